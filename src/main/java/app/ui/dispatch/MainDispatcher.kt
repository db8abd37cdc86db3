package app.ui.dispatch

import wd.e1_2
import wd.f0_2

/** Abstract base of [HandlerDispatcher]. */
abstract class MainDispatcher : e1_2(), f0_2
