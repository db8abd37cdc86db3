package callbacks

typealias ItemClickListener = listeners.ItemClickListener
