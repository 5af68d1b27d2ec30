package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageTextBinding
import app.viewholder.FaqViewHolder2
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.Faq

/**
 * The FAQs of a MitaVo product, in the order given; setFaqs replaces the whole list.
 */
class MitaVoFaqAdapter : RecyclerView.Adapter<FaqViewHolder2>() {
    private val faqs = ArrayList<Faq>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder2 =
        FaqViewHolder2(TextImageTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.text_image_text, parent, false)))

    override fun onBindViewHolder(holder: FaqViewHolder2, position: Int) {
        holder.bind(faqs[position])
    }

    override fun getItemCount(): Int = faqs.size

    /**
     * Copies the items, so later changes to the caller's list do not show without another call; a
     * null list clears the rows.
     */
    fun setFaqs(data: List<Faq>?) {
        faqs.clear()
        // After the clear, a null list leaves faqs empty, so getItemCount returns 0 and every row
        // is removed.
        data?.let { faqs.addAll(it) }
        notifyDataSetChanged()
    }
}
