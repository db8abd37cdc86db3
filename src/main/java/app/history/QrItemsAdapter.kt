/*
 * Turns each entry of a mixed list into either a native-ad slot or a generator card.
 * getItemViewType classifies an entry, onCreateViewHolder inflates fb_rv_native_ad or
 * qr_item_layout to match, and onBindViewHolder either has AdsManager show a native ad in the slot
 * or fills the card and wires its tap to listener.onTypeSelected. The view-type constants tie
 * these three methods together, so a new entry kind needs a branch in each.
 */
package app.history

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsManager
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import callbacks.ItemSelectCallback
import models.GeneratorItem
import java.util.ArrayList

/**
 * Mixed list: a String entry marks an ad slot and a GeneratorItem entry is a generator item.
 */
class QrItemsAdapter(
    private val context: Context,
    private val activity: Activity,
    private val items: ArrayList<Any>,
    val listener: ItemSelectCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; -1 marks
     * an entry that is neither kind.
     */
    private val AD_TYPE = 0
    private val QR_ITEM_TYPE = 1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Classifies by the entry's runtime type; for example ["ad", someGeneratorItem] yields 0 then
     * 1, and an Int entry yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is String) {
            AD_TYPE
        } else if (items[position] is GeneratorItem) {
            QR_ITEM_TYPE
        } else {
            -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A type of -1 matches neither branch, so such a row is left as inflated.
        val viewType = getItemViewType(position)
        if (viewType == AD_TYPE) {
            (holder as AdViewHolder).apply {
                // Marking the ad holder non-recyclable stops RecyclerView from reusing the view
                // holding a shown ad for another position.
                setIsRecyclable(false)
                if (items.size > 0) {
                    AdsManager.showNativeAd(activity, adContainer, "QrItemsAdapter")
                }
            }
        } else if (viewType == QR_ITEM_TYPE) {
            (holder as QrItemViewHolder).apply {
                val item = (items[position] as GeneratorItem)
                iconView.setImageResource(item.iconRes)
                nameView.text = item.name
                descView.text = item.description
                // An exact, case-sensitive name match picks the card background, so "Wifi" gets
                // left_corners_wifi while "wifi" or an unlisted name gets no background set here.
                if(item.name == "Website"){
                    cardView.setBackgroundResource(R.drawable.left_corners_website)
                }
                if(item.name == "Wifi"){
                    cardView.setBackgroundResource(R.drawable.left_corners_wifi)
                }
                if(item.name == "Facebook"){
                    cardView.setBackgroundResource(R.drawable.left_corners_facebook)
                }
                if(item.name == "Youtube"){
                    cardView.setBackgroundResource(R.drawable.left_corners_youtube)
                }
                if(item.name == "WhatsApp"){
                    cardView.setBackgroundResource(R.drawable.left_corners_whatsapp)
                }
                if(item.name == "Contact"){
                    cardView.setBackgroundResource(R.drawable.left_corners_contact)
                }
                if(item.name == "Email"){
                    cardView.setBackgroundResource(R.drawable.left_corners_email)
                }
                if(item.name == "SMS"){
                    cardView.setBackgroundResource(R.drawable.left_corners_sms)
                }
                if(item.name == "Instagram"){
                    cardView.setBackgroundResource(R.drawable.left_corners_instagram)
                }
                if(item.name == "Twitter"){
                    cardView.setBackgroundResource(R.drawable.left_corners_twitter)
                }
                if(item.name == "Calender"){
                    cardView.setBackgroundResource(R.drawable.left_corners_calender)
                }
                if(item.name == "Spotify"){
                    cardView.setBackgroundResource(R.drawable.left_corners_spotify)
                }
                // The tap passes the item's name rather than its position, so the receiver
                // identifies the generator by the same strings matched above.
                cardView.setOnClickListener {
                    listener.onTypeSelected(item.name)
                }
            }
        }
    }

    /**
     * Holds only the FrameLayout that AdsManager fills with the native ad.
     */
    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: FrameLayout = view.findViewById<View>(R.id.admob_native_rv) as FrameLayout
    }

    /**
     * Caches the card, icon and two text views of qr_item_layout; each cast needs the matching
     * view type at its id.
     */
    class QrItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView = view.findViewById<View>(R.id.main_bg) as CardView
        val iconView: ImageView = view.findViewById<View>(R.id.icon) as ImageView
        val nameView: TextView = view.findViewById<View>(R.id.name) as TextView
        val descView: TextView = view.findViewById<View>(R.id.desc) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AD_TYPE) {
            val view = LayoutInflater.from(context).inflate(R.layout.fb_rv_native_ad, parent, false)
            return AdViewHolder(view)
        } else if (viewType == QR_ITEM_TYPE) {
            val view = LayoutInflater.from(context).inflate(R.layout.qr_item_layout, parent, false)
            return QrItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.qr_item_layout, parent, false)
            return QrItemViewHolder(view)
        }
    }
}
