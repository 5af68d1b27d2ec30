/*
 * Shows one guided screen whose heading, subheading, banner image and checklist come from a
 * FastrModel passed in as a JSON string. newInstance puts the JSON into the fragment arguments,
 * and onCreate parses it with Gson. onCreateView then inflates the binding, and onViewCreated
 * adjusts the font scale before calling initViews. initViews gets the views from the binding and
 * calls bindData, which fills them and sets the logo's visibility and top margin.
 */
package app.ui

import app.adapters.FastrCheckListAdapter
import app.binding.GuidedRecyclerBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.model.fastr.FastrModel
import com.gartanex.consumer.util.misc.AppUtils.formatHTML
import com.gartanex.consumer.util.misc.AppUtils.pxToDp

class FastrFragment : Fragment() {
    private lateinit var mBinding: GuidedRecyclerBinding

    lateinit var logo: AppCompatImageView
    lateinit var title: AppCompatTextView
    lateinit var subTitle: AppCompatTextView
    lateinit var bannerImage: AppCompatImageView
    lateinit var checklist: RecyclerView

    /**
     * Set only in onCreate, and only when arguments are present; without arguments, bindData
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fastRData: FastrModel
    lateinit var layoutManager: LinearLayoutManager
    lateinit var itemDecorator: DefaultItemAnimator

    /**
     * Reads mBinding, so it may only run after onCreateView has inflated it.
     */
    fun initViews() {
        logo = mBinding.badge
        title = mBinding.subtitle
        subTitle = mBinding.title
        bannerImage = mBinding.avatar
        checklist = mBinding.list
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        itemDecorator = DefaultItemAnimator()
        bindData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fastRData = Gson().fromJson(it.getString("FASTR_DATA_KEY"), FastrModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = GuidedRecyclerBinding.inflate(inflater, container, false)
        return mBinding.rootView
    }

    /**
     * Font scaling runs before initViews, so the views are bound after the scale change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let {
            com.gartanex.consumer.util.AppUtils.adjustFontScale(
                resources.configuration,
                it
            )
        }
        initViews()
    }

    fun bindData() {
        handleLogoAppearence()

        // The title field holds a string resource id; getString resolves it and formatHTML turns
        // its markup into styled text.
        title.text = formatHTML(getString(fastRData.title))
        subTitle.setText(fastRData.subTitle)
        bannerImage.setImageResource(fastRData.bannerImg)

        checklist.itemAnimator = itemDecorator
        checklist.layoutManager = layoutManager
        checklist.adapter = FastrCheckListAdapter(fastRData.checkList)
    }

    private fun handleLogoAppearence() {
        // Compares resource ids, so the logo appears only for that exact heading string.
        if (fastRData.title == R.string.FASTR_fastr_heading) {
            (logo.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = pxToDp(16, requireContext())
                logo.layoutParams = this
            }
            logo.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the logo's space in the layout, unlike GONE.
            logo.visibility = View.INVISIBLE

            (logo.layoutParams as ConstraintLayout.LayoutParams).apply {
                logo.layoutParams = this
                topMargin = 0
            }
        }

    }

    companion object {
        fun newInstance(
            fastRData: String
        ): FastrFragment {
            // Putting the JSON in the arguments lets onCreate read it again after the framework
            // recreates the fragment.
            return FastrFragment().apply {
                arguments = Bundle().apply {
                    putString("FASTR_DATA_KEY", fastRData)
                }
            }
        }
    }
}
