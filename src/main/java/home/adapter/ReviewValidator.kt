/*
 * Shows trip types as tappable rows and highlights at most one selected row. Each row's
 * description depends on whether its name contains "round" or "one", ignoring case. A tap passes
 * the slug, position, name and shown description to the listener, then stores that position as
 * selected and redraws all rows. setTripTypes replaces the list and sets the selection in one
 * step. The listener is lateinit, so it must be set before any row is tapped.
 */
package home.adapter

import app.binding.TextImageBinding2
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.TripType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ReviewValidator : RecyclerView.Adapter<ReviewValidator.TripTypeViewHolder>() {

    private lateinit var listener: OutstationSelectListener
    private var tripTypes = ArrayList<TripType>()
    /**
     * -1 means no row is highlighted, because adapter positions start at 0.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: TripTypeViewHolder, position: Int) {
        val tripType = tripTypes[position]
        val name = tripType.name
        name?.let {
            holder.tripTypeText.text = name
            if (name.contains("round", true)) {
                holder.tripTypeDesc.text = "same pickup\n" + "& drop locations"

            }

            // This check runs after the "round" check, so a name that contains both words gets the
            // different-location text.
            if (name.contains("one", true)) {
                holder.tripTypeDesc.text = "different pickup\n" + "& drop locations"

            }

        }
        // The unselected look is applied first because views are recycled; without this reset, a
        // view that was once highlighted would stay highlighted in another row.
        holder.tripTypeParent.setBackgroundResource(R.drawable.rounded_filled_background)
        holder.tripTypeText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.grey_black))
        holder.selectedTick.visibility = View.INVISIBLE
        // Highlight the currently selected trip type
        if (selectedPosition == position) {
            holder.tripTypeParent.setBackgroundResource(R.drawable.rounded_filled_colorbackground_background)
            holder.tripTypeText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.selectedTick.visibility = (View.VISIBLE)
        }
        holder.itemView.setOnClickListener { view ->
            listener
                .onOutstationSelected(tripType.slug, position, tripType.name ?: "", holder.tripTypeDesc.text.toString());
            selectedPosition = position
            // All rows are redrawn so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripTypeViewHolder {
        val binding = TextImageBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.text_image, parent, false))
        return TripTypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tripTypes.size
    }

    fun setListener(listener: OutstationSelectListener) {
        this.listener = listener
    }

    fun setTripTypes(list: List<TripType>, lastSelectedPos: Int) {
        tripTypes.clear()
        tripTypes.addAll(list)
        // The last selected position brings back the highlight; a value outside 0 until size
        // highlights nothing.
        selectedPosition = lastSelectedPos
        notifyDataSetChanged()
    }

    class TripTypeViewHolder(mItemView: TextImageBinding2) :
        RecyclerView.ViewHolder(mItemView.root) {
        private var binding = mItemView
        val tripTypeParent: ConstraintLayout
        val tripTypeText: AppCompatTextView
        val tripTypeDesc: AppCompatTextView
        val selectedTick: AppCompatImageView

        /**
         * label2 holds the trip name, label1 the description, and icon the selection tick.
         */
        init {
            tripTypeParent = mItemView.container
            tripTypeText = mItemView.label2
            tripTypeDesc = mItemView.label1
            selectedTick = mItemView.icon
        }


    }
}
