package com.dradanex.livefluid.fluidwallpaper.fluids

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner

import com.nlbn.ads.util.AdsApplication

import qg.g_2

import rg.a_2

import sg.b_2

/**
 * Generated base class of [NMHApp]: it holds the dependency component and injects the application.
 */
abstract class Hilt_NMHApp : AdsApplication(), b_2<Any> {
  private var injected: Boolean = false

  private val componentManager: g_2<Any> =
    g_2 { DaggerNMHApp_HiltComponents_SingletonC.builder().applicationContextModule(a_2(this@Hilt_NMHApp)).build() }

  final override fun componentManager(): g_2<Any> {
    return componentManager
  }

  final override fun generatedComponent(): Any {
    return componentManager().generatedComponent()
  }

  open fun hiltInternalInject() {
    // The flag makes injection happen at most once, however often this is called.
    if (!injected) {
      injected = true
      (generatedComponent() as NMHApp_GeneratedInjector).injectNMHApp(this as NMHApp)
    }
  }

  override fun onResume(owner: LifecycleOwner) {
  }

  @CallSuper
  override fun onCreate() {
    // Injection runs before super.onCreate so members are injected before AdsApplication's
    // onCreate runs.
    hiltInternalInject()
    super.onCreate()
  }
}
