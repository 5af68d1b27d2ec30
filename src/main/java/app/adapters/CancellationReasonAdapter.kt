/*
 * Shows cancellation reasons as a single-choice list of radio-style cards, backed by an
 * AsyncListDiffer that matches items by slug and compares their contents by equality. Each row's
 * icon and selected state come from the item's isSelected flag, while selectedPosition records
 * which row holds the choice. A tap moves the flag from that row to the tapped one, informs the
 * listener and redraws both rows.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCardBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.CancellationReasonsItem
import com.gartanex.consumer.util.delegates.DiffUtilDelegates

class CancellationReasonAdapter(private var listener: CancellationReasonListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /*
        This callback will help us to get whether two items are same or not
     */
    private val diffCallback: DiffUtil.ItemCallback<CancellationReasonsItem> = DiffUtilDelegates.getGenericDiffCallback(
        { oldItem, newItem ->
            areItemsTheSame(oldItem, newItem)
        },
        { oldItem, newItem ->
            areContentsTheSame(oldItem, newItem)
        }
    )

    private fun areItemsTheSame(
        oldItem: CancellationReasonsItem,
        newItem: CancellationReasonsItem
    ): Boolean {
        return oldItem.slug == newItem.slug
    }

    private fun areContentsTheSame(
        oldItem: CancellationReasonsItem,
        newItem: CancellationReasonsItem
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Declared after diffCallback because property initializers run top to bottom; placed above
     * it, the differ would receive a callback that is not yet initialized.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ReasonViewHolder(private var binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bind(item: CancellationReasonsItem?) {
            val context = binding.rootView.context
            if (item != null) {
                // isSelected must be non-null here. The same flag drives both the view's selected
                // state and which circle icon Glide loads.
                binding.rootView.isSelected = item.isSelected!!
                if (item.isSelected == true)
                    Glide.with(context)
                        .load(R.drawable.iv_filled_circle)
                        .into(binding.icon)
                else
                    Glide.with(context)
                        .load(R.drawable.iv_radio_outer_circle)
                        .into(binding.icon)
                binding.rootView.setOnClickListener {
                    // Tapping the row that is already selected does nothing. position is read when
                    // the tap happens, not when the row is bound.
                    if (selectedPosition == null || position != selectedPosition) {
                        selectedPosition?.let {
                            // The earlier choice loses its flag in the differ's list and is
                            // redrawn before the tapped item gains the flag.
                            differ.currentList[it].isSelected = false
                            notifyItemChanged(it)
                        }
                        item.isSelected = true
                        listener.onClick(item, position)
                        selectedPosition = position
                        notifyItemChanged(position)
                    }
                }
                binding.caption.text = item.title ?: ""
            }
        }
    }

    /**
     * Index of the chosen row, null until the first tap; within this class only the row click
     * handler reads and writes it.
     */
    var selectedPosition: Int? = null

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a ReasonViewHolder.
        holder as ReasonViewHolder
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ReasonViewHolder(binding)
        return holder
    }
}
