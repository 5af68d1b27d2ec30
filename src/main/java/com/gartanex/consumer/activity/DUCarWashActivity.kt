/*
 * Shows a car wash feed with two lists, water wash and waterless, and lets the user switch between
 * them with two buttons. For the chosen service it opens an address and purchase bottom sheet.
 * onCreate builds the presenter and view model, then observeWashData stores both feeds and shows
 * one of them, depending on whether the launching intent carried "is_eco_wash". The adapters
 * report the tapped service through onServiceSelected, which fills the fields the primary button
 * reads later. The bus is registered in onResume and unregistered in onPause, and Razorpay results
 * are forwarded to the bottom sheet found by its tag.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CarWashFeedAdapter
import app.binding.CarWashBinding
import app.carwash.CarWashPresenter
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.CarWashAddressFragment
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ListItemDecorator
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.squareup.otto.Subscribe
import app.bookingpayment.events.CartAddEvent
import com.jakewharton.rxbinding2.view.RxView
import viewmodel.CarWashViewModel
import app.rest.RestServiceFactory
import java.util.concurrent.TimeUnit

class DUCarWashActivity : AppCompatActivity(), CarWashFeedAdapter.OnServiceClickListener,PaymentResultWithDataListener{

	/**
	 * Set from the wash data response and read by the primary button to choose between opening the
	 * purchase sheet and sending the notify request; it stays false until data arrives, so an
	 * earlier tap takes the request path.
	 */
	private var serviceable: Boolean = false
	private lateinit var binding: CarWashBinding
	private lateinit var adapter: CarWashFeedAdapter
	private lateinit var ecoWashAdapter: CarWashFeedAdapter
	private lateinit var viewModel: CarWashViewModel
	private lateinit var presenter: CarWashPresenter
	/**
	 * Both lists are replaced wholesale on each successful wash response, and selectWashType hands
	 * the matching one to its own adapter.
	 */
	private var waterWashFeed = ArrayList<DUCarWashFeedResponsePojo>()
	private var waterlessFeed = ArrayList<DUCarWashFeedResponsePojo>()
	/**
	 * Records which list is on screen and is passed to the bottom sheet as "is_water_less".
	 */
	private var waterLess = false
	private var ecoWash = false
	/**
	 * These four fields are filled only by onServiceSelected; before any selection the primary
	 * button sends the empty title and name and zero amounts.
	 */
	private var serviceTitle = ""
	private var merchantName = ""
	private var actualAmount = 0
	private var discountedAmount = 0

	/**
	 * Only the presence of the "is_eco_wash" extra is checked, not its value. Binding must exist
	 * before observeWashData, because its callback writes to binding.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		adapter = CarWashFeedAdapter(this)
		ecoWashAdapter = CarWashFeedAdapter(this)
		val restService = RestServiceFactory().getDriveURestService()
		presenter = CarWashPresenter(restService)
		viewModel = CarWashViewModel(presenter)
		if (intent.hasExtra("is_eco_wash")) {
			ecoWash = true
		}
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_car_wash)
		setupViews()
		observeWashData()
	}

	private fun observeDefaultResponse() {
		// On success a new instance of this screen is started and the current one finished, which
		// reloads the data. On failure the button hidden by the click handler is shown again.
		viewModel.actionResponse.observe(this) {
			if (it.status == "success") {
				startActivity(Intent(this@DUCarWashActivity, DUCarWashActivity::class.java))
				finish()
			} else {
				binding.primaryButton.visibility = View.VISIBLE
				binding.progressBar.visibility = View.GONE
				ViewUtil.showMessage(this@DUCarWashActivity, "Error has occurred")
			}
		}
	}

	private fun observeWashData() {
		viewModel.washData.observe(this) {
			if (it.status == "success") {
				this.waterWashFeed = it.feedData as ArrayList<DUCarWashFeedResponsePojo>
				this.waterlessFeed = it.waterlessData as ArrayList<DUCarWashFeedResponsePojo>
				// The secondary button stands for water wash and the tertiary for waterless, so
				// ecoWash opens on the waterless list.
				if (ecoWash) {
					selectWashType(false, binding.secondaryButton, binding.tertiaryButton, true)
				} else {
					selectWashType(true, binding.secondaryButton, binding.tertiaryButton, true)
				}
				binding.setCarWash(it)
				// Updated only on success, so a failed load leaves the previous value in place.
				serviceable = it.isServiceable
			} else {
				ViewUtil.showMessage(this@DUCarWashActivity, "Error has occurred")
			}
		}
	}

	/**
	 * Tints the selected button purple with white text and the other one the reverse, then
	 * attaches that type's adapter and loads its list. Each call fires one screen-viewed analytics
	 * event, including the call made after data loads.
	 */
	private fun selectWashType(
			isWaterWash: Boolean,
			waterWashBtn: AppCompatButton,
			waterlessWashBtn: AppCompatButton,
			isNetworkCall: Boolean,
	) {
		/*
			If FALSE ->Waterless Wash
			If TRUE ->Water Wash
	 */
		Log.e("WaterWash", "Is Water:: $isWaterWash")
		binding.contentLayout.visibility = View.VISIBLE
		if (isWaterWash) {
			CleverTapAnalyticsUtil.fireWashScreenViewed(
					if (AppController.getInstance().isNewUser) "Yes" else "No",
					AppController.getInstance().homeScreenData?.cityName ?: "N/A",
					if (AppController.getInstance().userConfig?.isWashPreviouslyPurchased == true) "Yes" else "No")
			waterWashBtn.background.setTintList(ContextCompat.getColorStateList(this, R.color.purple_500))
			waterWashBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
			waterlessWashBtn.background.setTintList(ContextCompat.getColorStateList(this, R.color.white))
			waterlessWashBtn.setTextColor(ContextCompat.getColor(this, R.color.purple_500))
			waterLess = false
			// Each type keeps its own adapter, so switching replaces the attached adapter instead
			// of reloading one shared list.
			binding.recyclerView.adapter = adapter
			adapter.setBindCount(0)
			adapter.setItems(waterWashFeed)

		} else {
			CleverTapAnalyticsUtil.fireWaterLessWashScreenViewed(
					if (AppController.getInstance().isNewUser) "Yes" else "No",
					AppController.getInstance().homeScreenData?.cityName ?: "N/A",
					if (AppController.getInstance().userConfig?.isWashPreviouslyPurchased == true) "Yes" else "No")
			waterWashBtn.background.setTintList(ContextCompat.getColorStateList(this, R.color.white))
			waterWashBtn.setTextColor(ContextCompat.getColor(this, R.color.purple_500))
			waterlessWashBtn.background.setTintList(ContextCompat.getColorStateList(this, R.color.purple_500))
			waterlessWashBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
			waterLess = true
			binding.recyclerView.adapter = ecoWashAdapter
			ecoWashAdapter.setBindCount(0)
			ecoWashAdapter.setItems(waterlessFeed)
		}
		binding.contentLayout.visibility = View.GONE
	}

	@SuppressLint("CheckResult")
	private fun setupViews() {
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.addItemDecoration(ListItemDecorator(AppUtils.pxToDp(16, this)))
		// Both adapters get the same play flag whichever one is attached, so a switch of list does
		// not leave the other in a different state.
		binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				// Pause the feed players once the list has scrolled past the header area
				if (binding.recyclerView.computeVerticalScrollOffset() > 237) {
					adapter.setPlayWhenReady(false)
					ecoWashAdapter.setPlayWhenReady(false)
				} else {
					adapter.setPlayWhenReady(true)
					ecoWashAdapter.setPlayWhenReady(true)
				}
			}

		})
		binding.emptyText.text = AppController.getInstance().currentAppFormattedAddress
		// throttleFirst drops taps that come within 500 ms of the last accepted one; for example,
		// taps at 0, 300 and 600 ms run only at 0 and 600.
		RxView.clicks(binding.primaryButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
			if (serviceable) {
				showBuyBottomSheet(CartAddEvent(
						serviceTitle,
						merchantName,
						actualAmount,
						discountedAmount))
			} else {
				// The progress bar replaces the button until the actionResponse observer answers.
				binding.primaryButton.visibility = View.INVISIBLE
				binding.progressBar.visibility = View.VISIBLE
				// The first read of actionResponse sends the request; a later tap sends it again to
				// the one observer.
				if (viewModel.actionResponse.hasObservers()) presenter.notifyCarWash() else observeDefaultResponse()
			}
		}
		// Closing goes through onBackPressed, so the close event fires just as it does for the
		// system back key.
		RxView.clicks(binding.closeImage).throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe { run { onBackPressed() } }
		RxView.clicks(binding.secondaryButton).throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe { run { selectWashType(true, binding.secondaryButton, binding.tertiaryButton, false) } }
		RxView.clicks(binding.tertiaryButton).throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe { run { selectWashType(false, binding.secondaryButton, binding.tertiaryButton, false) } }

	}

	/**
	 * The sheet receives the service fields and the current waterLess flag as arguments. It cannot
	 * be dismissed by tapping outside, and it is added under CarWashAddressFragment.getTag(), the
	 * tag the payment callbacks later look up.
	 */
	private fun showBuyBottomSheet(data: CartAddEvent) {
		CleverTapAnalyticsUtil.fireWashBuyNowClickedEvent(
				if (AppController.getInstance().isNewUser) "Yes" else "No",
				AppController.getInstance().homeScreenData?.cityName ?: "N/A",
				if (AppController.getInstance().userConfig?.isWashPreviouslyPurchased == true) "Yes" else "No")
		val fragment = CarWashAddressFragment()
		val bundle = Bundle()
		bundle.putString("car_service_merchant_name", data.merchantName)
		bundle.putString("car_service_name", data.serviceName)
		bundle.putInt("car_service_amount", data.amount)
		bundle.putInt("car_service_discount_amount", data.discountAmount)
		bundle.putBoolean("is_water_less", waterLess)
		fragment.arguments = bundle
		fragment.isCancelable = false
		fragment.show(supportFragmentManager, CarWashAddressFragment.getTag())
	}

	/**
	 * Otto delivers posted CartAddEvent objects here only while the activity is registered,
	 * between onResume and onPause.
	 */
	@Subscribe
	fun openDetailsBottomSheet(data: CartAddEvent) {
		showBuyBottomSheet(data)
	}

	/**
	 * Called by either adapter; it only stores the values, and nothing is shown until the primary
	 * button is tapped.
	 */
	override fun onServiceSelected(
			serviceTitle: String,
			merchantName: String,
			actualAmount: Int,
			discountedAmount: Int,
	) {
		this.serviceTitle = serviceTitle
		this.merchantName = merchantName
		this.actualAmount = actualAmount
		this.discountedAmount = discountedAmount
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * super is not called; the analytics event fires and then finish closes the screen.
	 */
	override fun onBackPressed() {
		CleverTapAnalyticsUtil.fireWashScreenClosed(
				if (AppController.getInstance().isNewUser) "Yes" else "No",
				AppController.getInstance().homeScreenData?.cityName ?: "N/A",
				if (AppController.getInstance().userConfig?.isWashPreviouslyPurchased == true) "Yes" else "No")
		finish()
	}

	/**
	 * Players in both adapters are released, not only the one currently attached.
	 */
	override fun onDestroy() {
		adapter.releasePlayer()
		ecoWashAdapter.releasePlayer()
		super.onDestroy()
	}

	override fun onStop() {
		Log.e("Stop", "OnStop Called")
		adapter.setPlayWhenReady(false)
		ecoWashAdapter.setPlayWhenReady(false)
		super.onStop()
	}

	/**
	 * Paired with the register call in onResume; the bus stops delivering events here once the
	 * screen is no longer in the foreground.
	 */
	override fun onPause() {
		Log.e("Pause", "OnPause called")
		BusProvider.getBus().unregister(this)
		adapter.setPlayWhenReady(false)
		ecoWashAdapter.setPlayWhenReady(false)
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// Uses the same scroll offset threshold as the scroll listener, so playback resumes only
		// if the list is still near its top.
		if (binding.recyclerView.computeVerticalScrollOffset() > 237) {
			adapter.setPlayWhenReady(false)
			ecoWashAdapter.setPlayWhenReady(false)
		} else {
			adapter.setPlayWhenReady(true)
			ecoWashAdapter.setPlayWhenReady(true)
		}
		BusProvider.getBus().register(this)
	}

	/**
	 * If no fragment has the tag, or it is of another type, the cast throws and the catch only
	 * prints the stack trace, so the payment result is dropped.
	 */
	override fun onPaymentSuccess(razoryPaymentId: String?, data: PaymentData?) {
		try {
			val pf = supportFragmentManager.findFragmentByTag(CarWashAddressFragment.getTag())
			(pf as CarWashAddressFragment).refreshTimeSlots()
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	/**
	 * Error results take the same lookup-and-cast path as success, so a missing sheet likewise
	 * loses the error silently.
	 */
	override fun onPaymentError(error: Int, errorDes: String?, data: PaymentData?) {
		try {
			val pf = supportFragmentManager.findFragmentByTag(CarWashAddressFragment.getTag())
			(pf as CarWashAddressFragment).notifyPaymentError()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

}
