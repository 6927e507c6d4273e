/*
 * Describes one theme preset and writes it to and reads it from an Android Parcel in one fixed
 * field order, putting a 0/1 presence flag before each nullable field. fillConfig passes the
 * theme's name, with the given asset manager and config, to the settings loader.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import android.content.res.AssetManager
import android.os.Parcel
import android.os.Parcelable
import com.dradanex.Config
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.SettingsStorage
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel

data class ThemeModel(
    val imagePreset: Int = 0,
    val name: String = "",
    val isLock: Status = Status.LOCKED,
    val isNew: Boolean = false,

    var isSelected: Boolean? = false,
    var typePresetModel: TypePresetModel? = TypePresetModel.ALL,
    var isAds: Int = 1

):Parcelable{

    /**
     * Passes name as the preset identifier; both arguments go through unchanged, nulls included.
     */
    fun fillConfig(config: Config?, assetManager: AssetManager?) {
        SettingsStorage.loadConfigFromInternalPreset(name, assetManager, config)
    }

    /**
     * The write order must mirror the read order in createFromParcel, because a Parcel carries no
     * field names; enums travel as their constant names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imagePreset)
        dest.writeString(name)
        dest.writeString(isLock.name)
        dest.writeInt(if(isNew) 1 else 0)

        // Copied to a local so the var can be smart-cast; null writes only 0, and true writes 1
        // then 1.
        val selected = isSelected
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(selected) 1 else 0 )
        }

        val presetType = typePresetModel
        if (presetType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(presetType.name)
        }

        dest.writeInt(isAds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeModel> {
        override fun createFromParcel(parcel: Parcel): ThemeModel {
            // Kotlin evaluates arguments left to right, so these reads follow the write order; a 0
            // flag skips the value read entirely.
            return ThemeModel(
                parcel.readInt(),
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else TypePresetModel.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ThemeModel?> {
            return arrayOfNulls(size)
        }
    }
}
