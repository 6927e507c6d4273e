/*
 * Adds dependency injection to the home activity on top of BaseActivity. The constructor registers
 * a context-available listener that runs inject() a single time. inject() gets the component from
 * a lazily created ActivityComponentManager and injects the subclass's fields. onCreate fetches a
 * SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home;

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

public abstract class Hilt_HomeActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Private monitor for the one-time creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile, so the unlocked read in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager = null;
    /**
     * Flipped before the injector call, so inject() performs at most one injection per activity,
     * even if it fails.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_HomeActivity(Function1<LayoutInflater, B> inflate) {
        super(inflate);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for a context because the component manager depends on the attached
        // application.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HomeActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a generated component on the application, savedStateHandleHolder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder receives the default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory, and the wrapped factory creates this activity's
        // ViewModels.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The casts need the runtime class to be HomeActivity and the component to implement
            // HomeActivity_GeneratedInjector.
            this.injected = true;
            ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local so the check and clear() use the same reference.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Rechecked under the lock so two threads racing past the first check create
                    // only one manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
