/*
 * Callback that passes a list of DUSmcBenefitsDetailsData to a listener as the selected benefits.
 */
package app.adapters

import com.gartanex.consumer.model.smcInsurance.DUSmcBenefitsDetailsData

interface SmcBenefitsListener {
    fun onBenefitsSelected(list: ArrayList<DUSmcBenefitsDetailsData>)
}
