/*
 * makeText builds a plain Toast, not a CustomToast, that shows an inflated custom layout carrying
 * the message text at the bottom of the screen.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.customview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ToastCustomBinding

class CustomToast(context: Context) : Toast(context) {
    companion object {
        fun makeText(context: Context, message: String, duration: Int): Toast {
            val widthUnit = context.resources.displayMetrics.widthPixels / 100f
            val binding = ToastCustomBinding.inflate(LayoutInflater.from(context), null, false)
            binding.tv.text = message
            val toast = Toast(context)
            toast.duration = duration
            toast.view = binding.root
            // The offset is 11.11 width units, truncated; a 1080 px screen gives 119 px above the
            // bottom.
            toast.setGravity(Gravity.BOTTOM, 0, (11.11f * widthUnit).toInt())
            return toast
        }
    }
}
