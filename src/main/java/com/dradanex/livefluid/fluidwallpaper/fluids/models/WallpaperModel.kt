/*
 * Holds a wallpaper image entry's name and image URI, with its JSON keys fixed by SerializedName,
 * and copies it through an Android Parcel: two strings, then a presence flag and value for
 * isSelected, then a flag and the preset type's name.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel

data class WallpaperModel(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("uriImg")
    var uriImg: String = "",
    var isSelected: Boolean? = false,
    var typePresetModel: TypePresetModel? = TypePresetModel.WALLPAPER
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uriImg)

        // Copied locally so the var can be smart-cast; true writes 1 then 1, and null writes only
        // 0.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WallpaperModel> {
        override fun createFromParcel(parcel: Parcel): WallpaperModel {
            // Arguments are evaluated left to right, matching the write order; a 0 flag skips the
            // value read entirely.
            return WallpaperModel(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else TypePresetModel.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<WallpaperModel?> {
            return arrayOfNulls(size)
        }
    }
}
