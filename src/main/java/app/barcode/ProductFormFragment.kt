/*
 * Hosts the product barcode form. It inflates product_form and wires the back button, the type
 * spinner (BarcodeTypeSelectListener), the code watcher (ProductCodeWatcher) and the generate
 * button. Preview bitmaps are drawn into barcode_img. barcodeType, codeText and codeTemplate are
 * public mutable state that those listeners rewrite before calling generateBarcode. databaseHelper
 * is created in onCreate and img in onViewCreated, and both must exist before saveToHistory or
 * generateBarcode runs. showBarcodeDialog and hideKeyboard serve the click listeners.
 */
package app.barcode

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners.ContextMenuClickListener
import app.listeners2.AddContactClickListener
import app.listeners2.DialogDismissListener
import app.listeners2.SaveBarcodeClickListener
import app.listeners2.ShareSaveClickListener
import com.example.qr_scanner.activities.BarcodeGenerator
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import models.BarcodeItem
import dates.DateFormats
import java.util.Calendar

class ProductFormFragment : Fragment() {

    private lateinit var databaseHelper: BarcodeDatabaseHelper
    private var rootView: View? = null
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    @JvmField
    var barcodeType = "UPCA"

    /**
     * Holds the last value set through setCodeText, whether padded from the template or typed in
     * full.
     */
    @JvmField
    var codeText = ""

    @JvmField
    var codeTemplate = "000000000000"

    private lateinit var img: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a null parent, so layout params on its root are not resolved
        // against the container.
        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.product_form, null)
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.back_form_barcode)
            .setOnClickListener(ContextMenuClickListener(this, 2))
        // img must be assigned before the generateBarcode call below writes into it; reading the
        // lateinit field earlier would throw.
        img = view.findViewById<ImageView>(R.id.barcode_img)
        // The initial cap of 12 matches the default UPCA template, and BarcodeTypeSelectListener
        // replaces it on each selection.
        view.findViewById<EditText>(R.id.product_code_et).filters =
            arrayOf(InputFilter.LengthFilter(12))
        // Draws the all-zero default template so the preview is filled before any input.
        generateBarcode(barcodeType, codeTemplate)

        view.findViewById<Spinner>(R.id.barcode_types).onItemSelectedListener =
            BarcodeTypeSelectListener(this, view)

        (findCachedView(R.id.product_code_et) as EditText)
            .addTextChangedListener(ProductCodeWatcher(this))

        view.findViewById<Button>(R.id.generate)
            .setOnClickListener(
                AddContactClickListener(
                    this,
                    2,
                    view
                )
            )
    }

    /**
     * Dropping rootView and clearing viewCache keeps views of the destroyed hierarchy from being
     * reused. findCachedView then looks the field up again in the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        viewCache.clear()
    }

    // Always looks up the product code field, whatever id is passed
    @JvmName("findCachedView")
    fun findCachedView(id: Int): View? {
        // The cache holds one entry keyed by the field id. It returns null when nothing is cached
        // and the fragment has no view.
        viewCache[R.id.product_code_et]?.let { return it }
        return view?.findViewById<View>(R.id.product_code_et)?.also {
            viewCache[R.id.product_code_et] = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is created in onCreate, so it exists before any view callback can reach
        // saveToHistory.
        databaseHelper = BarcodeDatabaseHelper(requireContext())
    }

    /**
     * Records a generated code as a "Product" item tagged "gen" with the current time. It needs
     * databaseHelper from onCreate and an attached context.
     */
    fun saveToHistory(value: String, type: String) {
        val formattedDate = DateFormats.format(
            "dd-MMM-yyyy hh:mm:ss",
            Calendar.getInstance().time
        )
        val item = BarcodeItem(value, type, "Product", "gen", formattedDate)
        BarcodeGenerator.historyStore.saveBarcode(
            databaseHelper,
            item,
            requireContext()
        )
    }

    fun hideKeyboard() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var focusedView = requireActivity().currentFocus
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        if (focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(
                focusedView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun generateBarcode(barcodeType: String, value: String) {
        val bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel().generateBitmap(
            value,
            barcodeType
        )
        // When generateBitmap returns null, the previous image stays in place rather than being
        // blanked.
        if (bitmap != null) {
            img.setImageBitmap(bitmap)
        }
    }

    fun setCodeText(text: String) {
        codeText = text
    }

    fun showBarcodeDialog(bitmap: Bitmap, codeText: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.show_barcode_dialog)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside do not close the dialog, so it closes through close_bc or the back key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<ImageView>(R.id.show_bc_img).setImageBitmap(bitmap)
        dialog.findViewById<TextView>(R.id.code).text = codeText
        dialog.findViewById<TextView>(R.id.close_bc).setOnClickListener(
            DialogDismissListener(
                dialog,
                1
            )
        )
        // Share and save receive the same bitmap and code text that the dialog shows.
        dialog.findViewById<TextView>(R.id.share_bc).setOnClickListener(
            ShareSaveClickListener(
                bitmap,
                codeText,
                this
            )
        )
        dialog.findViewById<TextView>(R.id.save_bc).setOnClickListener(
            SaveBarcodeClickListener(
                3,
                dialog,
                this,
                bitmap
            )
        )
        dialog.show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
