/*
 * Bottom sheet for choosing a car variant, which then opens the sell-car activity with that
 * choice. On creation it reads model, year, manufacturer, city and car name from the arguments and
 * builds the view model and adapter. onViewCreated asks the view model for variants, observes the
 * result and fills a searchable flexbox list. A tap in the adapter stores the chosen variant and
 * enables submit. Submit logs an analytics event, starts the sell-car activity and finishes the
 * host. An empty result notifies a listener and closes the sheet, and a non-success status also
 * closes it.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapters.VariantAdapter
import app.binding.EditTextScreenBinding
import app.sellcar.CarVariantPresenter
import app.sellcar.viewmodel.CarVariantViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUSellCarActivity
import com.gartanex.consumer.model.sellCar.DUCarVariantResponsePojo
import com.gartanex.consumer.model.sellCar.DUVariantDataResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.view.DUCustomEditTextView
import com.jakewharton.rxbinding2.view.clicks
import app.rest.RestServiceFactory
import java.util.concurrent.TimeUnit

/**
 * When no listener is passed, the host activity must implement VariantNotFoundListener, because
 * the empty-result path casts it.
 */
class SellCarVariantSheet(private val variantNotFoundListener: VariantNotFoundListener? = null) : BottomSheetDialogFragment(),
    VariantAdapter.OnVariantClickListener {

    interface VariantNotFoundListener {
        fun onVariantNotFound()
    }

    private lateinit var binding: EditTextScreenBinding
    private lateinit var adapter: VariantAdapter
    private lateinit var viewModel: CarVariantViewModel
    /**
     * Filled only by onVariantSelected, so they stay empty strings until a variant is tapped.
     * Submit is disabled until then.
     */
    private var variantName = ""
    private var variantId = ""
    private var midMakeId = ""
    private var midModelId = ""
    private var midVariantId = ""

    /**
     * Set from the arguments in onCreate and needed by submitVariantRequest, so a sheet shown
     * without arguments fails when the view is created.
     */
    private lateinit var modelId: String
    private lateinit var year: String
    private lateinit var manufacturerId: String
    private lateinit var cityId: String
    private lateinit var carName: String

    companion object {
        var logTag = this::class.java.simpleName
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The repository, view model and adapter are built before super.onCreate. The adapter
        // takes this sheet as its click listener.
        val driveURestService: DriveURestServiceNew = RestServiceFactory().getDriveURestService()
        val carServiceRepository = CarVariantPresenter(driveURestService)
        viewModel = CarVariantViewModel(carServiceRepository)
        adapter = VariantAdapter(requireContext(), this)

        super.onCreate(savedInstanceState)
        // Style must be set before the dialog is created so the bottom sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // extracting arguments
        arguments?.let { bundle ->
            modelId = bundle.getString("variant_model_id_key")!!
            year = bundle.getString("variant_year_key")!!
            // Each `!!` throws if its key is missing, so all five keys must be supplied together.
            manufacturerId = bundle.getString("variant_manufacturer_id_key")!!
            cityId = bundle.getString("variant_city_id_key")!!
            carName = bundle.getString("variant_car_name_key")!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val height = requireActivity().resources.displayMetrics.heightPixels
        // The window is sized to 90% of the screen height, for example 2000 px gives 1800.
        dialog.window!!.attributes.height = (height * 0.9).toInt()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditTextScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The request is issued before the observer is registered, so its result is handled whenever
     * the view model publishes it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //initiating call for car variant values
        submitVariantRequest()

        // initialising views
        setupViews()

        // initialising listeners
        setupClickListeners()

        // observing car variant values
        observeVariantData()

        // This listener is never removed, so expandBottomSheet runs after every layout pass and
        // re-applies the expanded state.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandBottomSheet()
        }
    }

    private fun observeVariantData() {
        viewModel.variants.observe(viewLifecycleOwner) { response ->
            handleVariantResponse(response)
        }
    }

    private fun submitVariantRequest() {
        viewModel.fetchVariants(modelId, year, manufacturerId, cityId)
    }
    //expanding the sheet with the full screen height as peek height
    private fun expandBottomSheet() {
        // The cast relies on BottomSheetDialogFragment producing a BottomSheetDialog.
        // design_bottom_sheet is the Material container view inside it.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        val displayMetrics = requireActivity().resources.displayMetrics
        val height = displayMetrics.heightPixels
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.setPeekHeight(height)
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupViews() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.apply {
            setFlexDirection(0)
            setJustifyContent(0)
        }
        binding.optionList.layoutManager = flexboxLayoutManager
        binding.optionList.itemAnimator = DefaultItemAnimator()
        binding.messageText.text = "Select the variant of $carName"
        // Submit starts greyed and disabled. onVariantSelected re-tints it and enables it.
        binding.submitButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.disable_color))
        binding.submitButton.isEnabled = false
    }

    private fun handleVariantResponse(response: DUCarVariantResponsePojo) {
        // Only the exact status "success" counts. Any other value shows a generic error and closes
        // the sheet.
        if (response.status == "success") {
            if (response.variantData.isNotEmpty()) {
                // The cast needs variantData to be an ArrayList at runtime. The adapter is
                // attached only after its data is set.
                adapter.setVariants(response.variantData as ArrayList<DUVariantDataResponsePojo>)
                binding.optionList.adapter = adapter
                // The progress bar is hidden only here. The failure paths leave it to the
                // dismissed sheet.
                binding.progressBar.visibility = View.GONE
            } else {
                // The listener is told before dismissing so the caller can offer another path when
                // the model has no variants. A sheet the framework recreated has no listener given
                // and tells its host activity.
                (variantNotFoundListener ?: activity as VariantNotFoundListener).onVariantNotFound()
                ViewUtil.showMessage(context, "No Variant Found for $carName")
                dismiss()
            }
        } else {
            ViewUtil.showMessage(context, "Error has occurred")
            dismiss()
        }
    }

    /**
     * Both click streams let only the first tap in each 500 ms window through, so double taps
     * cannot close twice or start two activities. The returned subscriptions are not kept, which
     * is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun setupClickListeners() {
        //for the cross button
        binding.closeButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onCloseClicked(it)
            }

        //setting edit text listener to the search field
        binding.inputField.setupEditTextListener(object : DUCustomEditTextView.OnEditTextListener {
            override fun onTextChanged(data: CharSequence) {
                // Each change in the search field re-runs the adapter's filter on the full typed
                // text.
                adapter.filter.filter(data.toString())
            }
        })

        //submit button listener
        binding.submitButton
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onSubmitClicked(it)
            }
    }

    private fun onCloseClicked(it: Unit) {
        dismiss()
    }

    private fun onSubmitClicked(it: Unit) {
        // The analytics user type is "Yes" for a new user and "No" otherwise.
        val userType = if(AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No"
        // Falls back to "N/A" when no home screen data is loaded.
        val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
        val carNameSubMessage = "Selected Variant: $variantName"

        CleverTapAnalyticsUtil.fireSellCarSubmittedDetails(
            userType,
        cityName,
        carNameSubMessage
        )

        val sellCarIntent = Intent(requireContext(), DUSellCarActivity::class.java)
        // The year argument travels under the "car_reg_date" key, alongside the ids from the last
        // tapped variant.
        sellCarIntent.putExtra("car_reg_date", year)
        sellCarIntent.putExtra("variant_id", variantId)
        sellCarIntent.putExtra("mid_make", midMakeId)
        sellCarIntent.putExtra("mid_model", midModelId)
        sellCarIntent.putExtra("mid_variant", midVariantId)
        startActivity(sellCarIntent)
        // The host activity is finished so back navigation from the sell-car screen does not
        // return to it.
        requireActivity().finish()
    }

    /**
     * Called by the adapter on each tap. A later tap overwrites the earlier choice, so submit
     * sends only the last one.
     */
    override fun onVariantSelected(variantName: String, variantId: String, midMakeId: String, midModelId: String, midVariantId: String) {
        this.variantName = variantName
        this.variantId = variantId
        this.midMakeId = midMakeId
        this.midModelId = midModelId
        this.midVariantId = midVariantId

        //enabling the submit button
        binding.submitButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.orange_badge_color))
        binding.submitButton.isEnabled = true
    }
}
