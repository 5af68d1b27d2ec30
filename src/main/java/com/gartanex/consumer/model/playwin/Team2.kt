/*
 * Has Team1's exact fields but is a separate type for the second team.
 */
package com.gartanex.consumer.model.playwin

data class Team2(
    val id: String,
    val image_url: String,
    val name: String,
    val s_name: String
)
