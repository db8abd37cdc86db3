/*
 * Drives the User Messaging Platform consent flow for an activity. gatherConsent first refreshes
 * the consent information through runConsent. On success it either reports dismissal at once or
 * calls showConsentForm, which picks the privacy options form or the consent form; a failed update
 * goes straight to the caller's listener. Showing a form logs an event on a background coroutine
 * scope. The scope and the request parameters are each built lazily on first use and then reused.
 */
package consent

import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Context
import app.ads2.AdsManager2
import app.ads2.AdsState
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

internal class ConsentManager(context: Context) {
    companion object {
        @Volatile
        private var instance: ConsentManager? = null

    }

    private val scope by lazy(ConsentScopeFactory)
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
    /**
     * Hands the event to the listener on an IO thread; any exception is printed, not rethrown, so
     * a failing listener cannot break the consent flow.
     */
    private fun logEvent(event:String) {
        scope.launch(block = {
            try {
                AdsState.eventListener.onEvent(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
    private var isLoading = false
    private var isShowing = false
    private val requestParams by lazy(RequestParamsFactory)

    /** Asks for the consent information with the app's request parameters. */
    fun runConsent(
        activity: Activity,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
    ) {
        // Both callbacks run later, so consent status must be read inside onSuccess, as
        // gatherConsent does.
        consentInformation.requestConsentInfoUpdate(activity, requestParams, onSuccess, onFailure)
    }
    /**
     * Loads only when a form is available; the loaded form and any load error are not kept.
     */
    fun loadConsentForm(context: Context) {
        if (consentInformation.isConsentFormAvailable) {
            UserMessagingPlatform.loadConsentForm(context,
                {},
                {}
            )
        }

    }

    private fun showConsentForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        val dismissListener = ConsentDismissCallback(listener, this, activity)
        // Consent that is still required gets the consent form; once it is settled, an available
        // form is the privacy options form.
        if (consentInformation.consentStatus != ConsentInformation.ConsentStatus.REQUIRED && consentInformation.isConsentFormAvailable) {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, dismissListener)
            logEvent("Consent_Dialog_shown")
        } else {

            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                dismissListener
            )
            logEvent("Consent_Dialog_shown")
        }
    }

    fun gatherConsent(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        // The consent information is brought up to date before its status is read; a failed
        // update is handed to the listener.
        runConsent(activity, {

            // Consent already settled and ads may be requested: nothing to show
            if (consentInformation.consentStatus != ConsentInformation.ConsentStatus.REQUIRED && consentInformation.consentStatus != ConsentInformation.ConsentStatus.UNKNOWN && consentInformation.canRequestAds()) {
                listener.onConsentFormDismissed(null)
            } else {

                // Example: with inApp true and shouldShowConsentDialogInPro false, required
                // consent is reported as dismissed without showing a form; with inApp false a form
                // is always attempted.
                val adConfig = AdsManager2.adConfig
                if (adConfig.inApp) {
                    if (adConfig.shouldShowConsentDialogInPro) {
                        showConsentForm(activity, listener)
                    } else {
                        listener.onConsentFormDismissed(null)
                    }
                } else {
                    showConsentForm(activity, listener)
                }
            }
        }, { listener.onConsentFormDismissed(it) })
    }
}
