/*
 * Models a FASTag issuer, with its biller id, logo and name, that Gson reads from JSON and that
 * Android can pass between components as a Parcelable. writeToParcel and the nested Creator must
 * handle the three strings in the same order.
 */
package com.gartanex.consumer.model.fastagRecharge

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DUFasTagIssuerData(
    @field:SerializedName("biller_id")
    val billerId: String,
    @field:SerializedName("biller_logo")
    val billerLogo: String,
    @field:SerializedName("biller_name")
    val billerName: String
) : Parcelable {

    /**
     * Writes the strings in the order id, logo, name, which createFromParcel reads back in the
     * same order; a different order would put values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billerId)
        dest.writeString(billerLogo)
        dest.writeString(billerName)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DUFasTagIssuerData> {
        override fun createFromParcel(parcel: Parcel): DUFasTagIssuerData {
            // Each !! throws a NullPointerException if a null string was written for that field.
            return DUFasTagIssuerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DUFasTagIssuerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DUFasTagIssuerData> = Creator()
    }
}
