/*
 * Binds BarcodeItem entries to rows of history_item_layout, each row showing a one-character badge
 * from the content, the title and the full content. RecyclerView inflates a row and caches its
 * views in onCreateViewHolder, then fills it per position in onBindViewHolder. A tap on the row
 * hands its position to the listener.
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
import listeners.ItemClickListener
import models.BarcodeItem
import java.util.ArrayList

class HistoryAdapter(
    private val context: Context,
    private val items: ArrayList<BarcodeItem>,
    @JvmField val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HistoryViewHolder).apply {
            // Emptiness is checked before substring(0, 1), so "" shows "?" rather than throwing;
            // "abc" shows "a".
            if(items[position].content.isNotEmpty()) {
                letterView.text = items[position].content.substring(0, 1)
            } else {
                letterView.text = "?"
            }
            titleView.text = items[position].title
            textView.text = items[position].content

            // onItemClick gets the position captured when this row was bound.
            container.setOnClickListener { listener.onItemClick(position) }
        }
    }

    /**
     * Looks up the badge, title, text and row container once per holder; each cast requires that
     * view type at the given id.
     */
    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val letterView: TextView = view.findViewById<View>(R.id.alphabet) as TextView
        val titleView: TextView = view.findViewById<View>(R.id.title) as TextView
        val textView: TextView = view.findViewById<View>(R.id.text) as TextView

        val container: LinearLayout = view.findViewById<View>(R.id.main) as LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.history_item_layout, parent, false))
    }
}
