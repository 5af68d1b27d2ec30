/*
 * Shows car wash FAQ entries, one FaqViewHolder2 per DUCarWashFaqData item, inflated from the
 * text_image_text layout. setFaqs copies the given items into the adapter's own list, so later
 * changes to the caller's list are not seen.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageTextBinding
import app.viewholder.FaqViewHolder2
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashFaqData
import java.util.ArrayList

class FaqAdapter : RecyclerView.Adapter<FaqViewHolder2>() {
    private val faqs: ArrayList<DUCarWashFaqData> = arrayListOf()

    override fun onBindViewHolder(holder: FaqViewHolder2, position: Int) {
        val faq = faqs[position]
        if (faq != null) {
            holder.bind(faq)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : FaqViewHolder2 = FaqViewHolder2(TextImageTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.text_image_text, parent, false)))

    override fun getItemCount(): Int {
        return faqs.size
    }

    fun setFaqs(data: ArrayList<DUCarWashFaqData>) {
        this.faqs.clear()
        this.faqs.addAll(data)
        // Every row is redrawn because no per-item diff is computed.
        notifyDataSetChanged()
    }
}
