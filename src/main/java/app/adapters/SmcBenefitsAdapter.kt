/*
 * Lists benefits, each with a checkbox, and lets the user select up to maxSelection of them. The
 * selection lives in each item's isSelected. Every bind recounts the selected items into
 * selectedCount and passes the whole list to the listener, so the listener hears the list again
 * each time a row is bound. listener is lateinit, so setListener must be called before the first
 * bind.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableRowBinding
import app.viewholder.SmcBenefitsViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUSmcBenefitsDetailsData
import com.gartanex.consumer.util.misc.AppUtils

class SmcBenefitsAdapter : RecyclerView.Adapter<SmcBenefitsViewHolder>() {

    private val benefits = ArrayList<DUSmcBenefitsDetailsData>()
    private lateinit var listener: SmcBenefitsListener
    /**
     * Set by setBenefits; this default of 1 applies until then.
     */
    private var maxSelection: Int = 1
    private var selectedCount = 0


    override fun onBindViewHolder(holder: SmcBenefitsViewHolder, position: Int) {
        val benefit = benefits[position]
        holder.bind(benefit)
        // Recounting on each bind keeps the count current after notifyDataSetChanged. For example,
        // with two of five items selected, any bind sets the count to 2.
        selectedCount = benefits.count { it.isSelected }
        if (benefit.isSelected) {
            Log.e("Max Selected","Max Selected:: $selectedCount")
        }
        listener.onBenefitsSelected(benefits)
        // Deselecting needs no check. Selecting is refused once selectedCount equals maxSelection:
        // with a limit of 2 and two items selected, a third tap shows the snackbar and unchecks
        // the box, undoing the check the tap itself gave it. The rebind that notifyDataSetChanged
        // triggers recomputes the count.
        holder.benefitsCheckBox.setOnClickListener { view ->
            if (benefit.isSelected) {
                selectedCount = 0
                benefit.isSelected = false
            } else {
                if (selectedCount == maxSelection){
                    holder.benefitsCheckBox.isChecked = false
                    AppUtils.showSnackBar(holder.itemView.context,"You can select up to $maxSelection benefits",Toast.LENGTH_LONG)
                    return@setOnClickListener
                }else{
                    selectedCount = 0
                    benefit.isSelected = true
                }
            }
            notifyDataSetChanged()
        }
        // A row tap applies the same limit as the checkbox. It needs no uncheck when refused,
        // because the box itself was not touched.
        holder.itemView.setOnClickListener { view ->
            if (benefit.isSelected) {
                selectedCount = 0
                benefit.isSelected = false
            } else {
                if (selectedCount == maxSelection){
                    AppUtils.showSnackBar(holder.itemView.context,"You can select up to $maxSelection benefits",Toast.LENGTH_LONG)
                    return@setOnClickListener
                }else{
                    selectedCount = 0
                    benefit.isSelected = true
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmcBenefitsViewHolder =
        SmcBenefitsViewHolder(
            CheckableRowBinding.bind(
                LayoutInflater.from(
                    parent.context
                )
                    .inflate(R.layout.benefits_row, parent, false)
            )
        )

    override fun getItemCount(): Int = benefits.size

    fun setListener(listener: SmcBenefitsListener) {
        this.listener = listener
    }

    /**
     * Replaces the items and the limit together, so once the rows rebind, the limit is checked
     * against the new count.
     */
    fun setBenefits(data: ArrayList<DUSmcBenefitsDetailsData>, maxSelectionLimit: Int) {
        this.benefits.clear()
        this.benefits.addAll(data)
        maxSelection = maxSelectionLimit
        notifyDataSetChanged()
    }
}
