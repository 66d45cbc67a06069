package app.zip;

import java.io.IOException;

public final class EncryptionHeaderReader extends sc.b_2 {

    public EncryptionHeaderReader(BoundedInputStream source, tc.g_2 header, char[] password, int bufferSize) throws IOException {
        super(source, header, password, bufferSize);
    }

    /**
     * Reads the 12-byte encryption header from the stream and creates the
     * decrypter for the given entry header.
     */
    @Override
    public oc.b_2 b(tc.g_2 header, char[] password) throws IOException, qc.a_2 {
        // The 12 header bytes are read from the stream first and passed to the decrypter as its
        // salt.
        byte[] salt = new byte[12];
        c(salt);
        return new oc.c_2(password, header.e, header.d, salt);
    }
}
