/*
 * Lists insurance benefit points, each inflated from the title layout and filled by the view
 * holder. A full refresh follows every replacement of the list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding
import app.viewholder.SmcBenefitPointViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUSmcInsuranceBenefitsPointsData

/**
 * Binds each benefit point through SmcBenefitPointViewHolder.bindData; items is replaced wholesale by
 * setBenefits.
 */
class SmcBenefitsPointsAdapter : RecyclerView.Adapter<SmcBenefitPointViewHolder>() {
    /**
     * Empty until setBenefits is called, so the list shows no rows before then.
     */
    private val items: ArrayList<DUSmcInsuranceBenefitsPointsData> = arrayListOf()

    override fun onBindViewHolder(holder: SmcBenefitPointViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmcBenefitPointViewHolder {
        return SmcBenefitPointViewHolder(TitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.title, parent, false)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the elements, so later changes to the caller's list are not seen until the next call.
     */
    fun setBenefits(list: ArrayList<DUSmcInsuranceBenefitsPointsData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
