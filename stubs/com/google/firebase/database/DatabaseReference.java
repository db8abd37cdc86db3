// Stand-in for Firebase Realtime Database's DatabaseReference. There is no database server, so no
// data ever arrives at a location and a listener added here is never called.
package com.google.firebase.database;

import aa.m_2;

public class DatabaseReference {

    public m_2 addValueEventListener(m_2 listener) {
        return listener;
    }
}
