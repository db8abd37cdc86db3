package app.models

/**
 * An alias, so this name and model.BarcodeObject are the same type and need no conversion.
 */
typealias BarcodeObject = model.BarcodeObject
