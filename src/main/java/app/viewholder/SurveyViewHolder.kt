/*
 * Binds a feed item's survey details into a row and, when its button is tapped, logs an analytics
 * event and opens a survey bottom sheet. bindDetails picks the entries whose screen is "survey",
 * fills the title, subtitle, icon, button and separator from them, and sets a click listener on
 * the button. The listener passes all booking attributes through onUpsellClick to
 * showUpsellSurvey, which reads the holder's private binding, context and listener.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SurveyItemBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.util.delegates.BookingTrackingSurveyDelegate
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlin.jvm.internal.Ref

class SurveyViewHolder(view : View, private val listener: SurveyClickListener): RecyclerView.ViewHolder(view) {

    /**
     * Binds the row view already passed in, and the context comes from its root for Glide and the
     * survey delegate.
     */
    private val binding = SurveyItemBinding.bind(view)
    private val context = binding.root.context
    fun bindDetails(
            model: ArrayList<Detail>?,
            source: String,
            position: Int,
            screen: String,
            destination: String,
            deltaPrice: String,
            serviceType: String,
            bookingType: String,
            nowOrLater: String,
            estimatedUsage: String,
            duMoneyBalance: String,
            paymentMode: String,
            bulkBooking: String,
            bookingStatus: String,
            timeToBooking: String,
            duSecure: String,
            bookingId: String,
            chatCta: String,
            driverChatAvailability: String,
            chatFeatureAvailable: String,
            driverStatus: String,
            list: ArrayList<Feed>,
            curItem: Feed?
    ) {
        // With a null model nothing here runs: no view changes and no click listener is set.
        model?.let { detailList ->
            val purpose = Ref.ObjectRef<String>()
            purpose.element = ""


            val filteredList = ArrayList<Detail>()
            for(detail in detailList) {
                // Matching ignores case, so "Survey" also counts; the binding loop below uses the
                // same test.
                if(detail.screen.equals("survey", ignoreCase = true)) {
                    filteredList.add(detail)
                }
            }

            // The purpose of the last survey entry is reported on click
            for(detail in filteredList) {
                purpose.element = detail.purpose ?: ""
            }

            // The listener gets the full detailList, not filteredList; each bind replaces it with
            // one holding the new position and purpose.
            binding.tvTellUs.setOnClickListener { view ->
                 onUpsellClick(position,purpose,screen,this,destination,deltaPrice,serviceType,bookingType,nowOrLater,estimatedUsage,duMoneyBalance,paymentMode,bulkBooking,bookingStatus,timeToBooking,duSecure, bookingId, chatCta, driverChatAvailability, chatFeatureAvailable, driverStatus,source,detailList,view)
            }
            // Every matching entry overwrites the same views, so with several entries the last one
            // decides what shows.
            for (detail in detailList) {
                if(detail.screen.equals("survey", ignoreCase = true)) {
                    detail.btnText?.let {
                        if (it.isNotEmpty()) {
                            binding.tvTellUs.text = detail.btnText ?: ""
                            binding.tvTellUs.visibility = View.VISIBLE
                        } else
                            binding.tvTellUs.visibility = View.GONE
                    } ?:kotlin.run {
                        binding.tvTellUs.visibility = View.GONE
                    }
                    // Runs whatever visibility was chosen and replaces the text set above with
                    // what AppUtils.addUnderLine returns; a null btnText becomes an empty string.
                    binding.tvTellUs.text = AppUtils.addUnderLine(detail.btnText ?: "","#009D61")
                    binding.titleText.text = detail.title ?: ""
                    binding.subtitleText.text = detail.subTitle ?: ""
                    // No load starts without an iconUrl; with one, the placeholder shows while
                    // Glide loads.
                    detail.iconUrl?.let {
                        Glide.with(binding.root.context).load(it).placeholder(R.drawable.ic_error_placeholder)
                            .into(binding.icon)
                    }
                    // No separator below the last feed item
                    binding.view1.apply {
                        // Uses equals: with three feeds and curItem equal to the third, the
                        // separator is hidden; an empty list with a null curItem also hides it.
                        visibility = if (list.lastOrNull() == curItem) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Being inside the class, these helpers can read the holder's private binding, context and
     * listener.
     */
    companion object {
        /**
         * Forwards every argument unchanged to showUpsellSurvey.
         */
        fun onUpsellClick(position: Int, purpose: Ref.ObjectRef<String>, screen: String, surveyViewHolder: SurveyViewHolder, destination: String, deltaPrice: String, serviceType: String, bookingType: String, nowOrLater: String, estimatedUsage: String, duMoneyBalance: String, paymentMode: String, bulkBooking: String, bookingStatus: String, timeToBooking: String, duSecure: String, bookingId: String, chatCta: String, driverChatAvailability: String, chatFeatureAvailable: String, driverStatus: String,source: String, list: ArrayList<Detail>, it: View) {
            showUpsellSurvey(position,purpose,screen,surveyViewHolder,destination,deltaPrice,serviceType,bookingType,nowOrLater,estimatedUsage,duMoneyBalance,paymentMode,bulkBooking,bookingStatus,timeToBooking,duSecure, bookingId, chatCta, driverChatAvailability, chatFeatureAvailable, driverStatus,source,list,it)
        }

        private fun showUpsellSurvey(
                position: Int,
                purpose: Ref.ObjectRef<String>,
                screen: String,
                surveyViewHolder: SurveyViewHolder,
                destination: String,
                deltaPrice: String,
                serviceType: String,
                bookingType: String,
                nowOrLater: String,
                estimatedUsage: String,
                duMoneyBalance: String,
                paymentMode: String,
                bulkBooking: String,
                bookingStatus: String,
                timeToBooking: String,
                duSecure: String,
                bookingId: String,
                chatCta: String,
                driverChatAvailability: String,
                chatFeatureAvailable: String,
                driverStatus: String,
                source: String,
                list: ArrayList<Detail>,
                it: View?
        ) {
            // Sent before the sheet opens. The position is one-based, so 0 becomes "1"; the label
            // is read from the button at click time, the city comes from the payload delegate and
            // the last field is empty.
            DtsAnalyticsEvent.surveyUpsellClickedEvent(
                (position + 1).toString(),
                purpose.element,
                screen,
                surveyViewHolder.binding.tvTellUs.text.toString(),
                destination,
                deltaPrice,
                ClevertapEventsPayloadDelegate.getCityName(),
                serviceType,
                bookingType,
                nowOrLater,
                estimatedUsage,
                duMoneyBalance,
                paymentMode,
                bulkBooking,
                bookingStatus,
                timeToBooking,
                duSecure,
                bookingId,
                chatCta,
                driverChatAvailability,
                chatFeatureAvailable,
                driverStatus,
                ""
            )
            // The delegate gets the holder's context and listener, the fixed label "BookingDetail"
            // and the caller's source; the sheet gets the full detail list, false and the
            // position.
            val delegate = BookingTrackingSurveyDelegate(
                surveyViewHolder.context,
                surveyViewHolder.listener,
                "BookingDetail",
                source
            )
            delegate.showSurveyBottomSheet(list, false, position)

        }
    }

}
