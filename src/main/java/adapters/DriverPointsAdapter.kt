package adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIconTextBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.preferred_drivers.Point

/**
 * Lists the points of the preferred-driver info alert: one row per point with its icon and its
 * text (rendered as HTML). The rows are set through [data].
 */
class DriverPointsAdapter : RecyclerView.Adapter<DriverPointsAdapter.PointViewHolder>() {

    /** The points shown; setting new ones redraws the list. */
    val data = PointList()

    /**
     * Inner so that setItems can reach the adapter's notifyDataSetChanged and redraw the list
     * itself.
     */
    inner class PointList {
        private val items = ArrayList<Point>()

        // Null clears the list, leaving no rows. The points are copied into items, so later
        // changes to the caller's list show only after another setItems call.
        fun setItems(points: List<Point>?) {
            items.clear()
            if (points != null) items.addAll(points)
            notifyDataSetChanged()
        }

        val size: Int get() = items.size

        operator fun get(position: Int): Point = items[position]
    }

    class PointViewHolder(private val binding: ItemIconTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(point: Point) {
            // A point without text gets an empty title instead of failing.
            binding.titleText.text = Html.fromHtml(point.text ?: "")
            Glide.with(binding.iconImage.context).load(point.iconUrl).into(binding.iconImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder =
        PointViewHolder(ItemIconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount(): Int = data.size
}
