package cartype

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.gartanex.consumer.model.mitaVoNew.CarType

/**
 * The car type picker of the car-care home: a single-choice list of [carTypes] with
 * [selectedIndex] checked. Picking one tells [listener] its name and id and closes the dialog.
 */
class CarTypeDialog(
    private val context: Context,
    private val carTypes: List<CarType>,
    private val selectedIndex: Int,
    private val listener: CarTypeSelectionListener
) {

    fun show() {
        val names = carTypes.map { it.name }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle("Select your car type")
            .setSingleChoiceItems(names, selectedIndex.coerceIn(-1, names.size - 1)) { dialog, which ->
                val carType = carTypes[which]
                listener.onCarTypeSelected(carType.name, carType.id)
                dialog.dismiss()
            }
            .show()
    }
}
