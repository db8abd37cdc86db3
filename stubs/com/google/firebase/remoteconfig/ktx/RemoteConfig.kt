// Stand-in for firebase-config-ktx (com.google.firebase.remoteconfig.ktx): the Firebase.remoteConfig
// accessor and the remoteConfigSettings {} builder.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val Firebase.remoteConfig: hb.e_2
    get() = hb.e_2.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
