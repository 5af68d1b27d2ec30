/*
 * Describes one service entry that Gson reads from JSON and that Android passes between components
 * as a Parcelable. writeToParcel and createFromParcel must handle fields in exactly the same
 * order, because a Parcel is read in sequence with no field names. Each nullable non-string field
 * is written as a presence flag (0 for null, 1 otherwise). The value follows only when the flag is
 * 1, and the reader checks the flag before reading.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Service(@field:SerializedName("image_slug") var imageSlug: String?, @field:SerializedName("image_url") var imageUrl: String?, @field:SerializedName("name") var name: String?, @field:SerializedName("redirect_url") var redirectUrl: String?, @field:SerializedName("screen_name") var screenName: String?, @field:SerializedName("provider_name") var providerName: String?, @field:SerializedName("car_required") var isCarRequired: Boolean?, @field:SerializedName("onboarding_slug") var onBoardingSlug: String?,
                   @field:SerializedName("onboarding_data") var onboardingData: DUServicesOnboardingPojo?,
                   @field:SerializedName("car_type") var carType: Int?,
                   @field:SerializedName("category_id") var categoryId: Int?,
                   @field:SerializedName("label_id") val labelId: Int,
                   @field:SerializedName("label_name") val labelName: String) : Parcelable {

    /**
     * Strings are written directly because writeString accepts null, so only the Boolean, nested
     * object and Int fields use the flag scheme.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageSlug)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(redirectUrl)
        dest.writeString(screenName)
        dest.writeString(providerName)
        // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0.
        if (isCarRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCarRequired == true) 1 else 0)
        }
        dest.writeString(onBoardingSlug)
        if (onboardingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its own fields inline, so its CREATOR must read them back
            // from this same position.
            onboardingData?.writeToParcel(dest, flags)
        }
        if (carType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(carType ?: 0)
        }
        if (categoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            categoryId?.let { dest.writeInt(it) }
        }
        // labelId and labelName are non-null, so they are written without a flag.
        dest.writeInt(labelId)
        dest.writeString(labelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        /**
         * Mirrors writeToParcel step by step, so adding or reordering a field in only one of them
         * shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) : Service {
            return Service(
                    imageSlug = parcel.readString(),
                    imageUrl = parcel.readString(),
                    name = parcel.readString(),
                    redirectUrl = parcel.readString(),
                    screenName = parcel.readString(),
                    providerName = parcel.readString(),
                    isCarRequired = when (parcel.readInt()) {
                        // A zero flag means nothing more was written for this field, so no value
                        // is read.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    onBoardingSlug = parcel.readString(),
                    onboardingData = when (parcel.readInt()) {
                        0 -> null
                        else -> DUServicesOnboardingPojo.CREATOR.createFromParcel(parcel)
                    },
                    carType = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    categoryId = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    labelId = parcel.readInt(),
                    labelName = parcel.readString()!!
            )
        }

        /**
         * Supplies the typed array that the Parcelable framework needs when it unparcels arrays of
         * Service.
         */
        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }

    }
}
