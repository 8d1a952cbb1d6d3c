package com.fentanex.celinedionsong;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fentanex.celinedion.topchart";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String API_URL = "https://api.soundcloud.com";
  public static final String YT_URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "6.1.2";
}
