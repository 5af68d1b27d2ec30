/*
 * Holds one proposal record decoded from JSON by Gson and lets it travel between Android
 * components as a Parcelable. Gson fills the constructor properties through the @SerializedName
 * keys, and a key absent from the JSON keeps the default shown, such as -1, 0.0, false, an empty
 * string or null. writeToParcel flattens the properties into a Parcel in one fixed sequence. The
 * nested Creator, exposed as the static CREATOR field, reads them back in that same sequence to
 * build a copy with the same values. Adding, removing or reordering a property therefore needs the
 * same change in three places: the constructor, writeToParcel and createFromParcel.
 */
package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * A data class representing the detailed data of proposal.
 */
data class ProposalExtraData(
        @SerializedName("AadharNo") val aadharNo: Any? = null,
        @SerializedName("ActualClientURL") val actualClientURL: Any? = null,
        @SerializedName("AlreadyExpired") val alreadyExpired: Boolean = false,
        @SerializedName("Antitheft") val antitheft: Double = 0.0,
        @SerializedName("AutoDiscount") val autoDiscount: Any? = null,
        @SerializedName("AutoMobileMembership") val autoMobileMembership: String = "",
        @SerializedName("autoMobileMembershipDetail") val autoMobileMembershipDetail: Any? = null,
        @SerializedName("AutoMobileMembershipName") val autoMobileMembershipName: String = "",
        @SerializedName("BasicOD") val basicOD: Double = 0.0,
        @SerializedName("BasicTP") val basicTP: Double = 0.0,
        @SerializedName("BuiltCngIDV") val builtCngIDV: Any? = null,
        @SerializedName("BusinessID") val businessID: Any? = null,
        @SerializedName("CNGLPGIDV") val cNGLPGIDV: Double = 0.0,
        @SerializedName("CNGLPGOD") val cNGLPGOD: Double = 0.0,
        @SerializedName("CNGLPGTP") val cNGLPGTP: Double = 0.0,
        @SerializedName("campaign_id") val campaignId: Any? = null,
        @SerializedName("chkCNGIDV") val chkCNGIDV: Boolean = false,
        @SerializedName("chkConsumables") val chkConsumables: Boolean = false,
        @SerializedName("chkDepreciation") val chkDepreciation: Boolean = false,
        @SerializedName("chkEngineProtector") val chkEngineProtector: Boolean = false,
        @SerializedName("chkInconvenienceAllowance") val chkInconvenienceAllowance: Boolean = false,
        @SerializedName("chkKeyReplacement") val chkKeyReplacement: Boolean = false,
        @SerializedName("chkLLToEmployee") val chkLLToEmployee: Boolean = false,
        @SerializedName("chkNCBProtection") val chkNCBProtection: Boolean = false,
        @SerializedName("chkPaidDriver") val chkPaidDriver: Boolean = false,
        @SerializedName("chkPassangerAssistance") val chkPassangerAssistance: Boolean = false,
        @SerializedName("chkPassengerCover") val chkPassengerCover: Boolean = false,
        @SerializedName("chkReturnToInvoice") val chkReturnToInvoice: Boolean = false,
        @SerializedName("chkRoadSideAssistance") val chkRoadSideAssistance: Boolean = false,
        @SerializedName("chkTPPDcover") val chkTPPDcover: Boolean = false,
        @SerializedName("chkTyreSecure") val chkTyreSecure: Boolean = false,
        @SerializedName("ClaimAmount") val claimAmount: Double = 0.0,
        @SerializedName("ClaimTaken") val claimTaken: Int = -1,
        @SerializedName("CommercialDiscount") val commercialDiscount: Any? = null,
        @SerializedName("ComprehensiveforFiveYear") val comprehensiveforFiveYear: Boolean = false,
        @SerializedName("ComprehensiveforThree_FiveYear") val comprehensiveforThreeFiveYear: Boolean = false,
        @SerializedName("Consumable") val consumable: Any? = null,
        @SerializedName("CorrelationId") val correlationId: String = "",
        @SerializedName("CurrentNCB") val currentNCB: Int = -1,
        @SerializedName("CustomerID") val customerID: Any? = null,
        @SerializedName("customeridvpercentage") val customeridvpercentage: Double = 0.0,
        @SerializedName("DetariffRate") val detariffRate: Any? = null,
        @SerializedName("discount_perc") val discountPerc: Any? = null,
        @SerializedName("edu_qualification") val eduQualification: Any? = null,
        @SerializedName("EnquiryNo") val enquiryNo: String = "",
        @SerializedName("ExShowRoomPrice") val exShowRoomPrice: Double = 0.0,
        @SerializedName("fleet_id") val fleetId: Any? = null,
        @SerializedName("GST_Number") val gSTNumber: Any? = null,
        @SerializedName("IDV") val iDV: Double = 0.0,
        @SerializedName("IDVElectrical") val iDVElectrical: Double = 0.0,
        @SerializedName("IDVLpgCng") val iDVLpgCng: Double = 0.0,
        @SerializedName("IDVNonElectrical") val iDVNonElectrical: Double = 0.0,
        @SerializedName("IDVofthevehicle") val iDVofthevehicle: Any? = null,
        @SerializedName("ISPACOVERODSELECTED") val iSPACOVERODSELECTED: String = "",
        @SerializedName("idvlowerlimit") val idvlowerlimit: Double = 0.0,
        @SerializedName("idvupperlimit") val idvupperlimit: Double = 0.0,
        @SerializedName("internalUseProperty") val internalUseProperty: Any? = null,
        @SerializedName("IsAntiTheft") val isAntiTheft: Boolean = false,
        @SerializedName("IsCNGLPG") val isCNGLPG: Boolean = false,
        @SerializedName("IsChangeAddress") val isChangeAddress: Boolean = false,
        @SerializedName("IsCorporate") val isCorporate: Boolean = false,
        @SerializedName("IsFactoryFitted") val isFactoryFitted: Any? = null,
        @SerializedName("IsNintyDaysExpired") val isNintyDaysExpired: Boolean = false,
        @SerializedName("isPUC") val isPUC: String = "",
        @SerializedName("IsPrevPolicyDetails") val isPrevPolicyDetails: Boolean = false,
        @SerializedName("LLDriver") val lLDriver: Int = -1,
        @SerializedName("LastName") val lastName: Any? = null,
        @SerializedName("ManufacturerID") val manufacturerID: String = "",
        @SerializedName("MaxIDV") val maxIDV: Double = 0.0,
        @SerializedName("MiddleName") val middleName: Any? = null,
        @SerializedName("MinIDV") val minIDV: Double = 0.0,
        @SerializedName("NCBAMOUNT") val nCBAMOUNT: Double = 0.0,
        @SerializedName("NetPremium") val netPremium: Double = 0.0,
        @SerializedName("NillperciationRate") val nillperciationRate: Any? = null,
        @SerializedName("NomineeRelation") val nomineeRelation: Any? = null,
        @SerializedName("OdDiscountAmt") val odDiscountAmt: Double = 0.0,
        @SerializedName("odOnly") val odOnly: Boolean = false,
        @SerializedName("OrderNo") val orderNo: Any? = null,
        @SerializedName("PACOVERYEAR") val pACOVERYEAR: Int = -1,
        @SerializedName("PAOwnerDriver") val pAOwnerDriver: Double = 0.0,
        @SerializedName("PAtoPassenger") val pAtoPassenger: Int = 0,
        @SerializedName("pDetariffObj_inout") val pDetariffObjInout: Any? = null,
        @SerializedName("pTransactionId") val pTransactionId: Int = -1,
        @SerializedName("pWeoMotPolicyIn_inout") val pWeoMotPolicyInInout: Any? = null,
        @SerializedName("PanNo") val panNo: Any? = null,
        @SerializedName("PanNumber") val panNumber: Any? = null,
        @SerializedName("PassengerCoverAmt") val passengerCoverAmt: Double = 0.0,
        @SerializedName("PassengerCoverSelectedIDV") val passengerCoverSelectedIDV: Int = -1,
        @SerializedName("PastYearClaimID") val pastYearClaimID: String = "",
        @SerializedName("PerAddressLine1") val perAddressLine1: String = "",
        @SerializedName("PerAddressLine2") val perAddressLine2: String = "",
        @SerializedName("PerAddressLine3") val perAddressLine3: String = "",
        @SerializedName("PerCityID") val perCityID: String = "",
        @SerializedName("PerCityName") val perCityName: String = "",
        @SerializedName("PerPinCode") val perPinCode: String = "",
        @SerializedName("PerStateID") val perStateID: String = "",
        @SerializedName("PerStateName") val perStateName: String = "",
        @SerializedName("Period") val period: Int = -1,
        @SerializedName("PosPolicyNo") val posPolicyNo: Any? = null,
        @SerializedName("pp_covertype_code") val ppCovertypeCode: Any? = null,
        @SerializedName("pp_covertype_name") val ppCovertypeName: Any? = null,
        @SerializedName("PrevPolicyType") val prevPolicyType: String = "",
        @SerializedName("PreviousInsurerAddModel") val previousInsurerAddModel: Any? = null,
        @SerializedName("PreviousNCB") val previousNCB: Int = -1,
        @SerializedName("previous_policy_type") val previousPolicyType: Any? = null,
        @SerializedName("pucnumber") val pucnumber: Any? = null,
        @SerializedName("pucvalidUpto") val pucvalidUpto: String = "",
        @SerializedName("QuoteNo") val quoteNo: String = "",
        @SerializedName("RTOId") val rTOId: String = "",
        @SerializedName("rating_logic") val ratingLogic: Any? = null,
        @SerializedName("RoadSideAss") val roadSideAss: Any? = null,
        @SerializedName("Salutation") val salutation: Any? = null,
        @SerializedName("SecurePlusRate") val securePlusRate: Any? = null,
        @SerializedName("SecurePremiumRate") val securePremiumRate: Any? = null,
        @SerializedName("ServiceTax") val serviceTax: String = "",
        @SerializedName("TPPolicyEndDate") val tPPolicyEndDate: Any? = null,
        @SerializedName("TPPolicyInsurer") val tPPolicyInsurer: Any? = null,
        @SerializedName("TPPolicyNumber") val tPPolicyNumber: Any? = null,
        @SerializedName("TPPolicyStartDate") val tPPolicyStartDate: Any? = null,
        @SerializedName("ThirdPartyCover") val thirdPartyCover: Boolean = false,
        @SerializedName("Token") val token: Any? = null,
        @SerializedName("TotalOD") val totalOD: Double = 0.0,
        @SerializedName("TotalPremium") val totalPremium: Double = 0.0,
        @SerializedName("TotalTP") val totalTP: Double = 0.0,
        @SerializedName("TowingAndRelated") val towingAndRelated: Any? = null,
        @SerializedName("TransactionID") val transactionID: Any? = null,
        @SerializedName("TypeOfPolicy") val typeOfPolicy: Int = -1,
        @SerializedName("TypeofMotor") val typeofMotor: Int = -1,
        @SerializedName("UNIQUEID") val uNIQUEID: Any? = null,
        @SerializedName("UniqueRequestID") val uniqueRequestID: Any? = null,
        @SerializedName("Uw_DisDb") val uwDisDb: Any? = null,
        @SerializedName("uw_discount") val uwDiscount: Any? = null,
        @SerializedName("uw_load") val uwLoad: Any? = null,
        @SerializedName("uw_loading_discount") val uwLoadingDiscount: Any? = null,
        @SerializedName("uw_loading_discount_flag") val uwLoadingDiscountFlag: Any? = null,
        @SerializedName("vEncryptedLogin") val vEncryptedLogin: Any? = null,
        @SerializedName("vEncryptedPassword") val vEncryptedPassword: Any? = null,
        @SerializedName("vRanKey") val vRanKey: Any? = null,
        @SerializedName("vWorkFlowID") val vWorkFlowID: Any? = null,
        @SerializedName("VariantID") val variantID: String = "",
        @SerializedName("VehicleCode") val vehicleCode: String = "",
        @SerializedName("VehicleFinanceCity") val vehicleFinanceCity: Any? = null,
        @SerializedName("VehicleFinanceType") val vehicleFinanceType: Any? = null,
        @SerializedName("VehicleID") val vehicleID: String = "",
        @SerializedName("VehicleInstCity") val vehicleInstCity: Any? = null,
        @SerializedName("VehicleInstName") val vehicleInstName: Any? = null,
        @SerializedName("VehicleRegisteredon") val vehicleRegisteredon: Any? = null,
        @SerializedName("Vehiclefinance") val vehiclefinance: Any? = null,
        @SerializedName("Version_No") val versionNo: Any? = null,
        @SerializedName("VoluntaryAmount") val voluntaryAmount: Double = 0.0,
        @SerializedName("VoluntaryDiscountAmt") val voluntaryDiscountAmt: Double = 0.0,
        @SerializedName("ZeroDepth") val zeroDepth: Int = -1
) : Parcelable {

    // Writes the properties in declaration order, using one of three encodings chosen by the
    // Kotlin type. A Boolean becomes an Int of 1 or 0, an Int, Double or String uses the matching
    // typed write, and an Any? goes through writeValue. Parcel keeps no field names, so the reader
    // knows a value only by its position. createFromParcel must consume exactly this sequence, and
    // a write added here without the matching read shifts every later value into the wrong
    // property or the wrong type. flags is not consulted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type tag before the value. An Any? field may therefore hold null, a
        // String, a number, a Boolean or a list or map built by Gson, and readValue restores the
        // same kind. A value of a type Parcel cannot tag makes writeValue throw a RuntimeException
        // instead of writing.
        parcel.writeValue(aadharNo)
        parcel.writeValue(actualClientURL)
        // Booleans are stored as Ints here. alreadyExpired = true is written as 1, and the reader
        // turns it back with readInt() != 0, giving true; false goes out as 0 and returns false.
        parcel.writeInt(if (alreadyExpired) 1 else 0)
        // Double properties have non-null Kotlin types, so writeDouble needs no null marker. A
        // JSON key that was absent leaves 0.0, which is written and read back as 0.0 like any
        // other number.
        parcel.writeDouble(antitheft)
        parcel.writeValue(autoDiscount)
        // String properties go through writeString and are read back with readString()!!, which
        // throws NullPointerException when the string read is null. These properties must
        // therefore hold a non-null value when written, and the empty-string default satisfies
        // that.
        parcel.writeString(autoMobileMembership)
        parcel.writeValue(autoMobileMembershipDetail)
        parcel.writeString(autoMobileMembershipName)
        parcel.writeDouble(basicOD)
        parcel.writeDouble(basicTP)
        parcel.writeValue(builtCngIDV)
        parcel.writeValue(businessID)
        parcel.writeDouble(cNGLPGIDV)
        parcel.writeDouble(cNGLPGOD)
        parcel.writeDouble(cNGLPGTP)
        parcel.writeValue(campaignId)
        // The fifteen chk flags from chkCNGIDV to chkTyreSecure are written back to back as 1 or 0
        // and read in the same order. Swapping two of these lines on one side only would still
        // parse without error, but it would exchange the two flags' values, because both slots are
        // plain Ints.
        parcel.writeInt(if (chkCNGIDV) 1 else 0)
        parcel.writeInt(if (chkConsumables) 1 else 0)
        parcel.writeInt(if (chkDepreciation) 1 else 0)
        parcel.writeInt(if (chkEngineProtector) 1 else 0)
        parcel.writeInt(if (chkInconvenienceAllowance) 1 else 0)
        parcel.writeInt(if (chkKeyReplacement) 1 else 0)
        parcel.writeInt(if (chkLLToEmployee) 1 else 0)
        parcel.writeInt(if (chkNCBProtection) 1 else 0)
        parcel.writeInt(if (chkPaidDriver) 1 else 0)
        parcel.writeInt(if (chkPassangerAssistance) 1 else 0)
        parcel.writeInt(if (chkPassengerCover) 1 else 0)
        parcel.writeInt(if (chkReturnToInvoice) 1 else 0)
        parcel.writeInt(if (chkRoadSideAssistance) 1 else 0)
        parcel.writeInt(if (chkTPPDcover) 1 else 0)
        parcel.writeInt(if (chkTyreSecure) 1 else 0)
        parcel.writeDouble(claimAmount)
        // claimTaken defaults to -1 rather than 0, and writeInt carries the sign unchanged. A
        // proposal whose JSON lacked ClaimTaken therefore comes back from the parcel still holding
        // -1, distinct from an explicit 0.
        parcel.writeInt(claimTaken)
        parcel.writeValue(commercialDiscount)
        parcel.writeInt(if (comprehensiveforFiveYear) 1 else 0)
        parcel.writeInt(if (comprehensiveforThreeFiveYear) 1 else 0)
        parcel.writeValue(consumable)
        // Here a String follows an Any? and precedes an Int. The reader must call readValue,
        // readString and readInt in that same order, since each typed read consumes only the bytes
        // its own type occupies.
        parcel.writeString(correlationId)
        parcel.writeInt(currentNCB)
        parcel.writeValue(customerID)
        parcel.writeDouble(customeridvpercentage)
        parcel.writeValue(detariffRate)
        parcel.writeValue(discountPerc)
        parcel.writeValue(eduQualification)
        parcel.writeString(enquiryNo)
        parcel.writeDouble(exShowRoomPrice)
        parcel.writeValue(fleetId)
        parcel.writeValue(gSTNumber)
        // The four IDV doubles, iDV through iDVNonElectrical, each take their own slot.
        // iDVofthevehicle right after them is Any? and uses writeValue, so its type tag sits
        // between those doubles and iSPACOVERODSELECTED.
        parcel.writeDouble(iDV)
        parcel.writeDouble(iDVElectrical)
        parcel.writeDouble(iDVLpgCng)
        parcel.writeDouble(iDVNonElectrical)
        parcel.writeValue(iDVofthevehicle)
        parcel.writeString(iSPACOVERODSELECTED)
        parcel.writeDouble(idvlowerlimit)
        parcel.writeDouble(idvupperlimit)
        parcel.writeValue(internalUseProperty)
        parcel.writeInt(if (isAntiTheft) 1 else 0)
        parcel.writeInt(if (isCNGLPG) 1 else 0)
        parcel.writeInt(if (isChangeAddress) 1 else 0)
        parcel.writeInt(if (isCorporate) 1 else 0)
        // isFactoryFitted is Any? rather than Boolean, so it is not turned into 1 or 0. writeValue
        // keeps whatever type Gson produced for it: a JSON true comes back as a Boolean, and a
        // JSON string comes back as a String.
        parcel.writeValue(isFactoryFitted)
        parcel.writeInt(if (isNintyDaysExpired) 1 else 0)
        // isPUC is a String, not a Boolean, so it uses writeString. Unlike the is-prefixed Boolean
        // properties around it, it falls under the non-null rule of readString()!!.
        parcel.writeString(isPUC)
        parcel.writeInt(if (isPrevPolicyDetails) 1 else 0)
        // lLDriver is a plain Int defaulting to -1. It always occupies exactly one Int slot,
        // whatever value it holds.
        parcel.writeInt(lLDriver)
        parcel.writeValue(lastName)
        parcel.writeString(manufacturerID)
        parcel.writeDouble(maxIDV)
        parcel.writeValue(middleName)
        parcel.writeDouble(minIDV)
        parcel.writeDouble(nCBAMOUNT)
        parcel.writeDouble(netPremium)
        parcel.writeValue(nillperciationRate)
        parcel.writeValue(nomineeRelation)
        parcel.writeDouble(odDiscountAmt)
        parcel.writeInt(if (odOnly) 1 else 0)
        parcel.writeValue(orderNo)
        parcel.writeInt(pACOVERYEAR)
        parcel.writeDouble(pAOwnerDriver)
        // pAtoPassenger defaults to 0, while the neighbouring Int properties pACOVERYEAR and
        // pTransactionId default to -1. The parcel copies whichever value is present, so a missing
        // PAtoPassenger key reads back as 0, not -1.
        parcel.writeInt(pAtoPassenger)
        parcel.writeValue(pDetariffObjInout)
        parcel.writeInt(pTransactionId)
        parcel.writeValue(pWeoMotPolicyInInout)
        // panNo and panNumber come from two different JSON keys, PanNo and PanNumber, and occupy
        // two separate slots. Both are written even when null, because writeValue stores a null
        // tag rather than skipping, which keeps later positions aligned.
        parcel.writeValue(panNo)
        parcel.writeValue(panNumber)
        parcel.writeDouble(passengerCoverAmt)
        parcel.writeInt(passengerCoverSelectedIDV)
        parcel.writeString(pastYearClaimID)
        // The eight per-prefixed address strings from perAddressLine1 to perStateName are written
        // consecutively, and createFromParcel reads them in this exact order. Reordering them on
        // one side only would swap city, state and pin code values with no error raised, since
        // every slot is a String.
        parcel.writeString(perAddressLine1)
        parcel.writeString(perAddressLine2)
        parcel.writeString(perAddressLine3)
        parcel.writeString(perCityID)
        parcel.writeString(perCityName)
        parcel.writeString(perPinCode)
        parcel.writeString(perStateID)
        parcel.writeString(perStateName)
        // period is an Int defaulting to -1. Because it is written with writeInt rather than
        // writeValue, it can never be null here and always takes exactly one Int slot.
        parcel.writeInt(period)
        parcel.writeValue(posPolicyNo)
        parcel.writeValue(ppCovertypeCode)
        parcel.writeValue(ppCovertypeName)
        parcel.writeString(prevPolicyType)
        parcel.writeValue(previousInsurerAddModel)
        // previousNCB sits between prevPolicyType, a String, and previousPolicyType, an Any?. The
        // similarly named policy-type properties use different encodings because their Kotlin
        // types differ, so each must be read with its matching call.
        parcel.writeInt(previousNCB)
        parcel.writeValue(previousPolicyType)
        parcel.writeValue(pucnumber)
        parcel.writeString(pucvalidUpto)
        parcel.writeString(quoteNo)
        parcel.writeString(rTOId)
        parcel.writeValue(ratingLogic)
        parcel.writeValue(roadSideAss)
        parcel.writeValue(salutation)
        parcel.writeValue(securePlusRate)
        parcel.writeValue(securePremiumRate)
        parcel.writeString(serviceTax)
        parcel.writeValue(tPPolicyEndDate)
        parcel.writeValue(tPPolicyInsurer)
        parcel.writeValue(tPPolicyNumber)
        parcel.writeValue(tPPolicyStartDate)
        // thirdPartyCover is another Boolean flattened to 1 or 0. The token written after it is
        // Any?, so the encoding switches back to writeValue at the next slot.
        parcel.writeInt(if (thirdPartyCover) 1 else 0)
        parcel.writeValue(token)
        parcel.writeDouble(totalOD)
        parcel.writeDouble(totalPremium)
        parcel.writeDouble(totalTP)
        parcel.writeValue(towingAndRelated)
        parcel.writeValue(transactionID)
        // typeOfPolicy and typeofMotor are separate Int slots, each defaulting to -1. Their
        // near-identical names make them easy to swap by mistake, and a swap would still parse
        // cleanly.
        parcel.writeInt(typeOfPolicy)
        parcel.writeInt(typeofMotor)
        // The eleven Any? properties from uNIQUEID to vWorkFlowID all use writeValue. Each costs a
        // type tag plus its payload, so its size in the parcel depends on the runtime type Gson
        // chose, not on the declaration.
        parcel.writeValue(uNIQUEID)
        parcel.writeValue(uniqueRequestID)
        parcel.writeValue(uwDisDb)
        parcel.writeValue(uwDiscount)
        parcel.writeValue(uwLoad)
        parcel.writeValue(uwLoadingDiscount)
        parcel.writeValue(uwLoadingDiscountFlag)
        parcel.writeValue(vEncryptedLogin)
        parcel.writeValue(vEncryptedPassword)
        parcel.writeValue(vRanKey)
        parcel.writeValue(vWorkFlowID)
        // variantID and vehicleCode are Strings, so they must be non-null here to survive the
        // readString()!! on the other side.
        parcel.writeString(variantID)
        parcel.writeString(vehicleCode)
        // vehicleFinanceCity and vehicleFinanceType are Any?, while vehicleID after them is a
        // String. The encoding switches from writeValue to writeString and back, and the reader
        // mirrors each switch line for line.
        parcel.writeValue(vehicleFinanceCity)
        parcel.writeValue(vehicleFinanceType)
        parcel.writeString(vehicleID)
        parcel.writeValue(vehicleInstCity)
        parcel.writeValue(vehicleInstName)
        parcel.writeValue(vehicleRegisteredon)
        parcel.writeValue(vehiclefinance)
        parcel.writeValue(versionNo)
        // voluntaryAmount and voluntaryDiscountAmt are the last two Double slots, written raw with
        // no null marker and read back with readDouble in the same order.
        parcel.writeDouble(voluntaryAmount)
        parcel.writeDouble(voluntaryDiscountAmt)
        // zeroDepth is written last and read last. A new property appended to the constructor
        // needs its write after this line and its read after zeroDepth in createFromParcel;
        // otherwise the parcelled copy comes back with that property's default.
        parcel.writeInt(zeroDepth)
    }

    // Returns 0 because writeToParcel writes no file descriptor. The bit mask would need
    // CONTENTS_FILE_DESCRIPTOR only if one were placed in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds instances from a Parcel. It is a separate named class, and the instance Android
    // looks up is the one stored in CREATOR below.
    class Creator : Parcelable.Creator<ProposalExtraData> {
        /**
         * Reads each value with the same typed call that wrote it, in the same order. It uses
         * readInt() != 0 for Boolean flags, readInt, readDouble and readString()!! for primitives
         * and strings, and readValue for Any?. The class loader of ProposalExtraData is passed to
         * readValue, which uses it to resolve the class of any Parcelable or Serializable value it
         * meets; strings, numbers, lists and maps do not need it.
         */
        override fun createFromParcel(parcel: Parcel): ProposalExtraData {
            // Kotlin evaluates arguments in the order they appear at the call site, even when they
            // are named, so the order of this list is the read order and must match writeToParcel
            // line for line. Since every parameter is supplied, none of the constructor defaults
            // apply to a parcelled copy.
            return ProposalExtraData(
                    aadharNo = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    actualClientURL = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    alreadyExpired = parcel.readInt() != 0,
                    antitheft = parcel.readDouble(),
                    autoDiscount = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    autoMobileMembership = parcel.readString()!!,
                    autoMobileMembershipDetail = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    autoMobileMembershipName = parcel.readString()!!,
                    basicOD = parcel.readDouble(),
                    basicTP = parcel.readDouble(),
                    builtCngIDV = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    businessID = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    cNGLPGIDV = parcel.readDouble(),
                    cNGLPGOD = parcel.readDouble(),
                    cNGLPGTP = parcel.readDouble(),
                    campaignId = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    chkCNGIDV = parcel.readInt() != 0,
                    chkConsumables = parcel.readInt() != 0,
                    chkDepreciation = parcel.readInt() != 0,
                    chkEngineProtector = parcel.readInt() != 0,
                    chkInconvenienceAllowance = parcel.readInt() != 0,
                    chkKeyReplacement = parcel.readInt() != 0,
                    chkLLToEmployee = parcel.readInt() != 0,
                    chkNCBProtection = parcel.readInt() != 0,
                    chkPaidDriver = parcel.readInt() != 0,
                    chkPassangerAssistance = parcel.readInt() != 0,
                    chkPassengerCover = parcel.readInt() != 0,
                    chkReturnToInvoice = parcel.readInt() != 0,
                    chkRoadSideAssistance = parcel.readInt() != 0,
                    chkTPPDcover = parcel.readInt() != 0,
                    chkTyreSecure = parcel.readInt() != 0,
                    claimAmount = parcel.readDouble(),
                    claimTaken = parcel.readInt(),
                    commercialDiscount = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    comprehensiveforFiveYear = parcel.readInt() != 0,
                    comprehensiveforThreeFiveYear = parcel.readInt() != 0,
                    consumable = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    correlationId = parcel.readString()!!,
                    currentNCB = parcel.readInt(),
                    customerID = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    customeridvpercentage = parcel.readDouble(),
                    detariffRate = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    discountPerc = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    eduQualification = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    enquiryNo = parcel.readString()!!,
                    exShowRoomPrice = parcel.readDouble(),
                    fleetId = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    gSTNumber = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    iDV = parcel.readDouble(),
                    iDVElectrical = parcel.readDouble(),
                    iDVLpgCng = parcel.readDouble(),
                    iDVNonElectrical = parcel.readDouble(),
                    iDVofthevehicle = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    iSPACOVERODSELECTED = parcel.readString()!!,
                    idvlowerlimit = parcel.readDouble(),
                    idvupperlimit = parcel.readDouble(),
                    internalUseProperty = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    isAntiTheft = parcel.readInt() != 0,
                    isCNGLPG = parcel.readInt() != 0,
                    isChangeAddress = parcel.readInt() != 0,
                    isCorporate = parcel.readInt() != 0,
                    isFactoryFitted = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    isNintyDaysExpired = parcel.readInt() != 0,
                    isPUC = parcel.readString()!!,
                    isPrevPolicyDetails = parcel.readInt() != 0,
                    lLDriver = parcel.readInt(),
                    lastName = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    manufacturerID = parcel.readString()!!,
                    maxIDV = parcel.readDouble(),
                    middleName = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    minIDV = parcel.readDouble(),
                    nCBAMOUNT = parcel.readDouble(),
                    netPremium = parcel.readDouble(),
                    nillperciationRate = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    nomineeRelation = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    odDiscountAmt = parcel.readDouble(),
                    odOnly = parcel.readInt() != 0,
                    orderNo = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    pACOVERYEAR = parcel.readInt(),
                    pAOwnerDriver = parcel.readDouble(),
                    pAtoPassenger = parcel.readInt(),
                    pDetariffObjInout = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    pTransactionId = parcel.readInt(),
                    pWeoMotPolicyInInout = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    panNo = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    panNumber = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    passengerCoverAmt = parcel.readDouble(),
                    passengerCoverSelectedIDV = parcel.readInt(),
                    pastYearClaimID = parcel.readString()!!,
                    perAddressLine1 = parcel.readString()!!,
                    perAddressLine2 = parcel.readString()!!,
                    perAddressLine3 = parcel.readString()!!,
                    perCityID = parcel.readString()!!,
                    perCityName = parcel.readString()!!,
                    perPinCode = parcel.readString()!!,
                    perStateID = parcel.readString()!!,
                    perStateName = parcel.readString()!!,
                    period = parcel.readInt(),
                    posPolicyNo = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    ppCovertypeCode = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    ppCovertypeName = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    prevPolicyType = parcel.readString()!!,
                    previousInsurerAddModel = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    previousNCB = parcel.readInt(),
                    previousPolicyType = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    pucnumber = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    pucvalidUpto = parcel.readString()!!,
                    quoteNo = parcel.readString()!!,
                    rTOId = parcel.readString()!!,
                    ratingLogic = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    roadSideAss = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    salutation = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    securePlusRate = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    securePremiumRate = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    serviceTax = parcel.readString()!!,
                    tPPolicyEndDate = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    tPPolicyInsurer = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    tPPolicyNumber = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    tPPolicyStartDate = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    thirdPartyCover = parcel.readInt() != 0,
                    token = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    totalOD = parcel.readDouble(),
                    totalPremium = parcel.readDouble(),
                    totalTP = parcel.readDouble(),
                    towingAndRelated = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    transactionID = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    typeOfPolicy = parcel.readInt(),
                    typeofMotor = parcel.readInt(),
                    uNIQUEID = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    uniqueRequestID = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    uwDisDb = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    uwDiscount = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    uwLoad = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    uwLoadingDiscount = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    uwLoadingDiscountFlag = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vEncryptedLogin = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vEncryptedPassword = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vRanKey = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vWorkFlowID = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    variantID = parcel.readString()!!,
                    vehicleCode = parcel.readString()!!,
                    vehicleFinanceCity = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vehicleFinanceType = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vehicleID = parcel.readString()!!,
                    vehicleInstCity = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vehicleInstName = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vehicleRegisteredon = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    vehiclefinance = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    versionNo = parcel.readValue(ProposalExtraData::class.java.classLoader),
                    voluntaryAmount = parcel.readDouble(),
                    voluntaryDiscountAmt = parcel.readDouble(),
                    zeroDepth = parcel.readInt())
        }

        /**
         * Allocates an array of nulls of the requested size for Parcel's typed-array reads, which
         * fill the elements afterwards. A size of 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<ProposalExtraData?> {
            return arrayOfNulls(size)
        }
    }

    // Parcelable requires a static CREATOR field on the class, and the companion object is where
    // Kotlin places it.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalExtraData> = Creator()
    }
}
