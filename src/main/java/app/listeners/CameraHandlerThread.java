/*
 * Self-starting named background thread that carries the scanner view to which camera-open results
 * are delivered.
 */
package app.listeners;

import android.os.HandlerThread;

public final class CameraHandlerThread extends HandlerThread
{
    public ScannerView scannerView;

    public CameraHandlerThread(ScannerView scannerView)
    {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        start();
    }
}
