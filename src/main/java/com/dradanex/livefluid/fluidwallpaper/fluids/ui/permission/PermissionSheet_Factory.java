/*
 * Builds PermissionSheet for injection: create() wraps a Context provider, and each get() fetches
 * a Context and builds a new sheet through newInstance.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionSheet_Factory implements Factory<PermissionSheet> {
    private final Provider contextProvider;

    public PermissionSheet_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionSheet_Factory create(Provider contextProvider) {
        return new PermissionSheet_Factory(contextProvider);
    }

    public static PermissionSheet newInstance(Context context) {
        return new PermissionSheet(context);
    }

    @Override
    public PermissionSheet get() {
        // Casts the raw provider value to Context, so the provider must supply one or this throws
        // ClassCastException.
        return newInstance((Context) contextProvider.get());
    }
}
