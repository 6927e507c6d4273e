/*
 * Declares the hook through which SuccessActivity's injected fields are filled.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

public interface SuccessActivity_GeneratedInjector {
  void injectSuccessActivity(SuccessActivity successActivity);
}
