/*
 * Holds two holders that cannot be instantiated: BindsModule declares LanguageActivityViewModel
 * under its ViewModel supertype, and KeyModule provides a constant true flag.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import androidx.lifecycle.ViewModel;

public final class LanguageActivityViewModel_HiltModules {
    private LanguageActivityViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body; it only declares the binding from the concrete view model to
         * ViewModel.
         */
        public abstract ViewModel binds(LanguageActivityViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
