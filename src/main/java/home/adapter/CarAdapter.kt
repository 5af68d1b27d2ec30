/*
 * Shows car types as selectable cards and reports the chosen one to a CarClickListener. setItems
 * copies the list and the starting position. Each bind resets a card to unselected, then
 * highlights it from the item's isSelected flag while selectedPosition is -1, or when its position
 * equals selectedPosition. A tap stores the position, notifies the listener and rebinds every row,
 * so only the tapped card stays highlighted. Because the listener is lateinit, setListener must be
 * called before the selected row is bound or any row is tapped.
 */
package home.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoItemBinding2 as PhotoItemBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.CarType

class CarAdapter : RecyclerView.Adapter<CarAdapter.CarTypeViewHolder>() {

    private lateinit var listener: CarClickListener
    private var items: ArrayList<CarType> = ArrayList()
    private var selectedPosition = -1

    fun setListener(listener: CarClickListener) {
        this.listener = listener
    }

    fun setItems(list: ArrayList<CarType>, lastSelectedPosition: Int) {
        items.clear()
        items.addAll(list)
        this.selectedPosition = lastSelectedPosition
        notifyDataSetChanged()
    }

    class CarTypeViewHolder(private var mItemView: PhotoItemBinding) :
            RecyclerView.ViewHolder(mItemView.root) {

        val nameText: AppCompatTextView = mItemView.carTypeName
        val parent: ConstraintLayout = mItemView.carParent
        val selectedTick: AppCompatImageView = mItemView.selectedTick
        val carImage: AppCompatImageView = mItemView.imgCarTypeCar
    }

    override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int) {
        val item = items[position]
        holder.nameText.text = item.name

        // Only these four slugs load a picture; for any other slug the image view keeps whatever
        // it last showed.
        when (item.slug) {
            "sedan" -> Glide.with(holder.itemView.context)
                    .load(R.drawable.sedan)
                    .into(holder.carImage)
            "suv" -> Glide.with(holder.itemView.context)
                    .load(R.drawable.suv)
                    .into(holder.carImage)
            "hatchback" -> Glide.with(holder.itemView.context)
                    .load(R.drawable.hatchback)
                    .into(holder.carImage)
            "luxury" -> Glide.with(holder.itemView.context)
                    .load(R.drawable.luxury)
                    .into(holder.carImage)
        }

        // Reset first because row views are reused: without it a card bound earlier as selected
        // would keep its highlight and tick.
        holder.parent.setBackgroundResource(R.drawable.card_bg_unselected3)
        holder.selectedTick.visibility = View.GONE

        // Example: setItems(list, -1) where only the item at 2 has isSelected true highlights row
        // 2 without calling the listener. Once row 0 is tapped, selectedPosition is 0 and the
        // flags are ignored.
        if (selectedPosition == -1 && item.isSelected) {
            holder.parent.setBackgroundResource(R.drawable.card_bg_selected3)
            holder.selectedTick.visibility = View.VISIBLE
        }

        if (selectedPosition == position) {
            // The listener is told on every bind of the selected row, not only on taps, so it may
            // receive the same name and position repeatedly.
            listener.onCarSelected(item.name, position)
            Log.e("Coming here", "Coming here model:: " + item.name)
            holder.parent.setBackgroundResource(R.drawable.card_bg_selected3)
            holder.selectedTick.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            selectedPosition = position
            listener.onCarSelected(item.name, position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder {
        val binding = PhotoItemBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.photo_item, parent, false)
        )
        return CarTypeViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}

// The car type row (PhotoItemBinding2): the name, the row itself, the car on the left and the
// selection tick on the right.
private val PhotoItemBinding.carTypeName get() = titleText
private val PhotoItemBinding.carParent get() = contentLayout
private val PhotoItemBinding.imgCarTypeCar get() = leftIcon
private val PhotoItemBinding.selectedTick get() = rightIcon
