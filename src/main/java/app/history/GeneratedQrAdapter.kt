/*
 * Binds a list of GeneratedItem entries to rows of history_item_layout in a RecyclerView, each row
 * showing a one-character badge from the content, the title and the full content. RecyclerView
 * calls onCreateViewHolder to inflate a row and cache its views, then onBindViewHolder fills that
 * row for a position. A tap on the row reports the bound position to the listener.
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
import model.GeneratedItem
import java.util.ArrayList

class GeneratedQrAdapter(
    private val context: Context,
    private val items: ArrayList<GeneratedItem>,
    @JvmField val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GeneratedQrViewHolder).apply {
            // Empty content makes substring(0, 1) throw StringIndexOutOfBoundsException, which is
            // caught and logged so the badge shows "-"; "abc" gives "a" and "" gives "-".
            try {
                letterView.text = items[position].content.substring(0, 1)
            } catch (e: StringIndexOutOfBoundsException) {
                e.printStackTrace()
               letterView.text = "-"
            }
            titleView.text = items[position].title
            textView.text = items[position].content

            // The listener receives the position index as it was when this row was bound.
            container.setOnClickListener { listener.onItemClick(position) }
        }
    }

    /**
     * Each holder finds its four views once at creation; every cast needs the matching view type
     * at that id in the layout.
     */
    class GeneratedQrViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val letterView: TextView = view.findViewById<View>(R.id.alphabet) as TextView
        val titleView: TextView = view.findViewById<View>(R.id.title) as TextView
        val textView: TextView = view.findViewById<View>(R.id.text) as TextView

        val container: LinearLayout = view.findViewById<View>(R.id.main) as LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GeneratedQrViewHolder(LayoutInflater.from(context).inflate(R.layout.history_item_layout, parent, false))
    }
}
