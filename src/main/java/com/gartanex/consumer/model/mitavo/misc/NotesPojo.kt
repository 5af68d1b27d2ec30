package com.gartanex.consumer.model.mitavo.misc

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both properties are non-null Strings with no defaults, so every note needs a userId and
 * description.
 */
data class NotesPojo(@c_2("user_id") var userId: String,
                  @c_2("description") var description: String)
