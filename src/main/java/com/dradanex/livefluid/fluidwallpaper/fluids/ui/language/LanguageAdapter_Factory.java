package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import android.content.Context;

import tg.c_2;

public final class LanguageAdapter_Factory implements c_2 {
    private final hi.a_2 contextProvider;

    public LanguageAdapter_Factory(hi.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LanguageAdapter_Factory create(hi.a_2 contextProvider) {
        return new LanguageAdapter_Factory(contextProvider);
    }

    public static LanguageAdapter newInstance(Context context) {
        return new LanguageAdapter(context);
    }

    @Override
    public LanguageAdapter get() {
        // Builds a new adapter per call, using whatever context the provider returns at that
        // moment.
        return newInstance((Context) contextProvider.get());
    }
}
