package app.listeners;

import android.os.HandlerThread;

public final class CameraHandlerThread extends HandlerThread
{
    public AdLoader controller;

    /**
     * The thread starts at construction, so its looper is ready for posted tasks right away.
     */
    public CameraHandlerThread(AdLoader scannerController)
    {
        super("CameraHandlerThread");
        this.controller = scannerController;
        start();
    }
}
