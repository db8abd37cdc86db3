// Stand-in for Firebase Realtime Database's DatabaseReference. There is no database server, so no
// data ever arrives at a location and a listener added here is never called.
package com.google.firebase.database;

public class DatabaseReference {

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        return listener;
    }
}
