/*
 * Shows one FAQ entry as a question with a collapsible answer that the arrow icon toggles. The
 * init block looks up the three views once, through the private binding extensions at the end of
 * the file, and attaches the only click listener, on the arrow. Both bind overloads set the
 * question and answer text and start with the answer hidden. The expanded flag and the arrow image
 * change only in toggleAnswer.
 */
package app.viewholder

import app.binding.TextImageTextBinding
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashFaqData

class FaqViewHolder2(private val mItemView: TextImageTextBinding) : RecyclerView.ViewHolder(mItemView.rootView) {
    private var question: AppCompatTextView
    private var answer: AppCompatTextView
    private var arrow: AppCompatImageView
    /**
     * Tracks whether the answer is open; toggleAnswer reads it to choose the next state and then
     * flips it.
     */
    private var expanded = false

    init {
        question = mItemView.faqQuestion
        answer = mItemView.faqAnswer
        arrow = mItemView.faqArrow

        arrow.setOnClickListener { toggleAnswer(it) }
    }

    private fun toggleAnswer(view: View) {
        if (expanded) {
            arrow.setImageResource(R.drawable.ic_down_accordion)
            answer.visibility = View.GONE
            expanded = false
        } else {
            answer.visibility = View.VISIBLE
            arrow.setImageResource(R.drawable.ic_up_accordion)
            expanded = true
        }
    }

    fun bind(data: DUCarWashFaqData) {
        question.text = data.question
        answer.text = data.answer
        answer.visibility = View.GONE
    }

    /** The same row for a product FAQ of the MitaVo screens. */
    fun bind(data: com.gartanex.consumer.model.mitaVoNew.Faq) {
        question.text = data.question
        answer.text = data.answer
        answer.visibility = View.GONE
    }

}

// The FAQ row (TextImageTextBinding): question, answer and the expand arrow.
private val TextImageTextBinding.faqQuestion get() = title
private val TextImageTextBinding.faqAnswer get() = subtitle
private val TextImageTextBinding.faqArrow get() = icon
