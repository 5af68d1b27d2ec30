/*
 * Loads referral data from the REST service and hands the result to an attached view. The request
 * runs on the IO scheduler, results arrive on the main thread, and the subscription is kept in a
 * CompositeDisposable. attachView must come before any result, since referralConnector is lateinit
 * and reading it unset throws.
 */
package app.referral2

import com.gartanex.consumer.model.referral.DUEmailPojo
import com.gartanex.consumer.model.referral.DUOffersItemPojo
import com.gartanex.consumer.model.referral.DUReferralPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.AppConstants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import presenter.BasePresenter

class ReferralRepository(
    private var service: DriveURestServiceNew,
) : BasePresenter() {
    private var disposables = CompositeDisposable()
    lateinit var referralConnector: ReferralView

    fun fetchReferralData() {
        disposables.add(
            service
                .getReferralData(AppConstants.REFERRAL_API_URL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::onReferralDataDelivered, ::onError),
        )
    }

    @Suppress("UnusedParameter")
    fun onError(throwable: Throwable) {
        // Any error becomes a DUReferralPojo with "failed" as its first value, an empty offer list
        // and blank strings, so the view always receives the same type.
        referralConnector.showReferralData(
            DUReferralPojo(
                "failed",
                ArrayList<DUOffersItemPojo>(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                DUEmailPojo("", ""),
            ),
        )
    }

    fun onReferralDataDelivered(data: DUReferralPojo) {
        referralConnector.showReferralData(data)
    }

    fun attachView(referralConnector: ReferralView) {
        this.referralConnector = referralConnector
    }

    interface ReferralView {
        fun showReferralData(referralPojo: DUReferralPojo)
    }
}
