package com.example.qr_scanner

import model.BarcodeObject
import java.io.File

/**
 * The last scan, handed from the scanning screens to Show_Scanned_Data, and the last image file
 * saved by BarcodeViewModel.
 */
object ScanResultHolder {
    /**
     * JvmField lets Java code read and write these as plain static fields. Both stay null until
     * set, and the next scan or save overwrites them.
     */
    @JvmField
    var barcodeObject: BarcodeObject? = null
    @JvmField
    var savedImageFile: File? = null
}
