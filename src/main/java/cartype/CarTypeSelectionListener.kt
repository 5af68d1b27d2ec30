package cartype

/** Told when the user picks a car type in [CarTypeDialog]: its name and id. */
interface CarTypeSelectionListener {
    /**
     * Both values come from the one CarType row that was picked.
     */
    fun onCarTypeSelected(carName: String, carId: Int)
}
