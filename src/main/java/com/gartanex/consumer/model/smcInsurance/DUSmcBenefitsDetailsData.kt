/*
 * Holds one benefit entry, read from JSON by Gson through the SerializedName keys, and lets it
 * travel in an Android Parcel. writeToParcel writes the four strings and then isSelected as 1 or
 * 0. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that
 * same order, so the selection flag survives the round trip.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DUSmcBenefitsDetailsData(
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_selected")
    var isSelected: Boolean = false
) : Parcelable {

    // Reads the fields in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        description = parcel.readString()!!,
        icon = parcel.readString()!!,
        slug = parcel.readString()!!,
        title = parcel.readString()!!,
        isSelected = parcel.readInt() != 0 // Read the Boolean as readInt() != 0
    )

    /**
     * Parcel fields have no keys and are read back by position, so any change to the order or
     * count of writes here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0) // Write the Boolean as int (1 or 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DUSmcBenefitsDetailsData> {
        override fun createFromParcel(parcel: Parcel): DUSmcBenefitsDetailsData {
            return DUSmcBenefitsDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<DUSmcBenefitsDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
