/*
 * Writes the date picked in a DatePickerDialog into a shared Calendar and shows it as yyyy-MM-dd
 * in the generator's event start-date field.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.qr_scanner.activities.Generator;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The calendar is changed in place, so whoever passed it in sees the new date; its hour and
     * minute fields keep their earlier values.
     */
    public final Calendar calendar;
    public final Generator generator;

    public DateSetListener(Calendar calendar, Generator generator) {
        this.calendar = calendar;
        this.generator = generator;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are 0-based like
        // Calendar's, so no adjustment is needed.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Locale.US keeps the digits ASCII whatever the device locale is; month index 0 prints as
        // "01" because MM is 1-based in the output.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        TextView editText = (TextView) generator.findCachedView(R.id.event_sdate_et);
        editText.setText(dateFormat.format(calendar.getTime()));
    }

}
