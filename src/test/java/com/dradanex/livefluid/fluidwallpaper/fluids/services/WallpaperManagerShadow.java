package com.dradanex.livefluid.fluidwallpaper.fluids.services;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names android.app.wallpaper.WallpaperDescription,
 * which SDK 35 lacks, so WallpaperManager cannot even load; tests that reach it use this shadow.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    @Implementation
    protected void clear() {
    }
}
