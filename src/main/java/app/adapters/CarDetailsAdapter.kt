/*
 * Shows a car's details in a list whose first row displays a registration number kept apart from
 * the list data, while each later row binds one CarDetailsData item. ListAdapter with
 * CarDetailsDiffCallback works out row changes from submitted lists. setRegNo only stores the
 * string and triggers no refresh, so it should be called before the first row is bound.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualTextBinding
import app.binding.GuidelineTextBinding
import app.viewholder.CarDetailViewHolder
import app.viewholder.CarRegNoViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.myGarage.CarDetailsData

class CarDetailsAdapter : ListAdapter<CarDetailsData, RecyclerView.ViewHolder>(CarDetailsDiffCallback()) {
    private var regNo = ""
    fun setRegNo(regNo: String) {
        this.regNo = regNo
    }

    /**
     * Position 0 is type 0, the registration row, and every later position is type 1.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0)
            return CarRegNoViewHolder(DualTextBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.dual_text, parent, false)))
        return CarDetailViewHolder(GuidelineTextBinding.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.guideline_text, parent, false)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is fetched for every row, so the item at position 0 is read but never shown.
        // The list needs at least one item for the registration row to appear.
        val data = getItem(position)
        if (holder.itemViewType == 0)
            (holder as CarRegNoViewHolder).bindRegNo(regNo)
        else
            (holder as CarDetailViewHolder).bind(data)
    }

    companion object
}
