package com.gartanex.consumer.home

/**
 * A promo applied from the promo sheet on the review screen: its id, the luggage and adult counts
 * it allows, its icon, code, title and description.
 */
class PromoCode(
    private val promoCodeId: Int?,
    private val luggageCount: Int?,
    private val adultCount: Int,
    private val icon: String?,
    private val promoCode: String,
    private val title: String,
    private val description: String
) {
    /**
     * Read-only; on the promo-sheet path the id, luggage count and icon are null.
     */
    fun getPromoCodeId(): Int? = promoCodeId
    fun getLuggageCount(): Int? = luggageCount
    fun getAdultCount(): Int = adultCount
    fun getIcon(): String? = icon
    fun getPromoCode(): String = promoCode
    fun getTitle(): String = title
    fun getDescription(): String = description
}
