/*
 * Binds one trip-detail row with an icon, a title, an optional subtitle and an optional modify
 * button. Tapping the button does three things in order. It records the holder's position in the
 * view model on a background coroutine, fires a popup-shown analytics event with a booking type
 * derived from the heading, and hands "reschedule" plus the trip detail to the callback. bind does
 * nothing when tripDetail is null.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding6
import app.viewmodel.dts.BookingTrackingViewModel
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RescheduleViewHolder(mBinding: CardItemBinding6) : RecyclerView.ViewHolder(mBinding.root) {
    private val binding = mBinding

    private fun handleRescheduleClick(
        responseModel: BookingTrackingDetails?,
        feeds: ArrayList<Feed>?,
        onItemClickCallback: OnModifyBookingClickCallback?,
        tripDetail: TripDetail?,
        viewmodel: BookingTrackingViewModel,
        viewholder: RescheduleViewHolder,
        view: View
    ) {
        // The position is read inside the coroutine on a Default-dispatcher thread, and the launch
        // is not awaited, so updatePosition may finish after the callback below has run.
        CoroutineScope(Dispatchers.Default).launch {
            viewmodel.updatePosition(viewholder.position)
        }
        // Event payload values; evaluated here but not sent anywhere
        val  vehiclePickUpTimeEpoch=responseModel?.tripDetails?.filter {
            it.screen=="pickup_time"}?.firstOrNull()?.pickupDatetimeEpoch
        val serviceType=responseModel?.bookingType
        val service_type=responseModel?.serviceType
        val bookingNowOrLater=responseModel?.isPickNow==true
        val  estimatedFare=responseModel?.estimatedUsage.toString()
        val isWalletSelected=ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        val  selectedPaymentHelper=responseModel?.paymentMode
        val  vehicleCategory=responseModel?.status?:""
        val  nowToBookingTime= ClevertapEventsPayloadDelegate.nowToBookingTime(vehiclePickUpTimeEpoch)
        val  insuranceStatus=ClevertapEventsPayloadDelegate.asYesOrNo(responseModel?.isInsured)
        val  driverRatingCount=feeds?.filter {
            it.screen=="driver_details" }?.firstOrNull()?.chat?.message?.count()
        val  driverChatBox=feeds?.filter{it.screen=="driver_details" }?.firstOrNull()?.chat?.isActive==true
        val isDriverActive=feeds?.filter {
            it.screen=="driver_details" }?.firstOrNull()?.chat?.isActive==true
        val driverState=responseModel?.driverState?:""
        val bookingIdValue=responseModel?.bookingId?:""
        // The heading is checked for "one" first and then for "round", ignoring case, and anything
        // else including a null heading counts as "outstation": "One Way" gives "oneway", "Round
        // Trip" gives "roundtrip", and "Round trip for one" gives "oneway".
        var bookingType=""
        if((responseModel?.heading?:"").contains("one",true)){
            bookingType="oneway"
        }
        else{
            if((responseModel?.heading?:"").contains("round",true)){
                bookingType="roundtrip"
            }
            else{
                bookingType="outstation"
            }
        }
        DtsAnalyticsEvent.dtsPopupShown("Reschedule",bookingIdValue,vehicleCategory,bookingType, driverState,"TripDetails")
        // The analytics event is sent whether or not a callback was supplied.
        if (onItemClickCallback != null) {
            onItemClickCallback.getClickEvent("reschedule", tripDetail)
        }
    }

    fun bind(
        responseModel: BookingTrackingDetails?,
        feeds: ArrayList<Feed>?,
        tripDetail: TripDetail?,
        currentList: List<TripDetail>,
        viewModel: BookingTrackingViewModel,
        onItemClickCallback: OnModifyBookingClickCallback?
    ) {
        if (tripDetail != null) {
            // The button shows only when it has text and allowModify is exactly true; a null
            // allowModify hides it.
            binding.tvButtonTxt.visibility =
                if (!tripDetail.btnText.isNullOrEmpty()
                    && tripDetail.allowModify == true
                ) View.VISIBLE else View.GONE
            if (!tripDetail.btnText.isNullOrEmpty()) {
                binding.tvButtonTxt.text =
                    tripDetail.btnText ?: ""
                // This replaces the plain text just set with the result of AppUtils.addUnderLine
                // for the same text and colour string.
                binding.tvButtonTxt.text = AppUtils.addUnderLine(tripDetail.btnText ?: "", "#009D61")
            }
            binding.secondaryText.text = tripDetail.title.toString()
            binding.tvSubtitle.visibility =
                if (tripDetail.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!tripDetail.subTitle.isNullOrEmpty()) {
                binding.tvSubtitle.text = tripDetail.subTitle.toString()
            }
            Glide.with(binding.root.context)
                .load(tripDetail.iconUrl)
                .into(binding.icon)

            // The divider is hidden when this detail equals the list's last element. currentList
            // must not be empty, because last() throws on an empty list.
            if (currentList.last() == tripDetail) {
                binding.view2.visibility = View.GONE
            }
            // This holder is passed along so the click handler reads its adapter position at click
            // time rather than at bind time.
            binding.tvButtonTxt.setOnClickListener { view: View ->
                handleRescheduleClick(responseModel, feeds,onItemClickCallback,tripDetail,viewModel,this,view)
            }
        }
    }
}
