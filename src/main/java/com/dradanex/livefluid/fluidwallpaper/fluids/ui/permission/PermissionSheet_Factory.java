package com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission;

import android.content.Context;

import tg.c_2;

public final class PermissionSheet_Factory implements c_2 {
    private final hi.a_2 contextProvider;

    public PermissionSheet_Factory(hi.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionSheet_Factory create(hi.a_2 contextProvider) {
        return new PermissionSheet_Factory(contextProvider);
    }

    public static PermissionSheet newInstance(Context context) {
        return new PermissionSheet(context);
    }

    @Override
    public PermissionSheet get() {
        // Creates a new sheet per call, using the context the provider returns.
        return newInstance((Context) contextProvider.get());
    }
}
