/**
 * The build configuration Android's build would generate for this app.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dradanex.livefluid.fluidwallpaper.fluids";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: release
  public static final String Minimum_Fetch = "3600";
}
