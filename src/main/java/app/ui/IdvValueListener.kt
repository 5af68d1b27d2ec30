/*
 * Declares a callback that reports a changed IDV value as text.
 */
package app.ui

interface IdvValueListener {
    fun onIdvValueChanged(idvValue: String)
}
