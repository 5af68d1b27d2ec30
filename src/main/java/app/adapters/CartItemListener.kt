package app.adapters

/**
 * Told when a product is added to the cart from a list outside the cart itself; foreignId is the
 * product's price id, the id the cart takes.
 */
interface CartItemListener {
    /**
     * foreignId is the price id, not the product id.
     */
    fun onItemAdded(foreignId: Int, quantity: Int)
}
