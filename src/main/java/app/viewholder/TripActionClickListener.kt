/*
 * Forwards a tap to TripActionHandler.onPickupClicked, together with every value captured at
 * construction. The listener holds no logic of its own, so all pickup behavior comes from that
 * call, which gets the clicked view as its last argument.
 */
package app.viewholder

import android.view.View
import app.binding.LocationsItemBinding
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.TripDetail
import kotlin.jvm.internal.Ref

class TripActionClickListener(
    private val binding: LocationsItemBinding,
    private val bookingTrackingDetails: BookingTrackingDetails?,
    private val handler: TripActionHandler?,
    private val callback: g.b_2<*>?,
    private val openEditPickupLocationFlow: String,
    private val fromScreen: String,
    private val tripId: String,
    private val selectedTripRef: Ref.ObjectRef<*>,
    private val bookingId: String,
    private val tripDetail: TripDetail,
    private val dialog: BookingTrackingViewModel?,
) : View.OnClickListener {

    /**
     * The view may be null under the View.OnClickListener signature; it is passed on unchanged.
     */
    override fun onClick(view: View?) {
        TripActionHandler.onPickupClicked(
            binding,
            bookingTrackingDetails,
            handler,
            callback,
            openEditPickupLocationFlow,
            fromScreen,
            tripId,
            selectedTripRef,
            bookingId,
            tripDetail,
            dialog,
            view
        )
    }

}
