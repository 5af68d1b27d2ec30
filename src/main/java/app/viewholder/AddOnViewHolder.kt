/*
 * Binds one add-on row of a car insurance quote: the check box carries the add-on's title and
 * selected state, one text view its description and the other its premium.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxRowBinding
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceQuotesAddOnData

class AddOnViewHolder(private var binding: CheckBoxRowBinding) : RecyclerView.ViewHolder(binding.root) {
    private var addOnCheckBox: AppCompatCheckBox
    private var addOnSubText: AppCompatTextView
    private var addOnPremium: AppCompatTextView

    init {
        addOnCheckBox = binding.checkBox
        addOnSubText = binding.secondText
        addOnPremium = binding.firstText
    }

    fun bind(data: DUCarInsuranceQuotesAddOnData) {
        addOnCheckBox.text = data.title
        addOnCheckBox.isChecked = data.isSelected
        addOnSubText.text = data.description
        // The premium is shown after a fixed Unicode symbol character, e.g. a premium of 450 is
        // displayed as that symbol followed by 450.
        addOnPremium.text = "\u20b9" + data.premium
    }

    fun getAddOnCheckBox(): AppCompatCheckBox {
        return addOnCheckBox
    }
}
