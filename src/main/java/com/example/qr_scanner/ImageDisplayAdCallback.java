/*
 * An AdCallback whose onAdEvent does nothing, for callers that require a listener.
 */
package com.example.qr_scanner;

import callbacks.AdCallback;

public final class ImageDisplayAdCallback implements AdCallback {
    @Override
    public final void onAdEvent() {
    }
}
