/*
 * Supplies LanguageActivityViewModel for injection: create() returns one shared factory, and each
 * get() builds a new view model through newInstance(), which takes no arguments.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import dagger.internal.Factory;

public final class LanguageActivityViewModel_Factory implements Factory<LanguageActivityViewModel> {
    public static LanguageActivityViewModel_Factory create() {
        return LanguageActivityViewModel_Factory.InstanceHolder.INSTANCE;
    }

    public static LanguageActivityViewModel newInstance() {
        return new LanguageActivityViewModel();
    }

    @Override
    public LanguageActivityViewModel get() {
        return newInstance();
    }

    /**
     * Loaded on first use of create(), so the single factory is built lazily and only once.
     */
    public static final class InstanceHolder {
        private static final LanguageActivityViewModel_Factory INSTANCE = new LanguageActivityViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
