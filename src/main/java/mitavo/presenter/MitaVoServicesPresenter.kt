/*
 * Loads the service offers for one size, city and user, totals each offer's bundle benefits, then
 * shows the list. loadServices fetches on the IO scheduler and passes the response to
 * dataDelivered. dataDelivered computes the totals on the computation scheduler and hands the
 * result to onBenefitTotalCalculated on the main thread. A failure in either stage goes to
 * onError, and both subscriptions are registered with addDisposable.
 */
package mitavo.presenter

import com.gartanex.consumer.model.mitavo.services.ServiceListPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.Single
import base.BasePresenter2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MitaVoServicesPresenter(private var homeFragmentView : MitaVoServicesView, private var apiInterface: DriveURestServiceNew, private var sizeId: String, private var cityId: String, private var userId: String) : BasePresenter2(homeFragmentView) {
    override fun onLaunch(isLaunched: Boolean) {
        homeFragmentView.hideLoader()
        // The services are fetched only when isLaunched is true. Otherwise the loader is just
        // hidden.
        if (isLaunched)
            loadServices()
    }

    /**
     * Sums the benefit worth of each offer's eligible bundles into that offer's total,
     * then shows the services.
     */
    private fun dataDelivered(data: ServiceListPojo) {
        val disposable = Single.fromCallable {
            for (offer in data.offerData) {
                // Each offer's total restarts from zero. Bundles worth 50 and 25 give an
                // offerTotal of 75, and an offer with no bundles gets 0.
                var benefitTotal = 0
                for (bundle in offer.eligibleOffer) {
                    benefitTotal += bundle.benfitsWorth.toInt()
                }
                offer.offerTotal = benefitTotal
            }
            // The same object is emitted with its totals written in place. Any exception thrown
            // while totalling is emitted as an error and reaches onError.
            data
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(this::onBenefitTotalCalculated, this::onError)
        addDisposable(disposable)
    }

    private fun onError(throwable: Throwable) {
        homeFragmentView.onError(throwable)
    }

    private fun onBenefitTotalCalculated(data: ServiceListPojo) {
        homeFragmentView.showServices(data)
    }

    fun loadServices() {
        // These three query parameters come straight from the constructor arguments.
        val params = HashMap<String, String>()
        params["size_id"] = sizeId
        params["city_id"] = cityId
        params["user_id"] = userId
        // This subscription is registered through addDisposable, so it is disposed with
        // the presenter.
        val disposable = apiInterface.getServicesList(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::dataDelivered, this::onError)
        addDisposable(disposable)
    }
}
