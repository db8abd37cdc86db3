/*
 * Binds history records into RecyclerView rows inflated from history_item_layout. Each row shows
 * the first character of the record text as a badge, the timestamp as title and the full text
 * below.
 */
package app.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import androidx.fragment.app.FragmentActivity
import listeners.ItemClickListener
import model.HistoryRecord

/**
 * Lists the given records; a click on a row's container is forwarded through QrRowClickListener
 * together with the row position.
 */
class QrHistoryAdapter(context: FragmentActivity, private val items: ArrayList<HistoryRecord>, @JvmField val listener: ItemClickListener) : RecyclerView.Adapter<QrHistoryAdapter.HistoryViewHolder>() {

    /**
     * Kept as a plain Context; it is only used to get the LayoutInflater when rows are created.
     */
    private val context: Context = context

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val letterView: TextView = view.findViewById(R.id.alphabet)
        val titleView: TextView = view.findViewById(R.id.title)
        val textView: TextView = view.findViewById(R.id.text)
        val containerView: LinearLayout = view.findViewById(R.id.main)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params are resolved.
        val view = LayoutInflater.from(context).inflate(R.layout.history_item_layout, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // The badge is the first character, so every record's text must be non-empty; substring(0,
        // 1) throws on an empty string.
        val txt = items[position].text.substring(0, 1)
        holder.letterView.text = txt
        holder.titleView.text = items[position].timeStamp
        holder.textView.text = items[position].text
        // A new listener is attached on each bind, so after a holder is recycled its click carries
        // the position it was last bound to.
        holder.containerView.setOnClickListener(QrRowClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
