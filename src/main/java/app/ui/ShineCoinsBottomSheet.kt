/*
 * Shows a bottom sheet where the user picks an answer option and a coin amount for a prediction
 * question, then confirms by swiping a slider. onCreate decodes the question details and listing
 * id from JSON arguments and builds PredictWinViewModel on a PredictWinOrderPresenter.
 * onViewCreated then sets up the views, clicks and the response observer. The slider stays
 * disabled until both choices exist. A swipe submits them through the view model, and the LiveData
 * result either opens CoinsRedeemSheet as a child sheet or shows an error and dismisses.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CoinsRequiredAdapter
import app.binding.CoinsDetailsBinding3
import coins.PredictWinOrderPresenter
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import app.viewmodel.PredictWinViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo
import com.gartanex.consumer.model.coins.misc.CoinsRequiredOption
import com.gartanex.consumer.util.ViewUtil
import java.util.concurrent.TimeUnit

class ShineCoinsBottomSheet : BottomSheetDialogFragment(), CoinsRequiredAdapter.CoinsRequiredListener {
  private lateinit var binding: CoinsDetailsBinding3
  private lateinit var viewModel: PredictWinViewModel
  private lateinit var coinsQtyAdapter: CoinsRequiredAdapter
  private lateinit var serviceDetails: DUCoinsDetailsDataPojo
  /**
   * An empty string means no option is picked yet; refreshSliderState treats it as missing.
   */
  private var selectedOption: String = ""
  /**
   * Zero means no coin amount is picked yet; onCoinsRequiredSelected sets it from the adapter.
   */
  private var coinsUsed = 0
  private lateinit var listingId: String

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // serviceDetails is read here, so onCreate must have parsed it from the arguments; otherwise
    // the lateinit field is uninitialised and this throws.
    binding = CoinsDetailsBinding3.inflate(inflater, container, false).apply {
      setCoinsDetails(serviceDetails)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupViews()
    bindClickListeners()
    observeStatusResponse()

    // The listener is never removed, so expandBottomSheet runs on every layout pass of the view
    // and re-expands the sheet each time.
    view.viewTreeObserver.addOnGlobalLayoutListener {
      expandBottomSheet(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The adapter and view model are built before super.onCreate, so they exist before any view
    // callback; the adapter reports coin choices back through onCoinsRequiredSelected.
    coinsQtyAdapter = CoinsRequiredAdapter(this)
    val driveUService = RestServiceFactory().getDriveURestService()
    val repository = PredictWinOrderPresenter(driveUService)
    viewModel = PredictWinViewModel(repository)
    super.onCreate(savedInstanceState)

    if (arguments != null) {
      // The details are a Gson JSON string under shine_details_data_key, and the listing id is
      // forced non-null, so a missing id throws here.
      serviceDetails = Gson().fromJson(requireArguments().getString("shine_details_data_key"), DUCoinsDetailsDataPojo::class.java)
      listingId = requireArguments().getString("shine_listing_id_key")!!
    }

    setStyle(STYLE_NORMAL, R.style.Sheet)
  }

  private fun setupViews() {
    Glide.with(requireContext()).load(R.drawable.ic_shine_icon).into(binding.image)

    // The enabled style here only resets padding and drawable; the disabled style applied at the
    // end locks the slider until refreshSliderState enables it.
    setSliderEnabledStyle()
    binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    binding.list.adapter = coinsQtyAdapter
    // The cast needs the options list to be an ArrayList at runtime, which Gson creates for List
    // fields by default.
    coinsQtyAdapter.replaceItems(serviceDetails.predictWinQuestion.coinsRequiredOptions as ArrayList<CoinsRequiredOption>)
    binding.swipeButton.setDisabledDrawable(requireContext())
    setSliderDisabledStyle()

    // Only the drawable follows the active state; submission is triggered separately by the active
    // listener below.
    binding.swipeButton.setOnStateChangeListener { active: Boolean ->
      if (active) {
        binding.swipeButton.setActiveDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_outer), requireContext())
      } else {
        binding.swipeButton.setDisabledDrawable(requireContext())
      }
    }

    binding.swipeButton.setOnActiveListener {
      submitSelection()
    }
  }

  private fun setSliderEnabledStyle() {
    binding.swipeButton.setButtonPadding(0, 0, 0, 0)
    binding.swipeButton.setEnabled(true)
    try {
      binding.swipeButton.setDisabledDrawable(requireContext())
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun setSliderDisabledStyle() {
    binding.swipeButton.isEnabled = false
    // The disabled slider gets 35 px padding on each side, and the enabled style sets it back to
    // 0.
    binding.swipeButton.setButtonPadding(35, 35, 35, 35)
    try {
      binding.swipeButton.setInactiveDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.transparent), requireContext())
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @SuppressLint("CheckResult")
  private fun bindClickListeners() {
    RxView.clicks(binding.icon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onCloseClicked)
    binding.radioGroup.setOnCheckedChangeListener(this::onCoinsOptionChecked)
  }

  private fun onCoinsOptionChecked(group: RadioGroup, checkedId: Int) {
    val radioButton = group.findViewById<View>(checkedId) as RadioButton
    if (radioButton.isChecked) {
      // The option value sent with the prediction is the radio button's visible text.
      selectedOption = radioButton.text.toString()
      refreshSliderState()
    }
  }

  private fun observeStatusResponse() {
    // Observing with viewLifecycleOwner stops delivery once this sheet's view is destroyed.
    viewModel.predictionResponse().observe(viewLifecycleOwner) { response -> handleStatusResponse(response) }
  }

  private fun handleStatusResponse(response: DefaultResponse) {
    // Only an exact "success" status counts. On success the slider stays disabled beneath the
    // redeem sheet; anything else resets the slider, shows a message and closes this sheet.
    if (response.status == "success") {
      showShineDetailsDialog()
    } else {
      binding.swipeButton.isEnabled = true
      binding.swipeButton.setActivated(false)
      binding.swipeButton.setDisabledDrawable(requireContext())
      ViewUtil.showMessage(context, "Error has occurred")
      dismiss()
    }
  }

  private fun submitSelection() {
    // Disabling first blocks a second swipe while the request is pending; handleStatusResponse
    // decides what follows.
    binding.swipeButton.isEnabled = false
    viewModel.submitPrediction(listingId, serviceDetails.predictWinQuestion.question, selectedOption, coinsUsed)
  }

  private fun onCloseClicked(o: Any?) {
    dismiss()
  }

  override fun onCoinsRequiredSelected(coinsRequired: Int) {
    coinsUsed = coinsRequired
    refreshSliderState()
  }

  // The slider is usable only once both an option and a coin amount are chosen
  private fun refreshSliderState() {
    // For example, with an option chosen but coinsUsed 0 the slider stays disabled; once the
    // adapter reports 50, both checks pass and it is enabled.
    if (!(selectedOption == "" || coinsUsed == 0)) {
      setSliderEnabledStyle()
    } else {
      setSliderDisabledStyle()
    }
  }

  private fun showShineDetailsDialog() {
    val coinsRedeemSheet = CoinsRedeemSheet()
    val bundle = Bundle().apply {
      // The redeem sheet gets the same details re-serialised plus coins_used. It is
      // non-cancelable, so back presses and outside taps do not close it, and childFragmentManager
      // attaches it to this sheet.
      putString("shine_details_data_key", Gson().toJson(serviceDetails))
      putInt("coins_used", coinsUsed)
    }
    coinsRedeemSheet.arguments = bundle
    coinsRedeemSheet.isCancelable = false
    coinsRedeemSheet.show(childFragmentManager, CoinsRedeemSheet.TAG)
  }

  // Opens the sheet fully expanded, peeking at the whole screen height
  private fun expandBottomSheet(dialogShine: ShineCoinsBottomSheet) {
    // This needs the fragment to be shown as a dialog: dialog is cast to BottomSheetDialog and the
    // Material sheet container is looked up by its library id.
    val dialog = dialogShine.dialog as BottomSheetDialog
    val container = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    val screenHeight = dialogShine.requireActivity().resources.displayMetrics.heightPixels
    // The peek height equals the display height in pixels, e.g. 2340 on a screen 2340 pixels tall.
    BottomSheetBehavior.from(container!!).peekHeight = screenHeight
    BottomSheetBehavior.from(container).state = BottomSheetBehavior.STATE_EXPANDED
  }

  companion object {
    /**
     * Companion::class.java.simpleName is the nested class name, Companion, not this sheet's name;
     * logTag exposes it read-only.
     */
    private val TAG: String = Companion::class.java.simpleName
    val logTag get() = TAG
  }
}
