/*
 * Singleton that reads and writes two settings in Hawk storage under the string keys below.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.helper

import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel
import com.orhanobut.hawk.Hawk

object DataHelper {
    // Keys for the values kept in storage
    const val ENABLE_LOCK_SCREEN = "ENABLE_LOCK_SCREEN"
    const val ZIPPER_SELECTED = "ZIPPER_SELECTED"

    /**
     * Reads false until a value has been put.
     */
    var enableLockScreen : Boolean
        get() = Hawk.get(ENABLE_LOCK_SCREEN, false)
        set(enable) { Hawk.put(ENABLE_LOCK_SCREEN, enable) }

    var zipperSelected : ZipperModel
        get() {
            // With nothing stored, this falls back to a model with empty strings. Stored or not,
            // the drawable ids and preset type are then overwritten, so only the other fields come
            // from storage.
            val zModel = Hawk.get(ZIPPER_SELECTED, ZipperModel("", R.drawable.img_zipper_1, "", "","",""))
            zModel.zipper = R.drawable.img_zipper_1
            zModel.zipperMask = R.drawable.zipper_bg_mask
            zModel.typePresetModel = TypePresetModel.ZIPPER
            return zModel
        }
        set(zipperModel) { Hawk.put(ZIPPER_SELECTED, zipperModel) }
}
