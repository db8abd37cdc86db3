package app.model

/** The generated history item, as AppGlobals names its type. */
typealias HistoryAds = model.GeneratedItem
