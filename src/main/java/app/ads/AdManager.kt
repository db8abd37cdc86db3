package app.ads

/** The last scan, as AppGlobals names its type. */
typealias AdManager = model.BarcodeObject
