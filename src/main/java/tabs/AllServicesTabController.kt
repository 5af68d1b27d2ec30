package tabs

/**
 * Set on the home activity by the All Services tab's fragment; told when the user taps that tab
 * again while it is already shown.
 */
interface AllServicesTabController {
    /**
     * Called only for a repeat tap on the tab that is already shown.
     */
    fun onTabReselected()
}
