/*
 * Returns a File each time getFile is called; the interface says nothing about how the file is
 * produced.
 */
package app.picture.file;

import java.io.File;

public interface FileSupplier {
    File getFile();
}
