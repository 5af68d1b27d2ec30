/*
 * Wraps a list of destinations plus a status string. It parcels them as an item count, then each
 * destination in turn, then the status. createFromParcel reads them back in that exact order and
 * hands each item to OutStationDestinationData.CREATOR, so the writer and reader must stay in
 * step.
 */
package com.gartanex.consumer.model

import android.os.Parcel
import android.os.Parcelable

data class OutStationDestinationResponse(
    val data: List<OutStationDestinationData>,
    val status: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many records to decode: for example, two
        // destinations write 2, then two records, then the status.
        dest.writeInt(data!!.size)
        for( i in data!!){
            i.writeToParcel(dest, flags)
        }
        dest.writeString(status)
    }
    class Creator : Parcelable.Creator<OutStationDestinationResponse> {
        override fun createFromParcel(source: Parcel): OutStationDestinationResponse {
            val dataArray:ArrayList<OutStationDestinationData>
            val data_size = source.readInt()
            dataArray = ArrayList(data_size)
            for( i in 0 until data_size){
                dataArray.add(OutStationDestinationData.CREATOR.createFromParcel(source))
            }
            val status = source.readString()!!
            return OutStationDestinationResponse(dataArray,status)
        }

        override fun newArray(size: Int): Array<OutStationDestinationResponse?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<OutStationDestinationResponse> = Creator()
    }

}
