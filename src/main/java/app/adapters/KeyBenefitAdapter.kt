/*
 * Lists service-provider key benefits, one simple_item row each, from a private copy of the list
 * passed to setBenefits. Filling each row is left to KeyBenefitViewHolder.bindData.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleItemBinding2
import app.viewholder.KeyBenefitViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.sellCar.misc.DUServiceProviderKeyBenefit

class KeyBenefitAdapter : RecyclerView.Adapter<KeyBenefitViewHolder>() {

    private val benefits = ArrayList<DUServiceProviderKeyBenefit>()

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list don't
     * reach the adapter. It then redraws every row. Passing an empty list leaves zero rows.
     */
    fun setBenefits(data: ArrayList<DUServiceProviderKeyBenefit>) {
        benefits.clear()
        benefits.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyBenefitViewHolder {
        val binding = SimpleItemBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.simple_item, parent, false))
        return KeyBenefitViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    override fun onBindViewHolder(holder: KeyBenefitViewHolder, position: Int) {
        holder.bindData(benefits[position])
    }
}
