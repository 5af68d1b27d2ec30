/*
 * Shows one FAQ entry as a collapsible row. Bind fills the question and answer and hides the
 * answer. A tap anywhere on the row shows or hides the answer and swaps the arrow image to match.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageTextBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.Faq

class FaqViewHolder(private val binding: TextImageTextBinding) : RecyclerView.ViewHolder(binding.rootView) {

    private val questionText: AppCompatTextView = binding.faqQuestion

    private val answerText: AppCompatTextView = binding.faqAnswer

    private val arrowImage: AppCompatImageView = binding.faqArrow

    /**
     * The open state belongs to the holder rather than to the bound Faq, and bind leaves it
     * unchanged.
     */
    private var expanded: Boolean = false

    init {
        // The listener is set once, when the holder is created, so rebinding never adds another.
        binding.rootView.setOnClickListener { toggleAnswer(it) }
    }

    fun bind(data: Faq) {
        questionText.text = data.question
        answerText.text = data.answer
        answerText.visibility = View.GONE
    }

    /**
     * Collapsing shows right_arrow2 and expanding shows downnn, and the flag is flipped to match.
     */
    private fun toggleAnswer(view: View) {
        if (expanded) {
            arrowImage.setImageResource(R.drawable.right_arrow2)
            answerText.visibility = View.GONE
            expanded = false
        } else {
            answerText.visibility = View.VISIBLE
            arrowImage.setImageResource(R.drawable.downnn)
            expanded = true
        }
    }

}

// The FAQ row (TextImageTextBinding): question, answer and the expand arrow.
private val TextImageTextBinding.faqQuestion get() = title
private val TextImageTextBinding.faqAnswer get() = subtitle
private val TextImageTextBinding.faqArrow get() = icon
