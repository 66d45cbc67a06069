package app.zip;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class SplitZipFile extends sc.h_2 {

    public int lastSegmentIndex;

    public SplitZipFile(File f, boolean readOnly, int lastSegmentIndex) throws FileNotFoundException {
        super(f, readOnly, lastSegmentIndex);

        this.lastSegmentIndex = lastSegmentIndex;
    }

    /**
     * Returns the file of the given segment; the last segment is the archive
     * file itself, the others use the ".z01", ".z02", ... extensions.
     */
    @Override
    public File a(int segmentIndex) throws IOException {
        if (segmentIndex == lastSegmentIndex) {
            return c;
        }

        String selectedFilePath = c.getCanonicalPath();
        // The index is zero-based but the name counts from one: index 0 gives ".z01", index 8
        // ".z09", index 9 ".z10".
        String extension = (segmentIndex >= 9 ? ".z" : ".z0");
        return new File(selectedFilePath.substring(0, selectedFilePath.lastIndexOf(".")) + extension + (segmentIndex + 1));

    }

}
