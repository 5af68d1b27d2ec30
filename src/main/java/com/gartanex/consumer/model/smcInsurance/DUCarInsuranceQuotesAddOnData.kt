/*
 * Holds one add-on option of a car insurance quote, filled from JSON by Gson through the
 * serialized names and carried between Android components as a Parcel. writeToParcel writes the
 * seven fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order, so both must change together.
 */
package com.gartanex.consumer.model.smcInsurance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DUCarInsuranceQuotesAddOnData(
        @SerializedName("badge")
        var badge: String = "",

        @SerializedName("description")
        var description: String = "",

        @SerializedName("icon")
        var icon: String = "",

        @SerializedName("is_selected")
        var isSelected: Boolean = false,

        @SerializedName("key")
        var key: String = "",

        @SerializedName("premium")
        var premium: Double = 0.0,

        @SerializedName("title")
        var title: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badge)
        dest.writeString(description)
        dest.writeString(icon)
        // The flag is written as an int, 1 or 0, and read back with any non-zero value meaning
        // true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(key)
        dest.writeDouble(premium)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DUCarInsuranceQuotesAddOnData> {
        /**
         * The reads mirror writeToParcel's order, and each !! throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): DUCarInsuranceQuotesAddOnData {
            return DUCarInsuranceQuotesAddOnData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DUCarInsuranceQuotesAddOnData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DUCarInsuranceQuotesAddOnData> = Creator()
    }
}
