package i4

typealias ItemClickListener = listeners.ItemClickListener
