/*
 * Gson bean for one quick reply: its content text and reference string.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class QuickReply(
    @SerializedName("content") var content: String,
    @SerializedName("reference") var reference: String
)
