/*
 * Builds the app's dependency graph as a tree of component objects. The application component sits
 * at the root, with activity-retained, activity, fragment, view, view-model and service components
 * below it. Each component is made by a builder that takes one required Android object (or two,
 * for view models) and the parent components, so a child can reach every ancestor. Control runs
 * top-down: the root hands out retained and service builders, a retained component hands out
 * activity builders, and an activity component hands out fragment, view and view-model builders.
 * Activity injection creates new adapters or permission sheets from the activity and sets them on
 * it. The retained lifecycle is the one object cached; everything else is created on each request.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.FavoriteActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.FavoriteActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SplashActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SuccessActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SuccessActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.OnboardingNewActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.OnboardingNewActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter.PagerOnBoardingNewAdapter;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.FavoriteAdapter;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.WallpaperAdapter2;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivityViewModel;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivityViewModel_HiltModules;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageAdapter;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.Wallpaper3DAndVideoActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.Wallpaper3DAndVideoActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperApplyActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperApplyActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperScreenActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperScreenActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity_MembersInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipperThemeAdapter;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Warnings are suppressed for the unchecked (T) casts in both SwitchingProvider classes and the
 * raw Provider cast in getHiltViewModelMap.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNMHApp_HiltComponents_SingletonC {
  // The outer class only holds static entry points and nested types, so it cannot be instantiated.
  private DaggerNMHApp_HiltComponents_SingletonC() {
  }

  // The builder has no required inputs, so builder().build() and create() give the same kind of
  // root.
  public static Builder builder() {
    return new Builder();
  }

  // Each call makes a new, separate root with nothing shared with earlier roots, so callers must
  // keep and reuse one instance.
  public static NMHApp_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * The module is only null-checked and then dropped. Passing one changes nothing except that
     * null throws a NullPointerException.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Takes no inputs and cannot fail, and each call returns a new root component.
     */
    public NMHApp_HiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }
  }

  // The root component holds no bindings of its own. It only starts the retained and service
  // branches of the tree.
  public static final class SingletonCImpl extends NMHApp_HiltComponents.SingletonC {
    /**
     * A self reference that is passed to every child builder, so all descendants share this exact
     * root.
     */
    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl() {


    }

    /**
     * Nothing is set on the application object; the method returns without touching it.
     */
    @Override
    public void injectNMHApp(NMHApp nMHApp) {
    }

    /**
     * Each call returns a new builder, and each build of it gives a new retained component with
     * its own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns an empty set, so anything reading this option finds no value set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }
  }

  // Needs a SavedStateHandleHolder before build. Setting it twice keeps the last value.
  public static final class ActivityRetainedCBuilder implements NMHApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null argument fails here with a NullPointerException, before build is reached.
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public NMHApp_HiltComponents.ActivityRetainedC build() {
      // If the setter was never called, this throws IllegalStateException instead of building a
      // component with a null holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds a service component, and a Service must be supplied first.
  public static final class ServiceCBuilder implements NMHApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public NMHApp_HiltComponents.ServiceC build() {
      // If service(...) was never called, this fails here and no component is made.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Carries all four ancestor components, so the view-with-fragment component it builds can reach
  // the fragment, activity, retained and root levels. It is only created by
  // FragmentCImpl.viewWithFragmentComponentBuilder.
  public static final class ViewWithFragmentCBuilder implements NMHApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here, so build only has to catch the case where the setter was skipped.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public NMHApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if no View was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like ViewWithFragmentCBuilder but without a fragment parent. It is reached from
  // ActivityCImpl.viewComponentBuilder for views attached straight to an activity.
  public static final class ViewCBuilder implements NMHApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public NMHApp_HiltComponents.ViewC build() {
      // Throws if no View was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs two inputs, a SavedStateHandle and a ViewModelLifecycle, and it holds the root and
  // retained components but no activity component.
  public static final class ViewModelCBuilder implements NMHApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with a NullPointerException.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NMHApp_HiltComponents.ViewModelC build() {
      // The checks run in this order, so if both inputs are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The built component gets only the root and retained parents, so nothing from the activity
      // component can be reached from view-model code.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a fragment component under the activity that created this builder.
  public static final class FragmentCBuilder implements NMHApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public NMHApp_HiltComponents.FragmentC build() {
      // Throws if no Fragment was set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Keeps references to the four ancestor components and has no bindings or methods of its own.
  public static final class ViewWithFragmentCImpl extends NMHApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // A fragment component that shares its host activity's view-model setup and can build
  // view-with-fragment components.
  public static final class FragmentCImpl extends NMHApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Passes the call up to the activity component. A fragment therefore gets the same view-model
     * key set as its host activity, and a ViewModelCBuilder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the fourth parent, so each builder is tied to the fragment
     * it came from.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Keeps references to the root, retained and activity components and has no bindings of its own.
  public static final class ViewCImpl extends NMHApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // The activity component. Its inject methods pass the call to private helpers that build each
  // dependency from the stored activity and set it through the matching MembersInjector.
  public static final class ActivityCImpl extends NMHApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity passed to ActivityCBuilder. It goes into every adapter and permission-sheet
     * constructor below, so each injected object is tied to this one activity.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    /**
     * Nothing is set on HomeActivity; the call returns at once.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      // The helper returns the instance, but that value is ignored here because the caller already
      // holds the activity.
      injectLanguageActivity2(languageActivity);
    }

    /**
     * Nothing is set on SplashActivity.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectOnboardingNewActivity(OnboardingNewActivity onboardingNewActivity) {
      // Gives the activity a new PagerOnBoardingNewAdapter.
      injectOnboardingNewActivity2(onboardingNewActivity);
    }

    @Override
    public void injectSuccessActivity(SuccessActivity successActivity) {
      injectSuccessActivity2(successActivity);
    }

    @Override
    public void injectFavoriteActivity(FavoriteActivity favoriteActivity) {
      // Gives the activity a new FavoriteAdapter.
      injectFavoriteActivity2(favoriteActivity);
    }

    @Override
    public void injectZipLockActivity(ZipLockActivity zipLockActivity) {
      // Gives the activity a new ZipperThemeAdapter.
      injectZipLockActivity2(zipLockActivity);
    }

    @Override
    public void injectWallpaperLiveViewActivity(WallpaperLiveViewActivity wallpaperLiveViewActivity) {
      // Gives the activity its own new PermissionSheet.
      injectWallpaperLiveViewActivity2(wallpaperLiveViewActivity);
    }

    @Override
    public void injectWallpaper3DAndVideoActivity(
        Wallpaper3DAndVideoActivity wallpaper3DAndVideoActivity) {
      injectWallpaper3DAndVideoActivity2(wallpaper3DAndVideoActivity);
    }

    @Override
    public void injectWallpaperScreenActivity(WallpaperScreenActivity wallpaperScreenActivity) {
      injectWallpaperScreenActivity2(wallpaperScreenActivity);
    }

    @Override
    public void injectWallpaperApplyActivity(WallpaperApplyActivity wallpaperApplyActivity) {
      injectWallpaperApplyActivity2(wallpaperApplyActivity);
    }

    /**
     * Each call returns a new builder that has this component as its activity parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new builder that has this component as its activity parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory from the current key map and a new ViewModelCBuilder. Both
      // are rooted in this component's retained parent, so view models made through it share that
      // retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * One entry per view model; a second view model would need a MapBuilder instead of a
     * singleton map.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The one key is the view model's fully qualified class name as a string, and its value
      // comes from the view model's key module.
      Map<String, Boolean> keyMap = Collections.<String, Boolean>singletonMap(LazyClassKeyProvider.com_dradanex_livefluid_fluidwallpaper_fluids_ui_language_LanguageActivityViewModel,
          LanguageActivityViewModel_HiltModules.KeyModule.provide());
      // LazyClassKeyMap wraps the string-keyed map so it can be returned as the Class-keyed map the
      // signature declares.
      return LazyClassKeyMap.of(keyMap);
    }

    /**
     * Returns a new builder on each call, with the same parents as the one inside
     * getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Holds the class-name string used as the map key. It must spell the view model's fully
     * qualified name exactly, because LazyClassKeyMap matches Class lookups against it.
     */
    public static final class LazyClassKeyProvider {
      static String com_dradanex_livefluid_fluidwallpaper_fluids_ui_language_LanguageActivityViewModel = "com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivityViewModel";

      LanguageActivityViewModel com_dradanex_livefluid_fluidwallpaper_fluids_ui_language_LanguageActivityViewModel2;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * Each injection helper takes the activity, sets one field through its MembersInjector with a
     * new object, and returns the same instance.
     */
    private WallpaperScreenActivity injectWallpaperScreenActivity2(
        WallpaperScreenActivity instance) {
      WallpaperScreenActivity_MembersInjector.injectAllWallpaperAdapter(instance, wallpaperAdapter2());
      return instance;
    }

    private OnboardingNewActivity injectOnboardingNewActivity2(OnboardingNewActivity instance) {
      OnboardingNewActivity_MembersInjector.injectPageAdapter(instance, pagerOnBoardingNewAdapter());
      return instance;
    }

    private WallpaperLiveViewActivity injectWallpaperLiveViewActivity2(
        WallpaperLiveViewActivity instance) {
      // Each of the four activities that takes a PermissionSheet gets its own new sheet; no sheet
      // is shared between activities or calls.
      WallpaperLiveViewActivity_MembersInjector.injectPermissionSheet(instance, permissionSheet());
      return instance;
    }

    private ZipLockActivity injectZipLockActivity2(ZipLockActivity instance) {
      ZipLockActivity_MembersInjector.injectZipperAdapter(instance, zipperThemeAdapter());
      return instance;
    }

    private WallpaperApplyActivity injectWallpaperApplyActivity2(
        WallpaperApplyActivity instance) {
      WallpaperApplyActivity_MembersInjector.injectPermissionSheet(instance, permissionSheet());
      return instance;
    }

    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      // Gives the activity a new LanguageAdapter built from the stored activity.
      LanguageActivity_MembersInjector.injectLangAdapter(instance, languageAdapter());
      return instance;
    }

    private Wallpaper3DAndVideoActivity injectWallpaper3DAndVideoActivity2(
        Wallpaper3DAndVideoActivity instance) {
      Wallpaper3DAndVideoActivity_MembersInjector.injectPermissionSheet(instance, permissionSheet());
      return instance;
    }

    private SuccessActivity injectSuccessActivity2(SuccessActivity instance) {
      SuccessActivity_MembersInjector.injectPermissionSheet(instance, permissionSheet());
      return instance;
    }

    private FavoriteActivity injectFavoriteActivity2(FavoriteActivity instance) {
      FavoriteActivity_MembersInjector.injectFavoriteAdapter(instance, favoriteAdapter());
      return instance;
    }

    /**
     * Each factory method returns a new object built from the stored activity and keeps nothing,
     * so injecting the same activity twice gives it two different objects.
     */
    private PagerOnBoardingNewAdapter pagerOnBoardingNewAdapter() {
      return new PagerOnBoardingNewAdapter(ActivityCImpl.this.activity);
    }

    private WallpaperAdapter2 wallpaperAdapter2() {
      return new WallpaperAdapter2(ActivityCImpl.this.activity);
    }

    private PermissionSheet permissionSheet() {
      // Every activity that takes a PermissionSheet calls this method, so the sheet is made from
      // that activity's context.
      return new PermissionSheet(ActivityCImpl.this.activity);
    }

    private LanguageAdapter languageAdapter() {
      return new LanguageAdapter(ActivityCImpl.this.activity);
    }

    private ZipperThemeAdapter zipperThemeAdapter() {
      return new ZipperThemeAdapter(ActivityCImpl.this.activity);
    }

    private FavoriteAdapter favoriteAdapter() {
      return new FavoriteAdapter(ActivityCImpl.this.activity);
    }
  }

  // The view-model component. It maps the LanguageActivityViewModel key to a provider that makes a
  // new view model on each request.
  public static final class ViewModelCImpl extends NMHApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Set once in initialize. It is not wrapped in DoubleCheck, so every get() builds a new
     * LanguageActivityViewModel.
     */
    private Provider<LanguageActivityViewModel> languageActivityViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after the parent fields are set, because the SwitchingProvider made in initialize
      // captures those parents.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 selects the LanguageActivityViewModel case in SwitchingProvider.get. Any other id
      // would only fail later, when get() is called.
      this.languageActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    /**
     * The key must match ActivityCImpl.getViewModelKeys, with the same one-entry map.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The map is keyed by the same class-name string as the activity's key map. A key found by
      // the factory through getViewModelKeys therefore finds this provider.
      Map<String, javax.inject.Provider<ViewModel>> providerMap = Collections.<String, javax.inject.Provider<ViewModel>>singletonMap(LazyClassKeyProvider.com_dradanex_livefluid_fluidwallpaper_fluids_ui_language_LanguageActivityViewModel,
          (Provider) languageActivityViewModelProvider);
      return LazyClassKeyMap.of(providerMap);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No assisted view models are bound, so this map is always empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    public static final class LazyClassKeyProvider {
      static String com_dradanex_livefluid_fluidwallpaper_fluids_ui_language_LanguageActivityViewModel = "com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivityViewModel";

      LanguageActivityViewModel com_dradanex_livefluid_fluidwallpaper_fluids_ui_language_LanguageActivityViewModel2;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * One provider class serves every binding in this component, and the id picks which one. Only
     * id 0 is handled, and an unknown id fails with an AssertionError when get() is called, not
     * when the provider is built.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivityViewModel
          // Calls the no-argument constructor on each get, with no caching at this level.
          return (T) new LanguageActivityViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The retained component. It holds the root and a lazily built, cached
  // ActivityRetainedLifecycle, and it is the parent of every activity component built from it.
  public static final class ActivityRetainedCImpl extends NMHApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Set once in initialize and never replaced, so the cached lifecycle stays fixed for this
     * component's life.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set, because the SwitchingProvider made in initialize
      // captures it.
      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck wraps the provider so it builds the lifecycle once and then returns the same
      // instance. This is assigned once, so every getActivityRetainedLifecycle() call on this
      // component goes through the same wrapper object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component. Activities built
      // under one retained component therefore see the same lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // This is a checked cast. Whatever case 0 of SwitchingProvider returns must be an
      // ActivityRetainedLifecycle, or a ClassCastException is thrown here.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Works the same way as the view-model SwitchingProvider, but without a view-model parent, and
     * only id 0 is handled.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
          // The unchecked (T) cast lets this through. The real type check happens at the
          // ActivityRetainedLifecycle cast in getActivityRetainedLifecycle.
          return (T) new RetainedLifecycleImpl();

          // An id other than 0 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds an activity component under the retained component that made this builder, and an
  // Activity must be supplied first.
  public static final class ActivityCBuilder implements NMHApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with a NullPointerException.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public NMHApp_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so ActivityCImpl never receives a null activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // The service component keeps only the root reference and has no inject methods or bindings of
  // its own.
  public static final class ServiceCImpl extends NMHApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
