/*
 * Contract the activity component meets so Hilt_OnboardingNewActivity.inject can fill fields.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide;

public interface OnboardingNewActivity_GeneratedInjector {
    void injectOnboardingNewActivity(OnboardingNewActivity onboardingNewActivity);
}
