/*
 * A bottom sheet whose rows show and request two permissions, each button leading to the same few
 * request methods. showDialog refreshes the rows from the current grants, loads a native ad and
 * shows the sheet. Continue closes the sheet and reports true only when checkPerDialog passes;
 * otherwise it requests the first permission still missing. Any close reports the current grant
 * state through the dismiss callback.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.BottomSheetDialogPermissionBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.haveNetworkConnection
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.openSettingPermission
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

/**
 * Bottom sheet asking for what sharing and the lock screen need: storage below Android Q and the
 * overlay permission. [setDone] hears true once everything is granted from the sheet; [setDismiss]
 * hears when the sheet closes. The screens call [checkPerDialog] and [checkPer] on resume, since
 * the overlay permission is granted in the system settings.
 */
class PermissionSheet(context: Context) : BottomSheetDialog(context) {
    /**
     * Inflated without a parent; setContentView below attaches it to the sheet.
     */
    private val binding = BottomSheetDialogPermissionBinding.inflate(LayoutInflater.from(context))
    private var done: ICallBackCheck? = null
    private var dismissCallback: ICallBackCheck? = null

    init {
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.permission)
        binding.tv.setText(R.string.requires_permission_to_use_the_apps_functions)
        binding.tvStorage.setText(R.string.str_storage)
        binding.tvDraw.setText(R.string.str_overlay)
        binding.tvPer.setText(R.string.str_continue)
        binding.ivExit.setOnClickListener { dismiss() }
        binding.tvStorage.setOnClickListener { requestStorage() }
        // Both the switch image and its label open the overlay settings.
        binding.sc.setOnClickListener { requestOverlay() }
        binding.tvDraw.setOnClickListener { requestOverlay() }
        // The text and the button both run the same continue logic.
        binding.tvPer.setOnClickListener { onContinue() }
        binding.btn.setOnClickListener { onContinue() }
        // Runs on every close, whether by the exit icon, Continue or a swipe, so the callback can
        // hear false.
        setOnDismissListener { dismissCallback?.check(checkPerDialog()) }
    }

    fun setDone(callback: ICallBackCheck) {
        done = callback
    }

    fun setDismiss(callback: ICallBackCheck) {
        dismissCallback = callback
    }

    fun showDialog() {
        // Rows are refreshed first so they match the grants before the sheet appears.
        checkPer()
        loadNative()
        show()
    }

    /** True when every permission the sheet asks for is granted. */
    fun checkPerDialog(): Boolean = storageGranted() && Settings.canDrawOverlays(context)

    /** Shows each permission's state. */
    fun checkPer() {
        // The storage row is hidden from Q on, where storageGranted counts storage as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) binding.tvStorage.gone() else binding.tvStorage.visible()
        // Grey marks a granted permission, white one still needed.
        binding.tvStorage.setTextColor(if (storageGranted()) Color.GRAY else Color.WHITE)
        binding.sc.setImageResource(if (Settings.canDrawOverlays(context)) R.drawable.ic_sw_on else R.drawable.ic_sw_off)
    }

    fun loadNative() {
        // The ad is tried only with a network, consent to request ads and the native-permission
        // flag on; otherwise its frame is hidden so it leaves no gap.
        if (!(context.haveNetworkConnection() && ConsentHelper.getInstance(context).canRequestAds() &&
                AdsConfig.is_load_native_permission)) {
            binding.frNativeAds.gone()
            return
        }
        AdsConfig.loadNativeAd(context, listOf(IdAdsConfig.get_native_permission(context)), object : NativeCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                super.onNativeAdLoaded(nativeAd)
                val adView = AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)
                binding.frNativeAds.visible()
                // Each loaded ad replaces any earlier ad view in the frame.
                binding.frNativeAds.removeAllViews()
                binding.frNativeAds.addView(adView.root)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView.root)
            }

            override fun onAdFailedToLoad() {
                super.onAdFailedToLoad()
                binding.frNativeAds.gone()
            }
        })
    }

    /**
     * From Q on this is always true; below Q both read and write storage must be granted.
     */
    private fun storageGranted(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || STORAGE.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun requestStorage() {
        // Requesting needs an Activity, so any other context does nothing; the result goes to the
        // activity's permission callback with REQUEST_STORAGE, not to this sheet.
        val activity = context as? Activity ?: return
        if (!storageGranted()) ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE)
    }

    private fun requestOverlay() {
        // Opens the overlay settings only while not granted; the rows reflect the choice after
        // checkPer runs again.
        if (!Settings.canDrawOverlays(context)) {
            context.openSettingPermission(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        }
    }

    /**
     * One tap asks for one permission, storage first. E.g. below Q with storage granted but no
     * overlay, the tap opens the overlay settings.
     */
    private fun onContinue() {
        if (checkPerDialog()) {
            done?.check(true)
            dismiss()
        } else if (!storageGranted()) {
            requestStorage()
        } else {
            requestOverlay()
        }
    }

    companion object {
        /**
         * Identifies this storage request in the activity's permission result.
         */
        private const val REQUEST_STORAGE = 1201
        private val STORAGE = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
