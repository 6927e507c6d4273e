/*
 * Routes a View click to a handler chosen by an integer kind fixed at construction, so one
 * listener class serves many unrelated screens, dialogs and ad views. clickTarget holds the object
 * the chosen branch acts on, and each branch casts it to the type it expects. A kind that does not
 * fit its target's type throws ClassCastException at click time. Kinds 0 through 20 each have
 * their own branch, and any other value falls through to the password-visibility toggle. Most
 * branches either call a static handler with the target and the clicked view, or change the
 * target's own state.
 */
package app.callbacks

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.core.app.p0_2
import app.task.PlaybackController
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.n0
import com.facebook.login.h_2
import com.google.android.material.datepicker.n_2
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.NativeFullDialog
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.CustomSwitch
import com.dradanex.livefluid.fluidwallpaper.fluids.dialog.DialogShareWallpaper
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.onShareTargetClick
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.GuideActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperScreenActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity
import com.nlbn.ads.nativecollapse.BaseNativeAdView
import inputs.ActionHandler
import inputs.EditTextHolder
import inputs.PasswordToggleHolder
import selection.ProfileBuilder
import selection.ProfileEditor
import share.ShareTarget

/**
 * Both constructor values are read only inside onClick and never reassigned, so an instance
 * behaves the same on every click.
 */
class ClickDispatcher(
    val clickTarget: Any?,
    val clickKind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickKind) {
            // Clears the field's text in place, then calls refresh once the text is empty; nothing
            // happens if the holder has no EditText.
            19 -> {
                val holder = clickTarget as EditTextHolder
                val view: EditText? = holder.editText
                if (view != null) {
                    val editable = view.text
                    editable?.clear()
                    holder.refresh()
                }
            }
            4 -> {
                val ad = clickTarget as AnimatedView
                // Running animations are cancelled first, whatever id was clicked, so only the
                // animator started below runs; a view whose id matches neither constant just stops
                // the animations.
                ad.cancelAnimations()
                if (v.id == 2131362187) {
                    ad.primaryAnimator.start()
                } else if (v.id == 2131362186) {
                    ad.secondaryAnimator.start()
                }
            }
            20 -> {
                val handler = clickTarget as ActionHandler
                handler.performAction()
            }
            8 -> {
                val dlg = clickTarget as n0
                dlg.cancel()
            }
            15 -> {
                WallpaperScreenActivity.onBackButtonClicked(clickTarget as WallpaperScreenActivity, v)
            }
            0 -> {
                val adp = clickTarget as MainFragment
                // Writes back the inverse of the current toggleState, so repeated clicks alternate
                // between true and false.
                adp.updateToggleState(!adp.toggleState)
            }
            16 -> {
                ZipLockActivity.onInterBackClick(clickTarget as ZipLockActivity, v)
            }
            1 -> {
                val holder = clickTarget as PickerHolder
                val owner = holder.owner
                val player = owner.player
                // Acts only when a player is attached and its L0 check with 29 passes; otherwise
                // the click does nothing and the popup stays open.
                if (player != null) {
                    if ((player as p0_2).L0(29)) {
                        val ref = (player as PlaybackController).getSelectionProfile()
                        // The current profile goes into an editor, is changed and rebuilt, and
                        // takes effect only when setSelectionProfile receives the new object.
                        val editor = ProfileEditor(ref)
                        editor.clearType(1)
                        editor.enableType(1)
                        val cfg = ProfileBuilder(editor)
                        (player as PlaybackController).setSelectionProfile(cfg)
                        // Replaces the description at index 1 of the options adapter with a string
                        // resource before the popup is closed.
                        val label = owner.resources.getString(((2131951890).toInt()))
                        owner.optionsAdapter.descriptions[1] = label
                        owner.popupWindow.dismiss()
                    }
                }
            }
            2 -> {
                val holder = clickTarget as ViewHolder
                val pos = holder.bindingAdapterPosition
                val owner = holder.owner
                val anchor = owner.anchorView
                // Position 0 opens the primary options and 1 the secondary ones, both anchored to
                // the owner's anchorView; any other position, including -1, only dismisses the
                // popup.
                if (pos == 0) {
                    owner.showOptions(owner.primaryOptions, anchor)
                } else if (pos == 1) {
                    owner.showOptions(owner.secondaryOptions, anchor)
                } else {
                    owner.popupWindow.dismiss()
                }
            }
            13 -> {
                val target = clickTarget as ShareTarget
                target.onShareTargetClick(v)
            }
            14 -> {
                GuideActivity.handleNextClick(clickTarget as GuideActivity, v)
            }
            17 -> {
                val adv = clickTarget as BaseNativeAdView
                // Hides f and h (View.GONE, 8) and shows g (View.VISIBLE, 0), so g is the only one
                // of the three left on screen.
                adv.f.setVisibility(8)
                adv.g.setVisibility(0)
                adv.h.setVisibility(8)
            }
            18 -> {
                DialogShareWallpaper.onCloseClick(clickTarget as DialogShareWallpaper, v)
            }
            10 -> {
                val dlg = clickTarget as n_2
                dlg.c()
                throw NullPointerException()
            }
            3 -> {
                val holder = clickTarget as PickerHolder
                val owner = holder.owner
                val player = owner.player
                if (player != null) {
                    // Same guard as kind 1. Here type 3 is cleared, the flag and preference fields
                    // are reset, and the popup closes without any adapter description changing.
                    if ((player as p0_2).L0(29)) {
                        val ref = (player as PlaybackController).getSelectionProfile()
                        val editor = ProfileEditor(ref)
                        editor.clearType(3)
                        editor.ignoredFlags = -3
                        editor.clearPreferences()
                        editor.preferredFlags = 0
                        val cfg = ProfileBuilder(editor)
                        (player as PlaybackController).setSelectionProfile(cfg)
                        owner.popupWindow.dismiss()
                    }
                }
            }
            9 -> {
                val handler = clickTarget as h_2
                handler.e()
            }
            5 -> {
                com.applovin.impl.a.a.a_2.g(clickTarget as com.applovin.impl.a.a.a_2, v)
            }
            11 -> {
                NativeFullDialog.onExitCdClick(clickTarget as NativeFullDialog, v)
            }
            12 -> {
                CustomSwitch.onSwitchClick(clickTarget as CustomSwitch, v)
            }
            6 -> {
                com.applovin.impl.a.a.b.a.c_2.a(clickTarget as com.applovin.impl.a.a.b.a.c_2, v)
            }
            7 -> {
                MaxNativeAdView.b(clickTarget as MaxNativeAd, v)
            }
            else -> {
                val ph = clickTarget as PasswordToggleHolder
                val view = ph.passwordField
                // Nothing happens when the holder has no password field.
                if (view != null) {
                    // selectionEnd is saved before the transformation method changes so the cursor
                    // can be put back afterwards; it is -1 when the field has no selection, and
                    // the check below then skips the restore.
                    val pos = view.selectionEnd
                    val method = view.transformationMethod
                    // A masked field becomes plain text by clearing the method. Any other method,
                    // or none, is replaced by the shared masking instance, so each click flips
                    // between masked and visible.
                    if (method is PasswordTransformationMethod) {
                        view.transformationMethod = null
                    } else {
                        view.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (pos >= 0) {
                        view.setSelection(pos)
                    }
                    // refresh runs only after both the swap and the cursor restore.
                    ph.refresh()
                }
            }
        }
    }
}
