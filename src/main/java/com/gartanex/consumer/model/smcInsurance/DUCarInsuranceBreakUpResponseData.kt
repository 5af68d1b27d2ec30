/*
 * Carries a premium break-up as five lists of InsuranceComponentBreakUpData, and each list
 * defaults to empty when the JSON lacks its key. The lists are written to an Android Parcel by
 * hand. writeToParcel emits each list as a size prefix followed by its elements.
 * CREATOR.createFromParcel reads the lists back in the same fixed order, so the two must change
 * together.
 */
package com.gartanex.consumer.model.smcInsurance

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.gartanex.consumer.model.smcInsurance.entity.InsuranceComponentBreakUpData
import kotlinx.parcelize.parcelableCreator

data class DUCarInsuranceBreakUpResponseData (

    @SerializedName("addons_cover")
    val addonsCover: List<InsuranceComponentBreakUpData> = emptyList(),
    @SerializedName("basic_cover")
    val basicCover: List<InsuranceComponentBreakUpData> = emptyList(),
    @SerializedName("discounts")
    val discounts: List<InsuranceComponentBreakUpData> = emptyList(),
    @SerializedName("premium")
    val premium: List<InsuranceComponentBreakUpData> = emptyList(),
    @SerializedName("total_premium")
    val totalPremium: List<InsuranceComponentBreakUpData> = emptyList()
) : Parcelable{

    /**
     * The lists are assigned purely by position: addons cover, basic cover, discounts, premium,
     * then total premium. Reordering here without changing the creator swaps or misreads lists. An
     * empty list writes only a zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addonsCover.size)
        addonsCover.forEach {
            // Elements are written inline with no type header, so their layout must match what the
            // creator for InsuranceComponentBreakUpData reads.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(basicCover.size)
        basicCover.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(discounts.size)
        discounts.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(premium.size)
        premium.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalPremium.size)
        totalPremium.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DUCarInsuranceBreakUpResponseData> {
            override fun createFromParcel(parcel: Parcel): DUCarInsuranceBreakUpResponseData {
                // Each block reads a count and then that many elements. For example, a count of 2
                // yields a two-item addonsCoverArray. A count of 0 skips the loop and leaves an
                // empty list.
                val size = parcel.readInt()
                val addonsCoverArray: ArrayList<InsuranceComponentBreakUpData> = ArrayList(size)
                for(i in 0 until size) {
                    addonsCoverArray.add(parcelableCreator<InsuranceComponentBreakUpData>().createFromParcel(parcel))
                }

                val secondSize = parcel.readInt()
                val basicCoverArray: ArrayList<InsuranceComponentBreakUpData> = ArrayList(secondSize)
                for(i in 0 until secondSize) {
                    basicCoverArray.add(parcelableCreator<InsuranceComponentBreakUpData>().createFromParcel(parcel))
                }
                val thirdSize = parcel.readInt()
                val discountsArray: ArrayList<InsuranceComponentBreakUpData> = ArrayList(thirdSize)
                for(i in 0 until thirdSize) {
                    discountsArray.add(parcelableCreator<InsuranceComponentBreakUpData>().createFromParcel(parcel))
                }
                val fourthSize = parcel.readInt()
                val premiumArray: ArrayList<InsuranceComponentBreakUpData> = ArrayList(fourthSize)
                for(i in 0 until fourthSize) {
                    premiumArray.add(parcelableCreator<InsuranceComponentBreakUpData>().createFromParcel(parcel))
                }
                val fifthSize = parcel.readInt()
                val totalPremiumArray: ArrayList<InsuranceComponentBreakUpData> = ArrayList(fifthSize)
                for(i in 0 until fifthSize) {
                    totalPremiumArray.add(parcelableCreator<InsuranceComponentBreakUpData>().createFromParcel(parcel))
                }
                // The arguments are positional and follow the constructor's declaration order,
                // matching the read order.
                return DUCarInsuranceBreakUpResponseData(
                    addonsCoverArray, basicCoverArray, discountsArray, premiumArray, totalPremiumArray)
            }

            // Returns an array of the requested size with every slot null, for the caller to fill.
            override fun newArray(size: Int): Array<DUCarInsuranceBreakUpResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
