/*
 * Hosts a navigation graph that shows either an onboarding screen or a driver-selection screen,
 * chosen from the segment in each successful drivers result. onCreate reads the intent extras and
 * builds the view model, starts the fetch, wires the NavHostFragment, and then collects
 * fetchDriversState while the activity is at least STARTED. Each success result updates the shared
 * bookingId and driverCount and inflates a fresh graph whose start is the chosen destination. Open
 * analytics are sent only under the firstLoad rules. onRestart shows the progress bar and fetches
 * again, so the graph is rebuilt each time the screen returns.
 */
package com.gartanex.consumer.activity.preferred_drivers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import app.binding.MapContainerBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger
import app.rest.RestServiceFactory
import galmerix.GalmeRixViewModel
import galmerix.GalmeRixViewModelFactory
import repository.PreferredDriversRepository

class PreferredDriverActivity : BaseActivity() {

    private lateinit var viewModel: GalmeRixViewModel
    private var title: String? = null
    var restarted = false
    private var segment: String? = null
    /**
     * Empty until a success result carries recentBookingId. While it is empty the floating button
     * stays hidden, and it keeps its last value when a later result has none.
     */
    private var bookingId: String = ""
    private lateinit var navController: NavController
    private lateinit var binding: MapContainerBinding
    /**
     * Filled from the pref_source extra and readable from outside, but written only here. It stays
     * empty when the extra is absent.
     */
    var prefSource: String = ""
        private set
    /**
     * Raised only when a result has a non-empty driver list, so a later empty result leaves the
     * previous count in place.
     */
    private var driverCount: Int = 0
    /**
     * Cleared by the first success result routed to segment 1, 2 or 3, which limits most open
     * events to one per activity instance.
     */
    private var firstLoad: Boolean = true

    /**
     * With inclusive set to true, navigation pops everything up to and including the given
     * destination before the new screen is pushed.
     */
    private fun createNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setPopUpTo(2131364955, true)
            .build()
    }

    /**
     * Reads the title, segment and pref_source extras, each only when present. The toolbar is set
     * up only when a title is passed.
     */
    private fun readIntentAndSetUp() {
        intent.getStringExtra("title")?.let {
            title = it
            AppUtils.setUpToolbar(this, binding.toolbar, it)
        }
        intent.getStringExtra("segment")?.let {
            segment = it
        }

        val restService = RestServiceFactory().getDriveURestService()
        val repository = PreferredDriversRepository(restService)
        val factory = GalmeRixViewModelFactory(repository)
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so a new factory here does not reset the view model's state.
        viewModel = ViewModelProvider(this, factory).get(GalmeRixViewModel::class.java)

        intent.getStringExtra("pref_source")?.let {
            prefSource = it
        }

    }

    /**
     * Any exception, for example when no graph has been set yet, counts as being at the start, so
     * back then closes the activity.
     */
    private fun isAtStartDestination() = try {
            navController.graph.startDestinationId == navController.currentDestination?.id
        } catch (e: Exception) {
            true
        }

    /**
     * Setting the start destination before setGraph makes the chosen screen the root of the graph.
     * isAtStartDestination then sees it as the start, and back from it finishes the activity.
     */
    private fun navigateTo(graph: NavGraph, destNode: Int, navOptions: NavOptions) {
        graph.setStartDestination(destNode)
        navController.setGraph(graph, null)
        navController.navigate(destNode, null, navOptions)
    }


    private fun setUpFabClick() {
        binding.flFab.setOnClickListener(::onFabClicked)
    }

    /**
     * Reports "3" when drivers were loaded and "2" otherwise, and clears the selected position. It
     * then opens the orders screen with segment "2/3" and source PDRCTA, and finishes this
     * activity.
     */
    private fun onFabClicked(view: View) {
        if (driverCount > 0)
            GalmeRixAnalyticsUtil.prefDriverRedirectionCTAClickedEvent(
                bookingId,
                "3"
            )
        else
            GalmeRixAnalyticsUtil.prefDriverRedirectionCTAClickedEvent(
                bookingId,
                "2"
            )

        val intent = Intent(this, DUOrdersScreenActivity::class.java)
        viewModel.setSelectedPosition(null)
        intent.putExtra("booking_id", bookingId)
        intent.putExtra("from_pref_driver", true)
        intent.putExtra("pref_source", "PDRCTA")
        intent.putExtra("segment", "2/3")
        intent.putExtra("title", title)
        this.startActivity(intent)
        finish()
    }

    private fun setUpNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
                    as NavHostFragment
        navController = navHostFragment.navController

        navController.addOnDestinationChangedListener { _, destination, arguments ->
            onDestinationChanged(destination, arguments)
        }
    }

    /**
     * Runs on every destination change. The selection screen shows the button only when there is a
     * booking id and makes the toolbar icon go back, while onboarding hides the button and makes
     * the icon close the activity.
     */
    private fun onDestinationChanged(
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val msg = "DEST:: ${navController.graph.startDestinationId}  ${navController.currentDestination?.id}"
        AppLogger.log(msg)

        when (destination.id) {
            R.id.three_card_single_select_fragment -> {
                binding.flFab.isVisible = bookingId.isNotEmpty()
                binding.toolbar.imageFirst.setOnClickListener(::onBackClicked)
            }

            R.id.pd_onboard_fragment -> {
                binding.flFab.isVisible = false
                binding.toolbar.imageFirst.setOnClickListener(::onCloseClicked)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * repeatOnLifecycle stops collecting below STARTED and starts again on return. collectLatest
     * drops the handling of an older state once a newer one arrives. Results whose status is not
     * "success" (compared ignoring case) are skipped and leave the progress bar unchanged.
     */
    private fun setUpObserver() {
        lifecycleScope
            .launch {
                this@PreferredDriverActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.fetchDriversState.collectLatest {
                        if (it.status?.equals(
                                "success",
                                true
                            ) == true
                        ) {
                            it.recentBookingId?.let {
                                bookingId = it
                            }
                            it.drivers?.takeIf { it.isNotEmpty() }?.let {
                                driverCount = it.size
                            }

                            binding.flFab.isVisible = bookingId.isNotEmpty()
                            binding.progressNewsFeed.isVisible = false

                            val graph =
                                navController.navInflater
                                    .inflate(R.navigation.pd_nav_graph)
                            val navOptions = createNavOptions()
                            // A "2/3" segment extra forces segment 2 over what the result carried.
                            // For example, a segment 1 result on a screen opened from the orders
                            // button still lands on the selection screen.
                            if (segment == "2/3") {
                                it.segment = 2
                            }

                            // Segment 1 and any unlisted value lead to onboarding, while 2 and 3
                            // lead to the selection screen.
                            when (it.segment) {
                                1 -> {
                                    if (firstLoad) {
                                        firstLoad = false
                                        GalmeRixAnalyticsUtil.prefDriverOnboardingOpenedEvent(
                                            this@PreferredDriverActivity.prefSource ?: ""
                                        )
                                    } else {
                                        // After the first load, onboarding is logged again only
                                        // when the reloaded result has no drivers.
                                        if (it.drivers.isNullOrEmpty()) {
                                            GalmeRixAnalyticsUtil.prefDriverOnboardingOpenedEvent(
                                                this@PreferredDriverActivity.prefSource ?: ""
                                            )
                                        }
                                    }
                                    navigateTo(graph, R.id.pd_onboard_fragment, navOptions)
                                }

                                2, 3 -> {
                                    if (firstLoad) {
                                        firstLoad = false
                                        if (it.drivers?.isNotEmpty() == true) {
                                            it.drivers!!.filter { it.allowPreferred == true }
                                            // On the first load with drivers, the full list size
                                            // is sent with "3"; with no drivers, "0" is sent with
                                            // "2".
                                            GalmeRixAnalyticsUtil.prefDriverHPOpenedEvent(
                                                it.drivers!!.size.toString(),
                                                "3",
                                                this@PreferredDriverActivity.prefSource ?: ""
                                            )
                                        } else {
                                            GalmeRixAnalyticsUtil.prefDriverHPOpenedEvent(
                                                "0",
                                                "2",
                                                this@PreferredDriverActivity.prefSource ?: ""
                                            )
                                        }
                                    }
                                    navigateTo(
                                        graph,
                                        R.id.three_card_single_select_fragment,
                                        navOptions
                                    )
                                }

                                else ->
                                    navigateTo(graph, R.id.pd_onboard_fragment, navOptions)

                            }
                        }
                    }
                }
            }
    }

    fun navigateUp() {
        navController.navigateUp()
    }



    fun setProgressVisible(show: Boolean) {
        binding.progressNewsFeed.isVisible = show
    }

    /** The source this screen was opened with (the "pref_source" extra), for its fragments. */
    fun getSource(): String? = prefSource

    /** Segment 1 waits a second behind the overlay only until it has been shown once. */
    private var delayLoadPending = true

    /**
     * Only reads and writes the flag here; callers decide when to clear it.
     */
    fun shouldDelayLoad(): Boolean = delayLoadPending

    fun setShouldDelayLoad(delay: Boolean) {
        delayLoadPending = delay
    }

    fun enableOverlay(enable: Boolean) = setProgressVisible(enable)

    /**
     * Only changes how the next success result is routed. It does not navigate by itself.
     */
    fun setSegment(segment: String?) {
        this.segment = segment
    }

    /**
     * Cancels any visible toast, then moves up inside the graph unless already at its root, where
     * it finishes the activity.
     */
    override fun onBackPressed() {
        AppUtils.cancelToast()
        if (!isAtStartDestination())
            navigateUp()
        else
            finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = MapContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // readIntentAndSetUp creates the view model, so it must run before fetchGalmeRix,
        // and setUpNavigation must run before setUpObserver, whose handler uses navController.
        readIntentAndSetUp()
        viewModel.getGalmeRix()
        setUpNavigation()
        setUpObserver()
        setUpFabClick()
    }

    /**
     * Shows the progress bar and fetches again. The observer hides the progress bar only when a
     * success result arrives, so a failed reload leaves it showing.
     */
    override fun onRestart() {
        super.onRestart()
        restarted = true
        setProgressVisible(true)
        viewModel.getGalmeRix()
    }

    /**
     * Cancels toasts once the screen is no longer visible, so none outlive it.
     */
    override fun onStop() {
        super.onStop()
        AppUtils.cancelToast()
    }
}
