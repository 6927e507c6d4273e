/*
 * Helpers for checking running services, throttling clicks, checking overlay permission and
 * loading a drawable resource through Glide with a thumbnail and a cross-fade.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.extension

import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    @Suppress("DEPRECATION")
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}
fun View.onSingleClick(
    throttleDelay: Long = 800,
    onClick: (View) -> Unit
) {
    // The handler runs first and then disables the view. With the default 800 ms, a second tap 300
    // ms later is ignored and one at 900 ms fires.
    setOnClickListener {
        onClick.invoke(this)
        // Block further clicks until the throttle delay has passed
        isClickable = false
        postDelayed({ isClickable = true }, throttleDelay)
    }
}
fun View.setOnUnDoubleClickListener(onClick: (View) -> Unit) = onSingleClick(onClick = onClick)

fun Context.checkLockPermission(): Boolean {
    return Settings.canDrawOverlays(this)
}


fun RequestManager.setupImage(resID: Int, imageView: ImageView) {
    // A center-cropped copy sized to the view's current width and height loads as a thumbnail,
    // then the full resource cross-fades in. Disk caching is off, so each load decodes again.
    val requestBuilder: RequestBuilder<Drawable> =
        load(resID)
            .thumbnail(
                load(resID)
                    .centerCrop()
                    .override(
                        imageView.width,
                        imageView.height
                    ))
    val transitionOptions = DrawableTransitionOptions.withCrossFade()
    requestBuilder
        .transition(transitionOptions)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(imageView)
}
