/*
 * Sits between BaseActivity and SuccessActivity and hooks the activity into Hilt injection. The
 * constructor adds a context-available listener that calls inject. inject lazily creates an
 * ActivityComponentManager, takes its component and passes this SuccessActivity to
 * injectSuccessActivity. The manager's SavedStateHandleHolder is set up in onCreate and cleared in
 * onDestroy. The default ViewModel factory is wrapped so Hilt can provide ViewModels.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SuccessActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Kept volatile so the lock-free null check in getActivityComponentManager is sound.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injectSuccessActivity runs at most once for this instance.
   */
  private boolean injected = false;

  /**
   * Null unless the application is a GeneratedComponentManager, which is the case onDestroy guards
   * against.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SuccessActivity(Function1<LayoutInflater, B> inflate) {
    super(inflate);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener makes injection automatic once a Context is attached to the activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports it is invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  /**
   * Because the method is public and non-final, a subclass can substitute the manager. Through
   * getActivityComponentManager it is invoked at most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getActivityComponentManager();
  }

  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked locking lets later calls skip synchronization while guaranteeing a single
    // manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first stops re-entrant double injection. The casts throw
      // ClassCastException if the component or this activity is not the expected type.
      injected = true;
      ((SuccessActivity_GeneratedInjector) generatedComponent()).injectSuccessActivity((SuccessActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is set only when the application is a GeneratedComponentManager, so the check
    // avoids a null dereference.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's factory becomes the fallback inside the Hilt-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
