package logging;

/** What LogFileManager is given to send old logs with; see upload.LogUploader. */
public interface LogUploadCallback {
}
