/*
 * Shows a bottom sheet in which the user spends coins on one listing and places the order by
 * swiping a button. The listing arrives as JSON in the fragment arguments. onCreate decodes those
 * arguments and builds the presenter and view model. onViewCreated then fills the views, wires the
 * listeners, observes the view model and attaches the form watchers, in that order. Two paths
 * share the same fields to decide whether the swipe button is enabled: the delayed email check and
 * the full address-form check in updateSubmitEnabled. Results come back through two LiveData
 * observers, one for the saved addresses and one for the order.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.adapters.AddressSelectListener
import app.adapters.CoinsAddressAdapter
import app.binding.CoinsDetailsBinding4
import app.ui.CoinsOrderSuccessSheet
import coins.CoinsPresenter
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import app.viewmodel.CoinsViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.coins.DUCoinsDetailsDataPojo
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.util.concurrent.TimeUnit

/**
 * Implements UpdateAddressListener so that the address form sheet opened from extraLabel can call
 * onAddressUpdated after it saves, which refetches the address list.
 */
class CoinsBottomSheetFragment : BottomSheetDialogFragment(), AddressFormBottomSheet.UpdateAddressListener {

    private lateinit var binding: CoinsDetailsBinding4
    private lateinit var favAddressAdapter: CoinsAddressAdapter
    private lateinit var serviceDetails: DUCoinsDetailsDataPojo
    private lateinit var listingId: String
    private lateinit var viewModel: CoinsViewModel

    /**
     * Null means no saved address is chosen. It is set to the first fetched address and replaced
     * when the adapter reports a selection; when it is null and an address is required, the order
     * sends the typed form fields instead.
     */
    private var selectedAddressId: String? = null
    /**
     * -1 means no type has been picked; 0 is Home, 1 is Office and 2 is any other radio label.
     * While it stays -1, updateSubmitEnabled keeps the swipe disabled.
     */
    private var addressTypeIndex = -1
    private var quantity = 1
    private var totalCoins = 0
    /**
     * True only after a successful fetch returned an empty list, which makes the delayed email
     * check defer to the full form check.
     */
    private var noSavedAddresses = false
    /**
     * Set when the swipe fires and cleared only when the order fails, so delayed email checks
     * still queued cannot re-enable the button mid-order.
     */
    private var orderPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Everything here must exist before onCreateView binds serviceDetails; requireArguments throws
     * without arguments, and the !! throws if the listing id key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        favAddressAdapter = CoinsAddressAdapter()

        val ursn = RestServiceFactory().driveURestService
        val repository = CoinsPresenter(ursn)
        viewModel = CoinsViewModel(repository)

        val json = requireArguments().getString("shine_details_data_key")
        val gson = Gson()
        // The success sheet later receives the same object, re-encoded under this same key.
        serviceDetails = gson.fromJson(json, DUCoinsDetailsDataPojo::class.java)
        listingId = requireArguments().getString("shine_listing_id_key")!!

        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, 2132083011)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CoinsDetailsBinding4.inflateFromLayout(inflater, container, false)
        binding.setCoinsDetails(serviceDetails)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateViews()
        setupListeners()
        observeViewModel()
        addFormTextWatchers()

        // The listener is never removed, so every layout pass forces the peek height to the full
        // display height and the state to expanded, keeping the sheet fully open rather than
        // peeking.
        view.viewTreeObserver
            .addOnGlobalLayoutListener {
                val bottomSheetView = (dialog as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                val displayHeight = requireActivity().resources.displayMetrics.heightPixels
                BottomSheetBehavior.from(bottomSheetView).peekHeight = displayHeight

                BottomSheetBehavior.from(bottomSheetView).state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun setupListeners() {
        // throttleFirst acts on the first click in each 500 ms window and drops the rest, so a
        // double tap runs the action once.
        RxView.clicks(binding.iconImage)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { dismiss() }

        RxView.clicks(binding.extraLabel)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The listener is attached right after show, and its callback lands in
                // onAddressUpdated.
                val dialog = AddressFormBottomSheet()
                dialog.isCancelable = false
                dialog.show(childFragmentManager, AddressFormBottomSheet.getTag())
                dialog.setUpdateAddressListener(this@CoinsBottomSheetFragment)
            }

        // Each edit queues its own 900 ms check without cancelling earlier ones; the last one to
        // run reads the final text.
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                scheduleEmailValidation()
            }
        })

        // The index comes from the button's visible text, and the cast assumes every id in the
        // group belongs to a RadioButton.
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedButton = group.findViewById<View>(checkedId) as RadioButton

            if (checkedButton.isChecked) {
                Log.e("Check Id:: ", "CheckedId::: " + checkedButton.text)
                addressTypeIndex = when (checkedButton.text) {
                    "Home" -> 0
                    "Office" -> 1
                    else -> 2
                }

                updateSubmitEnabled()
            }
        }

        binding.swipeButton.setDisabledDrawable(requireContext())
        binding.swipeButton.setOnStateChangeListener { state ->
            if (state) {
                binding.swipeButton.setActiveDrawable(
                    ContextCompat.getDrawable(requireContext(), 2131231245),
                    requireContext()
                )
            } else {
                binding.swipeButton.setDisabledDrawable(requireContext())
            }
        }

        // The button is disabled and orderPending is set before the request, so nothing can
        // re-enable it until the observer reports a result. Without addressRequired, only the
        // listing, email and quantity are sent; with a saved address, its id is added; otherwise
        // selectedAddressId is null and the typed fields plus addressTypeIndex are sent.
        binding.swipeButton.setOnActiveListener {
            binding.swipeButton.isEnabled = false
            orderPending = true
            // The analytics event fires before the order, whatever its outcome, and the city falls
            // back to "N/A".
            val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            val productName = serviceDetails.productName
            val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"

            CleverTapAnalyticsUtil.fireCoinsSwipedEvent(isNewUser, productName, cityName)

            if (!serviceDetails.addressRequired) {
                viewModel.placeOrder(listingId, binding.searchInput.text.toString(), quantity, null, null, null, null, -1, null, null, null)
            } else if (selectedAddressId != null) {
                viewModel.placeOrder(listingId, binding.searchInput.text.toString(), quantity, selectedAddressId, null, null, null, -1, null, null, null)
            } else {
                // No saved address selected: send the address typed into the form
                viewModel.placeOrder(
                    listingId, binding.searchInput.text.toString(), quantity, selectedAddressId,
                    binding.firstInput.text.toString(), binding.secondInput.text.toString(), binding.noteInput.text.toString(), addressTypeIndex,
                    binding.amountInput.text.toString(), binding.extraInput.text.toString(), binding.codeInput.text.toString()
                )
            }
        }

        favAddressAdapter.setListener(object : AddressSelectListener {
            override fun onAddressSelected(addressId: Int) {
                // The adapter reports an Int; storing it as a String matches the value set from
                // the fetch result.
                selectedAddressId = addressId.toString()
            }
        })

        // Example: with coinsRequired 50, a tap takes quantity from 2 to 3 and totalCoins to 150,
        // then updateCoinsButtons checks whether a fourth unit (200) still fits the balance. The
        // back button is re-enabled because quantity is now above 1.
        binding.copyButton.setOnClickListener {
            quantity += 1

            totalCoins = quantity * serviceDetails.coinsRequired
            binding.extraText.text = totalCoins.toString()
            binding.helpText.text = quantity.toString()

            updateCoinsButtons()

            binding.backButton.setImageResource(2131231711)
            binding.backButton.isEnabled = true
        }

        // The plus button is re-enabled without a check, since a smaller quantity commits fewer
        // coins. Disabling this button at 1 keeps quantity from going below 1 through it.
        binding.backButton.setOnClickListener {
            quantity -= 1

            totalCoins = quantity * serviceDetails.coinsRequired
            binding.extraText.text = totalCoins.toString()
            binding.helpText.text = quantity.toString()

            binding.copyButton.setImageResource(2131231713)
            binding.copyButton.isEnabled = true

            if (quantity == 1) {
                binding.backButton.setImageResource(2131231870)
                binding.backButton.isEnabled = false
            }
        }
    }

    /**
     * productType 4 shows the quantity picker and hides both address groups. Other products follow
     * addressRequired: when it is set, the header and footer are shown and addresses are fetched,
     * and the observer later hides the footer; otherwise the address sections stay hidden.
     */
    private fun populateViews() {
        val appController = AppController.getAppControllerOrInit()

        // Prefills the email from the current user, when there is one.
        if (appController.user2?.email != null) {
            binding.setCurrentText(appController.user2?.email)
        }

        if (serviceDetails.productType == 4) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE
            binding.groupTwo.visibility = View.VISIBLE
            binding.groupThree.visibility = View.GONE
            binding.groupOne.visibility = View.GONE
            binding.titleText.visibility = View.GONE

            // The initial total is 1 × coinsRequired, because quantity starts at 1.
            totalCoins = quantity * serviceDetails.coinsRequired
            binding.extraText.text = totalCoins.toString()

            binding.backButton.setImageResource(2131231870)
            binding.backButton.isEnabled = false

            updateCoinsButtons()
        } else {
            if (serviceDetails.addressRequired) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.VISIBLE
                binding.groupTwo.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE

                viewModel.fetchAddresses()
            } else {
                binding.headerLayout.visibility = View.GONE
                binding.footerLayout.visibility = View.GONE
                binding.groupTwo.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
            }
        }

        // An immediate check, so the swipe state matches any prefilled email.
        scheduleEmailValidation()

        Glide.with(requireContext())
            .load(2131232356)
            .into(binding.logoImage)
    }

    /**
     * After 900 ms, a valid email enables the swipe and an invalid one disables it and shows
     * labelTwo. If an address is required and none is saved, updateSubmitEnabled then replaces
     * that result with the full form check; with saved addresses, the email alone decides.
     */
    fun scheduleEmailValidation() {
        Handler().postDelayed({
            if (orderPending) return@postDelayed
            if (AppUtils.isEmailValid(binding.searchInput.text.toString())) {
                binding.labelTwo.visibility = View.GONE
                binding.infoImage.setImageResource(2131232281)
                binding.infoImage.visibility = View.VISIBLE

                enableSwipe()
            } else {
                binding.labelTwo.visibility = View.VISIBLE
                binding.infoImage.setImageResource(2131232274)
                binding.infoImage.visibility = View.VISIBLE

                disableSwipe()
            }

            if (serviceDetails.addressRequired) {
                if (noSavedAddresses) {
                    updateSubmitEnabled()
                }
            }
        }, 900L)
    }

    private fun observeViewModel() {
        // On success, a non-empty list preselects its first address and shows the list group. An
        // empty list shows the typed form and evaluates it at once. Any other status dismisses the
        // sheet with a message.
        viewModel.addressesLiveData().observe(viewLifecycleOwner) { response ->
            if (response.status == "success") {
                if (!response.addresses.isEmpty()) {
                    selectedAddressId = response.addresses[0].id.toString()

                    binding.groupThree.visibility = View.VISIBLE
                    binding.groupOne.visibility = View.GONE

                    favAddressAdapter.submitList(response.addresses)
                    binding.historyList.adapter = favAddressAdapter

                    noSavedAddresses = false
                } else {
                    binding.groupThree.visibility = View.GONE
                    binding.groupOne.visibility = View.VISIBLE

                    noSavedAddresses = true
                    updateSubmitEnabled()
                }

                binding.footerLayout.visibility = View.GONE
            } else {
                dismiss()
                ViewUtil.showMessage(context, "Error has occurred")
            }
        }

        // On success the success sheet opens with the re-encoded details and the server's quantity
        // and used coins, and orderPending stays true. On failure the swipe button is reset to
        // idle before the sheet dismisses.
        viewModel.orderLiveData().observe(viewLifecycleOwner) { response ->
            if (response.status == "success") {
                val shineSuccessDialog = CoinsOrderSuccessSheet()

                val args = Bundle()

                val gson = Gson()
                args.putString("shine_details_data_key", gson.toJson(serviceDetails))
                args.putInt("coins_quantity", response.quantity)
                args.putInt("used_coins", response.used_coins)
                args.putInt("product_type", serviceDetails.productType)

                shineSuccessDialog.arguments = args
                shineSuccessDialog.isCancelable = false
                shineSuccessDialog.show(childFragmentManager, CoinsOrderSuccessSheet.getTag())
            } else {
                orderPending = false
                binding.swipeButton.isEnabled = true
                binding.swipeButton.isActivated = false
                binding.swipeButton.setDisabledDrawable(requireContext())

                ViewUtil.showMessage(context, "Error has occurred")

                dismiss()
            }
        }
    }

    /**
     * Only these four fields trigger the form check. secondInput and noteInput are sent with the
     * order but are neither watched nor length-checked.
     */
    private fun addFormTextWatchers() {
        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })

        binding.extraInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })
    }

    /**
     * If setting the drawable throws, the exception is printed and swallowed; the button has
     * already been disabled.
     */
    private fun disableSwipe() {
        binding.swipeButton.isEnabled = false
        binding.swipeButton.setButtonPadding(35, 35, 35, 35)

        try {
            binding.swipeButton.setInactiveDrawable(
                ContextCompat.getDrawable(requireContext(), 2131232077), requireContext()
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Zero padding here pairs with the 35-pixel padding set by disableSwipe.
     */
    private fun enableSwipe() {
        binding.swipeButton.setButtonPadding(0, 0, 0, 0)
        binding.swipeButton.isEnabled = true

        try {
            binding.swipeButton.setDisabledDrawable(requireContext())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Example: with coinsRequired 50 and coinsBalance 200, quantity 3 gives nextCoins 200, which
     * is not above 200, so plus stays enabled. Quantity 4 gives 250, so plus is disabled.
     */
    private fun updateCoinsButtons() {
        val nextCoins = (quantity + 1) * serviceDetails.coinsRequired

        if (nextCoins > serviceDetails.coinsBalance) {
            binding.copyButton.setImageResource(2131231871)
            binding.copyButton.isEnabled = false
        } else {
            binding.copyButton.setImageResource(2131231713)
            binding.copyButton.isEnabled = true
        }
    }

    /**
     * The result goes straight to enableSwipe or disableSwipe. In the else branch, each log prints
     * true for a field still below its minimum.
     */
    private fun updateSubmitEnabled() {
        // All conditions must hold: the email is valid, an address type is chosen, and each field
        // meets its minimum length (5, 6, 3 and 3 characters).
        if (AppUtils.isEmailValid(binding.searchInput.text.toString()) &&
            addressTypeIndex != -1 && binding.firstInput.text.toString().length >= 5 && binding.codeInput.text.toString().length >= 6 &&
            binding.amountInput.text.toString().length >= 3 && binding.extraInput.text.toString().length >= 3) {
            enableSwipe()
            Log.e("Coins", "Coming here in coins enable")
        } else {
            disableSwipe()
            Log.e("Coins", (binding.firstInput.text.toString().length < 5).toString())
            Log.e("Coins", (binding.codeInput.text.toString().length < 6).toString())
            Log.e("Coins", (binding.amountInput.text.toString().length < 3).toString())
            Log.e("Coins", (binding.extraInput.text.toString().length < 3).toString())
            Log.e("Coins", "Coming here in coins disable")
        }
    }

    companion object {
        // Simple name of the companion class, used as the fragment tag
        private var TAG = javaClass.simpleName

        fun getTag() = TAG
    }

    /**
     * Showing the footer again mirrors the first fetch. The observer then rebuilds the list and
     * preselects its first address.
     */
    override fun onAddressUpdated() {
        binding.footerLayout.visibility = View.VISIBLE
        viewModel.fetchAddresses()
    }
}
