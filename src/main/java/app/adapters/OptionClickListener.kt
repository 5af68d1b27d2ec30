package app.adapters

/**
 * Passes the position of the option row that was picked.
 */
interface OptionClickListener {
    /**
     * pos is the row's position in the adapter, not an id, so it shifts when rows are added or
     * removed.
     */
    fun onOptionClick(pos: Int)
}
