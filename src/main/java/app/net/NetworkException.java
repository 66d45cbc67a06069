/*
 * Checked exception for network failures, built from a message, a cause, or both.
 */
package app.net;

public class NetworkException extends Exception {
	private static final long serialVersionUID = 1L;

	public NetworkException(String message, Throwable cause) {
		super(message, cause);
	}

	public NetworkException(String detailMessage) {
        super(detailMessage);
    }
	
	public NetworkException(Throwable throwable) {
		super(throwable);
	}

	/**
	 * Always true here; neither the class nor this method is final, so a subclass may answer
	 * otherwise.
	 */
	public boolean isRetryable() {
		return true;
	}
}
