package com.applovin.mediation.nativeAds

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import app.barcode2.BarcodeViewModel
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Validate_Code
import java.io.File

/**
 * Share button of the Instagram result (mode 5): the generated image goes to the shared folder and
 * is offered to other apps through the file provider.
 */
class a_2(@JvmField val activity: Validate_Code, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val path = BarcodeViewModel.saveBitmapToShared(AppGlobals.rewardAds.qrImage!!, "instagram")
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        activity.startActivity(Intent.createChooser(intent, "Share Via..."))
    }
}
