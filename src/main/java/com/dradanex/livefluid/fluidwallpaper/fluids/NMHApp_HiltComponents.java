/*
 * Declares the Hilt component tree for the app as abstract classes whose implementations Dagger
 * supplies. Each component hands out a builder for the next level down. SingletonC gives the
 * retained-activity and service builders, ActivityRetainedC gives the activity builder, ActivityC
 * gives the fragment, view and view-model builders, and FragmentC gives the view-with-fragment
 * builder. Each builder takes the object its component is scoped to, such as an Activity,
 * Fragment, View, Service, SavedStateHandle or SavedStateHandleHolder, and then build() creates
 * the component. So a child component can only be made after its parent exists.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.FavoriteActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SplashActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SuccessActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.OnboardingNewActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.Wallpaper3DAndVideoActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperApplyActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperScreenActivity_GeneratedInjector;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class NMHApp_HiltComponents {
  /**
   * The builder modules each declare a bind method. That method exposes a component's own Builder
   * as the generic builder type that Hilt's component managers request. Each generic builder type
   * therefore resolves to the concrete Builder declared in this file.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Application-wide root component. It implements NMHApp_GeneratedInjector, so the application
   * object is injected from here. The retained-activity and service components are reached only
   * through the two builder methods below.
   */
  public abstract static class SingletonC implements NMHApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Raw Set read through FragmentGetContextFix's entry point. Its contents are not shown in this
     * file.
     */
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Component created from SingletonC's retainedComponentBuilder. It is the parent of every
   * ActivityC, and it also exposes the ActivityRetainedLifecycle that Hilt's retained-component
   * manager reads.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * The SavedStateHandleHolder must be set with savedStateHandleHolder before build() is called.
     * That setter returns the builder, so the two calls can be chained.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Per-service component, built from SingletonC's serviceComponentBuilder with the Service
   * instance supplied through service().
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Component for a View attached to a Fragment. It is built from FragmentC's
   * viewWithFragmentComponentBuilder with the View supplied before build().
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Per-fragment component, created from ActivityC's fragmentComponentBuilder with the Fragment
   * supplied. It serves the view-model factory entry point for fragments and builds the
   * view-with-fragment component.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Per-activity component. It implements the injector interfaces of eleven activity classes, so
   * each of those activities is injected from this component. It also serves the view-model
   * factory entry points and builds the fragment, view and view-model components below it.
   */
  public abstract static class ActivityC implements FavoriteActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, SuccessActivity_GeneratedInjector,
      OnboardingNewActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector, Wallpaper3DAndVideoActivity_GeneratedInjector,
      WallpaperApplyActivity_GeneratedInjector, WallpaperLiveViewActivity_GeneratedInjector,
      WallpaperScreenActivity_GeneratedInjector, ZipLockActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Map of view-model keys used by the activity-level view-model factory path. Its contents
     * are not shown in this file.
     */
    public abstract Map getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(Activity activity);
    }
  }

  /**
   * Per-view-model component. It needs both a ViewModelLifecycle and a SavedStateHandle before
   * build(). It exposes the two raw maps that HiltViewModelFactory reads: one for plain view-model
   * factories and one for assisted ones.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelMap();

    @Override
    public abstract Map getHiltViewModelAssistedMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }
  }

  /**
   * Component for a View that has no Fragment. It is built from ActivityC's viewComponentBuilder
   * with the View supplied through view().
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * The private constructor prevents instantiation; the class serves only as a namespace for the
   * nested component types.
   */
  private NMHApp_HiltComponents() {
  }
}
