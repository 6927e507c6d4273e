package com.dradanex.livefluid.fluidwallpaper.fluids.services;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names android.app.wallpaper.WallpaperDescription,
 * which SDK 35 lacks, so WallpaperManager cannot even load; tests that reach it use this shadow.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    public static int clears;

    @Implementation
    protected void clear() {
        clears++;
    }

    /** The current wallpaper is a still image, not one of the app's. */
    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }
}
