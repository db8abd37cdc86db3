// Stand-in for firebase-common-ktx's Firebase object (com.google.firebase.ktx.Firebase), the
// receiver of the ktx accessors such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
