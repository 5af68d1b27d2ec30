package adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageTextBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.helpfaqs.misc.HelpFaqData

/**
 * The FAQs of the help section for the drive's state: each row is a question that expands to its
 * answer when tapped (and collapses on a second tap). Expanding a question tells the question
 * listener (the question text and its position).
 */
class FaqAdapter(private var driveState: String) : RecyclerView.Adapter<FaqAdapter.FaqRowHolder>() {

    /**
     * Each row's open state is kept on its HelpFaqData as isExpanded, so it survives recycling and
     * a later rebind.
     */
    private val faqs = ArrayList<HelpFaqData>()
    private var questionClickListener: ((questionText: String, position: String) -> Unit)? = null

    fun setData(data: ArrayList<HelpFaqData>, driveState: String) {
        this.driveState = driveState
        faqs.clear()
        faqs.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnQuestionClickListener(listener: (questionText: String, position: String) -> Unit) {
        questionClickListener = listener
    }

    /** Drops the data and the listener when the screen is left. */
    fun release() {
        // After release, taps still open and close rows but reach no listener.
        questionClickListener = null
        faqs.clear()
    }

    inner class FaqRowHolder(private val binding: TextImageTextBinding) : RecyclerView.ViewHolder(binding.rootView) {

        /**
         * The same holder may be bound to different FAQs, so the expanded state is applied on
         * every bind.
         */
        fun bind(faq: HelpFaqData, position: Int) {
            binding.title.text = faq.question
            binding.subtitle.text = Html.fromHtml(faq.answer)
            showExpanded(faq.isExpanded)
            binding.rootView.setOnClickListener {
                faq.isExpanded = !faq.isExpanded
                showExpanded(faq.isExpanded)
                // The listener hears only expanding taps, never collapsing ones. The position is
                // 1-based text, so the first question reports "1".
                if (faq.isExpanded) questionClickListener?.invoke(faq.question, (position + 1).toString())
            }
        }

        private fun showExpanded(expanded: Boolean) {
            binding.subtitle.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.icon.setImageResource(if (expanded) R.drawable.ic_up_accordion else R.drawable.ic_down_accordion)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqRowHolder =
        FaqRowHolder(TextImageTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.text_image_text, parent, false)))

    override fun onBindViewHolder(holder: FaqRowHolder, position: Int) = holder.bind(faqs[position], position)

    override fun getItemCount(): Int = faqs.size
}
