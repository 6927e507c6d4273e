/*
 * Shows the user's saved favorites in a two-column grid, filtered by a category dropdown, and lets
 * them remove an item or open it in a preview screen. Lists are read from and written back to
 * DataLocalManager under fixed keys, and after a removal reloadData rebuilds the grid for the
 * category held in countCategories. Opening an item, or leaving through the back icon, first tries
 * an interstitial and then a full-screen native ad, and the real action runs from their callbacks.
 * When the opened screen returns, startForResult refreshes ad loading.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheckItem
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.CustomToast
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityFavoriteBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DataHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.FavoriteAdapter
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.Wallpaper3DAndVideoActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavoriteActivity : Hilt_FavoriteActivity<ActivityFavoriteBinding>(ActivityFavoriteBinding::inflate) {
    /**
     * True while the category panel is open. Only showCategories and hideCategories change it, so
     * it stays in step with the arrow icon and the panel's visibility.
     */
    private var isCategories = false

    /**
     * Index of the active filter: 0 is ALL, 1 WALLPAPER, 2 VIDEO, 3 ZIPPER. reloadData maps it
     * back to a type, and any other value makes reloadData do nothing.
     */
    private var countCategories = 0

    /**
     * Set from outside this class; it is told true just before an item is opened, and stays silent
     * while null.
     */
    var isReload: ICallBackCheck? = null

    @Inject
    lateinit var favoriteAdapter: FavoriteAdapter

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        // Besides returning the list, this call switches between the sample image and the grid, so
        // the first frame already matches the stored favorites.
        val list: List<Any> = loadDataFavorite(TypePresetModel.ALL)
        loadBanner()
        AdsConfig.loadInterBackHome(this)
        // The favorite interstitial is only preloaded when there is at least one favorite to open.
        if (list.isNotEmpty()) {
            AdsConfig.loadInterFavorite(this)
        }
        // System back finishes at once, without the interstitial and native ad that the back icon
        // tries first.
        onBackPressedDispatcher.addCallback(this@FavoriteActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        mBinding.ivBack.setOnUnDoubleClickListener {
            // The boolean tells whether an interstitial was actually attempted. The native ad is
            // requested only when that is true and is_load_native_full is set, and finish is left
            // to showNativeFull's callback.
            showInterBackHome { isShow ->
                showNativeFull(isShow && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                    override fun callBack(ob: Any?, position: Int) {
                        finish()
                    }
                })
            }

        }

        mBinding.ivSample.setOnUnDoubleClickListener {
            CustomToast.makeText(this@FavoriteActivity, getString(R.string.this_is_a_sample_file_it_cannot_be_manipulated_please_create_your_video), Toast.LENGTH_SHORT).show()
        }

        mBinding.rcvFavorite.apply {
            favoriteAdapter.callback = object : ICallBackCheckItem {
                // check true means the user removed the item, false means they opened it. The
                // removal is written to storage before reloadData reads it back, so the grid shows
                // the list without the item.
                override fun callBackCheck(objects: Any?, check: Boolean) {
                    if (check) {
                        removeFavorite(objects)
                        reloadData()
                    } else {
                        // The listener is told before any ad runs, so it learns of the open even
                        // if the ad takes a while.
                        isReload?.check(true)
                        showInterFavorite { isShow ->
                            showNativeFull(isShow && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                                override fun callBack(ob: Any?, position: Int) {
                                    onNextScreen(objects, true)
                                }
                            })
                        }
                    }
                }

            }
            favoriteAdapter.setData(list)
            // Two columns in a vertical grid. The adapter gets its data before it is attached, so
            // the first layout already has items.
            layoutManager = GridLayoutManager(this@FavoriteActivity, 2, RecyclerView.VERTICAL, false)
            adapter = favoriteAdapter
        }

        // A single view toggles the panel, using isCategories to pick the direction.
        mBinding.rlCategories.setOnUnDoubleClickListener {
            if (!isCategories) {
                showCategories()
            } else {
                hideCategories()
            }
        }

        mBinding.tvMagicFluid.setOnUnDoubleClickListener {
            // Each filter tap records its index for reloadData, closes the panel, sets the label
            // and reloads that type. The reload also updates sample and grid visibility.
            countCategories = 0
            hideCategories()
            mBinding.tvCategories.text = getString(R.string.magic_fuild)
            favoriteAdapter.setData(loadDataFavorite(TypePresetModel.ALL))
        }

        mBinding.tv3d.setOnUnDoubleClickListener {
            countCategories = 1
            hideCategories()
            mBinding.tvCategories.text = getString(R.string.ba_de)
            favoriteAdapter.setData(loadDataFavorite(TypePresetModel.WALLPAPER))
        }

        mBinding.tvVideo.setOnUnDoubleClickListener {
            countCategories = 2
            hideCategories()
            mBinding.tvCategories.text = getString(R.string.video)
            favoriteAdapter.setData(loadDataFavorite(TypePresetModel.VIDEO))
        }

        mBinding.tvZipperLock.setOnUnDoubleClickListener {
            countCategories = 3
            hideCategories()
            mBinding.tvCategories.text = getString(R.string.zipper_lock)
            favoriteAdapter.setData(loadDataFavorite(TypePresetModel.ZIPPER))
        }
    }

    /**
     * Closing always resets the flag, the arrow and the panel together; showCategories mirrors it,
     * so the three never disagree.
     */
    private fun hideCategories() {
        isCategories = false
        mBinding.ivArrow.setImageResource(R.drawable.ic_categories_down)
        mBinding.clShowCategories.gone()
    }

    private fun showCategories() {
        isCategories = true
        mBinding.ivArrow.setImageResource(R.drawable.ic_categories_up)
        mBinding.clShowCategories.visible()
    }

    /**
     * Calls action(false) at once when there is no network or consent, or when the cached ad is
     * missing, disabled, too soon after the last one, or full ads are off. Otherwise it shows the
     * ad and calls action(true) on close, on failure to show or on failure to load. Only on close
     * does it drop the used ad, stamp lastTimeShowInter and preload a fresh one.
     */
    private fun showInterBackHome(action: (Boolean) -> Unit) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.interBackHome != null && AdsConfig.is_load_inter_back && AdsConfig.checkTimeShowInter() && AdsConfig.isLoadFullAds) {
                Admob.getInstance().showInterAds(this@FavoriteActivity, AdsConfig.interBackHome, object : AdCallback() {
                    override fun onAdClosedByUser() {
                        super.onAdClosedByUser()
                        action.invoke(true)
                        AdsConfig.interBackHome = null
                        AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                        AdsConfig.loadInterBackHome(this@FavoriteActivity)
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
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

    /**
     * Same flow as showInterBackHome with the favorite ad and flag, but it does not check
     * isLoadFullAds. For example, with isLoadFullAds false and a ready favorite ad, this one shows
     * while the back-home ad would not.
     */
    private fun showInterFavorite(action: (Boolean) -> Unit) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.is_load_inter_favorite && AdsConfig.inter_favorite != null && AdsConfig.checkTimeShowInter()) {
                Admob.getInstance().showInterAds(this@FavoriteActivity, AdsConfig.inter_favorite, object : AdCallback() {
                    override fun onAdClosedByUser() {
                        super.onAdClosedByUser()
                        action.invoke(true)
                        AdsConfig.inter_favorite = null
                        AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                        AdsConfig.loadInterFavorite(this@FavoriteActivity)
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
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

    /**
     * The banner appears only with network, consent and is_load_banner. Otherwise its container is
     * hidden, so no empty space is left. Both the refresh rate and the fetch interval take
     * cb_fetch_interval.
     */
    private fun loadBanner() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.is_load_banner) {
                mBinding.reBanner.visible()
                val config = BannerPlugin.Config()
                config.defaultAdUnitId = IdAdsConfig.get_banner(this)
                config.defaultBannerType = BannerPlugin.BannerType.Adaptive
                config.defaultRefreshRateSec = AdsConfig.cb_fetch_interval
                config.defaultCBFetchIntervalSec = AdsConfig.cb_fetch_interval
                Admob.getInstance()
                    .loadBannerPlugin(this@FavoriteActivity, findViewById<ViewGroup>(R.id.re_banner), findViewById<ViewGroup>(R.id.banner), config)
            } else {
                mBinding.reBanner.gone()
            }
        } else {
            mBinding.reBanner.gone()
        }
    }

    /**
     * Runs on every return to this screen, including after the preview screen closes.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(ZipLockActivity::class.java)
    }

    /**
     * Public so the removal callback can rebuild the grid. It uses the stored index, not the label
     * text.
     */
    fun reloadData() {
        when (countCategories) {
            0 -> favoriteAdapter.setData(loadDataFavorite(TypePresetModel.ALL))
            1 -> favoriteAdapter.setData(loadDataFavorite(TypePresetModel.WALLPAPER))
            2 -> favoriteAdapter.setData(loadDataFavorite(TypePresetModel.VIDEO))
            3 -> favoriteAdapter.setData(loadDataFavorite(TypePresetModel.ZIPPER))
        }
    }

    /**
     * Every call also sets visibility. Choosing Video with no saved videos shows the sample image
     * even when themes are saved, and NEW, TRENDING and FEATURES always give an empty list, so the
     * sample shows.
     */
    private fun loadDataFavorite(type: TypePresetModel): List<Any> {
        // ALL lists the saved fluid themes; the other feed types have no favorites
        val list: List<Any> = when (type) {
            TypePresetModel.ALL -> DataLocalManager.getListThemeModel("LIST_THEME")
            TypePresetModel.WALLPAPER -> DataLocalManager.getListWallpaperModel("LIST_WALLPAPER")
            TypePresetModel.VIDEO -> DataLocalManager.getListVideoModel("LIST_VIDEO")
            TypePresetModel.ZIPPER -> DataLocalManager.getListZipperModel("LIST_ZIPPER")
            TypePresetModel.NEW, TypePresetModel.TRENDING, TypePresetModel.FEATURES -> emptyList()
        }
        if (list.isEmpty()) {
            mBinding.ivSample.visible()
            mBinding.rcvFavorite.gone()
        } else {
            mBinding.ivSample.gone()
            mBinding.rcvFavorite.visible()
        }
        // A new mutable copy, so the adapter's list is separate from the one DataLocalManager
        // returned.
        return list.toMutableList()
    }

    /**
     * Picks the screen by the model's runtime type. A null or any other type starts nothing, and
     * every branch sends IS_FAVORITE true and routes the result to startForResult.
     */
    private fun onNextScreen(presetModel: Any?, isShowNativeFull: Boolean) {
        if (presetModel is ThemeModel) {
            // ThemeModel and ZipperModel open the same screen with the same extras. The zipper
            // branch also sets IS_ZIPPER_LOCK and hands the zipper over as ZipLockActivity does.
            DataLocalManager.setCheck("IS_ZIPPER_LOCK", false)
            val nextIntent = Intent(this@FavoriteActivity, WallpaperLiveViewActivity::class.java)
            // Converted to JSON with Gson and passed as a string, so the model class needs no
            // Parcelable support for this extra.
            nextIntent.putExtra("KEY_PRESET_MODEL", Gson().toJsonTree(presetModel).asJsonObject.toString())
            nextIntent.putExtra("IS_FAVORITE", true)
            startIntentForResult(startForResult, nextIntent, false)
        } else if (presetModel is ZipperModel) {
            DataLocalManager.setCheck("IS_ZIPPER_LOCK", true)
            // Stored in DataHelper before the launch so the zipper is set when the next screen
            // starts.
            DataHelper.zipperSelected = presetModel
            val nextIntent = Intent(this@FavoriteActivity, WallpaperLiveViewActivity::class.java)
            nextIntent.putExtra("KEY_PRESET_MODEL", Gson().toJsonTree(presetModel).asJsonObject.toString())
            nextIntent.putExtra("IS_FAVORITE", true)
            startIntentForResult(startForResult, nextIntent, false)
        } else if (presetModel is WallpaperModel) {
            // Wallpaper and video models are stored in DataLocalManager and sent as the Parcelable
            // extra Wallpaper3DAndVideoActivity reads. IS_VIDEO is the only other difference.
            DataLocalManager.setCheck("IS_VIDEO", false)
            // Saved under CURRENT_3D before launching, alongside the extra, so the saved copy
            // matches what is being previewed.
            DataLocalManager.set3DWallpaperModel("CURRENT_3D", presetModel)
            val nextIntent = Intent(this@FavoriteActivity, Wallpaper3DAndVideoActivity::class.java)
            nextIntent.putExtra("wallpaperModel", presetModel)
            nextIntent.putExtra("IS_FAVORITE", true)
            startIntentForResult(startForResult, nextIntent, false)
        } else if (presetModel is VideoModel) {
            DataLocalManager.setCheck("IS_VIDEO", true)
            // Saved under CURRENT_VIDEO before launching, mirroring the wallpaper branch with its
            // own key and extra name.
            DataLocalManager.setVideoModel("CURRENT_VIDEO", presetModel)
            val nextIntent = Intent(this@FavoriteActivity, Wallpaper3DAndVideoActivity::class.java)
            nextIntent.putExtra("videoModel", presetModel)
            nextIntent.putExtra("IS_FAVORITE", true)
            startIntentForResult(startForResult, nextIntent, false)
        }
    }

    // Favorites are matched by name, not by instance
    private fun removeFavorite(model: Any?) {
        // Each branch reads the list, drops the first entry whose name matches and writes the list
        // back even when nothing matched. With two saved themes both named "A", one removal leaves
        // one "A" in storage. Null or other types change nothing.
        if (model is ThemeModel) {
            val listTheme = DataLocalManager.getListThemeModel("LIST_THEME").toMutableList()
            val found = listTheme.firstOrNull { it.name == model.name }
            if (found != null) {
                listTheme.remove(found)
            }
            DataLocalManager.setListThemeModel(listTheme, "LIST_THEME")
        } else if (model is ZipperModel) {
            val listZipper = DataLocalManager.getListZipperModel("LIST_ZIPPER").toMutableList()
            val found = listZipper.firstOrNull { it.name == model.name }
            if (found != null) {
                listZipper.remove(found)
            }
            DataLocalManager.setListZipperModel(listZipper, "LIST_ZIPPER")
        } else if (model is WallpaperModel) {
            val listWallpaper = DataLocalManager.getListWallpaperModel("LIST_WALLPAPER").toMutableList()
            val found = listWallpaper.firstOrNull { it.name == model.name }
            if (found != null) {
                listWallpaper.remove(found)
            }
            DataLocalManager.setListWallpaperModel(listWallpaper, "LIST_WALLPAPER")
        } else if (model is VideoModel) {
            val listVideo = DataLocalManager.getListVideoModel("LIST_VIDEO").toMutableList()
            val found = listVideo.firstOrNull { it.name == model.name }
            if (found != null) {
                listVideo.remove(found)
            }
            DataLocalManager.setListVideoModel(listVideo, "LIST_VIDEO")
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Any return, whatever its result code, reloads the shared
     * native ad if it was cleared and rebuilds the banner. The favorites grid is not reloaded
     * here.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (AdsConfig.nativeAll == null) {
            AdsConfig.loadNativeAll(this)
        }
        loadBanner()
    }
}
