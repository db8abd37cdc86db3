/*
 * Inflates the gallery images layout and looks up its RecyclerView once. getRoot() returns the
 * unattached root so the caller can place it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

/** View binding of activity_gallery_images. */
public final class ActivityGalleryImagesBinding {
    private final View root;
    public final RecyclerView galleryRecyler;

    private ActivityGalleryImagesBinding(View root) {
        this.root = root;
        // Null if the layout lacks this id, because nothing checks the lookup.
        this.galleryRecyler = root.findViewById(R.id.galleryRecyler);
    }

    public static ActivityGalleryImagesBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attaching, so the root's layout_ attributes are not applied.
        return new ActivityGalleryImagesBinding(inflater.inflate(R.layout.activity_gallery_images, null, false));
    }

    public View getRoot() {
        return root;
    }
}
