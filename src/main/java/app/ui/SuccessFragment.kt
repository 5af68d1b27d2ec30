/*
 * Shows a result card whose text and image depend on the host activity. That activity must be a
 * DUGamesBaseActivity, or the casts throw ClassCastException. The binding is inflated in
 * onCreateView and font scale is adjusted in onViewCreated. The views are filled in
 * onActivityCreated, once both the binding and the activity are available, and the button asks the
 * activity to close the screen.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.binding.CardBinding
import com.jakewharton.rxbinding2.view.RxView
import com.gartanex.consumer.util.AppUtils
import java.util.concurrent.TimeUnit

class SuccessFragment : Fragment() {
    private lateinit var mBinding: CardBinding

    lateinit var offerTextView: AppCompatTextView
    lateinit var successImage: AppCompatImageView
    lateinit var submitButton: AppCompatButton
    lateinit var successTitle: AppCompatTextView

    private fun setupViews() {

        offerTextView = mBinding.titleView
        successImage = mBinding.badgeView
        submitButton = mBinding.actionButton
        successTitle = mBinding.subtitleView
        // When the activity's zilch flag is set, the subtitle is replaced and the image is hidden.
        // INVISIBLE keeps the image's space in the layout, so the card does not shift.
        if ((activity as com.gartanex.consumer.activity.DUGamesBaseActivity).zilch) {
            successTitle.text = "Zero, Zilch, Nada!"
        }
        successImage.visibility = if ((activity as com.gartanex.consumer.activity.DUGamesBaseActivity).zilch) View.INVISIBLE else View.VISIBLE
        // The title text is taken directly from the activity's statusMessage.
        offerTextView.text = (activity as com.gartanex.consumer.activity.DUGamesBaseActivity).statusMessage

        // Taps within 500 ms of an accepted tap are ignored, so closeScreen runs once per burst of
        // taps.
        RxView.clicks(submitButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    (activity as com.gartanex.consumer.activity.DUGamesBaseActivity).closeScreen()
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = CardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The null check skips adjustFontScale when the fragment has no context; otherwise the
        // call gets the current resource configuration.
        if (context != null) {
            AppUtils.adjustFontScale(resources.configuration, context)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

}
