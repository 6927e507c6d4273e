/*
 * Holds one zipper preset; Gson fills the string fields from the JSON keys name and uriImg*, and
 * fields without an annotation use their own property names as keys.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import com.google.gson.annotations.SerializedName
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * keys missing from the JSON keep these values.
 */
data class ZipperModel(
    @SerializedName("name")
    var name: String = "",
    var zipper: Int = R.drawable.img_zipper_1,
    @SerializedName("uriImgCenter")
    var zipperCenter: String = "",
    @SerializedName("uriImgLeft")
    var zipperLeft: String = "",
    @SerializedName("uriImgRight")
    var zipperRight: String = "",
    @SerializedName("uriImgBg")
    var zipperWallpaper: String = "",
    var zipperMask: Int = R.drawable.zipper_bg_mask,
    var isLoadBg: Boolean = false,
    var isLoadCenter: Boolean = false,
    var typePresetModel: TypePresetModel? = TypePresetModel.ZIPPER
)
