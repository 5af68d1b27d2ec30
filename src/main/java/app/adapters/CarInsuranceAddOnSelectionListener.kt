/*
 * Callback that hands over a list of car insurance quote add-ons.
 */
package app.adapters

import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceQuotesAddOnData

interface CarInsuranceAddOnSelectionListener {
    fun onAddOnsReceived(addOns: ArrayList<DUCarInsuranceQuotesAddOnData>)
}
