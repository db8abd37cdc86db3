/*
 * Shows image items as a grid of thumbnails, loading each item's path with Glide into a cell sized
 * from the screen dimensions. onCreateViewHolder inflates a galleryitem layout into an
 * ImageViewHolder, which keeps the thumbnail view. onBindViewHolder sizes that view, loads the
 * image and attaches a GalleryItemClickListener. That listener reads the shared items and listener
 * fields and reports the item's path when the cell is tapped.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.qr_scanner.activities.GalleryImages;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import listeners.OnImageClickListener;

import app.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list reference is stored, not copied, so changes the caller makes to that list
     * are seen here.
     */
    public List<ImageItem> items;
    public Context context;
    public OnImageClickListener listener;

    public GalleryAdapter(final Context ctx, final ArrayList pItems, final OnImageClickListener pListener) {
        context = ctx;
        items = (pItems);
        listener = pListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder itemHolder = (ImageViewHolder) holder;

        // Display 3 items in a row.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For a 1080 by 2340 pixel screen, each cell is 360 pixels wide and 390 pixels tall, so
        // three fit across.
        int itemWidth = metrics.widthPixels / 3;
        int itemHeight = metrics.heightPixels / 6;

        itemHolder.thumbnail.getLayoutParams().width = itemWidth;
        itemHolder.thumbnail.getLayoutParams().height = itemHeight;
        if (items.get(position).path != null) {
            RequestManager manager = Glide.with(context);
            String path = items.get(position).path;
            manager.load(path).centerCrop().into(itemHolder.thumbnail);
        } else {
            RequestManager manager = Glide.with(context);
            String path = items.get(position).path;
            manager.load(path).centerCrop().into(itemHolder.thumbnail);
        }

        // A new listener is attached on every bind and keeps the position from that bind, so the
        // click reads whichever item is at that index when it fires.
        itemHolder.itemView.setOnClickListener(new GalleryItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.galleryitem, parent, false);
        return new ImageViewHolder(view);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ImageViewHolder(final View itemView) {
            super(itemView);
            // The layout must contain a view with id thumbImage, or thumbnail is null and binding
            // fails.
            thumbnail = itemView.findViewById(R.id.thumbImage);
        }
    }
}
