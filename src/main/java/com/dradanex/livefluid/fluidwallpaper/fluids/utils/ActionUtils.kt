/*
 * Starts other apps from an activity: a plain-text share of the app's store page, and a view
 * intent for the privacy policy.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dradanex.livefluid.fluidwallpaper.fluids.R

object ActionUtils {
    private const val POLICY_URL = "https://files.example/privacy-policy"

    /** Shares the app's store link as text. */
    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.packageName
            )
        }
        // A chooser with a null title makes the user pick a target app on each share instead of
        // using a default.
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun openPolicy(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(POLICY_URL)))
    }
}
