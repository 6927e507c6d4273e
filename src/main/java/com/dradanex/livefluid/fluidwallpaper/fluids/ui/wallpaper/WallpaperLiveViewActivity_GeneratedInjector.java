/*
 * The Hilt base class of WallpaperLiveViewActivity casts its component to this type to inject a
 * WallpaperLiveViewActivity.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

public interface WallpaperLiveViewActivity_GeneratedInjector {
    void injectWallpaperLiveViewActivity(WallpaperLiveViewActivity wallpaperLiveViewActivity);
}
