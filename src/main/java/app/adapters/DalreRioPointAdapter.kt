/*
 * Shows a list of Point rows, each with its text. A point with a non-empty deeplinkBookingId also
 * gets that id appended as an underlined green link, which opens the booking details screen. Lists
 * go through ListAdapter, which diffs them with DalreRioPointDiffCallback. After the text is set,
 * the view holder waits for layout, then switches the text view between wrapping its content and
 * stretching to the parent's end, depending on how many lines it needs.
 */
package app.adapters

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIconTextBinding
import com.gartanex.consumer.activity.DUPastOrderBookingDetailsActivity
import com.gartanex.consumer.model.rest.dalreRio.Point
import com.gartanex.consumer.util.misc.AppUtils

class DalreRioPointAdapter :
    ListAdapter<Point, RecyclerView.ViewHolder>(DalreRioPointDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemIconTextBinding.inflate(layoutInflater, parent, false)
        return DalreRioPointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        (holder as DalreRioPointViewHolder).bind(item)
    }

    override fun getItemCount(): Int = currentList.size

    class DalreRioPointDiffCallback : DiffUtil.ItemCallback<Point>() {
        /**
         * Points are matched by text alone, so two points with the same text count as the same
         * item. areContentsTheSame then decides, by equals, whether that item must be rebound.
         */
        override fun areItemsTheSame(oldItem: Point, newItem: Point): Boolean {
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: Point, newItem: Point): Boolean {
            return oldItem == newItem
        }
    }

    inner class DalreRioPointViewHolder(private var mBinding: ItemIconTextBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(item: Point?) {
            item?.let {
                mBinding.titleText.text = it.text
                val bookingId = it.deeplinkBookingId
                // Without a booking id the plain text is set, the link movement method is cleared
                // and the width is adjusted again, so a recycled view drops an earlier bind's state.
                if (!bookingId.isNullOrEmpty()) {
                    // The null fallback is only there to satisfy the type, since this branch runs
                    // only for a non-empty id. The returned text is then given a click span over
                    // its whole length.
                    val deepLinkText = AppUtils.addUnderLine(
                        it.deeplinkBookingId ?: "",
                        "#009D61"
                    )
                    // Tapping the underlined booking id opens that booking's details
                    deepLinkText.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val context = widget.context
                                val intent = Intent(
                                    context,
                                    DUPastOrderBookingDetailsActivity::class.java
                                )
                                // The booking id and a fixed source value travel as extras on the
                                // intent that starts the details activity.
                                intent.putExtra("booking_id", it.deeplinkBookingId)
                                intent.putExtra("pref_source", "canc_fee")
                                context.startActivity(intent)
                            }
                        },
                        0,
                        deepLinkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // For example, text "Fee applies" and id "B12" give "Fee applies B12", where
                    // only "B12" is underlined and clickable.
                    val finalText: CharSequence =
                        SpannableStringBuilder(it.text).append(" ").append(deepLinkText)

                    mBinding.titleText.apply {
                        text = finalText
                        // ClickableSpan only gets taps when LinkMovementMethod is set. The
                        // transparent highlight colour hides the tint drawn over a link while it
                        // is pressed.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                        // The work is posted so it runs after the new text has been laid out;
                        // before layout, lineCount does not yet reflect that text.
                        post {
                            adjustLineWidth(this)
                        }
                    }
                } else {
                    mBinding.titleText.apply {
                        movementMethod = null
                        post {
                            adjustLineWidth(this)
                        }
                    }
                }
            }
        }

        /**
         * Two or more lines: width 0 (match constraints) with the end tied to the parent (id 0),
         * so wrapped text fills the row. One line: the view wraps its content and the end
         * constraint is removed. Reassigning layoutParams requests a new layout.
         */
        private fun adjustLineWidth(textView: AppCompatTextView) {
            if (textView.lineCount > 1) {
                // The cast requires the text view's parent to be a ConstraintLayout; with any
                // other parent it throws ClassCastException.
                val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = 0
                layoutParams.endToEnd = 0
                textView.layoutParams = layoutParams
            } else {
                val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                textView.layoutParams = layoutParams
            }
        }
    }
}
