/*
 * Carries a selected car's IDs, names, image, nickname, registration and transmission as nine
 * strings, and lets Android pass it between components through a Parcel. writeToParcel writes the
 * fields in constructor order, and the Creator reads them back in that same order, so adding,
 * removing or reordering a field means changing both together.
 */
package com.gartanex.consumer.model.home.myGarage

import android.os.Parcel
import android.os.Parcelable

data class DUSelectedCarDetails(var manufacturerId: String,
                                var manufacturer: String,
                                var model: String,
                                var modelId: String,
                                var fuelType: String,
                                var modelImage: String,
                                var nickName: String,
                                var regNumber: String,
                                var transmissionType: String): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(manufacturerId)
        dest.writeString(manufacturer)
        dest.writeString(model)
        dest.writeString(modelId)
        dest.writeString(fuelType)
        dest.writeString(modelImage)
        dest.writeString(nickName)
        dest.writeString(regNumber)
        dest.writeString(transmissionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DUSelectedCarDetails> {
        override fun createFromParcel(parcel: Parcel): DUSelectedCarDetails {
            // Kotlin evaluates arguments left to right, so each read fills the parameter whose
            // field was written at the same position.
            return DUSelectedCarDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DUSelectedCarDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for it when it
         * rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DUSelectedCarDetails> = Creator()
    }

}
