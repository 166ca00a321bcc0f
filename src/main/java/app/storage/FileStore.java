/*
 * A SimpleResource built directly from a File, with nothing added.
 */
package app.storage;

import java.io.File;

import image.resource.SimpleResource;

public class FileStore extends SimpleResource {
    public FileStore(File file) {
        super(file);
    }
}
