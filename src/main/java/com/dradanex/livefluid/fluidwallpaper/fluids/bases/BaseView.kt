/*
 * Declares the operations a screen offers to shared code: short and popup messages, a loading
 * indicator, launching activities by Intent or by activity name, a full-screen native ad, refresh,
 * and launches that return a result. In each launch method, isFinish asks whether the calling
 * screen should close after the launch.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.content.Intent
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import androidx.activity.result.ActivityResultLauncher

interface BaseView {

    fun showMessage(stringId: Int)

    fun showMessage(msg: String)

    fun showPopupMessage(msg: String)

    fun showPopupMessage(msg: String, title: String)

    fun showLoading(cancelable: Boolean)

    fun showLoading()

    fun hideLoading()

    fun startIntent(intent: Intent, isFinish: Boolean)

    fun startIntent(nameActivity: String, isFinish: Boolean)

    fun hideKeyboard()
    /**
     * By default no ad ids are passed, a countdown is requested and no callback is given.
     */
    fun showNativeFull(
        isShowNativeFull: Boolean,
        strId: List<String>? = emptyList(),
        isShowCd: Boolean = true,
        callBack: ICallBackItem? = null
    )

    fun refresh()

    fun startIntentForResult(
        startForResult: ActivityResultLauncher<Intent>,
        intent: Intent,
        isFinish: Boolean
    )

    fun startIntentForResult(
        startForResult: ActivityResultLauncher<Intent>,
        nameActivity: String,
        isFinish: Boolean
    )
}
