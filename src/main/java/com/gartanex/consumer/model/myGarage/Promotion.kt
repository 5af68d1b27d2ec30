/*
 * Holds the texts, colour, redirect link and upselling flag of a promotion dialog, read from JSON
 * by Gson and passed between Android components as a Parcelable. writeToParcel writes seven
 * strings and then an int, and the nested Creator reads them back in that same order, so the two
 * must always change together.
 */
package com.gartanex.consumer.model.myGarage

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Data model class for a promotion.
 */
data class Promotion(

        @SerializedName("dialog_title")
        var dialogTitle: String,

        @SerializedName("text")
        var displayText: String,

        @SerializedName("button_text")
        var dialogButtonText: String,

        @SerializedName("redirect_url_title")
        var redirectUrlTitle: String,

        @SerializedName("redirect_url")

        var redirectUrl: String,

        @SerializedName("dialog_text")
        var dialogText: String,

        @SerializedName("text_colour")
        var textColor: String,

        @SerializedName("upselling")
        var isRedirect: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dialogTitle)
        parcel.writeString(displayText)
        parcel.writeString(dialogButtonText)
        parcel.writeString(redirectUrlTitle)
        parcel.writeString(redirectUrl)
        parcel.writeString(dialogText)
        parcel.writeString(textColor)
        // A Boolean is stored as an int: true is written as 1 and false as 0, and createFromParcel
        // maps any nonzero value back to true.
        parcel.writeInt(if (isRedirect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            // Each !! throws if a string slot reads back null; because every property is non-null,
            // writeToParcel never writes one.
            return Promotion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = Creator()
    }

}
