package app.net;

/**
 * Receives callbacks with the result or errors produced by
 * an invocation.
 */
public interface ResultCallback<T> {
  
  public void onSuccess(T result);

  /**
   * The response is passed alongside the error so handlers can inspect both.
   */
  public void onFailure(NetworkException failure, NetworkResponse response);

}
