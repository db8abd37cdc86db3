/*
 * Click listener whose only step is reading a static field of Show_Scanned_Data, so a tap has no
 * visible effect.
 */
package app.listeners2;

import android.view.View;

import com.example.qr_scanner.activities.Show_Scanned_Data;

public final class EmptyClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int flags = Show_Scanned_Data.defaultFlags;
    }
}
