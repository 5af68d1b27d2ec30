/*
 * Holds one destination's id, coordinates, minimum time and name, and turns them into an Android
 * Parcel and back. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, because a Parcel is read back in the sequence it was written. CREATOR is the static entry
 * the platform looks up to rebuild instances.
 */
package com.gartanex.consumer.model

import android.os.Parcel
import android.os.Parcelable

data class OutStationDestinationData(
    val destination_id: String,
    val latitude: Double,
    val longitude: Double,
    val minimum_time: Int,
    val name: String
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(destination_id)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(minimum_time)
        dest.writeString(name)
    }
    class Creator: Parcelable.Creator<OutStationDestinationData>{
        override fun createFromParcel(source: Parcel): OutStationDestinationData {
            // The !! makes a null string in the parcel throw NullPointerException instead of
            // building a record with a missing id or name.
            val destination_id = source.readString()!!
            val latitude = source.readDouble()
            val longitude = source.readDouble()
            val minimum_time = source.readInt()
            val name = source.readString()!!

            return OutStationDestinationData(
                    destination_id,
                    latitude,
                    longitude,
                    minimum_time,
                    name)
        }

        override fun newArray(size: Int): Array<OutStationDestinationData?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<OutStationDestinationData> = Creator()

    }
}
