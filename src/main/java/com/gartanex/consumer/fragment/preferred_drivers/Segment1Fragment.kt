/*
 * Shows the segment-1 content of a preferred-driver screen from the host activity's shared view
 * model, and navigates onward when the call-to-action is tapped. The observer collects
 * fetchDriversState while the view is started. It renders responses that report success for
 * segment 1, either at once or after a 1000 ms wait behind the activity's overlay. The pending
 * delayed task is kept in pendingSegment1, so onDestroyView can cancel it and turn the overlay off
 * if the view goes away first.
 */
package com.gartanex.consumer.fragment.preferred_drivers

import app.adapters.PreferredDriverPointAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.CardListBinding2
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity
import com.gartanex.consumer.model.preferred_drivers.GalmeRixResponseModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import galmerix.GalmeRixViewModel

class Segment1Fragment : Fragment() {

    private lateinit var mBinding: CardListBinding2
    /**
     * Set in onAttach by casting the context, so the fragment must be hosted by
     * PreferredDriverActivity or attaching throws ClassCastException.
     */
    private lateinit var activity: PreferredDriverActivity
    private lateinit var instructionsAdapter: PreferredDriverPointAdapter
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while a delayed render is posted and has not yet run.
     */
    private var pendingSegment1: Runnable? = null

    /**
     * Scoped to the host activity, so the same instance and its flow survive recreation of this
     * fragment's view.
     */
    private val viewModel: GalmeRixViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context as PreferredDriverActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CardListBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListeners()
        setUpObserver()
    }

    override fun onDestroyView() {
        // A task still waiting would touch the destroyed view's binding, and the overlay would
        // stay on, so both are undone here.
        pendingSegment1?.let {
            delayHandler.removeCallbacksAndMessages(null)
            activity.enableOverlay(false)
        }
        pendingSegment1 = null
        super.onDestroyView()
    }

    private fun setUpClickListeners() {
        mBinding.tvAddDriver.setOnClickListener {
            // Falls back to "PDOP" when the activity reports no source.
            val bundle = bundleOf("source" to (activity.getSource() ?: "PDOP"))
            findNavController().navigate(R.id.action_PDOnboardingFragment_to_PDTabFragment, bundle)
        }
    }

    private fun setUpObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; collectLatest cancels
            // handling of an older response when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fetchDriversState.collectLatest { response ->
                    if ("success".equals(response.status, ignoreCase = true)) {
                        when (response.segment) {
                            1 -> {
                                if (activity.shouldDelayLoad()) {
                                    activity.enableOverlay(true)
                                    // Show the segment UI after a short delay, then hide the overlay
                                    val task = Runnable {
                                        // Cleared before rendering so a later onDestroyView does
                                        // not treat the finished task as pending.
                                        pendingSegment1 = null
                                        showSegment1Ui(response)
                                    }
                                    pendingSegment1 = task
                                    delayHandler.postDelayed(task, 1000L)
                                } else {
                                    // Show Segment 1
                                    response.segment1Data?.let {
                                        mBinding.tvAddDriver.visibility = android.view.View.VISIBLE
                                        Glide.with(activity).load(it.topImageUrl).into(mBinding.icon)
                                        mBinding.tvAddDriver.text = it.ctaText
                                        // A fresh adapter is built per response, and its list is
                                        // submitted through the differ.
                                        instructionsAdapter = PreferredDriverPointAdapter()
                                        instructionsAdapter.differ.submitList(it.points)
                                        mBinding.list.adapter = instructionsAdapter
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showSegment1Ui(response: GalmeRixResponseModel) {
        // The overlay is hidden even when segment1Data is null.
        activity.enableOverlay(false)
        response.segment1Data?.let {
            mBinding.tvAddDriver.visibility = android.view.View.VISIBLE
            Glide.with(activity).load(it.topImageUrl).into(mBinding.icon)
            mBinding.tvAddDriver.text = it.ctaText
            instructionsAdapter = PreferredDriverPointAdapter()
            instructionsAdapter.differ.submitList(it.points)
            mBinding.list.adapter = instructionsAdapter
        }
        // Cleared after the first delayed render, so later responses take the immediate path.
        activity.setShouldDelayLoad(false)
    }
}
