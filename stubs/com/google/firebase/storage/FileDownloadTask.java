/* Stand-in for Cloud Storage for Firebase (com.google.firebase.storage), which no registry here serves: written from the app's callers. */
package com.google.firebase.storage;

public class FileDownloadTask {
    public static class TaskSnapshot {
        private final Exception error;

        TaskSnapshot(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}
