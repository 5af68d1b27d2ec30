package repository

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponse
import com.gartanex.consumer.rest.DURestServiceNew

/**
 * The car-care promo code calls, made on [service]: the codes offered for the cart's products and
 * the check of a code the user applies. Failures are thrown to the caller.
 */
class PromoCodeRepository(val service: DURestServiceNew) {

    /**
     * itemTotal and productIds are strings, sent as the caller formats them.
     */
    suspend fun fetchPromoCodes(latitude: Double, longitude: Double, category: String, productIds: String, itemTotal: String): DUUnifiedPromoCodeResponse =
        service.fetchMitaVoPromoCodes(latitude, longitude, category, productIds, itemTotal)

    /**
     * Unlike fetching the offered codes, validation sends no location.
     */
    suspend fun validatePromoCode(category: String, promoCode: String, productIds: String, itemTotal: String): DefaultResponse =
        service.validateMitaVoPromoCode(category, promoCode, productIds, itemTotal)
}
