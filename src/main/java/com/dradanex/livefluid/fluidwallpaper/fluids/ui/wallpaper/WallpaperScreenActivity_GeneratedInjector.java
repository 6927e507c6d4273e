/*
 * WallpaperScreenActivity's Hilt base class casts its component to this type so inject can fill a
 * WallpaperScreenActivity.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

public interface WallpaperScreenActivity_GeneratedInjector {
    void injectWallpaperScreenActivity(WallpaperScreenActivity wallpaperScreenActivity);
}
