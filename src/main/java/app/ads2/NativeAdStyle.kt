/*
 * Applies a native ad's style, given as a JSON string, to the container that holds the ad's views.
 * It parses the sizes and colors from the JSON and re-colors copies of two shared drawables for
 * the container and its call-to-action button. It then sets the ad root's height and the button's
 * text size and color, and logs the values it used. A null or empty style, or a null container,
 * changes nothing and only writes a log line.
 */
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

fun applyNativeAdStyle(nativeAdStyle: String?, nativeAdContainerView: ViewGroup?) {
    var nativeAdSize: Int
    var ctaCornerRadius: Int
    var adAreaCornerRadius: Int
    var ctaTextSize: Int
    var ctaTextColor: String?
    var ctaBackgroundColor: String?
    var nativeRoot: ViewGroup?

    if ((((!nativeAdStyle.isNullOrEmpty()) && (nativeAdContainerView != null)))) {
        // The layout must contain this button, because its setters below are called with no null
        // check.
        var ctaButton = nativeAdContainerView.findViewById<Button>(R.id.my_ad_call_to_action_button)

        var adBackground: Drawable? = ContextCompat.getDrawable(nativeAdContainerView.getContext(), R.drawable.background_linearlayout)
        if ((adBackground != null)) {
            // mutate() gives this view its own drawable state, so changing the radius and color
            // does not recolor other views that load the same resource.
            adBackground = adBackground.mutate()
        }
        else {
            adBackground = null
        }

        // The resource must be a GradientDrawable, or this cast throws ClassCastException.
        var adBackgroundDrawable: GradientDrawable? = adBackground as GradientDrawable?

        var ctaBackground: Drawable? = ContextCompat.getDrawable(nativeAdContainerView.getContext(), R.drawable.button_raduis)
        if ((ctaBackground != null)) {
            ctaBackground = ctaBackground.mutate()
        }
        else {
            ctaBackground = null
        }

        var ctaBackgroundDrawable: GradientDrawable? = ctaBackground as GradientDrawable?


        var style: JSONObject = JSONObject(nativeAdStyle)

        // Each of these keys is required: getInt and getString throw JSONException when a key is
        // missing or has the wrong type.
        nativeAdSize = style.getInt("NativeAdSize")

        ctaCornerRadius = style.getInt("CtaCornerRadius")

        adAreaCornerRadius = style.getInt("AdCornerRadius")

        ctaTextSize = style.getInt("CtaTextSize")

        ctaTextColor = style.getString("CtaTextColor")

        ctaBackgroundColor = style.getString("CtaBtnColor")

        // In dp: NativeAdSize 100 on a 2.0 density screen gives 200 px.
        var rootHeightPx: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, nativeAdSize.toFloat(), nativeAdContainerView.getContext().getResources().getDisplayMetrics())
        if ((adBackgroundDrawable != null)) {
            // Unlike NativeAdSize, the corner radii are not converted from dp; setCornerRadius
            // takes the JSON value as pixels.
            adBackgroundDrawable.setCornerRadius(adAreaCornerRadius.toFloat())
        }
        if ((adBackgroundDrawable != null)) {
            // The container keeps the drawable's shape but gets no visible fill.
            adBackgroundDrawable.setColor(Color.TRANSPARENT)
        }
        nativeAdContainerView.setBackground(adBackgroundDrawable)
        if ((ctaBackgroundDrawable != null)) {
            ctaBackgroundDrawable.setCornerRadius(ctaCornerRadius.toFloat())
        }
        if ((ctaBackgroundDrawable != null)) {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it cannot read.
            ctaBackgroundDrawable.setColor(Color.parseColor(ctaBackgroundColor))
        }
        ctaButton.setBackground(ctaBackgroundDrawable)
        nativeRoot = nativeAdContainerView.findViewById(R.id.native_ad_root_linear)
        if ((nativeRoot != null)) {
            // The root takes the configured height at full width
            if ((nativeRoot is LinearLayout)) {
                // Only one of these three checks can match, because none of these classes extends
                // another; a root of any other ViewGroup type keeps its layout params.
                nativeRoot.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeightPx.toInt())
            }
            if ((nativeRoot is ConstraintLayout)) {
                nativeRoot.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeightPx.toInt())
            }
            if ((nativeRoot is FrameLayout)) {
                nativeRoot.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeightPx.toInt())
            }
        }
        // setTextSize(float) takes scaled pixels, so a CtaTextSize of 14 follows the user's font
        // scale.
        ctaButton.setTextSize(ctaTextSize.toFloat())
        ctaButton.setTextColor(Color.parseColor(ctaTextColor))
        Log.d("AdmobManager", ((((((((((((("NativeParameters = " + nativeAdSize) + " , ") + ctaCornerRadius) + " ,") + ctaTextSize) + " ,") + ctaTextColor) + " , ") + ctaBackgroundColor) + " , ") + rootHeightPx))))
        return
    }
    Log.d("AdmobManager", "viewGroup or json must not be null ")
}
