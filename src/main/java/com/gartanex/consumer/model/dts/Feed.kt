package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName
import com.gartanex.consumer.model.rest.newbooking.CancellationPolicyList

/**
 * One feed item model shared by several component kinds; each payload fills only its own fields,
 * so all default to null. Driver details map the JSON key "name" to driverName, and cancellation
 * policy reads "feeds_data". Fields without SerializedName use the property name as the key. Being
 * a data class, equality covers every field.
 */
data class Feed(
    var banners: List<Banner?>? = null,
    @SerializedName("button_text")
    var buttonText: String? = null,
    @SerializedName("component_position")
    var componentPosition: Int? = null,
    var details: List<Detail>? = null,
    @SerializedName("extra_info")
    var extraInfo: List<ExtraInfo?>? = null,
    var heading: String? = null,
    var screen: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("allow_modify")
    var allowModify: Boolean? = null,
    var tags: List<Any?>? = null,
    var title: String? = null,
    var videos: List<Video?>? = null,
    //Cancellation Policy Data
    @SerializedName("feeds_data")
    var cancellationPolicy: CancellationPolicyList? = null,
    //Driver Details Data
    @SerializedName("name")
    var driverName: String? = null,
    @SerializedName("vaccination_status")
    var vaccinationStatus: String? = null,
    @SerializedName("photo_url")
    var photoUrl: String? = null,
    var rating: String? = null,
    @SerializedName("contact_number")
    var contactNumber: String? = null,
    var city: String? = null,
    var doj: String? = null,
    @SerializedName("languages")
    var languages: ArrayList<String>? = null,
    var chat: Chat? = null,
    @SerializedName("dl_number")
    var dlNumber: String? = null,
    @SerializedName("report_text")
    var reportText: String? = null
)
