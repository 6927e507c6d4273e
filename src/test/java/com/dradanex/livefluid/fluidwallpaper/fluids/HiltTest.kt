package com.dradanex.livefluid.fluidwallpaper.fluids

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity
import dagger.hilt.internal.GeneratedComponent
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltTest {
    @Test
    fun componentInjectsActivityFieldBeforeOnCreateBody() {
        nameHostNetworks()
        val activity = Robolectric.buildActivity(ZipLockActivity::class.java).setup().get()

        val app = activity.application as NMHApp
        assertTrue(app.generatedComponent() is GeneratedComponent)
        // Set by ZipLockActivity_MembersInjector through the activity component.
        assertNotNull(activity.zipperAdapter)
    }
}
