/*
 * Shows the list of QR code generator choices. onCreateView inflates qr_code_fragment.
 * onViewCreated builds a mixed list of GeneratorItem rows and "native" string markers, then binds
 * it to the rv RecyclerView through QrItemsAdapter with a vertical LinearLayoutManager. Row
 * selections are routed to a GeneratorTypeListener that holds this fragment.
 */
package app.barcode

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import app.history.QrItemsAdapter
import models.GeneratorItem

class GeneratorListFragment : Fragment() {

    private var rootView: View? = null
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a null parent, so layout params declared on its root are not
        // resolved against the container.
        rootView = LayoutInflater.from(requireActivity()).inflate(R.layout.qr_code_fragment, null)
        Log.e("QR", "create view")
        return rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is typed Any because it mixes GeneratorItem rows with plain "native" strings,
        // and QrItemsAdapter receives both kinds in this order.
        val items = arrayListOf<Any>()
        items.add(GeneratorItem(R.drawable.ic_website, "Website", "Generate URL QR code"))
        items.add(GeneratorItem(R.drawable.ic_wifi, "Wifi", "Generate Wifi QR code"))
        items.add(
            GeneratorItem(
                R.drawable.ic_facebook_main,
                "Facebook",
                "Generate Facebook QR code"
            )
        )
        // A "native" marker follows the third generator row and another follows the tenth. The
        // finished list holds 14 entries: 12 GeneratorItem rows and 2 markers.
        items.add("native")
        items.add(
            GeneratorItem(
                R.drawable.ic_youtube_main,
                "Youtube",
                "Generate Youtube QR code"
            )
        )
        items.add(
            GeneratorItem(
                R.drawable.ic_whatsapp,
                "WhatsApp",
                "Generate WhatsApp QR code"
            )
        )
        items.add(GeneratorItem(R.drawable.ic_contact, "Contact", "Generate Contact QR code"))
        items.add(GeneratorItem(R.drawable.ic_mail, "Email", "Generate Email QR code"))
        items.add(GeneratorItem(R.drawable.ic_sms, "SMS", "Generate SMS QR code"))
        items.add(
            GeneratorItem(
                R.drawable.ic_instagram_main,
                "Instagram",
                "Generate Instagram QR code"
            )
        )
        items.add(
            GeneratorItem(
                R.drawable.ic_twitter_main,
                "Twitter",
                "Generate Twitter QR code"
            )
        )
        items.add("native")
        items.add(
            GeneratorItem(
                R.drawable.ic_calander,
                "Calender",
                "Generate Calender QR code"
            )
        )
        items.add(
            GeneratorItem(
                R.drawable.ic_spotify,
                "Spotify",
                "Generate Spotify QR code"
            )
        )
        // The listener gets this fragment so it can later read its activity and context and start
        // the generator screen from it.
        val adapter = QrItemsAdapter(
            requireContext(),
            requireActivity(),
            items,
            GeneratorTypeListener(this)
        )
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size;
        // the list here is built once per view.
        view.findViewById<RecyclerView>(R.id.rv).setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(requireActivity())
        view.findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }
}
