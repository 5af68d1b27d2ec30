/*
 * Callback passing a car name and position, a gear name and position, and two Boolean flags.
 */
package app.booking.dialog

interface CarGearListener {
    fun onCarGearChanged(
        carName: String,
        carPosition: Int,
        gearName: String,
        gearPosition: Int,
        carTypeUpdated: Boolean,
        gearTypeUpdated: Boolean
    )
}
