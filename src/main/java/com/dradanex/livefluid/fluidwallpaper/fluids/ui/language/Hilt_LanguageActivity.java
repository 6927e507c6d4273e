package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity;

import e6.v_2;

import qg.i_2;

/**
 * Activity base that injects LanguageActivity's fields once a context exists. inject casts this to
 * LanguageActivity, so that class must be the only subclass.
 */
public abstract class Hilt_LanguageActivity<B extends x4.a_2>
        extends BaseActivity<B> implements sg.b_2 {

    private volatile qg.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private i_2 savedStateHandleHolder;

    public Hilt_LanguageActivity(vi.b_2 inflate) {
        super(inflate);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Listeners added here run during ComponentActivity's onCreate, before the subclass's own
        // onCreate body. Fields are therefore set before it uses them.
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public qg.b_2 createComponentManager() {
        return new qg.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return v_2.h(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag limits injection to once, even if the callback fires again.
        if (!injected) {
            injected = true;
            ((LanguageActivity_GeneratedInjector) generatedComponent()).injectLanguageActivity(
                    (LanguageActivity) this);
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
        // The holder stays null when the application does not implement sg.b_2.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    public final qg.b_2 componentManager() {
        // Double-checked locking. The volatile field publishes the manager to other threads, and
        // only one is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof sg.b_2) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }
}
