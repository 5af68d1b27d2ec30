package app.viewmodel.fuel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.fuel.FuelPriceRepository
import com.gartanex.consumer.model.fuelPrices.FuelPriceData
import com.gartanex.consumer.model.fuelPrices.FuelPricePojo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Fuel prices of one city (with the selectable cities and the information listings) from
 * [repository] into [fuelPrices]. A failed request is posted as an empty response with status
 * "error", so the screen reports it like a failure from the server.
 */
class FuelPriceViewModel(private val repository: FuelPriceRepository) : ViewModel() {

    val fuelPrices = MutableLiveData<FuelPricePojo>()

    private val disposables = CompositeDisposable()

    /**
     * Each call adds another subscription and never disposes earlier ones. Overlapping fetches all
     * deliver, and whichever finishes last sets fuelPrices.
     */
    fun fetchFuelPrices(city: String, latitude: Double, longitude: Double) {
        disposables.add(
            repository.getFuelPrices(city, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> fuelPrices.value = response },
                    { fuelPrices.value = FuelPricePojo(emptyList(), FuelPriceData(), emptyList(), "error") }
                )
        )
    }

    /**
     * Clearing disposes any request still running, so no value is posted to fuelPrices after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
