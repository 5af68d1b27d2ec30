/*
 * Renders one car-selling service provider card: bind loads the banner, fills the price, review
 * and button text, and builds a fresh key-benefit adapter. It then styles the call-to-action card
 * by provider slug and price availability, and finally by booking state. Because the booking step
 * runs last, a booked card's colours override the slug-based ones. The inspection text, progress
 * bar, card and button text are exposed through getters for the caller to update; the progress bar
 * starts hidden, and bind never changes it.
 */
package app.viewholder

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.KeyBenefitAdapter
import app.binding.ProductCardBinding
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.sellCar.misc.DUSellCarServiceProvider
import com.gartanex.consumer.model.sellCar.misc.DUServiceProviderKeyBenefit
import java.util.ArrayList

class ServiceProviderViewHolder(mView: ProductCardBinding) :
    RecyclerView.ViewHolder(mView.root) {

    private val binding = mView
    private val providerBanner: AppCompatImageView = binding.secondaryImageView
    private val providerAttachment: AppCompatImageView = binding.primaryImageView
    private val priceRangeText: AppCompatTextView = binding.categoryView
    private val reviewText: AppCompatTextView = binding.quantityView
    private val reviewerName: AppCompatTextView = binding.statusView
    private val reviewSubTitle: AppCompatTextView = binding.descriptionView
    private val bookInspectionCta: MaterialCardView = binding.cardView
    private val inspectionProgress: ProgressBar = binding.progressBar
    private val inspectionText: AppCompatTextView = binding.titleView

    private val providerCtaText: AppCompatTextView = binding.actionView
    private val keyBenefitsList: RecyclerView = binding.itemsList

    init {
        inspectionProgress.visibility = ProgressBar.GONE
    }

    /**
     * These getters hand the views to the caller, which can change their text, visibility or
     * enabled state outside bind; a later bind overwrites the card's enabled state and the
     * inspection text's visibility.
     */
    fun getInspectionText(): AppCompatTextView {
        return inspectionText
    }

    fun getInspectionProgress(): ProgressBar {
        return inspectionProgress
    }

    fun getBookInspectionCta(): MaterialCardView {
        return bookInspectionCta
    }

    fun getProviderCtaText(): AppCompatTextView {
        return providerCtaText
    }
    fun bind(data: DUSellCarServiceProvider) {
        // Glide loads bannerUrl into the banner view asynchronously, replacing any image the
        // recycled card showed before.
        Glide.with(binding.root.context).load(data.bannerUrl).into(providerBanner)
        priceRangeText.text = data.priceRange
        reviewText.text = data.reviews.review

        reviewerName.text = data.reviews.name
        reviewSubTitle.text = data.reviews.subTitle
        providerCtaText.text = data.buttonTitle
        // A new adapter is made on every bind, so benefits from a recycled row never carry over to
        // the new provider.
        val keyBenefitAdapter = KeyBenefitAdapter()
        // keyBenefits must be a java.util.ArrayList at runtime; any other list type makes this
        // cast throw ClassCastException.
        keyBenefitAdapter.setBenefits(data.keyBenefits as ArrayList<DUServiceProviderKeyBenefit>)
        keyBenefitsList.adapter = keyBenefitAdapter
        // Slug "cars24" picks its own stroke, fill and image, and every other slug uses the green
        // accent set. In both cases, a priceRange of exactly "Not Available" gives an outlined
        // white card with dark text and a price-absent image. Any other value gives a filled card
        // with white text and the image hidden.
        if (data.slug == "cars24") {
            if(data.priceRange == "Not Available"){
                bookInspectionCta.strokeColor = ContextCompat.getColor(
                    itemView.context,
                    R.color.priceAvailableColor
                )
                // strokeWidth is in pixels, so 2 stays 2 px on every screen density.
                bookInspectionCta.strokeWidth = 2
                bookInspectionCta.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                providerCtaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.cardview_dark_background))
                providerAttachment.visibility = ImageView.VISIBLE
                // For example, slug "cars24" with priceRange "Not Available" shows a white card
                // with a priceAvailableColor stroke and this image.
                providerAttachment.setImageResource(R.drawable.ic_cars24_price_absent)
            }
            else{
                bookInspectionCta.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.cars24_cta_color
                    )
                )
                providerCtaText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                providerAttachment.visibility = ImageView.GONE
            }
        } else {
            if(data.priceRange == "Not Available"){
                bookInspectionCta.strokeColor = ContextCompat.getColor(
                    itemView.context,
                    R.color.green_accent
                )
                bookInspectionCta.strokeWidth = 2
                bookInspectionCta.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                providerCtaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.cardview_dark_background))
                providerAttachment.visibility = ImageView.VISIBLE
                providerAttachment.setImageResource(R.drawable.ic_spinny_price_absent)
            }
            else{
                bookInspectionCta.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.green_accent))

                providerCtaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                providerAttachment.visibility = ImageView.GONE
            }
        }
        // Because this runs after the slug styling, a booked provider's fill and text colour
        // replace those set above, whatever the slug or price; the stroke and provider image set
        // above stay as they are.
        if(data.isBooked){
            bookInspectionCta.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.green_primary_variant_2
                )
            )
            providerCtaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_500))
            // isEnabled and inspectionText visibility are reset when isBooked is false, so a
            // recycled card is enabled again.
            bookInspectionCta.isEnabled = false
            inspectionText.visibility = TextView.VISIBLE
            inspectionText.text = data.inspectionInfo
        } else {
            bookInspectionCta.isEnabled = true
            inspectionText.visibility = TextView.GONE
        }
    }


}
