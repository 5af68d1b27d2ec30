package app.adapters

import com.gartanex.consumer.model.home.Car

/**
 * Implemented by whoever hosts the car list, to receive the tapped car.
 */
interface OnCarSelectedListener {
    /**
     * call this method on car click in list
     *
     * @param car selected car
     */
    fun onCarSelected(car: Car)
}
