/*
 * Both constructors are deprecated and empty, and the class keeps no state.
 */
package app.dispatch;

import android.view.View;

public final class DeprecatedViewStub {
  @Deprecated
  public DeprecatedViewStub() { }
  @Deprecated
  public DeprecatedViewStub(View view, int value, String text) { }
}
