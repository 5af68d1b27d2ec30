/*
 * Holds a radio-button row whose bind writes the address's address1 into the label. The radio
 * button and container are public so that the adapter can handle selection itself.
 */
package app.viewholder

import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioGuidelineBinding
import com.gartanex.consumer.model.coins.CoinsAddresses

class CoinsAddressViewHolder(mItemView: RadioGuidelineBinding) : RecyclerView.ViewHolder(mItemView.root) {
    private val binding = mItemView
    val addressText: TextView = mItemView.labelText
    val radioButton: AppCompatRadioButton = binding.radioButton
    val layout: ConstraintLayout = binding.contentLayout

    fun bind(data: CoinsAddresses) {
        addressText.text = data.address1
    }
}
