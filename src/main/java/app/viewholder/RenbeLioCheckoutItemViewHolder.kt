/*
 * Holds the text views of one checkout item row as public fields: labels, prices, a discount, a
 * quantity and its add and minus controls. The holder binds nothing and attaches no listeners
 * itself.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextLabelsBinding

class RenbeLioCheckoutItemViewHolder(
    view: TextLabelsBinding
) : RecyclerView.ViewHolder(view.root) {
    val brandType: AppCompatTextView = view.labelTwo
    val serviceName: AppCompatTextView = view.labelNine
    val carMake: AppCompatTextView = view.labelThree
    val ogPrice: AppCompatTextView = view.labelSeven
    val discPrice: AppCompatTextView = view.labelFour
    val discountPercent: AppCompatTextView = view.labelFive
    val qtyVal: AppCompatTextView = view.labelEight
    val addCta: AppCompatTextView = view.labelOne
    val minusCta: AppCompatTextView = view.labelSix
}
