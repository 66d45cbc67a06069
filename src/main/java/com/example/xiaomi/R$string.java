/*
 * Holds the generated integer resource id for the app name string.
 */
package com.example.xiaomi;

public final class R$string {
  public static final int app_name = 0x7f130239;

  private R$string() {}
}
