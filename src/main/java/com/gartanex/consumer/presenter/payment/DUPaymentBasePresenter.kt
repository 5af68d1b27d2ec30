/*
 * Presenter for a payment screen: at launch it takes the payment configuration from the app-wide
 * cache or the REST service, hands it to the view, then asks for a balance for each prepaid option
 * and for the customer wallet. On a "summary" screen whose wallet slug is not "N/A", it also polls
 * booking details at a fixed interval. Network calls run on the io scheduler and deliver on the
 * Android main thread; results go to view callbacks and failures go to onError.
 * pollingSubscription is the shared state that startPolling sets and stopPolling disposes.
 */
package com.gartanex.consumer.presenter.payment

import android.annotation.SuppressLint
import android.content.Context
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.payment.DUPaymentConfigPojo
import com.gartanex.consumer.model.payment.DUPaymentDetailsPojo
import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.AppConstants
import base.BasePresenter2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DUPaymentBasePresenter(private val context: Context, private val screenType: String,
                             private val userId: String,
                             private val paymentView: DUPaymentBaseView,
                             private val driveURestService: DriveURestServiceNew
) : BasePresenter2(paymentView){
    /**
     * Only startPolling assigns this. The isInitialized check in stopPolling lets stopPolling run
     * before any polling without throwing UninitializedPropertyAccessException.
     */
    lateinit var pollingSubscription: Disposable

    @SuppressLint("CheckResult")
    fun fetchBookingDetails() {
        // Runs on each polling tick. The result goes to onBookingInfoDelivered, which changes the
        // view only when payment is reported done.
        driveURestService.getNewBookingDetails(paymentView.getWalletSlug()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(this::onBookingInfoDelivered, this::onError)
    }

    fun fetchWalletBalance(data: DUPaymentConfigPojo) {
        addDisposable(driveURestService.getCustomerWalletBalance().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(this::onDUWalletDataDelivered, this::onError))
    }

    @SuppressLint("CheckResult")
    fun loadPaymentConfig(){
        // The network is used when the cached options are null or empty. For example, a cached
        // config with 0 options triggers a fetch. Any non-empty list is reused, and in that case
        // getPaymentConfig() was non-null, so the !! below holds.
        if((context.applicationContext as AppController).getPaymentConfig()?.paymentOptions == null || (context.applicationContext as AppController).getPaymentConfig()?.paymentOptions?.isEmpty() == true || (context.applicationContext as AppController).getPaymentConfig()?.paymentOptions?.size == 0){
            // The view is told the screen loaded before the request starts, not after it returns.
            paymentView.onPaymentScreenLoaded()
            addDisposable(driveURestService.getPaymentConfig(userId, screenType).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(this::onPaymentConfiDelivered, this::onError))
        } else{
            onPaymentConfiDelivered((context.applicationContext as AppController).getPaymentConfig()!!)
        }
    }

    fun fetchPrepaidWalletBalance(slug: String) {
        addDisposable(driveURestService.getPrepaidWalletBalance(slug, userId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(this::updateWalletBalance, this::onError))
    }

    @Suppress("MagicNumber")
    fun loadPrepaidBalances(data: DUPaymentConfigPojo){
        // The callable only builds the list of balance observables. No request is sent until merge
        // below subscribes to them.
        addDisposable(Observable.fromCallable {
            val balArray: ArrayList<Observable<GetBalanceResponse>> = ArrayList<Observable<GetBalanceResponse>>()
            for (item: DUPaymentDetailsPojo in data.paymentOptions) {
                // The cash, du_money and dumoney slugs get no prepaid balance request. Every other
                // slug in either list gets one, so a slug in both lists is requested twice. For
                // example, options [cash, paytm, amazonpay] and preferred [paytm] give 3 requests.
                if(item.slug != "cash" && item.slug != "du_money" && item.slug != "dumoney")
                    balArray.add(driveURestService.getPrepaidWalletBalance(item.slug, userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
            }
            if(data.preferredPaymentOptions.size > 0) {
                for (item: DUPaymentDetailsPojo in data.preferredPaymentOptions) {
                    if (item.slug != "cash" && item.slug != "du_money" && item.slug != "dumoney")
                        balArray.add(driveURestService.getPrepaidWalletBalance(item.slug, userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                }
            }
            return@fromCallable balArray
        }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnError(this::onError).subscribe { routedVar: ArrayList<Observable<GetBalanceResponse>> ->
            Observable.merge(routedVar).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe ({updateWalletBalance(it)}) { onError(it) } })
    }

    @SuppressLint("CheckResult")
    fun connectWallet(walletSlug: String, userId: String) {
        // The error consumer in subscribe does nothing more, because an error already reaches
        // onError through doOnError.
        addDisposable(driveURestService.initiateConnect(walletSlug, userId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnError{ onError(it) }.subscribe (
                { response ->
                    onWalletConnected(response, walletSlug)
                },
                { }
        ))
    }

    /**
     * If startPolling ran more than once, only the latest subscription is held here and disposed.
     */
    fun stopPolling() {
        if (this::pollingSubscription.isInitialized)
            pollingSubscription.dispose()
    }

    @SuppressLint("CheckResult")
    fun updatePaymentMode(bookingId: String, paymentMode: String) {
        paymentView.showProgress()
        addDisposable(driveURestService.updatePaymentMode(bookingId, paymentMode).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(this::onPaymentModeUpdation, this::onError))
    }

    /**
     * The steps run in this order: reset the view, cache the config (so later loadPaymentConfig
     * calls skip the network), show it, then start the balance requests.
     */
    fun onPaymentConfiDelivered(data: DUPaymentConfigPojo) {
        paymentView.onPaymentScreenReset()
        (context.applicationContext as AppController).setPaymentConfig(data)
        paymentView.onPaymentScreenConfigDelivered(data)
        loadPrepaidBalances(data)
        fetchWalletBalance(data)
    }

    /**
     * onPaymentStarted always runs before onPaymentModeUpdated receives the response.
     */
    fun onPaymentModeUpdation(data: PaymentResponse) {
        paymentView.onPaymentStarted()
        paymentView.onPaymentModeUpdated(data)
    }

    fun updateWalletBalance(data: GetBalanceResponse) {
        paymentView.onFastPayBalanceReceived(data)
    }

    /**
     * A response with status "success" leads to a fresh "amazonpay" balance fetch through
     * onVerificationAmazonConnection.
     */
    fun verifyAmazonConnect(wallet: String, authCode: String, clientId: String, codeVerifier: String, redirectURI: String) {
        addDisposable(driveURestService.verifyAmazonConnect(wallet, authCode, clientId, codeVerifier, redirectURI).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(this::onVerificationAmazonConnection, this::onError))
    }

    fun onBookingInfoDelivered(data: BookingResponse) {
        // If payment is not yet done, nothing happens and polling continues.
        if(data.pendingActions.paymentDone)
            paymentView.onPaymentCompleted(data)
    }

    fun onDUWalletDataDelivered(walletBalanceResponse: WalletBalanceResponse) {
        paymentView.onWalletBalanceReceived(walletBalanceResponse)
    }

    /**
     * Progress is hidden whatever isLaunched is. Config loading and polling happen only when it is
     * true.
     */
    override fun onLaunch(isLaunched: Boolean) {
        paymentView.hideProgress()
        if (isLaunched) {
            loadPaymentConfig()
            if(screenType == "summary" && paymentView.getWalletSlug() != "N/A")
                startPolling()
        }
    }

    fun onError(throwable: Throwable) {
        paymentView.onError(throwable)
    }

    fun onVerificationAmazonConnection(data: DefaultResponse) {
        // The match is exact. Any other status, including a different letter case, triggers no
        // refresh.
        if(data.status == "success") {
            fetchPrepaidWalletBalance("amazonpay")
        }
    }

    fun onWalletConnected(data: BaseApiResponseObject, walletSlug: String) {
        paymentView.onWalletPaymentResult(data, walletSlug)
    }

    @SuppressLint("CheckResult")
    fun startPolling() {
        // interval emits its first tick one TIME_INTERVAL_PAYMENT_SCREEN period after
        // subscription, and then one per period. Each tick triggers a booking-details request.
        pollingSubscription = Observable.interval(AppConstants.TIME_INTERVAL_PAYMENT_SCREEN.toLong(), TimeUnit.MILLISECONDS).repeat().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnError(this::onError).subscribe {fetchBookingDetails()}
        addDisposable(pollingSubscription)
    }
}
