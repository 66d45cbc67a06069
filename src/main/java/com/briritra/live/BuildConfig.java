package com.briritra.live;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rendatra.live.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 135;
  public static final String VERSION_NAME = "1.2.4";
  public static final String _CREATETIME = "03281654";
}
