package com.gartanex.consumer.fragment.preferred_drivers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GalmeRixAdapter
import com.gartanex.consumer.R
import com.gartanex.consumer.model.preferred_drivers.GalmeRix
import galmerix.GalmeRixViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The preferred drivers list (the graph's three_card_single_select_fragment), which
 * PreferredDriverActivity shows for segments 2 and 3: the drivers of the activity's fetch, one row
 * each. A driver ticked or cleared is sent to the back end with the reply's recent booking; the
 * list is then fetched again, and the activity shows it afresh.
 */
class Segment23Fragment : Fragment(), GalmeRixAdapter.OnDriverClickListener {

    /**
     * Shared with the host activity, so the fetch the activity starts arrives here too.
     */
    private val viewModel: GalmeRixViewModel by activityViewModels()
    private val adapter = GalmeRixAdapter(this)
    /**
     * Taken from the last successful fetch; null until one arrives, and add or remove then sends
     * null.
     */
    private var bookingId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_segment23, container, false)
        view.findViewById<RecyclerView>(R.id.drivers_list).adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop when the view goes below STARTED and start again when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A reply whose status is not "success" leaves the list and bookingId
                    // unchanged.
                    viewModel.fetchDriversState.collectLatest { response ->
                        if ("success".equals(response.status, ignoreCase = true)) {
                            bookingId = response.recentBookingId
                            adapter.submitList(response.drivers)
                        }
                    }
                }
                // Every add or remove result, whatever its outcome, fetches the list again, and
                // the new list arrives through fetchDriversState.
                launch { viewModel.addDriverState.collect { viewModel.getGalmeRix() } }
                launch { viewModel.removeDriverState.collect { viewModel.getGalmeRix() } }
            }
        }
    }

    override fun onDriverPreferenceChanged(drivers: GalmeRix, position: Int) {
        // A null isPreferred counts as cleared, so the driver is removed.
        if (drivers.isPreferred == true) {
            viewModel.addPreferredDriver(bookingId, drivers.driverId.toString())
        } else {
            viewModel.removePreferredDriver(bookingId, drivers.driverId.toString())
        }
    }
}
