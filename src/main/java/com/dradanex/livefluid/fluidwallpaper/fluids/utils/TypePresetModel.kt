package com.dradanex.livefluid.fluidwallpaper.fluids.utils

/**
 * Catalogue kinds: the tabs of the wallpaper screen and the type of each favourite.
 */
enum class TypePresetModel {
    ALL,
    NEW,
    TRENDING,
    FEATURES,
    WALLPAPER,
    VIDEO,
    ZIPPER
}
