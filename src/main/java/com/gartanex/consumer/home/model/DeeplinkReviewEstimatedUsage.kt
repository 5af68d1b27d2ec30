/*
 * Holds one estimated-usage option that Gson reads from JSON, with Parcelable written by hand, so
 * writeToParcel and CREATOR must agree on field order and encoding.
 */
package com.gartanex.consumer.home.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DeeplinkReviewEstimatedUsage(
    @SerializedName("booking_type")
    val bookingType: String? = null,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("num_hrs")
    val numHrs: Int? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(bookingType)
        dest.writeString(display)
        // A nullable Int is written as a presence flag (0 absent, 1 present) and then the value,
        // so null and zero stay distinct.
        if (numHrs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numHrs)
        }
        if (isSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean is flagged and then stored as 1 or 0; for example, false writes 1 then 0
            // and reads back as false.
            dest.writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkReviewEstimatedUsage> {
        /**
         * Reads fields in the exact order they were written, and each flag read decides whether
         * the next int is consumed.
         */
        override fun createFromParcel(parcel: Parcel): DeeplinkReviewEstimatedUsage =
            DeeplinkReviewEstimatedUsage(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<DeeplinkReviewEstimatedUsage?> = arrayOfNulls(size)
    }
}
