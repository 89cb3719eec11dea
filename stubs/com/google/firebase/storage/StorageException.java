/* Stand-in for Cloud Storage for Firebase (com.google.firebase.storage), which no registry here serves: written from the app's callers. */
package com.google.firebase.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
