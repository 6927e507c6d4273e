/*
 * Hilt_Wallpaper3DAndVideoActivity.inject casts its activity component to this type and calls it
 * to fill Wallpaper3DAndVideoActivity's fields.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

public interface Wallpaper3DAndVideoActivity_GeneratedInjector {
    void injectWallpaper3DAndVideoActivity(Wallpaper3DAndVideoActivity wallpaper3DAndVideoActivity);
}
