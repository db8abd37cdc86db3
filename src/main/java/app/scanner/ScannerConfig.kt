package app.scanner

/** The type of AppState.scannerConfig, which nothing assigns. */
class ScannerConfig
