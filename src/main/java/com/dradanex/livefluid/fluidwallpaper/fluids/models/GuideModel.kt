/*
 * Carries a guide entry's title, subtext, image int and ad settings, and implements Parcelable by
 * hand. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import android.os.Parcel
import android.os.Parcelable

data class GuideModel(
    val title: String = "",
    val subText: String = "",
    val img: Int = 0,
    var strIdAds: List<String> = emptyList(),
    var remote: Boolean = false,
    var isAdsFullScr:Boolean = false
) : Parcelable {

    /**
     * Booleans are written as 1 or 0 ints. Adding or reordering a field here needs the same change
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subText)
        dest.writeInt(img)
        dest.writeStringList(strIdAds)
        dest.writeInt(if (remote) 1 else 0)
        dest.writeInt(if (isAdsFullScr) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuideModel> {
        override fun createFromParcel(parcel: Parcel): GuideModel {
            // Reads the fields back in write order, and any nonzero int becomes true. The !! calls
            // throw NullPointerException if a string or the list reads back as null.
            return GuideModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GuideModel?> {
            return arrayOfNulls(size)
        }
    }
}
