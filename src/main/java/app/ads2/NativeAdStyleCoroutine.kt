package app.ads2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import org.json.JSONObject

/**
 * Styles a native ad from a JSON string with keys NativeAdSize, CtaCornerRadius, AdCornerRadius,
 * CtaTextSize, CtaTextColor and CtaBtnColor; an empty style or null view only logs.
 */
fun applyNativeAdStyle(nativeAdStyle: String?, nativeAdContainerView: ViewGroup?) {
    var nativeParameters: Int
    var ctaCornerRadius: Int
    var adAreaCornerRadius: Int
    var ctaTextSize: Int
    var ctaTextBackgroundColor: String?
    var ctaBackgroundColor: String?
    var myNativeRoot: ViewGroup?

    if ((((!nativeAdStyle.isNullOrEmpty()) && (nativeAdContainerView != null)))) {
        // The call-to-action button must exist in the container, since it is styled without a null
        // check.
        var myNativeAdCallButton = nativeAdContainerView.findViewById<Button>(R.id.my_ad_call_to_action_button)

        var yourNativeBackgroundDrawable: Drawable? = ContextCompat.getDrawable(nativeAdContainerView.getContext(), R.drawable.background_linearlayout)
        if ((yourNativeBackgroundDrawable != null)) {
            // mutate() gives this view its own drawable state, so changing radius or color does
            // not alter other users of the same resource.
            yourNativeBackgroundDrawable = yourNativeBackgroundDrawable.mutate()
        }
        else {
            yourNativeBackgroundDrawable = null
        }

        // The resource must be a GradientDrawable, otherwise the cast throws.
        var myNativeAdBackgroundDrawable: GradientDrawable? = yourNativeBackgroundDrawable as GradientDrawable?

        var myAdCallBackgroundDrawable2: Drawable? = ContextCompat.getDrawable(nativeAdContainerView.getContext(), R.drawable.button_raduis)
        if ((myAdCallBackgroundDrawable2 != null)) {
            myAdCallBackgroundDrawable2 = myAdCallBackgroundDrawable2.mutate()
        }
        else {
            myAdCallBackgroundDrawable2 = null
        }

        var myAdCallToActionButtonBackgroundDrawable: GradientDrawable? = myAdCallBackgroundDrawable2 as GradientDrawable?


        var it: JSONObject = JSONObject(nativeAdStyle)

        nativeParameters = it.getInt("NativeAdSize")

        ctaCornerRadius = it.getInt("CtaCornerRadius")

        adAreaCornerRadius = it.getInt("AdCornerRadius")

        ctaTextSize = it.getInt("CtaTextSize")

        ctaTextBackgroundColor = it.getString("CtaTextColor")

        ctaBackgroundColor = it.getString("CtaBtnColor")

        var resized_param: Int = nativeParameters

        // Unit 1 is dp: NativeAdSize 100 on a 2.0 density screen gives 200 px.
        var myAdRootLayoutHeight: Float = TypedValue.applyDimension(1, resized_param.toFloat(), nativeAdContainerView.getContext().getResources().getDisplayMetrics())
        if ((myNativeAdBackgroundDrawable != null)) {
            // Corner radius is applied in raw pixels, not converted from dp.
            myNativeAdBackgroundDrawable.setCornerRadius(adAreaCornerRadius.toFloat())
        }
        if ((myNativeAdBackgroundDrawable != null)) {
            // Color 0 makes the ad background fully transparent, leaving only the rounded shape.
            myNativeAdBackgroundDrawable.setColor(0)
        }
        nativeAdContainerView.setBackground(myNativeAdBackgroundDrawable)
        if ((myAdCallToActionButtonBackgroundDrawable != null)) {
            myAdCallToActionButtonBackgroundDrawable.setCornerRadius(ctaCornerRadius.toFloat())
        }
        if ((myAdCallToActionButtonBackgroundDrawable != null)) {
            // parseColor throws on a color string it cannot parse, such as a missing leading #.
            myAdCallToActionButtonBackgroundDrawable.setColor(Color.parseColor(ctaBackgroundColor))
        }
        myNativeAdCallButton.setBackground(myAdCallToActionButtonBackgroundDrawable)
        myNativeRoot = nativeAdContainerView.findViewById(R.id.native_ad_root_linear)
        if ((myNativeRoot != null)) {
            // The root takes the configured height at full width
            if ((myNativeRoot is LinearLayout)) {
                myNativeRoot.layoutParams = LinearLayout.LayoutParams(-1, myAdRootLayoutHeight.toInt())
            }
            if ((myNativeRoot is ConstraintLayout)) {
                myNativeRoot.layoutParams = ConstraintLayout.LayoutParams(-1, myAdRootLayoutHeight.toInt())
            }
            if ((myNativeRoot is FrameLayout)) {
                myNativeRoot.layoutParams = FrameLayout.LayoutParams(-1, myAdRootLayoutHeight.toInt())
            }
        }
        // setTextSize with one argument takes sp.
        myNativeAdCallButton.setTextSize(ctaTextSize.toFloat())
        myNativeAdCallButton.setTextColor(Color.parseColor(ctaTextBackgroundColor))
        Log.d("AdmobManager", ((((((((((((("NativeParameters = " + nativeParameters) + " , ") + ctaCornerRadius) + " ,") + ctaTextSize) + " ,") + ctaTextBackgroundColor) + " , ") + ctaBackgroundColor) + " , ") + myAdRootLayoutHeight))))
        return
    }
    Log.d("AdmobManager", "viewGroup or json must not be null ")
}
