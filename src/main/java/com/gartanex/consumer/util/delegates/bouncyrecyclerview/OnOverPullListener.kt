package com.gartanex.consumer.util.delegates.bouncyrecyclerview

/**
 * This interface is used to check if the user has over pulled a RecyclerView.
 * The following methods are used:
 * [onOverPulledTop], [onOverPulledBottom], [onRelease]
 */
interface OnOverPullListener {
    /**
     * onOverPulledTop: Inform the reverse direction pull distance.
     */
    fun onOverPulledTop(deltaDistance: Float)

    /**
     * onOverPulledBottom: Inform if the user has over-pulled after reaching the bottom of the recycler view.
     */
    fun onOverPulledBottom(deltaDistance: Float)

    /**
     * onRelease: Inform that the over-pulled distance is reset.
     */
    fun onRelease()
}
