/*
 * Shows the result screen after a wallpaper is applied: a zipper, video or still-image preview, a
 * loading dialog that turns into a success notice, native ads, and share and home buttons.
 * initViews registers the activity with WallpaperLiveViewActivity, starts the ad loads and the
 * dialog, then reads the stored 3D model, video model and selected zipper to pick one preview
 * pane. The dialog binding and the ExoPlayer are kept in fields so that check, downloadSuccess,
 * the ad callbacks and the lifecycle methods can reach them later. onDestroy unregisters the
 * callback and releases the player.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityApplySucccessBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftDarkThemeBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftFullBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogLoadingLiveWallpaperBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setUpDialog
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.createBackground
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DataHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.ShareFile
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.UtilsBitmap
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import java.io.File

/**
 * Implements ICallBackCheck so WallpaperLiveViewActivity can call check on this instance while it
 * is registered, from initViews until onDestroy.
 */
class ApplySucccessActivity : BaseActivity<ActivityApplySucccessBinding>(ActivityApplySucccessBinding::inflate),
    ICallBackCheck {

    /**
     * Plain file path of the current video, taken from the "CURRENT_VIDEO" model in initViews; it
     * feeds both the player and the video share.
     */
    private var path: String = ""

    /**
     * Image uri of the "CURRENT_3D" model; it stays empty when no model is stored, and it is used
     * for the still preview and the image share.
     */
    private var background: String = ""

    /**
     * Snapshot of DataHelper.zipperSelected taken in initViews; check and downloadSuccess write it
     * back when it is non-null.
     */
    private var zipperModel: ZipperModel? = null

    /**
     * Comes from the "IS_VIDEO" intent extra and only decides which preview pane is shown.
     */
    private var isCheckVideo = false

    /**
     * Created only in the video branch; otherwise it stays null, so the safe calls in onPause,
     * onResume, onStop and onDestroy do nothing.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Called back by WallpaperLiveViewActivity once it reports a result. It stores the zipper
     * model and persists the zipper success flag, so later share taps take the zipper branch, and
     * shows the zipper pane. It then switches the loading dialog to its success state.
     */
    override fun check(isCheck: Boolean) {
        zipperModel?.let { DataHelper.zipperSelected = it }
        DataLocalManager.setCheck("IS_SUCCESS_ZIPPER", true)
        showZipper()
        downloadSuccess()
    }

    /**
     * Takes the result of the interstitial step and ANDs it with the remote is_load_native_full
     * flag; the move to HomeActivity happens only when showNativeFull invokes the callback.
     */
    private fun showNativeFullAfterBack(isNativeShow: Boolean) {
        showNativeFull(isNativeShow && AdsConfig.is_load_native_full, callBack = object :
            ICallBackItem {
            override fun callBack(ob: Any?, position: Int) {
                moveActivity()
            }

        })
    }

    override fun initViews() {
        super.initViews()
        // Paired with removeCallback in onDestroy.
        WallpaperLiveViewActivity.setCallback(this)
        loadNativeCongrate()
        // This runs before zipperModel is assigned below, so when IS_SET_WALLPAPER is set, the
        // downloadSuccess call inside it finds zipperModel null and skips the write-back.
        showDialogLoad()

        DataLocalManager.get3DWallpaperModel("CURRENT_3D")?.let {
            background = it.uriImg
        }

        // The stored video uri is turned back into a plain file path
        DataLocalManager.getVideoModel("CURRENT_VIDEO")?.let {
            path = it.uriVideo.replace("file:///", "")
        }

        zipperModel = DataHelper.zipperSelected

        isCheckVideo = intent.extras?.getBoolean("IS_VIDEO") == true

        // The persisted zipper flag wins over the intent's video flag; for example, flag false
        // with IS_VIDEO true gives the video pane, and both false give the still image.
        if (DataLocalManager.getCheck("IS_SUCCESS_ZIPPER")) {
            showZipper()
        } else if (isCheckVideo) {
            mBinding.cvWallpaper.gone()
            mBinding.cvVideo.visible()
            mBinding.flZipper.gone()
            mBinding.video.visible()
            // Decoder fallback lets the player try a lower-priority decoder when the first one
            // fails to initialise.
            exoPlayer = ExoPlayer.Builder(this)
                .setRenderersFactory(DefaultRenderersFactory(this).setEnableDecoderFallback(true))
                .build()

            val uri: Uri = Uri.fromFile(File(path))

            val mediaItem: MediaItem = MediaItem.fromUri(uri)
            exoPlayer?.setMediaItem(mediaItem)

            // REPEAT_MODE_ONE loops the single video without end.
            exoPlayer?.setRepeatMode(Player.REPEAT_MODE_ONE)
            exoPlayer?.prepare()
            exoPlayer?.setPlayWhenReady(true)
            exoPlayer?.playWhenReady = true

            mBinding.video.player = exoPlayer
        } else {
            mBinding.cvWallpaper.visible()
            mBinding.cvVideo.gone()
            mBinding.flZipper.gone()
            // When no 3D model was stored, Glide is given the empty default string.
            Glide.with(this).load(background).into(mBinding.ivWallpaper)
        }
    }

    private fun showZipper() {
        // Hides the other two panes so that only the zipper preview is visible, whichever branch
        // ran before.
        mBinding.cvWallpaper.gone()
        mBinding.cvVideo.gone()
        mBinding.flZipper.visible()

        // When no zipper is selected, the pane is shown without images.
        zipperModel?.let {
            Glide.with(this).load(it.zipperWallpaper).into(mBinding.ivZipperBackground)
            Glide.with(this).load(it.zipper).into(mBinding.ivZipper)
            Glide.with(this).load(it.zipperCenter).into(mBinding.ivZipperTheme)
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivHome.setOnUnDoubleClickListener {
            // The Boolean tells whether the interstitial path was taken, and it is passed on to
            // decide the full native ad.
            showInterBackHome { showNativeFullAfterBack(it) }
        }

        mBinding.tvShare.setOnUnDoubleClickListener {
            if (DataLocalManager.getCheck("IS_SUCCESS_ZIPPER")) {
                // Zipper wallpapers are shared as a snapshot of the preview
                val bitmap: Bitmap =
                    UtilsBitmap.loadBitmapFromView(mBinding.flZipper)
                // The snapshot is saved under a name built from the current millis, so each tap
                // writes a new file, and the saved path is then shared.
                Utils.saveImage(
                    this, bitmap,
                    "fluid_wallpaper_" + System.currentTimeMillis()
                ) { onShareImageSelected(it) }
            } else {
                // This branch reads the persisted "IS_VIDEO" check, not the intent extra that
                // chose the preview pane.
                if (!DataLocalManager.getCheck("IS_VIDEO")) {
                    ShareFile.shareImageFromPictures(
                        this@ApplySucccessActivity,
                        background
                    )
                } else {
                    ShareFile.shareVideoToStorage(
                        this@ApplySucccessActivity,
                        path
                    )
                }
            }
        }
    }

    /**
     * Needs network and ad consent; it reuses the cached AdsConfig.nativeAll when present, or else
     * loads a new ad; when ads are disabled or unavailable, layoutNative is hidden.
     */
    private fun loadNativeCongrate() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.is_load_native_congrate) {
                AdsConfig.nativeAll?.let {
                    pushViewAds(it)
                } ?: run {
                    AdsConfig.loadNativeAd(
                        this,
                        listOf(IdAdsConfig.get_native_all(this)),
                        object : NativeCallback() {
                            override fun onAdFailedToLoad() {
                                super.onAdFailedToLoad()
                                mBinding.frAds.removeAllViews()
                            }

                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                pushViewAds(nativeAd)
                            }

                        })
                }
            } else {
                mBinding.layoutNative.gone()
            }
        } else {
            mBinding.layoutNative.gone()
        }
    }

    private fun pushViewAds(nativeAd: NativeAd) {
        // The full or dark-theme layout is chosen by AdsConfig.isLoadFullAds.
        val view = if (AdsConfig.isLoadFullAds) {
            AdsNativeBotHorizontalMediaLeftFullBinding.inflate(LayoutInflater.from(this)).root
        } else {
            AdsNativeBotHorizontalMediaLeftDarkThemeBinding.inflate(LayoutInflater.from(this)).root
        }
        // The container is emptied first so that repeated pushes do not stack ad views.
        mBinding.frAds.removeAllViews()
        mBinding.frAds.addView(view)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, view)
    }

    /**
     * Null until showDialogLoad runs; it is held so that downloadSuccess and the ad callbacks can
     * update the dialog after it opens.
     */
    private var bindingDialog : DialogLoadingLiveWallpaperBinding? = null

    private fun showDialogLoad() {
        // The bottom native area stays hidden while the dialog is up; tapping tvOce shows it
        // again, but only when is_load_banner is set.
        mBinding.layoutNative.gone()
        bindingDialog = DialogLoadingLiveWallpaperBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        bindingDialog?.root?.let {
            it.createBackground(
                intArrayOf(Color.WHITE),
                5.5F * w,
                -1,
                Color.WHITE
            )
        }

        val dialogNotice = AlertDialog.Builder(this, R.style.SheetDialog).create()
        bindingDialog?.let {
            dialogNotice.setUpDialog(it.root, false)

            it.root.layoutParams.width = (w * 91.11f).toInt()

            // The dialog ad needs consent, network and is_load_native_confirm; otherwise its
            // container is hidden.
            if (ConsentHelper.getInstance(this).canRequestAds() && haveNetworkConnection() && AdsConfig.is_load_native_confirm) {
                loadNativeLoading()
            } else {
                it.frAds.gone()
            }
            // downloadSuccess makes tvOce visible; tapping it cancels the dialog.
            it.tvOce.setOnUnDoubleClickListener {
                    dialogNotice.cancel()
                    if (AdsConfig.is_load_banner) {
                        mBinding.layoutNative.visible()
                    }

            }
        }

        // With IS_SET_WALLPAPER the dialog goes straight to success; otherwise it waits for check
        // to call downloadSuccess.
        if (intent.getBooleanExtra("IS_SET_WALLPAPER", false)) {
            downloadSuccess()
        }
    }

    /**
     * Swaps the progress bar for the OK button and the success title, then puts the zipper
     * snapshot back into DataHelper; it does nothing to the dialog if bindingDialog is null.
     */
    private fun downloadSuccess() {
        bindingDialog?.let {
            it.sbLoad.gone()
            it.tvOce.visible()
            it.tvTitle.text = getString(R.string.download_success)
        }
        zipperModel?.let { DataHelper.zipperSelected = it }
    }

    /**
     * Always starts a fresh load, unlike loadNativeCongrate, which reuses AdsConfig.nativeAll.
     */
    private fun loadNativeLoading() {
        AdsConfig.loadNativeAd(
            this@ApplySucccessActivity,
            listOf(IdAdsConfig.get_native_all(this)),
            object : NativeCallback() {
                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    bindingDialog?.let {
                        it.frAds.gone()
                    }
                }

                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    pushViewAdsDialog(nativeAd)
                }
            })
    }

    /**
     * The ad text is forced to black to suit the white background that showDialogLoad gives the
     * dialog.
     */
    private fun pushViewAdsDialog(nativeAd: NativeAd) {
        val bindingView = AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)

        if (AdsConfig.isLoadFullAds) {
            bindingView.adUnitContent.setBackgroundResource(R.drawable.bg_native_no_stroke)
        } else {
            bindingView.adUnitContent.setBackgroundResource(R.drawable.bg_native)
        }
        bindingView.adAdvertiser.setTextColor(Color.BLACK)
        bindingView.adHeadline.setTextColor(Color.BLACK)
        bindingView.adBody.setTextColor(Color.BLACK)

        // If the dialog binding is null, the inflated ad view is discarded and never filled.
        bindingDialog?.let {
            it.frAds.visible()
            it.frNativeAds.removeAllViews()
            it.frNativeAds.addView(bindingView.root)
            Admob.getInstance()
                .pushAdsToViewCustom(
                    nativeAd, bindingView.root
                )
        }
    }

    /**
     * Calls action(true) once an interstitial closes or fails to show or load, and action(false)
     * when no ad is attempted; for example, when offline, false flows into
     * showNativeFullAfterBack(false).
     */
    private fun showInterBackHome(action: (Boolean) -> Unit) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.interBackHome != null && AdsConfig.is_load_inter_back && AdsConfig.checkTimeShowInter() && AdsConfig.isLoadFullAds) {
                Admob.getInstance()
                    .showInterAds(
                        this,
                        AdsConfig.interBackHome,
                        object : AdCallback() {
                            override fun onAdClosedByUser() {
                                super.onAdClosedByUser()
                                action.invoke(true)
                                // Clears the used ad, stamps the time that checkTimeShowInter
                                // compares against, and preloads the next interstitial.
                                AdsConfig.interBackHome = null
                                AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                                AdsConfig.loadInterBackHome(this@ApplySucccessActivity)
                            }

                            override fun onAdFailedToShow(p0: AdError?) {
                                super.onAdFailedToShow(p0)
                                action.invoke(true)

                            }

                            override fun onAdFailedToLoad(p0: LoadAdError?) {
                                super.onAdFailedToLoad(p0)
                                action.invoke(true)
                            }
                        })
            } else {
                action.invoke(false)
            }
        } else {
            action.invoke(false)
        }
    }

    private fun moveActivity() {
        startIntent(Intent(this@ApplySucccessActivity, HomeActivity::class.java), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        WallpaperLiveViewActivity.removeCallback()
        if (exoPlayer != null) {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        // onStop calls stop, which leaves ExoPlayer idle, so prepare is needed again before
        // playback can resume.
        exoPlayer?.prepare()
        exoPlayer?.setPlayWhenReady(true)
    }

    override fun onStop() {
        super.onStop()
        exoPlayer?.stop()
    }


    /**
     * The parameter shadows the video path field; it holds the saved snapshot file.
     */
    private fun onShareImageSelected(path: String) {
        ShareFile.shareImageFromPictures(
            this@ApplySucccessActivity,
            path
        )
    }
}
