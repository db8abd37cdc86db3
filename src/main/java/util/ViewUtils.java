/*
 * Collects small static helpers that do not depend on one another: a bit-mask test, binary
 * searches over a sorted prefix of an int or long array, a walk over a view tree that fires
 * release listeners kept in view tags, a step that pins match-constrained widgets to the
 * container's edges in an equation system, a cursor column lookup, a primitive-to-wrapper class
 * mapping, an editor hint lookup through ancestor views, a main-thread test, a parallel-array
 * lookup and a read of the google_app_id string resource. Instances also implement four
 * interfaces, mostly by passing input through or doing nothing. A static initializer builds the
 * public attribute arrays and two shared instances.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.google.android.gms.common.internal.Preconditions;

import ads.HandlerSupplier;
import ads.MainHandlers;

import cache.FileCache;

import constraint.ConstraintWidgetContainer;
import constraint.Anchor;
import constraint.ConstraintWidget;

import coroutines.Coroutines;

import engine.CacheWriter;
import engine.LoadedResource;

import flags.RefreshFlags;

import load.CacheKey;
import load.LoadOptions;

import measurement.AppResources;
import measurement.FlagRegistry;
import measurement.IntervalSupplier;

import pooling.ListenerHolder;
import pooling.ReleaseListener;

import reflect.ClassReference;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.ClassProvider;

import sequences.SequenceIterator;

import solver.EquationSystem;

import transcode.ResourceConverter;

import viewtree.AllViewsBlock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ViewUtils implements IntervalSupplier, FileCache, ResourceConverter, HandlerSupplier {

    /**
     * Each attribute array holds resource ids in a fixed order set in the static initializer, so
     * any code that reads them by position depends on that order.
     */
    public static final int[] elevationAttrs;
    public static final int[] colorAlphaAttrs;
    public static final int[] fontProviderAttrs;
    public static final int[] fontAttrs;
    public static final int[] gradientAttrs;
    public static final int[] colorOffsetAttrs;
    /**
     * Two separate objects are created; neither holds per-instance state, so they behave
     * identically.
     */
    public static final ViewUtils instance;
    public static final int[] viewNameIdTagAttrs;
    public static final int[] viewNameTagAttrs;
    public static final ViewUtils defaultInstance;
    public static final int[] cropViewAttrs;
    public static final int[] emptyIntArray;
    public static final Object[] emptyObjectArray;
    /**
     * Not final and not synchronized; its three entries start as false.
     */
    public static boolean[] booleanFlags;

    public ViewUtils() {
    }

    /**
     * Behaves exactly like the no-argument constructor; the argument is not read.
     */
    public ViewUtils(int ignored) {
    }

    /**
     * Tests if the {@code flag} bits are set in {@code flags}.
     *
     * @param flags The flags bit field
     * @param flag  The flag mask to extract
     * @return true iff all the {@code flag} bits are set in {@code flags}.
     */
    public static final boolean hasFlag(int flags, int flag) {
        // Every bit of flag must be present: with flags 0b0110, flag 0b0010 gives true but 0b0011
        // gives false, and a flag of 0 is always true.
        return (flags & flag) == flag;
    }

    // Returns the index of value among the first size elements, or ~insertionPoint if absent.
    public static int binarySearchInt(int size, int[] array, int value) {
        // Only the first size elements are searched, and they must be sorted ascending; with
        // duplicates, any matching index may be returned.
        int mid;
        int right = size - 1;
        int left = 0;

        while (left <= right) {
            // The unsigned shift keeps the midpoint correct even if left + right exceeds
            // Integer.MAX_VALUE.
            mid = (left + right) >>> 1;
            int midValue = array[mid];

            if (midValue < value) {
                left = mid + 1;
            } else {
                // Reached only when midValue is not below value, so this test passes exactly on
                // equality.
                if (midValue <= value) return mid;
                right = mid - 1;
            }
        }
        // For {10, 20, 30} with size 3 and value 25, left ends at 2 and -3 is returned; a caller
        // recovers the insertion point with ~result, and size 0 gives -1.
        return ~left;
    }

    // Returns the index of value among the first size elements, or ~insertionPoint if absent.
    public static int binarySearchLong(long[] array, int size, long value) {
        // Same algorithm as binarySearchInt, but the parameters come in a different order: array,
        // size, value.
        int mid;
        int right = size - 1;
        int left = 0;

        while (left <= right) {
            mid = (left + right) >>> 1;
            long midValue = array[mid];

            if (midValue < value) {
                left = mid + 1;
            } else {
                if (midValue <= value) return mid;
                right = mid - 1;
            }
        }
        return ~left;
    }

    public static final void dispatchPoolingContainerListeners(View parent) {
        Intrinsics.checkNotNull(parent, "<this>");

        // The views to visit are produced lazily by AllViewsBlock run as a sequence started at
        // parent.
        AllViewsBlock block = new AllViewsBlock(parent, null);
        SequenceIterator iterator = new SequenceIterator<>();
        // The sequence body must be attached before hasNext is called, because the iterator
        // advances by resuming this step.
        iterator.nextStep = Coroutines.createUnintercepted(iterator, iterator, block);
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            ListenerHolder holder = (ListenerHolder) view.getTag(com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.id.pooling_container_listener_holder_tag);
            // A view with no holder gets an empty one stored in its tag, so nothing fires for it
            // now but later registrations find the holder.
            if (holder == null) {
                holder = new ListenerHolder();
                view.setTag(com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.id.pooling_container_listener_holder_tag, holder);
            }
            ArrayList<ReleaseListener> listeners = holder.listeners;
            Intrinsics.checkNotNull(listeners, "<this>");
            // Released in reverse order of registration.
            for (int i = listeners.size() - 1; -1 < i; i--) {
                holder.listeners.get(i).onRelease();
            }
        }
    }

    /**
     * Both resolution fields are reset to -1 first, so an axis that does not match the condition
     * below stays unresolved.
     */
    public static void applyMatchConstraints(ConstraintWidgetContainer constraintWidgetContainer, EquationSystem system, ConstraintWidget constraintWidget) {
        int[] behaviors = constraintWidget.dimensionBehaviors;
        constraintWidget.horizontalResolution = -1;
        constraintWidget.verticalResolution = -1;

        // The horizontal edges are fixed only when the container's first behavior is not 2 and the
        // widget's is 4.
        if (constraintWidgetContainer.dimensionBehaviors[0] != 2 && behaviors[0] == 4) {
            int left = constraintWidget.left.margin;
            // Example: container width 300, left margin 10, right margin 20 gives left 10 and
            // right 280, so width is 270.
            int right = constraintWidgetContainer.getWidth() - constraintWidget.right.margin;

            Anchor leftAnchor = constraintWidget.left;
            leftAnchor.variable = system.createVariable(leftAnchor);
            Anchor rightAnchor = constraintWidget.right;
            rightAnchor.variable = system.createVariable(rightAnchor);
            system.addEquality(constraintWidget.left.variable, left);
            system.addEquality(constraintWidget.right.variable, right);
            constraintWidget.horizontalResolution = 2;
            constraintWidget.x = left;
            constraintWidget.width = right - left;
            int dimen = constraintWidget.minWidth;
            // With minWidth 300 the width becomes 300, but the equalities added above still hold
            // the edges at 10 and 280.
            if (constraintWidget.width < dimen) {
                constraintWidget.width = dimen;
            }
        }

        // The vertical axis repeats the horizontal logic using the top and bottom margins and the
        // container height.
        if (constraintWidgetContainer.dimensionBehaviors[1] != 2 && behaviors[1] == 4) {
            int top = constraintWidget.top.margin;
            int bottom = constraintWidgetContainer.getHeight() - constraintWidget.bottom.margin;

            Anchor topAnchor = constraintWidget.top;
            topAnchor.variable = system.createVariable(topAnchor);
            Anchor bottomAnchor = constraintWidget.bottom;
            bottomAnchor.variable = system.createVariable(bottomAnchor);
            system.addEquality(constraintWidget.top.variable, top);
            system.addEquality(constraintWidget.bottom.variable, bottom);
            // The baseline is pinned only when baselineDistance is positive or visibility is 8,
            // and it sits baselineDistance below the top edge.
            if (constraintWidget.baselineDistance > 0 || constraintWidget.visibility == 8) {
                Anchor baselineAnchor = constraintWidget.baseline;
                baselineAnchor.variable = system.createVariable(baselineAnchor);
                system.addEquality(constraintWidget.baseline.variable, top + constraintWidget.baselineDistance);
            }
            constraintWidget.verticalResolution = 2;
            constraintWidget.y = top;
            constraintWidget.height = bottom - top;
            int dimen = constraintWidget.minHeight;
            if (constraintWidget.height < dimen) {
                constraintWidget.height = dimen;
            }
        }
    }

    // Falls back to the backtick-quoted column name.
    public static int getColumnIndexSafe(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        // getColumnIndex returns -1 for a missing column, so the name is retried wrapped in
        // backticks, and getColumnIndexOrThrow throws IllegalArgumentException if that form is
        // missing too.
        return index >= 0 ? index : cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    public static final Class toWrapperClass(ClassReference type) {
        Intrinsics.checkNotNull(type, "<this>");
        // The argument must be a ClassProvider, otherwise a ClassCastException is thrown.
        Class cls = ((ClassProvider) type).getJavaClass();
        // Reference types, including arrays, are returned unchanged; only primitives are mapped by
        // name below.
        if (!cls.isPrimitive()) {
            return cls;
        }
        String name = cls.getName();
        switch (name) {
            case "int":
                return Integer.class;
            case "boolean":
                return Boolean.class;
            case "double":
                return Double.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "short":
                return Short.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            // void maps to Void, so every Class returned here can be used as an object type.
            case "void":
                return Void.class;
            default:
                return cls;
        }
    }


    public static void setHintFromParent(View view, EditorInfo info, InputConnection connection) {
        // Nothing changes when there is no connection or when a hint text is already set.
        if (connection != null && info.hintText == null) {
            ViewParent parent = view.getParent();
            // The climb stops at the first ancestor that is not a View, such as the root's parent
            // or null, and a hint is taken only from the nearest WithHint ancestor.
            while (parent instanceof View) {
                ViewParent next = parent.getParent();
                if (parent instanceof WithHint) {
                    info.hintText = ((WithHint) parent).getHint();
                    break;
                }
                parent = next;
            }
        }
    }

    public static final boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so this returns false there.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Returns the value paired with the first key equal to key (null matches null), or null.
    public static String lookupMappedValue(String key, String[] keys, String[] values) {
        // Only indices present in both arrays are scanned, so extra keys or values are ignored.
        int length = Math.min(keys.length, values.length);
        for (int i = 0; i < length; i++) {
            String candidate = keys[i];
            // A pair is skipped unless both strings are null or they are equal, so the first
            // matching key wins. Example: keys {"a", null} and values {"x", "y"} give "y" for a
            // null key and null for "b".
            if ((key != null || candidate != null) && (key == null || !key.equals(candidate))) continue;
            return values[i];
        }
        // A null result does not tell a missing key apart from a key mapped to null.
        return null;
    }


    public static String getGoogleAppId(Context context, String packageName) {
        String string;
        int identifier;
        // A null context throws NullPointerException before any resource lookup.
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        if (TextUtils.isEmpty(packageName)) {
            // A null or empty package name is replaced by the one resolved from the context.
            packageName = AppResources.resolvePackageName(context);
        }
        identifier = resources.getIdentifier("google_app_id", "string", packageName);
        // getIdentifier returns 0 when no string resource named google_app_id exists in that
        // package.
        if (identifier == 0) {
            return null;
        }
        try {
            string = resources.getString(identifier);
        }
        catch (Resources.NotFoundException unused) {
            return null;
        }
        return string;
    }
    @Override
    public LoadedResource transform(LoadedResource resource, LoadOptions options) {
        // The options are not read; the same resource object is returned.
        return resource;
    }

    @Override
    public Object getRefreshInterval() {
        List list = FlagRegistry.flags;
        // The supplied interval is cast to int and boxed, so callers receive an Integer.
        return (int) RefreshFlags.supplier.get().refreshInterval();
    }

    @Override
    public Object getMainHandler() {
        Handler handler = MainHandlers.mainHandler;
        // Throws NullPointerException if MainHandlers.mainHandler has not been assigned before
        // this call.
        Objects.requireNonNull(handler);
        return handler;
    }

    @Override
    public File getFile(CacheKey key) {
        // No file is ever reported, so every lookup through this cache finds nothing.
        return null;
    }

    @Override
    public void store(CacheKey key, CacheWriter writer) {
    }

    static {
        // All fields are assigned once, at class load, in the order below.
        elevationAttrs = new int[]{com.applovin.sdk.R.attr.elevation};
        colorAlphaAttrs = new int[]{android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, com.applovin.sdk.R.attr.alpha, com.applovin.mediation.R.attr.lStar};
        fontProviderAttrs = new int[]{com.applovin.sdk.R.attr.fontProviderAuthority, com.applovin.sdk.R.attr.fontProviderCerts, com.applovin.sdk.R.attr.fontProviderFetchStrategy, com.applovin.sdk.R.attr.fontProviderFetchTimeout, com.applovin.sdk.R.attr.fontProviderPackage, com.applovin.sdk.R.attr.fontProviderQuery, com.applovin.mediation.R.attr.fontProviderSystemFontFamily};
        fontAttrs = new int[]{android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.applovin.sdk.R.attr.font, com.applovin.sdk.R.attr.fontStyle, com.applovin.sdk.R.attr.fontVariationSettings, com.applovin.sdk.R.attr.fontWeight, com.applovin.sdk.R.attr.ttcIndex};
        gradientAttrs = new int[]{android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
        colorOffsetAttrs = new int[]{android.R.attr.color, android.R.attr.offset};
        instance = new ViewUtils();
        viewNameIdTagAttrs = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        viewNameTagAttrs = new int[]{android.R.attr.name, android.R.attr.tag};
        defaultInstance = new ViewUtils();
        cropViewAttrs = new int[]{
                com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropAspectRatioX, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropAspectRatioY, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropAutoZoomEnabled, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropBackgroundColor, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropBorderCornerColor, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropBorderCornerLength, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropBorderCornerOffset, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropBorderCornerThickness, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropBorderLineColor, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropBorderLineThickness, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropFixAspectRatio, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropFlipHorizontally, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropFlipVertically, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropGuidelines, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropGuidelinesColor, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropGuidelinesThickness, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropInitialCropWindowPaddingRatio, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropMaxCropResultHeightPX, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropMaxCropResultWidthPX, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropMaxZoom, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropMinCropResultHeightPX, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropMinCropResultWidthPX, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropMinCropWindowHeight, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropMinCropWindowWidth, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropMultiTouchEnabled, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropSaveBitmapToInstanceState, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropScaleType, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropShape, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropShowCropOverlay, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropShowProgressBar, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropSnapRadius, com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.cropTouchRadius};
        // The shared empty arrays have length zero, so they cannot be modified through any
        // reference.
        emptyIntArray = new int[0];
        emptyObjectArray = new Object[0];
        // Replaces any earlier array with three false entries, and it runs only once.
        booleanFlags = new boolean[3];
    }
}
