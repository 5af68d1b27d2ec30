/*
 * Declares a callback that reports a chosen payment option by name, id and code.
 */
package app.adapters

interface PaymentOptionListener {
    fun onPaymentSelected(name: String, id: Int, code: String)
}
