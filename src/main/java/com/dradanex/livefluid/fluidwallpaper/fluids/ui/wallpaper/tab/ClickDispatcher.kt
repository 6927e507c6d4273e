/*
 * Routes a click to one of four handlers chosen by mode, casting target and argument to the types
 * that branch expects, so each mode must be built with a matching pair or the click throws
 * ClassCastException.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.tab

import android.app.Dialog
import android.view.View

import com.ironsource.sdk.k.e_2
import com.nlbn.ads.util.NativeFullscreenDialog
import com.nlbn.ads.util.OnDismissListener

import sa.g_2
import sa.j_2

/**
 * Shared click listener; [mode] selects which target/argument pair is handled.
 */
class ClickDispatcher(
    val mode: Int,
    val target: Any,
    val argument: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                ConfigWidgets.ConfigColorButton.onColorButtonClick(
                    target as ConfigWidgets.ConfigColorButton,
                    argument as TabSet.TabPage,
                    view
                )
            }
            1 -> {
                val dialog: Dialog = target as NativeFullscreenDialog
                val listener = argument as OnDismissListener
                listener.a()
                dialog.dismiss()
            }
            2 -> {
                // Mode 2 forwards the click to the wrapped listener first and only afterwards
                // calls a(1) on the target.
                val debouncePresenter: g_2 = target as j_2
                val callback = argument as View.OnClickListener
                callback.onClick(view)
                debouncePresenter.a(1)
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here, and the ?. skips the call when the
                // presenter's a is null.
                val presenter = target as e_2
                val callback = argument as e_2.b_2
                presenter.a?.a(callback)
            }
        }
    }
}
