/*
 * Builds PagerOnBoardingNewAdapter instances from a Context. get() fetches the context from the
 * provider and builds a new adapter on every call, while newInstance serves callers that already
 * hold a context.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerOnBoardingNewAdapter_Factory implements Factory<PagerOnBoardingNewAdapter> {
    private final Provider contextProvider;

    public PagerOnBoardingNewAdapter_Factory(Provider permissionSheetProvider) {
        this.contextProvider = permissionSheetProvider;
    }

    public static PagerOnBoardingNewAdapter_Factory create(Provider permissionSheetProvider) {
        return new PagerOnBoardingNewAdapter_Factory(permissionSheetProvider);
    }

    public static PagerOnBoardingNewAdapter newInstance(Context context) {
        return new PagerOnBoardingNewAdapter(context);
    }

    @Override
    public PagerOnBoardingNewAdapter get() {
        // The raw provider's value is cast to Context here, so a non-Context value throws
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
