/*
 * Keeps the dialog's install button animating. Each time a run ends, it restarts the stored
 * animation, not the one that just ended, so the effect loops if that stored animation carries
 * this listener.
 */
package com.example.qr_scanner

import android.app.Dialog
import android.view.animation.Animation
import android.widget.TextView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class InstallBlinkListener(val dialog: Dialog, val animation: Animation) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Clearing first detaches the finished run before the stored animation starts on the same
        // button.
        dialog.findViewById<TextView>(R.id.install_btn).clearAnimation()
        dialog.findViewById<TextView>(R.id.install_btn).startAnimation(this.animation)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
