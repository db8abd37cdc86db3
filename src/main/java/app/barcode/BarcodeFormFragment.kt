/*
 * A book-code form that records each edit of the code field in codeText and hands the generate
 * click to SaveClickListener, with mode 2 and the root view. The fragment's public methods are
 * there for other classes to call. saveToHistory writes a dated history entry, hideKeyboard closes
 * the soft keyboard, and showBarcodeDialog displays a drawn bitmap. The result dialog sends its
 * close, share and save taps to separate listener objects, and each one gets this fragment or the
 * dialog it needs.
 */
package app.barcode

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners2.DialogDismissListener
import app.listeners2.GeneratorDialogClickListener2
import app.listeners2.GeneratorMultiClickListener
import app.listeners2.SaveClickListener
import com.example.qr_scanner.activities.BarcodeGenerator
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import models.BarcodeItem
import dates.DateFormats
import java.util.Calendar

/**
 * Form for a book (ISBN) barcode, an EAN-13 code: the generate button checks the length, draws the
 * code and shows it in a dialog with share and save, and keeps it in the barcode history.
 */
class BarcodeFormFragment : Fragment() {

    /**
     * Public JVM field, so Java code reads and writes it directly; it starts as EAN13.
     */
    @JvmField
    var barcodeType = "EAN13"

    /**
     * Mirrors the edit text through the watcher in onViewCreated, so it stays empty until the user
     * types.
     */
    @JvmField
    var codeText = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.barcode_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back arrow uses the activity's own back handling instead of a separate navigation
        // path.
        view.findViewById<ImageView>(R.id.back_form_barcode).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<EditText>(R.id.book_code_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // afterTextChanged gets the whole current text, so codeText always holds the full
                // field and not only the latest change.
                codeText = s.toString()
            }
        })
        // The listener gets the root view as well as the fragment, so it can read the form's views
        // itself.
        view.findViewById<Button>(R.id.generate).setOnClickListener(SaveClickListener(this, 2, view))
    }

    /** Stores the code under category "ISBN" and operation "gen", like the product form. */
    fun saveToHistory(value: String, type: String) {
        // The pattern gives the day, the short month name, the year and a 12-hour time.
        val formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().time)
        val item = BarcodeItem(value, type, "ISBN", "gen", formattedDate)
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this must run while the fragment is on screen.
        BarcodeGenerator.historyStore.saveBarcode(BarcodeDatabaseHelper(requireContext()), item, requireContext())
    }

    fun hideKeyboard() {
        // The window token comes from the focused view, so when nothing has focus there is nothing
        // to hide and the method returns.
        val focusedView = requireActivity().currentFocus ?: return
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard only when the user did not open it explicitly.
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showBarcodeDialog(bitmap: Bitmap, codeText: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.show_barcode_dialog)
        // The window exists once the content view is set, so the non-null assertions hold here;
        // the dialog spans the full width with its height fitted to the content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window lets the layout's own background shape show in place of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<ImageView>(R.id.show_bc_img).setImageBitmap(bitmap)
        // This is the parameter, which hides the field of the same name, so the dialog shows
        // whatever text the caller passes.
        dialog.findViewById<TextView>(R.id.code).text = codeText
        dialog.findViewById<TextView>(R.id.close_bc).setOnClickListener(DialogDismissListener(dialog, 1))
        // Share gets the bitmap and the text together with the fragment; save gets the dialog so
        // it can act on it after saving.
        dialog.findViewById<TextView>(R.id.share_bc).setOnClickListener(GeneratorMultiClickListener(2, bitmap, codeText, this))
        dialog.findViewById<TextView>(R.id.save_bc).setOnClickListener(GeneratorDialogClickListener2(1, dialog, this, bitmap))
        dialog.show()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
