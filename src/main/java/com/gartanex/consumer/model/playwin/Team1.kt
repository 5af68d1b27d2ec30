/*
 * Describes the first team by id, name, image URL and s_name.
 */
package com.gartanex.consumer.model.playwin

data class Team1(
    val id: String,
    val image_url: String,
    val name: String,
    val s_name: String
)
