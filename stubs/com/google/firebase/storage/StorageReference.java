/* Stand-in for Cloud Storage for Firebase (com.google.firebase.storage), which no registry here serves: written from the app's callers. */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path + "/" + pathString);
    }

    public Task<FileDownloadTask.TaskSnapshot> getFile(File destinationFile) {
        return Tasks.forException(new StorageException("No storage server for " + path));
    }

    public Task<StorageMetadata> getMetadata() {
        return Tasks.forException(new StorageException("No storage server for " + path));
    }
}
