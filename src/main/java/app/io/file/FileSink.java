/*
 * Opens a file for reading and writing and wraps the same file descriptor in a buffered output
 * stream, so writes go through the buffer. Closing shuts the buffered stream before the
 * random-access file.
 */
package app.io.file;

import picker.PickerToggleClickListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileSink implements FileOutput {
    public final RandomAccessFile file;
    public final BufferedOutputStream output;
    public final FileDescriptor fileDescriptor;

    public static final class Handle implements PickerToggleClickListener.Callback {
    }

    public FileSink(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.fileDescriptor = this.file.getFD();
        this.output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    public void close() throws IOException {
        // Closing the buffered stream first flushes any bytes still in its buffer before the file
        // is closed.
        this.output.close();
        this.file.close();
    }
}
