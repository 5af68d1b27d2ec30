package listeners

/**
 * Told the id of the FASTag issuer picked from the issuer list.
 */
interface BillerSelectListener {
    /**
     * billerId identifies the issuer picked from the list.
     */
    fun onBillerSelected(billerId: String)
}
