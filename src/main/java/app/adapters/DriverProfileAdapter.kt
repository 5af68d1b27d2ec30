/*
 * Builds a driver profile screen in a RecyclerView from a single DriverDetails object. Four
 * row-type lists cover the combinations of showDriverRating and vaccinationStatus. getItemCount,
 * getItemViewType and removeReportRowType each pick one of these lists through the same condition
 * chain, so all three must stay in step. The init block adjusts the lists once at construction.
 * onCreateViewHolder maps each type to a layout and holder, onBindViewHolder fills each holder by
 * its class, and taps are reported through DriverProfileAdapterListener.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AnimatedTextItemBinding
import app.binding.ButtonRowBinding
import app.binding.ContainerRowBinding
import app.binding.ImageButtonRowBinding
import app.binding.ImageTextBinding6
import app.binding.InfoRowBinding
import app.binding.RatingBinding
import app.binding.RowActionsBinding
import app.bookingpayment.events.EmptyMarker
import com.bumptech.glide.request.RequestOptions
import app.viewholder.DriverLicenseViewHolder
import app.viewholder.DriverReportViewHolder
import app.viewholder.LanguagesViewHolder
import app.viewholder.ProfileHeaderViewHolder
import app.viewholder.RatingViewHolder
import app.viewholder.TemporaryViewHolder
import app.viewholder.VaccinationViewHolder
import app.viewholder.VerifyHeaderViewHolder
import app.viewmodel.dts.BookingTrackingViewModel
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.newbooking.DriverDetails
import com.gartanex.consumer.util.StringUtil
import org.greenrobot.eventbus.EventBus

/**
 * showTemp is a plain constructor parameter, not a property, so only the init block reads it.
 * viewModel is used only to build the report row's holder.
 */
class DriverProfileAdapter(private val driverDetails: DriverDetails, private val context: Context, private val backClickListener: DriverProfileAdapter.DriverProfileAdapterListener, showTemp: Boolean, private val viewModel: BookingTrackingViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * These are RecyclerView view-type ids and must stay distinct. profileType has no branch of
     * its own in onCreateViewHolder; it reaches the header through the else branch.
     */
    private val profileType = 0
    private val temperatureType = 1
    private val expandableType = 2
    private val ratingType = 3
    private val detailsType = 4
    private val languagesType = 5
    private val infoType = 6
    private val reportType = 7
    /**
     * Index 1 of every list is temperatureType, and init depends on that position. detailsType is
     * the vaccination row, so typesRated and typesUnrated leave it out, while
     * typesUnratedVaccinated and typesUnrated drop the rating row.
     */
    private val typesAll = ArrayList(listOf(profileType, temperatureType, expandableType, infoType, ratingType, detailsType, languagesType))
    private val typesUnratedVaccinated = ArrayList(listOf(profileType, temperatureType, expandableType, infoType, detailsType, languagesType))
    private val typesRated = ArrayList(listOf(profileType, temperatureType, expandableType, infoType, ratingType, languagesType))
    private val typesUnrated = ArrayList(listOf(profileType, temperatureType, expandableType, infoType, languagesType))


    // Without the temperature row, a report row is placed before the last row when there is report text
    init {
        // Worked example for typesAll with showTemp false and report text present: removing index
        // 1 leaves [profile, expandable, info, rating, details, languages], size 6. Inserting at 5
        // then gives [..., details, report, languages]. When showTemp is true, no list ever gets a
        // report row.
        if (!showTemp && typesAll[1] == temperatureType) {
            typesAll.removeAt(1)
            if (!driverDetails.reportText.isNullOrEmpty()) {
                typesAll.add(typesAll.size - 1, reportType)
            }
        }
        if (!showTemp && typesUnratedVaccinated[1] == temperatureType) {
            typesUnratedVaccinated.removeAt(1)
            if (!driverDetails.reportText.isNullOrEmpty()) {
                typesUnratedVaccinated.add(typesUnratedVaccinated.size - 1, reportType)
            }
        }
        if (!showTemp && typesRated[1] == temperatureType) {
            typesRated.removeAt(1)
            if (!driverDetails.reportText.isNullOrEmpty()) {
                typesRated.add(typesRated.size - 1, reportType)
            }
        }
        if (!showTemp && typesUnrated[1] == temperatureType) {
            typesUnrated.removeAt(1)
            if (!driverDetails.reportText.isNullOrEmpty()) {
                typesUnrated.add(typesUnrated.size - 1, reportType)

            }
        }
    }

    /**
     * Rating hidden with no vaccination status uses typesUnrated. Rating shown with no status uses
     * typesRated. Rating hidden with a status uses typesUnratedVaccinated. Any other case, such as
     * rating shown with a status present, falls through to typesAll.
     */
    override fun getItemCount(): Int = when {
        driverDetails.showDriverRating == false && driverDetails.vaccinationStatus.isNullOrEmpty() -> typesUnrated.size
        driverDetails.showDriverRating == true && driverDetails.vaccinationStatus.isNullOrEmpty() -> typesRated.size
        driverDetails.showDriverRating == false && !driverDetails.vaccinationStatus.isNullOrEmpty() -> typesUnratedVaccinated.size
        else -> typesAll.size
    }

    /**
     * The position indexes the same list that getItemCount sized, so changing the conditions here
     * alone would give wrong or out-of-range types.
     */
    override fun getItemViewType(position: Int): Int = when {
        driverDetails.showDriverRating == false && driverDetails.vaccinationStatus.isNullOrEmpty() -> typesUnrated[position]
        driverDetails.showDriverRating == true && driverDetails.vaccinationStatus.isNullOrEmpty() -> typesRated[position]
        driverDetails.showDriverRating == false && !driverDetails.vaccinationStatus.isNullOrEmpty() -> typesUnratedVaccinated[position]
        else -> typesAll[position]
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileHeaderViewHolder -> {
                // The photo is loaded with a circle crop, and the profile placeholder shows until
                // it arrives.
                Glide.with(context).load(driverDetails.photoUrl).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_profile_pic).into(holder.getAvatar())
                holder.getAvatar().setOnClickListener { backClickListener.onPhotoClicked(driverDetails.photoUrl) }
                // INVISIBLE rather than GONE keeps the header layout the same size whether or not
                // it is the driver's birthday.
                holder.getBirthdayLabel().visibility = if (driverDetails.isBirthday) View.VISIBLE else View.INVISIBLE
                holder.getAnimImage().visibility = if (driverDetails.isBirthday) View.VISIBLE else View.INVISIBLE
                holder.getDriverName().text = "Hi, I'm " + StringUtil.toTitleCase(driverDetails.driverName)
                holder.getDriverSince().text = "Driving since " + StringUtil.toDOJ(driverDetails.driverDOJ)
                holder.getBackButton().setOnClickListener { backClickListener.onBackClicked() }
            }
            is TemporaryViewHolder -> {
                // The formatted temperature is followed either by the last-checked suffix or by a
                // single period. A whitespace-only timestamp counts as empty because of trim().
                holder.tempLabelView.text = String.format(context.getString(R.string.driver_temperature), driverDetails.driverTemperature) +
                        if (driverDetails.driverTemperatureLastCheckedAt.trim().isNotEmpty()) String.format(context.getString(R.string.driver_temperature_last_checked_at), driverDetails.driverTemperatureLastCheckedAt)
                        else "."
            }
            is VerifyHeaderViewHolder -> {
                // Collapsed state means the constraint layout is GONE, the help icon is shown and
                // the overlay background is used. Tapping the row expands it onto a white
                // background, and the close button collapses it again. Both listeners are set
                // again on every bind.
                holder.getMainLayout().background = context.getDrawable(R.drawable.header_overlay)
                holder.getCloseButton().setOnClickListener {
                    if (holder.getConstraintLayout().visibility == View.VISIBLE) {
                        holder.getHelpIcon().visibility = View.VISIBLE
                        holder.getConstraintLayout().visibility = View.GONE
                        holder.getMainLayout().background = context.getDrawable(R.drawable.header_overlay)
                        // An EmptyMarker is posted on the default EventBus only when the close
                        // button actually collapses an expanded row.
                        EventBus.getDefault().post(EmptyMarker())
                    }
                }
                holder.itemView.setOnClickListener {
                    if (holder.getConstraintLayout().visibility == View.GONE) {
                        holder.getHelpIcon().visibility = View.GONE
                        holder.getConstraintLayout().visibility = View.VISIBLE
                        holder.getMainLayout().background = ColorDrawable(Color.WHITE)
                    }
                }
            }
            is RatingViewHolder -> {
                // driverRating is a string. If toFloat() throws on non-numeric text, the label
                // keeps the raw text already set and the bar is left unchanged.
                try {
                    holder.getRatingLabel().text = driverDetails.driverRating
                    holder.getRatingBar().rating = driverDetails.driverRating.toFloat()
                    // Secondary progress is cleared so that only the primary rating fill is drawn.
                    holder.getRatingBar().secondaryProgress = 0
                } catch (e: Exception) {
                }
            }
            is VaccinationViewHolder -> { holder.bindVaccination(driverDetails) }
            is DriverLicenseViewHolder -> { holder.bind(driverDetails) }
            is DriverReportViewHolder -> {
                holder.bind(driverDetails)
                // Tapping the report text hands the booking id back to the listener.
                holder.reportTextView.setOnClickListener { backClickListener.onBookingClicked(driverDetails.bookingId) }
            }
            is LanguagesViewHolder -> {

                // When cityName is null, the label is not set at all and keeps whatever text the
                // layout or a previous bind left.
                if(driverDetails.cityName != null)
                holder.getLivesLabel().text = "Lives in " + StringUtil.wordFirstCap(driverDetails.cityName) + ", India"

                if(driverDetails.languages.isNullOrEmpty().not() && driverDetails.languages.size > 0) {
                    holder.getLanguagesLabel().text = StringUtil.languageFormatting(driverDetails.languages)
                } else {
                    // With no languages, both the label and its icon are hidden.
                    holder.getLanguagesLabel().visibility = View.GONE
                    holder.getLanguagesIcon().visibility = View.GONE
                }
            }
        }
    }

    /*
    Override For Creating View Holders As Per Type Of Row For RecyclerView
     */

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        // Each type constant maps to one layout and binding. Any unmatched type, including
        // profileType, gets the profile header.
        val inflater = LayoutInflater.from(parent.context)
        return when (itemType) {
            ratingType -> {
                RatingViewHolder(RatingBinding.bind(inflater.inflate(R.layout.rating_row, parent, false)))
            }
            expandableType -> {
                VerifyHeaderViewHolder(ImageButtonRowBinding.bind(inflater.inflate(R.layout.expandable_row, parent, false)))
            }
            detailsType -> {
                VaccinationViewHolder(ButtonRowBinding.bind(inflater.inflate(R.layout.vaccination_row, parent, false)))
            }
            languagesType -> {
                LanguagesViewHolder(InfoRowBinding.bind(inflater.inflate(R.layout.info_row, parent, false)))
            }
            temperatureType -> {
                TemporaryViewHolder(ContainerRowBinding.bind(inflater.inflate(R.layout.temperature_row, parent, false)))
            }
            infoType -> {
                DriverLicenseViewHolder(ImageTextBinding6.bind(inflater.inflate(R.layout.image_text_item, parent, false)))
            }
            reportType -> {
                // The report holder is given removeReportRowType so that it can remove its own row
                // from the active list.
                DriverReportViewHolder(AnimatedTextItemBinding.bind(inflater.inflate(R.layout.animated_text_item, parent, false)), viewModel, this::removeReportRowType)
            }
            else -> {
                ProfileHeaderViewHolder(RowActionsBinding.bind(inflater.inflate(R.layout.driver_profile_header, parent, false)))
            }
        }
    }

    /**
     * A position of -1, the no-position value, is ignored. Otherwise the same condition chain as
     * getItemCount chooses the list. remove(reportType) removes that value, not the item at that
     * index. Any row after it shifts up one, and notifyItemRemoved animates only that removal.
     */
    private fun removeReportRowType(position: Int) {
        if (position != -1) {
            when {
                driverDetails.showDriverRating == false && driverDetails.vaccinationStatus.isNullOrEmpty() -> typesUnrated.remove(reportType)
                driverDetails.showDriverRating == true && driverDetails.vaccinationStatus.isNullOrEmpty() -> typesRated.remove(reportType)
                driverDetails.showDriverRating == false && !driverDetails.vaccinationStatus.isNullOrEmpty() -> typesUnratedVaccinated.remove(reportType)
                else -> typesAll.remove(reportType)
            }
            notifyItemRemoved(position)
        }
    }

    /**
     * The hosting screen implements this to handle back navigation, photo taps with the photo URL,
     * and report taps with the booking id.
     */
    interface DriverProfileAdapterListener {
        fun onBackClicked()
        fun onPhotoClicked(dpUrl: String)
        fun onBookingClicked(bookingId: String)
    }
}
