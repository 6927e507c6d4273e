package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter;

import android.content.Context;

import providers.PermissionSheetProvider;

import factories.ProviderFactory;

/**
 * Supplies PagerOnBoardingNewAdapter instances built from the Context its provider returns.
 */
public final class PagerOnBoardingNewAdapter_Factory implements ProviderFactory {
    private final PermissionSheetProvider contextProvider;

    public PagerOnBoardingNewAdapter_Factory(PermissionSheetProvider permissionSheetProvider) {
        this.contextProvider = permissionSheetProvider;
    }

    public static PagerOnBoardingNewAdapter_Factory create(PermissionSheetProvider permissionSheetProvider) {
        return new PagerOnBoardingNewAdapter_Factory(permissionSheetProvider);
    }

    public static PagerOnBoardingNewAdapter newInstance(Context context) {
        return new PagerOnBoardingNewAdapter(context);
    }

    @Override
    public PagerOnBoardingNewAdapter get() {
        // Builds a new adapter on every get(). The provider's value must be a Context, or the cast
        // throws.
        return newInstance((Context) this.contextProvider.get());
    }
}
