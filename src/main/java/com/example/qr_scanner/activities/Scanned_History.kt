/*
 * Shows the saved scan history as a two-page pager with QR and barcode tabs, plus an optional
 * banner ad. onCreate fills the activity's HistoryStore from every row of scanned_data_table and
 * then calls loadBarcodes on it. Only after that does it attach the pager adapter, so the store is
 * filled before any page exists. The store, the BarcodeViewModel and the database helper are kept
 * in companion fields, so other code reaches them as static members of this class. Both tab taps
 * and page swipes recolor the two tab views so that the current page's tab stays dark pink.
 */
package com.example.qr_scanner.activities

import app.history.SecondaryPagerAdapter
import app.ads2.AdsManager
import app.ads2.AdsManager2
import ads.NetworkUtils
import analytics.Analytics
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import model.HistoryRecord
import prefs.PrefsHolder
import app.barcode2.BarcodeViewModel
import app.barcode2.HistoryStore

class Scanned_History : AppCompatActivity() {

  /**
   * Created once per onCreate from the support fragment manager. The tab handlers below treat page
   * 0 as QR and page 1 as barcode.
   */
  lateinit var historyPagerAdapter: SecondaryPagerAdapter

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(R.layout.activity_scanned__history)


    Analytics.logUserTracking("USER_ON_SCAN_HISTORY")

    // ViewModelProvider(this) scopes both models to this activity, so a configuration change gets
    // the same instances back while another activity gets its own. The results overwrite whatever
    // the companion fields held before.
    historyStore = ViewModelProvider(this).get(HistoryStore::class.java)
    barcodeViewModel = ViewModelProvider(this)[BarcodeViewModel::class.java]
    databaseHelper = BarcodeDatabaseHelper(applicationContext)

    // copy every saved scan from the database into the view model's list
    val store = historyStore!!
    store.historyList.clear()
    // Columns are read by position 0 to 4 into HistoryRecord, so the table's column order must
    // match the constructor's parameter order. With no rows, moveToFirst is false and the list
    // stays empty.
    val cursor: Cursor? = databaseHelper.readableDatabase.rawQuery("SELECT * FROM scanned_data_table", null)
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        do {
          // Rows are appended to the list emptied above, so a store reused across a recreate
          // holds each row once.
          store.historyList.add(
            HistoryRecord(
              cursor.getString(0),
              cursor.getString(1),
              cursor.getString(2),
              cursor.getString(3),
              cursor.getString(4)
            )
          )
        } while (cursor.moveToNext())
      }
      // Released once every row has been copied into HistoryRecord objects.
      cursor.close()
    }

    // Gets the same helper stored in the companion field and runs after historyList already holds
    // the copied rows.
    historyStore!!.loadBarcodes(databaseHelper)
     // A missing banner_priority counts as "f". For "f" or "a", the banner container is shown and
     // a banner is loaded only when the network is up and bannerStatus is "on"; otherwise it is
     // hidden. Any other value skips both blocks and leaves the container as the layout defines
     // it.
     if (PrefsHolder.getInstance().getString("banner_priority", "f") == "f") {
      if (NetworkUtils.isNetworkAvailable(this) && AdsManager2.adConfig.bannerStatus == "on") {
       findViewById<RelativeLayout>(R.id.banner_history_scanned).visibility = View.VISIBLE
        AdsManager.loadBanner( this, findViewById<FrameLayout>(R.id.banner_in_scan_history))
       } else  findViewById<RelativeLayout>(R.id.banner_history_scanned).visibility = View.GONE
    }
       // for banner priority is "a"
    if (PrefsHolder.getInstance().getString("banner_priority", "f") == "a") {
        if (NetworkUtils.isNetworkAvailable(this) && AdsManager2.adConfig.bannerStatus == "on") {

          findViewById<RelativeLayout>(R.id.banner_history_scanned).visibility = View.VISIBLE

          AdsManager.loadBanner( this,  findViewById<FrameLayout>(R.id.banner_in_scan_history) )

        }
        else
          findViewById<RelativeLayout>(R.id.banner_history_scanned).visibility = View.GONE
    }

    historyPagerAdapter = SecondaryPagerAdapter(supportFragmentManager)
    findViewById<ViewPager>(R.id.scanned_history_view_pager).adapter = historyPagerAdapter

    // Swipes land here. Page 0 darkens the QR tab and lightens the barcode tab, page 1 does the
    // reverse, and any other position changes nothing.
    findViewById<ViewPager>(R.id.scanned_history_view_pager).addOnPageChangeListener(object :
      ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

      override fun onPageSelected(position: Int) {
        if (position == 0) {
          findViewById<LinearLayout>(R.id.scanned_history_qr_tab).setBackgroundColor(
            resources.getColor(
              R.color.pink_dark
            )
          )
          findViewById<LinearLayout>(R.id.scanned_history_barcode_tab).setBackgroundColor(
            resources.getColor(
              R.color.pink
            )
          )
        }
        if (position == 1) {
          findViewById<LinearLayout>(R.id.scanned_history_qr_tab).setBackgroundColor(
            resources.getColor(
              R.color.pink
            )
          )
          findViewById<LinearLayout>(R.id.scanned_history_barcode_tab).setBackgroundColor(
            resources.getColor(
              R.color.pink_dark
            )
          )
        }
      }

      override fun onPageScrollStateChanged(state: Int) {}
    })

    // A tap both moves the pager and recolors directly, so the highlight is set even when the
    // tapped page is already current and ViewPager fires no onPageSelected.
    findViewById<LinearLayout>(R.id.scanned_history_qr_tab).setOnClickListener {
      findViewById<ViewPager>(R.id.scanned_history_view_pager).currentItem = 0
      findViewById<LinearLayout>(R.id.scanned_history_qr_tab).setBackgroundColor(
        resources.getColor(
          R.color.pink_dark
        )
      )
      findViewById<LinearLayout>(R.id.scanned_history_barcode_tab).setBackgroundColor(
        resources.getColor(
          R.color.pink
        )
      )
    }

    findViewById<LinearLayout>(R.id.scanned_history_barcode_tab).setOnClickListener {
      findViewById<ViewPager>(R.id.scanned_history_view_pager).currentItem = 1
      findViewById<LinearLayout>(R.id.scanned_history_qr_tab).setBackgroundColor(
        resources.getColor(
          R.color.pink
        )
      )
      findViewById<LinearLayout>(R.id.scanned_history_barcode_tab).setBackgroundColor(
        resources.getColor(
          R.color.pink_dark
        )
      )
    }

    // Goes through the overridden onBackPressed, so this button and system back share the ad hook.
    findViewById<ImageButton>(R.id.back_from_scanned_history).setOnClickListener {
      onBackPressed()
    }
  }

  override fun onBackPressed() {
    // The ad hook runs before super.onBackPressed finishes the activity.
    AdsManager2.onScreenOpened( this@Scanned_History)
    super.onBackPressed()
  }

  companion object {
    /**
     * Companion fields are static, so they outlive this activity and hold the objects from its
     * latest onCreate. historyStore is null until the first onCreate, and reading the lateinit
     * fields before then throws UninitializedPropertyAccessException.
     */
    lateinit var barcodeViewModel: BarcodeViewModel
    var historyStore: HistoryStore? = null
    lateinit var databaseHelper: BarcodeDatabaseHelper
  }

  override fun onResume() {
    super.onResume()
    // Called on every resume, including the first one after onCreate. The empty callback means
    // nothing follows the ad.
    AdsManager2.loadResumeAd(this@Scanned_History){}

  }

}
