package com.gartanex.consumer.home.model.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TripType (

	@JsonFieldName("name")
	var name: String?=null,
	@JsonFieldName("slug")
	var slug: String,
	@JsonFieldName("estimated_usages")
	var estimatedUsages : List<EstimatedUsage>
) : Serializable
