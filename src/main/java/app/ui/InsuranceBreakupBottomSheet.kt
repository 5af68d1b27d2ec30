/*
 * Shows a bottom sheet with a car insurance premium breakdown read from the review view model that
 * the host activity holds. Once the view exists, the sheet observes the plan details. On each
 * emission it shows or hides three sections (basic cover, add-ons, discounts) and fills three
 * price rows from the premium and total premium lists. The dialog window is sized to 90% of the
 * screen height when it is created. Every later global layout pass forces the sheet fully
 * expanded, with a peek height equal to the screen height.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceBreakUpResponseData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPlanDetailsData
import com.gartanex.consumer.model.smcInsurance.entity.InsuranceComponentBreakUpData
import app.adapters.InsuranceBreakupAdapter
import app.binding.FragmentItemBinding
import app.carinsurance.CarInsuranceReviewViewModel

class InsuranceBreakupBottomSheet : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity through activityViewModels, so the sheet reads the activity's
     * plan details instead of receiving them as fragment arguments.
     */
    private val viewModel: CarInsuranceReviewViewModel by activityViewModels()
    private lateinit var binding: FragmentItemBinding
    private var insuranceBreakUp: DUCarInsuranceBreakUpResponseData = DUCarInsuranceBreakUpResponseData()
    /**
     * Each section has one adapter, created with the fragment and reused across emissions;
     * setBreakUps replaces its contents.
     */
    private var basicCoverAdapter: InsuranceBreakupAdapter = InsuranceBreakupAdapter()
    private var addonsCoverAdapter: InsuranceBreakupAdapter = InsuranceBreakupAdapter()
    private var discountsAdapter: InsuranceBreakupAdapter = InsuranceBreakupAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, otherwise the bottom sheet
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height = requireActivity().resources.displayMetrics.heightPixels
        // Caps the window at 90% of the display height, e.g. a 2000 px screen gives 1800 px.
        val maxHeight = (height * 0.9).toInt()
        dialog.window!!.attributes.height = maxHeight
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeInsuranceDetails()
        // Runs setupBottomSheet on every layout pass of the view tree, so the sheet is expanded
        // again whenever the content lays out anew, such as after the lists are filled.
        view.viewTreeObserver.addOnGlobalLayoutListener { setupBottomSheet() }
    }

    private fun setupBottomSheet() {
        // design_bottom_sheet is the container BottomSheetDialog wraps the content in; its
        // BottomSheetBehavior controls peek height and state.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)
        val height = requireActivity().resources.displayMetrics.heightPixels
        // A peek height equal to the full screen height, together with STATE_EXPANDED, keeps the
        // sheet from opening half collapsed.
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observeInsuranceDetails() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed;
        // LiveData also delivers its current value as soon as the observer becomes active.
        viewModel.planDetails.observe(viewLifecycleOwner)
        { insuranceReviewPlanDetailsData ->
            bindInsuranceDetails(insuranceReviewPlanDetailsData)
        }
    }

    private fun bindInsuranceDetails(planDetails: DUCarInsuranceReviewPlanDetailsData) {
        insuranceBreakUp = planDetails.insuranceBreakUpData

        // A section's header, list and divider are toggled together, and a null or empty list
        // hides all three. Basic cover feeds secondList while add-ons feed firstList, so the list
        // names do not follow the order of the data checks.
        if (planDetails.insuranceBreakUpData.basicCover.isNullOrEmpty()) {
            binding.subtitleText.visibility = View.GONE
            binding.secondList.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.secondList.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
            // The adapter is attached only when the section has data; the cast requires the list
            // to be an ArrayList at runtime.
            binding.secondList.adapter = basicCoverAdapter
            basicCoverAdapter.setBreakUps(planDetails.insuranceBreakUpData.basicCover as ArrayList<InsuranceComponentBreakUpData>)
        }

        if (planDetails.insuranceBreakUpData.addonsCover.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
            binding.firstList.visibility = View.GONE
            binding.headerDivider.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.firstList.visibility = View.VISIBLE
            binding.headerDivider.visibility = View.VISIBLE
            binding.firstList.adapter = addonsCoverAdapter
            addonsCoverAdapter.setBreakUps(planDetails.insuranceBreakUpData.addonsCover as ArrayList<InsuranceComponentBreakUpData>)
        }

        if (planDetails.insuranceBreakUpData.discounts.isNullOrEmpty()) {
            binding.actionText.visibility = View.GONE
            binding.thirdList.visibility = View.GONE
            binding.footerDivider.visibility = View.GONE
        } else {
            binding.actionText.visibility = View.VISIBLE
            binding.thirdList.visibility = View.VISIBLE
            binding.footerDivider.visibility = View.VISIBLE
            binding.thirdList.adapter = discountsAdapter
            discountsAdapter.setBreakUps(planDetails.insuranceBreakUpData.discounts as ArrayList<InsuranceComponentBreakUpData>)
        }

        // Premium rows are read by position: premium entry 0 fills the first row, entry 1 the
        // second, and totalPremium entry 0 the total row, so those lists need at least two and one
        // entries.
        binding.footnoteText.text = planDetails.insuranceBreakUpData.premium[0].heading
        // TextUtils.concat prefixes the rupee sign, e.g. a componentValue of 5400 shows as ₹5400.
        binding.priceText.text = TextUtils.concat(
                "₹", planDetails.insuranceBreakUpData.premium[0].componentValue
        )
        binding.labelText.text = planDetails.insuranceBreakUpData.premium[1].heading
        binding.hintText.text = TextUtils.concat(
                "₹", planDetails.insuranceBreakUpData.premium[1].componentValue
        )
        binding.captionText.text = planDetails.insuranceBreakUpData.totalPremium[0].heading
        binding.statusText.text = TextUtils.concat(
                "₹", planDetails.insuranceBreakUpData.totalPremium[0].componentValue
        )
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        /**
         * javaClass here refers to the companion object's class, so simpleName yields Companion.
         */
        var TAG = javaClass.simpleName
        val logTag
            get() = TAG
    }
}
