/*
 * Declares the hook through which SplashActivity's injected fields are filled.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
