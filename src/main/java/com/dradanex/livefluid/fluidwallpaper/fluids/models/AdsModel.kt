/*
 * Holds one native ad with its id, which defaults to -1, its string ids and a loaded flag.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import com.google.android.gms.ads.nativead.NativeAd

data class AdsModel(var id: Int = -1, var nativeAd: NativeAd? = null, var strId: List<String> = emptyList(), var isLoaded: Boolean = false)
