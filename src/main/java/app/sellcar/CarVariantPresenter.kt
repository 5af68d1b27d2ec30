package app.sellcar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.gartanex.consumer.model.sellCar.DUCarVariantResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import presenter.BasePresenter

/**
 * Presents Car Variants
 */
class CarVariantPresenter(private val driveURestServiceNew: DriveURestServiceNew) :
    BasePresenter() {
    /**
     * Must be set through setRepositoryConnector before any response arrives, or the callback
     * throws on the uninitialized property.
     */
    private lateinit var repositoryConnector: CarVariantCallback

    private val disposables = CompositeDisposable()

    fun fetchCarVariants(
        modelId: String,
        regYear: String,
        manufacturerId: String,
        cityId: String
    ) {
        // The subscription is kept so clear() can dispose it; results are delivered on the
        // observeOn scheduler.
        disposables.add(
            driveURestServiceNew.getCarVariant(modelId, regYear, manufacturerId, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onDataDelivered, ::onError)
        )
    }

    /**
     * Delivers the car variants
     */
    fun onDataDelivered(data: DUCarVariantResponsePojo) {
        repositoryConnector.deliverCarVariants(data)
    }

    /**
     * Delivers an empty variant list marked as "error" when the request fails
     */
    fun onError(throwable: Throwable) {
        // Failures never reach the callback as errors; callers must check for the "error" marker
        // and the empty list.
        repositoryConnector.deliverCarVariants(
            DUCarVariantResponsePojo(
                ArrayList(),
                "error"
            )
        )
    }

    /**
     * Clears the current disposables
     */
    fun clear() {
        // After disposal a pending request delivers nothing, so the callback may never be called.
        disposables.dispose()
    }

    /**
     * Callback that receives the car variant data.
     */
    interface CarVariantCallback {
        /**
         * Delivers the [data] to the activity carrying this instance of the
         * [CarVariantPresenter]
         *
         * @param data indicates the car variant response
         */
        fun deliverCarVariants(data: DUCarVariantResponsePojo)
    }

    /**
     * sets the repository connector for this [CarVariantPresenter]
     *
     * @param repositoryConnector indicates the [CarVariantCallback]
     */
    fun setRepositoryConnector(repositoryConnector: CarVariantCallback) {
        this.repositoryConnector = repositoryConnector
    }
}
