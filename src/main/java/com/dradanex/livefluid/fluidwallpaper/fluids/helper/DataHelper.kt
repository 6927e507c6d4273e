package com.dradanex.livefluid.fluidwallpaper.fluids.helper

import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel
import com.orhanobut.hawk.c_2

object DataHelper {
    // Keys for the values kept in storage
    const val ENABLE_LOCK_SCREEN = "ENABLE_LOCK_SCREEN"
    const val ZIPPER_SELECTED = "ZIPPER_SELECTED"

    /**
     * This reads false until a value has been stored.
     */
    var enableLockScreen : Boolean
        get() = c_2.a.a(false,ENABLE_LOCK_SCREEN) as Boolean
        set(enable) { c_2.a.e(enable,ENABLE_LOCK_SCREEN) }

    var zipperSelected : ZipperModel
        get() {
            // When nothing is stored, this default comes back: empty strings and img_zipper_1.
            val zModel = c_2.a.a(ZipperModel("", R.drawable.img_zipper_1, "", "","",""),
                ZIPPER_SELECTED
            ) as ZipperModel
            // The drawable, mask and preset type are always overwritten after loading, so stored
            // values for these never take effect.
            zModel.zipper = R.drawable.img_zipper_1
            zModel.zipperMask = R.drawable.zipper_bg_mask
            zModel.typePresetModel = TypePresetModel.ZIPPER
            return zModel
        }
        set(zipperModel) { c_2.a.e(zipperModel, ZIPPER_SELECTED) }
}
