// Stand-in for Google's User Messaging Platform ConsentForm (never built here: no form is available).
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
