/*
 * Declares the hook through which FavoriteActivity's injected fields are filled.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
