package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.gartanex.consumer.model.rest.newbooking.CancellationPolicyList

/**
 * One feed item model shared by several component kinds; each payload fills only its own fields,
 * so all default to null. Driver details map the JSON key "name" to driverName, and cancellation
 * policy reads "feeds_data". Fields without JsonFieldName use the property name as the key. Being
 * a data class, equality covers every field.
 */
data class Feed(
    var banners: List<Banner?>? = null,
    @JsonFieldName("button_text")
    var buttonText: String? = null,
    @JsonFieldName("component_position")
    var componentPosition: Int? = null,
    var details: List<Detail>? = null,
    @JsonFieldName("extra_info")
    var extraInfo: List<ExtraInfo?>? = null,
    var heading: String? = null,
    var screen: String? = null,
    @JsonFieldName("sub_title")
    var subTitle: String? = null,
    @JsonFieldName("allow_modify")
    var allowModify: Boolean? = null,
    var tags: List<Any?>? = null,
    var title: String? = null,
    var videos: List<Video?>? = null,
    //Cancellation Policy Data
    @JsonFieldName("feeds_data")
    var cancellationPolicy: CancellationPolicyList? = null,
    //Driver Details Data
    @JsonFieldName("name")
    var driverName: String? = null,
    @JsonFieldName("vaccination_status")
    var vaccinationStatus: String? = null,
    @JsonFieldName("photo_url")
    var photoUrl: String? = null,
    var rating: String? = null,
    @JsonFieldName("contact_number")
    var contactNumber: String? = null,
    var city: String? = null,
    var doj: String? = null,
    @JsonFieldName("languages")
    var languages: ArrayList<String>? = null,
    var chat: Chat? = null,
    @JsonFieldName("dl_number")
    var dlNumber: String? = null,
    @JsonFieldName("report_text")
    var reportText: String? = null
)
