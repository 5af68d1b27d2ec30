/*
 * Fetches and validates promo codes through one of two repositories, and broadcasts each result or
 * a fallback error value on two shared flows. The primary constructor serves fetchPromoCodes and
 * validatePromoCode through ApiRepository. The secondary constructor also stores a
 * PromoCodeRepository, which loadPromos and applyCoupon require. Both pairs of calls write to the
 * same flows, so promoFlow and couponFlow return the same streams as promoCodes and
 * defaultResponse. Every launch catches failures with runCatching and emits them as values, so
 * collectors see errors as data, not exceptions.
 */
package promocode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponse
import com.gartanex.consumer.repository.ApiRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import repository.PromoCodeRepository

class PromoCodeViewModel(private val repository: ApiRepository) : ViewModel() {
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until current
     * collectors take the value, and a value emitted with no collector is lost.
     */
    private val mutablePromoCodes: MutableSharedFlow<DUUnifiedPromoCodeResponse> = MutableSharedFlow()
    val promoCodes = mutablePromoCodes.asSharedFlow()

    private val mutableDefaultResponse: MutableSharedFlow<DefaultResponse> = MutableSharedFlow()
    val defaultResponse = mutableDefaultResponse.asSharedFlow()

    fun fetchPromoCodes(latitude: Double, longitude: Double, category: String, bookingType: String, dateAndTime: String) = viewModelScope.launch {
        viewModelScope.launch {
            runCatching {
                repository.fetchPromoCodes(latitude, longitude, category, bookingType, dateAndTime)
            }.also { result ->
                result.getOrNull()?.let { mutablePromoCodes.emit(it) }
            }.also { result ->
                result.exceptionOrNull()?.let {
                    // A failure becomes an empty code list carrying the exception message, or an
                    // empty string when the message is null.
                    mutablePromoCodes.emit(DUUnifiedPromoCodeResponse(emptyList(), it.message ?: ""))
                }
            }
        }
    }

    fun validatePromoCode(
        category: String,
        promoCode: String,
        amount: Int,
        serviceType: String,
        bookingType: String,
        dateTime: String,
        paymentMode: String,
        velbeZo: String
    ) = viewModelScope.launch {
        runCatching {
            repository.validatePromoCode(category, promoCode, amount, serviceType, bookingType, dateTime, paymentMode, velbeZo)
        }.also { result ->
            result.getOrNull()?.let { mutableDefaultResponse.emit(it) }
        }.also { result ->
            result.exceptionOrNull()?.let {
                // The failure reply carries the localized message and status "error", with -1 in
                // both integer slots and zero or empty values elsewhere.
                mutableDefaultResponse.emit(
                    DefaultResponse(
                        it.localizedMessage ?: "",
                        "error",
                        0.0,
                        "",
                        -1,
                        -1,
                        ""
                    )
                )
            }
        }
    }


    /** The car-care promo codes source, when the view model is made for the car-care cart. */
    private var promoCodeRepository: PromoCodeRepository? = null

    /**
     * Builds the ApiRepository from the promo repository's service, so both paths use that same
     * service object, then keeps the promo repository for the car-care calls.
     */
    constructor(promoCodeRepository: PromoCodeRepository) : this(ApiRepository(promoCodeRepository.service)) {
        this.promoCodeRepository = promoCodeRepository
    }

    /** The car-care codes for the cart's products; the result (or an empty list) goes to [promoFlow]. */
    fun loadPromos(latitude: Double, longitude: Double, category: String, productIds: String, itemTotal: String) = viewModelScope.launch {
        runCatching {
            // loadPromos and applyCoupon need a view model made by the secondary constructor,
            // because promoCodeRepository is set only there.
            promoCodeRepository!!.fetchPromoCodes(latitude, longitude, category, productIds, itemTotal)
        }.onSuccess {
            mutablePromoCodes.emit(it)
        }.onFailure {
            mutablePromoCodes.emit(DUUnifiedPromoCodeResponse(emptyList(), it.message ?: ""))
        }
    }

    fun promoFlow(): SharedFlow<DUUnifiedPromoCodeResponse> = promoCodes

    /** Checks a car-care code for the cart; the reply (or an "error" reply) goes to [couponFlow]. */
    fun applyCoupon(category: String, promoCode: String, productIds: String, itemTotal: String) = viewModelScope.launch {
        runCatching {
            promoCodeRepository!!.validatePromoCode(category, promoCode, productIds, itemTotal)
        }.onSuccess {
            mutableDefaultResponse.emit(it)
        }.onFailure {
            mutableDefaultResponse.emit(DefaultResponse(it.localizedMessage ?: "", "error", 0.0, "", -1, -1, ""))
        }
    }

    fun couponFlow(): SharedFlow<DefaultResponse> = defaultResponse
}
