/*
 * Pairs a parent language with optional child languages, plus tree-view creation, expansion and
 * checked flags.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

data class LanguageTreeModel(
    var language: LanguageModel,
    var arrLanguage: MutableList<LanguageModel>? = null,
    var isCreatedTreeView: Boolean = false,
    var isExpanded: Boolean = false,
    var isCheck: Boolean
)
