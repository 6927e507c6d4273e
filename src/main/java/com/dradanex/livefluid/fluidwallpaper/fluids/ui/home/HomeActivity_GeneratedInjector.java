/*
 * Contract the activity component meets for Hilt_HomeActivity.inject.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home;

public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
