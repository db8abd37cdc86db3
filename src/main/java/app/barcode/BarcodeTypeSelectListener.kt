/*
 * Reconfigures the product code form each time the barcode type spinner changes. Positions 0 to 5
 * each clear the code field and codeText and set the keyboard input type. Each also stores a
 * barcode type name and an all-zero template in the fragment, updates the example text and the
 * length filter, and redraws the preview from the template. Any other position changes nothing.
 * Clearing the field fires ProductCodeWatcher while barcodeType and codeTemplate still hold the
 * previous selection. The generateBarcode call that ends each branch therefore redraws with the
 * new type, replacing whatever the watcher drew.
 */
package app.barcode

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class BarcodeTypeSelectListener(
    private val fragment: ProductFormFragment,
    private val rootView: View
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is UPCA: digits only, length capped at the 12 characters of its template, and
        // the preview starts as twelve zeros.
        if (position == 0) {
            (fragment.findCachedView(R.id.product_code_et) as EditText).setText("")
            fragment.setCodeText("")
            (fragment.findCachedView(R.id.product_code_et) as EditText).inputType =
                InputType.TYPE_CLASS_NUMBER
            // The type and template must be assigned before the filter below, because the filter
            // reads codeTemplate.length (12 here).
            fragment.barcodeType = "UPCA"
            fragment.codeTemplate = "000000000000"
            rootView.findViewById<TextView>(R.id.example).text =
                "Must be 12 digit long (Example: xxxxxxxxxxxx)"
            rootView.findViewById<EditText>(R.id.product_code_et).hint =
                "Enter product code"
            rootView.findViewById<EditText>(R.id.product_code_et).filters =
                arrayOf(InputFilter.LengthFilter(fragment.codeTemplate.length))
            // The all-zero template is drawn instead of the now-empty field, so the preview always
            // shows a full-length placeholder code.
            fragment.generateBarcode(fragment.barcodeType, fragment.codeTemplate)
        }

        // Position 1 is EAN8: digits only with an 8-character cap taken from its template.
        if (position == 1) {
            (fragment.findCachedView(R.id.product_code_et) as EditText).setText("")
            fragment.setCodeText("")
            (fragment.findCachedView(R.id.product_code_et) as EditText).inputType =
                InputType.TYPE_CLASS_NUMBER
            fragment.barcodeType = "EAN8"
            fragment.codeTemplate = "00000000"
            rootView.findViewById<TextView>(R.id.example).text =
                "Must be 8 digit long (Example: xxxxxxxx)"
            rootView.findViewById<EditText>(R.id.product_code_et).hint =
                "Enter product code"
            rootView.findViewById<EditText>(R.id.product_code_et).filters =
                arrayOf(InputFilter.LengthFilter(fragment.codeTemplate.length))
            fragment.generateBarcode(fragment.barcodeType, fragment.codeTemplate)
        }

        // Position 2 is CODE39, which takes any text. The example line is blanked and the filter
        // allows 39 characters rather than the template's 8. The template therefore supplies only
        // the starting preview and the padding that ProductCodeWatcher uses.
        if (position == 2) {
            (fragment.findCachedView(R.id.product_code_et) as EditText).setText("")
            fragment.setCodeText("")
            (fragment.findCachedView(R.id.product_code_et) as EditText).inputType =
                InputType.TYPE_CLASS_TEXT
            fragment.barcodeType = "CODE39"
            fragment.codeTemplate = "00000000"
            rootView.findViewById<TextView>(R.id.example).text = ""
            rootView.findViewById<EditText>(R.id.product_code_et).hint =
                "Enter product code"
            rootView.findViewById<EditText>(R.id.product_code_et).filters =
                arrayOf(InputFilter.LengthFilter(39))
            fragment.generateBarcode(fragment.barcodeType, fragment.codeTemplate)
        }

        // Position 3 is EAN13: digits only with a 13-character cap taken from its template.
        if (position == 3) {
            (fragment.findCachedView(R.id.product_code_et) as EditText).setText("")
            fragment.setCodeText("")
            (fragment.findCachedView(R.id.product_code_et) as EditText).inputType =
                InputType.TYPE_CLASS_NUMBER
            fragment.barcodeType = "EAN13"
            fragment.codeTemplate = "0000000000000"
            rootView.findViewById<TextView>(R.id.example).text =
                "Must be 13 digit long (Example: xxxxxxxxxxxxx)"
            rootView.findViewById<EditText>(R.id.product_code_et).hint =
                "Enter product code"
            rootView.findViewById<EditText>(R.id.product_code_et).filters =
                arrayOf(InputFilter.LengthFilter(fragment.codeTemplate.length))
            fragment.generateBarcode(fragment.barcodeType, fragment.codeTemplate)
        }

        // Position 4 is UPCE with an 8-digit cap. The leading 0 or 1 named in the example text is
        // enforced by ProductCodeWatcher, not here.
        if (position == 4) {
            (fragment.findCachedView(R.id.product_code_et) as EditText).setText("")
            fragment.setCodeText("")
            (fragment.findCachedView(R.id.product_code_et) as EditText).inputType =
                InputType.TYPE_CLASS_NUMBER
            fragment.barcodeType = "UPCE"
            fragment.codeTemplate = "00000000"
            rootView.findViewById<TextView>(R.id.example).text =
                "Must start with 0 or 1 & 8 digit long (Example: 0/1xxxxxxx)"
            rootView.findViewById<EditText>(R.id.product_code_et).hint =
                "Enter product code"
            rootView.findViewById<EditText>(R.id.product_code_et).filters =
                arrayOf(InputFilter.LengthFilter(fragment.codeTemplate.length))
            fragment.generateBarcode(fragment.barcodeType, fragment.codeTemplate)
        }

        // Position 5 is CODE128, which works like CODE39 but has a 128-character cap and a
        // 12-character template.
        if (position == 5) {
            (fragment.findCachedView(R.id.product_code_et) as EditText).setText("")
            fragment.setCodeText("")
            (fragment.findCachedView(R.id.product_code_et) as EditText).inputType =
                InputType.TYPE_CLASS_TEXT
            fragment.barcodeType = "CODE128"
            fragment.codeTemplate = "000000000000"
            rootView.findViewById<TextView>(R.id.example).text = ""
            rootView.findViewById<EditText>(R.id.product_code_et).hint =
                "Enter product code"
            rootView.findViewById<EditText>(R.id.product_code_et).filters =
                arrayOf(InputFilter.LengthFilter(128))
            fragment.generateBarcode(fragment.barcodeType, fragment.codeTemplate)
        }
    }

    /**
     * With nothing selected, the previous type, template, filter and preview stay as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No implementation needed
    }
}
