package app.ui.dispatch

import wd.MainCoroutineDispatcher
import wd.Delay

/** Abstract base of [HandlerDispatcher]. */
abstract class MainDispatcher : MainCoroutineDispatcher(), Delay
