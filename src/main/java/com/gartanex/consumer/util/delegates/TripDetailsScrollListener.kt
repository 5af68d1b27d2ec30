/*
 * Coordinates a RecyclerView inside a BottomSheetDialog: it hands sheet dragging to the list while
 * the list can scroll, and asks the delegate for a spring effect when a drag pushes past an edge.
 * Each scroll state change sets the shared triggerAnimation flag to true only while dragging.
 * onScrolled adds up the scroll distance and fires at most one spring per drag once 50 pixels have
 * built up at the top or bottom edge.
 */
package com.gartanex.consumer.util.delegates

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import logging.AppLogger
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class TripDetailsScrollListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val triggerAnimation: Ref.BooleanRef,
    private val delegate: BookingTrackingTripDetailsDelegate
): RecyclerView.OnScrollListener() {
    private var scrollDistance = 0
    private val DRAG_THRESHOLD = 50 // Minimum drag distance for edge detection
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val canScrollUp: Boolean =
            recyclerView.canScrollVertically(-1)
        val canScrollDown: Boolean =
            recyclerView.canScrollVertically(1)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Give control back to BottomSheet
                bottomSheetDialog.behavior.isDraggable = true
                scrollDistance = 0
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Disable swiping down the bottom sheet when RecyclerView is dragged
                // Check if RecyclerView can scroll up or down
                bottomSheetDialog.behavior.isDraggable = !canScrollUp && !canScrollDown
                scrollDistance = 0
            }
        }
        AppLogger.log("SCROLL_STATE:: $newState")
        // The flag is shared with the caller through the Ref, so the value set here is the one
        // onScrolled reads and clears.
        triggerAnimation.element = newState == RecyclerView.SCROLL_STATE_DRAGGING

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        if (!canScrollUp && firstCompletelyVisibleItemPosition == 0 && canScrollDown && scrollDistance >= DRAG_THRESHOLD) {
            if (triggerAnimation.element) {
                delegate.triggerSpringEffect(recyclerView, 1)
            }
        }

        if (!canScrollDown && lastCompletelyVisibleItemPosition == totalItemCount - 1 && canScrollUp && scrollDistance >= DRAG_THRESHOLD) {
            if (triggerAnimation.element) {
                delegate.triggerSpringEffect(recyclerView, -1)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // Movement up and down both add to the total, which the state changes above reset to zero
        // at each drag start and on idle.
        scrollDistance += abs(dy) // Track accumulated scroll distance

        // A negative dy means the content is moving toward its start. For example, three steps of
        // dy -20 at the top edge give 60, which passes the 50 threshold and fires direction 1.
        if (dy < 0 && firstCompletelyVisibleItemPosition == 0 && !recyclerView.canScrollVertically(-1)) {
            if (scrollDistance >= DRAG_THRESHOLD && triggerAnimation.element) {
                delegate.triggerSpringEffect(recyclerView, 1)
                AppLogger.log("SCROLL_STATE:: scroll down")
                // Clearing the flag stops further springs until the next drag begins.
                triggerAnimation.element = false
                scrollDistance = 0
            }
        }

        if (dy > 0 && lastCompletelyVisibleItemPosition == totalItemCount - 1 && !recyclerView.canScrollVertically(1)) {
            if (scrollDistance >= DRAG_THRESHOLD && triggerAnimation.element) {
                delegate.triggerSpringEffect(recyclerView, -1)
                AppLogger.log("SCROLL_STATE:: scroll up")
                triggerAnimation.element = false
                scrollDistance = 0
            }
        }
    }
}
