/*
 * Fills FavoriteActivity's adapter field through Dagger's MembersInjector contract. Both create
 * and the constructor only store a Provider. injectMembers asks that Provider for an instance on
 * every call and passes it to the static injectFavoriteAdapter. That method writes the field
 * directly, so the field must stay reachable from this package.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.FavoriteAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider favoriteAdapterProvider;

  public FavoriteActivity_MembersInjector(Provider favoriteAdapterProvider) {
    this.favoriteAdapterProvider = favoriteAdapterProvider;
  }

  public static MembersInjector<FavoriteActivity> create(
      Provider favoriteAdapterProvider) {
    return new FavoriteActivity_MembersInjector(favoriteAdapterProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    // The Provider is raw, so its result is cast, and a provider yielding any other type throws
    // ClassCastException here.
    injectFavoriteAdapter(instance, (FavoriteAdapter) favoriteAdapterProvider.get());
  }

  public static void injectFavoriteAdapter(FavoriteActivity instance,
      FavoriteAdapter favoriteAdapter) {
    instance.favoriteAdapter = favoriteAdapter;
  }
}
