/*
 * Helpers that give views GradientDrawable backgrounds and show an AlertDialog borderless and
 * immersive. JvmName wrappers let Java code call both as static functions.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.extension

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

/**
 * isOutSideTouch is passed on as the cancelable flag, which controls dismissal by both back press
 * and outside touch.
 */
@JvmName("setUpDialogOf")
fun setUpDialog(dialog: AlertDialog, view: View, isOutSideTouch: Boolean) = dialog.setUpDialog(view, isOutSideTouch)

/**
 * Background with the given fill colors (a gradient when more than one), corner radius and stroke.
 */
fun View.createBackground(colorArrayBackground: IntArray, radius: Float, strokeWidth: Int, strokeColor: Int) {
    background = GradientDrawable().apply {
        // One color gives a solid fill; two or more give a gradient, top to bottom by default.
        if (colorArrayBackground.size == 1) setColor(colorArrayBackground[0]) else colors = colorArrayBackground
        cornerRadius = radius
        setStroke(strokeWidth, strokeColor)
    }
}

@JvmName("createBackgroundOf")
fun createBackground(view: View, colorArrayBackground: IntArray, radius: Float, strokeWidth: Int, strokeColor: Int) =
    view.createBackground(colorArrayBackground, radius, strokeWidth, strokeColor)

fun AlertDialog.setUpDialog(view: View, isCancel : Boolean) {
    setCancelable(isCancel)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    if (window != null) {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    setView(view)
    if (window != null) {
        // The window is shown unfocusable so that showing it does not bring back the system bars.
        // The immersive flags are then set and focus is restored so the dialog can take input.
        window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
    show()
    if (window != null) {
        if (window!!.decorView != null) {
            window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }
    if (window != null) {
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
