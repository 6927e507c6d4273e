/*
 * Shows a black, full-screen dialog that cannot be cancelled and fills its frame with a loaded
 * native ad. showDialog is the entry point: it stores whether a countdown is wanted, shows and
 * sizes the window, hides the system bars and then starts the load. During the load, app-open
 * resume ads are turned off for the host activity class, and dismissDialog turns them back on,
 * reports true through onDismiss and closes the dialog. When an ad arrives, a Timer countdown runs
 * before the exit icon appears, and reshowLoadingAndCountDown can later replay the loading view
 * and the countdown.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeFullSrcBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogNativeFullSrcBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import java.util.Timer
import java.util.TimerTask

/**
 * An empty strId falls back to the single id returned by IdAdsConfig.get_native_full.
 */
class NativeFullDialog(private val context: AppCompatActivity, private val strId: List<String>) :
    AlertDialog(context, R.style.nativeFullAds) {

    /**
     * The binding is inflated at construction so that init can pass its root to setView before
     * onCreate runs.
     */
    internal val binding = DialogNativeFullSrcBinding.inflate(LayoutInflater.from(context))
    internal var timer: Timer? = null
    internal var cdNativeFull = 3
    private var isShowCd = true
    var onDismiss: ICallBackCheck? = null
    /**
     * Set after the first ad view is pushed; until then, reshowLoadingAndCountDown does nothing.
     */
    private var nativeShowed = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        setView(binding.root)
        // Back presses and taps outside don't close the dialog, so closing goes through
        // dismissDialog.
        setCancelable(false)
        // The window starts out unable to take focus; showDialog clears this flag only after
        // show() and after the system-UI flags are set.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallows taps on the countdown label
        binding.tvCd.setOnClickListener { }
        binding.ivExitCdAct.setOnClickListener {
            dismissDialog()
            AppOpenManager.getInstance().enableAppResumeWithActivity(context.javaClass)
        }
    }

    private fun loadNativeFull() {
        // With no network or no ad consent, the dialog closes at once, and onDismiss still
        // receives true.
        if (!Utils.haveNetworkConnection(context) || !ConsentHelper.getInstance(context)
                .canRequestAds()
        ) {
            dismissDialog()
            return
        }
        if (!AdsConfig.isLoadFullAds) {
            dismissDialog()
            return
        }

        // This stops app-open ads from covering this activity while the full ad loads or shows;
        // dismissDialog turns them back on.
        AppOpenManager.getInstance().disableAppResumeWithActivity(context.javaClass)
        if (binding.vLoading.visibility != View.VISIBLE) visible(binding.vLoading)

        AdsConfig.loadNativeAd(
            context,
            strId.ifEmpty { listOf(IdAdsConfig.get_native_full(context)) },
            object : NativeCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d("dddd", "loadNativeFull onAdImpression")
                }

                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    pushViewNativeFullScr(nativeAd)
                }

                // A failed load closes the dialog rather than leaving the loading view on screen.
                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    dismissDialog()
                }
            }
        )
    }
    /**
     * Builds the bitmask for decorView.systemUiVisibility that hides the navigation bar and keeps
     * the layout stable.
     */
    private fun hideSystemBars(): Int {
        return (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or  // Giữ ẩn khi người dùng kéo
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    private fun pushViewNativeFullScr(nativeAd: NativeAd) {
        // The countdown starts only when this push ends a visible load and the caller asked for a
        // countdown.
        if (binding.vLoading.visibility == View.VISIBLE && isShowCd) startCountDownNativeFull()
        gone(binding.vLoading)
        nativeShowed = true

        val adBinding = AdsNativeFullSrcBinding.inflate(LayoutInflater.from(context))
        // Old ad views are removed first so that the frame holds one ad at a time.
        binding.frAdsFull.removeAllViews()
        binding.frAdsFull.addView(adBinding.root)
        Admob.getInstance().pushAdsToViewCustom(
            nativeAd,
            adBinding.root
        )
    }

    /**
     * After an ad has been shown, shows the loading view for 2 seconds, then hides it and restarts
     * the countdown if isShowCd is set.
     */
    fun reshowLoadingAndCountDown() {
        if (binding.vLoading.visibility != View.VISIBLE && nativeShowed) {
            visible(binding.vLoading)
            Handler(Looper.getMainLooper()).postDelayed({
                gone(binding.vLoading)
                if (isShowCd) startCountDownNativeFull()
            }, 2000L)
        }
    }

    private fun startCountDownNativeFull() {
        // Uses the same checks as loading, plus is_load_native_full; if any check fails, the label
        // and exit icon stay as they are.
        if (!Utils.haveNetworkConnection(context) || !ConsentHelper.getInstance(context)
                .canRequestAds()
        ) {
            return
        }
        if (!AdsConfig.isLoadFullAds) return
        if (!AdsConfig.is_load_native_full) return

        visible(binding.tvCd)
        gone(binding.ivExitCd)
        cdNativeFull = 3
        binding.tvCd.text = "$cdNativeFull"

        // The earlier timer is cancelled so that a restarted countdown does not tick alongside the
        // old one.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so each tick posts its view changes to
                // the main looper.
                Handler(Looper.getMainLooper()).post {
                    if (cdNativeFull > 0) {
                        // Shows the value and then decrements it: ticks at 1 s, 2 s and 3 s show
                        // 3, 2 and 1, and the tick at 4 s finds 0 and swaps in the exit icon.
                        binding.tvCd.text = "${cdNativeFull--}"
                    } else {
                        gone(binding.tvCd)
                        visible(binding.ivExitCd)
                        // The counter is reset and the timer dropped so that the next start begins
                        // again from 3.
                        cdNativeFull = 3
                        timer?.purge()
                        timer?.cancel()
                        timer = null
                    }
                }
            }
        }, 1000, 1000)
    }

    fun dismissDialog() {
        // Order: app-open resume is re-enabled, onDismiss gets true, and only then does the dialog
        // close.
        AppOpenManager.getInstance().enableAppResumeWithActivity(context.javaClass)
        onDismiss?.check(true)
        dismiss()
    }

    fun showDialog(isShowCd: Boolean) {
        // Stored before loading starts, because pushViewNativeFullScr and
        // reshowLoadingAndCountDown read it.
        this.isShowCd = isShowCd
        this.show()
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.decorView?.systemUiVisibility = hideSystemBars()
        // The window may take focus only now, after the bars are hidden.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        loadNativeFull()
    }
}
