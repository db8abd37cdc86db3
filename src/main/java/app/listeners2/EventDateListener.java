/*
 * Handles a date chosen in a picker dialog. It writes the year, month and day into a shared
 * Calendar and shows that date as year-month-day in the Generator's event end-date field.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.barcode2.BarcodeViewModel;
import app.runtime.Checks;
import com.example.qr_scanner.activities.Generator;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class EventDateListener implements DatePickerDialog.OnDateSetListener {

    /**
     * This is the Calendar object passed in, not a copy. set() changes it in place, so any other
     * holder of it sees the picked date.
     */
    public final Calendar calendar;

    public final Generator owner;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        Generator owner = this.owner;
        BarcodeViewModel barcodeViewModel = Generator.generatorViewmodel;
        Checks.checkNotNullParameter(owner, "this$0");
        // The picker's month is 0-based like
        // Calendar's, so it is stored without adding one.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        ((TextView) owner.findCachedView(R.id.event_edate_et)).setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()));
    }

    public EventDateListener(Calendar calendar, Generator owner) {
        this.calendar = calendar;
        this.owner = owner;
    }
}
