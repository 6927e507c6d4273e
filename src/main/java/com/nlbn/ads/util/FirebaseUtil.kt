/*
 * Sends ad analytics events to Firebase Analytics and the Facebook AppEventsLogger. For each paid
 * impression it forwards the value to AdjustImpl, logs events in micros and in currency units, and
 * adds to two totals in the "ad_pref" preferences. One total only grows. The other is also held in
 * AppUtil.totalRevenue001Ad and is reported and reset once it reaches 0.01 in currency units.
 * Click and splash load-time events are logged separately.
 */
package com.nlbn.ads.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseUtil {

    @JvmStatic
    fun logPaidAdImpression(
        context: Context, value: AdValue,
        adUnitId: String, typeAd: AdType
    ) {
        Log.e("logPaidAdImpression", value.currencyCode + "")

        // Creates the shared AdjustImpl lazily on first use, so revenue is tracked even if nothing
        // created it earlier.
        if (AdjustImpl.instance == null) {
            AdjustImpl.instance = AdjustImpl()
        }
        AdjustImpl.instance!!.trackAdRevenue(value)

        Log.d(
            "FirebaseAnalyticsUtil", String.format(
                "Paid event of value %.0f microcents in currency USD of precision %s%n"
                        + " occurred for ad unit %s from ad network %s.mediation provider: %s%n",
                value.valueMicros.toFloat(), value.precisionType,
                adUnitId, typeAd.toString(), value.currencyCode
            )
        )
        // Converting micros to Float can lose precision for very large values before the division
        // below.
        val revenueMicros = value.valueMicros.toFloat()
        val bundle = Bundle()
        bundle.putDouble("valuemicros", revenueMicros.toDouble())
        bundle.putString("currency", "USD")
        bundle.putInt("precision", value.precisionType)
        bundle.putString("adunitid", adUnitId)
        bundle.putString("network", typeAd.toString())

        val valueBundle = Bundle()
        // Micros to currency units, for example 2500 micros becomes 0.0025.
        val revenue = revenueMicros.toDouble() / 1000000
        valueBundle.putDouble("value", revenue)
        valueBundle.putString("currency", "USD")
        valueBundle.putInt("precision", value.precisionType)
        valueBundle.putString("adunitid", adUnitId)
        valueBundle.putString("network", typeAd.toString())
        FirebaseAnalytics.getInstance(context).logEvent("nlbn_admob_paid_ad_impression_value", valueBundle)
        AppEventsLogger.newLogger(context).logEvent("paid_ad_impression_value", valueBundle)
        FirebaseAnalytics.getInstance(context).logEvent("nlbn_admob_paid_ad_impression", bundle)
        AppEventsLogger.newLogger(context).logEvent("paid_ad_impression", bundle)
        val sharedPreferences = context.getSharedPreferences(
            "ad_pref",
            Context.MODE_PRIVATE
        )
        // This running total is stored in currency units and is never reset here.
        val currentTotalRevenue =
            sharedPreferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0F)
        val totalRevenue = currentTotalRevenue + revenue
        sharedPreferences.edit()
            .putFloat("KEY_CURRENT_TOTAL_REVENUE_AD", totalRevenue.toFloat())
            .apply()
        // This total is kept in micros and mirrored to preferences after every impression, so it
        // survives a restart if AppUtil is reloaded from them.
        var currentTotalRevenue001 = AppUtil.totalRevenue001Ad
        currentTotalRevenue001 += revenueMicros
        AppUtil.totalRevenue001Ad = currentTotalRevenue001
        sharedPreferences.edit()
            .putFloat(
                "KEY_CURRENT_TOTAL_REVENUE_001_AD",
                currentTotalRevenue001.toFloat()
            )
            .apply()

        // The threshold is 10000 micros; for example impressions of 4000 and 7000 reach 11000, so
        // 0.011 is logged and the total restarts at zero.
        if (currentTotalRevenue001 / 1000000 >= 0.01) {
            AppUtil.totalRevenue001Ad = 0F
            sharedPreferences.edit()
                .putFloat(
                    "KEY_CURRENT_TOTAL_REVENUE_001_AD",
                    0F
                )
                .apply()
            val dailyRevenueBundle = Bundle()
            dailyRevenueBundle.putFloat("value", currentTotalRevenue001 / 1000000)
            dailyRevenueBundle.putString("currency", "USD")
            FirebaseAnalytics.getInstance(context).logEvent("nlbn_admob_Daily_Ads_Revenue", dailyRevenueBundle)
            AppEventsLogger.newLogger(context).logEvent("Daily_Ads_Revenue", dailyRevenueBundle)
        }
    }

    @JvmStatic
    fun logUserClickAd(context: Context, adUnitId: String) {
        Log.d("FirebaseAnalyticsUtil", "User click ad for ad unit $adUnitId.")
        val bundle = Bundle()
        bundle.putString("ad_unit_id", adUnitId)
        FirebaseAnalytics.getInstance(context).logEvent("nlbn_admob_event_user_click_ads", bundle)
        AppEventsLogger.newLogger(context).logEvent("event_user_click_ads", bundle)
    }

    @JvmStatic
    fun logSplashLoadTime(activity: Activity, timeLoad: Int) {
        Log.d("FirebaseAnalyticsUtil", "Time load ads splash $timeLoad.")
        val bundle = Bundle()
        bundle.putString("time_load", timeLoad.toString())
        FirebaseAnalytics.getInstance(activity).logEvent("event_time_load_ads_splash", bundle)
    }
}
