/*
 * Shows an icon card with header text whose layout depends on a type argument. A companion factory
 * stores the drawable id, header, type and an optional subtitle in the arguments, and onCreate
 * reads them back. onCreateView inflates the binding, and onActivityCreated, which runs after
 * both, moves a guideline, sets padding and texts and loads the icon. Type 2 shows a separate
 * title above a subtitle. Any other type, including the -1 left when there are no arguments, puts
 * the header in the subtitle view and hides the title.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.GuidelineCardBinding

class CardHeaderFragment : Fragment() {
    private lateinit var mBinding: GuidelineCardBinding
    private var drawableId: Int? = 0
    private var headerText: String? = null
    private var subtitleText: String? = null
    private var type: Int = -1
    lateinit var drawableImageView: AppCompatImageView
    lateinit var headerTextView: AppCompatTextView
    lateinit var title: AppCompatTextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        drawableImageView = mBinding.icon
        headerTextView = mBinding.subtitleText
        title = mBinding.titleText
        val constraintSet = ConstraintSet()
        // Cloning copies the container's current constraints, so applying the set afterwards
        // changes only the guideline position.
        constraintSet.clone(mBinding.constraintLayoutContainer)
        if (type == 2) {
            // Type 2 puts the guideline at 80% instead of 65%, pads the icon on both sides and the
            // subtitle below, and passes all sizes through AppUtils.pxToDp.
            constraintSet.setGuidelinePercent(R.id.guideline_card, 0.80f)
            constraintSet.applyTo(mBinding.constraintLayoutContainer)
            drawableImageView.setPadding(
                AppUtils.pxToDp(
                    32,
                    requireContext()
                ), 0, AppUtils.pxToDp(32, requireContext()), 0
            )
            headerTextView.text = subtitleText
            headerTextView.textSize = 14F
            headerTextView.setPadding(
                0,
                0,
                0,
                AppUtils.pxToDp(
                    48,
                    requireContext()
                )
            )
            title.visibility = View.VISIBLE
            // In this branch the header goes to the title view, and the subtitle view shows
            // subtitleText, which is null when the fragment came from newInstance.
            title.text = headerText
        } else {
            constraintSet.setGuidelinePercent(R.id.guideline_card, 0.65f)
            constraintSet.applyTo(mBinding.constraintLayoutContainer)
            // Here the header lands in the subtitle view, because the title view is hidden.
            headerTextView.text = headerText
            title.visibility = View.GONE
            drawableImageView.setPadding(0, 0, 0, 0)
        }
            Glide.with(requireContext()).load(drawableId).into(drawableImageView)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            drawableId = requireArguments().getInt("param1")
            headerText = requireArguments().getString("param2")
            type = requireArguments().getInt("type")
            // The subtitle is read only for type 2, since only that branch displays it.
            if (type == 2) {
                subtitleText = requireArguments().getString("subtitle_text")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = GuidelineCardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // This call is fully qualified because the imported AppUtils is the one in util.misc,
            // while this call goes to the one in util.
            com.gartanex.consumer.util.AppUtils.adjustFontScale(this.resources.configuration, it)
        }
    }


    companion object {
        fun newInstance(drawableId: Int, header: String, type: Int): CardHeaderFragment {
            val fragment = CardHeaderFragment()
            val args = Bundle()
            args.putInt("param1", drawableId)
            args.putString("param2", header)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }

        fun newInstanceWithSubtitle(
            drawableId: Int,
            header: String,
            subTitle: String,
            type: Int
        ): CardHeaderFragment {
            val fragment = CardHeaderFragment()
            val args = Bundle()
            args.putInt("param1", drawableId)
            args.putString("param2", header)
            args.putString("subtitle_text", subTitle)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
