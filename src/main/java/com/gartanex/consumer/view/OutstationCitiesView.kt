/*
 * Shows a searchable list of outstation cities and reports the city the user picks. It inflates
 * the search layout into itself, filters the adapter as the query changes, and sends picks and
 * back presses to an OnActionListener. The list stays empty until loadCityData builds the adapter,
 * and callbacks fire only once onActionListener is assigned.
 */
package com.gartanex.consumer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.OutStationAdapter
import app.binding.SearchLocationBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.OutStationDestinationData
import com.gartanex.consumer.util.addClickThrottling
import com.gartanex.consumer.util.hide
import com.gartanex.consumer.util.hideKeyboard
import com.gartanex.consumer.util.show
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges

class OutstationCitiesView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {

	private lateinit var mBinding: SearchLocationBinding
	lateinit var adapter: OutStationAdapter
	lateinit var onActionListener: OnActionListener

	init {
		// setupView must run first, because every later setup step reads mBinding.
		setupView()
		setupTextChangeListener()
		setupClickListeners()
		setupOnScrollListener()
	}

	private fun setupView() {
		mBinding = SearchLocationBinding.bind(View.inflate(context, R.layout.view_airport_location, this))
		mBinding.recyclerView?.layoutManager = LinearLayoutManager(context)
	}

	private fun clearSearchQuery() {
		mBinding.searchEditText?.text?.clear()
	}

	private fun hideKeyboard() {
		mBinding.searchEditText?.hideKeyboard()
	}

	private fun hideNoLocationArea() {
		mBinding.dividerView?.hide()
		mBinding.imageViewSecond?.hide()
		mBinding.subtitleText?.hide()
		mBinding.titleText?.hide()
	}

	private fun showNoLocationArea() {
		mBinding.dividerView?.show()
		mBinding.imageViewSecond?.show()
		mBinding.subtitleText?.show()
		mBinding.titleText?.show()
	}

	/**
	 * Returning false lets the list still scroll normally.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private fun setupOnScrollListener() {
		// Touching the list hides the keyboard without consuming the event
		mBinding.recyclerView.setOnTouchListener { _, _ ->
			mBinding.searchEditText?.hideKeyboard()
			false
		}
	}

	@SuppressLint("CheckResult")
	private fun setupClickListeners() {
		mBinding.imageViewFirst?.clicks()?.addClickThrottling()
				?.subscribe {
					// Clearing the text emits an empty value, which hides this clear icon again
					// and refilters the list to show every city.
					clearSearchQuery()
				}

		mBinding.imageView?.clicks()?.addClickThrottling()
				?.subscribe {
					// An unassigned lateinit listener would throw on access, so without one the
					// back click does nothing at all.
					if (this::onActionListener.isInitialized) {
						hideKeyboard()
						clearSearchQuery()
						// The keyboard and query are reset before the callback, so the view is
						// clean if it is shown again.
						onActionListener.onBackPressed()
					}
				}
	}


	fun resetScrollState() {
		mBinding.recyclerView?.smoothScrollToPosition(0)
	}

	@SuppressLint("CheckResult")
	private fun setupTextChangeListener() {
		mBinding.searchEditText?.let { it ->
			it.textChanges()
					.doOnNext {
						// textChanges emits the current text as soon as it is subscribed, so an
						// empty field starts with the clear icon hidden.
						if (it.isEmpty()) {
							mBinding.imageViewFirst?.hide()
						} else {
							mBinding.imageViewFirst?.show()
						}
					}
					.subscribe {
						// Text typed before loadCityData is not filtered, because there is no
						// adapter yet.
						if (this::adapter.isInitialized) {
							adapter.filter.filter(it.toString())
						}
					}
		}
	}

	fun loadCityData(cities: List<OutStationDestinationData>) {
		// Each call replaces the adapter, so the list and its filter are rebuilt from the given
		// cities.
		adapter = OutStationAdapter(cities,
				itemClick = {
					if (this::onActionListener.isInitialized) {
						onActionListener.onCitySelected(city = it)
					}
					clearSearchQuery()
					hideKeyboard()
				},
				onAdapterEmpty = { shouldShow ->
					if (shouldShow) showNoLocationArea() else hideNoLocationArea()
				})

		mBinding.recyclerView?.adapter = adapter
	}

	interface OnActionListener {
		fun onCitySelected(city: OutStationDestinationData)
		fun onBackPressed()
	}
}
