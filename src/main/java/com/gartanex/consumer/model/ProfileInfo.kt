/*
 * Holds five immutable profile strings: logoText, name, email, mobile and gst.
 */
package com.gartanex.consumer.model

data class ProfileInfo(val logoText: String, val name: String, val email: String, val mobile: String, val gst: String)
