package com.dradanex.livefluid.fluidwallpaper.fluids.models

import com.google.gson.annotations.SerializedName

data class RowModel(
    @SerializedName("")
    val zipperCenter: String = "uriImgCenter",

    @SerializedName("uriImgLeft")
    val zipperLeft: String = "",

    @SerializedName("uriImgRight")
    val zipperRight: String = ""
)
