/*
 * Shows a safety info screen with HTML-formatted text and a banner image, and tapping the banner
 * opens an in-app web view on a fixed video page. Views are bound in onCreateView and wired in
 * onViewCreated, so the lateinit view fields can be used only after onViewCreated has run.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.binding.GuidedTextBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.util.misc.AppUtils
import java.util.concurrent.TimeUnit

class FastrSafetyFragment : Fragment() {

    private lateinit var mBinding: GuidedTextBinding

    lateinit var titleFastr: AppCompatTextView
    lateinit var subtitle: AppCompatTextView
    lateinit var bannerImage: AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = GuidedTextBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // titleFastr takes the binding's subtitleText and subtitle takes titleText; only
        // titleFastr gets text set here.
        titleFastr = mBinding.subtitleText
        subtitle = mBinding.titleText
        bannerImage = mBinding.icon

        titleFastr.text = AppUtils.formatHTML(requireContext().getString(R.string.fastrsafety))

        bannerImage.let {
            // throttleFirst passes the first tap and drops any further taps for 500 ms, so a quick
            // double tap starts one web view rather than two.
            com.jakewharton.rxbinding2.view.RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { openSafetyVideo(this) }
        }
    }

    private fun openSafetyVideo(fragment: FastrSafetyFragment) {
        // The fragment must be attached when this runs, because Fragment.startActivity throws on a
        // detached fragment.
        val intent = Intent(fragment.context, WebViewActivity::class.java)
        intent.putExtra("webview_source", "custom_source")
        intent.putExtra("OFFERS_TITLE", "F.A.S.T.R. Safety")
        intent.putExtra("webview_url", "https://www.youtube.com/watch?v=ozI0XKkx-AU")
        fragment.startActivity(intent)
    }
}
