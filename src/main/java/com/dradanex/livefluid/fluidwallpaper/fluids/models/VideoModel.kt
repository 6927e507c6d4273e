/*
 * Holds a video entry's name and URI, with its JSON keys fixed by SerializedName, and copies it
 * through an Android Parcel with the same layout in both directions: two strings, then the
 * selection flag and value, then the preset type's flag and name.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel

data class VideoModel(
    @SerializedName("name")
    var name: String,
    @SerializedName("uriVideo")
    var uriVideo: String,
    var isSelected: Boolean? = false,
    var typePresetModel: TypePresetModel? = TypePresetModel.VIDEO
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uriVideo)

        // The local copy allows the smart cast; false writes 1 then 0, and null writes a single 0.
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

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            // Reads run left to right in write order; valueOf throws if the stored name matches no
            // constant.
            return VideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else TypePresetModel.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
