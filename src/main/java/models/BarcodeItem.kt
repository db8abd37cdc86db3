package models

/**
 * One row of barcode_data_table: the code, its format, category, operation ("gen" made here,
 * "sca" scanned) and date-time. The other names the callers read are the same fields.
 */
class BarcodeItem(
    @JvmField var id: String,
    @JvmField var type: String,
    @JvmField var subType: String,
    @JvmField var operation: String,
    @JvmField var dateTime: String
) {
    val code: String get() = id
    val codeValue: String get() = id
    val content: String get() = id
    /**
     * Setting title writes type, so format then reads the new value too.
     */
    var title: String
        get() = type
        set(value) { type = value }
    val format: String get() = type
}
