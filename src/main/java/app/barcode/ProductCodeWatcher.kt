/*
 * Keeps the barcode preview in step with the product code field after each edit. Typed text is
 * padded with the tail of codeTemplate, stored through setCodeText and redrawn with
 * generateBarcode. The rules depend on fragment.barcodeType, which BarcodeTypeSelectListener sets.
 * UPCE also rejects a first character other than 0 or 1. CODE128 and CODE39 draw the raw text once
 * it reaches template length. The remaining types redraw only while the text is shorter than the
 * template.
 */
package app.barcode

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

class ProductCodeWatcher(
    private val fragment: ProductFormFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No implementation needed
    }

    /**
     * In each branch, codeText is set before generateBarcode reads it back, so the stored value
     * and the drawn image match.
     */
    override fun afterTextChanged(s: Editable) {
        if (fragment.barcodeType == "UPCE") {
            if (s.isNotEmpty() &&
                !s.toString().startsWith("0") &&
                !s.toString().startsWith("1")
            ) {
                // Editing the Editable inside afterTextChanged fires this watcher again with the
                // shortened text, which then runs through these checks afresh.
                s.delete(0, 1)
                Toast.makeText(
                    fragment.activity!!,
                    "Barcode value must start from 0 or 1",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (s.isNotEmpty() && s.length < fragment.codeTemplate.length) {
                // Partial input is padded with the template from index s.length + 1. Full-length
                // UPCE input skips both branches, so the preview and codeText keep the last padded
                // value.
                val code = s.toString() + fragment.codeTemplate.substring(s.length + 1)
                fragment.setCodeText(code)
                fragment.generateBarcode(fragment.barcodeType, fragment.codeText)
            }
        } else if (fragment.barcodeType == "CODE128") {
            // Unlike UPCE, an empty field also lands here and redraws with the template from index
            // 1.
            if (s.length < fragment.codeTemplate.length) {
                val code = s.toString() + fragment.codeTemplate.substring(s.length + 1)
                fragment.setCodeText(code)
                fragment.generateBarcode(fragment.barcodeType, fragment.codeText)
            } else {
                // Text at or beyond the 12-character template, up to the 128 filter, is drawn
                // exactly as typed.
                fragment.setCodeText(s.toString())
                fragment.generateBarcode(fragment.barcodeType, fragment.codeText)
            }
        } else if (fragment.barcodeType == "CODE39") {
            if (s.length < fragment.codeTemplate.length) {
                val code = s.toString() + fragment.codeTemplate.substring(s.length + 1)
                fragment.setCodeText(code)
                fragment.generateBarcode(fragment.barcodeType, fragment.codeText)
            } else {
                // Text at or beyond the 8-character template, up to the 39 filter, is drawn
                // exactly as typed.
                fragment.setCodeText(s.toString())
                fragment.generateBarcode(fragment.barcodeType, fragment.codeText)
            }
        } else {
            // The remaining types (UPCA, EAN8, EAN13) redraw only while the text is shorter than
            // the template. At full length, codeText and the preview keep the previous padded
            // value.
            if (s.length < fragment.codeTemplate.length) {
                val code = s.toString() + fragment.codeTemplate.substring(s.length + 1)
                fragment.setCodeText(code)
                fragment.generateBarcode(fragment.barcodeType, fragment.codeText)
            }
        }
    }
}
