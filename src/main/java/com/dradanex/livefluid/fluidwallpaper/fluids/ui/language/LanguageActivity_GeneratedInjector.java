/*
 * Declares the call through which the activity's component fills in LanguageActivity's injected
 * members.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

public interface LanguageActivity_GeneratedInjector {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
