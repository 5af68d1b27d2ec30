/*
 * Runs garage-related REST calls off the main thread and hands each result to a MyGarageView on
 * the main thread. Every fetch, add or delete method builds an Rx chain from the rest service,
 * subscribes it, and stores the subscription in one CompositeDisposable that onCleared empties.
 * Both the success and the error callback call the view, so a failed request reaches the view as a
 * locally built response with status "failed", never as an exception. attachConnector must run
 * before any response comes back, because every callback reads the lateinit view without a check.
 */
package app.garage

import io.reactivex.android.schedulers.AndroidSchedulers
import presenter.BasePresenter
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.home.myGarage.DUManufacturerModelResponse
import com.gartanex.consumer.model.home.myGarage.DUManufacturerResponse
import com.gartanex.consumer.model.home.myGarage.VehicleRegDetailsResp
import com.gartanex.consumer.model.home.myGarage.ViewGarageDetailsPojo
import com.gartanex.consumer.model.myGarage.MyGarageResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyGaragePresenter(private var restService: DriveURestServiceNew) : BasePresenter() {

    /**
     * Holds every subscription started by this presenter; clearing it disposes them, so their
     * callbacks no longer reach the view.
     */
    private var disposables = CompositeDisposable()
    /**
     * Set only by attachConnector; reading it before that throws
     * UninitializedPropertyAccessException from Kotlin's lateinit.
     */
    lateinit var myGarageRepositoryConnector : MyGarageView

    /**
     * Each method receives either the server response or the matching response built here with
     * status "failed", so implementations should check that status.
     */
    interface MyGarageView {
        fun showManufacturerModels(models : DUManufacturerModelResponse)
        fun showGarageCarList(garageCarList: MyGarageResponse)
        fun showManufacturers(data : DUManufacturerResponse)
        fun showAddCarResult(addCarResponse: DefaultResponse)
        fun showGarageCar(garageCar : ViewGarageDetailsPojo)
        fun showRcDetails(rcDetails : VehicleRegDetailsResp)
    }

    fun attachConnector(myGarageRepositoryConnector : MyGarageView) {
        this.myGarageRepositoryConnector = myGarageRepositoryConnector
    }

    fun fetchRcDetails(duDate : String, regNo : String, authorization : String) {
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, and
        // observeOn runs both callbacks on the main thread, where the view may touch UI.
        val connect = restService.getRcDetails(duDate, regNo, authorization)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::vehicleRegDetails, ::onVehicleRegDetailsError)
        disposables.add(connect)
    }

    fun fetchGarageCarList() {
        // This is the only chain whose errors go to onError.
        val connect = restService.getGarageCarList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::garageCarsList, ::onError)
        disposables.add(connect)
    }

    fun fetchGarageCar(carId : Int) {
        val connect = restService.getGarageCar(carId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::getGarageCarsResp, ::onGarageCarRespError)
        disposables.add(connect)
    }

    fun deleteCar(carId : Int) {
        val connect = restService.deleteGarageCar(carId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::addCarToGarageResp, ::onAddCarError)
        disposables.add(connect)
    }

    fun fetchManufacturers() {
        val connect = restService.getCarManufacturers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onManufacturerDataDelivered, ::onManufacturerError)
        disposables.add(connect)
    }

    fun onManufacturerDataDelivered(data : DUManufacturerResponse) {
        myGarageRepositoryConnector.showManufacturers(data)
    }

    fun onManufacturerError(error : Throwable) {
        // The error itself is dropped; the view gets status "failed" and an empty list, so code
        // reading the manufacturers sees zero entries.
        myGarageRepositoryConnector.showManufacturers(DUManufacturerResponse("failed", arrayListOf()))
    }

    fun fetchManufacturerModels(manufactureId : String) {
        val connect = restService.getCarManufacturerModels(manufactureId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onManufacturerModels, ::onManufacturerModelError)
        disposables.add(connect)
    }

    /**
     * All six strings go to the service as given; nothing here checks them, so blank or malformed
     * values reach the server unchanged.
     */
    fun addCar(transmission : String, modelId : String, fuelType : String, nickName : String, regNo : String, regDate : String) {
        val connect = restService.addCarToGarage(transmission, modelId, fuelType, nickName, regNo, regDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::addCarToGarageResp, ::onAddCarError)
        disposables.add(connect)
    }

    private fun vehicleRegDetails(rcDetails : VehicleRegDetailsResp) {
        myGarageRepositoryConnector.showRcDetails(rcDetails)
    }

    private fun garageCarsList(garageCarList : MyGarageResponse) {
        myGarageRepositoryConnector.showGarageCarList(garageCarList)
    }

    private fun getGarageCarsResp(garageCar : ViewGarageDetailsPojo) {
        myGarageRepositoryConnector.showGarageCar(garageCar)
    }

    private fun addCarToGarageResp(garageCar : DefaultResponse) {
        myGarageRepositoryConnector.showAddCarResult(garageCar)
    }

    // Errors reach the view as an empty response whose status is "failed".
    private fun onVehicleRegDetailsError(error : Throwable) {
        myGarageRepositoryConnector.showRcDetails(VehicleRegDetailsResp(null,"failed",""))
    }

    // Adding and deleting a car both report through showAddCarResult, their failures too.
    private fun onAddCarError(error : Throwable) {
        // The thrown error is dropped; the view gets a fixed text, status "failed", zeros in the
        // numeric fields and empty strings elsewhere.
        myGarageRepositoryConnector.showAddCarResult(DefaultResponse("Something went wrong!", "failed", 0.0, "", 0, 0, ""))
    }

    private fun onGarageCarRespError(error : Throwable) {
        // Empty list, empty string and status "failed", matching the other error handlers.
        myGarageRepositoryConnector.showGarageCar(ViewGarageDetailsPojo(arrayListOf(), "", "failed"))
    }

    /**
     * Despite the general name, it builds only an empty garage list with status "failed".
     */
    private fun onError(t: Throwable) {
        myGarageRepositoryConnector.showGarageCarList(MyGarageResponse(emptyList(), "failed"))
    }

    private fun onManufacturerModels(models : DUManufacturerModelResponse) {
        myGarageRepositoryConnector.showManufacturerModels(models)
    }

    private fun onManufacturerModelError(error : Throwable) {
        myGarageRepositoryConnector.showManufacturerModels(DUManufacturerModelResponse("failed", arrayListOf()))
    }

    fun onCleared() {
        // clear() rather than dispose() leaves the container usable, so fetches started after
        // onCleared are still tracked and can still be cancelled later.
        disposables.clear()
    }
}
