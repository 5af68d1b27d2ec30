/*
 * Holds one plan's title and its benefit points, read from JSON by Gson, and carries them through
 * an Android Parcel. writeToParcel writes the list size, then each point through its own
 * writeToParcel, then the title. The Parcel constructor reads in the same order and uses the count
 * to call the point CREATOR once per entry.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DUSmcInsurerBenefitsDetailsData(
    @SerializedName("points")
    val points: List<DUSmcInsuranceBenefitsPointsData>,

    @SerializedName("title")
    val title: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<DUSmcInsuranceBenefitsPointsData>().apply {
            // For a written size of 3, this loop runs three times. Each createFromParcel must
            // consume exactly what one point wrote, or the title read after the loop lands on the
            // wrong data.
            repeat(parcel.readInt()) {
                add(DUSmcInsuranceBenefitsPointsData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(points.size)
        points.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR :
        Parcelable.Creator<com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData> {
        override fun createFromParcel(parcel: Parcel): com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData =
            com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData(parcel)

        override fun newArray(size: Int): Array<com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData?> =
            arrayOfNulls(size)
    }
}
