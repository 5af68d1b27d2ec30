/*
 * Moves the nearest-driver list forward by one item per call. Once the last item is fully visible,
 * it wraps back to the start.
 */
package app.home.viewholder

import androidx.recyclerview.widget.RecyclerView

fun DSHPMapViewHolder.nearestDriverScroll() {
    val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
    val totalCount = nearestDriverAdapter.itemCount
    // With 5 items, last fully visible 2 scrolls to 3, and 4 scrolls to 0.
    if (lastItem < totalCount - 1) {
        layoutManager.smoothScrollToPosition(nearestRecyclerView, RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1)
    } else {
        layoutManager.smoothScrollToPosition(nearestRecyclerView, RecyclerView.State(), 0)
    }
}
