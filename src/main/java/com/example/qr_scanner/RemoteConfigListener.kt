/*
 * Copies a remote settings tree from a Firebase Realtime Database snapshot into local prefs each
 * time the watched value changes. Each setting is read by its child path, often two levels deep,
 * and written under a fixed local key that can differ from the remote name. Strings are built with
 * templates, so a missing child is stored as the text "null". The three Long settings fall back to
 * 0 instead.
 */
package com.example.qr_scanner

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import prefs.PrefsHolder

class RemoteConfigListener : ValueEventListener{
    override fun onDataChange(dataSnapshot: DataSnapshot) {

        // A null root value means there is no data at the watched location; then no key is
        // written, and earlier values stay.
        if (dataSnapshot.getValue() != null) {
            // A timer that is absent or not a Long is stored as 0, and the writes after it go on.
            PrefsHolder.getPrefs().putLong("slide_timer",
                dataSnapshot.child("native_banner").child("timer").getValue() as? Long ?: 0L
            )
            // Non-string values are stored as their text, so a boolean true becomes "true" and a
            // whole number 3 becomes "3"; readers must parse these back.
            PrefsHolder.getPrefs().putString("should_slide", "${dataSnapshot.child("native_banner").child("slide").getValue()}" )
            PrefsHolder.getPrefs().putString("ad_type", "${dataSnapshot.child("native_banner").child("ad_type").getValue()}")
            PrefsHolder.getPrefs().putString("mix_priority", "${dataSnapshot.child("native_banner").child("mix_priority").getValue()}")

            // This key and the other top-level ones are read straight off the root, one level
            // deep, unlike the grouped native_banner keys above.
            PrefsHolder.getPrefs().putString("scan_inter",
                "${dataSnapshot.child("scan_inter").getValue()}")

            PrefsHolder.getPrefs().putString("splash_inter_fb",
                "${dataSnapshot.child("splash_inter_fb").getValue()}")
            PrefsHolder.getPrefs().putString("splash_inter_am",
                "${dataSnapshot.child("splash_inter_am").getValue()}")

            PrefsHolder.getPrefs().putString("gen_inter",
                "${dataSnapshot.child("gen_inter").getValue()}")

            PrefsHolder.getPrefs().putString("hist_inter",
                "${dataSnapshot.child("hist_inter").getValue()}")

            // The local keys are renamed here: splash_native/template is stored as
            // splash_template, and splash_native/priority as splash_priority.
            PrefsHolder.getPrefs().putString("splash_template",
                "${dataSnapshot.child("splash_native").child("template").getValue()}"
            )
            // Only in this group does the local key match the child name inside
            // native_banner_db_bottom.
            PrefsHolder.getPrefs().putString("nb_db_bottom_priority", "${dataSnapshot.child("native_banner_db_bottom").child("nb_db_bottom_priority").getValue()}")
            PrefsHolder.getPrefs().putString("splash_priority",
                "${dataSnapshot.child("splash_native").child("priority").getValue()}"
            )

            PrefsHolder.getPrefs().putString("scan_res_template",
                "${dataSnapshot.child("scan_res_native").child("template").getValue()}"
            )
            PrefsHolder.getPrefs().putString("scan_res_priority",
                "${dataSnapshot.child("scan_res_native").child("priority").getValue()}"
            )

            PrefsHolder.getPrefs().putString("db_template",
                "${dataSnapshot.child("db_native").child("template").getValue()}"
            )
            PrefsHolder.getPrefs().putString("db_priority",
                "${dataSnapshot.child("db_native").child("priority").getValue()}"
            )

            // The exit_inter group's am_status and fb_status are flattened into the two keys
            // exit_am and exit_fb.
            PrefsHolder.getPrefs().putString("exit_am",
                "${dataSnapshot.child("exit_inter").child("am_status").getValue()}"
            )
            PrefsHolder.getPrefs().putString("exit_fb",
                "${dataSnapshot.child("exit_inter").child("fb_status").getValue()}"
            )

            // Like the slide timer, a missing or non-Long value is stored as 0.
            PrefsHolder.getPrefs().putLong("exit_back_count",
                dataSnapshot.child("exit_inter").child("back_count").getValue() as? Long ?: 0L
            )

            PrefsHolder.getPrefs().putString("exit_priority",
                "${dataSnapshot.child("exit_native").child("priority").getValue()}"
            )
            PrefsHolder.getPrefs().putString("exit_template",
                "${dataSnapshot.child("exit_native").child("template").getValue()}"
            )
            // The statuses of db_gen_click are stored under gen_am_inter and gen_fb_inter, names
            // that do not match their source group.
            PrefsHolder.getPrefs().putString("gen_am_inter",
                "${dataSnapshot.child("db_gen_click").child("am_status").getValue()}"
            )
            PrefsHolder.getPrefs().putString("gen_fb_inter",
                "${dataSnapshot.child("db_gen_click").child("fb_status").getValue()}"
            )
            PrefsHolder.getPrefs().putString("inner_inter_priority",
                "${dataSnapshot.child("inner_inter_priority").getValue()}"
            )
            PrefsHolder.getPrefs().putString("splash_native_priority",
                "${dataSnapshot.child("splash_native_priority").getValue()}"
            )
            PrefsHolder.getPrefs().putString("native_inner_priority",
                "${dataSnapshot.child("native_inner_priority").getValue()}"
            )
            PrefsHolder.getPrefs().putString("splash_inter_priority",
                "${dataSnapshot.child("splash_inter_priority").getValue()}"
            )
            PrefsHolder.getPrefs().putString("banner_priority",
                "${dataSnapshot.child("banner_priority").getValue()}"
            )
            PrefsHolder.getPrefs().putString("native_banner_priority",
                "${dataSnapshot.child("native_banner_priority").getValue()}"
            )

            // Only a Long passes the cast. A whole number arrives as a Long and is kept, while a
            // decimal such as 2.5 arrives as a Double and is stored as 0.
            PrefsHolder.getPrefs().putLong("exit_inter_counter",
                dataSnapshot.child("exit_inter_counter").getValue() as? Long ?: 0L
            )

            // These three keys keep their remote names unchanged.
            PrefsHolder.getPrefs().putString("Mopub_QRSG_Banner",
                "${dataSnapshot.child("Mopub_QRSG_Banner").getValue()}"
            )
            PrefsHolder.getPrefs().putString("Mopub_QRSG_Interstitial",
                "${dataSnapshot.child("Mopub_QRSG_Interstitial").getValue()}"
            )
            PrefsHolder.getPrefs().putString("Mopub_QRSG_Native",
                "${dataSnapshot.child("Mopub_QRSG_Native").getValue()}"
            )
            // Both timers are read as Long values where present; the results are not stored
            dataSnapshot.child("splash_timer").getValue() as? Long
            dataSnapshot.child("imp_timer").getValue() as? Long
        }
    }
    /**
     * A cancelled listen writes nothing, so the prefs keep whatever the last successful change
     * stored.
     */
    override fun onCancelled(error: DatabaseError) {

    }
}
