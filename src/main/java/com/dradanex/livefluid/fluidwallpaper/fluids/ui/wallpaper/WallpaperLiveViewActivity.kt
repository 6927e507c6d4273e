/*
 * Shows a full-screen preview of a live fluid wallpaper drawn by a native engine on a
 * GLSurfaceView or, when the stored IS_ZIPPER_LOCK flag is set, a zipper lock-screen preview
 * instead. initViews picks the mode, loads the banner, parses the preset passed in the intent into
 * presetModel and Config.Current, then builds the native engine and renderer inside an IO
 * coroutine. Click handlers do nothing while the progress view is visible; otherwise they may show
 * an interstitial through moveToPresetActivity before startActivity opens the apply screen, or
 * gathers four zipper files and opens the success screen. Favorites live in DataLocalManager
 * lists, with isFavorite mirroring the icon, and onPause/onResume pause and resume the GL view and
 * engine together.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dradanex.Config
import com.dradanex.NativeInterface
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityWallpaperLiveViewBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.checkDomain
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.click
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.isServiceRunning
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.showToast
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DataHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DownloadHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.services.LockScreenService
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ApplySucccessActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.GLES20Renderer
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.OrientationSensor
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.SettingsController
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.SettingsStorage
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.ShareFile
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * The generated Hilt base class provides field injection, and the binding inflater is handed on to
 * BaseActivity.
 */
@AndroidEntryPoint
class WallpaperLiveViewActivity : Hilt_WallpaperLiveViewActivity<ActivityWallpaperLiveViewBinding>(ActivityWallpaperLiveViewBinding::inflate) {

    /**
     * Shown when checkPermission fails or sharing is attempted below Android Q; onResume rechecks,
     * cancels or dismisses it.
     */
    @Inject
    lateinit var permissionSheet: PermissionSheet
    private var nativeInterface: NativeInterface? = null
    private var settingsController: SettingsController? = null
    /**
     * Written from the IO coroutine in loadDataSettingController and read on the main thread in
     * onResume and onPause; while it is still null, those pause and resume calls are skipped.
     */
    @Volatile
    private var mGLSurfaceView: GLSurfaceView? = null
    private var renderer: GLES20Renderer? = null
    private var orientationSensor: OrientationSensor? = null
    /**
     * Parsed from the KEY_PRESET_MODEL extra; its name is what the apply screen receives, and an
     * empty string is sent when it is null.
     */
    var presetModel: ThemeModel? = null
    /**
     * Taken from DataHelper.zipperSelected in zipper mode; startActivity later rewrites its four
     * part fields with local paths or file URIs.
     */
    private var zipperModel: ZipperModel? = null
    /**
     * Mirrors the favorite icon: set from the stored lists at startup and flipped by the add and
     * remove helpers, which the favorite button chooses between.
     */
    private var isFavorite: Boolean = false

    override fun initViews() {
        super.initViews()
        // Starts loading the interstitial early so moveToPresetActivity can find
        // AdsConfig.inter_set_wall already filled.
        AdsConfig.loadInterSetWall(this)
        // Only an explicit true hides the favorite button; missing extras or false leave it shown.
        if (intent.extras?.getBoolean("IS_FAVORITE",false) == true) {
            mBinding.ivFavorite.gone()
        }
        // Registered with this activity as owner, so the callback lives only as long as the
        // activity, and back always finishes the screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@WallpaperLiveViewActivity.finish()
                }
            })
        permissionSheet.setDone(object : ICallBackCheck {
            override fun check(isCheck: Boolean) {

            }

        })
        permissionSheet.setDismiss(object : ICallBackCheck {
            override fun check(isCheck: Boolean) {

            }

        })
        // Zipper mode swaps the GL surface for the zipper view, moves sharing to ivShare and
        // relabels the main button as apply.
        if (DataLocalManager.getCheck("IS_ZIPPER_LOCK", false)) {
            mBinding.apply {
                zipperView.visible()
                surfaceView.gone()
                imageShare.gone()
                ivEdit.gone()
                ivShare.visible()
                imageSetting.gone()
                tvLiveGotoSettings.text = getString(R.string.txt_apply)
                zipperModel = DataHelper.zipperSelected
                zipperModel?.let {
                    val listZipper= DataLocalManager.getListZipperModel("LIST_ZIPPER")
                    // Favorite state here is matched by name against LIST_ZIPPER, not by object
                    // identity.
                    if (listZipper.any { item -> item.name== it.name }){
                        isFavorite=true
                        ivFavorite.setImageResource(R.drawable.ic_live_favorite_selected)
                    }else{
                        ivFavorite.setImageResource(R.drawable.ic_live_favorite)
                    }
                    // The progress view stays visible until setZipper's completion lambda runs,
                    // and every click handler returns early while it is visible.
                    progress.visible()
                    zipperView.setZipper(this@WallpaperLiveViewActivity,it) {
                        progress.gone()
                    }
                }
            }
            mBinding.zipperView.setOnZipperCompleted {
            }
        } else {
            mBinding.apply {
                surfaceView.visible()
                zipperView.gone()
                imageShare.visible()
                ivEdit.visible()
                ivShare.gone()
                imageSetting.visible()
                tvLiveGotoSettings.text = getString(R.string.set_wallpaper)
            }
        }
        // loadConfigPreset fills Config.Current before loadDataSettingController creates the
        // engine, which then receives that config through onSettingsChanged.
        loadBanner()
        loadConfigPreset()
        loadDataSettingController()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.imageBack.setOnUnDoubleClickListener {
            // Same guard as the other handlers: taps are ignored while content is still loading.
            if (mBinding.progress.isVisible) {
                return@setOnUnDoubleClickListener
            }
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.tvLiveGotoSettings.click {
            if (mBinding.progress.isVisible) {
                return@click
            }
            // The isShowing check keeps repeated taps from showing the sheet twice.
            if (!checkPermission()) {
                if (!permissionSheet.isShowing) {
                    permissionSheet.showDialog()
                }
            } else {
                // moveToPresetActivity passes true only when the interstitial path was taken, so
                // showNativeFull gets true only if that happened and AdsConfig.is_load_native_full
                // is set; its callback then opens the next screen with the preset name, or "" when
                // presetModel is null.
                moveToPresetActivity {
                    showNativeFull(it && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                        override fun callBack(ob: Any?, position: Int) {
                            startActivity(presetModel?.name ?:"")
                        }
                    })
                }
            }
        }
        // Same ad flow as the main button but without the permission check.
        mBinding.imageSetting.click {
            if (mBinding.progress.isVisible) {
                return@click
            }
            moveToPresetActivity {
                showNativeFull(it && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                    override fun callBack(ob: Any?, position: Int) {
                        startActivity(presetModel?.name ?:"")
                    }
                })
            }
        }
        mBinding.ivEdit.click {
            if (mBinding.progress.isVisible) {
                return@click
            }
            moveToPresetActivity {
                showNativeFull(it && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                    override fun callBack(ob: Any?, position: Int) {
                        startActivity(presetModel?.name ?:"")
                    }
                })
            }
        }
        mBinding.imageShare.setOnUnDoubleClickListener {
            if (mBinding.progress.isVisible) {
                return@setOnUnDoubleClickListener
            }
            // On Android Q and above sharing starts directly; on older versions the permission
            // sheet is shown instead and nothing is shared from this tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                shareImage(true)
            } else {
                if (!permissionSheet.isShowing) {
                    permissionSheet.showDialog()
                }
            }
        }
        mBinding.ivFavorite.setOnUnDoubleClickListener {
            if (mBinding.progress.isVisible) {
                return@setOnUnDoubleClickListener
            }
            // The mode flag is read again on each tap, so the same button toggles theme favorites
            // or zipper favorites.
            if (!DataLocalManager.getCheck("IS_ZIPPER_LOCK",false)) {
                presetModel?.let {
                    if (isFavorite){
                        removeFavoriteTheme(it)
                    }else{
                        addFavoriteTheme(it)
                    }
                }
            }else{
                zipperModel?.let {
                    if (isFavorite){
                        removeFavoriteZipper(it)
                    }else{
                        addFavoriteZipper(it)
                    }
                }
            }
        }
        // ivShare is the share button visible in zipper mode; it follows the same version gate as
        // imageShare.
        mBinding.ivShare.setOnUnDoubleClickListener {
            if (mBinding.progress.isVisible) {
                return@setOnUnDoubleClickListener
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                shareImage(true)
            } else {
                if (!permissionSheet.isShowing) {
                    permissionSheet.showDialog()
                }
            }
        }
    }

    override fun isHideNavigation(): Boolean {
        return true
    }

    /**
     * Registered in a property initializer so it exists before the activity starts. When the apply
     * screen returns, the native ad is loaded only if AdsConfig.nativeAll is null (the elvis
     * branch), and the banner is reloaded.
     */
    private val startForResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            AdsConfig.nativeAll?: AdsConfig.loadNativeAll(this)
            loadBanner()
        }

    /**
     * Appends without a duplicate check; the favorite button calls this only when isFavorite is
     * false.
     */
    private fun addFavoriteTheme(model: ThemeModel){
        isFavorite=true
        mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite_selected)
        val list=DataLocalManager.getListThemeModel("LIST_THEME")
        list.add(model)
        DataLocalManager.setListThemeModel(list,"LIST_THEME")
    }
    /**
     * Same as addFavoriteTheme but for LIST_ZIPPER.
     */
    private fun addFavoriteZipper(model: ZipperModel) {
        isFavorite=true
        mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite_selected)
        val list=DataLocalManager.getListZipperModel("LIST_ZIPPER")
        list.add(model)
        DataLocalManager.setListZipperModel(list,"LIST_ZIPPER")
    }
    /**
     * Removes only the first entry whose name matches, then saves the list back. For example,
     * stored [A, B, A] and model A give [B, A].
     */
    private fun removeFavoriteTheme(model: ThemeModel){
        isFavorite=false
        mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite)
        val list= DataLocalManager.getListThemeModel("LIST_THEME")
        val listTmp= list.filter { it.name==model.name }
        if (listTmp.isNotEmpty()){
            list.remove(listTmp[0])
        }
        DataLocalManager.setListThemeModel(list,"LIST_THEME")
    }
    /**
     * Zipper counterpart of removeFavoriteTheme, matching by name in LIST_ZIPPER.
     */
    private fun removeFavoriteZipper(model: ZipperModel) {
        isFavorite=false
        mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite)
        val list=DataLocalManager.getListZipperModel("LIST_ZIPPER")
        val listTmp= list.filter { it.name==model.name }
        if (listTmp.isNotEmpty()){
            list.remove(listTmp[0])
        }
        DataLocalManager.setListZipperModel(list,"LIST_ZIPPER")
    }
    /**
     * Reads the combined favorite list and looks for a ThemeModel with the same name; an empty
     * list or no match clears isFavorite, and the icon is set to match.
     */
    private fun configFavorite(model: ThemeModel){
        val listFavorite:MutableList<Any> = DataLocalManager.getListFavorite()
        if (listFavorite.isNotEmpty()){
            val listFilter= listFavorite.filter { it is ThemeModel && it.name==model.name }
            isFavorite=listFilter.isNotEmpty()
        } else {
            isFavorite=false
        }
        if (isFavorite){
            mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite_selected)
        }else{
            mBinding.ivFavorite.setImageResource(R.drawable.ic_live_favorite)
        }
    }

    /**
     * The extra is first parsed with JSONObject, so malformed JSON throws JSONException here
     * before Gson sees it. The preset name then selects which asset-based config SettingsStorage
     * loads into Config.Current.
     */
    private fun loadConfigPreset() {
        val strPreset = intent.getStringExtra("KEY_PRESET_MODEL")
        if (strPreset != null) {
            val gson = Gson()
            val jsonObject = JSONObject(strPreset)
            val jsonString = jsonObject.toString()
            val type = object : TypeToken<ThemeModel>() {}.type
            presetModel = gson.fromJson(jsonString, type)
            SettingsStorage.loadConfigFromInternalPreset(
                presetModel?.name,
                assets,
                Config.Current
            )
            configFavorite(presetModel!!)
        } else {
            // Without a preset the config is randomized; nativeInterface is created only later in
            // loadDataSettingController, which repeats this randomization once the engine exists.
            nativeInterface?.randomizeConfig(Config.Current)
        }
    }

    /**
     * Pushes the shared Config.Current into the engine; the safe call makes it a no-op before the
     * engine is created.
     */
    private fun onSettingsChanged(presetModel: String = "") {
        nativeInterface?.updateConfig(Config.Current)
    }

    @SuppressLint("RestrictedApi")
    private fun loadDataSettingController() {
        lifecycleScope.launch(Dispatchers.IO) {
            settingsController = SettingsController()
            mBinding.surfaceView.preserveEGLContextOnPause = wantToPreserveEGLContext()
            nativeInterface = NativeInterface()
            nativeInterface?.setAssetManager(assets)
            if (intent.getStringExtra("KEY_PRESET_MODEL") == null) {
                nativeInterface?.randomizeConfig(Config.Current)
            }
            orientationSensor =
                OrientationSensor(this@WallpaperLiveViewActivity, this@WallpaperLiveViewActivity.application)
            mBinding.surfaceView.setEGLContextClientVersion(2)
            // The renderer's callback drives the banner: true shows it only when one of the banner
            // flags is on, false always hides it.
            this@WallpaperLiveViewActivity.renderer = GLES20Renderer(
                this@WallpaperLiveViewActivity,
                null,
                nativeInterface!!,
                orientationSensor ?: error("orientationSensor"),
                object : ICallBackCheck {
                    override fun check(isCheck: Boolean) {
                        if (isCheck) {
                            if (AdsConfig.is_load_banner_collapse_setwall || AdsConfig.is_load_banner){
                                mBinding.reBanner.visible()
                            }
                        } else {
                            mBinding.reBanner.gone()
                        }
                    }

                })
            mBinding.surfaceView.setRenderer(renderer)
            // Published only after setRenderer, so onResume and onPause never touch a surface
            // without a renderer.
            mGLSurfaceView = mBinding.surfaceView
            // Renderer and engine receive the same initial size before onSettingsChanged pushes
            // the config.
            renderer!!.setInitialScreenSize(300, 200)
            nativeInterface?.onCreate(300, 200, false)
            onSettingsChanged()
        }

    }

    private fun shareImage(isShare: Boolean) {
        // Suspends the app-open resume handling for this activity while the share flow runs;
        // onResume enables it again.
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(WallpaperLiveViewActivity::class.java)
        // Zipper mode saves the zipper view's bitmap and shares its URI, doing nothing if the
        // bitmap is null; the fluid mode shows loading and asks the renderer for a screenshot off
        // the main thread.
        if (DataLocalManager.getCheck("IS_ZIPPER_LOCK", false)) {
            val bitmap = mBinding.zipperView.getBitmap()
            bitmap?.let {
                Utils.saveImage(this, it, "fluid_wallpaper_${System.currentTimeMillis()}") { uri ->
                    ShareFile.shareImageFromPictures(this, uri)
                }
            }
        } else {
            showCreateLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                renderer?.orderScreenshot(isShare)
            }
        }
    }

    /**
     * The action gets true only when the interstitial path is tried. Example: no network gives
     * false; network, consent, an ad loaded, the flag on and the interval passed give true after
     * the ad closes, or at once on load or show failure.
     */
    private fun moveToPresetActivity(action: (Boolean) -> Unit) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.inter_set_wall != null && AdsConfig.is_load_inter_setwall && AdsConfig.checkTimeShowInter()) {
                Admob.getInstance().showInterAds(this, AdsConfig.inter_set_wall, object : AdCallback() {
                    override fun onAdClosedByUser() {
                        super.onAdClosedByUser()
                        action.invoke(true)
                        // Only a closed ad clears the cached ad, stamps lastTimeShowInter for
                        // checkTimeShowInter and loads the next one.
                        AdsConfig.inter_set_wall = null
                        AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                        AdsConfig.loadInterSetWall(this@WallpaperLiveViewActivity)
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        action.invoke(true)
                    }

                    override fun onAdFailedToShow(p0: AdError) {
                        super.onAdFailedToShow(p0)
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

    /**
     * The banner container is shown only with network, ad consent and AdsConfig.is_load_banner
     * set; any other case hides it.
     */
    private fun loadBanner() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            mBinding.reBanner.visible()
            if (AdsConfig.is_load_banner) {
                Admob.getInstance().loadBannerPlugin(
                    this, findViewById(R.id.re_banner), findViewById(R.id.banner),
                    BannerPlugin.Config().apply {
                        defaultAdUnitId = IdAdsConfig.get_banner(this@WallpaperLiveViewActivity)
                        defaultBannerType = BannerPlugin.BannerType.Adaptive
                        // Both the refresh rate and the fetch interval take the same
                        // AdsConfig.cb_fetch_interval value.
                        defaultRefreshRateSec =
                            AdsConfig.cb_fetch_interval
                        defaultCBFetchIntervalSec =
                            AdsConfig.cb_fetch_interval
                    })
            } else {
                mBinding.reBanner.gone()
            }
        } else {
            mBinding.reBanner.gone()
        }
    }

    /**
     * Theme mode hands the preset name to WallpaperApplyActivity through startForResult; zipper
     * mode resolves the four part files and opens the success screen.
     */
    private fun startActivity(strPreset: String) {
        if (!DataLocalManager.getCheck("IS_ZIPPER_LOCK", false)) {
            // IS_SUCCESS_ZIPPER is cleared on the theme path and set true only by the zipper
            // path's main-thread post.
            DataLocalManager.setCheck("IS_SUCCESS_ZIPPER", false)
            val intent = Intent(this, WallpaperApplyActivity::class.java)
            intent.putExtra("KEY_PRESET_MODEL", strPreset)
            startIntentForResult(startForResult, intent, false)
        } else {
            // Without a selected zipper nothing happens.
            val zipper = zipperModel ?: return
            // One count per part: wallpaper, left, right and center each count down once, from
            // either an existing file or a download callback.
            val countDownLatch = CountDownLatch(4)
            val executor = Executors.newSingleThreadExecutor()
            val tmpPath = "Download/Zipper/${zipper.name}"
            val path = Utils.makeFolder(this, tmpPath)
            // Local file names come from each part's URL, so a part already saved under
            // Download/Zipper/<name> is reused rather than fetched again.
            val pathZipperWall = "$path${Utils.getNameUrl(zipper.zipperWallpaper)}"
            val pathZipperLeft = "$path${Utils.getNameUrl(zipper.zipperLeft)}"
            val pathZipperRight = "$path${Utils.getNameUrl(zipper.zipperRight)}"
            val pathZipperCenter = "$path${Utils.getNameUrl(zipper.zipperCenter)}"
            if (File(pathZipperWall).exists()) {
                zipper.zipperWallpaper = pathZipperWall
                countDownLatch.countDown()
            } else {
                // A null URL becomes "" and still goes through downloadFile, whose failure path
                // also counts down.
                downloadFile(tmpPath, zipper.zipperWallpaper ?: "") {
                    // A downloaded part is stored as a file URI string from Uri.fromFile, while an
                    // existing file is stored as a plain path.
                    zipper.zipperWallpaper = it
                    countDownLatch.countDown()
                }
            }
            if (File(pathZipperLeft).exists()) {
                zipper.zipperLeft = pathZipperLeft
                countDownLatch.countDown()
            } else {
                downloadFile(tmpPath, zipper.zipperLeft ?: "") {
                    zipper.zipperLeft = it
                    countDownLatch.countDown()
                }
            }
            if (File(pathZipperRight).exists()) {
                zipper.zipperRight = pathZipperRight
                countDownLatch.countDown()
            } else {
                downloadFile(tmpPath, zipper.zipperRight ?: "") {
                    zipper.zipperRight = it
                    countDownLatch.countDown()
                }
            }
            if (File(pathZipperCenter).exists()) {
                zipper.zipperCenter = pathZipperCenter
                countDownLatch.countDown()
            } else {
                downloadFile(tmpPath, zipper.zipperCenter ?: "") {
                    zipper.zipperCenter = it
                    countDownLatch.countDown()
                }
            }
            // The single-thread executor blocks on the latch off the main thread, then posts the
            // callback and zipperSelected update to the main looper.
            val mainHandler = Handler(Looper.getMainLooper())
            // Wait for all four zipper parts, then publish the selection on the main thread
            executor.execute {
                countDownLatch.await()
                mainHandler.post {
                    callback?.check(true)
                    DataHelper.zipperSelected = zipper
                    DataLocalManager.setCheck("IS_SUCCESS_ZIPPER",true)
                }
            }
            // shutdown does not cancel the already submitted wait task; the thread ends once it
            // finishes.
            executor.shutdown()
            // Started right after the wait task is submitted, so the success screen opens before
            // any pending downloads complete.
            val intent = Intent(this, ApplySucccessActivity::class.java)
            intent.putExtra("IS_VIDEO", false)
            this@WallpaperLiveViewActivity.startIntent(intent, false)
        }
    }

    /**
     * Inputs that checkDomain accepts are used as full URLs; anything else is prefixed with
     * DataApp.serverUrl, so "img/a.png" becomes serverUrl + "img/a.png".
     */
    private fun downloadFile(dirPath: String, pathFile: String, callback: (String) -> Unit) {
        try {
            val url = if (this.checkDomain(pathFile)){
                pathFile
            }else{
                com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp.serverUrl+pathFile
            }
            DownloadHelper.downLoadFileWithFetch(dirPath, url,
                { file: File ->
                    callback.invoke(Uri.fromFile(file).toString())
                },
                {
                    // On download failure a toast is shown and the callback gets the original
                    // path, so that part's latch count is still released.
                    this.showToast(this.getString(R.string.wait_a_moment), Gravity.CENTER)
                    // Passing back the original path means the caller's field keeps its remote
                    // value when the download fails.
                    callback.invoke(pathFile)
                })
        } catch (e: Exception) {
            // An exception while starting the download gets the same toast and also passes the
            // original path to the callback.
            this.showToast(this.getString(R.string.wait_a_moment), Gravity.CENTER)
            callback.invoke(pathFile)
        }
    }

    /**
     * The native engine is destroyed after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeInterface?.onDestroy()
    }

    /**
     * Preserves the EGL context only on devices reporting more than 3000 MB of total memory: 4 GiB
     * gives 4096 and true, 3 GiB gives 3072 and true, 2 GiB gives 2048 and false.
     */
    private fun wantToPreserveEGLContext(): Boolean {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        val totalMemoryInMB = memoryInfo.totalMem / (1024 * 1024)
        return totalMemoryInMB > 3000
    }

    /**
     * Re-enables app-open handling that shareImage disabled. With overlay permission and the lock
     * service not running, it starts as a foreground service on Android O+; in every other case
     * startService is called, including when the service is already running.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(WallpaperLiveViewActivity::class.java)
        if (Settings.canDrawOverlays(this) && !isServiceRunning(
                LockScreenService::class.java
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.startForegroundService(Intent(this, LockScreenService::class.java))
            } else {
                startService(Intent(this, LockScreenService::class.java))
            }
        } else {
            startService(Intent(this, LockScreenService::class.java))
        }
        // After returning from a settings screen the sheet is cancelled if checkPerDialog reports
        // success; otherwise a showing sheet reloads its native ad and rechecks.
        if (permissionSheet.checkPerDialog()) {
            permissionSheet.cancel()
        } else {
            if (permissionSheet.isShowing) {
                permissionSheet.loadNative()
                permissionSheet.checkPer()
            }
        }
        if (checkPermission() && permissionSheet.isShowing) {
            permissionSheet.dismiss()
        }
        // Resuming the GL view and engine waits 200 ms and checks the lifecycle again, so a pause
        // within that window leaves them paused.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed(
            {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    mGLSurfaceView?.onResume()
                    nativeInterface?.onResume()
                }
            }, 200
        )
    }

    override fun onPause() {
        // The GL render thread and the engine are paused here and resumed again from onResume.
        mGLSurfaceView?.onPause()
        // Both are paused before super.onPause and resumed together from the delayed block in
        // onResume.
        nativeInterface?.onPause()
        super.onPause()
    }

    /**
     * The listener is static, so it is shared by every instance; it fires on the main thread once
     * all zipper parts are ready, and removeCallback clears it.
     */
    companion object {
        private var callback: ICallBackCheck? = null

        fun setCallback(listener: ICallBackCheck) {
            callback = listener
        }

        fun removeCallback() {
            callback = null
        }
    }
}
