/*
 * Callback for progress, reported as a completed amount against a total.
 */
package app.net;

public interface ProgressListener {
	public void onProgress(long completed, long total);
}
