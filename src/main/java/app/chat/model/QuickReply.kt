package app.chat.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Bean class for a quick reply, pairing its content with its reference string.
 */
data class QuickReply(
    @c_2("content") var content: String,
    @c_2("reference") var reference: String
)
