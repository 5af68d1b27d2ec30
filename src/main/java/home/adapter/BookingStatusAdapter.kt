/*
 * Shows booking status cards in a RecyclerView. submitList hands each list to an AsyncListDiffer,
 * whose current list drives both the item count and the binding. Every card is inflated from the
 * same layout and bound with the variant flag given to the constructor.
 */
package home.adapter

import app.binding.CarWashCardBinding

import app.home.viewholder.BookingViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.BookingStatusData
import com.gartanex.consumer.util.delegates.DiffUtilDelegates

class BookingStatusAdapter(private var hireDriverVariant: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Two items count as the same booking when their bookingId values match, and as unchanged only
     * when the whole objects are equal.
     */
    private val diffCallback =
        DiffUtilDelegates.getGenericDiffCallback<BookingStatusData>({ oldItem, newItem ->
            oldItem.bookingId == newItem.bookingId
        }, { oldItem, newItem -> oldItem == newItem })

    private val differ = AsyncListDiffer(this, diffCallback)

    fun submitList(data: MutableList<BookingStatusData>?) {
        // The differ's current list is read-only, so it is reset through the differ itself
        differ.submitList(null)
        // The differ is empty after the null submit, so this list is inserted whole rather than
        // diffed against the previous one. A null argument leaves the adapter empty.
        differ.submitList(data)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookingViewHolder).bind(differ.currentList[position], hireDriverVariant)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookingViewHolder(CarWashCardBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.car_wash_card, parent, false)))
    }

}
