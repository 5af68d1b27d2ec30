/*
 * Declares a callback that delivers add-on selections as a string-to-integer map.
 */
package app.ui

import java.util.HashMap

interface AddOnSelectionListener {

    fun onAddOnsSelected(selectedAddOnMap: HashMap<String, Int>)

}
