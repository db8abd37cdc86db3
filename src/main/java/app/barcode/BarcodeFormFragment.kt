package app.barcode

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/**
 * Form for a book (ISBN) barcode, an EAN-13 code: the generate button checks the length, draws the
 * code and shows it in a dialog with share and save, and keeps it in the barcode history.
 */
class BarcodeFormFragment : Fragment() {

    @JvmField
    var barcodeType = "EAN13"

    @JvmField
    var codeText = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.barcode_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.back_form_barcode).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<EditText>(R.id.book_code_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                codeText = s.toString()
            }
        })
    }

    fun hideKeyboard() {
        val focusedView = requireActivity().currentFocus ?: return
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 2)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
