/*
 * Lists generated barcode history. onCreate reads the "history" flag from the apptrick_qr
 * preferences and copies the "gen" entries of History.historyStore into historyItems. onCreateView
 * inflates history_barcode_fragment into rootView, and onViewCreated then shows either the list
 * with a native ad or the empty-state text. HistoryItemCallback and CopyClickListener read
 * historyItems by position, so they see the order it has after the reverse.
 */
package app.barcode

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsManager2
import app.history.HistoryAdapter
import models.BarcodeItem
import com.example.qr_scanner.activities.History
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class HistoryFragment() : Fragment() {
  var historyEnabled = false
  val prefName = "apptrick_qr"
  var rootView: View ? = null
  var cache = LinkedHashMap<Int, View?>()
  @JvmField val historyItems=ArrayList<BarcodeItem>()

  override fun onDestroyView(){
    super.onDestroyView()
    // rootView is dropped together with the view, so the fragment does not hold the destroyed
    // layout; the next onCreateView sets it again.
    rootView=null
    cache.clear()
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean){
    super.setUserVisibleHint(isVisibleToUser)
  }

  override fun onViewCreated(view:View,savedInstanceState:Bundle?){
    super.onViewCreated(view, savedInstanceState)
    // When there is at least one entry, this branch sets up the list and returns early, so the
    // empty-state code below runs only when historyItems is empty.
    if (historyItems.size > 0) {
      // rootView is the view onCreateView returned, so this lookup finds the same frame as one on
      // view. The ad is requested only when there is history to show.
      AdsManager2.showNativeAd(requireActivity(), rootView!!.findViewById<FrameLayout?>(R.id.native_frame_gen_bc_hist_top) as FrameLayout, "History_Barcode_Fragment")
      (view.findViewById<RecyclerView>(R.id.history_barcode_rv) as RecyclerView).setVisibility(View.VISIBLE)
      (view.findViewById<TextView>(R.id.no_history) as TextView).setVisibility(View.GONE)
      (view.findViewById<RecyclerView>(R.id.history_barcode_rv) as RecyclerView).setHasFixedSize(true)
      (view.findViewById<RecyclerView>(R.id.history_barcode_rv) as RecyclerView).setLayoutManager(LinearLayoutManager(requireActivity()))
      (view.findViewById<RecyclerView>(R.id.history_barcode_rv) as RecyclerView).setAdapter(HistoryAdapter(requireActivity(), historyItems, HistoryItemCallback(this, view)))
      return
    }
    (view.findViewById<RecyclerView>(R.id.history_barcode_rv) as RecyclerView).setVisibility(View.GONE)
    (view.findViewById<TextView>(R.id.no_history) as TextView).setVisibility(View.VISIBLE)
    // If history is enabled but empty, the layout's own no_history text stays; if it is disabled,
    // that text is replaced with a prompt to turn saving on.
    if (!historyEnabled) {
      (view.findViewById<TextView>(R.id.no_history) as TextView).setText("Please Enable History Saving from settings")
    }
  }

  override fun onCreate(savedInstanceState:Bundle?){
    super.onCreate(savedInstanceState)
    // History saving defaults to off.
    historyEnabled = requireActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean("history", false)
    // Keep only the generated entries
    if (History.historyStore!!.barcodeItems != null && History.historyStore!!.barcodeItems.size > 0) {
      for (item in History.historyStore!!.barcodeItems) {
        // Only entries whose operation is exactly "gen" are kept; the comparison is
        // case-sensitive.
        if (item.operation == "gen") {
          historyItems.add(item)
        }
      }
    }
    // Reverses in place once per fragment, so the list shows newest first on every view.
    historyItems.reverse()
  }

  override fun onCreateView(inflater:LayoutInflater,container:ViewGroup?,savedInstanceState:Bundle?):View?{
    rootView = LayoutInflater.from(requireActivity()).inflate(R.layout.history_barcode_fragment,null)
    return rootView
  }

  companion object {
    const val requestCode = 0
  }
}
