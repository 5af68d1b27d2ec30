/*
 * Shows the outcome of a Razorpay payment for a cart, then places the order and renders the
 * result. onCreate parses the arguments that newInstance wrote, onViewCreated builds the
 * ShineOrderPresenter, and hideLoader binds the views and opens checkout. handlePaymentSuccess and
 * handleCancelResult take the payment events. A successful payment runs a looping loader and,
 * after six seconds, asks the presenter to place the order. The ShineOrderView callbacks draw a
 * success or failure layout; when is3M is set, showOrderDetails first asks for coupon
 * verification, which showCouponStatus renders. Each layout wires throttled click handlers that
 * leave the screen, and most of them also clear the app-wide checkout items.
 */
package com.gartanex.consumer.fragment

import com.jakewharton.rxbinding2.view.RxView
import app.binding.RenbeLioFragmentBinding
import mitavo.presenter.ShineOrderPresenter
import mitavo.presenter.ShineOrderView
import app.bookingpayment.events.PaymentFailureEvent
import app.bookingpayment.events.PaymentStatusEvent
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.mitavo.QCStatusResponse.QCCouponStatusResponse
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationRequestBodyPojo
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationResponsePojo
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.ViewUtil
import com.razorpay.Checkout
import org.json.JSONObject
import app.rest.RestServiceFactory
import java.util.concurrent.TimeUnit

/**
 * This class lets the user to know if the payment is succesfull or not.
 * based on payment status, the payment details are fetched and displayed.
 *
 */
class RenbeLioOrderFragment : BaseFragment<ShineOrderPresenter>(), ShineOrderView {

  companion object {
    /**
     * Builds the fragment with every argument that onCreate reads back, so these keys must match
     * the ones read there, where each string is asserted present. The cart list is stored as a
     * JSON string, so the items only need to be Gson-serializable, and onCreate rebuilds a new
     * list from it.
     */
    fun newInstance(
      total: String,
      description: String,
      rzrpayOrderId: String,
      cartSelection: ArrayList<RenbeLioOrderCreationRequestBodyPojo>,
      is3M: Boolean,
      merchantName: String,
      categoryName: String
    ): RenbeLioOrderFragment {
      val renbeLioOrderFragment = RenbeLioOrderFragment()
      val bundle = Bundle()
      bundle.putString("TOTAL_RENBELIO_CART", total)
      bundle.putString("DESC_RENBELIO_CART", description)
      bundle.putString("ORDER_ID_RENBELIO_CART", rzrpayOrderId)
      bundle.putString("ITEMS_RENBELIO_CART", Gson().toJson(cartSelection))
      bundle.putBoolean("IS_3M_KEY", is3M)
      bundle.putString("MERCHANT_NAME_KEY", merchantName)
      bundle.putString("Category/Vertical Name", categoryName)
      renbeLioOrderFragment.arguments = bundle
      return renbeLioOrderFragment
    }
  }
  /**
   * Reads basePresenter, so using it before onViewCreated assigns that field throws
   * UninitializedPropertyAccessException.
   */
  override val presenter: ShineOrderPresenter
    get() = basePresenter
  lateinit var basePresenter: ShineOrderPresenter
  //views as lateinit
  lateinit var cancelCTA: AppCompatButton
  lateinit var tryAgainCTA: AppCompatButton
  lateinit var successOkCTA: AppCompatButton
  lateinit var title: AppCompatTextView
  lateinit var subtitle: AppCompatTextView
  lateinit var faqLbl: AppCompatTextView
  lateinit var voucherDetails: AppCompatTextView
  lateinit var failImageView: AppCompatImageView
  lateinit var failTitle: AppCompatTextView
  lateinit var failSubTitle: AppCompatTextView
  lateinit var animationView: LottieAnimationView
  //vars
  lateinit var data: ArrayList<RenbeLioOrderCreationRequestBodyPojo>
  lateinit var razorPayOrderId: String
  lateinit var totalCost: String
  lateinit var description: String
  lateinit var merchantName: String
  lateinit var categoryName: String
  lateinit var appPreferences: AppPreferences
  /**
   * Picks, in showOrderDetails, between coupon verification and drawing the order result directly;
   * it stays false when the arguments or the key are absent.
   */
  private var is3M: Boolean = false


  /**
   * Status 3 closes the hosting activity; every other status keeps the screen and only shows the
   * payment_failed message.
   */
  fun handleCancelResult(data: PaymentFailureEvent) {
    if (data.status == 3) {
      requireActivity().finish()
    } else {
      ViewUtil.showMessage(context, requireContext().getString(R.string.payment_failed))
    }
  }

  /**
   * Only status 0 has an effect. It shows a looping loader naming the merchant; for merchant X the
   * subtitle reads: We're getting your "X treatment". After a fixed 6000 ms delay on the main
   * looper it then places the order with the cart parsed in onCreate. Any other status is ignored.
   */
  fun handlePaymentSuccess(data: PaymentStatusEvent) {
    if (data.status == 0) {
      animationView.setAnimation(R.raw.loader_groov_me)
      animationView.visibility = View.VISIBLE
      // A repeat count of 1000 keeps the loader running through the delay and the order call; the
      // success and failure layouts later set it back to 0.
      animationView.repeatCount = 1000
      animationView.repeatMode = LottieDrawable.RESTART
      title.visibility = View.VISIBLE
      subtitle.visibility = View.VISIBLE
      subtitle.text = "We're getting your \"" + merchantName + " treatment\""
      animationView.playAnimation()
      // this.data reaches the fragment's cart field, because the parameter named data shadows it
      // inside this method.
      Handler(requireActivity().mainLooper).postDelayed({
        basePresenter.placeOrder(this.data)
      }, 6000)
    }
  }

  /**
   * Switches to the error layout that showError uses: the fail image, fail texts and both buttons
   * show, and everything else is hidden. Both buttons here only finish the hosting activity, and
   * throttleFirst drops any further tap within 500 ms of the first.
   */
  fun showFailureState() {
    tryAgainCTA.visibility = View.VISIBLE
    cancelCTA.visibility = View.VISIBLE
    animationView.visibility = View.GONE
    successOkCTA.visibility = View.GONE
    faqLbl.visibility = View.GONE
    title.visibility = View.GONE
    subtitle.visibility = View.GONE
    animationView.visibility = View.GONE
    animationView.setRepeatCount(0)
    failImageView.visibility = View.VISIBLE
    failSubTitle.visibility = View.VISIBLE
    failTitle.visibility = View.VISIBLE

    RxView.clicks(tryAgainCTA)
      .throttleFirst(500L, TimeUnit.MILLISECONDS)
      .subscribe {
        requireActivity().finish()
      }
    RxView.clicks(cancelCTA)
      .throttleFirst(500L, TimeUnit.MILLISECONDS)
      .subscribe {
        requireActivity().finish()
      }
  }

  /**
   * Opens Razorpay checkout for the order id, amount and description passed to newInstance. It
   * prefills the user's email and mobile, and each falls back to an empty string when the user or
   * the field is null.
   */
  fun openRazorpayCheckout() {
    val checkout = Checkout()
    checkout.setImage(R.drawable.humble_square_logo)
    // Any exception while building the options or opening checkout, including the cast when the
    // fragment has no activity, is logged and swallowed, so no checkout appears and the screen
    // stays as it was.
    try {
      val options = JSONObject()
      options.put("name", "Shine")
      options.put("description", description)
      options.put("currency", "INR")
      // totalCost goes in as the exact string given to newInstance, with no conversion here.
      options.put("amount", totalCost)
      options.put("order_id", razorPayOrderId)

      val prefill = JSONObject()
      val email = (activity?.application as AppController).getUser()?.getEmail() ?: ""
      prefill.put("email", email)
      val contact = (activity?.application as AppController).getUser()?.getMobile() ?: ""
      prefill.put("contact", contact)
      options.put("prefill", prefill)
      options.put("config", General.enableOlaMoneyWallet())
      checkout.open(requireActivity(), options)
    } catch (e: Exception) {
      Log.e("Razorpay excecption", "" + e)
    }
  }

  /**
   * Binds all view fields from mBinding, then opens Razorpay checkout. The other handlers read
   * these lateinit fields, so they throw UninitializedPropertyAccessException if called before
   * this method, and mBinding must already be inflated by onCreateView.
   */
  override fun hideLoader() {
    appPreferences = AppPreferences(activity)
    tryAgainCTA = mBinding.tryAgainCta
    cancelCTA = mBinding.cancelCta
    title = mBinding.titleText
    subtitle = mBinding.subtitleText
    animationView = mBinding.animationView
    successOkCTA = mBinding.successOkCta
    faqLbl = mBinding.faqLabel
    voucherDetails = mBinding.voucherDetailsText
    failImageView = mBinding.failImage
    failSubTitle = mBinding.failSubtitleText
    failTitle = mBinding.failTitleText
    openRazorpayCheckout()
  }

  /**
   * Draws the coupon verification result with the same layouts as the non-coupon branch of
   * showOrderDetails. Only a status equal to "success" counts as success; any other value, null
   * included, shows the failure layout.
   */
  override fun showCouponStatus(qcData: QCCouponStatusResponse) {
    title.visibility = View.VISIBLE
    subtitle.visibility = View.VISIBLE
    if (qcData.status == "success") {
      tryAgainCTA.visibility = View.GONE
      cancelCTA.visibility = View.GONE
      successOkCTA.visibility = View.VISIBLE
      faqLbl.visibility = View.VISIBLE
      // The link check reads index 0 only once the card list is known to be non-empty.
      if (qcData.cardDetails != null && qcData.cardDetails.isNotEmpty() && qcData.cardDetails[0].link != null) {
        voucherDetails.visibility = View.VISIBLE
      }
      // With two or more cards the text is replaced by a pointer to My Orders and underlined. With
      // exactly one card the layout's own text is kept, and tapping opens that card's link.
      if (qcData.cardDetails != null && qcData.cardDetails.size > 1) {
        voucherDetails.text =
          "Please check your voucher details in \"My Orders -> SHINE\" section"
        voucherDetails.paintFlags = voucherDetails.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      }
      title.text = resources.getString(R.string.order_placed)
      subtitle.text = resources.getString(R.string.placed_congratulation)
      animationView.visibility = View.VISIBLE
      animationView.repeatCount = 0
      animationView.setAnimation(R.raw.lottie_success)
      animationView.playAnimation()

      // The first card's link decides the action. One card opens that link in WebViewActivity with
      // the location appended. More cards restart LaunchBaseDrawerActivity as a fresh task
      // carrying the OPEN_DU_SHINE_KEY extra. The shared checkout items are cleared after every
      // tap, even when the link check fails.
      RxView.clicks(voucherDetails)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {
          if (qcData.cardDetails != null && qcData.cardDetails[0].link != null) {
            if (qcData.cardDetails.size == 1) {
              //open voucher details
              val lng = AppController.getAppControllerOrInit().getCurrentAppLatLng() ?: AppController.getAppControllerOrInit().getLatLng()
              val lat = lng?.latitude
              val long = lng?.longitude
              // The current app location is used if set, else the stored one. If both are null,
              // lat and long are null and the suffix reads ?latitude=null&longitude=null. For
              // latitude 12.9 and longitude 77.6 the URL becomes the card link followed by
              // ?latitude=12.9&longitude=77.6.
              val locLatLng = "?latitude=$lat&longitude=$long"
              val openRenbeLioActivity = Intent(activity, WebViewActivity::class.java)
              openRenbeLioActivity.putExtra(
                "webview_source",
                "custom_source"
              )
              openRenbeLioActivity.putExtra("ZOOM_OUT_CONST", "ZOOM_OUT_VAL")
              openRenbeLioActivity.putExtra(
                "title_data",
                "Voucher Details"
              )
              openRenbeLioActivity.putExtra(
                "webview_url",
                qcData.cardDetails[0].link + locLatLng
              )
              startActivity(openRenbeLioActivity)
            } else {
              val startMainScreenActivity = Intent(activity, LaunchBaseDrawerActivity::class.java)
              startMainScreenActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
              startMainScreenActivity.putExtra("OPEN_DU_SHINE_KEY", "OPEN_RENBELIO_VAL")
              startActivity(startMainScreenActivity)
            }
          }
          AppController.getAppControllerOrInit().getCheckoutItems().clear()
        }
      // OK returns to the drawer screen with the same extra as the multi-card voucher path and
      // clears the checkout items.
      RxView.clicks(successOkCTA)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {
          val startMainScreenActivity = Intent(activity, LaunchBaseDrawerActivity::class.java)
          startMainScreenActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          startMainScreenActivity.putExtra("OPEN_DU_SHINE_KEY", "OPEN_RENBELIO_VAL")
          startActivity(startMainScreenActivity)
          AppController.getAppControllerOrInit().getCheckoutItems().clear()
        }
        // Opens the Freshchat FAQ list filtered to articles tagged 3m, with Shine as the shown
        // title.
        RxView.clicks(faqLbl)
          .throttleFirst(500L, TimeUnit.MILLISECONDS)
          .subscribe {
            var tag = ArrayList<String>()
            tag.add("3m")
            var options = FaqOptions().filterByTags(tag, "Shine", FaqOptions.FilterType.ARTICLE)
            Freshchat.showFAQs(requireActivity(), options)
          }
    } else {
      tryAgainCTA.visibility = View.VISIBLE
      cancelCTA.visibility = View.VISIBLE
      animationView.visibility = View.GONE
      successOkCTA.visibility = View.GONE
      faqLbl.visibility = View.GONE
      title.visibility = View.GONE
      subtitle.visibility = View.GONE
      voucherDetails.visibility = View.GONE
      animationView.visibility = View.GONE
      animationView.setRepeatCount(0)
      failImageView.visibility = View.VISIBLE
      failSubTitle.visibility = View.VISIBLE
      failTitle.visibility = View.VISIBLE

      RxView.clicks(tryAgainCTA)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {
          requireActivity().finish()
        }
      RxView.clicks(cancelCTA)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {
          val startMainScreenActivity = Intent(activity, LaunchBaseDrawerActivity::class.java)
          startMainScreenActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          startActivity(startMainScreenActivity)
          AppController.getAppControllerOrInit().getCheckoutItems().clear()
        }
    }
  }

  /**
   * Preloads Razorpay checkout before hideLoader opens it, then restores the arguments written by
   * newInstance. If arguments are null, none of the lateinit values are set and later reads throw.
   * If any string key is absent, its !! assertion throws NullPointerException.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Checkout.preload(AppController.getAppControllerOrInit().applicationContext)
    arguments?.let { intentExtras ->
      val itemType = CartItemsTypeToken().type
      data = Gson().fromJson(
        intentExtras.getString("ITEMS_RENBELIO_CART"),
        itemType
      )
      razorPayOrderId = intentExtras.getString("ORDER_ID_RENBELIO_CART")!!
      totalCost = intentExtras.getString("TOTAL_RENBELIO_CART")!!
      description = intentExtras.getString("DESC_RENBELIO_CART")!!
      is3M = intentExtras.getBoolean("IS_3M_KEY", false)
      merchantName = intentExtras.getString("MERCHANT_NAME_KEY")!!
      categoryName = intentExtras.getString("Category/Vertical Name")!!
    }
  }

  /**
   * Assigned in onCreateView and read only when hideLoader binds the view fields.
   */
  private lateinit var mBinding: RenbeLioFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding = RenbeLioFragmentBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  /**
   * Builds the presenter with this fragment as its view and a new REST service. It is assigned
   * before super.onViewCreated, so any use of presenter during that call finds it set.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val dursn: DriveURestServiceNew = RestServiceFactory().getDriveURestService()
    basePresenter = ShineOrderPresenter(this, dursn)
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * When is3M is set, orderDetails is not inspected; the presenter is asked to verify the coupon
   * for razorPayOrderId instead. Otherwise the screen takes the same success and failure layouts
   * as showCouponStatus, keyed on orderDetails.status.
   */
  override fun showOrderDetails(orderDetails: RenbeLioOrderCreationResponsePojo) {
    if (is3M) {
      basePresenter.verifyCoupon(razorPayOrderId)
    } else {
      title.visibility = View.VISIBLE
      subtitle.visibility = View.VISIBLE
      if (orderDetails.status == "success") {
        tryAgainCTA.visibility = View.GONE
        cancelCTA.visibility = View.GONE
        successOkCTA.visibility = View.VISIBLE
        faqLbl.visibility = View.VISIBLE
        if (orderDetails.cardDetails != null && orderDetails.cardDetails.isNotEmpty() && orderDetails.cardDetails[0].link != null) {
          voucherDetails.visibility = View.VISIBLE
        }
        if (orderDetails.cardDetails != null && orderDetails.cardDetails.size > 1) {
          voucherDetails.text =
            "Please check your voucher details in \"My Orders -> SHINE\" section"
          voucherDetails.paintFlags = voucherDetails.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        title.text = resources.getString(R.string.order_placed)
        subtitle.text = resources.getString(R.string.placed_congratulation)
        animationView.visibility = View.VISIBLE
        animationView.repeatCount = 0
        animationView.setAnimation(R.raw.lottie_success)
        animationView.playAnimation()

        // Tapping works as in showCouponStatus: one card opens its link with the location, more
        // cards return to the drawer screen, and the checkout items are cleared on every tap.
        RxView.clicks(voucherDetails)
          .throttleFirst(500L, TimeUnit.MILLISECONDS)
          .subscribe {
            if (orderDetails.cardDetails != null && orderDetails.cardDetails[0].link != null) {
              if (orderDetails.cardDetails.size == 1) {
                //open voucher details
                val lng = AppController.getAppControllerOrInit()
                  .getCurrentAppLatLng() ?: AppController.getAppControllerOrInit().getLatLng()
                // toString on a null coordinate gives the text null, so with no known location the
                // suffix is ?latitude=null&longitude=null. The 0.0f fallback applies only if
                // reading a coordinate throws.
                val lat: String = try {
                  lng?.latitude.toString()
                } catch (ignored: Throwable) {
                  "0.0f"
                }
                val long = try {
                  lng?.longitude.toString()
                } catch (ignored: Throwable) {
                  "0.0f"
                }
                val locLatLng = "?latitude=$lat&longitude=$long"
                val openRenbeLioActivity = Intent(activity, WebViewActivity::class.java)
                openRenbeLioActivity.putExtra(
                  "webview_source", "custom_source"
                )
                openRenbeLioActivity.putExtra(
                  "ZOOM_OUT_CONST", "ZOOM_OUT_VAL"
                )
                openRenbeLioActivity.putExtra(
                  "title_data", "Voucher Details"
                )
                openRenbeLioActivity.putExtra(
                  "webview_url", orderDetails.cardDetails[0].link + locLatLng
                )
                startActivity(openRenbeLioActivity)
              } else {
                val startMainScreenActivity = Intent(activity, LaunchBaseDrawerActivity::class.java)
                startMainScreenActivity.flags =
                  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startMainScreenActivity.putExtra(
                  "OPEN_DU_SHINE_KEY",
                  "OPEN_RENBELIO_VAL"
                )
                startActivity(startMainScreenActivity)
              }
            }
            AppController.getAppControllerOrInit().getCheckoutItems().clear()
          }
        RxView.clicks(successOkCTA)
          .throttleFirst(500L, TimeUnit.MILLISECONDS)
          .subscribe {
            val startMainScreenActivity = Intent(activity, LaunchBaseDrawerActivity::class.java)
            startMainScreenActivity.flags =
              Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startMainScreenActivity.putExtra(
              "OPEN_DU_SHINE_KEY",
              "OPEN_RENBELIO_VAL"
            )
            startActivity(startMainScreenActivity)
            AppController.getAppControllerOrInit().getCheckoutItems().clear()
          }
        RxView.clicks(faqLbl)
          .throttleFirst(500L, TimeUnit.MILLISECONDS)
          .subscribe {
            var tag = ArrayList<String>()
            tag.add("3m")
            var options = FaqOptions().filterByTags(tag, "Shine", FaqOptions.FilterType.ARTICLE)
            Freshchat.showFAQs(requireActivity(), options)
          }
      } else {
        // This failure layout matches showCouponStatus: retry only finishes the activity, and
        // cancel restarts LaunchBaseDrawerActivity as a new task and clears the checkout items.
        tryAgainCTA.visibility = View.VISIBLE
        cancelCTA.visibility = View.VISIBLE
        animationView.visibility = View.GONE
        successOkCTA.visibility = View.GONE
        faqLbl.visibility = View.GONE
        title.visibility = View.GONE
        subtitle.visibility = View.GONE
        voucherDetails.visibility = View.GONE
        animationView.visibility = View.GONE
        animationView.setRepeatCount(0)
        failImageView.visibility = View.VISIBLE
        failSubTitle.visibility = View.VISIBLE
        failTitle.visibility = View.VISIBLE

        RxView.clicks(tryAgainCTA)
          .throttleFirst(500L, TimeUnit.MILLISECONDS)
          .subscribe {
            requireActivity().finish()
          }
        RxView.clicks(cancelCTA)
          .throttleFirst(500L, TimeUnit.MILLISECONDS)
          .subscribe {
            val startMainScreenActivity = Intent(activity, LaunchBaseDrawerActivity::class.java)
            startMainScreenActivity.flags =
              Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(startMainScreenActivity)
            AppController.getAppControllerOrInit().getCheckoutItems().clear()
          }
      }
    }
  }

  /**
   * Every error, whatever its type, leads to the same failure layout; the throwable itself is
   * neither logged nor shown.
   */
  override fun showError(error: Throwable) {
    showFailureState()
  }
}
