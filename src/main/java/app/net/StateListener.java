/*
 * Callback that receives a URL and the integer value of its new state.
 */
package app.net;

public interface StateListener {

	public void onStateChanged(String url, int newState);
}
