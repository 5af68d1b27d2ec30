/*
 * Lists car types as selectable rows, each with a name, a drawable chosen from the lowercased
 * name, and a tick that marks the chosen row. Selection lives in selectedPosition. At -1, the rows
 * whose isSelected flag is set are highlighted. Otherwise only the row at that index is
 * highlighted, and binding that row also reports it to the listener. setListener must run before
 * that row is bound or any row is tapped, because the listener is lateinit. A tap stores the row's
 * position, reports it and redraws the list.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoItemBinding2
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.CarType
import java.util.ArrayList

class CarTypeAdapter : RecyclerView.Adapter<CarTypeAdapter.CarTypeViewHolder>() {

    class CarTypeViewHolder(private val mItemView: PhotoItemBinding2) : RecyclerView.ViewHolder(mItemView.root) {

        val carTypeName: AppCompatTextView = mItemView.carTypeName
        val carParent: ConstraintLayout = mItemView.carParent
        val selectedTick: AppCompatImageView = mItemView.selectedTick
        val carImage: AppCompatImageView = mItemView.imgCarTypeCar
    }

    private lateinit var listener: CarSelectListener
    private var carTypes = ArrayList<CarType>()
    /**
     * -1 means no row has been picked through this adapter; setCarTypes can restore an earlier
     * index.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int) {
        val item = carTypes[position]

        with(holder) {
            carTypeName.text = item.name
            // The match ignores case, so "SUV" and "Suv" both load ic_suv; names outside these
            // four load no drawable.
            when (item.name.lowercase()) {
                "hatchback" -> Glide.with(itemView.context).load(R.drawable.ic_hatchback).into(carImage)
                "sedan" -> Glide.with(itemView.context).load(R.drawable.ic_sedan).into(carImage)
                "suv" -> Glide.with(itemView.context).load(R.drawable.ic_suv).into(carImage)
                "luxury" -> Glide.with(itemView.context).load(R.drawable.ic_luxury).into(carImage)
            }

            // Holders are recycled, so each bind first resets the plain background and hides the
            // tick before any highlight is applied.
            carParent.setBackgroundResource(R.drawable.shape_blue_light_bg_radius20)
            selectedTick.visibility = View.GONE
            if (selectedPosition == -1 && item.isSelected) {
                carParent.setBackgroundResource(R.drawable.shape_blue_light_bg_radius20_with_border)
                selectedTick.visibility = View.VISIBLE
            }

            if (selectedPosition == position) {
                listener.onCarSelected(item.name, item.id)
                Log.e("Coming here", "Coming here model:: ${item.name}")
                carParent.setBackgroundResource(R.drawable.shape_blue_light_bg_radius20_with_border)
                selectedTick.visibility = View.VISIBLE
            }

            // The position is captured at bind time. notifyDataSetChanged rebinds every row, which
            // clears the old highlight and draws the new row as selected.
            itemView.setOnClickListener {
                selectedPosition = position
                listener.onCarSelected(item.name, item.id)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder {
        val binding =
            PhotoItemBinding2.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.photo_item, parent, false)
            )
        return CarTypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return carTypes.size
    }

    fun setListener(listener: CarSelectListener) {
        this.listener = listener
    }

    /**
     * Example: setCarTypes(list, 2) highlights only the third row and reports it when that row
     * binds. Passing -1 falls back to the items' isSelected flags.
     */
    fun setCarTypes(list: List<CarType>, lastSelectedPosition: Int) {
        carTypes.clear()
        carTypes.addAll(list)
        selectedPosition = lastSelectedPosition
        notifyDataSetChanged()
    }
}

// The car type row (PhotoItemBinding2): the name, the row itself, the car on the left and the
// selection tick on the right.
private val PhotoItemBinding2.carTypeName get() = titleText
private val PhotoItemBinding2.carParent get() = contentLayout
private val PhotoItemBinding2.imgCarTypeCar get() = leftIcon
private val PhotoItemBinding2.selectedTick get() = rightIcon
