/* Stand-in for Cloud Storage for Firebase (com.google.firebase.storage), which no registry here serves: written from the app's callers. */
package com.google.firebase.storage;

/** No storage server here: every download and metadata request fails. */
public class FirebaseStorage {
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
