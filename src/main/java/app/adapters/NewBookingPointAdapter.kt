/*
 * Shows a list of Point rows whose text is HTML, parsed with Html.fromHtml into styled text. Lists
 * go through ListAdapter, which diffs them with NewBookingPointDiffCallback: points match by text
 * and are rebound when equals says their contents differ.
 */
package app.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIconTextBinding
import com.gartanex.consumer.model.rest.newbooking.Point

class NewBookingPointAdapter : ListAdapter<Point, RecyclerView.ViewHolder>(NewBookingPointDiffCallback()) {

    inner class NewBookingPointViewHolder(private var mBinding: ItemIconTextBinding) :
        RecyclerView.ViewHolder(
            mBinding.root
        ) {

        fun bind(item: Point?) {
            item?.let {
                // A null text becomes an empty string before parsing, so the row shows blank text.
                mBinding.titleText.text = Html.fromHtml(it.text ?: "")
            }
        }
    }

    class NewBookingPointDiffCallback : DiffUtil.ItemCallback<Point>() {
        /**
         * Two points with the same text count as one item, so only their equality decides whether
         * the row is rebound.
         */
        override fun areItemsTheSame(oldItem: Point, newItem: Point): Boolean {
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: Point, newItem: Point): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemIconTextBinding.inflate(layoutInflater, parent, false)
        return NewBookingPointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        (holder as NewBookingPointViewHolder).bind(item)
    }

    override fun getItemCount(): Int = currentList.size
}
