/*
 * Runs the code-generation screen: a ViewPager filled by MainPagerAdapter, two tab views whose
 * colours follow the selected page, an optional banner and a back button. onCreate sets the
 * content view first, then deletes old shared image files from external storage, sets banner
 * visibility from a stored preference and the ad config, and wires the listeners. Both the back
 * press and the back button show an interstitial before finishing, and each resume asks for a
 * resume ad.
 */
package com.example.qr_scanner.activities

import app.history.MainPagerAdapter
import app.ads2.AdsState
import app.ads2.AdsManager
import app.ads2.AdsManager2
import analytics.Analytics
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.applovin.impl.mediation.debugger.ui.clicks.ActionClickListener
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import databinding.ActivityGenerateCodeBinding
import java.io.File
import prefs.PrefsHolder

class Generate_Code : AppCompatActivity(){

    companion object {
        const val INITIAL_PAGE = 0
    }
    /**
     * The binding is inflated on first access, which happens in setContentView, so layoutInflater
     * is ready by then.
     */
    private val bindingLazy = lazy { ActivityGenerateCodeBinding.inflate(layoutInflater) }
    val binding: ActivityGenerateCodeBinding by bindingLazy

    lateinit var pagerAdapter: MainPagerAdapter

    /**
     * super is not called, so this finish call is what closes the screen after the interstitial
     * request.
     */
    override fun onBackPressed() {
        AdsManager2.showInterstitial(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Analytics.tracker.logEvent("USER_ON_GENERATE_CODE")

        pagerAdapter = MainPagerAdapter(supportFragmentManager)

        val viewPager: ViewPager = binding.viewPager

        viewPager.adapter = pagerAdapter

        // handle delete folder to remove shareable qr or barcode images
        if(Build.BRAND == "Xiaomi")
        {
            // On Xiaomi devices the folder under DCIM/Camera is used, and delete is called on the
            // folder itself rather than on each file.
            val file = File(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/Apptrick_Barcode/.shared/")
            if (file.exists() && file.isDirectory)
            {
                file.delete()
            }

        }else{
            val file = File(Environment.getExternalStorageDirectory().path + "/DCIM/Apptrick_Barcode/.shared/")
            if (file.exists() && file.isDirectory) {
                // listFiles can return null on an I/O error, hence the check; each child is
                // deleted on its own and the folder stays.
                val children: Array<File>? = file.listFiles()
                if (children != null) {
                    for (child in children) {
                        File(child.absolutePath).delete()
                    }
                }

            }

        }

        // handle banner visibility
        if( PrefsHolder.instance().getString("banner_priority" , "f") == "f")
        {
            // With priority "f", which is also the default when unset, the banner shows only when
            // the network is up and bannerState is "on"; otherwise it is hidden.
            if(AdsState.isNetworkAvailable(this) && AdsManager2.adConfig.bannerState == "on")
            {
                binding.bannerGenerator.visibility = View.VISIBLE
                AdsManager.loader.loadBanner(this, binding.bannerInGenerator)
            }else{
                binding.bannerGenerator.visibility = View.GONE
            }
        }

        // Priority "a" follows the same rule; for any other stored value the visibility is left as
        // the layout defines it.
        if( PrefsHolder.instance().getString("banner_priority" , "f") == "a")
        {
            if(AdsState.isNetworkAvailable(this) && AdsManager2.adConfig.bannerState == "on")
            {
                binding.bannerGenerator.visibility = View.VISIBLE
                AdsManager.loader.loadBanner(this, binding.bannerInGenerator)
            }else{
                binding.bannerGenerator.visibility = View.GONE
            }
        }


        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener
        {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            // Page 0 darkens the QR tab and page 1 the barcode tab, while the other tab goes back
            // to plain blue; other positions change nothing.
            override fun onPageSelected(position: Int) {
                when(position)
                {
                    0 -> {
                        binding.qrTab.setBackgroundColor(resources.getColor(R.color.blue_dark))
                        binding.barcodeTab.setBackgroundColor(resources.getColor(R.color.blue))
                    }
                    1 -> {
                        binding.qrTab.setBackgroundColor(resources.getColor(R.color.blue))
                        binding.barcodeTab.setBackgroundColor(resources.getColor(R.color.blue_dark))
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.qrTab.setOnClickListener(ActionClickListener(this, 2))

        binding.barcodeTab.setOnClickListener(com.applovin.impl.adview.activity.b.ButtonClickListener(this, 3))

        binding.backFromGenerate.setOnClickListener {
            AdsManager2.showInterstitial(this)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // The callback is empty, so nothing else runs once the resume ad request is made.
        AdsManager2.loadResumeAd(this) { }

    }
}
