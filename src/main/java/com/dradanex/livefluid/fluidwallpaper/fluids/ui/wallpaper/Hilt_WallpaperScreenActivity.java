package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity;

import e6.v_2;

import qg.i_2;

/**
 * Only WallpaperScreenActivity may extend this base, because inject() casts this to that class.
 */
public abstract class Hilt_WallpaperScreenActivity<B extends x4.a_2> extends BaseActivity<B> implements sg.b_2 {
    private volatile qg.b_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private i_2 savedStateHandleHolder;

    public Hilt_WallpaperScreenActivity(vi.b_2 inflate) {
        super(inflate);
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection is tied to the context-available callback rather than to onCreate, so it runs
        // when the activity first gets its context.
        _initHiltInternal();
    }

    public sg.b_2 componentManager() {
        return activityComponentManager();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WallpaperScreenActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements sg.b_2. Otherwise it stays null,
        // and onDestroy checks for that.
        if (getApplication() instanceof sg.b_2) {
            i_2 holder = activityComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        i_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Dropping the stored creation extras keeps the holder from referencing them after
            // this activity is destroyed.
            savedStateHandleHolder.a = null;
        }
    }

    public final qg.b_2 activityComponentManager() {
        // Double-checked locking. The volatile read lets later calls skip the lock, and the
        // re-check under the lock means createComponentManager runs at most once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public qg.b_2 createComponentManager() {
        return new qg.b_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return v_2.h(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first means a second context-available callback does not inject the
        // fields again.
        if (!this.injected) {
            this.injected = true;
            ((WallpaperScreenActivity_GeneratedInjector) generatedComponent()).injectWallpaperScreenActivity((WallpaperScreenActivity) this);
        }
    }
}
