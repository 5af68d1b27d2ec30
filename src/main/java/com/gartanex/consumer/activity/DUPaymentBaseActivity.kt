/*
 * Lets the user pick a payment method from a list, for one of several screens given by the
 * "PAYMENT_SCREEN_INTENT" extra, and then connects, tops up or selects that method. The presenter
 * loads the payment config, wallet balances and prepaid balances and hands them back through the
 * view callbacks, which fill the adapter. The adapter's current selection drives both the button
 * label (onPaymentChosen) and the throttled button handler. The handler branches on whether the
 * method is linked, whether its balance covers payableAmount and which screen launched it.
 * Depending on that branch, the activity opens add-money, wallet, web or sign-in flows, or returns
 * a result and finishes.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.apay.hardened.external.model.APayError
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.SummaryFragment
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.payment.DUPaymentConfigPojo
import com.gartanex.consumer.model.payment.DUPaymentDetailsPojo
import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse
import com.gartanex.consumer.model.wallet.AssociatedWalletInfo
import com.gartanex.consumer.model.wallet.WalletSignup
import com.gartanex.consumer.presenter.payment.DUPaymentBasePresenter
import com.gartanex.consumer.presenter.payment.DUPaymentBaseView
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.amazonpay.GeneralUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.CustomItemDecorator
import com.gartanex.consumer.view.WalletSignupDialogView
import app.binding.LoadingListBinding3
import app.adapters.PaymentAdapter
import com.jakewharton.rxbinding2.view.RxView
import logging.AppLogger
import app.rest.RestServiceFactory
import java.util.concurrent.TimeUnit
import androidx.browser.customtabs.CustomTabsIntent
import auth.AuthIntents
import amazonpay.AuthRequestBuilder
import amazonpay.AuthResponse

class DUPaymentBaseActivity : BasePresenterActivity<DUPaymentBasePresenter>(),
    DUPaymentBaseView,
    PaymentAdapter.PaymentAdapterListener {
    /**
     * Inflated in onCreate; hideProgress takes the list, button and progress bar from it, so that
     * method must run before any other method touches nextCTA, adapter or paymentMethodsList.
     */
    private lateinit var mBinding: LoadingListBinding3
    lateinit var adapter: PaymentAdapter
    lateinit var paymentMethodsList: RecyclerView
    lateinit var nextCTA: AppCompatButton
    lateinit var nextCTAProgress: ProgressBar
    lateinit var paymentBasePresenter: DUPaymentBasePresenter
    lateinit var paymentConfigData: DUPaymentConfigPojo
    /**
     * Stays null unless the "active_wallet" extra is present; it is sent back as
     * "previous_payment_mode" with "" in place of null.
     */
    private var activeWallet: String? = null
    /**
     * Request code for the Amazon Pay sign-in started in launchAmazonPayAuth and matched in
     * onActivityResult.
     */
    private var amazonPayRequestCode = 1
    /**
     * One of "more", "tracking", "summary" or "review" in the branches below; any other value
     * skips every screen-specific branch.
     */
    private var paymentScreen = "more"
    private var isRepeatBooking = false
    private var isSummaryPage = false
    /**
     * Filled only when the screen is "summary"; on other screens it stays 0.0, so every balance
     * check against it passes.
     */
    private var payableAmount = 0.0
    /**
     * Set only when the "summary_booking" extra exists; the summary branch of the click handler
     * reads it, which throws if the extra was absent.
     */
    lateinit var bookingId: String
    lateinit var mDialog: AlertDialog
    lateinit var mWalletSignupDialogView: WalletSignupDialogView

    /**
     * Must run before the presenter is built in onCreate, because the presenter receives
     * paymentScreen.
     */
    fun readIntentExtras() {
        intent.let {
            if (it.hasExtra("active_wallet")) {
                activeWallet = it.getStringExtra("active_wallet") ?: ""
            }
            // The screen extra is required; a missing value makes the !! throw a
            // NullPointerException.
            paymentScreen = it.getStringExtra("PAYMENT_SCREEN_INTENT")!!
            if (!it.extras!!.isEmpty && intent.hasExtra("is_repeat_booking")) {
                isRepeatBooking = it.getBooleanExtra("is_repeat_booking", false)
            }
            if (!it.extras!!.isEmpty && intent.hasExtra("summary_booking")) {
                bookingId = it.getStringExtra("summary_booking")!!
            }
            if (paymentScreen == "summary") {
                isSummaryPage = true
                // On the summary screen "pay_amount" must be present and numeric, e.g. "250.5"
                // becomes 250.5; otherwise the call throws.
                payableAmount = it.getStringExtra("pay_amount")?.toDouble()!!
            }
        }
    }

    /**
     * Restores only the config JSON; with it initialised, onResume refreshes balances instead of
     * reloading the whole config.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (!savedInstanceState.isEmpty) {
            if (savedInstanceState.containsKey("PAYMENT_CONFIG_DATA")) {
                paymentConfigData =
                    Gson().fromJson<DUPaymentConfigPojo>(
                        savedInstanceState.getString("PAYMENT_CONFIG_DATA"),
                        DUPaymentConfigPojo::class.java
                    )
            }
        }
    }

    /**
     * The config arrives asynchronously, so it may not exist yet when state is saved; the
     * isInitialized check prevents an access exception.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::paymentConfigData.isInitialized) {
            outState.putString("PAYMENT_CONFIG_DATA", Gson().toJson(paymentConfigData))
        }
    }

    /**
     * Reads the extras and builds the presenter before calling super.onCreate, so both are ready
     * for anything the base class triggers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        readIntentExtras()
        paymentBasePresenter =
            DUPaymentBasePresenter(
                this,
                paymentScreen,
                "${AppController.getAppControllerOrInit().user?.userId}",
                this,
                RestServiceFactory().driveURestService
            )
        mBinding = LoadingListBinding3.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs on every return to the screen, for example after add-money or wallet activities close,
     * so balances are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        // Hidden until a selection arrives through onPaymentChosen or setProceedVisible.
        nextCTA.visibility = View.GONE
        if (::paymentConfigData.isInitialized) {
            // Clears the previous pick so that stale balances don't carry over after a top-up.
            adapter.resetSelection()
            paymentBasePresenter.fetchWalletBalance(paymentConfigData)
            paymentBasePresenter.loadPrepaidBalances(paymentConfigData)
        } else {
            paymentBasePresenter.loadPaymentConfig()
        }
    }

    /**
     * Keeps the config for onResume and onSaveInstanceState, and turns it into list rows through
     * AppUtils.formatPaymentsList.
     */
    override fun onPaymentScreenConfigDelivered(data: DUPaymentConfigPojo) {
        paymentConfigData = data
        adapter.setItems(AppUtils.formatPaymentsList(data))
    }

    override fun onWalletBalanceReceived(data: WalletBalanceResponse) {
        adapter.applyWalletBalance(data)
    }

    override fun onFastPayBalanceReceived(data: GetBalanceResponse) {
        adapter.applyBalanceResponse(data)
    }

    /**
     * Despite their names, this callback shows the loading bar and onPaymentScreenReset hides it.
     */
    override fun onPaymentScreenLoaded() {
        mBinding.loadingBar.visibility = View.VISIBLE
    }

    override fun onPaymentScreenReset() {
        mBinding.loadingBar.visibility = View.GONE
    }

    /**
     * Besides its name, this sets up the whole screen: it binds the views, creates the adapter and
     * subscribes the button handler; nextCTA and adapter exist only after it has run.
     */
    @SuppressLint("CheckResult")
    override fun hideProgress() {
        mBinding.itemsList.let {
            paymentMethodsList = it
        }
        nextCTA = mBinding.retryButton
        nextCTAProgress = mBinding.progressBar
        adapter = PaymentAdapter(paymentScreen)
        adapter.attachConnectionListener(this)

        // The screen-viewed event fires only for "more". If reading the service type throws, the
        // catch block fires the same event again with an empty service type.
        if (paymentScreen == "more") {
            try {
                val homeDriver =
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
                val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                val serviceType =
                    AppController.getAppControllerOrInit().nearestDriverResponse?.selectedServiceType
                        ?: ""
                CleverTapAnalyticsUtil.firePaymentScreenViewed(
                    this,
                    homeDriver,
                    isNewUser,
                    serviceType
                )
            } catch (e: Exception) {
                CleverTapAnalyticsUtil.firePaymentScreenViewed(
                    this,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    ""
                )
            }
        }
        // The decoration spacing is 2 converted through AppUtils.pxToDp.
        paymentMethodsList.layoutManager = LinearLayoutManager(this)
        paymentMethodsList.itemAnimator = DefaultItemAnimator()
        paymentMethodsList.adapter = adapter
        paymentMethodsList.addItemDecoration(
            CustomItemDecorator(
                AppUtils.pxToDp(
                    2,
                    this
                )
            )
        )
        // throttleFirst passes the first tap and drops any further tap within the next 500 ms, so
        // a double tap cannot start two flows.
        RxView.clicks(nextCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The slug "N/A" means nothing is selected yet; that case falls through to the "Please
            // select a Payment method" message.
            if (adapter.currentPayment.slug != "N/A") {
                // A "du_money" method is handled like a linked one even when it is not linked.
                if (adapter.currentPayment.isLinked || adapter.currentPayment.slug == "du_money") {
                    var walletInfo: AssociatedWalletInfo? = null
                    var payAmountWallet = ""
                    if (adapter.currentPayment.slug.equals("paytm", true)) {
                        walletInfo = AssociatedWalletInfo(
                            R.drawable.paytm,
                            adapter.currentPayment.balance,
                            "${AppController.getAppControllerOrInit().user?.mobile}",
                            adapter.currentPayment.slug
                        )
                    } else if (adapter.currentPayment.slug.equals("mobikwik", true)) {
                        walletInfo = AssociatedWalletInfo(
                            R.drawable.mobikwik,
                            adapter.currentPayment.balance,
                            "${AppController.getAppControllerOrInit().user?.mobile}",
                            adapter.currentPayment.slug
                        )
                    } else if (adapter.currentPayment.slug.equals("amazonpay", true)) {
                        walletInfo = AssociatedWalletInfo(
                            R.drawable.amazon_pay,
                            adapter.currentPayment.balance,
                            "${AppController.getAppControllerOrInit().user?.mobile}",
                            adapter.currentPayment.slug
                        )
                    } else if (adapter.currentPayment.slug.equals("simpl", true)) {
                        // For "simpl" no add-money flow exists here: a low balance shows an alert
                        // and stops the handler before the shared balance check below.
                        if (adapter.currentPayment.isLowBalance || adapter.currentPayment.balance < payableAmount) {
                            showLowBalanceAlert()
                            return@subscribe
                        }
                    } else if (adapter.currentPayment.slug.equals("du_money", true)) {
                        walletInfo = AssociatedWalletInfo(
                            R.drawable.du_money,
                            adapter.currentPayment.balance,
                            "${AppController.getAppControllerOrInit().user?.mobile}",
                            adapter.currentPayment.slug
                        )
                    }
                    // Only the shortfall is passed on. For example, payableAmount 300.0 with
                    // balance 120.0 gives "180.0", while a balance above the amount gives a
                    // negative string.
                    if (isSummaryPage) {
                        payAmountWallet =
                            "${payableAmount - adapter.currentPayment.balance}"
                    }

                    // The balance counts as short when the adapter flags it or it is below
                    // payableAmount; off the summary screen payableAmount is 0.0, so only the flag
                    // matters there.
                    if (adapter.currentPayment.isLowBalance || adapter.currentPayment.balance < payableAmount) {
                        // A "du_money" wallet is topped up in DUWalletActivity; on summary it is
                        // started for a result, so onActivityResult can close this screen with
                        // RESULT_OK.
                        if (adapter.currentPayment.slug == "du_money") {
                            var intent = Intent(this, DUWalletActivity::class.java)
                            if (paymentScreen == "summary") {
                                intent.putExtra("IS_SUMMARY_DU_WALLET_KEY", true)
                                intent.putExtra("PAYABLE_AMOUNT_KEY", payAmountWallet)
                                startActivityForResult(intent, DUWalletActivity.duWalletResultCode)
                            } else {
                                startActivity(intent)
                            }
                        } else {
                            openAddMoney(walletInfo!!, payAmountWallet)
                        }
                    } else {
                        // With enough balance, what happens next depends on the screen: "more"
                        // still opens add-money, "tracking" returns result 999, "summary" asks the
                        // presenter to change the booking's payment mode, and "review" pushes the
                        // wallet to the calling screen.
                        when (paymentScreen) {
                            "more" -> {
                                openAddMoney(walletInfo!!, payAmountWallet)
                            }
                            "tracking" -> {
                                var intent = Intent()
                                intent.putExtra("previous_payment_mode", activeWallet ?: "")
                                intent.putExtra(
                                    "WALLET_SELECTED_DATA",
                                    Gson().toJson(AppUtils.getPrepaidWallet(adapter.currentPayment))
                                )
                                setResult(999, intent)
                                finish()
                            }
                            "summary" -> {
                                // The reply arrives in onPaymentModeUpdated, which finishes with
                                // RESULT_OK on success.
                                paymentBasePresenter.updatePaymentMode(
                                    bookingId,
                                    paymentMode = adapter.currentPayment.slug
                                )
                            }
                            "review" -> {
                                // Repeat bookings update ReviewActivity's singleton; other
                                // bookings go through LaunchBaseDrawerActivity, where the ?. skips
                                // the update if no instance exists.
                                if (isRepeatBooking) {
                                    ReviewActivity.getInstance().updatePaymentMethod(
                                        AppUtils.getPrepaidWallet(
                                            adapter.currentPayment
                                        )
                                    )
                                } else {
                                    LaunchBaseDrawerActivity.getInstance()
                                        ?.setPrepaidWallet(
                                            AppUtils.getPrepaidWallet(
                                                adapter.currentPayment
                                            )
                                        )
                                }
                                finish()
                            }
                        }
                    }
                } else {
                    // Methods that are not linked: each slug either starts its own flow and
                    // returns, or builds sign-up details shown in a dialog at the end.
                    var walletSignupObject: WalletSignup? = null
                    if (adapter.currentPayment.slug == "du_money") {
                        val intent = Intent(this, DUWalletActivity::class.java)
                        if (paymentScreen == "summary") {
                            // A zero amount is left out, so DUWalletActivity gets no
                            // "PAYABLE_AMOUNT_KEY" extra in that case.
                            if (payableAmount != 0.0) {
                                intent.putExtra("PAYABLE_AMOUNT_KEY", payableAmount.toString())
                            }
                            intent.putExtra("IS_SUMMARY_DU_WALLET_KEY", true)
                            startActivityForResult(intent, DUWalletActivity.duWalletResultCode)
                        } else {
                            startActivity(intent)
                        }
                        return@subscribe
                    } else if (adapter.currentPayment.slug == "simpl") {
                        startActivity(
                            Intent(applicationContext, WebViewActivity::class.java).apply {
                                putExtra("webview_source", "simpl_wallet_connect")
                                putExtra("title_data", "Simpl")
                                putExtra(
                                    "webview_url",
                                    adapter.items.last { it.slug == "simpl" }.redirectURL
                                )
                                putExtra("MULTI_WINDOW_SUPPORT_VAL", false)
                            }
                        )
                        return@subscribe
                    } else if (adapter.currentPayment.slug == "cash") {
                        handleTrackingResult(adapter.currentPayment)
                        return@subscribe
                    } else if (adapter.currentPayment.slug.equals("paytm", true)) {
                        // connectMessage must hold two Strings in its first two slots; anything
                        // else makes the cast or the index throw.
                        walletSignupObject = WalletSignup(
                            R.drawable.paytm,
                            adapter.currentPayment.connectMessage[0] as String,
                            AppController.getAppControllerOrInit().user?.mobile,
                            adapter.currentPayment.connectMessage[1] as String,
                            adapter.currentPayment.slug
                        )
                    } else if (adapter.currentPayment.slug.equals("mobikwik", true)) {
                        walletSignupObject = WalletSignup(
                            R.drawable.mobikwik,
                            adapter.currentPayment.connectMessage[0] as String,
                            AppController.getAppControllerOrInit().user?.mobile,
                            adapter.currentPayment.connectMessage[1] as String,
                            adapter.currentPayment.slug
                        )
                    } else if (adapter.currentPayment.slug == "amazonpay") {
                        launchAmazonPayAuth()
                    }
                    // Slugs that matched no branch leave this null, so the tap does nothing.
                    walletSignupObject?.let { signupObject -> showWalletSignupDialog(signupObject) }
                }
            } else {
                ViewUtil.showMessage(
                    applicationContext,
                    "Please select a Payment method"
                )
            }
        }
    }

    /**
     * Opens the Amazon Pay sign-in in a Custom Tab with a black toolbar and no title, passing a
     * freshly generated code challenge.
     */
    fun launchAmazonPayAuth() {
        val authIntent: Intent?
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(Color.BLACK)
            .setShowTitle(false)
            .build()
        val codeChallenge: String? =
            GeneralUtil.generateCodeChallenge()

        authIntent = AuthIntents.createAuthIntent(
            AuthRequestBuilder.build(
                this, "YOUR_MERCHANT_ID",
                customTabsIntent
            ), codeChallenge
        )
        // The result returns under amazonPayRequestCode, and onActivityResult then sends
        // GeneralUtil.codeVerifier along with the auth code.
        startActivityForResult(authIntent!!, amazonPayRequestCode)
    }

    /**
     * Used only for the cash pick; for "summary" or "more" it does nothing.
     */
    fun handleTrackingResult(data: DUPaymentDetailsPojo) {
        if (paymentScreen == "review") {
            if (isRepeatBooking) {
                ReviewActivity.getInstance().updatePaymentMethod(
                    AppUtils.getPrepaidWallet(
                        data
                    )
                )
                finish()
            } else {
                LaunchBaseDrawerActivity.getInstance()
                    ?.setPrepaidWallet(AppUtils.getPrepaidWallet(data))
                finish()
            }
        } else if (paymentScreen == "tracking") {
            // The JSON is built from adapter.currentPayment rather than the data argument; this
            // path sets result code 121, while the click handler's tracking branch sets 999.
            var intent = Intent()
            intent.putExtra("previous_payment_mode", activeWallet ?: "")
            intent.putExtra(
                "WALLET_SELECTED_DATA",
                Gson().toJson(AppUtils.getPrepaidWallet(adapter.currentPayment))
            )
            setResult(121, intent)
            finish()
        }
    }

    /**
     * Shown when a "simpl" balance cannot cover payableAmount.
     */
    fun showLowBalanceAlert() {
        ViewUtil.showAlertDialog(this, getString(R.string.text_msg_wallet_recharge))
    }

    /**
     * Blanks the button label while the spinner is shown; onPaymentStarted hides the spinner and
     * restores the label.
     */
    override fun showProgress() {
        nextCTA.text = ""
        nextCTAProgress.visibility = View.VISIBLE
    }

    /**
     * Unlike the click handler, this passes the full payableAmount rather than the shortfall, e.g.
     * "300.0"; off the summary screen it passes "".
     */
    override fun onPaymentRequested(data: DUPaymentDetailsPojo) {
        var payAmountWallet = ""
        if (isSummaryPage) {
            payAmountWallet = payableAmount.toString()
        }
        if (data.slug == "du_money") {
            var intent = Intent(this, DUWalletActivity::class.java)
            if (paymentScreen == "summary") {
                intent.putExtra("IS_SUMMARY_DU_WALLET_KEY", true)
                intent.putExtra("PAYABLE_AMOUNT_KEY", payAmountWallet)
                startActivityForResult(intent, DUWalletActivity.duWalletResultCode)
            } else {
                startActivity(intent)
            }
        } else {
            openAddMoney(AppUtils.getAssociatedWalletInfo(data), payAmountWallet)
        }
    }

    /**
     * The amount is attached only on the summary screen; elsewhere add-money opens without a
     * preset amount.
     */
    fun openAddMoney(associatedWalletInfo: AssociatedWalletInfo, amount: String) {
        var intent = Intent(this, WalletAddMoneyActivity::class.java)
        intent.putExtra("associated_wallet_info", associatedWalletInfo)
        if (isSummaryPage) {
            intent.putExtra("is_summary_page", true)
            intent.putExtra("pay_amount", amount)
        }
        startActivity(intent)
    }

    /**
     * Returns the booking id when one was given, otherwise "N/A".
     */
    override fun getWalletSlug(): String {
        return if (::bookingId.isInitialized) {
            bookingId
        } else {
            "N/A"
        }
    }

    /**
     * Restarts the connect flow for one row: paytm and mobikwik get the sign-up dialog, amazonpay
     * the sign-in, and simpl the web page, which returns early. Other slugs do nothing.
     */
    override fun onPaymentRefresh(data: DUPaymentDetailsPojo) {
        var signupDetails: WalletSignup? = null
        if (data.slug.equals("paytm", true)) {
            signupDetails = WalletSignup(
                R.drawable.paytm,
                data.connectMessage[0] as String,
                AppController.getAppControllerOrInit().user?.mobile,
                data.connectMessage[1] as String,
                data.slug
            )
        } else if (data.slug.equals("mobikwik", true)) {
            signupDetails = WalletSignup(
                R.drawable.mobikwik,
                data.connectMessage[0] as String,
                AppController.getAppControllerOrInit().user?.mobile,
                data.connectMessage[1] as String,
                data.slug
            )
        } else if (data.slug == "amazonpay") {
            launchAmazonPayAuth()
        } else if (data.slug == "simpl") {
            startActivity(
                Intent(applicationContext, WebViewActivity::class.java).apply {
                    putExtra("webview_source", "simpl_wallet_connect")
                    putExtra("title_data", "Simpl")
                    putExtra(
                        "webview_url",
                        adapter.items.last { it.slug == "simpl" }.redirectURL
                    )
                    putExtra("MULTI_WINDOW_SUPPORT_VAL", false)
                }
            )
            return
        }
        signupDetails?.let { details -> showWalletSignupDialog(details) }
    }

    /**
     * Creates a new dialog and replaces mDialog on each call; the listener reads mDialog only
     * after show, so it is assigned by then.
     */
    fun showWalletSignupDialog(walletSignup: WalletSignup) {
        val dialogBuilder = AlertDialog.Builder(this)

        mWalletSignupDialogView =
            WalletSignupDialogView(this, walletSignup, object : WalletSignupDialogView.ActionListener {
                override fun onCancelSelected() {
                    mDialog.dismiss()
                }

                override fun onOkaySelected(walletSlug: String) {
                    // Once the user confirms, the dialog stops being dismissible while
                    // connectWallet runs; onWalletPaymentResult closes it.
                    mDialog.setCancelable(false)
                    mDialog.setCanceledOnTouchOutside(false)
                    paymentBasePresenter.connectWallet(
                        walletSlug,
                        AppController.getAppControllerOrInit().user?.userId ?: ""
                    )
                }
            })

        dialogBuilder.setView(mWalletSignupDialogView)
        mDialog = dialogBuilder.create()
        mDialog.show()
    }

    /**
     * Relabels the button for the current pick, replacing the blank text set by showProgress.
     */
    override fun onPaymentStarted() {
        onPaymentChosen(adapter.currentPayment)
        nextCTAProgress.visibility = View.GONE
    }

    /**
     * Acts only when payment is done: if rating is still pending it closes this screen and asks
     * SummaryFragment to show the rate-driver step, otherwise it refreshes the drawer home. A null
     * fragment instance skips either call.
     */
    override fun onPaymentCompleted(data: BookingResponse) {
        if (data.pendingActions.paymentDone) {
            if (!data.pendingActions.ratingDone) {
                finish()
                SummaryFragment.getInstance()?.showRateDriver()
            } else {
                SummaryFragment.getInstance()?.refreshDrawerHome()
            }
        }
    }

    override fun setProceedVisible(shouldDisplay: Boolean) {
        nextCTA.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
    }

    override fun onError(throwable: Throwable) {
        Log.e("Error", "" + throwable)
    }

    override fun getPresenter(): DUPaymentBasePresenter {
        return paymentBasePresenter
    }

    /**
     * Stops the presenter's polling before teardown so it does not call back into a destroyed
     * activity.
     */
    override fun onDestroy() {
        paymentBasePresenter.stopPolling()
        super.onDestroy()
    }

    /**
     * Moves on to OTP verification for the wallet. The dialog check is needed because mDialog is
     * lateinit and may never have been created.
     */
    override fun onWalletPaymentResult(data: BaseApiResponseObject, walletSlug: String) {
        var intent = Intent(this, WalletOtpVerifyActivity::class.java)
        intent.putExtra("selected_wallet", walletSlug)
        if (::mDialog.isInitialized) {
            if (mDialog.isShowing) {
                mDialog.dismiss()
            }
        }
        startActivity(intent)
    }

    /**
     * Button labels by screen: "summary" shows "Add Money" when the balance is low, otherwise
     * "Proceed To Pay ₹ 250.0" for payableAmount 250.0. "more" shows "Add Money" for linked or
     * du_money methods and "Add Payment Method" otherwise. Other screens show "Proceed" for linked
     * methods with enough balance, unlinked du_money and cash, "Add Money" for linked methods with
     * a low balance, and "Add Payment Method" for the rest.
     */
    override fun onPaymentChosen(data: DUPaymentDetailsPojo) {
        nextCTA.visibility = View.VISIBLE
        if (paymentScreen == "summary") {
            if (data.isLowBalance) {
                nextCTA.text = "Add Money"
            } else {
                nextCTA.text = "Proceed To Pay ₹ $payableAmount"
            }
        } else if (paymentScreen == "more") {
            if (data.isLinked && data.slug != "du_money") {
                nextCTA.text = "Add Money"
            } else if (data.slug == "du_money") {
                nextCTA.text = "Add Money"
            } else {
                nextCTA.text = "Add Payment Method"
            }
        } else {
            if (data.isLinked) {
                if (data.isLowBalance) {
                    nextCTA.text = "Add Money"
                } else {
                    nextCTA.text = "Proceed"
                }
            } else if (data.slug == "du_money") {
                nextCTA.text = "Proceed"
            } else if (data.slug == "cash") {
                nextCTA.text = "Proceed"
            } else {
                nextCTA.text = "Add Payment Method"
            }
        }
    }

    /**
     * Handles two flows: Amazon Pay sign-in, where only a GRANTED status sends the code to the
     * presenter, and DUWalletActivity, where a true "du_wallet" flag on the summary screen returns
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == amazonPayRequestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                AppLogger.logMessage("Response =>  Result Cancelled")
            } else if (APayError.fromIntent(data) != null) {
            } else {
                // Reached only when the result was not cancelled and carries no APayError.
                val authResponse: AuthResponse = AuthResponse.fromIntent(data)
                if (authResponse.getStatus() === AuthResponse.Status.GRANTED) {
                    paymentBasePresenter.verifyAmazonConnect(
                        "amazonpay",
                        authResponse.authCode,
                        authResponse.clientId,
                        GeneralUtil.codeVerifier,
                        authResponse.redirectUri
                    )
                    AppLogger.logMessage("Granted Response => %s", authResponse.toString())
                } else if (authResponse.getStatus() === AuthResponse.Status.DENIED) {
                    AppLogger.logMessage("Denied Response => %s", authResponse.toString())
                } else {
                    AppLogger.logMessage("API Error => %s", authResponse.toString())
                }
            }
        } else if (requestCode == DUWalletActivity.duWalletResultCode) {
            // Both conditions are required: the Intent must be non-null and carry a true
            // "du_wallet" flag; any other result leaves the screen open.
            if (data != null && data.hasExtra("du_wallet") && data.getBooleanExtra("du_wallet", false
                )
            ) {
                if (paymentScreen == "summary") {
                    var intent = Intent()
                    intent.putExtra(
                        "WALLET_SELECTED_DATA",
                        Gson().toJson(AppUtils.getPrepaidWallet(adapter.currentPayment))
                    )
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Only a "success" status on the summary screen returns the selected wallet and finishes; any
     * other status leaves the screen open.
     */
    override fun onPaymentModeUpdated(response: PaymentResponse) {
        if (paymentScreen == "summary") {
            if (response.status == "success") {
                var intent = Intent()
                intent.putExtra(
                    "WALLET_SELECTED_DATA",
                    Gson().toJson(AppUtils.getPrepaidWallet(adapter.currentPayment))
                )
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
