package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a date with a SimpleDateFormat pattern in the device locale. */
object DateFormats {
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = format(pattern, date)
}
