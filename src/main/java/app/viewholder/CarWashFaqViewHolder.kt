/*
 * Shows the car wash FAQs as a list nested inside one outer row, filled from the feed response.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.adapters.FaqAdapter
import app.binding.RecyclerListBinding5
import com.gartanex.consumer.model.carWash.DUCarWashFaqData
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo

class CarWashFaqViewHolder(private val binding: RecyclerListBinding5) :
    RecyclerView.ViewHolder(binding.root) {
    private val faqList: RecyclerView = binding.recyclerView

    fun bindFaqs(data: DUCarWashFeedResponsePojo) {
        // Each bind creates a new adapter, so a recycled row never keeps the previous feed's FAQs.
        val adapter = FaqAdapter()
        adapter.setFaqs(data.faqs as ArrayList<DUCarWashFaqData>)
        faqList.adapter = adapter
    }
}
