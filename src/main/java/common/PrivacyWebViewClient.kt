package common

/** The privacy dialog's web client is the one the privacy page uses. */
typealias PrivacyWebViewClient = app.listeners2.ProgressWebViewClient
