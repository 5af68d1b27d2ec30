/*
 * Shows a bottom sheet listing two coverage items and the premium, GST and total amounts decoded
 * from a JSON argument. onCreate parses the arguments into premiumDetails and sets the sheet
 * theme, onCreateDialog caps the window at 90% of screen height, onCreateView inflates the
 * binding, and onViewCreated fills the views and then, on each global layout pass, forces the
 * sheet fully open. premiumDetails and binding are lateinit, so both must be set before bindViews
 * reads them.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.HomeHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.adapter.DUPolicyCoverageDetailsRecyclerViewAdapter
import com.gartanex.consumer.model.DUSecurePolicyListItem
import com.gartanex.consumer.model.rest.config.PremiumDetails

class InsuranceCoverageDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: HomeHeaderBinding

    companion object {
        private var TAG: String = javaClass.simpleName

        fun getFragmentTag(): String = TAG
        fun getTag() = TAG
    }

    private lateinit var premiumDetails: PremiumDetails

    /**
     * Builds the two-row adapter list in fixed order, wires the close and terms clicks, and
     * formats the amounts; it reads premiumDetails, so it must run after onCreate has parsed it.
     */
    private fun bindViews() {
        val list = mutableListOf<DUSecurePolicyListItem>()

        list.add(
            DUSecurePolicyListItem(
                R.drawable.ic_security_shield_set_retina,
                getString(R.string.du_secure_insurance_coverage_text)
            )
        )
        list.add(
            DUSecurePolicyListItem(R.drawable.ic_caution_icon, getString(R.string.du_secure_u_condition))
        )
        val duPolicyCoverageDetailsRecyclerViewAdapter = DUPolicyCoverageDetailsRecyclerViewAdapter(list)
        binding.list.adapter = duPolicyCoverageDetailsRecyclerViewAdapter
        binding.closeButton.setOnClickListener(::onCloseClick)
        // Each amount is shown as the rupee sign, the value, then "/-", so a premium of 99 shows
        // as ₹99/-.
        binding.title.text = "₹"+premiumDetails.premium+"/-"
        binding.text2.text = "₹"+premiumDetails.gst+"/-"
        binding.text6.text = "₹"+premiumDetails.total+"/-"
        binding.text5.setOnClickListener(::onTermsClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
    /**
     * Opens the terms page in WebViewActivity, passing source, title and URL as string extras.
     */
    private fun onTermsClick(view: View) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", "custom_source")
        intent.putExtra("title_data", "Terms & Conditions")
        intent.putExtra("webview_url", "https://www.company.example/tnc/")
        requireContext().startActivity(intent)
    }

    private fun setupPeekHeight() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val displaymetrics = requireActivity().resources.displayMetrics
        val height = displaymetrics.heightPixels

        // Peek height is the full screen height and the state is forced to expanded, so the sheet
        // opens fully. The !! throws if the dialog lacks the design_bottom_sheet view.
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Arguments are expected to hold PremiumDetails JSON under SEE_COVERAGE_ACTIVITY_DATA; with no
     * arguments premiumDetails stays unset and bindViews throws when it reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle:Bundle? = arguments
        bundle?.let {
            val getActivityData = object :
                TypeToken<PremiumDetails>() {}.type
            premiumDetails = Gson().fromJson(bundle.getString("SEE_COVERAGE_ACTIVITY_DATA"),getActivityData)
        }
        // The style must be set here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState)
        val displaymetrics = requireActivity().resources.displayMetrics
        // For a 2000-pixel-tall screen the window height becomes 1800 pixels.
        val height = (displaymetrics.heightPixels * 0.9).toInt()
        dialog!!.window!!.attributes.height = height
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = HomeHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
        // The listener is never removed, so setupPeekHeight reruns after every layout pass and
        // keeps re-expanding the sheet.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            setupPeekHeight()
        }
    }
}
