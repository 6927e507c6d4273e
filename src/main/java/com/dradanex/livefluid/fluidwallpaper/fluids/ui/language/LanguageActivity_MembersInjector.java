/*
 * Fills LanguageActivity's langAdapter field: injectMembers takes a value from the provider on
 * each call and assigns it through injectLangAdapter.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector {
    private final Provider langAdapterProvider;

    public LanguageActivity_MembersInjector(Provider langAdapterProvider) {
        this.langAdapterProvider = langAdapterProvider;
    }

    public static MembersInjector create(Provider langAdapterProvider) {
        return new LanguageActivity_MembersInjector(langAdapterProvider);
    }

    public static void injectLangAdapter(LanguageActivity instance, LanguageAdapter langAdapter) {
        instance.langAdapter = langAdapter;
    }

    /**
     * Raw-typed entry point that casts to LanguageActivity; any other object type throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LanguageActivity) instance);
    }

    public void injectMembers(LanguageActivity instance) {
        // Calls get() on every injection, so whether activities share an adapter depends on the
        // provider.
        injectLangAdapter(instance, (LanguageAdapter) langAdapterProvider.get());
    }
}
