// Stand-in for Firebase Realtime Database's FirebaseDatabase: the entry point to references.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * Ignores the path, unlike Firebase.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference();
    }
}
