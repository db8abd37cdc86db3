package app.data

import android.app.Activity

/** The screen the update check reports to. */
typealias DataStore = Activity
