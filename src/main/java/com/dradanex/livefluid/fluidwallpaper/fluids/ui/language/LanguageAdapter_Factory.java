/*
 * Builds LanguageAdapter for injection: get() pulls a Context from the provider each time and
 * passes it to newInstance, which calls the adapter's constructor.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageAdapter_Factory implements Factory<LanguageAdapter> {
    private final Provider contextProvider;

    public LanguageAdapter_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LanguageAdapter_Factory create(Provider contextProvider) {
        return new LanguageAdapter_Factory(contextProvider);
    }

    public static LanguageAdapter newInstance(Context context) {
        return new LanguageAdapter(context);
    }

    @Override
    public LanguageAdapter get() {
        // The raw provider value is cast to Context, so any other type throws ClassCastException.
        return newInstance((Context) contextProvider.get());
    }
}
