/*
 * Wraps one onboarding point's text so Gson can fill it and Android can pass it through a Parcel,
 * writing and reading that single string in the same slot.
 */
package com.gartanex.consumer.model.home

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DUServicesOnboardingPointPojo(
    @SerializedName(value = "text") var text: String
    ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(text)
    }

    class Creator : Parcelable.Creator<DUServicesOnboardingPointPojo> {
        /**
         * The non-null assertion throws if the parcel holds a null string where text was written.
         */
        override fun createFromParcel(source: Parcel): DUServicesOnboardingPointPojo = DUServicesOnboardingPointPojo(source.readString()!!)
        override fun newArray(size: Int): Array<DUServicesOnboardingPointPojo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DUServicesOnboardingPointPojo> = Creator()
    }
}
