/*
 * Shows a full-screen lock overlay each time the screen turns off, unless one is already up.
 * onReceive passes only the screen-off action to initView, which inflates the layout, wires the
 * zipper view through setupLockView and adds the view to the window manager. The zipper's
 * completion callback later removes the view and clears isOverlayShown; both paths share this flag
 * so overlays never stack.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.LayoutLockScreenBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DataHelper

class ScreenOffReceiver : BroadcastReceiver() {

    /**
     * The flag belongs to the receiver instance, so it only guards broadcasts handled by this same
     * object.
     */
    private var isOverlayShown = false

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> {
                initView(context)
            }
        }
    }

    private fun initView(context: Context) {
        try {
            if (!isOverlayShown) {
                val windowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val binding = LayoutLockScreenBinding.inflate(LayoutInflater.from(context))
                val lockScreenView: View = binding.root
                // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, and
                // FLAG_SHOW_WHEN_LOCKED lets the view sit above the keyguard.
                val params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                            or WindowManager.LayoutParams.FLAG_FULLSCREEN
                            or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT
                )
                // Wiring runs before addView so the completion callback is in place once the view
                // is visible.
                setupLockView(context, binding, windowManager, lockScreenView)
                windowManager.addView(lockScreenView, params)
                isOverlayShown = true
            }
        } catch (e: Exception) {
            // Failures such as a refused addView are swallowed; isOverlayShown stays false, so the
            // next screen-off tries again.
            e.message
        }
    }

    private fun setupLockView(
        context: Context,
        binding: LayoutLockScreenBinding,
        windowManager: WindowManager,
        lockScreenView: View
    ) {
        val zipperModel = DataHelper.zipperSelected
        binding.zipperView.setZipper(
            context,
            zipperModel, { }
        )
        // Removing the view and resetting the flag lets the next screen-off show a new overlay.
        binding.zipperView.setOnZipperCompleted {
            windowManager.removeView(lockScreenView)
            isOverlayShown = false
        }
    }
}
