/*
 * Content for a cancellation screen: title, subtitle, info text with its background color, and a
 * list of Button entries.
 */
package com.gartanex.consumer.model.dts

import com.google.gson.annotations.SerializedName

data class CancellationContext(
    var buttons: List<Button>? = null,
    @SerializedName("info_text")
    var infoText: String? = null,
    @SerializedName("info_text_bg_color")
    var infoTextBgColor: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    var title: String? = null
)
