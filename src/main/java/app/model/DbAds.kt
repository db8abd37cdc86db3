package app.model

/** The scanned history record on show, as AppGlobals names its type. */
typealias DbAds = model.HistoryRecord
