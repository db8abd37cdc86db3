package ads.overlay

import a7.o2_2
import a7.s
import ae.d_2
import ae.u_2
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DatabaseException
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import d.b0_2
import app.listeners2.g0_2
import app.listeners2.y3_2
import f5.n_2
import f7.u2_2
import f7.w2_2
import id.e_2
import j3.v_2
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger
import p5.r_2
import r3.c_2
import s3.p_2
import s5.p1_2
import app.ads3.b40
import wd.d1_2
import wd.e0
import wd.e1_2
import wd.h0_2
import wd.j1_2
import wd.k0_2
import wd.o1_2
import wd.r0_2
import wd.x_2
import wd.y0_2
import y6.b1_2
import app.metadata.b7_2
import app.metadata.f_2
import app.metadata.h
import app.metadata.i_2
import app.metadata.j_2
import app.metadata.ma_2
import app.metadata.o_2
import app.metadata.t4_2

/**
 * One class implements several unrelated interfaces. Each override below serves one of them, and
 * the companion object holds standalone helpers that use no instance state.
 */
open class SharedHelpers : p_2, p9.a_2, kb.p_2, SuccessContinuation<Any?, Bundle?>, u2_2, c_2, b40, b1_2, ia.a_2 {

    companion object {

        @JvmField
        var instance: SharedHelpers? = null

        @JvmField
        var holder: a1.a_2? = null

        @JvmField
        val CONDITION_FALSE = v_2("CONDITION_FALSE", 3)

        @JvmField
        val PRIMARY = SharedHelpers()

        @JvmField
        val SECONDARY = SharedHelpers()

        @JvmStatic
        fun getSystemPropertyLong(systemProperty: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            var value = defaultValue
            // A SecurityException is treated as if the property were unset, so the default
            // applies.
            val property = try {
                System.getProperty(systemProperty)
            } catch (e: SecurityException) {
                null
            }

            if (property != null) {
                // A set but non-numeric property fails fast instead of falling back to the
                // default.
                val parsed = property.toLongOrNull()
                    ?: throw IllegalStateException("System property '$systemProperty' has unrecognized value '$property'")
                value = parsed
                // Only a supplied value is range-checked. The default is returned even if it lies
                // outside minValue..maxValue.
                check(value in minValue..maxValue) { "System property '$systemProperty' should be in range $minValue..$maxValue, but is '$value'" }
            }
            return value
        }

        @JvmStatic
        fun getSystemPropertyInt(systemProperty: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
            return getSystemPropertyLong(
                systemProperty,
                defaultValue.toLong(),
                minValue.toLong(),
                maxValue.toLong()
            ).toInt()
        }

        @JvmStatic
        fun openOverlay(context: Context, adOverlay: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {
            // Type 4 with a null c skips launching the ad activity. Listeners are notified first,
            // then r5.a_2.b is called.
            if (adOverlay.t == 4 && adOverlay.c == null) {
                val callback = adOverlay.b
                callback?.r0()
                val activityListener = adOverlay.K
                activityListener?.L0()

                val activity = adOverlay.d.f()
                val adOverlayInfo = adOverlay.a

                // The activity from d is used only when the overlay info asks for it through s and
                // an activity exists. Otherwise the caller's context is used.
                val contextToUse = if (adOverlayInfo != null && adOverlayInfo.s && activity != null) {
                    activity as Context
                } else {
                    context
                }

                val launcher = r_2.A.a
                r5.a_2.b(contextToUse, adOverlayInfo, adOverlay.r, adOverlayInfo?.r)
            } else {
                val intent = Intent().apply {
                    setClassName(context, "com.google.android.gms.ads.AdActivity")
                    putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlay.B.d)
                    putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
                }
                // The parcel travels inside a one-entry Bundle stored under the same key as that
                // bundle's own entry.
                val bundle = Bundle(1).apply {
                    putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlay)
                }
                intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)

                // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
                // on Android.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                val util = r_2.A.c
                p1_2.o(context, intent)
            }
        }

        @JvmStatic
        fun checkFrame(frame: id.d_2<*>) {}

        /**
         * TypedArray results follow this array's order, so readers index attributes by position
         * here.
         */
        @JvmField
        val ATTRS_FADE = intArrayOf(
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
        )

        @JvmField
        val ATTRS_ITEM = intArrayOf(
            android.R.attr.id,
            android.R.attr.drawable
        )

        @JvmField
        val ATTRS_TRANSITION = intArrayOf(
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
        )

        @JvmStatic
        fun escapeBytes(input: s): String {
            val builder = StringBuilder(input.h())
            for (i in 0 until input.h()) {
                val b = input.f(i)
                when (b.toInt()) {
                    // Always use common escape sequences for readability.
                    '\"'.code -> builder.append("\\\"")
                    '\''.code -> builder.append("\\\'")
                    '\\'.code -> builder.append("\\\\")
                    '\u0007'.code -> builder.append("\\a")
                    '\b'.code -> builder.append("\\b")
                    '\u000c'.code -> builder.append("\\f")
                    '\n'.code -> builder.append("\\n")
                    '\r'.code -> builder.append("\\r")
                    '\t'.code -> builder.append("\\t")
                    '\u000B'.code -> builder.append("\\v")
                    else ->
                        // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                        // printable.  Other byte values must be escaped.
                        if (b >= 0x20 && b <= 0x7e) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // Three octal digits, masked so each stays 0–7 even for a
                            // sign-extended value. For example, 0x1b gives \033 and a byte of 0xFF
                            // gives \377.
                            builder.append((((b.toInt() ushr 6) and 3) + '0'.code).toChar())
                            builder.append((((b.toInt() ushr 3) and 7) + '0'.code).toChar())
                            builder.append(((b.toInt() and 7) + '0'.code).toChar())
                        }
                }
            }
            return builder.toString()
        }

        /**
         * Like [escapeBytes], but for [b7_2] input.
         */
        @JvmStatic
        fun escapeByteArray(input: b7_2): String {
            // Same escaping rules as escapeBytes. The two must change together to produce
            // identical output.
            val builder = StringBuilder(input.h())
            for (i in 0 until input.h()) {
                val b = input.f(i)
                when (b.toInt()) {
                    // Always use common escape sequences for readability.
                    '\"'.code -> builder.append("\\\"")
                    '\''.code -> builder.append("\\\'")
                    '\\'.code -> builder.append("\\\\")
                    '\u0007'.code -> builder.append("\\a")
                    '\b'.code -> builder.append("\\b")
                    '\u000c'.code -> builder.append("\\f")
                    '\n'.code -> builder.append("\\n")
                    '\r'.code -> builder.append("\\r")
                    '\t'.code -> builder.append("\\t")
                    '\u000B'.code -> builder.append("\\v")
                    else ->
                        // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                        // printable.  Other byte values must be escaped.
                        if (b >= 0x20 && b <= 0x7e) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            builder.append((((b.toInt() ushr 6) and 3) + '0'.code).toChar())
                            builder.append((((b.toInt() ushr 3) and 7) + '0'.code).toChar())
                            builder.append(((b.toInt() and 7) + '0'.code).toChar())
                        }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun findByOrdinal(ordinal: Int): Int {
            // Ordinals 0–5 map to 1–6. Any other ordinal, negative ones included, falls back to 1.
            // For example, 2 gives 3, and 9 gives 1.
            for (value: Int in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun filterObject(array: f_2, scope: n_2, callback: o_2, bailingValue: Boolean?, expectedValue: Boolean?): f_2 {
            val result = f_2()
            // Only indices where J is true invoke the callback. It receives (element, index as a
            // double, array).
            for (i in array.z()) {
                if (array.J(i)) {
                    val callResult = callback.a(
                        scope,
                        Arrays.asList(array.x(i), i_2(i.toDouble()), array)
                    )
                    // A result equal to bailingValue returns what has been collected so far,
                    // excluding the current index.
                    if (callResult.g() == bailingValue) {
                        return result
                    }
                    if (expectedValue != null && callResult.g() != expectedValue) {
                        continue
                    }
                    // The callback's result, not the original element, is stored at the same
                    // index. With a null expectedValue every non-bailing result is kept.
                    result.I(i, callResult)
                }
            }
            return result
        }

        @JvmStatic
        fun showConsentDialog(context: Context, message: String, consentData: String, consentCallback: od.l_2<*, *>) {
            val li =
                (context.getSystemService("layout_inflater") as LayoutInflater)
            val rootView = li.inflate(R.layout.layout_contact_list_permission_consent, null, false)

            // Required views are checked in the order agree, message, not_now, textView. The first
            // one missing throws a NullPointerException naming its resource.
            val agree = b0_2.g(R.id.agree, rootView) as TextView?
            if (agree != null) {
                val messageView = b0_2.g(com.applovin.sdk.R.id.message, rootView) as TextView?
                if (messageView != null) {
                    val notNow = b0_2.g(R.id.not_now, rootView) as TextView?
                    if (notNow != null) {
                        if ((b0_2.g(com.applovin.mediation.R.id.textView, rootView) as TextView?) != null) {
                            // The inflated root must be a LinearLayout, or this cast throws.
                            val cardView: LinearLayout = rootView as LinearLayout

                            val alertDialog: AlertDialog =
                                AlertDialog.Builder(context)
                                    .setCancelable(true)
                                    .setView(cardView)
                                    .create()
                            val settingsHolder = p4.b_2.a_5
                            p4.b_2.b_3.a(consentData)
                            // A transparent window background lets the inflated layout supply the
                            // dialog's visible shape.
                            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                            messageView.text = message
                            notNow.setOnClickListener(g0_2(consentCallback, 2, alertDialog))
                            agree.setOnClickListener(y3_2(consentCallback as Serializable, 1, alertDialog))
                            alertDialog.show()
                            return
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources.getResourceName(com.applovin.mediation.R.id.textView)
                            )
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(R.id.not_now)
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(com.applovin.sdk.R.id.message)
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.agree)
                )
            )
        }

        @JvmStatic
        fun isValidPriority(priority: na.n_2): Boolean {
            // Rejected whenever m() is non-empty, regardless of the node's type.
            return priority.m().isEmpty() &&
                (priority.isEmpty() || priority is na.f_2 || priority is na.r_2 || priority is na.e_2)
        }

        @JvmStatic
        fun nodeFromValue(value: Any?): na.n_2 {
            var node: na.n_2 = na.o_2.a(value)
            // Every l_2 node becomes a double. Values beyond 2^53 lose precision, so
            // 9007199254740993 becomes 9007199254740992.0.
            if (node is na.l_2) {
                // Convert longs with too much precision to doubles.
                node = na.f_2((node.getValue() as Long).toDouble(), na.g_2.n)
            }
            if (!isValidPriority(node)) {
                throw DatabaseException(
                    SharedOps.concat("Node", " contains invalid priority: Must be a string, double, ServerValue, or null")
                )
            }
            return node
        }

        @JvmStatic
        fun wrap(handle: wd.h): n0.g_2<*> {
            return n0.g_2<Any?>(handle)
        }

        @JvmStatic
        fun async(scope: d_2, block: od.p_2<Any?, Any?, Any?>): e0<Any?> {
            val context = wd.s.a(scope.b(), id.g_2.a, true)
            val defaultDispatcher = k0_2.a
            // The default dispatcher is added only when the context is not already that dispatcher
            // and has no element under e_2.a_2.a.
            val newContext = if (context !== defaultDispatcher && context.a(e_2.a_2.a) == null) {
                context.q(defaultDispatcher)
            } else {
                context
            }
            val deferred = e0<Any?>(newContext, true)
            deferred.d0(1, deferred, block)
            return deferred
        }

        // Bit 1 of `defaults` selects the empty context, bit 2 the default start mode.
        @JvmStatic
        fun launch(scope: x_2, dispatcher: e1_2?, block: od.p_2<Any?, Any?, Any?>, defaults: Int): j1_2 {
            var context: id.f_2? = dispatcher
            if ((defaults and 1) != 0) {
                // When bit 1 is set, the passed dispatcher is ignored entirely.
                context = id.g_2.a
            }
            val start = if ((defaults and 2) != 0) 1 else 0
            var newContext = wd.s.a(scope.b(), context, true)
            val defaultDispatcher = k0_2.a
            if (newContext !== defaultDispatcher && newContext.a(e_2.a_2.a) == null) {
                newContext = newContext.q(defaultDispatcher)
            }
            val coroutine: j1_2 = if (start == 2) {
                d1_2(newContext, block)
            } else {
                j1_2(newContext, true)
            }
            coroutine.d0(start, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: ae.r_2<*>, receiver: ae.r_2<*>, block: od.p_2<Any?, Any?, Any?>): Any? {
            // A Throwable from the block is not rethrown here. It is wrapped in wd.o_2 and handed
            // to S() first, so the coroutine state decides the outcome.
            val result: Any? = try {
                block.e(receiver, coroutine)
            } catch (e: Throwable) {
                wd.o_2(e, false)
            }
            var outcome: Any? = jd.a_2.COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED from the block is returned unchanged. A state of b0_2.a0 also
            // yields COROUTINE_SUSPENDED. A wd.o_2 state rethrows its stored exception.
            if (result !== outcome) {
                val state = coroutine.S(result)
                if (state !== b0_2.a0) {
                    if (state is wd.o_2) {
                        throw state.a
                    }
                    outcome = b0_2.m(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun withContext(context: e1_2, block: od.p_2<Any?, Any?, Any?>, continuation: id.d_2<Any?>): Any? {
            val oldContext = continuation.context
            // A wd.r_2 context is merged through wd.s.a with false instead of plain q(), so its
            // elements are combined rather than simply overlaid.
            val newContext = if (context !is wd.r_2) {
                oldContext.q(context)
            } else {
                wd.s.a(oldContext, context, false)
            }
            val job = newContext.a(y0_2.b_2.a)
            // A job in the target context that is no longer active aborts before the block runs,
            // throwing the exception the job supplies.
            if (job != null && !job.isActive) {
                throw job.t()
            }
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = ae.r_2<Any?>(continuation, newContext)
                result = startUndispatchedOrReturn(coroutine, coroutine, block)
            } else {
                val interceptorKey = e_2.a_2.a
                // Elements under the interceptor key differ, so the block is started through
                // intercepted(). The caller suspends unless it has already completed.
                if (newContext.a(interceptorKey) != oldContext.a(interceptorKey)) {
                    val coroutine = h0_2<Any?>(continuation, newContext)
                    try {
                        z8.b_2.i(intercepted(createCoroutineUnintercepted(coroutine, coroutine, block)), gd.e_2.a, null)
                    } catch (e: Throwable) {
                        coroutine.d(r8.d_2.d(e))
                        throw e
                    }
                    // Mark the coroutine as suspended unless it has already completed.
                    val updater = h0_2.n
                    // Spin until the state leaves 0. If the CAS from 0 to 1 wins, the call reports
                    // COROUTINE_SUSPENDED. A state of 2 means the coroutine already finished
                    // synchronously, so its result is read below. Any other non-zero state throws.
                    // The loop repeats only when the CAS loses to a concurrent change.
                    var suspended = false
                    while (true) {
                        val state = updater.get(coroutine)
                        if (state != 0) {
                            if (state != 2) {
                                throw IllegalStateException("Already suspended")
                            }
                            break
                        }
                        if (h0_2.n.compareAndSet(coroutine, 0, 1)) {
                            suspended = true
                            break
                        }
                    }
                    if (suspended) {
                        return jd.a_2.COROUTINE_SUSPENDED
                    }
                    val value = b0_2.m(coroutine.J())
                    if (value is wd.o_2) {
                        throw value.a
                    }
                    return value
                }
                // Same interceptor but a different context: the block runs undispatched. The
                // thread context element is installed for its duration and restored in finally,
                // even if the block throws.
                val coroutine = o1_2<Any?>(continuation, newContext)
                val threadContext = coroutine.c
                val oldValue = u_2.b(threadContext, null)
                try {
                    result = startUndispatchedOrReturn(coroutine, coroutine, block)
                } finally {
                    u_2.a(threadContext, oldValue)
                }
            }
            return result
        }

        @JvmStatic
        fun reduceArray(arr: f_2, scope: n_2, arguments: ArrayList<z6.p_2>, leftToRight: Boolean): z6.p_2? {
            t4_2.i(arguments, 1, "reduce")
            t4_2.j(arguments, 2, "reduce")

            val callbackArg: z6.p_2 = scope.b(arguments[0])
            // The first argument must resolve to j_2. Anything else is rejected before the array
            // is touched.
            if (callbackArg !is j_2) {
                throw IllegalArgumentException("Callback should be a method")
            }

            var previousValue: z6.p_2? = null

            if (arguments.size == 2) {
                previousValue = scope.b(arguments[1])
                if (previousValue is h) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else if (arr.u() == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }

            val arrSize = arr.u()
            // Right-to-left reduction walks from size−1 down to 0. With an empty array and an
            // initial value, the loop never runs and the initial value is returned.
            var index = if (leftToRight) 0 else arrSize - 1
            val increase = if (leftToRight) 1 else -1
            val end = if (leftToRight) arrSize - 1 else 0

            // Without an initial value, the element at the starting index seeds the accumulator
            // without calling the callback. A single-element array therefore returns that element
            // untouched.
            if (previousValue == null) {
                previousValue = arr.x(index)
                index += increase
            }

            // The loop runs while index is on the near side of end in the walking direction. With
            // size 4 and right-to-left order, indices 3, 2, 1 and 0 run, and −1 gives (0+1)·−1 <
            // 0, which stops the loop.
            while ((end - index) * increase >= 0) {
                if (arr.J(index)) {
                    // The callback receives (accumulator, element, index as a double, array). An h
                    // result aborts the whole reduce.
                    val accumulator = callbackArg.a(
                        scope,
                        Arrays.asList(previousValue, arr.x(index), i_2(index.toDouble()), arr)
                    )
                    if (accumulator is h) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                    previousValue = accumulator
                }
                index += increase
            }
            return previousValue
        }

        @JvmStatic
        fun asCoroutineDispatcher(executor: Executor): r0_2 {
            return r0_2(executor)
        }

        /**
         * Ensures the truth of an expression involving one or more parameters to the calling method.
         *
         * @param expression a boolean expression
         * @throws IllegalArgumentException if `expression` is false
         */
        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) throw IllegalArgumentException(message)
        }

        /**
         * Ensures the truth of an expression involving one or more parameters to the calling method.
         *
         * @param expression a boolean expression
         * @param errorMessage the exception message to use if the check fails
         * @throws IllegalArgumentException if `expression` is false
         */
        @JvmStatic
        fun checkArgumentWithMessage(expression: Boolean, errorMessage: String) {
            if (!expression) throw IllegalArgumentException(errorMessage)
        }

        /**
         * Ensures that an object reference passed as a parameter to the calling method is not null.
         *
         * @throws NullPointerException if `reference` is null
         */
        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference == null) throw NullPointerException("Argument must not be null")
        }

        /**
         * Ensures that an object reference passed as a parameter to the calling method is not null.
         *
         * @param errorMessage the exception message to use if the check fails
         * @throws NullPointerException if `reference` is null
         */
        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, errorMessage: String) {
            if (reference == null) throw NullPointerException(errorMessage)
        }

        /**
         * Ensures that `count` is non-negative.
         *
         * @throws IllegalArgumentException if `count` is negative
         */
        @JvmStatic
        fun checkNonNegative(count: Int) {
            if (count < 0) throw IllegalArgumentException()
        }

        /**
         * Ensures that `parallelism` is positive.
         *
         * @throws IllegalArgumentException if `parallelism` is less than 1
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            if (parallelism < 1) throw IllegalArgumentException(
                SharedOps.appendNumber("Expected positive parallelism level, but got ", parallelism)
            )
        }

        /**
         * Substitutes each `%s` in [template] with the next argument; arguments left over are
         * appended in square brackets. Arguments whose `toString()` throws are replaced by a
         * description of the failure.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Results are written back into the args array itself. A caller that passes an
            // existing array sees its elements replaced by strings.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (i in values.indices) {
                val arg = values[i]
                values[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // Each %s consumes one argument in order. Surplus arguments go in brackets, and
                // surplus placeholders stay literal. For example, ("%s + %s", 1, 2, 3) gives "1 +
                // 2 [3]", and ("%s and %s", "a") gives "a and %s".
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun createCoroutineUnintercepted(
            receiver: Any?,
            completion: id.d_2<Any?>,
            block: od.p_2<Any?, Any?, Any?>
        ): id.d_2<Any?> =
            if (block is kd.a_2) block.a(receiver, completion)
            else {
                val context = completion.context
                if (context === id.g_2.a)
                    jd.b_2(receiver, completion, block)
                else
                    jd.c_2(
                        completion,
                        context,
                        block,
                        receiver
                    )
            }

        @JvmStatic
        fun intercepted(continuation: id.d_2<Any?>): id.d_2<Any?> {
            // Continuations that are not kd.c_2 pass through unchanged. For kd.c_2 the result is
            // cached in c, so the interceptor's B runs at most once per continuation. Without an
            // interceptor the continuation itself is cached.
            val base = continuation as? kd.c_2 ?: return continuation
            var result = base.c
            if (result == null) {
                val context = base.b!!
                val interceptor = context.a(e_2.a_2.a)
                result = interceptor?.B(base) ?: base
                base.c = result
            }
            return result
        }
    }

    override fun supply(): Any? {
        val flagList = w2_2.a_5
        return ma_2.b.a().b()
    }

    override fun b(): Any? {
        val value = y6.j0_2.b
        p6.b_2.p(value)
        return value
    }

    override fun c(resource: f3.v_2<*>, options: d3.g_2): f3.v_2<*> {
        val byteBuffer: ByteBuffer = (resource.get() as q3.c_2).a_5.a.a_5.e().asReadOnlyBuffer()

        val bufferRef = z3.a_2.a
        var arrayOffsetAndSize: z3.a_2.b_2? = null
        if (!byteBuffer.isReadOnly && byteBuffer.hasArray()) {
            arrayOffsetAndSize = z3.a_2.b_2(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
        }
        // The backing array is returned directly only when it starts at offset 0 and its length
        // equals the limit, so it holds exactly the buffer's bytes.
        val byteBufferAsByteArray: ByteArray = if (arrayOffsetAndSize != null && arrayOffsetAndSize.a == 0 &&
            arrayOffsetAndSize.b == arrayOffsetAndSize.c.size) {
            byteBuffer.array()
        } else {
            // Copying through a separate read-only view lets position(0) rewind without disturbing
            // byteBuffer. The copy always spans 0 to limit, whatever the current position. The
            // cast to Buffer avoids the covariant ByteBuffer.position overload that newer JDKs
            // add.
            val temp = byteBuffer.asReadOnlyBuffer()
            val byteArray = ByteArray(temp.limit())
            (temp as Buffer).position(0)
            temp.get(byteArray)
            byteArray
        }
        return n3.b_2(byteBufferAsByteArray)
    }

    override fun e(str: String, barcodeFormat: kb.a_2, barcodeWidth: Int, barcodeHeight: Int): pb.b_2 {
        val charset: Charset = StandardCharsets.ISO_8859_1
        if (barcodeFormat != kb.a_2.AZTEC) {
            throw IllegalArgumentException("Can only encode AZTEC, but got $barcodeFormat")
        }
        // ISO-8859-1 maps each character to one byte. Characters outside it become the charset's
        // replacement byte, not an error.
        val barcodeMatrix = ob.c_2(str.toByteArray(charset))

        var states: Collection<ob.e_2> = Collections.singletonList<ob.e_2>(ob.e_2.e)

        var index = 0
        while (index < barcodeMatrix.a.size) {
            val nextIndex = index + 1
            var nextByte = 0
            if (nextIndex < barcodeMatrix.a.size) {
                nextByte = barcodeMatrix.a[nextIndex].toInt()
            }
            val byteAtIndex = barcodeMatrix.a[index].toInt()

            // Two-character sequences that are encoded as a single punctuation code.
            val value = if (byteAtIndex == '\r'.code && nextByte == '\n'.code) {
                2
            } else if (byteAtIndex == ','.code && nextByte == ' '.code) {
                4
            } else if (byteAtIndex == '.'.code && nextByte == ' '.code) {
                3
            } else if (byteAtIndex == ':'.code && nextByte == ' '.code) {
                5
            } else {
                0
            }

            if (value > 0) {
                val states2 = LinkedList<ob.e_2>()

                for (currentState in states) {
                    val e = currentState.b(index)
                    states2.add(e.d(4, value))

                    if (currentState.a != 4) {
                        states2.add(e.e(4, value))
                    }

                    if (value == 3 || value == 4) {
                        states2.add(e.d(2, 16 - value).d(2, 1))
                    }

                    if (currentState.c > 0) {
                        states2.add(currentState.a(index).a(nextIndex))
                    }
                }
                states = ob.c_2.a(states2)
                // The pair consumed the next byte as well.
                index = nextIndex
            } else {
                val states2 = LinkedList<ob.e_2>()

                for (currentState in states) {
                    val ch = (barcodeMatrix.a[index].toInt() and 0xff).toChar()

                    val charInCurrentMode = (ob.c_2.d[currentState.a][ch.code] > 0)

                    var newStateToJoin: ob.e_2? = null
                    for (i in 0..4) {
                        val join = ob.c_2.d[i][ch.code]
                        if (join > 0) {
                            if (newStateToJoin == null) {
                                newStateToJoin = currentState.b(index)
                            }
                            if (!charInCurrentMode || i == currentState.a || i == 2) {
                                states2.add(newStateToJoin.d(i, join))
                            }
                            if (!charInCurrentMode && ob.c_2.e[currentState.a][i] >= 0) {
                                states2.add(newStateToJoin.e(i, join))
                            }
                        }
                    }

                    if (currentState.c > 0 || ob.c_2.d[currentState.a][ch.code] == 0) {
                        states2.add(currentState.a(index))
                    }
                }

                states = ob.c_2.a(states2)
            }
            // After a pair, index already points at the second byte, so this step advances past
            // both.
            index++
        }
        /* Choose the smallest state by the comparator. */
        val min = Collections.min(states, ob.b_2())

        val data = barcodeMatrix.a
        val bytes = LinkedList<ob.f_2>()
        // Steps are linked backwards through a. Adding each at the front restores input order
        // before encoding.
        var solution: ob.f_2? = min.b(data.size).b
        while (solution != null) {
            bytes.addFirst(solution)
            solution = solution.a
        }

        val bits = pb.a_2()
        /* Encode the steps into `bits`. */
        for (step in bytes) {
            step.a(bits, data)
        }

        // messageBits counts the data plus error-correction bits that must fit in the layers.
        val eccBits = SharedOps.mulDivAdd(33, bits.b, 100, 11)
        val messageBits = bits.b + eccBits

        var wordSize = 0
        var stuffedBits: pb.a_2? = null
        // compute minimal configuration as default
        for (layers in 0..32) {
            // Layers 0–3 are compact symbols with 1–4 layers. From 4 up, layers map to full
            // symbols with that many layers. The first configuration that fits returns, so the
            // smallest symbol wins.
            val compact = layers <= 3
            val numLayers = if (compact) layers + 1 else layers
            // Compact uses (88 + 16n)·n and full uses (112 + 16n)·n bits. For example, compact n=1
            // gives 104, compact n=4 gives 608, full n=4 gives 704, and full n=32 gives 19968.
            val capacityBits = ((if (compact) 88 else 112) + (numLayers shl 4)) * numLayers
            if (messageBits <= capacityBits) {
                // Bit stuffing depends only on the word size, so it is redone only when the word
                // size changes between candidate layer counts.
                if (stuffedBits == null || wordSize != o2_2.B[numLayers]) {
                    wordSize = o2_2.B[numLayers]
                    stuffedBits = o2_2.m(wordSize, bits)
                }
                // Capacity is rounded down to whole words. For example, 104 bits with a word size
                // of 6 leaves 102 usable.
                val usableBitsInLayers = capacityBits - (capacityBits % wordSize)
                // The compact mode message stores the word count minus one in 6 bits, so at most
                // 64 words fit. Full mode uses 11 bits, which allows 2048 words.
                if ((!compact || stuffedBits.b <= wordSize shl 6) &&
                    stuffedBits.b + eccBits <= usableBitsInLayers) {
                    val messageBits2 = o2_2.e(capacityBits, wordSize, stuffedBits)

                    val messageSizeInWords = stuffedBits.b / wordSize
                    val modeMessage2 = pb.a_2()
                    val layersAndWords: pb.a_2 = if (compact) {
                        // Layer count minus one takes 2 bits in compact mode (at most 4 layers)
                        // and 5 bits in full mode (at most 32). Both are padded to 28 or 40 bits.
                        modeMessage2.b(numLayers - 1, 2)
                        modeMessage2.b(messageSizeInWords - 1, 6)
                        o2_2.e(28, 4, modeMessage2)
                    } else {
                        modeMessage2.b(numLayers - 1, 5)
                        modeMessage2.b(messageSizeInWords - 1, 11)
                        o2_2.e(40, 4, modeMessage2)
                    }

                    val baseMatrixSize = if (compact) 11 + (numLayers shl 2) else 14 + (numLayers shl 2) // not including alignment lines
                    val alignmentMap = IntArray(baseMatrixSize)
                    val matrixSize: Int
                    if (compact) {
                        // no alignment marks in compact mode, alignmentMap is a no-op
                        matrixSize = baseMatrixSize
                        for (i in 0 until baseMatrixSize) {
                            alignmentMap[i] = i
                        }
                    } else {
                        // Full symbols add the centre line plus one line on each side every 15
                        // modules from the centre. For example, base 30 gives 31, and base 142 (32
                        // layers) gives 143 + 2·4 = 151.
                        matrixSize = baseMatrixSize + 1 + 2 * ((baseMatrixSize / 2 - 1) / 15)
                        val origCenter = baseMatrixSize / 2
                        val center = matrixSize / 2
                        for (i in 0 until origCenter) {
                            // The i / 15 term shifts coordinates one module outward per 15
                            // modules, leaving gaps for the alignment lines. With base 30, index
                            // 14 maps to 14 and index 15 maps to 16, which frees column 15.
                            val newOffset = i + i / 15
                            alignmentMap[origCenter - i - 1] = center - newOffset - 1
                            alignmentMap[origCenter + i] = center + newOffset + 1
                        }
                    }
                    val matrix = pb.b_2(matrixSize, matrixSize)

                    // Draw data bits
                    run {
                        var i = 0
                        var rowOffset = 0
                        while (i < numLayers) {
                            // Each layer is two modules thick with rowSize columns per side. It
                            // consumes rowSize·8 bits across its four sides. For compact n=1,
                            // rowSize is 13, which uses all 104 bits. For full n=4, rowSizes
                            // 28+24+20+16 total 88, and 88·8 = 704, matching the capacity.
                            val rowSize = if (compact) ((numLayers - i) shl 2) + 9 else ((numLayers - i) shl 2) + 12
                            var j = 0
                            while (j < rowSize) {
                                val columnOffset = j shl 1
                                for (k in 0..1) {
                                    if (messageBits2.d(rowOffset + columnOffset + k)) {
                                        matrix.f(alignmentMap[(i shl 1) + k], alignmentMap[(i shl 1) + j])
                                    }
                                    if (messageBits2.d(rowOffset + (rowSize shl 1) + columnOffset + k)) {
                                        matrix.f(alignmentMap[(i shl 1) + j], alignmentMap[baseMatrixSize - 1 - (i shl 1) - k])
                                    }
                                    if (messageBits2.d(rowOffset + (rowSize shl 2) + columnOffset + k)) {
                                        matrix.f(alignmentMap[baseMatrixSize - 1 - (i shl 1) - k], alignmentMap[baseMatrixSize - 1 - (i shl 1) - j])
                                    }
                                    if (messageBits2.d(rowOffset + rowSize * 6 + columnOffset + k)) {
                                        matrix.f(alignmentMap[baseMatrixSize - 1 - (i shl 1) - j], alignmentMap[(i shl 1) + k])
                                    }
                                }
                                j++
                            }
                            rowOffset += rowSize shl 3
                            i++
                        }
                    }

                    // Draw mode message
                    if (compact) {
                        val center = matrixSize / 2
                        // Seven bits per side for compact (4·7 = 28) and ten for full (4·10 = 40).
                        // The reversed indices keep the bit sequence running around the symbol in
                        // one direction.
                        for (i in 0 until 7) {
                            val offset = center - 3 + i
                            if (layersAndWords.d(i)) {
                                matrix.f(offset, center - 5)
                            }
                            if (layersAndWords.d(i + 7)) {
                                matrix.f(center + 5, offset)
                            }
                            if (layersAndWords.d(20 - i)) {
                                matrix.f(offset, center + 5)
                            }
                            if (layersAndWords.d(27 - i)) {
                                matrix.f(center - 5, offset)
                            }
                        }
                    } else {
                        val center = matrixSize / 2
                        for (i in 0 until 10) {
                            // The i / 5 term skips the centre line. i 0–4 map to
                            // centre−5..centre−1, and i 5–9 map to centre+1..centre+5.
                            val offset = center - 5 + i + i / 5
                            if (layersAndWords.d(i)) {
                                matrix.f(offset, center - 7)
                            }
                            if (layersAndWords.d(i + 10)) {
                                matrix.f(center + 7, offset)
                            }
                            if (layersAndWords.d(29 - i)) {
                                matrix.f(offset, center + 7)
                            }
                            if (layersAndWords.d(39 - i)) {
                                matrix.f(center - 7, offset)
                            }
                        }
                    }

                    // draw bulls-eye
                    if (compact) {
                        o2_2.c(matrix, matrixSize / 2, 5)
                    } else {
                        o2_2.c(matrix, matrixSize / 2, 7)

                        // draw alignment marks
                        var i = 0
                        var j = 0
                        while (i < baseMatrixSize / 2 - 1) {
                            // Alignment lines are dotted, every second module. They start on the
                            // parity of the centre and repeat every 16 modules in final
                            // coordinates, which is 15 in base coordinates.
                            var k = matrixSize / 2 and 1
                            while (k < matrixSize) {
                                matrix.f(matrixSize / 2 - j, k)
                                matrix.f(matrixSize / 2 + j, k)
                                matrix.f(k, matrixSize / 2 - j)
                                matrix.f(k, matrixSize / 2 + j)
                                k += 2
                            }
                            i += 15
                            j += 16
                        }
                    }

                    // Scale the symbol to the requested size and center it
                    val width = barcodeWidth
                    val height = barcodeHeight
                    val inputWidth = matrix.a
                    val inputHeight = matrix.b
                    val outputWidth = Math.max(width, inputWidth)
                    val outputHeight = Math.max(height, inputHeight)
                    // The output is never smaller than the matrix, so the integer scale is at
                    // least 1. The remainder becomes centred padding. For example, a 15-module
                    // symbol asked for 100×60 scales by min(6, 4) = 4, with 20 columns of left
                    // padding and 0 rows of top padding.
                    val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
                    val leftPadding = (outputWidth - inputWidth * multiple) / 2
                    var inputY = 0
                    var outputY = (outputHeight - inputHeight * multiple) / 2
                    val output = pb.b_2(outputWidth, outputHeight)
                    while (inputY < inputHeight) {
                        var inputX = 0
                        var outputX = leftPadding
                        while (inputX < inputWidth) {
                            if (matrix.b(inputX, inputY)) {
                                output.g(outputX, outputY, multiple, multiple)
                            }
                            inputX += 1
                            outputX += multiple
                        }
                        inputY += 1
                        outputY += multiple
                    }
                    return output
                }
            }
        }
        // Reached only when even 32 full layers cannot hold the stuffed message plus
        // error-correction bits.
        throw IllegalArgumentException("Data too large for an Aztec code")
    }

    override fun millis(): Long = System.currentTimeMillis()

    override fun then(pendingDataBundle: Any?): Task<Bundle?> {
        // A bundle containing "google.messenger" resolves to null. Any other bundle, or null, is
        // passed through unchanged.
        val data = pendingDataBundle as Bundle?

        return if (data != null && data.containsKey("google.messenger")) {
            Tasks.forResult(null)
        } else {
            Tasks.forResult(data)
        }
    }

    override fun u(params: Bundle?) {
        // Output appears only when the tag is loggable at DEBUG. Otherwise the call does nothing.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun execute() {
    }
}
