/*
 * Reports a tapped gallery cell's image path to the adapter's listener, using the position
 * captured at bind time.
 */
package app.history;

import android.view.View;

public final class GalleryItemClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final int position;

    public GalleryItemClickListener(final GalleryAdapter pAdapter, final int pPosition) {
        adapter = pAdapter;
        position = pPosition;
    }

    @Override
    public void onClick(final View view) {
        // The item is looked up at click time, so the list must still hold that index.
        adapter.listener.onImageClick(adapter.items.get(position).path);
    }
}
