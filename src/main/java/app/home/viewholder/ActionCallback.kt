package app.home.viewholder

/**
 * Receives the tap on a home feed row's action button.
 */
interface ActionCallback {
    /**
     * Carries no data, so the receiver must know which row's button it serves.
     */
    fun onAction()
}
