/*
 * Restarts the stored animation on the dialog's install button whenever a run ends, so the pulse
 * repeats for as long as that animation reports back to this listener.
 */
package com.example.qr_scanner

import android.app.Dialog
import android.view.animation.Animation
import android.widget.TextView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class InstallPulseListener(val dialog: Dialog, val animation: Animation) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
            // Both lookups find the same install_btn view; it is cleared and then handed the
            // stored animation again.
            dialog.findViewById<TextView>(R.id.install_btn).clearAnimation()
            dialog.findViewById<TextView>(R.id.install_btn).startAnimation(this.animation)
    }

    override fun onAnimationStart(animation: Animation?) {

    }

}
