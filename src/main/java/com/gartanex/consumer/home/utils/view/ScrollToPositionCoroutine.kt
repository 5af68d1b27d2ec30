/*
 * Scrolls the suggestions list to one item past the last fully visible one, and wraps back to 0
 * once the last item is fully shown. For example, with 5 items and item 2 fully visible it scrolls
 * to 3, and with item 4 fully visible it scrolls to 0.
 */
package com.gartanex.consumer.home.utils.view

import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.home.utils.SpeedyLinearLayoutManager

internal fun DUHireDriverServiceView.scrollToPosition() {
    // The layout manager is created on the first scroll when it has not been set yet
    val hasLayoutManager = try {
        layoutManager
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
    if (!hasLayoutManager) {
        layoutManager = SpeedyLinearLayoutManager(context, 800f)
    }

    // With no item fully visible the position is -1, which is below itemCount-1 when there are
    // items, so the target becomes 0. An empty list also goes to 0.
    if(layoutManager.findLastCompletelyVisibleItemPosition() < nearestDriverAdapter.itemCount-1){
        layoutManager.smoothScrollToPosition(mBinding.suggestionsList, RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1)
    }else{
        layoutManager.smoothScrollToPosition(mBinding.suggestionsList, RecyclerView.State(), 0)
    }
}
