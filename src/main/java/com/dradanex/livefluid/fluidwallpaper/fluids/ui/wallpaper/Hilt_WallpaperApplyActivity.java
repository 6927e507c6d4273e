/*
 * Provides Hilt injection for WallpaperApplyActivity as a BaseActivity subclass. A listener
 * registered in the constructor calls inject when ComponentActivity reports its context during
 * onCreate, so fields are filled before the rest of the subclass's onCreate runs. One lazily built
 * ActivityComponentManager serves inject, generatedComponent and the SavedStateHandleHolder setup
 * in onCreate. onDestroy clears that holder, and getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's activity factory.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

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

public abstract class Hilt_WallpaperApplyActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Created on first demand by activityComponentManager. volatile makes the unsynchronized read
     * there see a manager that was built completely.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Monitor held only while the manager might still be missing.
     */
    private final Object componentManagerLock;
    /**
     * Makes inject a one-time operation per instance.
     */
    private boolean injected;
    /**
     * Remains null when the application fails the instanceof test in initSavedStateHandleHolder,
     * which is why onDestroy null-checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * After BaseActivity takes the inflate function, the lock is created and the listener
     * registered. The listener runs later, when a context is available.
     */
    public Hilt_WallpaperApplyActivity(Function1<LayoutInflater, B> inflate) {
        super(inflate);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    /**
     * Same manager as activityComponentManager, typed for the GeneratedComponentManagerHolder
     * contract.
     */
    public GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    private void _initHiltInternal() {
        // Injection is keyed to context availability, not to construction, so it runs inside
        // ComponentActivity's onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WallpaperApplyActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager on first call if needed. inject casts this result to
        // WallpaperApplyActivity_GeneratedInjector.
        return activityComponentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements GeneratedComponentManagerHolder. Otherwise it stays null,
        // and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Taken only after super.onCreate, from the manager shared with inject.
            SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are attached only when the holder reports itself invalid. An already valid
            // holder is not touched.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        // Superclass creation completes before the holder is fetched, and @CallSuper obliges
        // overrides to keep calling this method.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A local copy is null-checked because the holder is never assigned when the instanceof
        // branch in onCreate was skipped.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        // Two null checks: the unlocked one skips locking once the manager exists, and the locked
        // one keeps concurrent first callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Hook for supplying the manager. It runs at most once per instance, inside the lock in
     * activityComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated ViewModels come from the activity component, and all others fall through
        // to the wrapped framework default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Because the flag flips before injection, an exception during injection leaves the fields
        // unset with no retry. A receiver that is not a WallpaperApplyActivity fails the cast with
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((WallpaperApplyActivity_GeneratedInjector) generatedComponent()).injectWallpaperApplyActivity((WallpaperApplyActivity) this);
        }
    }
}
