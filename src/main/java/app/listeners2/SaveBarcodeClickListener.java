package app.listeners2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import app.barcode.BarcodeSaveCallback;
import app.barcode.ProductFormFragment;
import permissions.PermissionRequester;

/**
 * Save button of the product barcode dialog: closes the dialog, then asks for storage permission;
 * BarcodeSaveCallback saves the image once it is granted.
 */
public final class SaveBarcodeClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final ProductFormFragment fragment;
    public final Bitmap bitmap;

    public SaveBarcodeClickListener(int mode, Dialog dialog, ProductFormFragment fragment, Bitmap bitmap) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        // Only a showing dialog is dismissed; the permission request goes ahead either way.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        PermissionRequester.PermissionRequestBuilder builder =
                new PermissionRequester.PermissionRequestBuilder(fragment.requireContext());
        // The callback keeps the bitmap and fragment from construction; they are what gets saved
        // once the permission is granted.
        builder.callback = new BarcodeSaveCallback(bitmap, fragment);
        builder.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        builder.request();
    }
}
