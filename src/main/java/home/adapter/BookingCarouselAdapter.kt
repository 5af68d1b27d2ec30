/*
 * Shows booking status cards. setBookings copies the given statuses into the adapter's own list
 * and redraws every card, and each card is inflated from carwash_card and filled by
 * BookingViewHolder.bind at its position.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.BookingStatusData
import app.binding.CarWashCardBinding
import app.home.viewholder.BookingViewHolder

class BookingCarouselAdapter : RecyclerView.Adapter<BookingViewHolder>() {
    private val bookings = ArrayList<BookingStatusData>()

    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        holder.bind(bookings[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder {
        // Every card uses the same layout, inflated unattached because RecyclerView attaches it.
        return BookingViewHolder(CarWashCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.carwash_card, parent, false)))
    }

    override fun getItemCount(): Int {
        return bookings.size
    }

    /**
     * Replaces all cards and redraws them; an empty list clears the carousel.
     */
    fun setBookings(data: List<BookingStatusData>) {
        bookings.clear()
        bookings.addAll(data)
        notifyDataSetChanged()
    }
}
