package tabs

/**
 * Set on the home activity by the Accounts tab's fragment; told when the user taps that tab again
 * while it is already shown.
 */
interface AccountsTabController {
    /**
     * Called only on reselection, not when the tab is first selected.
     */
    fun onTabReselected()
}
