/*
 * Lists the user's cars as radio rows for insurance, with one selected index that starts at the
 * first car. Tapping a row or its radio button moves the selection and redraws every row. The
 * listener hears the selected car from each bind, so it is told again after each redraw, not only
 * after a tap.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.Car
import app.dialog.CarSelectListener
import app.viewholder.CarViewHolder

class InsuranceCarListAdapter : RecyclerView.Adapter<CarViewHolder>() {

    private val cars: MutableList<Car> = ArrayList()
    private lateinit var listener: CarSelectListener
    private var selectedPosition = 0

    private fun onCheckClick(position: Int, view: View) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    private fun onRowClick(position: Int, view: View) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Binding fails if setListener was never called (lateinit).
     */
    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        holder.bind(cars[position])
        // Only the row at selectedPosition is checked; unchecking the others here matters because
        // holders are recycled.
        holder.radioSelectBtn.isChecked = selectedPosition == position
        // Reports the currently selected car on every bind
        listener.onCarSelected(cars[selectedPosition])
        holder.radioSelectBtn.setOnClickListener { onCheckClick(position, it) }
        holder.itemView.setOnClickListener { onRowClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.radio_item, parent, false)
        val binding = RadioItemBinding.bind(view)
        return CarViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cars.size
    }

    fun setListener(listener: CarSelectListener) {
        this.listener = listener
    }

    fun setCars(data: ArrayList<Car>) {
        cars.clear()
        cars.addAll(data)
        // Keeps the selection across a refresh while it still fits; a shorter list resets it to
        // the first car, so index 3 with 2 cars becomes 0.
        if (selectedPosition >= cars.size) selectedPosition = 0
        notifyDataSetChanged()
    }
}
