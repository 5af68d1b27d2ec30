package app.adapters

/**
 * Implemented by screens that react when a service is picked from a list.
 */
interface OnStateSelectedListener {
    /**
     * call back on service selected
     *
     * @param name
     * @param id
     * @param combaindId
     */
    fun onServiceSelected(name: String, id: String, combaindId: String)
}
