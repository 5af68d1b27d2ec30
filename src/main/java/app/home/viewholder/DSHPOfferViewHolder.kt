/*
 * Shows one styled offer card from the home screen data. setData goes through every hire-driver
 * entry and passes each non-null offers list to setUpOffers. setUpOffers styles the card from the
 * first offer's colours, texts and image, or hides the card when the list is empty. Every entry
 * writes to the same card views, so later entries overwrite what earlier ones set. All view
 * changes run in coroutines launched on the main dispatcher.
 */
package app.home.viewholder

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.OfferCardBinding
import transform.CircleCropTransform
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.model.hiredriver.Offer
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DSHPOfferViewHolder(mBinding: OfferCardBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    private var binding: OfferCardBinding = mBinding

    /**
     * Only index 0 is read. A null first offer leaves the card exactly as the last call left it.
     */
    private fun setUpOffers(offersData: ArrayList<Offer?>) {

        if (offersData.isNotEmpty()) {
            val offer = offersData[0]
            if (offer != null) {

                CoroutineScope(Dispatchers.Main).launch {
                    binding.apply {
                        binding.cardView.apply {
                            // Turns 10dp into pixels for the current screen; at a density of 2.0
                            // this gives a radius of 20px.
                            radius =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    10F,
                                    context.resources.displayMetrics
                                )
                            visibility = View.VISIBLE
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, such as a null or malformed colour field.
                            this.setStrokeColor(Color.parseColor(offer.borderColor))
                            strokeWidth = 1
                            setCardBackgroundColor(Color.parseColor(offer.bgColor))
                        }
                        // The colour and the text of subtitleText both come from the title fields,
                        // so each view's colour stays matched with its own text.
                        binding.subtitleText.setTextColor(
                            Color.parseColor(
                                offer.titleColor
                            )
                        )
                        binding.titleText.setTextColor(
                            Color.parseColor(
                                offer.subTitleColor
                            )
                        )
                        binding.subtitleText.text = offer.title
                        binding.titleText.text = offer.subTitle
                        // Picasso loads the image asynchronously and crops it to a circle before
                        // placing it in icon.
                        Picasso.get().load(offer.image)
                            .transform(CircleCropTransform())
                            .into(binding.icon)
                    }
                }
            }
        } else {
            // No offers: hide the offer card
            CoroutineScope(Dispatchers.Main).launch {
                binding.cardView.visibility = View.GONE
            }
        }
    }


    /**
     * A null response, or a null or empty hireDrivers list, leaves the card unchanged.
     */
    fun setData(data: DUHomeScreenDataResponse?) {

        data?.let {
            if (!data.hireDrivers.isNullOrEmpty()) {
                data.hireDrivers.forEach {
                    it.offers?.let { offers ->
                        setUpOffers(offers)
                    }
                }
            }
        }
    }
}
