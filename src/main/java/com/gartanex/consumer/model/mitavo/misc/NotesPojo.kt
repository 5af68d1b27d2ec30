/*
 * Gson maps the JSON keys user_id and description onto this note's two string fields.
 */
package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName

data class NotesPojo(@SerializedName("user_id") var userId: String,
                  @SerializedName("description") var description: String)
