/*
 * Holds a question and answer with two tags, filled by Gson from JSON and passed between Android
 * components as a Parcelable whose writer and creator must agree on field order.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Faq(
    var answer: String? = null,
    @SerializedName("channel_tag")
    var channelTag: String? = null,
    @SerializedName("faq_tag")
    var faqTag: String? = null,
    var question: String? = null
) : Parcelable {
    /**
     * Writes the four strings in constructor order; createFromParcel reads them back by position,
     * so reordering either side swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(channelTag)
        parcel.writeString(faqTag)
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Faq> {
        /**
         * Reads in the written order: answer, channelTag, faqTag, question.
         */
        override fun createFromParcel(parcel: Parcel): Faq {
            return Faq(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }
}
