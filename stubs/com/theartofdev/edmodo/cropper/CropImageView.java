// Stands for com.theartofdev.edmodo.cropper.CropImageView of Android-Image-Cropper (not served
// here): an ImageView that loads its image from a Uri off the main thread and crops it to the
// window the user drags over it (no window: the whole image). Only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private Bitmap bitmap;
    /** The crop window in bitmap pixels; empty means the whole image. */
    private final RectF window = new RectF();
    private final float[] start = new float[2];
    private final Paint paint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    public void setImageUriAsync(final Uri uri) {
        new Thread(() -> {
            Bitmap loaded = null;
            // This stub decodes at full size with no EXIF rotation, while the library samples
            // large images down and rotates them by EXIF.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                loaded = null;
            }
            final Bitmap result = loaded;
            new Handler(Looper.getMainLooper()).post(() -> {
                bitmap = result;
                window.setEmpty();
                setImageBitmap(result);
            });
        }).start();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        if (window.isEmpty()) return bitmap;
        return Bitmap.createBitmap(bitmap, (int) window.left, (int) window.top,
                Math.max(1, (int) window.width()), Math.max(1, (int) window.height()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix toBitmap = new Matrix();
        getImageMatrix().invert(toBitmap);
        toBitmap.mapPoints(point);
        // This stub starts a new window at each touch-down, while the library moves and resizes
        // its existing window by edges and corners.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            start[0] = point[0];
            start[1] = point[1];
        } else {
            window.set(Math.min(start[0], point[0]), Math.min(start[1], point[1]),
                    Math.max(start[0], point[0]), Math.max(start[1], point[1]));
            if (!window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) window.setEmpty();
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (window.isEmpty()) return;
        RectF shown = new RectF();
        getImageMatrix().mapRect(shown, window);
        shown.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(shown, paint);
    }
}
