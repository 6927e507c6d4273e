/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: create() returns one shared instance, and
 * get() returns the true flag that provide() forwards from KeyModule.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import dagger.internal.Factory;

public final class LanguageActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static LanguageActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LanguageActivityViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LanguageActivityViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Autoboxes the primitive true to Boolean to satisfy the Factory return type.
        return provide();
    }

    /**
     * Lazily built singleton holder; INSTANCE is created the first time create() reads it.
     */
    public static final class InstanceHolder {
        private static final LanguageActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
