/*
 * Holds the token response that Gson fills from JSON, mapping snake_case keys such as access_token
 * and expires_in onto camelCase properties.
 */
package com.gartanex.consumer.model.mapmyindia.auth

import com.google.gson.annotations.SerializedName

class DUMapMyIndiaAuthResponse
    (
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("token_type")
    var tokenType: String,
    @SerializedName("expires_in")
    var expiresIn: String,
    @SerializedName("scope")
    var scope: String,
    @SerializedName("project_code")
    var projectCode: String,
    @SerializedName("client_id")
    var clientId: String

)
