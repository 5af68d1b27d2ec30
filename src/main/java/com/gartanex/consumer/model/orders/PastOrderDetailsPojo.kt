package com.gartanex.consumer.model.orders

import com.google.gson.annotations.SerializedName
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
    @SerializedName("amount_paid") var amountPaid: Any = "",
    @SerializedName("biller_name") var billerName: String = "",
    @SerializedName("booking_id") var bookingId: String = "",
    @SerializedName("booking_status") var bookingStatus: String = "",
    @SerializedName("booking_status_display") var bookingStatusDisplay: String = "",
    @SerializedName("booking_type") var bookingType: String = "",
    @SerializedName("booking_type_display") var bookingTypeDisplay: String = "",
    @SerializedName("coins_used") var coinsUsed: Int = 0,
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("policy_number") var policyNo: String = "",
    @SerializedName("vehicle_name") var vehicleName: String = "",
    @SerializedName("vehicle_number") var vehicleNo: String = "",
    @SerializedName("policy_holder_name") var policyHolderName: String = "",
    @SerializedName("valid_from") var validFromDate: String = "",
    @SerializedName("drop_address") var dropAddress: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("image_url") var imageUrl: String = "",
    @SerializedName("insurance_details") var insuranceDetails: PastOrdersInsuranceDetailsPojo = PastOrdersInsuranceDetailsPojo(),
    @SerializedName("is_b2b") var isB2B: Boolean = false,
    @SerializedName("is_insured") var isInsured: Boolean = false,
    @SerializedName("merchant_name") var merchantName: String = "",
    @SerializedName("order_id") var orderId: Any = "",
    @SerializedName("status") var orderStatus: String = "",
    @SerializedName("pickup_address") var pickupAddress: String = "",
    @SerializedName("pickup_datetime") var pickupDateTime: String = "",
    @SerializedName("points") var points: List<String> = emptyList(),
    @SerializedName("price_range") var priceRange: String = "",
    @SerializedName("product_category") var productCategory: String = "",
    @SerializedName("product_name") var productName: String = "",
    @SerializedName("rsa_details") var rsaDetails: PastOrdersRsaDetailsPojo = PastOrdersRsaDetailsPojo(),
    @SerializedName("service_name") var serviceName: String = "",
    @SerializedName("total_amount") var totalAmount: Int = 0,
    @SerializedName("txnid") var txnId : String = "",
    @SerializedName("type") var cardType : String = "",
    @SerializedName("valid_till") var validTill: String = "",
    @SerializedName("cta_text") var ctaText: String = "",
    @SerializedName("eta_text") var etaText: String = "",
    @SerializedName("insurer_logo") var insurerLogo: String = "",
    @SerializedName("insurer_name") var insurerName: String = "",
    @SerializedName("status_bg_color") var statusBgColor: String = "",
    @SerializedName("policy_doc_url") var policyDocUrl: String = "",
    @SerializedName("redirect_url") var redirectUrl: String = "",
    @SerializedName("is_searching_for_drivers") var isSearchingForDrivers: Boolean = false,
    @SerializedName("allow_cancel") var allowCancelBtn : Boolean = false,
    @SerializedName("is_water_less") var isWaterless : Boolean = false,
    @SerializedName("product_id") var productId : Int = 0,
    @SerializedName("price") var price: Int = 0,
    @SerializedName("special_price") var specialPrice : Int = 0,
    @SerializedName("latitude") var latitude : Double = 0.0,
    @SerializedName("longitude") var longitude : Double = 0.0,
    var driverState : AppConstants.DRIVER_STATE? = AppConstants.DRIVER_STATE.DRIVER_SEARCH,
    @SerializedName("info_channel_name") var infoChannelName:String? = null,
    @SerializedName("info_icon_image") var infoIconImage:String? = null,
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
