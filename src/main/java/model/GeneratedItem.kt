package model

/**
 * One generated QR code as kept in data_table: up to four form fields, the encoded text, its
 * format ("qr"), the form type ("Website", "Wifi", ...) and the save time, which keys the row.
 */
data class GeneratedItem(
    @JvmField val primary: String,
    @JvmField val secondary: String,
    @JvmField val tertiary: String,
    @JvmField val fourth: String,
    @JvmField val content: String,
    @JvmField val format: String,
    @JvmField val type: String,
    @JvmField val dateTime: String
) {
    // Second names some readers use: the save time keys the row, the form type titles it, and a
    // Wi-Fi item's first two fields are its network and password.
    @JvmField val itemId = dateTime
    /**
     * equals, hashCode and copy use only the eight constructor values; copy derives these names
     * again.
     */
    @JvmField val id = dateTime
    @JvmField val date = dateTime
    @JvmField val text = dateTime
    @JvmField val title = type
    @JvmField val ssid = primary
    @JvmField val password = secondary
}
