package app.dialog

import com.gartanex.consumer.model.home.Car

/**
 * Told which of the user's cars was picked in a car list or the switch-car dialog.
 */
interface CarSelectListener {
    /**
     * Receives the picked car itself, not its position in the list.
     */
    fun onCarSelected(car: Car)
}
