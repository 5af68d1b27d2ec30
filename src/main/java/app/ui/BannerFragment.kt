/*
 * Shows one banner image and turns a tap on it into either a maps search or an in-app web page.
 * newInstance packs four strings into the fragment arguments, and onCreate copies them into the
 * public lateinit fields. onViewCreated then reads those fields to load the image with Glide and
 * to handle taps. The fields must therefore be filled in onCreate before the view is built.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.ImageViewBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.util.ViewUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class BannerFragment : Fragment() {

    companion object {

        val bannerUrlKey = "banner_url"
        val mapsTextKey = "maps_text_key"
        val redirectUrlKey = "redirect_url_key"
        val bannerNameKey = "banner_name_key"

        /**
         * Use this factory instead of the constructor: the values travel in the arguments bundle,
         * which the framework keeps when it recreates the fragment, so onCreate can read them
         * again.
         */
        fun newInstance(
                bannerUrl: String,
                mapsText: String,
                redirectUrl: String,
                bannerName: String
        ): BannerFragment {
            val fragment = BannerFragment()
            fragment.arguments = bundleOf(
                    bannerUrlKey to bannerUrl,
                    mapsTextKey to mapsText,
                    redirectUrlKey to redirectUrl,
                    bannerNameKey to bannerName
            )
            return fragment
        }

    }

    private lateinit var binding: ImageViewBinding

    lateinit var bannerUrl: String
    lateinit var mapsText: String
    lateinit var redirectUrl: String
    lateinit var bannerName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults apply only when a key is missing from the bundle. A missing maps or
        // redirect value becomes "N/A", which is not empty, so it still passes the isNotEmpty
        // checks in the click handler.
        bannerUrl = requireArguments().getString(bannerUrlKey, "N/A")
        mapsText = requireArguments().getString(mapsTextKey, "N/A")
        redirectUrl = requireArguments().getString(redirectUrlKey, "N/A")
        bannerName = requireArguments().getString(bannerNameKey, "Shine")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImageViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(requireContext())
                .load(bannerUrl)
                .placeholder(2131232907)
                .into(binding.imageView)

        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // quick double tap starts only one activity.
        RxView.clicks(binding.imageView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Open maps or redirect url
                if (mapsText.isNotEmpty()) {
                    try {
                        // Uri.encode escapes the whole query, so "Main St & 5th" becomes
                        // "Main%20St%20%26%205th" and the ampersand cannot split the query string.
                        val uri = Uri.parse("geo:0,0?q=" + Uri.encode(mapsText))
                        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                        // The intent is limited to the maps app package. If that app is missing,
                        // startActivity throws, and the catch below shows a message instead.
                        mapIntent.setPackage("com.google.android.apps.maps")
                        startActivity(mapIntent)
                    } catch (ex: Exception){
                        ViewUtil.showMessage(requireContext(), "Map not found!")
                    }
                } else {
                    if (redirectUrl.isNotEmpty()) {
                        // The three extras are the keys that WebViewActivity is given here: a
                        // fixed source tag, bannerName as the title and redirectUrl as the page to
                        // load.
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("webview_source", "custom_source")
                        intent.putExtra("title_data", bannerName)
                        intent.putExtra("webview_url", redirectUrl)
                        requireActivity().startActivity(intent)
                    }
                }
            }
    }
}
