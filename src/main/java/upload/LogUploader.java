package upload;

/** Sends one log report; false when it was not delivered. */
public interface LogUploader {
    boolean upload(String request);
}
