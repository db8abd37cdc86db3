package consent

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Passes the consent form's dismissal, with its error if any, on to the listener that asked for consent. */
internal class ConsentDismissCallback(
    private val listener: ConsentForm.OnConsentFormDismissedListener,
    private val manager: ConsentManager,
    private val activity: Activity,
) : ConsentForm.OnConsentFormDismissedListener {
    /**
     * formError is null when the form closed without an error, and is passed on as given.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        listener.onConsentFormDismissed(formError)
    }
}
