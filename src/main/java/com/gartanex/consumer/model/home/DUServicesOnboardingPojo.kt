/*
 * Carries an onboarding screen's call-to-action text, points, title, top image and vertical name,
 * filled by Gson and passed between Android components as a Parcelable. writeToParcel and the
 * Creator must keep the same field order, because the parcel stores no field names. The nested
 * points are written and read through their own class's parcel methods.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DUServicesOnboardingPojo(
    @SerializedName(value = "cta_text") var ctaText: String,
    @SerializedName(value = "points") var onBoardingPoints: List<DUServicesOnboardingPointPojo>,
    @SerializedName(value = "title") var title: String,
    @SerializedName(value = "top_image") var topImage: String,
    @SerializedName(value = "vertical_name") var verticalName: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(ctaText)
        // Count followed by each point's own parcel data, without per-item markers
        this.writeInt(onBoardingPoints.size)
        for (point in onBoardingPoints) {
            point.writeToParcel(this, flags)
        }
        this.writeString(title)
        this.writeString(topImage)
        this.writeString(verticalName)
    }

    class Creator : Parcelable.Creator<DUServicesOnboardingPojo> {
        override fun createFromParcel(source: Parcel): DUServicesOnboardingPojo {
            // Each !! read throws if the parcel holds a null string at that position.
            val ctaText = source.readString()!!
            // The count sizes the list and bounds the loop, so a count of 3 reads three point
            // strings before the title.
            val count = source.readInt()
            val points = ArrayList<DUServicesOnboardingPointPojo>(count)
            var i = 0
            while (i != count) {
                points.add(DUServicesOnboardingPointPojo.CREATOR.createFromParcel(source))
                i++
            }
            val title = source.readString()!!
            val topImage = source.readString()!!
            val verticalName = source.readString()!!
            return DUServicesOnboardingPojo(ctaText, points, title, topImage, verticalName)
        }

        override fun newArray(size: Int): Array<DUServicesOnboardingPojo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DUServicesOnboardingPojo> = Creator()
    }
}
