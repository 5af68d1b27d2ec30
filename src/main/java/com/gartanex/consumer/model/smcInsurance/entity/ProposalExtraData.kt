package com.gartanex.consumer.model.smcInsurance.entity

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable

/**
 * A data class representing the detailed data of proposal.
 */
data class ProposalExtraData(
        @c_2("AadharNo") val aadharNo: Any? = null,
        @c_2("ActualClientURL") val actualClientURL: Any? = null,
        @c_2("AlreadyExpired") val alreadyExpired: Boolean = false,
        @c_2("Antitheft") val antitheft: Double = 0.0,
        @c_2("AutoDiscount") val autoDiscount: Any? = null,
        @c_2("AutoMobileMembership") val autoMobileMembership: String = "",
        @c_2("autoMobileMembershipDetail") val autoMobileMembershipDetail: Any? = null,
        @c_2("AutoMobileMembershipName") val autoMobileMembershipName: String = "",
        @c_2("BasicOD") val basicOD: Double = 0.0,
        @c_2("BasicTP") val basicTP: Double = 0.0,
        @c_2("BuiltCngIDV") val builtCngIDV: Any? = null,
        @c_2("BusinessID") val businessID: Any? = null,
        @c_2("CNGLPGIDV") val cNGLPGIDV: Double = 0.0,
        @c_2("CNGLPGOD") val cNGLPGOD: Double = 0.0,
        @c_2("CNGLPGTP") val cNGLPGTP: Double = 0.0,
        @c_2("campaign_id") val campaignId: Any? = null,
        @c_2("chkCNGIDV") val chkCNGIDV: Boolean = false,
        @c_2("chkConsumables") val chkConsumables: Boolean = false,
        @c_2("chkDepreciation") val chkDepreciation: Boolean = false,
        @c_2("chkEngineProtector") val chkEngineProtector: Boolean = false,
        @c_2("chkInconvenienceAllowance") val chkInconvenienceAllowance: Boolean = false,
        @c_2("chkKeyReplacement") val chkKeyReplacement: Boolean = false,
        @c_2("chkLLToEmployee") val chkLLToEmployee: Boolean = false,
        @c_2("chkNCBProtection") val chkNCBProtection: Boolean = false,
        @c_2("chkPaidDriver") val chkPaidDriver: Boolean = false,
        @c_2("chkPassangerAssistance") val chkPassangerAssistance: Boolean = false,
        @c_2("chkPassengerCover") val chkPassengerCover: Boolean = false,
        @c_2("chkReturnToInvoice") val chkReturnToInvoice: Boolean = false,
        @c_2("chkRoadSideAssistance") val chkRoadSideAssistance: Boolean = false,
        @c_2("chkTPPDcover") val chkTPPDcover: Boolean = false,
        @c_2("chkTyreSecure") val chkTyreSecure: Boolean = false,
        @c_2("ClaimAmount") val claimAmount: Double = 0.0,
        @c_2("ClaimTaken") val claimTaken: Int = -1,
        @c_2("CommercialDiscount") val commercialDiscount: Any? = null,
        @c_2("ComprehensiveforFiveYear") val comprehensiveforFiveYear: Boolean = false,
        @c_2("ComprehensiveforThree_FiveYear") val comprehensiveforThreeFiveYear: Boolean = false,
        @c_2("Consumable") val consumable: Any? = null,
        @c_2("CorrelationId") val correlationId: String = "",
        @c_2("CurrentNCB") val currentNCB: Int = -1,
        @c_2("CustomerID") val customerID: Any? = null,
        @c_2("customeridvpercentage") val customeridvpercentage: Double = 0.0,
        @c_2("DetariffRate") val detariffRate: Any? = null,
        @c_2("discount_perc") val discountPerc: Any? = null,
        @c_2("edu_qualification") val eduQualification: Any? = null,
        @c_2("EnquiryNo") val enquiryNo: String = "",
        @c_2("ExShowRoomPrice") val exShowRoomPrice: Double = 0.0,
        @c_2("fleet_id") val fleetId: Any? = null,
        @c_2("GST_Number") val gSTNumber: Any? = null,
        @c_2("IDV") val iDV: Double = 0.0,
        @c_2("IDVElectrical") val iDVElectrical: Double = 0.0,
        @c_2("IDVLpgCng") val iDVLpgCng: Double = 0.0,
        @c_2("IDVNonElectrical") val iDVNonElectrical: Double = 0.0,
        @c_2("IDVofthevehicle") val iDVofthevehicle: Any? = null,
        @c_2("ISPACOVERODSELECTED") val iSPACOVERODSELECTED: String = "",
        @c_2("idvlowerlimit") val idvlowerlimit: Double = 0.0,
        @c_2("idvupperlimit") val idvupperlimit: Double = 0.0,
        @c_2("internalUseProperty") val internalUseProperty: Any? = null,
        @c_2("IsAntiTheft") val isAntiTheft: Boolean = false,
        @c_2("IsCNGLPG") val isCNGLPG: Boolean = false,
        @c_2("IsChangeAddress") val isChangeAddress: Boolean = false,
        @c_2("IsCorporate") val isCorporate: Boolean = false,
        @c_2("IsFactoryFitted") val isFactoryFitted: Any? = null,
        @c_2("IsNintyDaysExpired") val isNintyDaysExpired: Boolean = false,
        @c_2("isPUC") val isPUC: String = "",
        @c_2("IsPrevPolicyDetails") val isPrevPolicyDetails: Boolean = false,
        @c_2("LLDriver") val lLDriver: Int = -1,
        @c_2("LastName") val lastName: Any? = null,
        @c_2("ManufacturerID") val manufacturerID: String = "",
        @c_2("MaxIDV") val maxIDV: Double = 0.0,
        @c_2("MiddleName") val middleName: Any? = null,
        @c_2("MinIDV") val minIDV: Double = 0.0,
        @c_2("NCBAMOUNT") val nCBAMOUNT: Double = 0.0,
        @c_2("NetPremium") val netPremium: Double = 0.0,
        @c_2("NillperciationRate") val nillperciationRate: Any? = null,
        @c_2("NomineeRelation") val nomineeRelation: Any? = null,
        @c_2("OdDiscountAmt") val odDiscountAmt: Double = 0.0,
        @c_2("odOnly") val odOnly: Boolean = false,
        @c_2("OrderNo") val orderNo: Any? = null,
        @c_2("PACOVERYEAR") val pACOVERYEAR: Int = -1,
        @c_2("PAOwnerDriver") val pAOwnerDriver: Double = 0.0,
        @c_2("PAtoPassenger") val pAtoPassenger: Int = 0,
        @c_2("pDetariffObj_inout") val pDetariffObjInout: Any? = null,
        @c_2("pTransactionId") val pTransactionId: Int = -1,
        @c_2("pWeoMotPolicyIn_inout") val pWeoMotPolicyInInout: Any? = null,
        @c_2("PanNo") val panNo: Any? = null,
        @c_2("PanNumber") val panNumber: Any? = null,
        @c_2("PassengerCoverAmt") val passengerCoverAmt: Double = 0.0,
        @c_2("PassengerCoverSelectedIDV") val passengerCoverSelectedIDV: Int = -1,
        @c_2("PastYearClaimID") val pastYearClaimID: String = "",
        @c_2("PerAddressLine1") val perAddressLine1: String = "",
        @c_2("PerAddressLine2") val perAddressLine2: String = "",
        @c_2("PerAddressLine3") val perAddressLine3: String = "",
        @c_2("PerCityID") val perCityID: String = "",
        @c_2("PerCityName") val perCityName: String = "",
        @c_2("PerPinCode") val perPinCode: String = "",
        @c_2("PerStateID") val perStateID: String = "",
        @c_2("PerStateName") val perStateName: String = "",
        @c_2("Period") val period: Int = -1,
        @c_2("PosPolicyNo") val posPolicyNo: Any? = null,
        @c_2("pp_covertype_code") val ppCovertypeCode: Any? = null,
        @c_2("pp_covertype_name") val ppCovertypeName: Any? = null,
        @c_2("PrevPolicyType") val prevPolicyType: String = "",
        @c_2("PreviousInsurerAddModel") val previousInsurerAddModel: Any? = null,
        @c_2("PreviousNCB") val previousNCB: Int = -1,
        @c_2("previous_policy_type") val previousPolicyType: Any? = null,
        @c_2("pucnumber") val pucnumber: Any? = null,
        @c_2("pucvalidUpto") val pucvalidUpto: String = "",
        @c_2("QuoteNo") val quoteNo: String = "",
        @c_2("RTOId") val rTOId: String = "",
        @c_2("rating_logic") val ratingLogic: Any? = null,
        @c_2("RoadSideAss") val roadSideAss: Any? = null,
        @c_2("Salutation") val salutation: Any? = null,
        @c_2("SecurePlusRate") val securePlusRate: Any? = null,
        @c_2("SecurePremiumRate") val securePremiumRate: Any? = null,
        @c_2("ServiceTax") val serviceTax: String = "",
        @c_2("TPPolicyEndDate") val tPPolicyEndDate: Any? = null,
        @c_2("TPPolicyInsurer") val tPPolicyInsurer: Any? = null,
        @c_2("TPPolicyNumber") val tPPolicyNumber: Any? = null,
        @c_2("TPPolicyStartDate") val tPPolicyStartDate: Any? = null,
        @c_2("ThirdPartyCover") val thirdPartyCover: Boolean = false,
        @c_2("Token") val token: Any? = null,
        @c_2("TotalOD") val totalOD: Double = 0.0,
        @c_2("TotalPremium") val totalPremium: Double = 0.0,
        @c_2("TotalTP") val totalTP: Double = 0.0,
        @c_2("TowingAndRelated") val towingAndRelated: Any? = null,
        @c_2("TransactionID") val transactionID: Any? = null,
        @c_2("TypeOfPolicy") val typeOfPolicy: Int = -1,
        @c_2("TypeofMotor") val typeofMotor: Int = -1,
        @c_2("UNIQUEID") val uNIQUEID: Any? = null,
        @c_2("UniqueRequestID") val uniqueRequestID: Any? = null,
        @c_2("Uw_DisDb") val uwDisDb: Any? = null,
        @c_2("uw_discount") val uwDiscount: Any? = null,
        @c_2("uw_load") val uwLoad: Any? = null,
        @c_2("uw_loading_discount") val uwLoadingDiscount: Any? = null,
        @c_2("uw_loading_discount_flag") val uwLoadingDiscountFlag: Any? = null,
        @c_2("vEncryptedLogin") val vEncryptedLogin: Any? = null,
        @c_2("vEncryptedPassword") val vEncryptedPassword: Any? = null,
        @c_2("vRanKey") val vRanKey: Any? = null,
        @c_2("vWorkFlowID") val vWorkFlowID: Any? = null,
        @c_2("VariantID") val variantID: String = "",
        @c_2("VehicleCode") val vehicleCode: String = "",
        @c_2("VehicleFinanceCity") val vehicleFinanceCity: Any? = null,
        @c_2("VehicleFinanceType") val vehicleFinanceType: Any? = null,
        @c_2("VehicleID") val vehicleID: String = "",
        @c_2("VehicleInstCity") val vehicleInstCity: Any? = null,
        @c_2("VehicleInstName") val vehicleInstName: Any? = null,
        @c_2("VehicleRegisteredon") val vehicleRegisteredon: Any? = null,
        @c_2("Vehiclefinance") val vehiclefinance: Any? = null,
        @c_2("Version_No") val versionNo: Any? = null,
        @c_2("VoluntaryAmount") val voluntaryAmount: Double = 0.0,
        @c_2("VoluntaryDiscountAmt") val voluntaryDiscountAmt: Double = 0.0,
        @c_2("ZeroDepth") val zeroDepth: Int = -1
) : Parcelable {

    // Writes every field in declaration order, and Creator.createFromParcel reads them back in the
    // same order. The Parcel holds no field names, only a flat sequence of values, so this order
    // is the format. Adding, removing or reordering a field means changing both methods in step. A
    // parcel written before such a change cannot be read after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields typed Any? go through writeValue. It tags the value with its runtime type and
        // writes null as its own tag, so a null survives the round trip. It only works for types
        // that Parcel.writeValue supports. If JSON parsing puts some other object type into one of
        // these fields, this line throws at runtime instead of writing.
        parcel.writeValue(aadharNo)
        parcel.writeValue(actualClientURL)
        // Booleans go out as an Int, 1 for true and 0 for false. The reader treats any nonzero Int
        // as true, so the round trip is exact. Changing this to another encoding would also
        // require changing every matching `readInt() != 0` in Creator.
        parcel.writeInt(if (alreadyExpired) 1 else 0)
        parcel.writeDouble(antitheft)
        parcel.writeValue(autoDiscount)
        // Non-null String fields use writeString, and the matching read is `readString()!!`. The
        // declared type is non-null, so a value written here is never null and the `!!` holds on a
        // well-formed parcel. It only throws if the write and read orders have drifted apart, or
        // if JSON parsing filled a non-null field with null despite its declared type.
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
        // Int fields are written raw. Several of them default to -1 rather than 0 when absent, for
        // example claimTaken, currentNCB, period and zeroDepth. That -1 is carried through the
        // parcel like any other value, so a field left unset at construction reads back as -1, not
        // 0.
        parcel.writeInt(claimTaken)
        parcel.writeValue(commercialDiscount)
        parcel.writeInt(if (comprehensiveforFiveYear) 1 else 0)
        parcel.writeInt(if (comprehensiveforThreeFiveYear) 1 else 0)
        parcel.writeValue(consumable)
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
        // Doubles are written with their full bits, so amounts such as the IDV and premium fields
        // come back identical, including 0.0 defaults and any NaN.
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
        parcel.writeValue(isFactoryFitted)
        parcel.writeInt(if (isNintyDaysExpired) 1 else 0)
        parcel.writeString(isPUC)
        parcel.writeInt(if (isPrevPolicyDetails) 1 else 0)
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
        // pAtoPassenger is an Int that defaults to 0, unlike the other Int fields, which default
        // to -1. After a round trip, an unset value here is 0.
        parcel.writeInt(pAtoPassenger)
        parcel.writeValue(pDetariffObjInout)
        parcel.writeInt(pTransactionId)
        parcel.writeValue(pWeoMotPolicyInInout)
        parcel.writeValue(panNo)
        parcel.writeValue(panNumber)
        parcel.writeDouble(passengerCoverAmt)
        parcel.writeInt(passengerCoverSelectedIDV)
        parcel.writeString(pastYearClaimID)
        parcel.writeString(perAddressLine1)
        parcel.writeString(perAddressLine2)
        parcel.writeString(perAddressLine3)
        parcel.writeString(perCityID)
        parcel.writeString(perCityName)
        parcel.writeString(perPinCode)
        parcel.writeString(perStateID)
        parcel.writeString(perStateName)
        parcel.writeInt(period)
        parcel.writeValue(posPolicyNo)
        parcel.writeValue(ppCovertypeCode)
        parcel.writeValue(ppCovertypeName)
        parcel.writeString(prevPolicyType)
        parcel.writeValue(previousInsurerAddModel)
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
        parcel.writeInt(if (thirdPartyCover) 1 else 0)
        parcel.writeValue(token)
        parcel.writeDouble(totalOD)
        parcel.writeDouble(totalPremium)
        parcel.writeDouble(totalTP)
        parcel.writeValue(towingAndRelated)
        parcel.writeValue(transactionID)
        parcel.writeInt(typeOfPolicy)
        parcel.writeInt(typeofMotor)
        parcel.writeValue(uNIQUEID)
        parcel.writeValue(uniqueRequestID)
        parcel.writeValue(uwDisDb)
        parcel.writeValue(uwDiscount)
        parcel.writeValue(uwLoad)
        parcel.writeValue(uwLoadingDiscount)
        parcel.writeValue(uwLoadingDiscountFlag)
        // These values are written into the parcel unchanged, as whatever objects they hold. Any
        // Intent or Bundle that carries this object carries them too.
        parcel.writeValue(vEncryptedLogin)
        parcel.writeValue(vEncryptedPassword)
        parcel.writeValue(vRanKey)
        parcel.writeValue(vWorkFlowID)
        parcel.writeString(variantID)
        parcel.writeString(vehicleCode)
        parcel.writeValue(vehicleFinanceCity)
        parcel.writeValue(vehicleFinanceType)
        parcel.writeString(vehicleID)
        parcel.writeValue(vehicleInstCity)
        parcel.writeValue(vehicleInstName)
        parcel.writeValue(vehicleRegisteredon)
        parcel.writeValue(vehiclefinance)
        parcel.writeValue(versionNo)
        parcel.writeDouble(voluntaryAmount)
        parcel.writeDouble(voluntaryDiscountAmt)
        parcel.writeInt(zeroDepth)
    }

    // Returns 0 because writeToParcel never writes a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a ProposalExtraData from a parcel produced by writeToParcel. Each read must match
    // the write at the same position in both kind and order. That means readInt for writeInt,
    // readDouble for writeDouble, readString for writeString and readValue for writeValue. Mixing
    // kinds desynchronises the stream for every field that follows.
    class Creator : Parcelable.Creator<ProposalExtraData> {
        override fun createFromParcel(parcel: Parcel): ProposalExtraData {
            // Arguments are read strictly in the order writeToParcel wrote them. Named arguments
            // make this look order-free, but Kotlin evaluates arguments in the order they are
            // written at the call site, so the parcel is consumed top to bottom exactly as listed
            // here. Moving one argument line, or one write line, shifts every later read onto the
            // wrong bytes. A Boolean might then pick up half of a Double, or readString might land
            // on an Int, with no error at the point of the mistake.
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
         * Used by the framework when reading typed arrays. The slots start as null, which is why
         * the element type is nullable.
         */
        override fun newArray(size: Int): Array<ProposalExtraData?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds a Parcelable's creator through a static field named CREATOR by reflection.
    // @JvmField exposes it as a real static field rather than a getter on the companion. Without
    // it, unparcelling fails with "Parcelable protocol requires a Parcelable.Creator object called
    // CREATOR".
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalExtraData> = Creator()
    }
}
