/*
 * A bottom sheet for paying for one listed service: it shows the price, validates an email, checks
 * an optional promo code and creates a payment order. onCreate reads the service details and
 * listing id from the fragment arguments and builds the view model. onViewCreated then calls
 * setupViews to fill the layout and register listeners, and observeViewModel to react to server
 * replies. totalAmount is shared state: it starts at the effective price, drops when a promo is
 * accepted and resets on every edit of the code field. A created order launches
 * DUMitaVoPaymentActivity with the amount and the order details as extras.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FormScreenBinding2
import app.renbelio.presenter.RenbeLioPresenter
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import app.renbelio.viewmodel.RenbeLioViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMitaVoPaymentActivity
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.newRenbeLio.details.RenbeLioDetailsReponsePojo
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import java.util.concurrent.TimeUnit

/**
 * Bottom sheet that shows one service's price, applies an optional promo code and creates an
 * order. It then hands off to DUMitaVoPaymentActivity, with totalAmount as the amount to pay.
 */
class RenbeLioPaymentDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so every UI helper below is only usable once the view exists.
     */
    private lateinit var mBinding : FormScreenBinding2

    lateinit var paymentViewModel: RenbeLioViewModel
    /**
     * Stays uninitialized until the first promo reply or the first keystroke in the code field,
     * which is why the order observer checks isInitialized before reading it.
     */
    lateinit var promoCodeResponse: DefaultResponse
    /**
     * The amount as a string, shown on the pay button and sent both to createPaymentOrder and to
     * the payment activity; it must parse as a number for the promo subtraction to work.
     */
    var totalAmount = "0"

    lateinit var serviceDetails : RenbeLioDetailsReponsePojo

    /**
     * Also passed as the offer id when applying a promo, where it is converted with toInt, so it
     * must be numeric there.
     */
    lateinit var listingId : String

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; this
     * runs after setupViews so that totalAmount already holds the base price.
     */
    fun observeViewModel() {
        paymentViewModel.defaultResponseLiveData.observe(viewLifecycleOwner) {
            if (it.status == "success") {
                showPromoApplied()
                promoCodeResponse = it
                // Double subtraction turns the string into a decimal form, for example "499" with
                // a discount_amount of 50.0 becomes "449.0".
                totalAmount = "${totalAmount.toDouble() - it.discount_amount}"
                mBinding.actionButton.text = "PAY ₹ $totalAmount"

                mBinding.caption.visibility = View.VISIBLE
                mBinding.overlay.visibility = View.VISIBLE
                mBinding.caption.text = it.message
            } else {
                showPromoError()
            }
        }

        // This is the reply to createOrder; only the status "created" counts as success, and any
        // other status shows a retry message.
        paymentViewModel.paymentOrderLiveData.observe(viewLifecycleOwner) {
            if (it.status == "created") {
                val intent = Intent(requireContext(), DUMitaVoPaymentActivity::class.java)
                // The first entry of carsList supplies the car id, so the user needs at least one
                // car by this point.
                intent.putExtra(
                    "ITEMS_RENBELIO_CART",
                    Gson().toJson(
                        AppUtils.formatOrderForNewShine(
                            listingId,
                            AppController.getAppControllerOrInit().user?.userId ?: "",
                            AppController.getAppControllerOrInit().carsList[0].carId.toString(),
                            it.orderId,
                            // The promo code is only sent once the server has accepted it
                            if (::promoCodeResponse.isInitialized && promoCodeResponse.status == "success") mBinding.amountInput.text.toString() else ""
                        )
                    )
                )
                intent.putExtra("ORDER_ID_RENBELIO_CART_NEW", it.orderId)
                intent.putExtra("DESC_RENBELIO_CART", serviceDetails.data.serviceNameL)
                intent.putExtra("IS_3M_KEY", false)
                intent.putExtra("TOTAL_RENBELIO_CART", totalAmount)
                intent.putExtra("Category/Vertical Name", serviceDetails.data.category)
                intent.putExtra("MERCHANT_NAME_KEY", serviceDetails.data.merchant)
                startActivity(intent)
            } else {
                ViewUtil.showMessage(requireContext(), "Error has occurred, please retry")
            }
            // The pay button and its spinner are restored 500 ms after either outcome, undoing
            // what createOrder disabled.
            Handler().postDelayed(
                {
                    mBinding.actionButton.isClickable = true
                    mBinding.actionButton.text = "PAY ₹ $totalAmount"
                    mBinding.progressBar.visibility = View.GONE
                },
                500 // value in milliseconds
            )
        }
    }

    /**
     * This swaps the promo controls for a spinner; the result arrives in the
     * defaultResponseLiveData observer.
     */
    fun applyPromoCode(userId: String, offerId: String, promoCode: String) {
        showLoading()
        paymentViewModel.fetchRenbeLioOffers(
            userId, listOf(offerId.toInt()),
            promoCode
        )
    }

    @SuppressLint("CheckResult")
    fun setupViews() {
        // Uses the discounted price unless it is null or blank, in which case it falls back to the
        // list price.
        totalAmount = if (serviceDetails.data.discountedPrice.isNullOrBlank()) serviceDetails.data.price else serviceDetails.data.discountedPrice
        mBinding.hintText.text = serviceDetails.data.serviceNameL
        mBinding.inputField.text = Editable.Factory.getInstance().newEditable(AppController.getAppControllerOrInit().user?.email)

        // The struck-through original price only appears when a different, non-blank discounted
        // price exists.
        if(serviceDetails.data.discountedPrice.isNullOrEmpty() || serviceDetails.data.discountedPrice.isBlank() || serviceDetails.data.discountedPrice == serviceDetails.data.price)
        {
            mBinding.dateText.visibility = View.GONE
        }
        else {
            mBinding.dateText.text =
                "\u20B9" + serviceDetails.data.price
            mBinding.dateText.paintFlags = mBinding.dateText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.dateText.visibility = View.VISIBLE
        }
        mBinding.footerText.text = "\u20B9" + totalAmount
        mBinding.errorText.text = serviceDetails.data.merchant + " • " + serviceDetails.data.category

        mBinding.actionButton.text = "PAY ₹ $totalAmount"



        // Any edit of the promo code cancels an applied discount.
        mBinding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Restores the base price so that a discount is never subtracted twice; for
                    // example, after "449.0" it goes back to "499".
                    totalAmount = if (serviceDetails.data.discountedPrice.isNullOrBlank()) serviceDetails.data.price else serviceDetails.data.discountedPrice
                    // Hide overlay when user starts typing
                resetPromoUi()
                // A placeholder with the status "error" means the order path sends no promo code
                // until the server accepts the new text.
                promoCodeResponse =
                            DefaultResponse("", "error", 0.0, "", 0, 0, "", 0.0)
                // count is the number of characters inserted by this change, so a deletion hides
                // the apply control even when some text remains.
                if (count == 0) {
                    mBinding.title.visibility = View.GONE
                } else {
                    mBinding.title.visibility = View.VISIBLE
                }
            }
        })

            // throttleFirst ignores further taps for 500 ms after the first, which limits repeated
            // promo requests.
            RxView.clicks(mBinding.title).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                applyPromoCode(AppController.getAppControllerOrInit().user?.userId ?: "", listingId, mBinding.amountInput.text.toString())
            }


            RxView.clicks(mBinding.image).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                dismiss()
            }

            // An invalid email only updates the validation hint; a valid one marks the field as
            // checked and starts the order.
            RxView.clicks(mBinding.actionButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (!AppUtils.isEmailValid(mBinding.inputField.text.toString())) {
                    updateEmailValidation()
                } else {
                    mBinding.subtitle.visibility = View.GONE
                    mBinding.clearIcon.setImageResource(R.drawable.ic_active_check)
                    mBinding.clearIcon.visibility = View.VISIBLE
                    createOrder(
                        totalAmount,
                        AppController.getAppControllerOrInit().user?.userId ?:""
                    )
                }
        }
    }

    /**
     * Disables the button and shows progress until the order observer restores them; it sends the
     * current totalAmount, which already includes any accepted discount.
     */
    fun createOrder(discountPrice: String, userId: String) {
        mBinding.actionButton.isClickable = false
        mBinding.actionButton.text = ""
        mBinding.progressBar.visibility = View.VISIBLE

        paymentViewModel.createPaymentOrder(
            totalAmount,
            AppController.getAppControllerOrInit().user?.userId ?:"",
            false
        )
    }

    /**
     * The view model and arguments are set up before super.onCreate; both argument keys are
     * required, and a missing listing id throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val repository = RenbeLioPresenter(RestServiceFactory().getDriveURestService())
        paymentViewModel = RenbeLioViewModel(repository)

        val jsonData = arguments!!.getString("shine_details_data_key")
        serviceDetails = Gson().fromJson(jsonData, RenbeLioDetailsReponsePojo::class.java)

        listingId = arguments!!.getString("shine_listing_id_key")!!

        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Base_Theme_AppCompat_Dialog_Alert)
    }


    /**
     * Keeps the binding so that setupViews and the observers can reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FormScreenBinding2.inflate(inflater, container, false)
        return mBinding.rootView
    }

    /**
     * Exposes the class's simple name as a tag for callers.
     */
    companion object {
        private val TAG = javaClass.simpleName

        fun getTag(): String {
            return TAG
        }
    }

    /**
     * setupViews must come before observeViewModel, because the observers read totalAmount and the
     * binding that setupViews prepares.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    /**
     * Shows the error subtitle with a cross for an invalid email, or a check with no subtitle for
     * a valid one.
     */
    fun updateEmailValidation() {
        if (AppUtils.isEmailValid(mBinding.inputField.text.toString())) {
            mBinding.subtitle.visibility = View.GONE
            mBinding.clearIcon.setImageResource(R.drawable.ic_active_check)
            mBinding.clearIcon.visibility = View.VISIBLE
        } else {
            mBinding.subtitle.visibility = View.VISIBLE
            mBinding.clearIcon.setImageResource(R.drawable.ic_cross_active)
            mBinding.clearIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Clears any promo result or error and shows the apply control again, with the button showing
     * the freshly reset amount.
     */
    fun resetPromoUi() {
        mBinding.badgeIcon.visibility = View.GONE
        mBinding.badgeIcon.setImageResource(R.drawable.ic_cross_active)
        mBinding.detailText.visibility = View.GONE
        mBinding.loadingBar.visibility = View.GONE
        mBinding.title.visibility = View.VISIBLE
        mBinding.caption.visibility = View.GONE
        mBinding.overlay.visibility = View.GONE
        mBinding.actionButton.text = "PAY ₹ $totalAmount"
    }

    /**
     * Shows the cross badge and error text, and hides the apply control until the user edits the
     * code.
     */
    fun showPromoError() {
        mBinding.caption.visibility = View.GONE
        mBinding.overlay.visibility = View.GONE
        mBinding.badgeIcon.setImageResource(R.drawable.ic_cross_active)
        mBinding.loadingBar.visibility = View.GONE
        mBinding.title.visibility = View.GONE
        mBinding.badgeIcon.visibility = View.VISIBLE
        mBinding.detailText.visibility = View.VISIBLE
    }

    /**
     * Hides every promo state except the spinner while the request runs.
     */
    fun showLoading() {
        mBinding.title.visibility = View.GONE
        mBinding.badgeIcon.visibility = View.GONE
        mBinding.detailText.visibility = View.GONE
        mBinding.caption.visibility = View.GONE
        mBinding.overlay.visibility = View.GONE
        mBinding.loadingBar.visibility = View.VISIBLE
    }

    /**
     * Replaces the spinner with a check badge; the caption text is set separately by the observer.
     */
    fun showPromoApplied() {
        mBinding.loadingBar.visibility = View.GONE
        mBinding.title.visibility = View.GONE
        mBinding.badgeIcon.setImageResource(R.drawable.ic_active_check)
        mBinding.detailText.visibility = View.GONE
        mBinding.badgeIcon.visibility = View.VISIBLE
    }
}
