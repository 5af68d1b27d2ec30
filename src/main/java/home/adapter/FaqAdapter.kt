/*
 * Shows Faq entries as an accordion in which at most one answer is visible. Row data comes from an
 * AsyncListDiffer, while the adapter-wide expandedPosition holds the one open row, or -1 for none.
 * A tap on a row changes that field and rebinds both the previously open row and the tapped one.
 * It then logs an expand or collapse analytics event and turns the row's arrow.
 */
package home.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowBinding
import com.gartanex.consumer.model.hiredriver.Faq
import com.gartanex.consumer.util.delegates.DiffUtilDelegates
import com.gartanex.consumer.util.misc.HireDriverVariantAnalyticsUtil

class FaqAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows with the same question count as the same item. Full equality decides whether that
     * item's contents changed and need a rebind.
     */
    private val diffCallback = DiffUtilDelegates.getGenericDiffCallback<Faq>(
        { old, new -> old.question == new.question },
        { old, new -> old == new }
    )

    /**
     * Lists are supplied through this differ, and both getItemCount and onBindViewHolder read its
     * currentList.
     */
    val differ = AsyncListDiffer(this, diffCallback)
    override fun getItemCount() = differ.currentList.size
    private var expandedPosition = -1 // initially collapsed

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqViewHolder).bind(differ.currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding)
    }

    inner class FaqViewHolder(private val binding: ItemRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Faq?, position: Int) {
            item?.let { data ->
                binding.apply {
                    subtitleText.text = data.question
                    titleText.text = data.answer

                    val isExpanded = position == expandedPosition
                    titleText.visibility = if (isExpanded) View.VISIBLE else View.GONE

                    animateArrow(isExpanded)

                    // Uses the position and expanded state captured at bind time
                    root.setOnClickListener {
                        val currentPosition = position
                        val wasExpanded = isExpanded

                        // For example, with row 2 open, tapping row 5 sets expandedPosition to 5
                        // and rebinds rows 2 and 5, so row 2 hides its answer. Tapping row 5 again
                        // sets it to -1.
                        val previousExpanded = expandedPosition
                        expandedPosition = if (wasExpanded) -1 else currentPosition

                        notifyItemChanged(previousExpanded)
                        notifyItemChanged(currentPosition)

                        HireDriverVariantAnalyticsUtil.faqItemActionEvent(
                            if (wasExpanded) {
                                "collapse"
                            } else {
                                "expand"
                            },
                            (currentPosition + 1).toString(),
                            data.question ?: ""
                        )
                        animateArrow(expandedPosition == currentPosition)
                    }
                }
            }
        }


        /**
         * Turns avatarImage to 180 degrees when open and back to 0 when closed, over 300 ms. The
         * animation starts from the arrow's current rotation.
         */
        private fun animateArrow(isExpanded: Boolean) {
            val rotation = if (isExpanded) 180f else 0f
            val animator = ObjectAnimator.ofFloat(binding.avatarImage, "rotation", rotation)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
    }
}

// ItemRowBinding names its root view rootView.
private val ItemRowBinding.root get() = rootView
