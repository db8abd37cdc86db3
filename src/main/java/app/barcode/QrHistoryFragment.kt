/*
 * Shows the scanned QR history as a list, or an empty-state message when there is nothing to show.
 * onCreate makes sure Scanned_History.historyStore exists, then copies its scannedItems whose
 * subType is "qr" into historyItems, newest first. onCreateView inflates the layout, and
 * onViewCreated picks the list or the message. Taps go to QrHistoryItemListener, which reads
 * historyItems by the tapped position.
 */
package app.barcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsManager2
import app.barcode2.HistoryStore
import app.history.QrHistoryAdapter
import com.example.qr_scanner.activities.Scanned_History
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import model.HistoryRecord

class QrHistoryFragment : Fragment() {

    var mView: View? = null

    val historyItems = ArrayList<HistoryRecord>()
    val prefName = "apptrick_qr"
    var pendingEntries = LinkedHashMap<Any, Any>()
    /**
     * Set from the "history" preference in onCreate and false when unset; it only decides whether
     * the empty text is replaced.
     */
    var historyEnabled = false

    override fun onDestroyView() {
        super.onDestroyView()
        mView = null
        pendingEntries.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty list may mean nothing was scanned or that saving is off; the message branch
        // separates those two cases.
        if (historyItems.size > 0) {
            AdsManager2.showNativeAd(
                requireActivity(),
                view.findViewById(R.id.native_frame_scan_qr_hist_top),
                "Scanned_History_QR_Fragment"
            )
            view.findViewById<RecyclerView>(R.id.scanned_history_qr_rv).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.no_scanned_history).visibility = View.GONE
            val itemListener = QrHistoryItemListener(this)
            val historyAdapter = QrHistoryAdapter(requireActivity(), historyItems, itemListener)
            view.findViewById<RecyclerView>(R.id.scanned_history_qr_rv).setHasFixedSize(true)
            view.findViewById<RecyclerView>(R.id.scanned_history_qr_rv).layoutManager =
                LinearLayoutManager(requireActivity())
            view.findViewById<RecyclerView>(R.id.scanned_history_qr_rv).adapter = historyAdapter
        } else {
            view.findViewById<RecyclerView>(R.id.scanned_history_qr_rv).visibility = View.GONE
            view.findViewById<TextView>(R.id.no_scanned_history).visibility = View.VISIBLE
            if (!historyEnabled) {
                view.findViewById<TextView>(R.id.no_scanned_history).text =
                    "Please Enable History Saving from settings"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = requireActivity().getSharedPreferences(
            prefName,
            Context.MODE_PRIVATE
        )
        historyEnabled = sharedPreferences.getBoolean("history", false)

        // A store is made only when none is set yet, and an existing one is reused as it is.
        // ViewModelProvider(this) ties a new HistoryStore to this fragment's ViewModelStore, while
        // the reference itself is kept in the shared Scanned_History field.
        if (Scanned_History.historyStore == null) {
            Scanned_History.historyStore = ViewModelProvider(this).get(
                HistoryStore::class.java
            )
        }
        if (Scanned_History.historyStore!!.scannedItems.isNotEmpty()) {
            for (item in Scanned_History.historyStore!!.scannedItems) {
                // The match is exact: only subType "qr" passes, and other records stay in the
                // store but are not listed.
                if (item.subType == "qr") {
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
        // Inflated with no parent and kept in mView until onDestroyView clears it.
        mView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.scanned_history_qr_fragment, null)
        return mView
    }
}
