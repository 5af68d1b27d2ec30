/*
 * Response model that Gson can fill through the SerializedName keys on backing fields, and that
 * Android components can pass to each other as a Parcelable. Writing puts four nullable strings in
 * a fixed order, then an int flag, then the nested error only when it exists. The private
 * constructor reads the values back in that same order, so both sides must change together.
 */
package com.gartanex.consumer.model

import android.os.Parcel
import android.os.Parcelable
import com.gartanex.consumer.model.rest.booking.DtsErrorResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class DtsDefaultResponse(val message: String? = null,
                              var status: String? = null,
                              var title: String? = null,
                              @field:SerializedName("sub_title") var subTitle: String? = null,
                              @field:SerializedName("error_message") var dtsErrorResponse: DtsErrorResponse? = null)
    : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DtsDefaultResponse> {
            override fun createFromParcel(parcel: Parcel) = DtsDefaultResponse(parcel)
            override fun newArray(size: Int): Array<DtsDefaultResponse?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<DtsErrorResponse>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // A flag of 0 marks a missing error, and the constructor turns it back into null. Any
        // other flag makes the constructor parse the nested DtsErrorResponse.
        if (dtsErrorResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dtsErrorResponse!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0
}
