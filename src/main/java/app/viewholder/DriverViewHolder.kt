/*
 * Binds a driver card in a RecyclerView list: it shows the title with the driver's name
 * highlighted, the rating and the photo, and wires four click targets to a phone call, the chat
 * screen and the profile screen. bind takes a nullable Feed and the booking details. Each click
 * listener captures values computed during that bind call. The chat block at the end decides which
 * call button and whether the chat message area are visible, so the card's layout depends on the
 * chat state of the last bind.
 */
package app.viewholder

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileCardBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUDriverProfileActivity
import com.gartanex.consumer.chat.DUDriverChatActivity
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.rest.newbooking.DriverDetails
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

class DriverViewHolder(mBinding: ProfileCardBinding) : RecyclerView.ViewHolder(mBinding.rootView) {
    /**
     * Kept as a field so bind and the private click helpers all reach the same inflated views.
     */
    private  var binding = mBinding
    /**
     * Opens the chat screen using the clicked view's context and passes the booking id, a fixed
     * "dts" source, the status and the receiver id as string extras.
     */
    private fun startDriverChat(bookingId: String, bookingStatus: String, receiverid: String, view: View){
        val intent = Intent(view.context, DUDriverChatActivity::class.java)
        intent.putExtra("booking_id", bookingId)
        intent.putExtra("source", "dts")
        intent.putExtra("booking_status", bookingStatus)
        intent.putExtra("driverid", receiverid)
        view.context.startActivity(intent)
    }
    private fun callDriver(
        bookingId:String,
        bookingStatus:String,
        receiverid:String,
        whetherChatActive:String,
        data: Feed,
        view: View
    ) {
        // The analytics event is fired before dialing. The number dialed is Feed.contactNumber, a
        // different field from chat.driverNumber, which bind uses to decide the call buttons'
        // visibility.
        CleverTapAnalyticsUtil.fireCallInitiatedEvent("dts", bookingId,bookingStatus,receiverid, whetherChatActive)
        AppUtils(view.context).call(data.contactNumber)
    }
    private fun forwardCallClick(cardBinding:ProfileCardBinding,view:View){
       // Runs driverCallCta's listener directly, so driverCta goes through the same
       // analytics-and-dial path; bind sets that listener before this one.
       cardBinding.driverCallCta.callOnClick()
    }
    private fun openDriverProfile(data: Feed,model:BookingTrackingDetails?,view: View)  {
        val intent = Intent(view.context, DUDriverProfileActivity::class.java)
        // Every null feed field becomes an empty string or an empty list, so the receiving screen
        // gets no nulls.
        val driverDetails = DriverDetails()
        driverDetails.driverName = data.title ?: ""
        driverDetails.driverRating = data.rating ?: ""
        driverDetails.cityName = data.city ?: ""
        driverDetails.vaccinationStatus = data.vaccinationStatus ?: ""
        driverDetails.photoUrl = data.photoUrl ?: ""
        driverDetails.languages = data.languages ?: ArrayList()
        driverDetails.driverDOJ = data.doj ?: ""
        // Derived from the same rating as the text above: "4.8" gives true, while null becomes ""
        // and gives false.
        driverDetails.showDriverRating = (data.rating
            ?: "").isNotEmpty()
        driverDetails.dlNumber = data.dlNumber ?: ""
        driverDetails.bookingId = model?.bookingId ?: ""
        driverDetails.reportText = data.reportText ?: ""
        val gson = Gson()
        // The details travel as a JSON string under "DRIVER_DATA", so the profile screen must
        // parse the same DriverDetails field names.
        intent.putExtra("DRIVER_DATA", gson.toJson(driverDetails))
        view.context.startActivity(intent)
    }

    fun bind(data: Feed?, model: BookingTrackingDetails?) {
        // A null feed skips the whole body, leaving the views and listeners from any earlier bind
        // on this recycled holder unchanged.
        data?.let {
            val drivername = data.driverName ?: ""
            val bindingdata = data.title ?: ""
            // If the title or driver name is empty, nameText is not written and keeps whatever
            // text it already had.
            if (bindingdata.isNotEmpty() && drivername.isNotEmpty()) {
                // The match ignores case, but the inserted text uses driverName's own casing:
                // title "Your chauffeur Abc" with name "abc" gives start 15 and end 18, so the
                // result shows "abc" underlined and coloured.
                val startindex = bindingdata.indexOf(drivername, ignoreCase = true)
                if (startindex != -1) {
                    val endindex = startindex + drivername.length
                    val formattedDriverName = StringBuilder()
                        .append(bindingdata.substring(0, startindex))
                        .append(
                            "<font color='#009D61'><u>"
                                    + drivername
                                    + "</u></font>"
                        )
                        .append(bindingdata.substring(endindex))
                        .toString()
                    binding.nameText.text = Html.fromHtml(formattedDriverName, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    // The driver name is absent from the title, so the title is shown as plain
                    // text.
                    binding.nameText.text = bindingdata
                }
            }

            binding.titleText.text =  data.rating ?: ""
            Glide.with(binding.rootView.context)
                .load(data.photoUrl ?: "")
                .error(R.drawable.chaffeur_profile)
                .centerCrop()
                .into(binding.avatarImage)
            // Event payload values; evaluated here but not sent anywhere
            val  vehiclePickUpTimeEpoch=model?.tripDetails?.filter {
                it.screen=="pickup_time"}?.firstOrNull()?.pickupDatetimeEpoch
            val pickUpTime=model?.feeds?.filter {
                it.screen=="driver_details" }?.firstOrNull()?.title
            val rating=model?.feeds?.filter {it.screen=="driver_details"}?.firstOrNull()?.rating
            val serviceType=model?.bookingType
            val service_type=model?.serviceType
            val bookingNowOrLater=model?.isPickNow==true
            val  estimatedFare=model?.estimatedUsage.toString()
            val isWalletSelected=ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
            val selectedPaymentHelper=model?.paymentMode
            // The booking's status, not a vehicle type, is what the call and chat helpers receive
            // as their bookingStatus argument.
            val  vehicleCategory=model?.status?:""
            val  nowToBookingTime= ClevertapEventsPayloadDelegate.nowToBookingTime(vehiclePickUpTimeEpoch)
            val  insuranceStatus=ClevertapEventsPayloadDelegate.asYesOrNo(model?.isInsured)
            val  driverRatingCount=data.chat?.message?.count()
            val  driverChatBox=data.chat?.isActive
            // A null chat or a null isActive gives "No"; only an explicit true gives "Yes".
            val whetherChatActive=if(driverChatBox==true) "Yes" else "No"
            val isDriverActive=data.chat?.isActive==true
            val driverState=model?.driverState?:""
            val bookingId=model?.bookingId?:""
            // Empty when there is no chat or no receiver id, and the chat screen is then opened
            // with an empty driverid.
            val receiverid=data.chat?.receiverId?.toString()?:""

            // The listeners are reassigned on every bind, so a recycled holder acts on the booking
            // and feed of its latest bind.
            binding.driverCallCta.setOnClickListener {
                view:View->
                callDriver(bookingId,vehicleCategory,receiverid,whetherChatActive,data,view)
            }
            binding.driverCta.setOnClickListener {
                    view: View -> forwardCallClick(binding,view)
            }
            binding.headerLayout.setOnClickListener {
               view:View-> openDriverProfile(data,model,view)
            }
            binding.dateText.setOnClickListener {
                view:View -> startDriverChat(bookingId,vehicleCategory,receiverid,view)
            }
            val chatData = data.chat
            if (chatData != null) {
                // A null isActive counts as inactive. An active chat shows the message area and
                // uses driverCallCta, while an inactive chat hides it and uses driverCta. Either
                // call button appears only when driverNumber is non-empty.
                if (chatData.isActive == true) {
                    binding.chatMessageLayout.visibility = View.VISIBLE
                    binding.driverCallCta.visibility =
                        if (chatData.driverNumber.isNullOrEmpty().not()) View.VISIBLE
                        else View.GONE
                    // With no last message the prompt gets the gray border; otherwise the message
                    // itself is shown on the green border.
                    if (chatData.message.isNullOrEmpty()) {
                        binding.dateText.text = "Message Your Driver"
                        binding.dateText.background = ContextCompat.getDrawable(
                            binding.rootView.context,
                            R.drawable.gray_border_card_background
                        )
                    } else {
                        binding.dateText.text = chatData.message
                        binding.dateText.background = ContextCompat.getDrawable(
                            binding.rootView.context,
                            R.drawable.green_border_card_background
                        )
                    }
                } else {
                    binding.chatMessageLayout.visibility = View.GONE
                    binding.driverCta.visibility = if (chatData.driverNumber.isNullOrEmpty()
                            .not()
                    )
                        View.VISIBLE else View.GONE
                }
            } else {
                // With no chat only the message area is hidden; both call buttons keep the
                // visibility set by an earlier bind.
                binding.chatMessageLayout.visibility = View.GONE
            }
        }
    }

}
