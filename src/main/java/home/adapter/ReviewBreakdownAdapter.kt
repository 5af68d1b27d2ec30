/*
 * Shows rating breakdown rows, each with a label, a value text, a shared icon and a progress bar.
 * Rows come from an AsyncListDiffer, so callers submit lists through the public differ, and the
 * diff is computed off the main thread before rows update. Items count as the same row when their
 * labels match and as unchanged when they are equal.
 */
package home.adapter

import app.binding.ImageProgressBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.hiredriver.ReviewBreakDown
import com.gartanex.consumer.util.delegates.DiffUtilDelegates
import com.squareup.picasso.Picasso

class ReviewBreakdownAdapter(private var iconUrl: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Identity by label means two entries with the same label are treated as one row that moved or
     * changed; content equality uses ==, which calls equals on the items.
     */
    private val diffCallback: DiffUtil.ItemCallback<ReviewBreakDown> =
        DiffUtilDelegates.getGenericDiffCallback({ oldItem, newItem ->
            isSameItem(
                oldItem,
                newItem
            )
        }, { oldItem, newItem -> isContentSame(oldItem, newItem) })
    val differ: AsyncListDiffer<ReviewBreakDown> = AsyncListDiffer(this, diffCallback)
    private fun isSameItem(oldItem: ReviewBreakDown, newItem: ReviewBreakDown): Boolean {
        return oldItem.label == newItem.label
    }

    private fun isContentSame(oldItem: ReviewBreakDown, newItem: ReviewBreakDown): Boolean {
        return oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageProgressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReviewBreakdownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewBreakdownViewHolder).bind(differ.currentList[position])
    }

    /**
     * Counts only the differ's current list, which changes once a submitted diff has been applied.
     */
    override fun getItemCount() = differ.currentList.size

    inner class ReviewBreakdownViewHolder(mBinding: ImageProgressBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        private var binding: ImageProgressBinding = mBinding
        private val context = mBinding.root.context
        fun bind(review: ReviewBreakDown?) {
            if (review != null) {
                binding.titleText.text = review.label ?: ""
                binding.subtitleText.text = review.value ?: ""
                // Every row loads the same icon url given to the constructor, not one taken from
                // the review.
                Picasso.get()
                    .load(iconUrl)
                    .into(binding.imageView)
                // A missing percentage shows an empty bar, and the change is animated. The
                // drawable and background are set on every bind, so a recycled row always gets the
                // same look.
                binding.progressBar.setProgress(review.percentage?.toInt() ?: 0, true)
                binding.progressBar.progressDrawable = AppCompatResources.getDrawable(
                    context, R.drawable.progressbar_rating_horizontal
                )
                binding.progressBar.background =
                    AppCompatResources.getDrawable(context, R.drawable.progress_bg)
            }
        }
    }

}
