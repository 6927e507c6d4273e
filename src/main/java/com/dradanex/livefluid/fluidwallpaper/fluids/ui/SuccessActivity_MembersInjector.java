/*
 * Fills SuccessActivity's permission sheet field through Dagger's MembersInjector contract. The
 * constructor and create only store a Provider. injectMembers asks it for a PermissionSheet on
 * every call and passes it to the static injectPermissionSheet, which assigns the field directly,
 * so the field must be visible within this package.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessActivity_MembersInjector implements MembersInjector<SuccessActivity> {
  private final Provider permissionSheetProvider;

  public SuccessActivity_MembersInjector(Provider permissionSheetProvider) {
    this.permissionSheetProvider = permissionSheetProvider;
  }

  public static MembersInjector<SuccessActivity> create(
      Provider permissionSheetProvider) {
    return new SuccessActivity_MembersInjector(permissionSheetProvider);
  }

  @Override
  public void injectMembers(SuccessActivity instance) {
    // The raw Provider's result is cast, so any other type throws ClassCastException here.
    injectPermissionSheet(instance, (PermissionSheet) permissionSheetProvider.get());
  }

  public static void injectPermissionSheet(SuccessActivity instance,
      PermissionSheet permissionSheet) {
    instance.permissionSheet = permissionSheet;
  }
}
