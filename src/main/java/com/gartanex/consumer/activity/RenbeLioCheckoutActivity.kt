/*
 * Shows the shopping cart held in AppController.checkoutItems, lets the user change quantities and
 * apply a promo code, and places the order through PaymentOrderPresenter. onCreate builds the
 * binding and presenter and reads the list type and data extras. hideProgress then binds every
 * view field, fills the list and wires the buttons, so the lateinit views cannot be used before it
 * runs. Quantity changes come back through onCheckoutAction and promo results through
 * onPromoApplied, and both feed updateTotals, which keeps totalAmount in step with the labels.
 * Placing an order disables the button until showPaymentOrder opens the payment screen or onError
 * restores it.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MainScreenBinding
import app.ui.PromoCodeFragment
import mitavo.presenter.PaymentOrderPresenter
import mitavo.presenter.PaymentOrderView
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo
import com.gartanex.consumer.model.mitavo.cart.RenbeLioPaymentOrderResponsePojo
import com.gartanex.consumer.model.mitavo.checkout.RenbeLioCheckoutPojo
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CustomItemDecorator
import app.adapters.OfferListAdapter
import com.jakewharton.rxbinding2.view.RxView
import app.rest.RestServiceFactory
import kotlin.math.roundToInt
import java.util.concurrent.TimeUnit

class RenbeLioCheckoutActivity : BasePresenterActivity<PaymentOrderPresenter>(), PaymentOrderView,
    OfferListAdapter.CheckoutListener,
    PromoCodeFragment.PromoCodeAmountListener {

    lateinit var toolbar: Toolbar
    lateinit var emptyPlaceholder: ConstraintLayout
    lateinit var placeOrderCTA: Button
    lateinit var otherPlaceholder: LinearLayout
    lateinit var keepBrowsingCTA: AppCompatButton
    lateinit var addMore: AppCompatButton
    lateinit var checkoutPresenter: PaymentOrderPresenter
    lateinit var listingAdapter: OfferListAdapter<RenbeLioCheckoutPojo>
    lateinit var shadowView: View
    lateinit var subTotal_lbl: TextView
    lateinit var totalDiscount_lbl: TextView
    lateinit var totalAmount_lbl: TextView
    lateinit var _discount_lbl: TextView
    /**
     * Final payable amount as text, written only by updateTotals; it is the amount sent to
     * placeOrder and passed on to the payment screen.
     */
    private var totalAmount: String = ""
    /**
     * Sum over items of (originalPrice - discountPrice) * qty, reset on every updateTotals call.
     */
    private var discountTotal = 0
    /**
     * Rounded promo discount subtracted from the payable total; it is zero whenever no promo is
     * applied.
     */
    private var promoDiscount = 0
    /**
     * Code of the applied promo, forwarded into the order built in showPaymentOrder and cleared to
     * empty whenever quantities change.
     */
    private var promoCode = ""
    private lateinit var mBinding: MainScreenBinding
    /**
     * Local copy of the controller's cart, refilled by updateItems; adapter positions index into
     * this list in onCheckoutAction.
     */
    private var cartItems: ArrayList<RenbeLioCheckoutPojo> = ArrayList()
    /**
     * Read from the launch intent and kept across recreation through the saved instance state; the
     * value "FROM_CATEGORY" hides the add-more button.
     */
    private var serviceListType: String = ""
    private var serviceListData: String = ""
    lateinit var actionBack: ImageView
    lateinit var driveu_icon: ImageView
    lateinit var action_title: TextView
    lateinit var tcButton: TextView
    /**
     * Scratch collections rebuilt on every quantity-button click to hand the promo dialog one id
     * per unit.
     */
    private var selectedItemIds: MutableList<Int> = mutableListOf()
    private val itemQuantities = HashMap<Int, Int>()

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The presenter is assigned before super.onCreate, so any getPresenter call made during that
     * call already finds it set. Both extras must be present for either to be read; otherwise both
     * stay empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = MainScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val dursn = RestServiceFactory().driveURestService
        checkoutPresenter = PaymentOrderPresenter(this, dursn)
        if (intent.hasExtra("SERVICE_LIST_TYPE") && intent.hasExtra("SERVICE_LIST_DATA")) {
            serviceListType = intent.getStringExtra("SERVICE_LIST_TYPE")!!
            serviceListData = intent.getStringExtra("SERVICE_LIST_DATA")!!
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs once the presenter has created the order. It re-enables the button, then puts the order
     * id, a description and the cart as JSON into the intent for DUMitaVoPaymentActivity; the JSON
     * is built by AppUtils.formatOrderFromCart from the user id, the saved car id and the promo
     * code. The merchant name and 3M flag come from the first cart item, so the cart must not be
     * empty here; the place-order button is hidden in the empty state.
     */
    override fun showPaymentOrder(data: RenbeLioPaymentOrderResponsePojo) {
        mBinding.toolbarBinding.progress.visibility = View.GONE
        placeOrderCTA.isEnabled = true
        placeOrderCTA.text = getString(R.string.place_order)
        val scrCheckout = Intent(this, DUMitaVoPaymentActivity::class.java)
        val checkoutInfo = AppUtils.createDescription((applicationContext as AppController).checkoutItems)
        scrCheckout.putExtra("DESC_RENBELIO_CART", checkoutInfo)
        val orderId = data.orderId
        scrCheckout.putExtra("ORDER_ID_RENBELIO_CART", orderId)
        val carDetailsList: ArrayList<RenbeLioCheckoutPojo> = (applicationContext as AppController).checkoutItems
        val usrSharedPref = AppController.getAppControllerOrInit().user2?.userId.toString()
        // The saved car details are stored in preferences as a JSON string and parsed back into
        // CarDetailsPojo to get the car id.
        val usrCarDetails = Gson().fromJson(AppPreferences(this).userCarDetails, CarDetailsPojo::class.java)
        val userCarId = usrCarDetails.cardId
        val renbeLioOrders = AppUtils.formatOrderFromCart(carDetailsList, usrSharedPref, userCarId, orderId, promoCode)
        val gsonCart = Gson()
        scrCheckout.putExtra("ITEMS_RENBELIO_CART", gsonCart.toJson(renbeLioOrders))
        scrCheckout.putExtra("TOTAL_RENBELIO_CART", totalAmount)
        scrCheckout.putExtra("MERCHANT_NAME_KEY", cartItems[0].brandName)
        scrCheckout.putExtra("IS_3M_KEY", renbeLioOrders[0].is3M)
        startActivity(scrCheckout)
    }

    /**
     * Undoes the loading state set by the place-order click so the user can retry.
     */
    override fun onError(throwable: Throwable) {
        mBinding.toolbarBinding.progress.visibility = View.GONE
        placeOrderCTA.isEnabled = true
        placeOrderCTA.text = getString(R.string.place_order)
        ViewUtil.showMessage(this, getString(R.string.error))
    }

    override fun getPresenter(): PaymentOrderPresenter {
        return checkoutPresenter
    }

    /**
     * Does all view setup: it binds every lateinit view field from the binding, sets up the
     * toolbar as a back-arrow "Your Cart" header, attaches the adapter and shows the current cart,
     * then subscribes the button click handlers. The SuppressLint covers the Rx subscriptions
     * whose returned Disposables are not kept.
     */
    @SuppressLint("CheckResult")
    override fun hideProgress() {
        toolbar = mBinding.contentBinding.toolbar
        emptyPlaceholder = mBinding.toolbarBinding.emptyPlaceholder
        placeOrderCTA = mBinding.toolbarBinding.placeOrderButton
        otherPlaceholder = mBinding.toolbarBinding.otherPlaceholder
        keepBrowsingCTA = mBinding.toolbarBinding.keepBrowsingButton
        addMore = mBinding.toolbarBinding.addMoreButton
        shadowView = mBinding.toolbarBinding.shadowView
        subTotal_lbl = mBinding.toolbarBinding.subTotalLbl
        totalDiscount_lbl = mBinding.toolbarBinding.totalDiscountLbl
        totalAmount_lbl = mBinding.toolbarBinding.totalAmountLbl
        _discount_lbl = mBinding.toolbarBinding.discountLbl
        actionBack = mBinding.contentBinding.actionBack
        driveu_icon = mBinding.contentBinding.driveuIcon
        action_title = mBinding.contentBinding.actionTitle

        tcButton = mBinding.contentBinding.tcButton
        tcButton.visibility = View.GONE
        actionBack.visibility = View.VISIBLE
        actionBack.setOnClickListener { onBackPressed() }
        driveu_icon.visibility = View.GONE
        action_title.visibility = View.VISIBLE
        action_title.text = "Your Cart"

        setSupportActionBar(toolbar)
        listingAdapter = OfferListAdapter<RenbeLioCheckoutPojo>(3)
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        listingAdapter.setVibrator(vibrator)
        listingAdapter.setCheckoutListener(this)
        mBinding.toolbarBinding.cartRecycler.itemAnimator = DefaultItemAnimator()
        val dec = CustomItemDecorator(AppUtils.pxToDp(8, this))
        mBinding.toolbarBinding.cartRecycler.addItemDecoration(dec)
        mBinding.toolbarBinding.cartRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.toolbarBinding.cartRecycler.adapter = listingAdapter
        // The cart is loaded before updateTotals so the list and the labels reflect the same data.
        this.updateItems(AppController.getAppControllerOrInit().checkoutItems)

        if (serviceListType == "FROM_CATEGORY") {
            shadowView.visibility = View.GONE
            addMore.visibility = View.INVISIBLE
        }

        updateTotals()
        // throttleFirst drops further clicks within 500 ms of the first one. The handler also
        // disables the button, so repeated taps send no new request while one is pending.
        RxView.clicks(placeOrderCTA).throttleFirst(
            500L, TimeUnit.MILLISECONDS)
            .subscribe {
                val usrId = AppController.getAppControllerOrInit().user2?.userId.toString()
                // The 3M flag is derived from the first cart item's brand name.
                checkoutPresenter.placeOrder(totalAmount, usrId, AppUtils.is3M_ID((applicationContext as AppController).checkoutItems[0].brandName))
                placeOrderCTA.text = ""
                mBinding.toolbarBinding.progress.visibility = View.VISIBLE
                placeOrderCTA.isEnabled = false
            }
        // Goes to MoreDetailsActivity with FLAG_ACTIVITY_CLEAR_TOP when the config's showFastag is
        // true, and to LaunchBaseDrawerActivity otherwise. It passes the list type and data back,
        // then finishes this activity.
        RxView.clicks(addMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            var intent = Intent(applicationContext, LaunchBaseDrawerActivity::class.java)
            if (AppController.getAppControllerOrInit().config?.showFastag == true) {
                intent = Intent(applicationContext, MoreDetailsActivity::class.java)
                intent.putExtra("MORE_ITEM_CLICKED", "Shine")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            intent.putExtra("DU_SHINE_RELAUNCH_KEY", "DU_SHINE_SERVICE_LIST")
            intent.putExtra("SERVICE_LIST_TYPE", serviceListType)
            intent.putExtra("SERVICE_LIST_DATA", serviceListData)
            // The logo is found by matching a merchantId against serviceListData; with no match
            // the extra is put as null.
            val merchantLogo = (applicationContext as AppController)
                    .getMerchantList().firstOrNull { it.merchantId == serviceListData }
            intent.putExtra("MERCHANT_LOGO_IMAGE", merchantLogo?.logo)
            startActivity(intent)
            finish()
        }
        // Uses the same routing as add-more, but with a different relaunch value and without the
        // list extras.
        RxView.clicks(keepBrowsingCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            var intent = Intent(applicationContext, LaunchBaseDrawerActivity::class.java)
            if (AppController.getAppControllerOrInit().config?.showFastag == true) {
                intent = Intent(applicationContext, MoreDetailsActivity::class.java)
                intent.putExtra("MORE_ITEM_CLICKED", "Shine")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            intent.putExtra("DU_SHINE_RELAUNCH_KEY", "DU_SHINE_RELAUNCH_VAL")
            startActivity(intent)
            finish()
        }
        // Builds the id list for the promo dialog. For example, cart items id 7 with qty 2 and id
        // 9 with qty 1 give [7, 7, 9], though the order follows HashMap key iteration rather than
        // cart order. A qty of zero or less makes 1..qty empty, so that item adds nothing. A
        // repeated id keeps the last qty put.
        RxView.clicks(mBinding.toolbarBinding.quantityButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            selectedItemIds.clear()
            // itemQuantities is rebuilt from the current cart, so ids removed from the cart do
            // not feed the list.
            itemQuantities.clear()
            AppController.getAppControllerOrInit().checkoutItems.forEach { item ->
                itemQuantities.put(item.id, item.qty)
            }
            // One entry per unit of each item's quantity
            itemQuantities.keys.forEach { itemId ->
                val itemQuantity = itemQuantities[itemId]!!
                for (i in 1..itemQuantity) {
                    selectedItemIds.add(itemId)
                }
            }
            // This activity is passed in as a PromoCodeAmountListener; onPromoApplied handles the
            // result.
            val dialog = PromoCodeFragment(selectedItemIds, this)
            dialog.show(this.supportFragmentManager, PromoCodeFragment.tag)
        }

    }

    /**
     * Recomputes all three amounts from the controller's cart and promoDiscount. For example, one
     * item with originalPrice 500, discountPrice 400 and qty 2 gives a subtotal of 1000, a
     * purchase of 800 and a discount of 200; a promo of 50 then leaves 750 as totalAmount. An
     * empty or null cart leaves all sums at zero, so the payable total becomes minus the promo.
     */
    private fun updateTotals() {
        var totalCost = 0
        var purchase = 0
        discountTotal = 0
        val checkoutItems = AppController.getAppControllerOrInit().checkoutItems
        if (!checkoutItems.isNullOrEmpty()) {
            checkoutItems.forEach { values ->
                purchase += (values.discountPrice * values.qty)
                totalCost += (values.originalPrice * values.qty)
            }
            discountTotal = totalCost - purchase
        }
        purchase -= promoDiscount
        totalAmount = purchase.toString()
        subTotal_lbl.text = ("\u20b9" + totalCost + "/-")
        totalAmount_lbl.text = ("\u20b9" + purchase + "/-")
        totalDiscount_lbl.text = ("\u20b9-" + discountTotal + "/-")

        // With no item discount, both discount labels are hidden.
        if (discountTotal == 0) {
            totalDiscount_lbl.visibility = View.GONE
            _discount_lbl.visibility = View.INVISIBLE
        }
    }

    /**
     * Replaces cartItems with a copy of the given list and hands the same list to the adapter. The
     * content views are shown first and then swapped for the empty state when the list has no
     * items.
     */
    fun updateItems(data: ArrayList<RenbeLioCheckoutPojo>) {
        cartItems.clear()
        cartItems.addAll(data)
        listingAdapter.setItems(data)
        showCartContent()
        listingAdapter.notifyDataSetChanged()
        if (data.size == 0) {
            showEmptyState()
        }
    }

    /**
     * Hides the order button and totals area; called for an empty cart or an out-of-range
     * position.
     */
    fun showEmptyState() {
        emptyPlaceholder.visibility = View.VISIBLE
        placeOrderCTA.visibility = View.GONE
        otherPlaceholder.visibility = View.GONE
    }

    fun showCartContent() {
        emptyPlaceholder.visibility = View.GONE
        placeOrderCTA.visibility = View.VISIBLE
        otherPlaceholder.visibility = View.VISIBLE
    }

    /**
     * Handles a plus or minus tap from the adapter: the controller's cart is changed for the item
     * at that position in cartItems, then the list is reloaded. Any applied promo is dropped,
     * since it was given for the previous quantities, and the promo entry button is shown again
     * before the totals are recomputed. An out-of-range position only shows the empty state.
     */
    override fun onCheckoutAction(position: Int, constants: AppConstants.RENBELIO_CHECKOUT_ACTION_CONSTANT) {
        if (position < cartItems.size) {
            if (constants == AppConstants.RENBELIO_CHECKOUT_ACTION_CONSTANT.ITEMS_MINUS) {
                AppController.getAppControllerOrInit().removeItemFromCart(cartItems[position])
                updateItems(AppController.getAppControllerOrInit().checkoutItems)
            } else if (constants == AppConstants.RENBELIO_CHECKOUT_ACTION_CONSTANT.ITEMS_ADDED) {
                AppController.getAppControllerOrInit().addItemToCart(cartItems[position])
                updateItems(AppController.getAppControllerOrInit().checkoutItems)
            }
            mBinding.toolbarBinding.quantityButton.visibility = View.VISIBLE
            mBinding.toolbarBinding.promoRow.visibility = View.GONE
            mBinding.toolbarBinding.promoLabel.visibility = View.GONE
            promoDiscount = 0
            promoCode = ""
            listingAdapter.setItems(AppController.getAppControllerOrInit().checkoutItems)
            if (AppController.getAppControllerOrInit().checkoutItems.isEmpty()) {
                showEmptyState()
            }
            updateTotals()
        } else {
            showEmptyState()
        }
    }

    /**
     * Switches the footer from the promo entry button to the promo row and stores the rounded
     * discount; roundToInt rounds halves up, so 49.5 becomes 50. The parameter shadows the field,
     * hence this.promoCode.
     */
    override fun onPromoApplied(discountAmt: Double, promoCode: String) {
        mBinding.toolbarBinding.quantityButton.visibility = View.GONE
        mBinding.toolbarBinding.promoRow.visibility = View.VISIBLE
        mBinding.toolbarBinding.promoLabel.visibility = View.VISIBLE
        promoDiscount = discountAmt.roundToInt()
        this.promoCode = promoCode
        updateTotals()
        mBinding.toolbarBinding.promoLabel.text = TextUtils.concat("\u20b9-" + discountAmt.roundToInt() + "/-")
    }

    /**
     * Runs after onCreate, so restored values replace those read from the intent; the !! relies on
     * onSaveInstanceState having written both keys.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        serviceListType = savedInstanceState.getString("LIST_TYPE_KEY")!!
        serviceListData = savedInstanceState.getString("LIST_DATA_TYPE_KEY")!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("LIST_TYPE_KEY", serviceListType)
        outState.putString("LIST_DATA_TYPE_KEY", serviceListData)
    }
}
