/*
 * Shows a list of bookings as cards in a RecyclerView, picking one of four card layouts per
 * booking from its searching flag and booking status. Each view type has its own view holder, and
 * onBindViewHolder fills that holder's labels, visibility, driver photo and button click handlers
 * from the booking at that position. Bookings are copied into an internal list at construction and
 * again by replaceBookings, which redraws every card. Taps on completed-trip buttons are sent out
 * as PastDriveAction values through driveActionObservable. Active-trip buttons instead open
 * details through MyDriveActiveFragment or start the support screens directly.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonPanelBinding2
import app.binding.PriceItemBinding
import app.binding.ResultPanelBinding
import app.binding.TextsImageProgressBinding
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.ActiveCardViewHolder
import app.viewholder.TripDetailsViewHolder
import app.viewholder.TripViewHolder
import app.viewholder.CompletedTripViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUHelpSectionActivity
import com.gartanex.consumer.fragment.MyDriveActiveFragment
import com.gartanex.consumer.model.rest.dalreRio.Booking
import com.gartanex.consumer.type.Insurance
import com.gartanex.consumer.type.PastDriveAction
import com.gartanex.consumer.type.ViewDetailsAction
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.CustomerSupportUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * context is used to start activities and as the Glide load scope; the given list's elements are
 * copied into bookings by init, so later changes to that list are not seen.
 */
class BookingAdapter(
    private var context: Context,
    data: List<Booking>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position lookup; getBookings hands out this same instance.
     */
    private var bookings: MutableList<Booking> = ArrayList()

    /**
     * Null until something subscribes to driveActionObservable; emits before that are silently
     * dropped.
     */
    private var emitter: ObservableEmitter<PastDriveAction>? = null
    /**
     * Observable.create runs its lambda once per subscription, so each new subscriber replaces the
     * stored emitter and only the latest one receives actions. The JvmName avoids a JVM signature
     * clash with the explicit getDriveActionObservable() method below.
     */
    @get:JvmName("driveActionObservableProperty") val driveActionObservable: Observable<PastDriveAction> =
        Observable.create { emitter: ObservableEmitter<PastDriveAction> ->
            setEmitter(
                emitter
            )
        }

    private fun setEmitter(emitter: ObservableEmitter<PastDriveAction>) {
        this.emitter = emitter
    }

    /**
     * Uses the position captured when the card was bound, and hands that booking to the fragment's
     * shared instance.
     */
    private fun openDriveDetails(position: Int, o: Any) {
        MyDriveActiveFragment.getInstance().openBookingDetails(bookings[position])
    }

    /**
     * B2B bookings open a Freshchat conversation tagged "b2b"; all others start the help activity
     * with the booking status under "DRIVE_STATE_KEY".
     */
    private fun contactSupport(position: Int, o: Any) {
        if (bookings[position].isB2B) {
            CustomerSupportUtil.showFreshchatConversation(context, "b2b", "Customer Support")
        } else {
            val intent = Intent(context, DUHelpSectionActivity::class.java)
            intent.putExtra("DRIVE_STATE_KEY", bookings[position].bookingDetails.bookingStatus)
            context.startActivity(intent)
        }
    }

    /**
     * Emits only while a subscriber is attached and not disposed; otherwise the tap has no effect.
     */
    private fun emitBookingClick(position: Int, o: Any) {
        if (emitter != null && !emitter!!.isDisposed) {
            emitter!!.onNext(ViewDetailsAction(bookings[position]))
        }
    }

    /**
     * Only insured bookings produce an Insurance action; taps on uninsured cards do nothing.
     */
    private fun emitInsuranceClick(position: Int, o: Any) {
        if (bookings[position].isInsured!!) {
            if (emitter != null && !emitter!!.isDisposed) {
                emitter!!.onNext(Insurance(bookings[position]))
            }
        }
    }

    /**
     * Sends the same ViewDetailsAction as emitBookingClick, so both buttons lead to the same
     * handling downstream.
     */
    private fun emitDriveClick(position: Int, o: Any) {
        if (emitter != null && !emitter!!.isDisposed) {
            emitter!!.onNext(ViewDetailsAction(bookings[position]))
        }
    }

    // Capitalizes each space-separated word.
    fun String.normalizeSpaces(): String {
        // capitalize only upper-cases the first character of each piece, so "outstation drop"
        // becomes "Outstation Drop". Repeated spaces yield empty pieces that are kept, so spacing
        // is preserved.
        return split(" ").map { it.capitalize() }.joinToString(" ")
    }

    override fun getItemCount(): Int {
        return bookings.size
    }

    /**
     * Returns 0 for searching cards (active layout), 3 for "done" (completed), 2 for "cancelled"
     * (plain trip) and 1 otherwise (trip details). The searching flag is checked first, so it wins
     * over any status, and status matching is exact and case-sensitive.
     */
    override fun getItemViewType(position: Int): Int {
        return if (bookings[position].isIsSearchingForDrivers) {
            0
        } else if (bookings[position].bookingDetails.bookingStatus == "done") {
            3
        } else if (bookings[position].bookingDetails.bookingStatus == "cancelled") {
            2
        } else {
            1
        }
    }

    /**
     * Compares case-insensitively against three known trip types and returns the input unchanged
     * for anything else. For example, "outstation drop" gives "One way" for a
     * TripDetailsViewHolder and "Oneway Trip" for the other holders.
     */
    fun getTripTypeLabel(data: String, viewholder: RecyclerView.ViewHolder): String {
        return if (data.lowercase(Locale.getDefault()) == "One Way".lowercase(Locale.getDefault())) {
            "Oneway Trip"
        } else if (data.lowercase(Locale.getDefault()) == "outstation".lowercase(Locale.getDefault())) {
            "Round Trip"
        } else if (data.lowercase(Locale.getDefault()) == "Outstation drop".lowercase(Locale.getDefault())) {
            if (viewholder is TripDetailsViewHolder) {
                "One way"
            } else {
                "Oneway Trip"
            }
        } else {
            data
        }
    }

    /**
     * Returns the live backing list, so callers see later replaceBookings changes through it.
     */
    fun getBookings(): List<Booking> {
        return bookings
    }

    fun getDriveActionObservable(): Observable<PastDriveAction> {
        return driveActionObservable
    }

    /**
     * Dispatches on the holder class, which follows from the view type chosen in getItemViewType
     * and created in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActiveCardViewHolder) {
            // If driverState matches none of the three states, the title, subtitle and icon keep
            // whatever a recycled view last showed.
            if (bookings[position].bookingDetails.driverState == AppConstants.DRIVER_STATE.DRIVER_SEARCH) {
                holder.title.text = "Searching for drivers.."
                holder.subtitle.text = "We are searching for nearby drivers"
                holder.icon.setImageResource(R.drawable.ic_search_icon)
            } else if (bookings[position].bookingDetails.driverState == AppConstants.DRIVER_STATE.DRIVER_FOUND) {
                holder.title.text = "Found driver"
                holder.subtitle.text = "Some drivers are around you"
                holder.icon.setImageResource(R.drawable.ic_found_drivers)
            } else if (bookings[position].bookingDetails.driverState == AppConstants.DRIVER_STATE.DRIVER_WAIT) {
                holder.title.text = "Waiting for driver response"
                holder.subtitle.text = "Please wait for driver response"
                holder.icon.setImageResource(R.drawable.ic_driver_request_wait)
            }
        } else if (holder is TripDetailsViewHolder) {
            if (bookings[position].isInsured) {
                holder.duSecure.visibility = View.VISIBLE
            } else {
                holder.duSecure.visibility = View.GONE
            }
            // The date is capitalized, " @" becomes "," and every period is removed. For example,
            // "mon 12 jan @ 10.30 am" becomes "Mon 12 jan, 1030 am". Unlike the other two card
            // types, it is not lowercased first.
            var dateTime = bookings[position].pickupDetails.datetimeString
            dateTime = dateTime.capitalize()
                .replace(" @", ",")
                .replace(".", "")
            holder.tripDateTime.text = dateTime
            // Builds "Duration: " plus the lowercased usage, then capitalizes only the first
            // letter, for example "Duration: 2 hrs".
            holder.tripDuration.text = ("Duration: " + bookings[position].tripDetails.estimatedUsage
                .lowercase(Locale.getDefault())).capitalize()
            // One-way trips have no duration line.
            if (bookings[position].bookingDetails.bookingTypeDisplay.lowercase(Locale.getDefault())
                == "One Way".lowercase(
                    Locale.getDefault()
                )
            ) {
                holder.tripDuration.visibility = View.GONE
            } else {
                holder.tripDuration.visibility = View.VISIBLE
            }
            // For non-package bookings, outstation types reshuffle the card. The title becomes
            // "Outstation", the date line shows the trip label, and the duration line shows the
            // date. For example, "outstation drop" shows "One Way" where the date normally sits.
            if (bookings[position].bookingDetails.category
                != "package"
            ) {
                val bookingDetails: String =
                    bookings[position].bookingDetails.bookingTypeDisplay.lowercase(Locale.getDefault())
                holder.tripTypeTitle.text = getTripTypeLabel(bookingDetails, holder).normalizeSpaces()
                if (bookingDetails.contains("outstation")) {
                    holder.tripTypeTitle.text = "outstation".normalizeSpaces()
                    holder.tripDateTime.text = getTripTypeLabel(bookingDetails, holder).normalizeSpaces()
                    holder.tripDuration.text = dateTime
                }
            } else if (bookings[position].bookingDetails.bookingType
                == "party_package"
            ) {
                // Party packages show their display text as is; every other package shows "Round
                // Trip".
                holder.tripTypeTitle.text =
                    bookings[position].bookingDetails.bookingTypeDisplay
            } else {
                holder.tripTypeTitle.text = "Round Trip"
            }
            // The status is fully lowercased and then only its first letter is capitalized, so "ON
            // TRIP" becomes "On trip".
            holder.cardStatus.text = bookings[position].bookingDetails.bookingStatusDisplay.lowercase(
                Locale.getDefault()
            )
                .capitalize()
            // An empty drop address hides the destination label, its indicator and the dashed line
            // together, so all three stay in step.
            if ("" != bookings[position].dropDetails.dropAddress) {
                holder.destinationAddressLbl.visibility = View.VISIBLE
                holder.destIndicator.visibility = View.VISIBLE
                holder.destinationAddressLbl.text =
                    bookings[position].dropDetails.dropAddress
                holder.horizontalDashline.visibility = View.VISIBLE
            } else {
                holder.destinationAddressLbl.visibility = View.GONE
                holder.destIndicator.visibility = View.GONE
                holder.horizontalDashline.visibility = View.GONE
            }
            // Without a photo URL, any pending Glide load is cleared and the image emptied, so a
            // recycled card cannot show the previous driver's photo.
            if (bookings[position].driverDetails.photoUrl != null) {
                Glide.with(context)
                    .load(bookings[position].driverDetails.photoUrl)
                    .apply(RequestOptions())
                    .into(holder.driverAvatar)
            } else {
                Glide.with(context).clear(holder.driverAvatar)
                holder.driverAvatar.setImageDrawable(null)
            }
            holder.pickupAddressLbl.text =
                bookings[position].pickupDetails.pickupAddress
            // throttleFirst passes the first tap and ignores any further taps within the next 500
            // ms. Each handler captures the position from this bind.
            RxView.clicks(holder.activeButtonOne)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any -> openDriveDetails(position, o) }
            RxView.clicks(holder.activeButtonTwo)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any -> contactSupport(position, o) }
        } else if (holder is CompletedTripViewHolder) {
            // Insured cards show the badge and the first button layout; uninsured cards show only
            // the alternate layout.
            if (bookings[position].isInsured) {
                holder.duSecure.visibility = View.VISIBLE
                holder.buttonLayout.visibility = View.VISIBLE
                holder.buttonLayoutNew.visibility = View.GONE
            } else {
                holder.duSecure.visibility = View.GONE
                holder.buttonLayout.visibility = View.GONE
                holder.buttonLayoutNew.visibility = View.VISIBLE
            }
            val bookingDetails: String = bookings[position].bookingDetails.bookingTypeDisplay.lowercase(Locale.getDefault())
            // The extra trip-type line appears only for the outstation category. A bookingType of
            // "one_way_outstation" shows "One Way"; any other type shows "Round Trip".
            if (bookings[position].bookingDetails.category.lowercase(Locale.getDefault())
                == "outstation".lowercase(Locale.getDefault())
            ) {
                holder.tripTypeDetails.visibility = View.VISIBLE
                if (bookings[position].bookingDetails.bookingType == "one_way_outstation") {
                    holder.tripTypeDetails.text = "One way".normalizeSpaces()
                } else {
                    holder.tripTypeDetails.text = "Round Trip".normalizeSpaces()
                }
            } else {
                holder.tripTypeDetails.visibility = View.GONE
            }
            if (bookings[position].bookingDetails.category
                != "package"
            ) {
                holder.tripTypeTitle.text = getTripTypeLabel(bookingDetails, holder).normalizeSpaces()
                if (bookingDetails.contains("outstation")) {
                    holder.tripTypeTitle.text = "outstation".normalizeSpaces()
                }
            } else if (bookings[position].bookingDetails.bookingType
                == "party_package"
            ) {
                holder.tripTypeTitle.text =
                    bookings[position].bookingDetails.bookingTypeDisplay
            } else {
                holder.tripTypeTitle.text = "Round Trip"
            }
            // Prefixes the rupee sign to payableFare's string form.
            holder.amountPaid.text = "₹" + bookings[position].payableFare
            // Same date formatting as the trip-details card, but lowercased first, so only the
            // first letter ends up capitalized.
            var dateTime: String = bookings[position].pickupDetails.datetimeString
            dateTime = dateTime.lowercase(Locale.getDefault())
            dateTime = dateTime.capitalize()
                .replace(" @", ",")
                .replace(".", "")
            holder.cardStatus.text = bookings[position].bookingDetails.bookingStatusDisplay.lowercase(
                Locale.getDefault()
            )
                .capitalize()
            holder.tripDateTime.text = dateTime
            holder.tripDuration.text = ("Duration: " + bookings[position].tripDetails.estimatedUsage
                .lowercase(Locale.getDefault())).capitalize()
            if ("" != bookings[position].dropDetails.dropAddress) {
                holder.destinationAddressLbl.visibility = View.VISIBLE
                holder.destIndicator.visibility = View.VISIBLE
                holder.destinationAddressLbl.text =
                    bookings[position].dropDetails.dropAddress
                holder.horizontalDashline.visibility = View.VISIBLE
            } else {
                holder.destinationAddressLbl.visibility = View.GONE
                holder.destIndicator.visibility = View.GONE
                holder.horizontalDashline.visibility = View.GONE
            }
            if (bookings[position].driverDetails.photoUrl != null) {
                Glide.with(context)
                    .load(bookings[position].driverDetails.photoUrl)
                    .apply(RequestOptions())
                    .into(holder.driverAvatar)
            } else {
                Glide.with(context).clear(holder.driverAvatar)
                holder.driverAvatar.setImageDrawable(null)
            }
            holder.pickupAddressLbl.text =
                bookings[position].pickupDetails.pickupAddress
            // Buttons one and three both emit ViewDetailsAction; button two emits Insurance, and
            // only for insured bookings.
            RxView.clicks(holder.completedButtonOne)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any -> emitBookingClick(position, o) }
            RxView.clicks(holder.completedButtonTwo)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any -> emitInsuranceClick(position, o) }
            RxView.clicks(holder.completedButtonThree)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any -> emitDriveClick(position, o) }
            holder.nameDriver.text = bookings[position].driverDetails.driverName
        } else if (holder is TripViewHolder) {
            // Cancelled cards show just the status, date and trip-type title, using the same title
            // rules as the other cards.
            var dateTime: String = bookings[position].pickupDetails.datetimeString
            dateTime = dateTime.lowercase(Locale.getDefault())
            dateTime = dateTime.capitalize()
                .replace(" @", ",")
                .replace(".", "")
            val bookingDetails: String =
                bookings[position].bookingDetails.bookingTypeDisplay.lowercase(
                    Locale.getDefault()
                )
            holder.cardStatus.text = bookings[position].bookingDetails.bookingStatusDisplay.lowercase(
                Locale.getDefault()
            )
                .capitalize()
            holder.tripDateTime.text = dateTime
            if (bookings[position].bookingDetails.category
                != "package"
            ) {
                holder.tripTypeTitle.text = getTripTypeLabel(bookingDetails, holder).normalizeSpaces()
                if (bookingDetails.contains("outstation")) {
                    holder.tripTypeTitle.text = "outstation".normalizeSpaces()
                }
            } else if (bookings[position].bookingDetails.bookingType
                == "party_package"
            ) {
                holder.tripTypeTitle.text =
                    bookings[position].bookingDetails.bookingTypeDisplay
            } else {
                holder.tripTypeTitle.text = "Round Trip"
            }
        }
    }

    /**
     * Each view type inflates its layout with attachToRoot false, because RecyclerView attaches
     * the view itself, and wraps it in the matching binding and holder. Any unknown type falls
     * back to the type 1 trip-details card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return if (itemType == 0) {
            val binding = TextsImageProgressBinding.bind(LayoutInflater.from(parent.context).inflate(
                R.layout.search_header,
                parent,
                false
            ))
            ActiveCardViewHolder(binding)
        } else if (itemType == 1) {
            val binding = ButtonPanelBinding2.bind(LayoutInflater.from(parent.context).inflate(
                R.layout.header_panel,
                parent,
                false
            ))
            TripDetailsViewHolder(binding)
        } else if (itemType == 2) {
            val binding = PriceItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.x_custom_radialcircle, parent, false)
            )
            TripViewHolder(binding)
        } else if (itemType == 3) {
            val binding = ResultPanelBinding.bind(LayoutInflater.from(parent.context).inflate(
                R.layout.topfrarme_map,
                parent,
                false
            ))
            CompletedTripViewHolder(binding)
        } else {
            val binding = ButtonPanelBinding2.bind(LayoutInflater.from(parent.context).inflate(
                R.layout.header_panel,
                parent,
                false
            ))
            TripDetailsViewHolder(binding)
        }
    }

    /**
     * Clears and refills the list, then redraws every card. data must not be this adapter's own
     * list from getBookings(), since clear() would empty it before addAll.
     */
    fun replaceBookings(data: List<Booking>) {
        bookings.clear()
        bookings.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Runs after the property initializers above, so bookings already exists when the constructor
     * data is added.
     */
    init {
        bookings.addAll(data)
    }
}
