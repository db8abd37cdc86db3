/*
 * Activity that lists generated-code history: on create it refills the shared HistoryStore list
 * with every row of data_table, calls the store's loadBarcodes, may show a banner ad, and sets up
 * a two-page ViewPager whose page changes recolor two tab views. The store and database helper sit
 * in companion fields, so other code can reach them statically once onCreate has run. Tab and back
 * clicks go to listener objects built with this activity and an int.
 */
package com.example.qr_scanner.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ads2.AdsManager
import app.ads2.AdsState
import app.history.ResultPagerAdapter
import analytics.Analytics
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import prefs.PrefsHolder
import database.BarcodeDatabaseHelper
import databinding.ActivityHistoryBinding
import app.listeners.ClickDispatcher
import app.listeners.ContextMenuClickListener
import app.listeners.DialogClickListener
import model.GeneratedItem
import app.barcode2.HistoryStore

class History : AppCompatActivity() {
    companion object {
        /**
         * Reading this before any History onCreate throws UninitializedPropertyAccessException;
         * each onCreate replaces it with a new helper.
         */
        lateinit var databaseHelper: BarcodeDatabaseHelper
        /**
         * JvmField makes this a plain static field for Java callers; it is null until the first
         * onCreate.
         */
        @JvmField
        var historyStore: HistoryStore? = null
    }

    /**
     * Inflated on first access, which happens in onCreate before setContentView uses its root.
     */
    val binding: ActivityHistoryBinding by lazy {
        ActivityHistoryBinding.inflate(layoutInflater)
    }
    lateinit var historyPagerAdapter: ResultPagerAdapter


    override fun onBackPressed() {
        // Tells AdsState a screen was opened before the default back handling finishes the
        // activity.
        AdsState.onScreenOpened(this@History)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        Analytics.logEvent("USER_ON_HISTORY_GENERATED")

        // Scoped to this activity, so the same HistoryStore instance survives configuration
        // changes; its list is emptied before the rows below are read into it again.
        historyStore = ViewModelProvider(this).get(HistoryStore::class.java)
        historyStore!!.generatedItems.clear()
        databaseHelper = BarcodeDatabaseHelper(applicationContext)

        val db = databaseHelper.readableDatabase

        // SELECT * returns columns in table order, and the loop reads indexes 0 to 7, so the table
        // needs at least eight columns in that order.
        val cursor = db.rawQuery("SELECT * FROM data_table", null)

        cursor?.let {
            // On an empty table moveToFirst returns false, the list stays empty and the cursor is
            // still closed.
            if (it.moveToFirst()) {
                do {
                    val var1 = it.getString(0)
                    val var2 = it.getString(1)
                    val var3 = it.getString(2)
                    val var4 = it.getString(3)
                    val qrValue = it.getString(4)
                    val type = it.getString(5)
                    val subType = it.getString(6)
                    val dateTime = it.getString(7)

                    historyStore!!.generatedItems.add(
                        GeneratedItem(
                            var1,
                            var2,
                            var3,
                            var4,
                            qrValue,
                            type,
                            subType,
                            dateTime
                        )
                    )
                } while (it.moveToNext())
            }

            it.close()
        }

        // Runs after the list has been refilled, with the same helper stored in the companion.
        historyStore!!.loadBarcodes(databaseHelper)

        // With no stored key the default "f" takes this branch; the "a" branch below does the
        // same, and any other value shows no banner and keeps the layout's visibility.
        if (PrefsHolder.getInstance().getString("banner_priority", "f") == "f") {
            // Needs both a network and the remote banner switch "on"; otherwise the banner
            // container is hidden.
            if (AdsState.isNetworkAvailable(this@History) && AdsState.remoteSettings.bannerSwitch == "on") {
                binding.bannerHistoryGenerate.visibility = View.VISIBLE
                AdsManager.loadBanner(
                    this@History, binding.bannerInGenerateHistory
                )
            } else
                binding.bannerHistoryGenerate.visibility = View.GONE
        }

        if (PrefsHolder.getInstance().getString("banner_priority", "f") == "a") {
            if (AdsState.isNetworkAvailable(this@History) && AdsState.remoteSettings.bannerSwitch == "on") {
                binding.bannerHistoryGenerate.visibility = View.VISIBLE
                AdsManager.loadBanner(
                    this@History, binding.bannerInGenerateHistory
                )
            } else
                binding.bannerHistoryGenerate.visibility = View.GONE
        }


        val fragmentManager = supportFragmentManager
        // Built on the activity's fragment manager, so its page fragments belong to this activity.
        historyPagerAdapter = ResultPagerAdapter(fragmentManager)

        binding.historyViewPager.adapter = historyPagerAdapter
        binding.historyViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 0 shows the QR tab dark and the barcode tab light, page 1 the reverse; colors
            // change only on a page change, not when the activity first starts.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.historyQrTab.setBackgroundColor(
                        resources.getColor(
                            R.color.pink_dark
                        )
                    )
                    binding.historyBarcodeTab.setBackgroundColor(
                        resources.getColor(
                            R.color.pink
                        )
                    )
                }
                if (position == 1) {
                    binding.historyQrTab.setBackgroundColor(
                        resources.getColor(
                            R.color.pink
                        )
                    )
                    binding.historyBarcodeTab.setBackgroundColor(
                        resources.getColor(
                            R.color.pink_dark
                        )
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The listeners get 1, 2 and 1 with this activity; what each number selects is decided
        // inside those classes.
        binding.historyQrTab.setOnClickListener(
            ClickDispatcher(
                this@History,
                1
            )
        )

        binding.historyBarcodeTab.setOnClickListener(
            DialogClickListener(
                this@History,
                2
            )
        )


        binding.backFromHistory.setOnClickListener(
            ContextMenuClickListener(
                this@History, 1
            )
        )

    }

    override fun onResume() {
        super.onResume()
        // The completion callback is empty, so nothing here depends on the resume ad finishing.
        AdsState.loadResumeAd(this@History) {}

    }


}
