/*
 * Builds the barcode screen: onCreateView inflates barcode_fragment into barcodeView and loads a
 * native ad into its native_frame_gen_barcode frame under the "Barcode_Fragment" name, then
 * onViewCreated wires the product and ISBN frames to click listeners, each given this fragment and
 * an integer. onDestroyView empties cache.
 */
package app.barcode

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ads2.AdsManager2
import app.listeners.ClickDispatcher
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class BarcodeFragment() : Fragment() {
  var barcodeView: View ? = null
  var cache = LinkedHashMap<Int, View?>()
  override fun onDestroyView(){
    super.onDestroyView()
    cache.clear()
  }

  override fun onViewCreated(view:View,savedInstanceState:Bundle?){
    Log.e("BC","view created")
    view.findViewById<FrameLayout>(R.id.product_layout).setOnClickListener(com.applovin.impl.a.a.b.a.SharedClickListener(this, 4))
    view.findViewById<FrameLayout>(R.id.isbn_layout).setOnClickListener(ClickDispatcher(this, 3))
  }

  override fun onCreateView(inflater:LayoutInflater,container:ViewGroup?,savedInstanceState:Bundle?):View?{
    // The layout is inflated with no parent, so barcodeView is a standalone root, and it is the
    // view that onViewCreated later receives.
    barcodeView = LayoutInflater.from(requireActivity()).inflate(R.layout.barcode_fragment,null)
    AdsManager2.showNativeAd(requireActivity(), barcodeView!!.findViewById<FrameLayout>(R.id.native_frame_gen_barcode), "Barcode_Fragment")
    return barcodeView
  }

  companion object {
    const val requestCode = 0
  }
}
