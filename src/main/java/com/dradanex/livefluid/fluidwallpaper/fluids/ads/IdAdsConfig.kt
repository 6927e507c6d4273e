/*
 * Resolves a fixed set of ad id strings, preferring values from Firebase Remote Config and falling
 * back to strings bundled as app resources. loadIdAds pulls each value once through getIdAdsRemote
 * and caches it in a private field of this process-wide object, and the get_ methods then serve
 * the cached value. The fields start empty, and every getter re-applies the same blank check
 * against the same resource. So a getter called before loadIdAds, or after a load that produced
 * nothing, still returns the bundled id. Calling loadIdAds again overwrites every cached value
 * with whatever the remote config holds at that moment.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ads

import android.content.Context
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * As a Kotlin object there is exactly one instance per process, so all callers share the same
 * cached ids and a reload made through one caller is seen by every other.
 */
object IdAdsConfig {
    /**
     * Each field holds the id resolved for the key of the same name. Because the empty initial
     * value counts as blank, the matching getter falls back to its resource until loadIdAds has
     * run.
     */
    private var banner_all = ""
    private var banner = ""
    private var banner_splash_uninstall = ""
    private var inter_splash = ""
    private var inter_intro = ""
    private var inter_home = ""
    private var inter_wallpaper = ""
    private var inter_ziplock = ""
    private var inter_back = ""
    private var inter_favorite = ""
    private var inter_setwall = ""
    private var inter_splash_uninstall = ""
    private var native_language1 = ""
    private var native_all = ""
    private var native_exit = ""
    private var native_permission = ""
    private var native_permission_storage = ""
    private var native_permission_overlay = ""
    private var native_permission_inapp = ""
    private var native_keep_user = ""
    private var native_survey_user = ""
    private var native_language_group = ""
    private var native_home = ""
    private var native_wallpaper_1 = ""
    private var native_wallpaper_2 = ""
    private var native_wallpaper_3 = ""
    private var native_ziplock_1 = ""
    private var native_ziplock_2 = ""
    private var native_full = ""
    private var native_introfull_2 = ""
    private var native_introfull_3 = ""
    private var native_full_splash = ""
    private var native_intro1 = ""
    private var native_intro2 = ""
    private var native_intro3 = ""
    private var native_intro4 = ""
    private var native_language = ""
    /**
     * Declared last but assigned first in loadIdAds; the order does not matter, since each
     * assignment is independent of the others.
     */
    private var appopen_resume = ""

    // Remote keys carry a "_136" suffix; a blank remote value falls back to the bundled id.
    private fun getIdAdsRemote(
        remoteConfig: FirebaseRemoteConfig,
        strID: String,
        defaultId: String
    ): String {
        // getString reads the value currently active in Remote Config and yields an empty string
        // for an unknown key, so an absent key, an empty value and a whitespace-only value all end
        // in defaultId. For example, strID "inter_home" queries "inter_home_136"; if that returns
        // "  ", the resource string passed as defaultId is returned instead.
        return remoteConfig.getString(strID + "_136").ifBlank { defaultId }
    }

    /**
     * Call this after the wanted Remote Config values have been activated, because getString only
     * sees activated values. Run earlier, every key resolves to its bundled resource or to an
     * in-app default registered with the config. Each line reads the resource even when the remote
     * value wins, because the default argument is evaluated before getIdAdsRemote is entered.
     */
    fun loadIdAds(remoteConfig: FirebaseRemoteConfig, context: Context) {
        // Remote key names are string literals matching the field names. A field renamed without
        // touching its literal still loads, while a mistyped literal silently falls back to the
        // resource on every call.
        appopen_resume = getIdAdsRemote(remoteConfig, "appopen_resume", context.getString(R.string.appopen_resume))
        banner_all = getIdAdsRemote(remoteConfig, "banner_all", context.getString(R.string.banner_all))
        banner = getIdAdsRemote(remoteConfig, "banner", context.getString(R.string.banner))
        banner_splash_uninstall = getIdAdsRemote(remoteConfig, "banner_splash_uninstall", context.getString(R.string.banner_splash_uninstall))
        inter_splash = getIdAdsRemote(remoteConfig, "inter_splash", context.getString(R.string.inter_splash))
        inter_intro = getIdAdsRemote(remoteConfig, "inter_intro", context.getString(R.string.inter_intro))
        inter_home = getIdAdsRemote(remoteConfig, "inter_home", context.getString(R.string.inter_home))
        inter_wallpaper = getIdAdsRemote(remoteConfig, "inter_wallpaper", context.getString(R.string.inter_wallpaper))
        inter_ziplock = getIdAdsRemote(remoteConfig, "inter_ziplock", context.getString(R.string.inter_ziplock))
        inter_back = getIdAdsRemote(remoteConfig, "inter_back", context.getString(R.string.inter_back))
        inter_favorite = getIdAdsRemote(remoteConfig, "inter_favorite", context.getString(R.string.inter_favorite))
        inter_setwall = getIdAdsRemote(remoteConfig, "inter_setwall", context.getString(R.string.inter_setwall))
        inter_splash_uninstall = getIdAdsRemote(remoteConfig, "inter_splash_uninstall", context.getString(R.string.inter_splash_uninstall))
        native_language1 = getIdAdsRemote(remoteConfig, "native_language1", context.getString(R.string.native_language1))
        native_all = getIdAdsRemote(remoteConfig, "native_all", context.getString(R.string.native_all))
        native_exit = getIdAdsRemote(remoteConfig, "native_exit", context.getString(R.string.native_exit))
        native_permission = getIdAdsRemote(remoteConfig, "native_permission", context.getString(R.string.native_permission))
        native_permission_storage = getIdAdsRemote(remoteConfig, "native_permission_storage", context.getString(R.string.native_permission_storage))
        native_permission_overlay = getIdAdsRemote(remoteConfig, "native_permission_overlay", context.getString(R.string.native_permission_overlay))
        native_permission_inapp = getIdAdsRemote(remoteConfig, "native_permission_inapp", context.getString(R.string.native_permission_inapp))
        native_keep_user = getIdAdsRemote(remoteConfig, "native_keep_user", context.getString(R.string.native_keep_user))
        native_survey_user = getIdAdsRemote(remoteConfig, "native_survey_user", context.getString(R.string.native_survey_user))
        native_language_group = getIdAdsRemote(remoteConfig, "native_language_group", context.getString(R.string.native_language_group))
        native_home = getIdAdsRemote(remoteConfig, "native_home", context.getString(R.string.native_home))
        native_wallpaper_1 = getIdAdsRemote(remoteConfig, "native_wallpaper_1", context.getString(R.string.native_wallpaper_1))
        native_wallpaper_2 = getIdAdsRemote(remoteConfig, "native_wallpaper_2", context.getString(R.string.native_wallpaper_2))
        native_wallpaper_3 = getIdAdsRemote(remoteConfig, "native_wallpaper_3", context.getString(R.string.native_wallpaper_3))
        native_ziplock_1 = getIdAdsRemote(remoteConfig, "native_ziplock_1", context.getString(R.string.native_ziplock_1))
        native_ziplock_2 = getIdAdsRemote(remoteConfig, "native_ziplock_2", context.getString(R.string.native_ziplock_2))
        native_full = getIdAdsRemote(remoteConfig, "native_full", context.getString(R.string.native_full))
        native_introfull_2 = getIdAdsRemote(remoteConfig, "native_introfull_2", context.getString(R.string.native_introfull_2))
        native_introfull_3 = getIdAdsRemote(remoteConfig, "native_introfull_3", context.getString(R.string.native_introfull_3))
        native_full_splash = getIdAdsRemote(remoteConfig, "native_full_splash", context.getString(R.string.native_full_splash))
        native_intro1 = getIdAdsRemote(remoteConfig, "native_intro1", context.getString(R.string.native_intro1))
        native_intro2 = getIdAdsRemote(remoteConfig, "native_intro2", context.getString(R.string.native_intro2))
        native_intro3 = getIdAdsRemote(remoteConfig, "native_intro3", context.getString(R.string.native_intro3))
        native_intro4 = getIdAdsRemote(remoteConfig, "native_intro4", context.getString(R.string.native_intro4))
        native_language = getIdAdsRemote(remoteConfig, "native_language", context.getString(R.string.native_language))
    }

    /**
     * Every getter follows this pattern: return the cached value unless it is blank, otherwise
     * read the resource of the same name. The Context is needed only for that fallback read.
     */
    fun get_appopen_resume(context: Context) = appopen_resume.ifBlank { context.getString(R.string.appopen_resume) }

    fun get_banner(context: Context) = banner.ifBlank { context.getString(R.string.banner) }

    fun get_banner_all(context: Context) = banner_all.ifBlank { context.getString(R.string.banner_all) }

    fun get_banner_splash_uninstall(context: Context) = banner_splash_uninstall.ifBlank { context.getString(R.string.banner_splash_uninstall) }

    fun get_inter_back(context: Context) = inter_back.ifBlank { context.getString(R.string.inter_back) }

    fun get_inter_favorite(context: Context) = inter_favorite.ifBlank { context.getString(R.string.inter_favorite) }

    fun get_inter_home(context: Context) = inter_home.ifBlank { context.getString(R.string.inter_home) }

    fun get_inter_intro(context: Context) = inter_intro.ifBlank { context.getString(R.string.inter_intro) }

    fun get_inter_setwall(context: Context) = inter_setwall.ifBlank { context.getString(R.string.inter_setwall) }

    fun get_inter_splash(context: Context) = inter_splash.ifBlank { context.getString(R.string.inter_splash) }

    fun get_inter_splash_uninstall(context: Context) = inter_splash_uninstall.ifBlank { context.getString(R.string.inter_splash_uninstall) }

    fun get_inter_wallpaper(context: Context) = inter_wallpaper.ifBlank { context.getString(R.string.inter_wallpaper) }

    fun get_inter_ziplock(context: Context) = inter_ziplock.ifBlank { context.getString(R.string.inter_ziplock) }

    /**
     * Once loadIdAds has stored a non-blank value, later changes in Remote Config are not seen
     * here until loadIdAds is called again.
     */
    fun get_native_all(context: Context) = native_all.ifBlank { context.getString(R.string.native_all) }

    fun get_native_exit(context: Context) = native_exit.ifBlank { context.getString(R.string.native_exit) }

    fun get_native_full(context: Context) = native_full.ifBlank { context.getString(R.string.native_full) }

    fun get_native_full_splash(context: Context) = native_full_splash.ifBlank { context.getString(R.string.native_full_splash) }

    fun get_native_home(context: Context) = native_home.ifBlank { context.getString(R.string.native_home) }

    fun get_native_intro1(context: Context) = native_intro1.ifBlank { context.getString(R.string.native_intro1) }

    fun get_native_intro2(context: Context) = native_intro2.ifBlank { context.getString(R.string.native_intro2) }

    fun get_native_intro3(context: Context) = native_intro3.ifBlank { context.getString(R.string.native_intro3) }

    fun get_native_intro4(context: Context) = native_intro4.ifBlank { context.getString(R.string.native_intro4) }

    fun get_native_introfull_2(context: Context) = native_introfull_2.ifBlank { context.getString(R.string.native_introfull_2) }

    fun get_native_introfull_3(context: Context) = native_introfull_3.ifBlank { context.getString(R.string.native_introfull_3) }

    fun get_native_keep_user(context: Context) = native_keep_user.ifBlank { context.getString(R.string.native_keep_user) }

    /**
     * get_native_language and get_native_language1 read separate fields, remote keys and
     * resources. The trailing digit is part of the name, not an index.
     */
    fun get_native_language(context: Context) = native_language.ifBlank { context.getString(R.string.native_language) }

    fun get_native_language1(context: Context) = native_language1.ifBlank { context.getString(R.string.native_language1) }

    fun get_native_language_group(context: Context) = native_language_group.ifBlank { context.getString(R.string.native_language_group) }

    fun get_native_permission(context: Context) = native_permission.ifBlank { context.getString(R.string.native_permission) }

    fun get_native_permission_inapp(context: Context) = native_permission_inapp.ifBlank { context.getString(R.string.native_permission_inapp) }

    fun get_native_permission_overlay(context: Context) = native_permission_overlay.ifBlank { context.getString(R.string.native_permission_overlay) }

    fun get_native_permission_storage(context: Context) = native_permission_storage.ifBlank { context.getString(R.string.native_permission_storage) }

    fun get_native_survey_user(context: Context) = native_survey_user.ifBlank { context.getString(R.string.native_survey_user) }

    fun get_native_wallpaper_1(context: Context) = native_wallpaper_1.ifBlank { context.getString(R.string.native_wallpaper_1) }

    fun get_native_wallpaper_2(context: Context) = native_wallpaper_2.ifBlank { context.getString(R.string.native_wallpaper_2) }

    fun get_native_wallpaper_3(context: Context) = native_wallpaper_3.ifBlank { context.getString(R.string.native_wallpaper_3) }

    fun get_native_ziplock_1(context: Context) = native_ziplock_1.ifBlank { context.getString(R.string.native_ziplock_1) }

    /**
     * The numbered ziplock and wallpaper getters each map one-to-one to their own key. Adding
     * another requires a field, a line in loadIdAds, a getter and a resource string, all with the
     * same name.
     */
    fun get_native_ziplock_2(context: Context) = native_ziplock_2.ifBlank { context.getString(R.string.native_ziplock_2) }
}
