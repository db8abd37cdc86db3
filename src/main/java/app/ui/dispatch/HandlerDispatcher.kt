package app.ui.dispatch

import android.os.Handler

/** Dispatches to the thread of its handler (the main-thread dispatcher of kotlinx-coroutines-android). */
class HandlerDispatcher(@JvmField val handler: Handler) : MainDispatcher()
