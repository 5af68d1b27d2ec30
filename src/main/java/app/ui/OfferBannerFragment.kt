/*
 * Displays one offer banner image and routes taps either to an event bus or to an in-app web page.
 * newInstance packs five strings into the arguments under the companion keys, onCreate unpacks
 * them into the lateinit fields with fallbacks, and onViewCreated loads the image and subscribes
 * to throttled clicks that call onBannerClick. The fields are only set after onCreate, so nothing
 * may read them earlier.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.ImageItemBinding2
import app.bookingpayment.events.ShineClickEvent
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.util.BusProvider
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class OfferBannerFragment : Fragment() {

    companion object {
        private var IMAGE_URL_KEY: String = "image_url"
        private var LISTING_ID_KEY: String = "listing_id_key"
        private var REDIRECT_URL_KEY: String = "redirect_url_key"
        private var OFFER_NAME_KEY: String = "offer_name_key"
        private var EVENT_PUSH_NAME_KEY: String = "event_push_name"

        fun getImageUrlKey(): String {
            return IMAGE_URL_KEY
        }

        fun getListingIdKey(): String {
            return LISTING_ID_KEY
        }

        fun getOfferNameKey(): String {
            return OFFER_NAME_KEY
        }

        fun getRedirectUrlKey(): String {
            return REDIRECT_URL_KEY
        }

        fun getEventPushNameKey(): String {
            return EVENT_PUSH_NAME_KEY
        }

        /**
         * Use this rather than the constructor so the arguments bundle exists; onCreate calls
         * requireArguments, which throws without it.
         */
        fun newInstance(
            imageURL: String,
            listId: String,
            redirectURL: String,
            offerName: String,
            eventPushName: String,
        ): OfferBannerFragment {
            val fragment = OfferBannerFragment()
            fragment.arguments = bundleOf(
                getImageUrlKey() to imageURL,
                getListingIdKey() to listId,
                getRedirectUrlKey() to redirectURL,
                getOfferNameKey() to offerName,
                getEventPushNameKey() to eventPushName,
            )
            return fragment
        }
    }

    private lateinit var mBinding: ImageItemBinding2

    lateinit var imageURL: String
    lateinit var listingId: String
    lateinit var redirectURL: String
    lateinit var offerName: String
    lateinit var eventPushName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to "N/A", which onBannerClick treats the same as having no value.
        imageURL = requireArguments().getString(IMAGE_URL_KEY, "N/A")
        listingId = requireArguments().getString(LISTING_ID_KEY, "N/A")
        redirectURL = requireArguments().getString(REDIRECT_URL_KEY, "N/A")
        offerName = requireArguments().getString(OFFER_NAME_KEY, "Shine")
        eventPushName = requireArguments().getString(EVENT_PUSH_NAME_KEY, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        mBinding = ImageItemBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The placeholder drawable shows while the image URL loads.
        Glide.with(requireContext())
            .load(imageURL)
            .placeholder(R.drawable.img_offer_banner)
            .into(mBinding.image)

        // throttleFirst passes the first tap and drops any further taps within the next 500 ms, so
        // taps at 0 ms and 300 ms fire the handler once.
        RxView
            .clicks(mBinding.image)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onBannerClick(it) }
    }

    /**
     * A usable listing id wins and posts a ShineClickEvent tagged "Top Banner"; otherwise a usable
     * redirect URL opens WebViewActivity titled with offerName. When both are "N/A", empty or
     * blank, the tap does nothing.
     */
    private fun onBannerClick(o: Any?) {
        if (listingId != "N/A" && !listingId.isNullOrEmpty() && !listingId.isNullOrBlank()) {
            BusProvider.getBus().post(ShineClickEvent(listingId, "Top Banner", eventPushName))
        } else if (redirectURL != "N/A" && !redirectURL.isNullOrEmpty() && !redirectURL.isNullOrBlank()) {
            // The extras use the same three keys as the terms link in
            // InsuranceCoverageDialogFragment.
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("webview_source", "custom_source")
            intent.putExtra("title_data", offerName)
            intent.putExtra("webview_url", redirectURL)
            requireActivity().startActivity(intent)
        }
    }
}
