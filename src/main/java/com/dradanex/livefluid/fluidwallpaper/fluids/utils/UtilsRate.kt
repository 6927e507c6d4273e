/*
 * Builds and shows a rating dialog in which star clicks only change local state. The Rate and
 * Maybe later buttons close the dialog and report through callback. When isFinish is true, they
 * also finish the activity after the callback.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogRateBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setUpDialog
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.showToast
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager

/**
 * The rate dialog: five stars, Rate and Maybe later. Rating stores IS_RATED and reports true;
 * 4 or 5 stars also open the store page.
 */
object UtilsRate {
    fun showRate(activity: Activity, isFinish: Boolean, callback: ICallBackCheck) {
        val binding = DialogRateBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(activity, R.style.SheetDialog).create()
        val stars = listOf(binding.rate1, binding.rate2, binding.rate3, binding.rate4, binding.rate5)
        val icons = intArrayOf(
            R.drawable.img_rate_1, R.drawable.img_rate_2, R.drawable.img_rate_3,
            R.drawable.img_rate_4, R.drawable.img_rate_5
        )
        // 0 means no star has been picked yet; while it stays 0, the Rate button does not go on
        // and the dialog stays open.
        var rating = 0
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                // Tapping the third star gives rating 3: stars one to three turn on, four and five
                // turn off, the third icon shows and the low-rating text is used.
                rating = index + 1
                stars.forEachIndexed { i, s ->
                    s.setImageResource(if (i < rating) R.drawable.ic_rate_star_on else R.drawable.ic_rate_star_off)
                }
                binding.ivIconRate.setImageResource(icons[index])
                binding.tvDesRate.setText(if (rating >= 4) R.string.des_rate_4_5 else R.string.des_rate_1_2_3)
            }
        }
        binding.tvRate.setOnClickListener {
            if (rating == 0) {
                activity.showToast(activity.getString(R.string.des_rate_0), Gravity.CENTER)
                return@setOnClickListener
            }
            // The flag is stored before the store is opened, so it is set even when no app can
            // open the store.
            DataLocalManager.setCheck("IS_RATED", true)
            dialog.dismiss()
            if (rating >= 4) {
                // When no app handles the market uri, the same thanks toast as for low ratings is
                // shown instead.
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.showToast(activity.getString(R.string.rate_thanks), Gravity.CENTER)
                }
            } else {
                activity.showToast(activity.getString(R.string.rate_thanks), Gravity.CENTER)
            }
            callback.check(true)
            if (isFinish) activity.finish()
        }
        // Cancelling stores no flag and reports false.
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            callback.check(false)
            if (isFinish) activity.finish()
        }
        dialog.setUpDialog(binding.root, true)
    }
}
