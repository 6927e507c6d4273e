/*
 * Holds a fixed catalogue of 39 fluid presets and hands out either copies of all of them or one
 * preset's thumbnail. getListPreset returns copy() of each model, so callers that change items do
 * not change the shared list. getPreset compares names exactly and with case, takes the first
 * match and otherwise falls back to the first entry. For example, getPreset("Ink Drop") gives
 * R.drawable.preset_6, while "ink drop" matches nothing and gives R.drawable.preset_1. The
 * fallback reads presets[0], so the list must keep at least one entry.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.utils

import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.models.Status
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel

/**
 * The built-in fluid presets: each has a thumbnail (preset_N) and a settings file
 * assets/presets/<name>.txt that SettingsStorage reads.
 */
object CommonData {
    /**
     * Every entry is Status.FREE, and its fifth argument is false. The type repeats FEATURES, NEW,
     * TRENDING in that order, so preset_N is FEATURES when N divided by 3 leaves 1, NEW when it
     * leaves 2 and TRENDING when it leaves 0, which gives 13 of each; preset_20, for example, is
     * NEW. The fourth argument is true on exactly the NEW entries, preset_2, 5, 8 and on to 38.
     * All names differ, so getPreset's first match is its only match. Thumbnail ids follow list
     * order, with preset_1 at index 0.
     */
    private val presets = listOf(
        ThemeModel(R.drawable.preset_1, "Floating Flames", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_2, "Ocean Breeze", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_3, "Neon Smoke", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_4, "Lava Lamp", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_5, "Aurora Glow", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_6, "Ink Drop", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_7, "Candy Swirl", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_8, "Frozen Lake", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_9, "Solar Wind", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_10, "Deep Space", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_11, "Cherry Blossom", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_12, "Golden Hour", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_13, "Electric Blue", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_14, "Mint Fizz", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_15, "Purple Haze", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_16, "Sunset Stream", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_17, "Forest Mist", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_18, "Coral Reef", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_19, "Night Sky", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_20, "Rainbow Jelly", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_21, "Fire Dance", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_22, "Ice Crystal", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_23, "Magic Dust", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_24, "Cloud Drift", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_25, "Velvet Wave", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_26, "Copper Flow", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_27, "Emerald Veins", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_28, "Ruby Pulse", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_29, "Sapphire Storm", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_30, "Amber Trail", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_31, "Pastel Dream", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_32, "Smoky Quartz", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_33, "Citrus Splash", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_34, "Violet Vortex", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_35, "Tidal Pool", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_36, "Starlight", Status.FREE, false, false, TypePresetModel.TRENDING),
        ThemeModel(R.drawable.preset_37, "Desert Wind", Status.FREE, false, false, TypePresetModel.FEATURES),
        ThemeModel(R.drawable.preset_38, "Plasma Ring", Status.FREE, true, false, TypePresetModel.NEW),
        ThemeModel(R.drawable.preset_39, "Moonlit Water", Status.FREE, false, false, TypePresetModel.TRENDING)
    )

    /** A fresh list each call, so callers may mark items without touching the catalogue. */
    fun getListPreset(): List<ThemeModel> = presets.map { it.copy() }

    /** The thumbnail of the preset [name] (a drawable id), or the first preset's for an unknown name. */
    fun getPreset(name: String): Any =
        (presets.firstOrNull { it.name == name } ?: presets[0]).imagePreset
}
