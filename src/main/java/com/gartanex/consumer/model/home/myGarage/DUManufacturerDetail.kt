/*
 * Manufacturer record that Gson fills from the keys make_logo, make and id, and that can pass
 * between Android components as a Parcelable. writeToParcel and Creator must keep the same field
 * order to round-trip correctly.
 */
package com.gartanex.consumer.model.home.myGarage

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class DUManufacturerDetail (
        @SerializedName("make_logo")
        var makeLogo: String,
        @SerializedName ("make")
        var manufacturerName: String,
        @SerializedName ("id")
        var manufacturerId: String
): Parcelable{
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        // The order here is makeLogo, manufacturerName, manufacturerId;
                        // createFromParcel reads positionally in that same order.
                        writeString(makeLogo)
                        writeString(manufacturerName)
                        writeString(manufacturerId)
                }
        }

        class Creator : Parcelable.Creator<DUManufacturerDetail> {
                /**
                 * Each !! throws NullPointerException if the string read back is null.
                 */
                override fun createFromParcel(source: Parcel): DUManufacturerDetail = DUManufacturerDetail(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!)
                override fun newArray(size: Int): Array<DUManufacturerDetail?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DUManufacturerDetail> = Creator()
        }
}
