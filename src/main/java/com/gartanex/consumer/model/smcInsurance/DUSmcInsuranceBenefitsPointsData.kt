/*
 * Gson model of one benefit line that is also Parcelable, so a list of them can travel in a
 * Bundle. The parcel holds only the text.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * One line of an insurer's benefits, parceled as its single string.
 */
data class DUSmcInsuranceBenefitsPointsData(
    @SerializedName("text")
    val text: String
) : Parcelable {
    /**
     * Reads back the one string writeToParcel wrote. The !! throws if that string is null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes it the static field that Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<DUSmcInsuranceBenefitsPointsData> {
        override fun createFromParcel(parcel: Parcel): DUSmcInsuranceBenefitsPointsData =
            DUSmcInsuranceBenefitsPointsData(parcel)

        override fun newArray(size: Int): Array<DUSmcInsuranceBenefitsPointsData?> = arrayOfNulls(size)
    }
}
