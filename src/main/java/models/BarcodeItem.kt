package models

/**
 * One row of barcode_data_table: the code, its format, category, operation ("gen" made here,
 * "sca" scanned) and date-time. The other names the callers read are the same fields.
 */
data class BarcodeItem(
    var id: String,
    var type: String,
    var subType: String,
    var operation: String,
    var dateTime: String
) {
    var code: String
        get() = id
        set(value) { id = value }
    val codeValue: String get() = id
    val content: String get() = id
    var title: String
        get() = type
        set(value) { type = value }
    val format: String get() = type
}
