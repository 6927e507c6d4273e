/*
 * Activity and ImageView helpers for toasts, runtime permission checks, Gson serialization, window
 * and system bar setup, hiding the keyboard, switching locale and loading images with Glide. The
 * only call between them is hideKeyboardMain, which runs hideKeyboardSync on the main thread.
 * changeLanguage returns a new locale-configured Context rather than changing the activity, so
 * callers must use its result.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.extension

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageTreeModel
import java.util.Locale

fun Activity.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Serializes any value with a new Gson instance on each call; a null receiver gives the JSON text
 * null.
 */
fun Any?.toJson(): String {
    return Gson().toJson(this)
}

fun AppCompatActivity.showToast(msg: String, gravity: Int) {
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast.setGravity(gravity, 0, 0)
    toast.show()
}

fun Activity.requestPermission(permission: String, requestCode: Int) {
    ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
}

/**
 * True only when the permission is currently granted; denied and never-requested permissions both
 * give false.
 */
fun Activity.checkGrandPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun AppCompatActivity.setStatusBarTransparent(
    context: Context,
    isVisible: Boolean,
    colorStatus: Int,
    colorNavi: Int,
) {
    val decorView: View = window.decorView
    window.statusBarColor = colorStatus
    window.navigationBarColor = colorNavi
    // Visible mode lays content under the status bar, asks for dark status bar icons and keeps the
    // given colors.
    if (isVisible) {
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    } else {
        // Hidden mode lets the activity show over the lock screen, turns the screen on and
        // dismisses the keyguard. On API 27 and up this uses the activity methods; below that it
        // uses the matching window flags.
        val km = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        var flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            km.requestDismissKeyguard(this, null)
        } else {
            flags = (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(flags)
        window.navigationBarColor = (Color.parseColor("#01ffffff"))
        // A status bar color of 0 is fully transparent and replaces the colorStatus set above in
        // this mode.
        window.setStatusBarColor(0)
        val wl = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.FULL_WAKE_LOCK, "tag"
        )
        // The full wake lock has a 5000 ms timeout, so it releases itself after five seconds
        // without an explicit release.
        wl.acquire(5000)
    }
}
fun AppCompatActivity.hideKeyboardMain() {
    // Keyboard work must run on the main thread. From any other thread it is posted to the main
    // looper and runs after this call returns.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.hideKeyboardSync()
    } else {
        Handler(Looper.getMainLooper()).post {
            this.hideKeyboardSync()
        }
    }
}

fun AppCompatActivity.changeLanguage(context: Context, language: LanguageTreeModel?): Context {
    var newContext =
        if (language != null) {
            val arrLanguage = language.arrLanguage
            if (arrLanguage == null) {
                val languageModel = language.language
                try {
                    // Locale.setDefault also changes the process-wide default locale, not only the
                    // returned Context.
                    Locale.setDefault(languageModel.locale)
                    val configuration = Configuration(context.resources.configuration)
                    configuration.setLocale(languageModel.locale)
                    context.createConfigurationContext(configuration)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val configuration = Configuration(context.resources.configuration)
                    configuration.setLocale(Locale.ENGLISH)
                    context.createConfigurationContext(configuration)
                }
            } else {
                val arrayList = ArrayList<LanguageModel>()
                arrLanguage.forEach {
                    if (it.isCheck) {
                        arrayList.add(it)
                    }
                }
                if (arrayList.isNotEmpty()) {
                    try {
                        Locale.setDefault(arrayList[0].locale)
                        val configuration = Configuration(context.resources.configuration)
                        configuration.setLocale(arrayList[0].locale)
                        context.createConfigurationContext(configuration)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val configuration = Configuration(context.resources.configuration)
                        configuration.setLocale(Locale.ENGLISH)
                        context.createConfigurationContext(configuration)
                    }
                } else {
                    val configuration = Configuration(context.resources.configuration)
                    configuration.setLocale(Locale.ENGLISH)
                    context.createConfigurationContext(configuration)
                }
            }
        } else {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale.ENGLISH)
            context.createConfigurationContext(configuration)
        }
    return newContext
}

fun AppCompatActivity.hideKeyboardSync() {
    val service = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    var view = currentFocus
    // Without a focused view, a new View stands in so there is always a view to take a token from.
    if (view == null) {
        view = View(this)
    }
    service.hideSoftInputFromWindow(view.windowToken, 0)
    // ALWAYS_HIDDEN keeps the keyboard from reopening when the window regains focus, and clearing
    // focus removes the cursor from the field.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    currentFocus?.clearFocus()
}

/**
 * Accepts any model Glide can load, such as a URL string, Uri, File or resource id, and loads it
 * as a Drawable tied to the view's context.
 */
fun ImageView.load(url: Any) {
    Glide.with(this.context)
        .asDrawable()
        .load(url)
        .into(this)
}
