/*
 * Previews one downloaded wallpaper, either a muted looping video or a still image, and lets the
 * user apply it, share it or mark it as a favorite. initViews reads the model from the launching
 * intent and downloads or reuses its file behind a loading dialog. It then stores the model and an
 * IS_VIDEO flag through DataLocalManager and builds the preview. The favorite, share and apply
 * handlers later read IS_VIDEO, CURRENT_VIDEO and CURRENT_3D back from there. Applying sets
 * IS_SET_WALLPAPER, and onResume consumes that flag once to open the success screen if the
 * wallpaper service reports it is set.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityWallpaper3dActivityBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogLoadingLiveWallpaperBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.checkDomain
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.createBackground
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setUpDialog
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.showToast
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DownloadHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp
import com.dradanex.livefluid.fluidwallpaper.fluids.services.ImageWallpaperService
import com.dradanex.livefluid.fluidwallpaper.fluids.services.VideoLiveWallpaperService
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ApplySucccessActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.ShareFile
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class Wallpaper3DAndVideoActivity :
    Hilt_Wallpaper3DAndVideoActivity<ActivityWallpaper3dActivityBinding>(ActivityWallpaper3dActivityBinding::inflate) {

    /**
     * Built only in setUpVideo. onResume plays it, onPause pauses it, and onDestroy releases it
     * and sets it to null so that later lifecycle calls do nothing.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Location of the current still image, in the form downloadFile passed it. nextAction and
     * shareFile both use it.
     */
    private var background = ""
    private var uriVideo = ""
    private var nameVideo = ""
    private lateinit var nameWallpaper: String
    /**
     * Decides whether a favorite tap adds or removes the item. The setup loops set it to true, and
     * the add and remove methods toggle it.
     */
    private var isFavorite = false
    @Inject
    lateinit var permissionSheet: PermissionSheet
    /**
     * Replaced each time showDialogLoad runs. Completion callbacks switch it to the success state,
     * and loadBanner reads its ad frame.
     */
    private var bindingDialog: DialogLoadingLiveWallpaperBinding? = null

    /**
     * If both extras are present, the video model wins. If neither is present, no dialog opens and
     * no preview is built.
     */
    private fun downloadVideoAndWallpaper3D() {
        val videoModel = intent.getParcelableExtra<VideoModel>("videoModel")
        val wallpaperModel = intent.getParcelableExtra<WallpaperModel>("wallpaperModel")
        when {
            videoModel != null -> {
                downloadVideoModel(videoModel)
            }

            wallpaperModel != null -> {
                downloadWallpaperModel(wallpaperModel)
            }
        }

    }

    /**
     * The completion callback stores the model as CURRENT_3D with IS_VIDEO false before building
     * the preview, so later handlers treat the item as an image.
     */
    private fun downloadWallpaperModel(wallpaperModel: WallpaperModel) {
        val pathFolderWallpaper = Utils.makeFolder(
            this, "Download/WallpaperImages"
        )
        val pathFileWallpaper = "$pathFolderWallpaper${
            Utils.getNameUrl(wallpaperModel.uriImg)
        }"
        downloadFile(
            pathFolderWallpaper, pathFileWallpaper, wallpaperModel.uriImg
        ) { uri ->
            wallpaperModel.uriImg = uri
            DataLocalManager.setCheck("IS_VIDEO", false)
            DataLocalManager.set3DWallpaperModel("CURRENT_3D", wallpaperModel)
            bindingDialog?.let {
                it.sbLoad.gone()
                it.tvOce.visible()
                it.tvTitle.text = getString(R.string.download_success)
            }
            setUpWallpaper3D(wallpaperModel)
        }
    }

    private fun downloadFile(
        directory: String,
        pathFileDownload: String,
        pathFile: String,
        callback: (String) -> Unit
    ) {
        showDialogLoad()
        val downloadFile = File(pathFileDownload)
        if (downloadFile.exists()) {
            Handler(Looper.getMainLooper()).postDelayed({
                callback.invoke(pathFileDownload)
            }, 3500)
        } else {
            try {
                // Values that checkDomain rejects are treated as relative to the media server.
                val url = if (checkDomain(pathFile)) pathFile else (DataApp.serverUrl + pathFile)
                DownloadHelper.downLoadFileWithFetch(
                    directory,
                    url,
                    { file ->
                        callback.invoke(Uri.fromFile(file).toString())
                    },
                    {
                        // On a failed download a toast is shown and the dialog's close button
                        // appears. The callback never runs, so the preview is never set up.
                        showToast(getString(R.string.wait_a_moment), Gravity.CENTER)
                        showDialogClose()
                    }
                )
            } catch (e: Exception) {
                // Exceptions thrown while starting the download get the same toast and
                // close-button handling as the failure callback.
                showToast(getString(R.string.wait_a_moment), Gravity.CENTER)
                showDialogClose()
            }
        }
    }

    /**
     * Swaps the progress bar for the close button but keeps the loading title, so the dialog stays
     * up until the user taps close.
     */
    private fun showDialogClose() {
        bindingDialog?.let {
            it.sbLoad.gone()
            it.tvOce.visible()
        }
    }

    /**
     * Mirrors downloadWallpaperModel for videos: IS_VIDEO is set to true and the model is stored
     * as CURRENT_VIDEO.
     */
    private fun downloadVideoModel(videoModel: VideoModel) {
        val pathFolderVideo = Utils.makeFolder(
            this, "Download/WallpaperVideo"
        )
        val pathFileVideo = pathFolderVideo + Utils.getNameUrl(videoModel.uriVideo)
        downloadFile(
            pathFolderVideo, pathFileVideo, videoModel.uriVideo
        ) {
            videoModel.uriVideo = it
            DataLocalManager.setCheck("IS_VIDEO", true)
            DataLocalManager.setVideoModel("CURRENT_VIDEO", videoModel)
            bindingDialog?.let {
                it.sbLoad.gone()
                it.tvOce.visible()
                it.tvTitle.text = getString(R.string.download_success)
            }
            setUpVideo(videoModel)
        }
    }

    /**
     * The banner is hidden while this dialog is up. Tapping tvOce cancels the dialog and shows the
     * banner again only when banners are enabled. The native slot is filled only with ad consent,
     * a network connection and the native-confirm switch; otherwise its frame is hidden.
     */
    private fun showDialogLoad() {
        mBinding.reBanner.gone()
        bindingDialog = DialogLoadingLiveWallpaperBinding.inflate(LayoutInflater.from(this))
        val roundRadius: Float = 5.5f * w
        bindingDialog!!.root.createBackground(intArrayOf(Color.WHITE), roundRadius, -1, -1)
        val dialog = AlertDialog.Builder(this, R.style.SheetDialog).create()
        dialog.setUpDialog(bindingDialog!!.root, false)
        bindingDialog!!.root.layoutParams.width = (91.11f * w).toInt()
        if (ConsentHelper.getInstance(this).canRequestAds() && haveNetworkConnection()
            && AdsConfig.is_load_native_confirm
        ) {
            loadNativeLoading(bindingDialog!!)
        } else {
            bindingDialog!!.frAds.gone()
        }
        bindingDialog!!.tvOce.setOnUnDoubleClickListener {
            dialog.cancel()
            if (AdsConfig.is_load_banner) mBinding.reBanner.visible()
        }

    }

    /**
     * If the ad fails to load, the frame is hidden so the dialog shows no empty ad space.
     */
    private fun loadNativeLoading(dialogBinding: DialogLoadingLiveWallpaperBinding) {
        AdsConfig.loadNativeAd(
            this,
            listOf(IdAdsConfig.get_native_all(this)),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    pushViewAdsLoading(nativeAd, dialogBinding)
                }

                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    dialogBinding.frAds.gone()
                }
            })
    }

    /**
     * Text is forced to black to match the white dialog background set in showDialogLoad. Any
     * earlier ad view is removed first, so the frame holds at most one ad.
     */
    private fun pushViewAdsLoading(
        nativeAd: NativeAd, dialogBinding: DialogLoadingLiveWallpaperBinding
    ) {
        val binding = AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)
        if (AdsConfig.isLoadFullAds) binding.adUnitContent.setBackgroundResource(R.drawable.bg_native_no_stroke)
        else binding.adUnitContent.setBackgroundResource(R.drawable.bg_native)
        binding.adAdvertiser.setTextColor(Color.BLACK)
        binding.adHeadline.setTextColor(Color.BLACK)
        binding.adBody.setTextColor(Color.BLACK)
        dialogBinding.frAds.visible()
        dialogBinding.frNativeAds.removeAllViews()
        dialogBinding.frNativeAds.addView(binding.root)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, binding.root)
    }

    /**
     * The banner is kept hidden while the dialog's native ad frame is visible, so both are not
     * shown at once. initViews calls this after the download has started, so bindingDialog already
     * exists here. The refresh rate and the fetch interval both take cb_fetch_interval.
     */
    private fun loadBanner() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this)
                .canRequestAds() && AdsConfig.is_load_banner
        ) {
            if (bindingDialog?.frAds?.visibility == View.VISIBLE) {
                mBinding.reBanner.gone()
            } else {
                mBinding.reBanner.visible()
            }
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = IdAdsConfig.get_banner(this)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            config.defaultRefreshRateSec = AdsConfig.cb_fetch_interval
            config.defaultCBFetchIntervalSec = AdsConfig.cb_fetch_interval
            Admob.getInstance().loadBannerPlugin(
                this, findViewById(R.id.re_banner), findViewById(R.id.banner), config
            )
        } else {
            mBinding.reBanner.gone()
        }
    }

    private fun setOnClick() {
        // The apply chain runs in this order: interstitial, then a full native ad only when the
        // interstitial path was taken and its switch is on, then nextAction from that ad's
        // callback.
        mBinding.tvSetWallpaper.setOnUnDoubleClickListener {
            showInterSetWall {
                showNativeFull(it && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                    override fun callBack(ob: Any?, position: Int) {
                        nextAction()
                    }
                })
            }
        }

        // Swallows taps on the progress overlay
        mBinding.flProcess.setOnClickListener { }
        mBinding.ivShare.setOnUnDoubleClickListener {
            // Below Android 10, sharing waits on the permission sheet. The done callback
            // registered in initViews then calls shareFile.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!permissionSheet.isShowing) permissionSheet.showDialog()
            } else {
                shareFile()
            }
        }
        mBinding.ivFavorite.setOnUnDoubleClickListener {
            // The model comes from DataLocalManager rather than the intent, so it carries the
            // local file location. If nothing is stored, the tap does nothing.
            if (!DataLocalManager.getCheck("IS_VIDEO")) {
                DataLocalManager.get3DWallpaperModel("CURRENT_3D")?.let {
                    if (isFavorite) {
                        removeFavoriteWallpaper(it)
                    } else {
                        addFavoriteWallpaper(it)
                    }
                }
            } else {
                DataLocalManager.getVideoModel("CURRENT_VIDEO")?.let {
                    if (isFavorite) {
                        removeFavoriteVideo(it)
                    } else {
                        addFavoriteVideo(it)
                    }
                }
            }
        }
    }

    /**
     * Calls action(true) once the interstitial is closed or fails to load or show. Calls
     * action(false) without trying an ad when any precondition fails. Only the closed branch
     * clears the cached ad, records the time that checkTimeShowInter gates on, and loads the next
     * ad.
     */
    private fun showInterSetWall(action: (Boolean) -> Unit) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()
            && AdsConfig.inter_set_wall != null && AdsConfig.is_load_inter_setwall
            && AdsConfig.checkTimeShowInter()
        ) {
            Admob.getInstance().showInterAds(this, AdsConfig.inter_set_wall, object : AdCallback() {
                override fun onAdClosedByUser() {
                    super.onAdClosedByUser()
                    action.invoke(true)
                    AdsConfig.inter_set_wall = null
                    AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                    AdsConfig.loadInterSetWall(this@Wallpaper3DAndVideoActivity)
                }

                override fun onAdFailedToLoad(p0: LoadAdError?) {
                    super.onAdFailedToLoad(p0)
                    action.invoke(true)
                }

                override fun onAdFailedToShow(p0: AdError?) {
                    super.onAdFailedToShow(p0)
                    action.invoke(true)
                }
            })
        } else {
            action.invoke(false)
        }
    }

    private fun setUpVideo(videoModel: VideoModel) {
        DataLocalManager.setVideoModel("CURRENT_VIDEO", videoModel)
        val currentVideoModel = DataLocalManager.getVideoModel("CURRENT_VIDEO")
        if (currentVideoModel != null) {
            uriVideo = currentVideoModel.uriVideo.replace("file://", "")
            nameVideo = currentVideoModel.name
        }

        mBinding.video.visible()
        mBinding.ivBackgroundPreview.gone()
        val favoriteVideoList = DataLocalManager.getListVideoModel("LIST_VIDEO")
        // Favorites match by name. The first match marks the item and stops the loop; each
        // non-matching entry before it resets the icon to unselected. With an empty list the loop
        // body never runs and the icon is left as it is.
        for (video in favoriteVideoList) {
            if (video.name == nameVideo) {
                isFavorite = true
                mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite_selected)
                break
            } else {
                mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite)
            }
        }
        // The player is muted and repeats its single item. playWhenReady follows IS_VIDEO, which
        // downloadVideoModel set to true just before this call.
        exoPlayer = ExoPlayer.Builder(this).build()
        val mediaItem = MediaItem.fromUri(uriVideo.toUri())
        exoPlayer?.apply {
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            volume = 0f
            playWhenReady = DataLocalManager.getCheck("IS_VIDEO")
            if (DataLocalManager.getCheck("IS_VIDEO")) {
                play()
            }
        }

        mBinding.video.player = exoPlayer
    }

    private fun setUpWallpaper3D(wallpaperModel: WallpaperModel) {
        DataLocalManager.set3DWallpaperModel("CURRENT_3D", wallpaperModel)
        val currentWallpaperModel = DataLocalManager.get3DWallpaperModel("CURRENT_3D")
        if (currentWallpaperModel != null) {
            background = currentWallpaperModel.uriImg
            nameWallpaper = currentWallpaperModel.name
        }
        mBinding.video.gone()
        mBinding.ivBackgroundPreview.visible()
        val favoriteWallpaperList =
            DataLocalManager.getListWallpaperModel("LIST_WALLPAPER")
        for (wallpaper in favoriteWallpaperList) {
            if (wallpaper.name == nameWallpaper) {
                isFavorite = true
                mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite_selected)
                break
            } else {
                mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite)
            }
        }

        Glide.with(this).asBitmap().load(background).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                // Scales to width 720 and keeps the aspect ratio with integer math. For example,
                // 1080x1920 gives 1920*720/1080 = 1280, so the result is 720x1280.
                val targetWidth = 720
                val targetHeight = resource.height * targetWidth / resource.width
                val scaledBitmap = Bitmap.createScaledBitmap(
                    resource, targetWidth, targetHeight, true
                )
                mBinding.ivBackgroundPreview.setImageBitmap(scaledBitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Turns off the app-open resume handling for this activity; onResume turns it back on.
     * IS_SET_WALLPAPER tells onResume an apply was attempted. WALLPAPER_PATH receives the plain
     * video path or the image location, chosen by IS_VIDEO, before the matching service is called.
     */
    internal fun nextAction() {
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(Wallpaper3DAndVideoActivity::class.java)
        DataLocalManager.setCheck("IS_SET_WALLPAPER", true)
        if (DataLocalManager.getCheck("IS_VIDEO")) {
            DataLocalManager.setOption(uriVideo, "WALLPAPER_PATH")
            VideoLiveWallpaperService.setToWallPaper(this)
        } else {
            DataLocalManager.setOption(background, "WALLPAPER_PATH")
            ImageWallpaperService.setToWallPaper(this)
        }

    }

    /**
     * Appends without a duplicate check, so adding the same name twice stores two entries.
     */
    private fun addFavoriteVideo(videoModel: VideoModel) {
        isFavorite = true
        mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite_selected)
        val videoList = DataLocalManager.getListVideoModel("LIST_VIDEO")
        videoList.add(videoModel)
        DataLocalManager.setListVideoModel(videoList, "LIST_VIDEO")
    }

    /**
     * Removes only the first entry with a matching name, so duplicates from repeated adds leave
     * copies behind.
     */
    private fun removeFavoriteVideo(videoModel: VideoModel) {
        isFavorite = false
        mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite)
        val videoList = DataLocalManager.getListVideoModel("LIST_VIDEO")
        val videoToRemove = videoList.filter { it.name == videoModel.name }
        if (videoToRemove.isNotEmpty()) videoList.remove(videoToRemove[0])
        DataLocalManager.setListVideoModel(videoList, "LIST_VIDEO")
    }

    /**
     * Like addFavoriteVideo, this appends to the wallpaper list without a duplicate check.
     */
    private fun addFavoriteWallpaper(wallpaperModel: WallpaperModel) {
        isFavorite = true
        mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite_selected)
        val wallpaperList = DataLocalManager.getListWallpaperModel("LIST_WALLPAPER")
        wallpaperList.add(wallpaperModel)

        DataLocalManager.setListWallpaperModel(
            wallpaperList, "LIST_WALLPAPER"
        )
    }

    /**
     * Like removeFavoriteVideo, this drops only the first wallpaper whose name matches.
     */
    private fun removeFavoriteWallpaper(wallpaperModel: WallpaperModel) {
        isFavorite = false
        mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite)
        val wallpaperList = DataLocalManager.getListWallpaperModel("LIST_WALLPAPER")
        val wallpaperToRemove = wallpaperList.filter {
            it.name == wallpaperModel.name
        }
        if (wallpaperToRemove.isNotEmpty()) wallpaperList.remove(wallpaperToRemove[0])
        DataLocalManager.setListWallpaperModel(
            wallpaperList, "LIST_WALLPAPER"
        )
    }

    /**
     * IS_VIDEO picks between sharing the image at background and the video at the stripped
     * uriVideo.
     */
    private fun shareFile() {
        if (!DataLocalManager.getCheck("IS_VIDEO"))
            ShareFile.shareImageFromPictures(this, background)
        else ShareFile.shareVideoToStorage(this, uriVideo)
    }

    /**
     * The download runs before loadBanner so that bindingDialog exists when the banner checks it.
     * The sheet's done callback shares regardless of isCheck, and its dismiss callback does
     * nothing.
     */
    override fun initViews() {
        super.initViews()
        downloadVideoAndWallpaper3D()
        loadBanner()
        permissionSheet.apply {
            setDone(object : ICallBackCheck {
                override fun check(isCheck: Boolean) {
                    shareFile()
                }
            })
            setDismiss(object : ICallBackCheck {
                override fun check(isCheck: Boolean) {}
            })
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        // This callback is always enabled and just finishes the activity. imageBack goes through
        // the same dispatcher, so both exits take this path.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        mBinding.imageBack.setOnUnDoubleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setOnClick()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
        AppOpenManager.getInstance()
            .enableAppResumeWithActivity(Wallpaper3DAndVideoActivity::class.java)

        // If checkPerDialog returns true, the sheet is cancelled. Otherwise, if the sheet is open,
        // its ad is reloaded and the permission is checked again.
        if (permissionSheet.checkPerDialog()) {
            permissionSheet.cancel()
        } else if (permissionSheet.isShowing) {
            permissionSheet.loadNative()
            permissionSheet.checkPer()
        }

        // The flag is cleared before the service is checked, so each apply leads to at most one
        // attempt to open the success screen. If the service is not set, nothing opens and the
        // preview stays. NEW_TASK with CLEAR_TASK clears the current task, this activity included,
        // when the success screen starts.
        if (DataLocalManager.getCheck("IS_SET_WALLPAPER", false)) {
            DataLocalManager.setCheck("IS_SET_WALLPAPER", false)
            DataLocalManager.setCheck("IS_SUCCESS_ZIPPER", false)

            if (!DataLocalManager.getCheck("IS_VIDEO")) {
                if (ImageWallpaperService.isSetWallPaper) {
                    val intent = Intent(this, ApplySucccessActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("IS_VIDEO", false)
                    intent.putExtra("IS_SET_WALLPAPER", true)
                    startActivity(intent)
                }
            } else {
                if (VideoLiveWallpaperService.isSetWallPaper) {
                    val intent = Intent(this, ApplySucccessActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("IS_VIDEO", true)
                    intent.putExtra("IS_SET_WALLPAPER", true)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before it is released, and the field is then nulled so the onPause
        // and onResume calls do nothing.
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }
}
