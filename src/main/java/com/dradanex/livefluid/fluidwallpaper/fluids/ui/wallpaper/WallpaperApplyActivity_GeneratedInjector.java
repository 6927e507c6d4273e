/*
 * WallpaperApplyActivity's Hilt base class casts its component to this type so inject can populate
 * a WallpaperApplyActivity.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

public interface WallpaperApplyActivity_GeneratedInjector {
    void injectWallpaperApplyActivity(WallpaperApplyActivity wallpaperApplyActivity);
}
