package app.ui

/**
 * Remembers that the insurance payment screen opened the payment page, so that screen closes
 * itself when the user comes back from it.
 */
object CommonMethods {

    /**
     * Process-wide and held in memory only, so it is lost if the process dies while the payment
     * page is open.
     */
    private var insistNav = false

    @JvmStatic
    fun setInsist_nav(insistNav: Boolean) {
        this.insistNav = insistNav
    }

    /**
     * True once after setInsist_nav(true); reading clears the flag, so only the return from that
     * payment page closes the screen.
     */
    @JvmStatic
    fun shouldNavigateBackAfterPayment(): Boolean {
        val navigateBack = insistNav
        insistNav = false
        return navigateBack
    }
}
