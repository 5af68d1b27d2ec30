/*
 * Shows a user's active orders above a paged list of past orders in one RecyclerView, and lets the
 * user filter both lists through a dialog. onCreate builds the two view models and adapters before
 * super.onCreate. It then reads the launch extras and may open the booking details screen at once,
 * starts both fetches, and only then attaches the observer and listeners. Active orders arrive
 * through ordersLiveData and become a header-first row list for activeAdapter, while past orders
 * stream as paging data into pastAdapter. The chosen filters live in two forms: filterList, which
 * is handed to the dialog as JSON, and the comma-joined filterQuery, which every fetch sends.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.adapters.PastOrderAdapter
import app.adapters.PastOrdersAdapter
import app.binding.ScreenBaseBinding2
import app.pastorders.ActiveOrdersPresenter
import app.pastorders.PastOrdersRepository
import app.rest.RestServiceFactory
import app.ui.ServiceFilterDialog
import viewmodels.ActiveOrdersViewModel
import viewmodels.PastOrdersViewModel
import com.jakewharton.rxbinding2.view.RxView
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.model.orders.PastOrdersResponsePojo
import com.gartanex.consumer.rest.DURestServiceNew
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import base.BaseActivity
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.TimeUnit

class DUOrdersScreenActivity :
    BaseActivity(),
    ServiceFilterDialog.FilterSelectedListener {
    /**
     * Holds the coroutine collecting the current past-orders paging flow; it is cancelled before a
     * new one is launched, so only one filter query feeds pastAdapter at a time.
     */
    private var updateJob: Job? = null
    private lateinit var pastAdapter: PastOrderAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private var selfActivity: DUOrdersScreenActivity? = null
    private var isResumed = false
    /**
     * Read from the booking_id extra and used only in onCreate, to decide whether to open the
     * details screen straight away.
     */
    private var bookingId: String? = null
    private var segment: String? = null
    private var title: String? = null
    /**
     * These three flags come from the launch extras and pick the pref_source label sent to the
     * details screen; fromPrefDriver also changes where back navigation goes.
     */
    private var fromPrefDriver = false
    private var forPref = false
    private var fromBanner = false
    private lateinit var viewModel: ActiveOrdersViewModel
    private lateinit var activeAdapter: PastOrdersAdapter

    private lateinit var binding: ScreenBaseBinding2
    private lateinit var backCta: ImageView
    /**
     * Keys from the last filter selection; each time the dialog opens they are serialised to JSON
     * under filter_list.
     */
    private var filterList: ArrayList<String> = arrayListOf()
    /**
     * Starts empty and is rebuilt from filterList whenever filters are chosen; both refresh paths
     * pass it to the active and past fetches.
     */
    private var filterQuery = ""
    private lateinit var pastViewModel: PastOrdersViewModel
    /**
     * Despite its name, this holds the rows given to activeAdapter; it is cleared and rebuilt on
     * every successful active-orders response.
     */
    private var pastOrders: ArrayList<PastOrderDetailsPojo> = arrayListOf()

    @SuppressLint("RestrictedApi")
    private fun setupAdapters() {
        // Registered with the activity as lifecycle owner, so responses are handled only while the
        // activity is active and the observer is dropped on destroy.
        viewModel.ordersLiveData().observe(this) { pojo ->
            handleOrdersResponse(pojo)
        }
        // Adapter order sets the screen order: all active rows, header included, come before any
        // past-order row.
        concatAdapter = ConcatAdapter(activeAdapter, pastAdapter)
        binding.list.adapter = concatAdapter
    }

    private fun handleOrdersResponse(pojo: PastOrdersResponsePojo) {
        // Responses whose status is anything other than "success" are ignored. The list, the
        // refresh spinner and the container and fab visibility all stay as they were.
        if (pojo.status == "success") {
            pastOrders.clear()
//            Check If ActiveOrders is Resturned from Server
            if (pojo.ordersList != null && pojo.ordersList.isNotEmpty()) {
                // Example: three orders from the server give four rows, the header at index 0
                // followed by the three orders in server order.
                pastOrders.addAll(pojo.ordersList)
//            Create a Dummy Past Order for Active Order Header
                pastOrders.add(
                    0,
                    PastOrderDetailsPojo(cardType = "header")
                )
            } else {
//            Header followed by an empty-state entry when no orders are returned
                pastOrders.add(
                    0,
                    PastOrderDetailsPojo(cardType = "header")
                )
                // With a null or empty order list the adapter gets exactly two rows: the header,
                // then an empty_order placeholder.
                pastOrders.add(
                    1,
                    PastOrderDetailsPojo(cardType = "empty_order")
                )
            }
            activeAdapter.setOrders(pastOrders)
            // The pull-to-refresh spinner is stopped only here, so a failed response leaves it
            // spinning.
            binding.refreshLayout.isRefreshing = false
//            set states based on the API response
            binding.container.visibility = View.GONE
            binding.fab.visibility = View.VISIBLE
        }
    }

    /**
     * Initial and filter-driven load: past orders restart first, then active orders are fetched
     * with the same query.
     */
    private fun refreshData() {
        updatePastOrderData(filterQuery)
        viewModel.fetchActiveOrders(filterQuery)
    }

    private fun setupListeners() {
        binding.fab.setOnClickListener { openFilterDialog(it) }
        // throttleFirst lets the first tap in each 500 ms window through and drops the rest, so a
        // quick double tap runs onBackClicked once.
        RxView
            .clicks(backCta)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onBackClicked(it)
            }
        binding.refreshLayout.setOnRefreshListener {
//            Refresh Active Order Adapter
            onRefresh()
        }
    }

    private fun openFilterDialog(view: View) {
        val serviceFilterDialog = ServiceFilterDialog()
        serviceFilterDialog.setAnchorView(binding.fab)
        val bundle = Bundle()
        // The dialog receives the current selection as a JSON array of strings.
        bundle.putString("filter_list", Gson().toJson(filterList))
        serviceFilterDialog.arguments = bundle
        serviceFilterDialog.isCancelable = false
        serviceFilterDialog.show(supportFragmentManager, ServiceFilterDialog.getTag())
        // The listener is attached after show(); onFiltersSelected below is the callback that
        // applies the new selection.
        serviceFilterDialog.filterSelectedListener = this
    }

    /**
     * The view argument is not used; both branches end the activity.
     */
    private fun onBackClicked(v: Any) = when {
        // From the preferred-driver flow, back reopens PreferredDriverActivity with segment and
        // title, sending empty strings when they were absent, and then closes this screen.
        fromPrefDriver -> {
            val intent = Intent(this, PreferredDriverActivity::class.java)
            intent.putExtra("segment", segment ?: "")
            intent.putExtra("title", title ?: "")
            startActivity(intent)
            finish()
            finish()
        }
        else -> {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * Pull-to-refresh path: unlike refreshData, it calls refreshOrders rather than
     * fetchActiveOrders and asks for active orders before restarting the past list.
     */
    private fun onRefresh() {
        viewModel.refreshOrders(filterQuery)
        updatePastOrderData(filterQuery)
    }

    override fun onResume() {
        super.onResume()

        isResumed = true
    }

    private fun bindViews() {
        backCta = binding.emptyImage
    }

    private fun updatePastOrderData(filters: String) {
        // Cancelling stops the previous collectLatest. The launch is tied to lifecycleScope, so
        // collection also ends when the activity is destroyed.
        updateJob?.cancel()
        updateJob =
            lifecycleScope.launch {
                pastViewModel.pastOrdersFlow(filters).collectLatest { pagingData ->
                    pastAdapter.submitData(pagingData)
                }
            }
    }

    /**
     * The view models and adapters are created before super.onCreate, so they exist before
     * anything in the base class or the layout can touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        selfActivity = this
        viewModel =
            ActiveOrdersViewModel(
                presenter = ActiveOrdersPresenter(RestServiceFactory().driveURestService),
            )
        pastViewModel =
            PastOrdersViewModel(repository = PastOrdersRepository(DURestServiceNew.create()))
        pastAdapter = PastOrderAdapter()
        activeAdapter = PastOrdersAdapter(active = true)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.screen_base)

//      CHECK IF THE APP IS LAUNCHED FROM PUSH NOTIFICATION OR NOT
        bookingId = intent.getStringExtra("booking_id")
        fromPrefDriver = intent.getBooleanExtra("from_pref_driver", false)
        forPref = intent.getBooleanExtra("for_pref", false)
        fromBanner = intent.getBooleanExtra("from_banner", false)
        segment = intent.getStringExtra("segment")
        title = intent.getStringExtra("title")

        // At most one branch runs, with fromPrefDriver checked first. That branch opens details
        // for any non-null id, even an empty one, while the push and banner branches need a
        // non-empty id.
        if (fromPrefDriver) {
//                 CHECK IF THE APP IS LAUNCHED VIA PREFERRED DRIVER CTA
            bookingId?.let {
                val intent = Intent(this, DUPastOrderBookingDetailsActivity::class.java)
                intent.putExtra("booking_id", it)
                intent.putExtra("pref_source", "PDRCTA")
                startActivity(intent)
            }
        } else if (forPref) {
            // BookingId can be null.
            if (!bookingId.isNullOrEmpty()) {
                //                extracting booking_id from the notification payload
                val intent = Intent(this, DUPastOrderBookingDetailsActivity::class.java)
                intent.putExtra("booking_id", bookingId)
                intent.putExtra("pref_source", "push")
                startActivity(intent)
            }
        } else if (fromBanner) {
            // BookingId can be null.
            if (!bookingId.isNullOrEmpty()) {
                val intent = Intent(this, DUPastOrderBookingDetailsActivity::class.java)
                intent.putExtra("booking_id", bookingId)
                intent.putExtra("pref_source", "banner")
                startActivity(intent)
            }
        }
        // bindViews must come before setupListeners because the throttled back click is bound to
        // backCta. The fetch starts before the observer is attached, so the first response depends
        // on ordersLiveData handing its latest value to a new observer.
        bindViews()
        refreshData()
        setupAdapters()
        setupListeners()
    }

    /**
     * Recolours the filter fab with the brand colour through a single-colour tint list.
     */
    fun tintFilterIcon() {
        binding.fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.DARK_THEME_BRAND_COLOR))
    }

    //    INFO: FilterSelection Dailog Interface that is called when filters are selected.
    override fun onFiltersSelected(filterMap: Map<String, String>) {
//        Clear all the data list and Filter list
        viewModel.clearOrders()
        // Only the keys of filterMap are kept; its values are discarded.
        filterList.clear()

//        Add filters to the filter List
        filterMap.keys.forEach {
            filterList.add(it)
        }
        // Example: keys a and b give "[a, b]", and removing the brackets and spaces leaves "a,b".
        // An empty map gives an empty query, and any spaces inside a key are removed as well.
        filterQuery = Arrays.toString(filterList.toTypedArray())
        filterQuery =
            filterQuery
                .replace("[", "")
                .replace("]", "")
                .replace(" ", "")
        // Both lists are reloaded with the new query, and the list scrolls back to the top so the
        // first filtered rows are visible.
        refreshData()
        binding.list.smoothScrollToPosition(0)
    }

    /**
     * Active orders are cleared on every back press. The preferred-driver path finishes without
     * calling super.onBackPressed.
     */
    override fun onBackPressed() {
//        Clear Data on Back Pressed
        viewModel.clearOrders()
        when {
            fromPrefDriver -> {
                val intent = Intent(this, PreferredDriverActivity::class.java)
                intent.putExtra("segment", segment ?: "")
                intent.putExtra("title", title ?: "")
                startActivity(intent)
                finish()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }
}
