package callbacks

/**
 * Told whether a generated image was saved (BarcodeViewModel.saveBitmap).
 */
interface BooleanCallback {
    fun onSaveResult(success: Boolean)
}
