/*
 * Shows the QR codes recorded in the generated history. onCreate reads the "history" switch from
 * the "apptrick_qr" preferences and copies History's generated items in reverse. onViewCreated
 * then shows the list with a native ad above it, or, when there are no items, the empty message,
 * which asks the user to turn history on if the switch is off.
 */
package app.barcode

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsManager2
import app.history.GeneratedQrAdapter
import com.example.qr_scanner.activities.History
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import model.GeneratedItem

/**
 * QR tab of the generated history: the generated codes History loaded, newest first; a click opens
 * the item through HistoryItemListener.
 */
class HistoryQrFragment : Fragment() {
    var historyEnabled = false
    val prefName = "apptrick_qr"
    val historyItems = ArrayList<GeneratedItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key counts as false, so history is treated as off until it is saved as on.
        historyEnabled = requireActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean("history", false)
        // History.historyStore must already be set when this fragment is created, or the !! throws
        // NullPointerException.
        historyItems.addAll(History.historyStore!!.generatedItems)
        // Reverses the copy and leaves the store unchanged: stored items [a, b, c] are shown as c,
        // b, a.
        historyItems.reverse()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        LayoutInflater.from(requireActivity()).inflate(R.layout.history_qr_fragment, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.history_qr_rv)
        val empty = view.findViewById<TextView>(R.id.no_qr_history)
        if (historyItems.size > 0) {
            // The ad is requested only when there is a list to show.
            AdsManager2.showNativeAd(requireActivity(), view.findViewById(R.id.native_frame_gen_qr_hist_top), "History_QR_Fragment")
            list.visibility = View.VISIBLE
            empty.visibility = View.GONE
            list.setHasFixedSize(true)
            list.layoutManager = LinearLayoutManager(requireActivity())
            list.adapter = GeneratedQrAdapter(requireActivity(), historyItems, HistoryItemListener(this))
            return
        }
        list.visibility = View.GONE
        empty.visibility = View.VISIBLE
        if (!historyEnabled) {
            // With history on, the empty view keeps the text the layout gives it.
            empty.text = "Please Enable History Saving from settings"
        }
    }
}
