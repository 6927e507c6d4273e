/*
 * Holds three image uri strings that Gson fills from the JSON keys uriImgCenter, uriImgLeft and
 * uriImgRight.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import com.google.gson.annotations.SerializedName

data class RowModel(
    @SerializedName("uriImgCenter")
    val zipperCenter: String = "",

    @SerializedName("uriImgLeft")
    val zipperLeft: String = "",

    @SerializedName("uriImgRight")
    val zipperRight: String = ""
)
