/*
 * Gives the app's screens a shared base: it inflates a view binding, applies the saved language,
 * and sets either immersive or coloured system bars. It then calls initViews and onClickViews as
 * hooks for subclasses. Each instance is also a coroutine scope whose SupervisorJob lives from
 * onCreate to onDestroy, and it listens for connectivity changes so it can refetch online content.
 * The remaining members are helpers for subclasses: animated activity starts, fragment
 * transactions tagged by class name, an exit dialog with a cached native ad, a full-screen native
 * ad dialog, and loading and success dialogs that keep the bars hidden.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaRightBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogExitAppBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.changeLanguage
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.hideKeyboardMain
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setStatusBarTransparent
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setUpDialog
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.showToast
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.receiver.NetworkChangeReceiver
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.EasyPreferencesV2
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * B is the binding type that each screen supplies; bindingFactory is called only once, on the
 * first read of mBinding, which happens in onCreate's setContentView.
 */
abstract class BaseActivity<B : ViewBinding> constructor(val bindingFactory: (LayoutInflater) -> B) :
    AppCompatActivity(), ActivityView, CoroutineScope {
    /**
     * Subclass hooks, called in this order at the end of onCreate, after the content view and
     * prefs are set, so both can use mBinding and prefs.
     */
    open fun initViews() {}
    open fun onClickViews() {}
    /**
     * Storage permissions, checked only below Android Q by checkPermission.
     */
    val storagePer = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Returns true only if every permission in str is granted; one denial makes it false, and an
     * empty array gives true.
     */
    fun checkPer(str: Array<out String>): Boolean {
        var haveAllPermissions = true
        for (permission in str) {
            val res = ContextCompat.checkSelfPermission(this, permission)
            if (res != PackageManager.PERMISSION_GRANTED) {
                haveAllPermissions = false
            }
        }
        return haveAllPermissions
    }

    val dataApp: DataApp by lazy {
        DataApp.getInstance()
    }
    /**
     * Lazy, so it is created on the first registerReceiver call in onCreate and then reused by
     * unregisterReceiver.
     */
    private val netWorkReceiver: NetworkChangeReceiver by lazy {
        NetworkChangeReceiver(object : NetworkChangeReceiver.NetworkChangeListener {
            override fun onNetworkChanged(isConnected: Boolean) {
                // On each connect event, the three online lists are fetched one after another on
                // IO. This scope is separate from job, so onDestroy does not cancel these fetches.
                if (isConnected) {
                    CoroutineScope(Dispatchers.IO).launch {
                        dataApp.getZipperOnl()
                        dataApp.getVideoOnl()
                        dataApp.getWallpaperOnl()
                    }
                }
            }
        })
    }

    /**
     * Launching on this scope before onCreate assigns job throws, because job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = getDispatchers() + job
    /**
     * Subclasses can override this to choose another dispatcher; job is added again by
     * coroutineContext, so it stays the parent either way.
     */
    open fun getDispatchers(): CoroutineContext {
        return Dispatchers.IO + job
    }

    lateinit var prefs: SharedPreferences
    lateinit var job: Job
    val mBinding: B by lazy {
        bindingFactory(layoutInflater)
    }

    /**
     * Runs before onCreate, so every resource lookup in the activity uses the language stored
     * under "KEY_LANGUAGE".
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            changeLanguage(
                newBase,
                DataLocalManager.getLanguage("KEY_LANGUAGE")
            )
        )

    }

    /**
     * One percent of the screen width in pixels, set in onCreate and 0 before it; on a 1080 px
     * wide screen, w is 10.8.
     */
    var w = 0f

    private var callbackNativeFull: ICallBackItem? = null
    /**
     * Holds at most one full-screen native dialog; the dialog's dismiss callback sets this back to
     * null.
     */
    private var nativeFullDialog: NativeFullDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // decorView must be assigned here, before it is used below and in onWindowFocusChanged.
        decorView = window.decorView
        // With the default isHideNavigation true, the immersive branch runs; otherwise the two
        // getColorState values style the status bar.
        if (!isHideNavigation()) {
            setStatusBarTransparent(
                this, isVisible(), getColorState()[0], getColorState()[1]
            )
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.navigationBarColor = Color.parseColor("#01ffffff")
            window.statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = hideSystemBars()
        }
        // A SupervisorJob, so one failed child coroutine does not cancel its siblings.
        job = SupervisorJob()
        setContentView(mBinding.root)
        w = resources.displayMetrics.widthPixels / 100f
        prefs = EasyPreferencesV2.defaultPrefs(this)

        initViews()
        onClickViews()

        registerReceiver()
    }

    /**
     * Passed to setStatusBarTransparent; used only when isHideNavigation returns false.
     */
    open fun isVisible(): Boolean {
        return true
    }

    /**
     * Index 0 and index 1 are passed to setStatusBarTransparent in that order.
     */
    open fun getColorState(): IntArray {
        return intArrayOf(
            Color.TRANSPARENT,
            Color.parseColor("#272727")
        )
    }

    open fun isHideNavigation(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched on this activity's scope.
        job.cancel()
        unregisterReceiver()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive flags are cleared when the window loses focus, for example under a dialog, so
        // they are applied again each time focus changes.
        if (isHideNavigation()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.navigationBarColor = Color.parseColor("#01ffffff")
            window.statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = hideSystemBars()
        }
    }

    /**
     * Inflates a fresh ad layout, replaces whatever frAds holds with it, and then fills it from
     * nativeAd.
     */
    private fun pushViewAds(bindingDialog: DialogExitAppBinding, nativeAd: NativeAd) {
        val binding = AdsNativeBotHorizontalMediaRightBinding.inflate(layoutInflater)
        binding.adUnitContent.setBackgroundResource(R.drawable.bg_native_no_stroke)

        bindingDialog.layoutNative.visible()
        bindingDialog.frAds.apply {
            removeAllViews()
            addView(binding.root)
        }

        Admob.getInstance().pushAdsToViewCustom(nativeAd, binding.root)
    }

    /**
     * Storage is checked only below Android Q and counts as granted from Q on; the overlay
     * permission is needed in both cases.
     */
    fun checkPermission(): Boolean {
        var hasStoragePermission = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            hasStoragePermission = checkPer(storagePer)
        } else {
            hasStoragePermission = true
        }
        var canDrawOverlayViews = Settings.canDrawOverlays(this)
        return hasStoragePermission && canDrawOverlayViews
    }

    /**
     * The ad section is shown only when there is a network, consent allows ads, and both ad flags
     * are on; otherwise it is hidden.
     */
    private fun showNativeExit(bindingDialog: DialogExitAppBinding) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.isLoadFullAds && AdsConfig.is_load_native_exit) {
            bindingDialog.layoutNative.visible()
            when {
                AdsConfig.nativeExitApp != null -> {
                    // The elvis return skips the push if the cached ad was cleared between the
                    // null check and this read.
                    pushViewAds(bindingDialog, AdsConfig.nativeExitApp ?: return)
                }
                else -> {
                    AdsConfig.loadNativeAd(
                        this, listOf(IdAdsConfig.get_native_exit(this)), object :
                            NativeCallback() {
                            override fun onAdImpression() {
                                super.onAdImpression()
                                // An ad that has made an impression is dropped from the cache, so
                                // the next exit dialog loads a new one.
                                AdsConfig.nativeExitApp = null
                            }

                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                // A loaded ad is cached for reuse and shown at once.
                                AdsConfig.nativeExitApp = nativeAd
                                pushViewAds(bindingDialog, nativeAd)
                            }

                            override fun onAdFailedToLoad() {
                                bindingDialog.frAds.removeAllViews()
                            }
                        })
                }
            }
        } else {
            bindingDialog.layoutNative.gone()
        }
    }

    /**
     * Clicks on Stay cancel the dialog and report true to isCancel; clicks on Exit finish this
     * activity and every activity below it in the task.
     */
    fun showDialogExitApp(context: Context, isCancel: ICallBackCheck) {
        val bindingDialog = DialogExitAppBinding.inflate(LayoutInflater.from(this))
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this, R.style.SheetDialog)
            .create()

        alertDialog.setUpDialog(bindingDialog.root, false)

        bindingDialog.root.layoutParams.apply {
            // Width is 98.889 units of w; with w = 10.8 this gives (1068.0012).toInt() = 1068 px.
            width = (98.889f * w).toInt()
        }
        showNativeExit(bindingDialog)
        bindingDialog.tvStay.setOnUnDoubleClickListener {
            alertDialog.cancel()
            isCancel.check(true)
        }
        bindingDialog.tvExit.setOnUnDoubleClickListener {
            finishAffinity()
        }
        // Disables the app-open ad on resume for the class of the context that was passed in.
        AppOpenManager.getInstance().disableAppResumeWithActivity(context.javaClass)
    }

    private fun registerReceiver() {
        // Đăng ký BroadcastReceiver để theo dõi sự kiện chuyển đổi kết nối mạng
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netWorkReceiver, intentFilter)
    }

    private fun unregisterReceiver() {
        try {
            // An exception, such as the one thrown when the receiver is not registered, is printed
            // rather than thrown.
            unregisterReceiver(netWorkReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True if any network whose type name contains WIFI or MOBILE is connected; if none match, it
     * returns false.
     */
    fun haveNetworkConnection(): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.allNetworkInfo
        for (ni in netInfo) {
            if (ni.typeName.contains("WIFI")) if (ni.isConnected) haveConnectedWifi =
                true
            if (ni.typeName.contains("MOBILE")) if (ni.isConnected) haveConnectedMobile = true
        }
        return haveConnectedWifi || haveConnectedMobile
    }

    override fun showLoading() {
        // Delegates to the cancelable overload, which has an empty body here.
        showLoading(true)
    }

    override fun showLoading(cancelable: Boolean) {
    }

    override fun hideLoading() {
    }

    override fun showMessage(msg: String) {
        showToast(msg, Gravity.CENTER)
    }

    override fun showMessage(@StringRes stringId: Int) {
        showToast(getString(stringId), Gravity.CENTER)
    }

    override fun showPopupMessage(msg: String) {
    }

    override fun showPopupMessage(msg: String, title: String) {
    }

    /**
     * Stores callBack on every call, even when no dialog is shown, so a later dismiss reports to
     * the latest caller.
     */
    override fun showNativeFull(
        isShowNativeFull: Boolean, strId: List<String>?, isShowCd: Boolean, callBack: ICallBackItem?
    ) {

        this.callbackNativeFull = callBack
        if (isShowNativeFull && AdsConfig.isLoadFullAds) {
            // If a dialog exists and is showing, it is reused and its loading and countdown start
            // again; if it exists but is not showing, nothing happens.
            if (nativeFullDialog == null) {
                nativeFullDialog = NativeFullDialog(this, strId ?: emptyList())
                nativeFullDialog?.onDismiss = (object : ICallBackCheck {
                    override fun check(isCheck: Boolean) {
                        // Passes the dismiss flag and -1, then clears the field so the next call
                        // creates a new dialog.
                        callbackNativeFull?.callBack(isCheck, -1)
                        nativeFullDialog = null
                    }
                })
                nativeFullDialog?.showDialog(isShowCd)
            } else if (nativeFullDialog?.isShowing == true) {
                nativeFullDialog?.reshowLoadingAndCountDown()
            }
        } else {
            // With the ad off or not requested, the callback gets -1, -1 at once.
            callbackNativeFull?.callBack(-1, -1)
        }
    }

    override fun hideKeyboard() {
        // hideKeyboardMain is called only when some view has focus.
        if (currentFocus != null) {
            hideKeyboardMain()
        }
    }

    override fun startIntent(intent: Intent, isFinish: Boolean) {
        startActivity(
            intent, ActivityOptions.makeCustomAnimation(
                this,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            ).toBundle()
        )
        // The new activity is started before finish, so the slide animation runs from this screen.
        if (isFinish) {
            finish()
        }
    }

    override fun startIntentForResult(
        startForResult: ActivityResultLauncher<Intent>, nameActivity: String, isFinish: Boolean
    ) {
        val intent = Intent()
        // nameActivity must be a class name inside this app's package, because ComponentName takes
        // its package from this context.
        intent.component = ComponentName(this, nameActivity)
        startForResult.launch(
            intent, ActivityOptionsCompat.makeCustomAnimation(
                this, R.anim.slide_in_right, R.anim.slide_out_left
            )
        )
        if (isFinish) {
            finish()
        }
    }

    override fun startIntentForResult(
        startForResult: ActivityResultLauncher<Intent>, intent: Intent, isFinish: Boolean
    ) {
        startForResult.launch(
            intent, ActivityOptionsCompat.makeCustomAnimation(
                this, R.anim.slide_in_right, R.anim.slide_out_left
            )
        )
        if (isFinish) {
            finish()
        }
    }

    override fun startIntent(nameActivity: String, isFinish: Boolean) {
        val intent = Intent()
        intent.component = ComponentName(this, nameActivity)
        startActivity(
            intent, ActivityOptions.makeCustomAnimation(
                this,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            ).toBundle()
        )
        if (isFinish) {
            finish()
        }
    }

    override fun popBackStack() {
        // Posted to the UI thread so it can be called from background threads; the pop itself runs
        // asynchronously.
        runOnUiThread {
            supportFragmentManager.popBackStack()
        }
    }

    override fun popBackStack(tag: String, inclusive: Int) {
        runOnUiThread {
            supportFragmentManager.popBackStack(tag, inclusive)
        }
    }

    override fun popBackStack(manager: FragmentManager, tag: String, inclusive: Int) {
        runOnUiThread {
            manager.popBackStack(tag, inclusive)
        }
    }

    override fun popBackStack(manager: FragmentManager) {
        runOnUiThread {
            manager.popBackStack()
        }
    }

    /**
     * Every overload down to the nine-argument ones fills in the same four slide animations. When
     * no container is passed it uses android.R.id.content, and when isAdd is missing it uses
     * false.
     */
    override fun replaceFragment(
        fragment: Fragment, res: Int, isAdd: Boolean, addBackStack: Boolean
    ) {
        replaceFragment(
            this.supportFragmentManager,
            fragment,
            res,
            isAdd,
            addBackStack,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left_small,
            R.anim.slide_out_left
        )
    }

    override fun replaceFragment(fragment: Fragment, isAdd: Boolean, addBackStack: Boolean) {
        replaceFragment(
            this.supportFragmentManager,
            fragment,
            android.R.id.content,
            isAdd,
            addBackStack,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left_small,
            R.anim.slide_out_left
        )
    }

    override fun replaceFragment(fragment: Fragment, res: Int, addBackStack: Boolean) {
        replaceFragment(
            this.supportFragmentManager,
            fragment,
            res,
            false,
            addBackStack,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left_small,
            R.anim.slide_out_left
        )
    }

    override fun replaceFragment(fragment: Fragment, addBackStack: Boolean) {
        replaceFragment(
            this.supportFragmentManager,
            fragment,
            android.R.id.content,
            false,
            addBackStack,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left_small,
            R.anim.slide_out_left
        )
    }

    override fun replaceFragment(
        manager: FragmentManager, fragment: Fragment, isAdd: Boolean, addBackStack: Boolean
    ) {
        replaceFragment(
            manager,
            fragment,
            android.R.id.content,
            isAdd,
            addBackStack,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left_small,
            R.anim.slide_out_left
        )
    }

    override fun replaceFragment(
        manager: FragmentManager, fragment: Fragment, res: Int, isAdd: Boolean, addBackStack: Boolean
    ) {
        replaceFragment(
            manager,
            fragment,
            res,
            isAdd,
            addBackStack,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left_small,
            R.anim.slide_out_left
        )
    }

    override fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment,
        res: Int,
        isAdd: Boolean,
        addBackStack: Boolean,
        shareElement: View,
        transitionName: String
    ) {
        runOnUiThread {
            replaceFragmentWithSharedElement(
                manager,
                shareElement,
                transitionName,
                addBackStack,
                fragment,
                isAdd,
                res
            )
        }
    }

    override fun onFragmentDetach(fragment: Fragment) {
    }

    override fun refresh() {

    }

    // Sets the animations and back stack entry only; no fragment is added or replaced here
    override fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment,
        isAdd: Boolean,
        addBackStack: Boolean,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    ) {
        // The fragment's simple class name is used as the back stack name, so popBackStack(tag,
        // ...) callers pass that name.
        try {
            val tr = manager.beginTransaction()
            tr.setCustomAnimations(enter, exit, popEnter, popExit)
            if (addBackStack) tr.addToBackStack(fragment.javaClass.simpleName)
            tr.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the fragment's simple class name as both the back stack name and the fragment tag, so
     * two fragments of one class share a tag. Exceptions from commit, for example after state is
     * saved, are printed and the transaction is dropped.
     */
    override fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment,
        res: Int,
        isAdd: Boolean,
        addBackStack: Boolean,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    ) {
        try {
            val tr = manager.beginTransaction()
            tr.setCustomAnimations(enter, exit, popEnter, popExit)
            if (addBackStack) tr.addToBackStack(fragment.javaClass.simpleName)

            // isAdd keeps the current fragment in the container underneath; replace removes the
            // fragments that are already in it.
            if (isAdd) {
                tr.add(res, fragment, fragment.javaClass.simpleName)
            } else {
                tr.replace(res, fragment, fragment.javaClass.simpleName)
            }
            tr.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clearBackStack() {
        runOnUiThread {
            // The count is read once, and that many pops are queued, one per entry.
            val backStackCount = supportFragmentManager.backStackEntryCount
            for (i in 0 until backStackCount) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Sets no custom animations, only the shared element transition for view under transitionName.
     */
    private fun replaceFragmentWithSharedElement(
        manager: FragmentManager,
        view: View,
        transitionName: String,
        addBackStack: Boolean,
        fragment: Fragment,
        isAdd: Boolean,
        res: Int
    ) {
        try {
            val tr = manager.beginTransaction()
            tr.addSharedElement(view, transitionName)
            if (addBackStack) tr.addToBackStack(fragment.javaClass.simpleName)

            if (isAdd) {
                tr.add(res, fragment, fragment.javaClass.simpleName)
            } else {
                tr.replace(res, fragment, fragment.javaClass.simpleName)
            }
            tr.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Immersive sticky mode with the navigation bar hidden
    private fun hideSystemBars(): Int {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Replaces the whole flag set with two flags, so the layout flags from hideSystemBars are
     * dropped until the next focus change restores them.
     */
    override fun onResume() {
        super.onResume()
        // Khi ứng dụng quay lại từ background, kích hoạt chế ba toàn màn
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private lateinit var decorView: View
    private var exitAppDialog: AlertDialog? = null

    /**
     * Both dialogs are lazy, so each is built on its first show or hide call and then reused.
     */
    private val mCreatingDialog: Dialog by lazy {
        CreatingDialog(this)
    }
    private val mSuccessDialog: Dialog by lazy {
        CreatingSuccessDialog(this)
    }

    /**
     * A loading dialog that the user cannot cancel, with a transparent background. Its window is
     * not focusable, so showing it does not take focus from the activity.
     */
    class CreatingDialog(context: Context) : Dialog(context, R.style.ThemeDialog) {
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.dialog_show_loading)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }

    class CreatingSuccessDialog(context: Context) : Dialog(context, R.style.ThemeDialog) {
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.dialog_show_success)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }

        @SuppressLint("CutPasteId")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val linearGradientTitle = LinearGradient(
                0f, 0f,
                findViewById<TextView>(R.id.text_set_success)!!.paint.measureText(
                    context?.getString(R.string.text_title_guide_1)
                ), 20f,
                intArrayOf(
                    Color.parseColor("#EE0979"), Color.parseColor("#FF6A00")
                ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
            findViewById<TextView>(R.id.text_set_success)!!.setTextColor(Color.BLACK)
            val animationView = findViewById<LottieAnimationView>(R.id.animation_view)!!
            animationView.setAnimation(R.raw.success)
            // The success animation loops until the dialog is dismissed.
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
        }
    }

    fun showCreateLoading() {
        // Skipped while the dialog is showing or the activity is finishing, so repeated calls show
        // it only once.
        if (!mCreatingDialog.isShowing && !isFinishing) {
            mCreatingDialog.show()
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // Clears the not-focusable flag on the activity's own window after the system bar
            // flags are set again.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    fun hideCreateLoading() {
        if (mCreatingDialog.isShowing && !isFinishing) {
            mCreatingDialog.dismiss()
        }
    }

    fun showSuccessDialog() {
        if (!mSuccessDialog.isShowing && !isFinishing) {
            mSuccessDialog.show()
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // Auto-dismisses after 2000 ms. The wait runs on IO and the dismiss runs on Main, and
            // lifecycleScope cancels the wait if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(2000)
                withContext(Dispatchers.Main) {
                    if (mSuccessDialog.isShowing) {
                        mSuccessDialog.dismiss()
                    }
                }
            }
        }
    }

    fun hideSuccessLoading() {
        // Dismisses only while the dialog is showing and the activity is not finishing.
        if (mSuccessDialog.isShowing && !isFinishing) {
            mSuccessDialog.dismiss()
        }
    }
}
