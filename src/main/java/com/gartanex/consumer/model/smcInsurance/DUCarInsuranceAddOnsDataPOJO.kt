/*
 * Holds one car insurance add-on that Gson parses from JSON and that can travel in an Android
 * Parcel. The Parcel constructor must read the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DUCarInsuranceAddOnsDataPOJO(
    @SerializedName("badge")
    val badge: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_selected")
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads the five strings in declaration order, then the int flag. Each !! throws if a string
     * slot holds null, so a parcel that writeToParcel did not write fails here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(badge)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(key)
        parcel.writeString(title)
        // The Boolean is stored as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt((if (isSelected) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DUCarInsuranceAddOnsDataPOJO> {
            override fun createFromParcel(parcel: Parcel): DUCarInsuranceAddOnsDataPOJO {
                return DUCarInsuranceAddOnsDataPOJO(parcel)
            }

            override fun newArray(size: Int): Array<DUCarInsuranceAddOnsDataPOJO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
