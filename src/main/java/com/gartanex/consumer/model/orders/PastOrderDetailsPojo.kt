package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.util.AppConstants
import java.io.Serializable

/**
 * Every field has a default, so a JSON payload missing "type" leaves cardType as "" and other
 * absent keys keep their defaults. amountPaid and orderId are typed
 * Any with "" as the default, so they may hold a string or whatever other type the JSON gives, and
 * readers must check the type before use. driverState has no JSON field name and starts at
 * DRIVER_SEARCH. Being Serializable, every nested type held here (the insurance and RSA detail
 * objects, the DRIVER_STATE enum) must be Serializable too, or passing this object through a
 * Bundle or Intent fails at runtime.
 */
data class PastOrderDetailsPojo(
    @JsonFieldName("amount_paid") var amountPaid: Any = "",
    @JsonFieldName("biller_name") var billerName: String = "",
    @JsonFieldName("booking_id") var bookingId: String = "",
    @JsonFieldName("booking_status") var bookingStatus: String = "",
    @JsonFieldName("booking_status_display") var bookingStatusDisplay: String = "",
    @JsonFieldName("booking_type") var bookingType: String = "",
    @JsonFieldName("booking_type_display") var bookingTypeDisplay: String = "",
    @JsonFieldName("coins_used") var coinsUsed: Int = 0,
    @JsonFieldName("created_at") var createdAt: String = "",
    @JsonFieldName("policy_number") var policyNo: String = "",
    @JsonFieldName("vehicle_name") var vehicleName: String = "",
    @JsonFieldName("vehicle_number") var vehicleNo: String = "",
    @JsonFieldName("policy_holder_name") var policyHolderName: String = "",
    @JsonFieldName("valid_from") var validFromDate: String = "",
    @JsonFieldName("drop_address") var dropAddress: String = "",
    @JsonFieldName("id") var id: Int = 0,
    @JsonFieldName("image_url") var imageUrl: String = "",
    @JsonFieldName("insurance_details") var insuranceDetails: PastOrdersInsuranceDetailsPojo = PastOrdersInsuranceDetailsPojo(),
    @JsonFieldName("is_b2b") var isB2B: Boolean = false,
    @JsonFieldName("is_insured") var isInsured: Boolean = false,
    @JsonFieldName("merchant_name") var merchantName: String = "",
    @JsonFieldName("order_id") var orderId: Any = "",
    @JsonFieldName("status") var orderStatus: String = "",
    @JsonFieldName("pickup_address") var pickupAddress: String = "",
    @JsonFieldName("pickup_datetime") var pickupDateTime: String = "",
    @JsonFieldName("points") var points: List<String> = emptyList(),
    @JsonFieldName("price_range") var priceRange: String = "",
    @JsonFieldName("product_category") var productCategory: String = "",
    @JsonFieldName("product_name") var productName: String = "",
    @JsonFieldName("rsa_details") var rsaDetails: PastOrdersRsaDetailsPojo = PastOrdersRsaDetailsPojo(),
    @JsonFieldName("service_name") var serviceName: String = "",
    @JsonFieldName("total_amount") var totalAmount: Int = 0,
    @JsonFieldName("txnid") var txnId : String = "",
    @JsonFieldName("type") var cardType : String = "",
    @JsonFieldName("valid_till") var validTill: String = "",
    @JsonFieldName("cta_text") var ctaText: String = "",
    @JsonFieldName("eta_text") var etaText: String = "",
    @JsonFieldName("insurer_logo") var insurerLogo: String = "",
    @JsonFieldName("insurer_name") var insurerName: String = "",
    @JsonFieldName("status_bg_color") var statusBgColor: String = "",
    @JsonFieldName("policy_doc_url") var policyDocUrl: String = "",
    @JsonFieldName("redirect_url") var redirectUrl: String = "",
    @JsonFieldName("is_searching_for_drivers") var isSearchingForDrivers: Boolean = false,
    @JsonFieldName("allow_cancel") var allowCancelBtn : Boolean = false,
    @JsonFieldName("is_water_less") var isWaterless : Boolean = false,
    @JsonFieldName("product_id") var productId : Int = 0,
    @JsonFieldName("price") var price: Int = 0,
    @JsonFieldName("special_price") var specialPrice : Int = 0,
    @JsonFieldName("latitude") var latitude : Double = 0.0,
    @JsonFieldName("longitude") var longitude : Double = 0.0,
    var driverState : AppConstants.DRIVER_STATE? = AppConstants.DRIVER_STATE.DRIVER_SEARCH,
    @JsonFieldName("info_channel_name") var infoChannelName:String? = null,
    @JsonFieldName("info_icon_image") var infoIconImage:String? = null,
    ) : Serializable, WebViewActivity.BannerModel {
    // Null when info_channel_name is absent, because infoChannelName defaults to null rather than
    // "".
    override fun getInfoChannel(): String? {
        return infoChannelName
    }

    // Null when info_icon_image is absent, the same as the channel name.
    override fun getInfoIcon(): String? {
        return infoIconImage
    }

    // Never null: ctaText defaults to "", so a missing cta_text yields an empty title.
    override fun getTitleName(): String {
        return ctaText
    }
}
