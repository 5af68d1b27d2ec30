package com.gartanex.consumer.model.mapmyindia.auth

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a String, including expires_in, so any numeric lifetime must be parsed by the
 * caller before use.
 */
class DUMapMyIndiaAuthResponse
    (
    @c_2("access_token")
    var accessToken: String,
    @c_2("token_type")
    var tokenType: String,
    @c_2("expires_in")
    var expiresIn: String,
    @c_2("scope")
    var scope: String,
    @c_2("project_code")
    var projectCode: String,
    @c_2("client_id")
    var clientId: String

)
