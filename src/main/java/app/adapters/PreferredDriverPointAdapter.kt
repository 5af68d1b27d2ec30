/*
 * Shows a list of points, each row an HTML-formatted text with an optional image that Glide loads
 * from a URL. The list lives in differ, which diffs each submitted list off the main thread. Both
 * onBindViewHolder and getItemCount read its currentList, which changes only when a diff result is
 * applied, so the two always agree.
 */
package app.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIconTextBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.preferred_drivers.Point

/**
 * The instruction points of the preferred-driver screens: an icon and an HTML text per point.
 * Items go in through differ.submitList.
 */
class PreferredDriverPointAdapter : RecyclerView.Adapter<PreferredDriverPointAdapter.PointViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Point>() {
        // A point's identity is its text alone, so editing a point's text shows as a removal plus
        // an insertion rather than an in-place update.
        override fun areItemsTheSame(oldItem: Point, newItem: Point): Boolean = oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: Point, newItem: Point): Boolean = oldItem == newItem
    })

    class PointViewHolder(private val binding: ItemIconTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Point) {
            // A null text is bound as an empty string.
            binding.titleText.text = Html.fromHtml(item.text ?: "")
            // Both branches set visibility because holders are recycled: a row without an icon
            // must hide the image that an earlier point may have made visible.
            if (item.iconUrl.isNullOrEmpty()) {
                binding.iconImage.visibility = View.GONE
            } else {
                binding.iconImage.visibility = View.VISIBLE
                Glide.with(binding.iconImage.context).load(item.iconUrl).into(binding.iconImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder =
        PointViewHolder(ItemIconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size
}
