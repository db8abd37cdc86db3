package app.listeners2

// The names Show_Scanned_Data gives its action listeners, for the classes that do those actions.
typealias ContactSaveClickListener = SaveScannedHistoryListener
/**
 * Only aliases: each listener name and its class are one type, and either name can be used.
 */
typealias ContactShareClickListener = ScannedDataShareListener
typealias CopyClickListener = CopyBarcodeClickListener
typealias EmailSaveClickListener = MultiActionClickListener2
typealias InstaSaveClickListener = SaveInstagramHistoryListener
typealias ItemClickListener = ScannedDataOptionsListener
typealias OpenClickListener = ScannedDataClickListener5
typealias ShareClickListener = ScannedDataClickListener4
typealias UrlClickListener = ScannedDataClickListener3
