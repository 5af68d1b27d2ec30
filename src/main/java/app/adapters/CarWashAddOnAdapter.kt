/*
 * Lists car wash add-ons through a ListAdapter diffed by AddOnDiffCallback, and
 * CarWashAddOnViewHolder binds each row. Call setListener before any row is bound: the listener is
 * lateinit and binding reads it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.CarWashAddOnBinding
import app.viewholder.CarWashAddOnViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashAddsOnResponseData

class CarWashAddOnAdapter : ListAdapter<DUCarWashAddsOnResponseData, CarWashAddOnViewHolder>(AddOnDiffCallback()) {
    private lateinit var listener : CarWashAddOnViewHolder.AddOnListener

    override fun onBindViewHolder(holder: CarWashAddOnViewHolder, position: Int) {
        val addOn = getItem(position)
        holder.bind(addOn)
        // The listener is set on each bind, so a recycled holder reports to the current one.
        holder.onClickAddOnListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarWashAddOnViewHolder {
        val binding: CarWashAddOnBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.car_wash_add_on, parent, false)
        return CarWashAddOnViewHolder(binding)
    }

    fun setListener(listener: CarWashAddOnViewHolder.AddOnListener) {
        this.listener = listener
    }
}
