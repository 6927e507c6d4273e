/*
 * Sets the pageAdapter field on an OnboardingNewActivity. injectMembers asks the provider for an
 * adapter on each call and passes it to the static injectPageAdapter, which writes the field
 * directly. create is only a static shortcut for the constructor.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter.PagerOnBoardingNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingNewActivity_MembersInjector implements MembersInjector {
    private final Provider pageAdapterProvider;

    public OnboardingNewActivity_MembersInjector(Provider permissionSheetProvider) {
        this.pageAdapterProvider = permissionSheetProvider;
    }

    public static MembersInjector create(Provider permissionSheetProvider) {
        return new OnboardingNewActivity_MembersInjector(permissionSheetProvider);
    }

    /**
     * Static, so generated component code can set the field without an injector instance; direct
     * field access needs pageAdapter to be visible from this package.
     */
    public static void injectPageAdapter(OnboardingNewActivity onboardingNewActivity, PagerOnBoardingNewAdapter pagerOnBoardingNewAdapter) {
        onboardingNewActivity.pageAdapter = pagerOnBoardingNewAdapter;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((OnboardingNewActivity) obj);
    }

    public void injectMembers(OnboardingNewActivity onboardingNewActivity) {
        // The provider is raw, so the cast is checked only at runtime; a value that is not a
        // PagerOnBoardingNewAdapter throws ClassCastException.
        injectPageAdapter(onboardingNewActivity, (PagerOnBoardingNewAdapter) this.pageAdapterProvider.get());
    }
}
