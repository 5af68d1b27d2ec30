package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.adapters.CarWashBenefitsAdapter
import app.binding.HistoryListBinding
import com.gartanex.consumer.model.carWash.DUCarWashDriveuBenefitsData
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorationCardColumns

/**
 * Shows driver benefits as a two-column grid inside the feed row.
 */
class BenefitsViewHolder(private val binding: HistoryListBinding) : RecyclerView.ViewHolder(binding.root) {
    private val benefitsRecyclerView: RecyclerView = binding.rvDuBenefits

    /**
     * The decoration is added once here; adding it in bind would stack spacing on every rebind.
     */
    init {
        val context = binding.root.context
        val spacing = AppUtils.pxToDp(16, context)
        benefitsRecyclerView.addItemDecoration(GridItemDecorationCardColumns(spacing, 2))
    }

    fun bind(data: DUCarWashFeedResponsePojo) {
        // A fresh adapter is built on each bind. A missing list is shown as an empty one, and the
        // list is copied into an ArrayList.
        val benefitsAdapter = CarWashBenefitsAdapter()
        val benefitsList: List<DUCarWashDriveuBenefitsData>? = data.driveuBenefitsData
        benefitsAdapter.setBenefits(ArrayList(benefitsList.orEmpty()))
        benefitsRecyclerView.adapter = benefitsAdapter
    }
}

// The benefits list of the card.
private val HistoryListBinding.rvDuBenefits get() = itemList
