/*
 * Shows a bottom sheet listing insurance variants for one car model and fuel type, and reports the
 * picked variant's name and id to a listener set by the caller. The model id, fuel id and car name
 * come from the arguments. onViewCreated starts the fetch through the view model and then observes
 * its variants result, which either fills the adapter or closes the sheet with a message. The
 * adapter's selection callback stores the pick and enables the confirm button, and a confirm click
 * passes the stored pair on and dismisses. The window is capped at 90% of screen height and forced
 * expanded after each layout.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVariant
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVariantsDetailsPOJO
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.ViewUtil

import app.adapters.InsuranceVariantAdapter
import app.binding.ActionListBinding
import app.carinsurance.CarInsuranceHomeViewModel
import app.insurance.data.InsuranceHomeDataSource

class InsuranceVariantDialog : BottomSheetDialogFragment() {
    /**
     * These start at -1 but become 0 when an arguments bundle lacks the key, since Bundle.getInt
     * defaults to 0.
     */
    private var modelSmcId = -1
    private var fuelSmcId = -1
    private var variantCarName = ""
    /**
     * Filled only by the adapter callback in setupViews and read by onConfirmClick.
     */
    private var selectedVariantName = ""
    private var selectedVariantId = -1

    private lateinit var binding: ActionListBinding
    private lateinit var onSmcVariantSelectedListener: OnSmcVariantSelectedListener
    /**
     * Built once per fragment instance with its own data source, so each dialog fetches on its
     * own.
     */
    private val presenter = CarInsuranceHomeViewModel(InsuranceHomeDataSource(DURestServiceNew.create()))
    private val variantAdapter = InsuranceVariantAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogThemeSMC)
        arguments?.let {
            modelSmcId = it.getInt("model_smc_id")
            fuelSmcId = it.getInt("fuel_smc_id")
            // The !! throws if the bundle has no car name, which is used in the subtitle and in
            // the empty-result message.
            variantCarName = it.getString("variant_car_name_key")!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // For example, a 2000 px tall screen gives a window height of 1800 px.
        val maxHeight = (screenHeight * 0.90).toInt()
        dialog.window!!.attributes.height = maxHeight

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // The fetch starts before observation, and its result reaches handleVariantsResponse
        // through the observer registered next.
        presenter.fetchSmcCarVariants(modelSmcId, fuelSmcId)
        observeVariants()
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.actionButton.setOnClickListener { onConfirmClick(it) }
        // Runs on every layout pass, so the sheet is re-expanded each time its content, such as
        // the filled variant list, is laid out.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandBottomSheet() }
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }

    private fun onConfirmClick(it: View?) {
        // Reached only after a variant is picked, because the button stays disabled until then.
        // A recreated dialog never had setOnSmcVariantSelectedListener called, so it just closes.
        if (::onSmcVariantSelectedListener.isInitialized)
            onSmcVariantSelectedListener.onVariantSelected(selectedVariantName, selectedVariantId)
        dismiss()
    }

    private fun setupViews() {
        val layoutManager = FlexboxLayoutManager(requireContext())
        // The values 0 give row direction and start justification in the flexbox library.
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(0)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.itemAnimator = DefaultItemAnimator()
        binding.subtitleText.text = "Select the variant of $variantCarName"
        // The confirm button starts grey and disabled, and only the adapter callback below turns
        // it black and enabled.
        binding.actionButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.black_shade_5))
        binding.actionButton.isEnabled = false
        variantAdapter.setVariantListener(object : InsuranceVariantAdapter.VariantSelectListener {
            // Each new pick overwrites the previous one, so confirm sends the last variant chosen.
            override fun onVariantSelected(variantName: String, variantId: Int) {
                selectedVariantName = variantName
                selectedVariantId = variantId
                binding.actionButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.black))
                binding.actionButton.isEnabled = true
            }
        })
    }

    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // A full-screen peek height with the expanded state opens the sheet at its full allowed
        // height instead of part way; the !! fails if no design_bottom_sheet view exists.
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = screenHeight
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observeVariants() {
        // Bound to viewLifecycleOwner, so results arriving after the view is destroyed do not
        // reach the binding.
        presenter.variants.observe(viewLifecycleOwner) {
            handleVariantsResponse(it)
        }
    }

    private fun handleVariantsResponse(duCarVariantDetails: DUCarInsuranceVariantsDetailsPOJO) {
        // Any status other than "success" shows the server's error message and closes the sheet,
        // and the progress bar is hidden only for a non-empty result.
        if (duCarVariantDetails.status == "success") {
            binding.itemList.adapter = variantAdapter
            if (duCarVariantDetails.variants.isNotEmpty()) {
                // The cast requires the list to be a java.util.ArrayList at runtime, otherwise it
                // throws.
                variantAdapter.setVariants(duCarVariantDetails.variants as java.util.ArrayList<DUCarInsuranceVariant>)
                binding.itemList.adapter = variantAdapter
                binding.progressBar.visibility = View.GONE
            } else {
                // An empty list closes the sheet instead of leaving an empty picker on screen.
                ViewUtil.showMessage(context, "No Variant Found for $variantCarName")
                dismiss()
            }
        } else {
            ViewUtil.showMessage(requireContext(), duCarVariantDetails.errorMessage)
            dismiss()
        }
    }

    /**
     * The caller must call this after creating the dialog; the listener is not kept in the
     * arguments, so it is lost when the fragment is recreated.
     */
    fun setOnSmcVariantSelectedListener(onSmcVariantSelectedListener: OnSmcVariantSelectedListener) {
        this.onSmcVariantSelectedListener = onSmcVariantSelectedListener
    }

    /**
     * Receives the picked variant's display name and id, once per confirmed selection.
     */
    interface OnSmcVariantSelectedListener {
        fun onVariantSelected(variantName: String, variantId: Int)
    }

    companion object {
        val TAG: String = javaClass.simpleName
    }
}
