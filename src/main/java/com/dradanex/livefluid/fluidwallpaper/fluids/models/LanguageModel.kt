/*
 * One selectable language: names, uri, a Locale defaulting to English and a checked flag that
 * callers must supply.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import java.util.Locale

data class LanguageModel(
    var name: String = "",
    var rootName: String = "",
    var uri: String = "",
    var nativeName: String = "",
    var locale: Locale = Locale.ENGLISH,
    var isCheck: Boolean
)
