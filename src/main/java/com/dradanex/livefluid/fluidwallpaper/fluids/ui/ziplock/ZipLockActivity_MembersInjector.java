/*
 * Fills ZipLockActivity's zipperAdapter: injectMembers takes a value from the provider on each
 * call and passes it to the static injectZipperAdapter, which assigns the field directly.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZipLockActivity_MembersInjector implements MembersInjector<ZipLockActivity> {
  private final Provider zipperAdapterProvider;

  public ZipLockActivity_MembersInjector(Provider zipperAdapterProvider) {
    this.zipperAdapterProvider = zipperAdapterProvider;
  }

  public static MembersInjector<ZipLockActivity> create(
      Provider zipperAdapterProvider) {
    return new ZipLockActivity_MembersInjector(zipperAdapterProvider);
  }

  @Override
  public void injectMembers(ZipLockActivity instance) {
    // The raw provider needs the cast, and a value of another type fails here with a
    // ClassCastException.
    injectZipperAdapter(instance, (ZipperThemeAdapter) zipperAdapterProvider.get());
  }

  public static void injectZipperAdapter(ZipLockActivity instance,
      ZipperThemeAdapter zipperAdapter) {
    instance.zipperAdapter = zipperAdapter;
  }
}
