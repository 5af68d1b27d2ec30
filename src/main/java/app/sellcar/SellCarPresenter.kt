/*
 * Runs two sell car requests and reports both to one SellCarCallback: fetching sell car data for a
 * chosen year, model, variant and city, and submitting an inspection request for a garage. Each
 * request runs on the io scheduler, is observed on the Android main thread, and is added to a
 * shared CompositeDisposable that clear disposes. Errors are turned into responses marked "error",
 * so the callback receives a value either way. attachRepositoryConnector must be called before any
 * response arrives, since the connector is lateinit.
 */
package app.sellcar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.sellCar.DUSellCarNewResponse
import com.gartanex.consumer.model.sellCar.misc.DUSellCarButtonDetails
import com.gartanex.consumer.rest.DriveURestServiceNew
import presenter.BasePresenter

/**
 * Presents the sell car flow
 */
class SellCarPresenter(private val driveURestServiceNew: DriveURestServiceNew) :
    BasePresenter() {
    lateinit var repositoryConnector: SellCarPresenter.SellCarCallback

    private val disposables = CompositeDisposable()

    fun fetchSellCarData(
        latitude: Double?,
        longitude: Double?,
        regYear: String,
        modelVariant: String,
        midMakeId: String,
        midModelId: String,
        midVariantId: String,
        cityId: String
    ) {
        // The coordinates are unwrapped with !!, so a null latitude or longitude throws
        // NullPointerException in the caller before any request is made, and onError does not
        // receive it.
        disposables.add(
            driveURestServiceNew.getSellCarData(
                latitude!!,
                longitude!!,
                regYear,
                modelVariant,
                midMakeId,
                midModelId,
                midVariantId,
                cityId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onDataDelivered, ::onError)
        )
    }

    fun onDataDelivered(data: DUSellCarNewResponse) {
        repositoryConnector.onSellCarData(data)
    }

    fun onError(throwable: Throwable) {
        // On failure the callback gets an empty list and button details filled with empty strings,
        // -1 and false, alongside "error".
        repositoryConnector.onSellCarData(
            DUSellCarNewResponse(
                ArrayList(),
                DUSellCarButtonDetails("", -1, false, -1, -1, "", "", false),
                "error"
            )
        )
    }

    fun clear() {
        disposables.dispose()
    }

    fun attachRepositoryConnector(repositoryConnector: SellCarCallback) {
        this.repositoryConnector = repositoryConnector
    }

    interface SellCarCallback {
        fun onSellCarData(data: DUSellCarNewResponse)
        fun onInspectionResult(data: DefaultResponse)
    }

    fun submitInspection(
        latitude: Double?,
        longitude: Double?,
        garageId: Int,
        cityId: String
    ) {
        disposables.add(
            driveURestServiceNew.submitInspectionRequest(
                latitude!!,
                longitude!!,
                garageId,
                cityId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSubmitInspectionDataDelivered, ::onInspectionError)
        )
    }

    private fun onSubmitInspectionDataDelivered(data: DefaultResponse) {
        repositoryConnector.onInspectionResult(data)
    }

    private fun onInspectionError(throwable: Throwable) {
        repositoryConnector.onInspectionResult(DefaultResponse("", "error", 0.0, "", 0, 0, ""))
    }
}
