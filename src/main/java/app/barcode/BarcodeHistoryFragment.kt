/*
 * Shows the scanned barcode history as a list, or an empty-state message when there is nothing to
 * show. onCreate copies the barcode items whose operation is "sca" from
 * Scanned_History.historyStore into historyItems, newest first. onCreateView inflates the layout
 * into mView, and onViewCreated then chooses between the list and the message. The list adapter
 * and BarcodeHistoryItemListener both read historyItems by position, so they always agree on which
 * entry a row stands for.
 */
package app.barcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsManager2
import app.history.HistoryListAdapter
import com.example.qr_scanner.activities.Scanned_History
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import models.BarcodeItem

class BarcodeHistoryFragment : Fragment() {

    var mView: View? = null

    /**
     * Emptied in onDestroyView, while historyItems is kept across view recreation.
     */
    var pendingEntries = LinkedHashMap<Any, Any>()
    @JvmField
    val historyItems = ArrayList<BarcodeItem>()
    val prefName = "apptrick_qr"


    /**
     * Read once from the "history" preference in onCreate, false when the key is absent; it only
     * changes the empty-state text.
     */
    var historyEnabled = false

    override fun onDestroyView() {
        super.onDestroyView()
        mView = null
        pendingEntries.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty list covers both "nothing scanned" and "saving switched off"; historyEnabled
        // tells the two apart for the message below.
        if (historyItems.size > 0) {

            // mView is the view returned by onCreateView, so it is the same object as view here
            // and is non-null.
            AdsManager2.showNativeAd(
                requireActivity(),
                mView!!.findViewById(R.id.native_frame_scan_bc_hist_top),
                "Scanned_History_Barcode_Fragment"
            )
            view.findViewById<RecyclerView>(R.id.scanned_history_barcode_rv).visibility =
                View.VISIBLE
            view.findViewById<TextView>(R.id.no_scanned_history_bc).visibility = View.GONE
            val itemListener = BarcodeHistoryItemListener(this, view)
            val historyAdapter = HistoryListAdapter(requireActivity(), historyItems, itemListener)
            view.findViewById<RecyclerView>(R.id.scanned_history_barcode_rv).setHasFixedSize(true)
            view.findViewById<RecyclerView>(R.id.scanned_history_barcode_rv).layoutManager =
                LinearLayoutManager(requireActivity())
            view.findViewById<RecyclerView>(R.id.scanned_history_barcode_rv).adapter =
                historyAdapter
        } else {
            view.findViewById<RecyclerView>(R.id.scanned_history_barcode_rv).visibility = View.GONE
            view.findViewById<TextView>(R.id.no_scanned_history_bc).visibility = View.VISIBLE
            // With history enabled, the layout's own empty text is left as it is.
            if (!historyEnabled) {
                view.findViewById<TextView>(R.id.no_scanned_history_bc).text =
                    "Please Enable History Saving from settings"
            }
        }


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = requireActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE)
        historyEnabled = sharedPreferences.getBoolean("history", false)
        // historyStore must already be set; unlike QrHistoryFragment this fragment does not
        // create it, so a null value throws here.
        if (Scanned_History.historyStore!!.barcodeItems.isNotEmpty()) {
            for (item in Scanned_History.historyStore!!.barcodeItems) {
                // The match is exact: only items whose operation is "sca" are kept, and any other
                // value is skipped.
                if (item.operation == "sca") {
                    historyItems.add(item)
                }
            }
        }
        // Entries are added oldest first, so reversing puts the newest on top. This runs once
        // per fragment, not on each view recreation.
        historyItems.reverse()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the root's XML layout params are not resolved against a container.
        mView = LayoutInflater.from(requireActivity()).inflate(R.layout.scanned_history_barcode_fragment, null)
        return mView
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
