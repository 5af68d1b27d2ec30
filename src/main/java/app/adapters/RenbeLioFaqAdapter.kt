/*
 * Shows FAQ entries, binding each entry's question and answer into a FaqViewHolder. setFaqs copies
 * the given entries into the adapter's own list and redraws every row. Later edits to the caller's
 * list therefore stay hidden until setFaqs is called again.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextTripleBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsFAQPojo

class RenbeLioFaqAdapter : RecyclerView.Adapter<FaqViewHolder>() {

    private var faqs = ArrayList<RenbeLioDetailsFAQPojo>()

    fun setFaqs(data: ArrayList<RenbeLioDetailsFAQPojo>) {
        faqs.clear()
        faqs.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            TextTripleBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_faqs_item, parent, false)
            )
        )
    }

    override fun getItemCount(): Int = faqs.size

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.answerLabel.text = faqs[position].answerData
        holder.questionLabel.text = faqs[position].questionData
    }
}
