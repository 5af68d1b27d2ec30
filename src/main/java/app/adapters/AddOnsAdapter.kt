package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding
import app.viewholder.InsuranceAddOnViewHolder
import app.ui.AddOnSelectionListener
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceAddOnsDataPOJO

/**
 * adapter used to show add on list
 */
class AddOnsAdapter : RecyclerView.Adapter<InsuranceAddOnViewHolder>() {

    /**
     * Each add-on's isSelected flag is the source of truth; selectedIndexes maps key to position
     * for the selected add-ons.
     */
    private var addOns = ArrayList<DUCarInsuranceAddOnsDataPOJO>()
    //map stores the key and position of selected add on items
    private var selectedIndexes = HashMap<String, Int>()

    private lateinit var listener: AddOnSelectionListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceAddOnViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return InsuranceAddOnViewHolder(CheckableItemBinding.inflate(layoutInflater, parent, false))
    }

    /**
     * Binding also records already selected add-ons in selectedIndexes, so preselected data is
     * tracked once its rows are shown.
     */
    override fun onBindViewHolder(holder: InsuranceAddOnViewHolder, position: Int) {
        val addOnObj = addOns[position]
        holder.bind(addOnObj)
        holder.checkBox.isChecked = addOnObj.isSelected
        if (addOnObj.isSelected) {
            selectedIndexes[addOnObj.key] = position
        }

        holder.itemView.setOnClickListener {
            onItemClick(addOnObj, position, it)
        }

        holder.checkBox.setOnClickListener {
            onCheckClick(addOnObj, position, it)
        }
    }

    /**
     * toggles the selection of the add on and reports the current selection to the listener
     * @param pojo stores the add on information
     * @param position current position of item
     */
    private fun onCheckClick(pojo: DUCarInsuranceAddOnsDataPOJO, position: Int, view: View) {
        // Updates the map before flipping pojo.isSelected; the branch tests the old value. The
        // listener gets the live map, not a copy.
        if (!pojo.isSelected) {
            selectedIndexes[pojo.key] = position
            listener.onAddOnsSelected(selectedIndexes)
        } else {
            //removes the select check box if deselect
            selectedIndexes.remove(pojo.key)
            listener.onAddOnsSelected(selectedIndexes)
        }
        pojo.isSelected = !pojo.isSelected
        notifyDataSetChanged()
    }

    /**
     * Tapping the row does the same as tapping the checkbox. listener must be set through
     * setListener before any click.
     */
    private fun onItemClick(pojo: DUCarInsuranceAddOnsDataPOJO, position: Int, view: View) {
        if (!pojo.isSelected) {
            selectedIndexes[pojo.key] = position
            listener.onAddOnsSelected(selectedIndexes)
        } else {
            //removes the select check box if deselect
            selectedIndexes.remove(pojo.key)
            listener.onAddOnsSelected(selectedIndexes)
        }
        pojo.isSelected = !pojo.isSelected
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return addOns.size
    }

    fun setListener(listener: AddOnSelectionListener) {
        this.listener = listener
    }

    /**
     * @param newData list containing information of add ons.
     */
    fun setData(newData: ArrayList<DUCarInsuranceAddOnsDataPOJO>) {
        addOns?.clear()
        addOns.addAll(newData)
        notifyDataSetChanged()
    }
}
