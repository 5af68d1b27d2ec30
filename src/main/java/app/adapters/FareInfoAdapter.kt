/*
 * Shows fare info points as icon and text rows, diffed by each point's text. A text may carry a
 * {new_fare} or {optional_fare} placeholder, which is replaced by the estimated or selected fare
 * given to the constructor.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding2
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.rest.booking.Point

internal class FareInfoAdapter(

    private var estimatedFare: String,
    private var selectedFare: String

) : ListAdapter<Point, RecyclerView.ViewHolder>(FareDiffCallback()) {
    /**
     * Items count as the same when their texts match, so two points with equal text are one item
     * when diffing.
     */
    internal class FareDiffCallback : DiffUtil.ItemCallback<Point>() {
        override fun areItemsTheSame(oldItem: Point, newItem: Point): Boolean {
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: Point, newItem: Point): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FareViewHolder(
            ImageTextBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FareViewHolder
        // currentList is the list last submitted to the ListAdapter.
        holder.bind(currentList[position])
    }


    override fun getItemCount(): Int {
        return currentList.size
    }

    internal inner class FareViewHolder(mBinding: ImageTextBinding2) :
        RecyclerView.ViewHolder(mBinding.rootView) {
        private var binding: ImageTextBinding2 = mBinding

        fun bind(point: Point?) {

            // A null point leaves the row unchanged, which on a recycled holder means the previous
            // point's text and icon stay.
            if (point != null) {
                // Fill in the fare placeholder found in the text, if any
                val finalText =
                    if (point.text.isNullOrEmpty() || !point.text!!.contains("{new_fare}")) {
                        if (point.text.isNullOrEmpty() || !point.text!!.contains("{optional_fare}")) {
                            point.text ?: ""
                        } else {
                            point.text!!.replace("{optional_fare}", selectedFare)
                        }
                    } else {
                        point.text!!.replace("{new_fare}", estimatedFare)
                    }
                binding.title.text = finalText
                Glide.with(binding.rootView.context)
                    .load(point.iconUrl)
                    .into(binding.icon)
            }
        }
    }

}
