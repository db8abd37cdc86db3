package com.example.qr_scanner

import android.app.Application

/**
 * The application: keeps itself in [instance] for the code that needs a context without one.
 */
class QR_Application : Application() {
    /**
     * Runs before any activity is created, so screens can read instance; reading it before this
     * line throws, since it is lateinit.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: Application
    }
}
