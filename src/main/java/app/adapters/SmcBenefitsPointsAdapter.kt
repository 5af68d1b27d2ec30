package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding
import app.viewholder.PointsViewHolder2
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUSmcInsuranceBenefitsPointsData

/**
 * Binds each benefit point through PointsViewHolder2.bindData; items is replaced wholesale by
 * setBenefits.
 */
class SmcBenefitsPointsAdapter : RecyclerView.Adapter<PointsViewHolder2>() {
    private val items: ArrayList<DUSmcInsuranceBenefitsPointsData> = arrayListOf()

    override fun onBindViewHolder(holder: PointsViewHolder2, position: Int) {
        holder.bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsViewHolder2 {
        return PointsViewHolder2(TitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.title, parent, false)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears and copies the list, then redraws everything; an empty list leaves the view empty.
     */
    fun setBenefits(list: ArrayList<DUSmcInsuranceBenefitsPointsData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
