/*
 * Opens the Generator screen's date picker when clicked, passing the date listener and Calendar
 * supplied at construction, as mode 0 of GeneratorMultiClickListener and
 * GeneratorDialogClickListener2 also do.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.view.View;

import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.activities.Generator;

import java.util.Calendar;

public final class GeneratorDateClickListener implements View.OnClickListener {

    public final Generator generator;
    /**
     * Held as OnDateSetListener although the constructor takes EventDateListener, so
     * EventDateListener must implement that interface for the assignment to compile.
     */
    public final DatePickerDialog.OnDateSetListener dateListener;
    public final Calendar calendar;

    public GeneratorDateClickListener(Generator generator, EventDateListener dateListener, Calendar calendar) {
        this.generator = generator;
        this.dateListener = dateListener;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View v) {
        Generator screen = this.generator;
        DatePickerDialog.OnDateSetListener listener = this.dateListener;
        // The same Calendar instance is handed over on every click, so the picker gets whatever
        // date it holds at that moment.
        Calendar calendar = this.calendar;
        BarcodeViewModel viewModel = Generator.generatorViewmodel;

        pd.Intrinsics.checkNotNullParameter(screen, "this$0");
        pd.Intrinsics.checkNotNullParameter(listener, "$date1");

        pd.Intrinsics.checkNotNullExpressionValue(calendar, "myCalender1");

        screen.showDatePicker(listener, calendar);
    }
}
