/*
 * Callback that receives a chosen button's type; InsuranceButtonAdapter calls it when the
 * selection changes.
 */
package home.adapter

interface ButtonTypeListener {

    fun onButtonTypeSelected(buttonType: String)

}
