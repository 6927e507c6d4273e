package com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock;

/**
 * The activity component is cast to this type in inject() so it can fill ZipLockActivity's
 * fields.
 */
public interface ZipLockActivity_GeneratedInjector {
  void injectZipLockActivity(ZipLockActivity zipLockActivity);
}
