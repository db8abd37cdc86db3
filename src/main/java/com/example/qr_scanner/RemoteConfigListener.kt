package com.example.qr_scanner

import aa.a_2
import aa.m_2
import prefs.PrefsHolder
import z6.d0_2

class RemoteConfigListener : m_2{
    override fun a(dataSnapshot: d0_2) {

        // Nothing is written unless the snapshot has a value; once it does, every key below is
        // overwritten in one pass.
        if (dataSnapshot.d() != null) {
            // A timer that is absent or not a Long is stored as 0, and the writes after it go on.
            PrefsHolder.getPrefs().putLong("slide_timer",
                dataSnapshot.a("native_banner").a("timer").d() as? Long ?: 0L
            )
            // A missing child is formatted by string interpolation as the text "null", so
            // consumers must treat "null" as unset.
            PrefsHolder.getPrefs().putString("should_slide", "${dataSnapshot.a("native_banner").a("slide").d()}" )
            PrefsHolder.getPrefs().putString("ad_type", "${dataSnapshot.a("native_banner").a("ad_type").d()}")
            PrefsHolder.getPrefs().putString("mix_priority", "${dataSnapshot.a("native_banner").a("mix_priority").d()}")

            PrefsHolder.getPrefs().putString("scan_inter",
                "${dataSnapshot.a("scan_inter").d()}")

            PrefsHolder.getPrefs().putString("splash_inter_fb",
                "${dataSnapshot.a("splash_inter_fb").d()}")
            PrefsHolder.getPrefs().putString("splash_inter_am",
                "${dataSnapshot.a("splash_inter_am").d()}")

            PrefsHolder.getPrefs().putString("gen_inter",
                "${dataSnapshot.a("gen_inter").d()}")

            PrefsHolder.getPrefs().putString("hist_inter",
                "${dataSnapshot.a("hist_inter").d()}")

            PrefsHolder.getPrefs().putString("splash_template",
                "${dataSnapshot.a("splash_native").a("template").d()}"
            )
            PrefsHolder.getPrefs().putString("nb_db_bottom_priority", "${dataSnapshot.a("native_banner_db_bottom").a("nb_db_bottom_priority").d()}")
            PrefsHolder.getPrefs().putString("splash_priority",
                "${dataSnapshot.a("splash_native").a("priority").d()}"
            )

            PrefsHolder.getPrefs().putString("scan_res_template",
                "${dataSnapshot.a("scan_res_native").a("template").d()}"
            )
            PrefsHolder.getPrefs().putString("scan_res_priority",
                "${dataSnapshot.a("scan_res_native").a("priority").d()}"
            )

            PrefsHolder.getPrefs().putString("db_template",
                "${dataSnapshot.a("db_native").a("template").d()}"
            )
            PrefsHolder.getPrefs().putString("db_priority",
                "${dataSnapshot.a("db_native").a("priority").d()}"
            )

            PrefsHolder.getPrefs().putString("exit_am",
                "${dataSnapshot.a("exit_inter").a("am_status").d()}"
            )
            PrefsHolder.getPrefs().putString("exit_fb",
                "${dataSnapshot.a("exit_inter").a("fb_status").d()}"
            )

            // Like the slide timer, a missing or non-Long value is stored as 0.
            PrefsHolder.getPrefs().putLong("exit_back_count",
                dataSnapshot.a("exit_inter").a("back_count").d() as? Long ?: 0L
            )

            PrefsHolder.getPrefs().putString("exit_priority",
                "${dataSnapshot.a("exit_native").a("priority").d()}"
            )
            PrefsHolder.getPrefs().putString("exit_template",
                "${dataSnapshot.a("exit_native").a("template").d()}"
            )
            PrefsHolder.getPrefs().putString("gen_am_inter",
                "${dataSnapshot.a("db_gen_click").a("am_status").d()}"
            )
            PrefsHolder.getPrefs().putString("gen_fb_inter",
                "${dataSnapshot.a("db_gen_click").a("fb_status").d()}"
            )
            PrefsHolder.getPrefs().putString("inner_inter_priority",
                "${dataSnapshot.a("inner_inter_priority").d()}"
            )
            PrefsHolder.getPrefs().putString("splash_native_priority",
                "${dataSnapshot.a("splash_native_priority").d()}"
            )
            PrefsHolder.getPrefs().putString("native_inner_priority",
                "${dataSnapshot.a("native_inner_priority").d()}"
            )
            PrefsHolder.getPrefs().putString("splash_inter_priority",
                "${dataSnapshot.a("splash_inter_priority").d()}"
            )
            PrefsHolder.getPrefs().putString("banner_priority",
                "${dataSnapshot.a("banner_priority").d()}"
            )
            PrefsHolder.getPrefs().putString("native_banner_priority",
                "${dataSnapshot.a("native_banner_priority").d()}"
            )

            PrefsHolder.getPrefs().putLong("exit_inter_counter",
                dataSnapshot.a("exit_inter_counter").d() as? Long ?: 0L
            )

            PrefsHolder.getPrefs().putString("Mopub_QRSG_Banner",
                "${dataSnapshot.a("Mopub_QRSG_Banner").d()}"
            )
            PrefsHolder.getPrefs().putString("Mopub_QRSG_Interstitial",
                "${dataSnapshot.a("Mopub_QRSG_Interstitial").d()}"
            )
            PrefsHolder.getPrefs().putString("Mopub_QRSG_Native",
                "${dataSnapshot.a("Mopub_QRSG_Native").d()}"
            )
            // Both timers are read as Long values where present; the results are not stored
            dataSnapshot.a("splash_timer").d() as? Long
            dataSnapshot.a("imp_timer").d() as? Long
        }
    }
    /**
     * Errors are ignored, so the stored values from the last successful read stay in effect.
     */
    override fun b(error: a_2) {

    }
}
