/*
 * Holds a title, a list of Choice items and optional PopupData, which Refund nests as
 * userConfirmData. Gson maps it from JSON, and it can be sent through a Parcel. Its parcel stream
 * uses the same layout as Refund's: a 0/1 presence flag before each nullable list or object, then
 * a size and a per-element flag for the list. writeToParcel and createFromParcel must therefore
 * keep choices, popupData and title in that order.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * popupData and title are var and can change after parsing, while the choices reference stays
 * fixed.
 */
data class UserConfirmData(
    @SerializedName("choices")
    val choices: List<Choice?>? = null,
    @SerializedName("popup_data")
    var popupData: PopupData? = null,
    @SerializedName("title")
    var title: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (choices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choices.size)
            for (element in choices) {
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, flags)
                }
            }
        }
        // Copies the mutable property into a local so Kotlin can smart-cast it to non-null for the
        // call below.
        val popupData = this.popupData
        if (popupData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            popupData.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.title)
    }

    companion object CREATOR : Parcelable.Creator<UserConfirmData> {
        override fun createFromParcel(parcel: Parcel): UserConfirmData {
            val choices: List<Choice?>?
            if (parcel.readInt() == 0) {
                choices = null
            } else {
                val size = parcel.readInt()
                val innerList = ArrayList<Choice?>(size)
                for (indexInOuterList in 0 until size) {
                    if (parcel.readInt() == 0) {
                        innerList.add(null)
                    } else {
                        innerList.add(parcelableCreator<Choice>().createFromParcel(parcel))
                    }
                }
                choices = innerList
            }
            // Arguments are evaluated left to right, so choices, popupData and title are read in
            // the same order they were written.
            return UserConfirmData(
                choices,
                popupData = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PopupData>().createFromParcel(parcel)
                },
                title = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserConfirmData?> {
            return arrayOfNulls(size)
        }
    }


}
