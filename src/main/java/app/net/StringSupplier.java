package app.net;

import java.io.IOException;

/**
 * A simple interface abstraction for a string supplier.
 */
public interface StringSupplier {
	/**
	 * Read failures reach the caller as IOException.
	 */
	String load() throws IOException;
}
