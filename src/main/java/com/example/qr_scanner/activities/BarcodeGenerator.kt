/*
 * Hosts one barcode form fragment, chosen by the "frag" extra. It also publishes its
 * activity-scoped view models through companion fields, so fragments and Java code can reach them.
 * onCreate sets the layout and shows a native ad, then creates the view models before the fragment
 * transaction is committed. Each new instance of this screen overwrites the shared fields.
 */
package com.example.qr_scanner.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdsManager2
import app.barcode.BarcodeFormFragment
import app.barcode.ProductFormFragment
import app.barcode2.BarcodeViewModel
import app.barcode2.HistoryStore
import app.databinding.ActivityBarcodeGeneratorBinding
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class BarcodeGenerator
    : AppCompatActivity() {
    private var fragmentType: String = ""

    companion object{
        lateinit var generatorViewmodel: BarcodeViewModel
        lateinit var historyStore: HistoryStore
    }

    /** The Java-side way to the shared generator view model. */
    object ViewModelAccess {
        @JvmStatic
        fun getGeneratorViewModel(): BarcodeViewModel = generatorViewmodel
    }

    private val binding: ActivityBarcodeGeneratorBinding by lazy {
        ActivityBarcodeGeneratorBinding.inflate(layoutInflater)
    }

    // Tells the ad manager first, then lets the default back handling finish the screen.
    override fun onBackPressed() {
        AdsManager2.onScreenOpened(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root is the content, so the native ad's frame is the one on screen.
        setContentView(binding.root)
        AdsManager2.showNativeAd(this, binding.nativeFrameBarcodeForm,"BarCodeGenerator")
        val extras = intent.extras
        // The `!!` means a launch without the frag extra throws NullPointerException here.
        fragmentType = extras?.getString("frag")!!
        generatorViewmodel =
            ViewModelProvider(this)[BarcodeViewModel::class.java]
        historyStore = ViewModelProvider(this)[HistoryStore::class.java]

        val fragmentType = fragmentType
        val fragmentManager = supportFragmentManager
        val transaction =
            fragmentManager.beginTransaction()
        // "Product" selects the product form; any other value, including an empty one, selects the
        // general barcode form.
        val selectedFragment: Fragment =
            if (fragmentType == "Product") ProductFormFragment() else BarcodeFormFragment()
        // After a recreation the restored fragment stays, so only a first create adds one.
        if (savedInstanceState == null) transaction.add(R.id.barcode_frame, selectedFragment)
        transaction.commit()
    }


    override fun onResume() {
        super.onResume()
    }
}
