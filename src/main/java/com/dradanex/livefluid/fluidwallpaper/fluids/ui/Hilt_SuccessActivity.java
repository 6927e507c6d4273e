package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity;

import e6.v_2;

import kotlin.jvm.functions.Function1;

import qg.i_2;

/**
 * The activity component is reached through getActivityComponentManager(), which creates the
 * manager lazily on first use.
 */
public abstract class Hilt_SuccessActivity<B extends x4.a_2> extends BaseActivity<B> implements sg.b_2 {
  private volatile qg.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private i_2 savedStateHandleHolder;

  public Hilt_SuccessActivity(Function1 inflate) {
    super(inflate);
    _initHiltInternal();
  }

  /**
   * Injection runs when the context becomes available, which happens inside super.onCreate, so
   * subclass code after it sees the injected fields.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements the same interface as this
    // activity; otherwise it stays null.
    if (getApplication() instanceof sg.b_2) {
      savedStateHandleHolder = getActivityComponentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public qg.b_2 createComponentManager() {
    return new qg.b_2(this);
  }

  public sg.b_2 componentManager() {
    return getActivityComponentManager();
  }

  public final qg.b_2 getActivityComponentManager() {
    // The second null check inside the lock keeps two racing threads from each creating a manager,
    // and volatile makes the result visible.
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
    // The flag is set before injecting, so a repeated callback never injects twice.
    if (!injected) {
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
    // The null check covers activities whose application failed the check above.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.a = null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return v_2.h(this, super.getDefaultViewModelProviderFactory());
  }
}
