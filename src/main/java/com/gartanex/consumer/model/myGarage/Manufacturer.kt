/*
 * Carries a car's image, make, model and id, mapped from JSON by Gson through the @SerializedName
 * keys, and passes between Android components as a Parcelable that the nested Creator rebuilds.
 */
package com.gartanex.consumer.model.myGarage

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Manufacturer(
        @SerializedName("image")
        var carImage: String,

        @SerializedName("make")
        var carMake: String,

        @SerializedName("model")
        var carModel: String,

        @SerializedName("id")
        var manufacturerId: Int

):Parcelable{
    override fun describeContents(): Int  = 0

    /**
     * The field order here must match the reads in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carImage)
        dest.writeString(carMake)
        dest.writeString(carModel)
        dest.writeInt(manufacturerId)
    }

    class Creator : Parcelable.Creator<Manufacturer> {
        override fun createFromParcel(parcel: Parcel): Manufacturer {
            return Manufacturer(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Manufacturer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Manufacturer> = Creator()
    }
}
