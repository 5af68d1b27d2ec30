/*
 * Fetches common-services data for a slug with RxJava and hands the result to a registered
 * ServicesConnector. setConnector must be called before a load finishes, because both success and
 * error use the lateinit connector. All subscriptions go into one CompositeDisposable, and
 * dispose() ends them for good.
 */
package rto.services

import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CommonServicesPresenter(private val service: DriveURestServiceNew) : BasePresenter() {

    private val disposables = CompositeDisposable()

    private lateinit var connector: ServicesConnector

    fun loadCommonServices(slug: String) {
        val rtoServicesObservable =
            service.getCommonServicesData(slug)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        disposables.add(
            rtoServicesObservable.subscribe(
                ::fetchCommonServicesData,
                ::onError
            )
        )
    }

    fun dispose() {
        disposables.dispose()
    }

    fun setConnector(connector: ServicesConnector) {
        this.connector = connector
    }

    private fun fetchCommonServicesData(services: RtoServicesPojo) {
        connector.onServicesLoaded(services)
    }

    private fun onError(error: Throwable) {
        // Errors are not passed on. The connector instead receives a RtoServicesPojo built with
        // empty lists and "failed".
        connector.onServicesLoaded(RtoServicesPojo(emptyList(), "failed", emptyList()))
    }

    interface ServicesConnector {
        fun onServicesLoaded(services: RtoServicesPojo)
    }
}
