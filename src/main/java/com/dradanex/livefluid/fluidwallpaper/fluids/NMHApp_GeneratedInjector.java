/*
 * Declares one method that injects dependencies into an NMHApp instance.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids;

public interface NMHApp_GeneratedInjector {
  void injectNMHApp(NMHApp nMHApp);
}
