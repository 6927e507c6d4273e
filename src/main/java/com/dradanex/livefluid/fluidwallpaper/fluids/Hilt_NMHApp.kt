/*
 * Supplies the Hilt application component for NMHApp and injects its fields once at startup. The
 * component manager builds the singleton component from a context module that wraps this
 * application. hiltInternalInject casts that component to the generated injector and fills the
 * NMHApp instance, and onCreate runs this before the ads base class's own setup.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner

import com.nlbn.ads.util.AdsApplication

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Generated base class of [NMHApp]: it holds the dependency component and injects the application.
 */
abstract class Hilt_NMHApp : AdsApplication(), GeneratedComponentManagerHolder {
  private var injected: Boolean = false

  private val componentManager: ApplicationComponentManager =
    ApplicationComponentManager { DaggerNMHApp_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(this@Hilt_NMHApp)).build() }

  final override fun componentManager(): ApplicationComponentManager {
    return componentManager
  }

  final override fun generatedComponent(): Any {
    return componentManager().generatedComponent()
  }

  open fun hiltInternalInject() {
    // The flag is set before injecting, so any later call skips injection.
    if (!injected) {
      injected = true
      (generatedComponent() as NMHApp_GeneratedInjector).injectNMHApp(this as NMHApp)
    }
  }

  override fun onResume(owner: LifecycleOwner) {
  }

  @CallSuper
  override fun onCreate() {
    hiltInternalInject()
    super.onCreate()
  }
}
