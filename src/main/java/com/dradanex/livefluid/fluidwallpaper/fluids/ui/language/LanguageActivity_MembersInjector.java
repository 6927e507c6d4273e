package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

public final class LanguageActivity_MembersInjector implements jg.a_2 {
    private final hi.a_2 langAdapterProvider;

    public LanguageActivity_MembersInjector(hi.a_2 langAdapterProvider) {
        this.langAdapterProvider = langAdapterProvider;
    }

    public static jg.a_2 create(hi.a_2 langAdapterProvider) {
        return new LanguageActivity_MembersInjector(langAdapterProvider);
    }

    public static void injectLangAdapter(LanguageActivity instance, LanguageAdapter langAdapter) {
        instance.langAdapter = langAdapter;
    }

    /**
     * Casts the argument, so any object that is not a LanguageActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LanguageActivity) instance);
    }

    public void injectMembers(LanguageActivity instance) {
        // Asks the provider for an adapter on each injection and writes it straight into the
        // field.
        injectLangAdapter(instance, (LanguageAdapter) langAdapterProvider.get());
    }
}
