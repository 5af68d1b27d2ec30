/*
 * Gson fills this trip type from the JSON keys name, slug and estimated_usages, and @Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TripType (

	@SerializedName("name")
	var name: String?=null,
	@SerializedName("slug")
	var slug: String,
	@SerializedName("estimated_usages")
	var estimatedUsages : List<EstimatedUsage>
) : Serializable
