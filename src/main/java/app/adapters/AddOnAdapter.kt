/*
 * Keeps its own copy of the add-on list and reports selection changes: updateList replaces the
 * rows and redraws them, and each bound checkbox flips its add-on and reports.
 * setSelectionListener must run before any tap, since an unset lateinit listener throws when it is
 * read.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxRowBinding
import app.viewholder.AddOnViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceQuotesAddOnData

/**
 * Car insurance add-ons with a checkbox each. A tap on a checkbox flips the add-on's isSelected
 * and hands the listener every selected add-on.
 */
class AddOnAdapter : RecyclerView.Adapter<AddOnViewHolder>() {
    private val items = ArrayList<DUCarInsuranceQuotesAddOnData>()
    private lateinit var listener: CarInsuranceAddOnSelectionListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnViewHolder =
        AddOnViewHolder(CheckBoxRowBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.check_box_row, parent, false)))

    override fun onBindViewHolder(holder: AddOnViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.getAddOnCheckBox().setOnClickListener {
            item.isSelected = !item.isSelected
            // The listener gets a new list of the selected items, in list order. For example, with
            // B already selected, tapping C among A, B, C sends [B, C].
            listener.onAddOnsReceived(ArrayList(items.filter { it.isSelected }))
        }
    }

    override fun getItemCount() = items.size

    fun updateList(list: List<DUCarInsuranceQuotesAddOnData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectionListener(listener: CarInsuranceAddOnSelectionListener) {
        this.listener = listener
    }
}
