/*
 * Declares the callbacks a payment presenter uses to drive its screen. It covers showing and
 * hiding progress, reporting errors, and result hooks that each take a typed response: fast-pay
 * balance, screen config, payment mode, wallet balance, wallet payment and completed booking. Load
 * and reset hooks mark the screen's state, and getWalletSlug lets the presenter read the chosen
 * wallet identifier back from the view.
 */
package com.gartanex.consumer.presenter.payment

import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.payment.DUPaymentConfigPojo
import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse
import base.BaseView2

interface DUPaymentBaseView : BaseView2 {

    fun showProgress()
    fun hideProgress()
    fun onPaymentStarted()
    fun onError(throwable: Throwable)
    fun onFastPayBalanceReceived(data: GetBalanceResponse)
    fun onPaymentScreenConfigDelivered(data: DUPaymentConfigPojo)
    fun onPaymentModeUpdated(response: PaymentResponse)
    fun onWalletBalanceReceived(data: WalletBalanceResponse)
    fun onWalletPaymentResult(data: BaseApiResponseObject, walletSlug: String)
    fun onPaymentCompleted(data: BookingResponse)
    fun onPaymentScreenLoaded()
    fun onPaymentScreenReset()
    fun getWalletSlug() : String

}
