/*
 * Accepts file names that start with the UUID's string form and end with the given extension. The
 * directory argument is ignored.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;
import java.util.UUID;

public final class UuidExtensionFilter implements FilenameFilter {

    public final UUID uuid;
    public final String extension;

    public UuidExtensionFilter(final UUID uuid, final String extension) {
        this.uuid = uuid;
        this.extension = extension;
    }

    @Override
    public boolean accept(final File dir, final String name) {
        return name.startsWith(uuid.toString()) && name.endsWith(extension);
    }
}
