/*
 * Describes one refund record that Gson fills from JSON keys and that Android can pass through a
 * Parcel. writeToParcel and CREATOR.createFromParcel form a matched pair. Each nullable list or
 * object is preceded by an int flag, 0 for null and 1 for present, and lists add a size and a flag
 * per element. Both methods must therefore visit the fields in the same order. Nested Detail,
 * Point and UserConfirmData values are written and read by their own parcel code inside this same
 * stream.
 */
package com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable with a null default, so a missing JSON key or an absent parcel value
 * leaves it null.
 */
data class Refund(
    @SerializedName("details")
    val details: List<Detail?>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("points")
    val points: List<Point?>? = null,
    @SerializedName("refund_amount")
    val refundAmount: String? = null,
    @SerializedName("rrn")
    val rrn: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("status_icon")
    val statusIcon: String? = null,
    @SerializedName("user_confirm_data")
    val userConfirmData: UserConfirmData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as a flag, then its size, then a flag and the element's own fields
        // for each entry; for example [d, null] becomes 1, 2, 1, <d's fields>, 0.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (element in details) {
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, flags)
                }
            }
        }
        // The flag is needed because writeInt has no way to encode a missing Int; the reader
        // returns null when it reads 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points.size)
            for (element in points) {
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, flags)
                }
            }
        }
        // writeString encodes null itself, so these four strings need no flag and are read back
        // with readString in exactly this order.
        parcel.writeString(this.refundAmount)
        parcel.writeString(this.rrn)
        parcel.writeString(this.status)
        parcel.writeString(this.statusIcon)
        if (userConfirmData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userConfirmData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Refund> {
        override fun createFromParcel(parcel: Parcel): Refund {
            val details: List<Detail?>?
            if (parcel.readInt() == 0) {
                details = null
            } else {
                // The size read from the stream presizes the list, and one element flag is
                // consumed per index before that element's data.
                val size = parcel.readInt()
                val innerList = ArrayList<Detail?>(size)
                for (indexInOuterList in 0 until size) {
                    if (parcel.readInt() == 0) {
                        innerList.add(null)
                    } else {
                        // parcelableCreator resolves Detail's Parcelable.Creator, which must read
                        // exactly the bytes Detail.writeToParcel wrote, or every later field is
                        // misaligned.
                        innerList.add(parcelableCreator<Detail>().createFromParcel(parcel))
                    }
                }
                details = innerList
            }
            val id: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val points: List<Point?>?
            if (parcel.readInt() == 0) {
                points = null
            } else {
                val size = parcel.readInt()
                val innerList = ArrayList<Point?>(size)
                for (indexInOuterList in 0 until size) {
                    if (parcel.readInt() == 0) {
                        innerList.add(null)
                    } else {
                        innerList.add(parcelableCreator<Point>().createFromParcel(parcel))
                    }
                }
                points = innerList
            }
            // Kotlin evaluates arguments in source order, so the named reads below run in the
            // order writeToParcel wrote them; reordering these arguments would shift the stream.
            return Refund(
                details,
                id,
                points,
                refundAmount = parcel.readString(),
                rrn = parcel.readString(),
                status = parcel.readString(),
                statusIcon = parcel.readString(),
                userConfirmData = if (parcel.readInt() == 0) {
                    null
                } else {
                    UserConfirmData.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Refund?> {
            return arrayOfNulls(size)
        }
    }


}
