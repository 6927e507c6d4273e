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

import builders.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import builders.FragmentComponentBuilder;
import builders.ServiceComponentBuilder;
import builders.ViewComponentBuilder;
import builders.ViewModelComponentBuilder;
import builders.ViewWithFragmentComponentBuilder;

import components.ActivityComponent;
import components.ActivityRetainedComponent;
import components.FragmentComponent;
import components.ServiceComponent;
import components.ViewComponent;
import components.ViewModelComponent;
import components.ViewWithFragmentComponent;

import factories.ActivityEntryPoint;
import factories.InternalFactoryFactory;
import factories.ViewModelFactoriesEntryPoint;

import generated.GeneratedComponent;

import lifecycle.ActivityRetainedLifecycle;
import lifecycle.ViewModelLifecycle;

import managers.ActivityComponentBuilderEntryPoint;
import managers.ActivityRetainedComponentBuilderEntryPoint;
import managers.ActivityRetainedLifecycleEntryPoint;
import managers.SavedStateHandleHolder;

/**
 * A holder for the nested component types and has no instances. Parents reach child components
 * through builders: SingletonC leads to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC, ActivityC to FragmentC, ViewC and ViewModelC, and FragmentC to ViewWithFragmentC.
 */
public final class NMHApp_HiltComponents {
  /**
   * Each ...BuilderModule binds a nested Builder to the library's builder interface. Code that
   * asks for the library type then receives this package's builder.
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
   * The root component. It injects NMHApp and hands out the retained-component and
   * service-component builders.
   */
  public abstract static class SingletonC implements NMHApp_GeneratedInjector,
      ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * This raw Set loses its element type. Callers have to cast what they read from it.
     */
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Activity components are only reachable through activityComponentBuilder here, so the retained
   * component must exist first.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint, ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * The holder passed to savedStateHandleHolder comes before build.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Built with the Service instance it serves, through service(...) and then build().
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Gives fragments the internal factory, and is the only path to ViewWithFragmentC.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * ActivityC implements the injector of every activity listed. An activity whose injector is not
   * in this list cannot be injected through ActivityC.
   */
  public abstract static class ActivityC implements FavoriteActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, SuccessActivity_GeneratedInjector,
      OnboardingNewActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector, Wallpaper3DAndVideoActivity_GeneratedInjector,
      WallpaperApplyActivity_GeneratedInjector, WallpaperLiveViewActivity_GeneratedInjector,
      WallpaperScreenActivity_GeneratedInjector, ZipLockActivity_GeneratedInjector,
      ActivityComponent, ActivityEntryPoint, GeneratedComponent {
    /**
     * The only path from an activity to FragmentC.
     */
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * This raw Map is untyped; keys and values must be cast by whoever reads them.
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
   * Supplies the ViewModel maps, including the assisted one, through ViewModelFactoriesEntryPoint.
   * Both maps are raw types.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelMap();

    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Needs both the ViewModelLifecycle and the SavedStateHandle before build.
     */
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
   * Built from a single View through view(...). It is reached only from
   * ActivityC.viewComponentBuilder.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private NMHApp_HiltComponents() {
  }
}
