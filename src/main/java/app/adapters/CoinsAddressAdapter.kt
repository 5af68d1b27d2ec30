/*
 * Shows a list of coin addresses as radio rows where one row is checked, fed by the list submitted
 * to the ListAdapter and compared through CoinsAddressDiffCallback. A tap on the radio button, the
 * row layout or the address text all go through selectAddress, which reports the address id and
 * redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioGuidelineBinding
import app.viewholder.CoinsAddressViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.CoinsAddresses

class CoinsAddressAdapter : ListAdapter<CoinsAddresses, RecyclerView.ViewHolder>(CoinsAddressDiffCallback()) {
    /**
     * Index of the checked row; starting at 0 means the first address shows as checked before any
     * tap.
     */
    private var selectedPosition: Int = 0
    /**
     * Must be set through setListener before any row is tapped, or the lateinit access throws.
     */
    private lateinit var listener: AddressSelectListener

    fun setListener(listener: AddressSelectListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        val viewHolder = holder as CoinsAddressViewHolder
        viewHolder.bind(data!!)
        // Set on every bind because a recycled holder keeps whatever checked state it last had.
        viewHolder.radioButton.isChecked = selectedPosition == position
        viewHolder.radioButton.setOnClickListener {
            selectAddress(position, data!!)
        }
        viewHolder.layout.setOnClickListener {
            selectAddress(position, data!!)
        }
        viewHolder.addressText.setOnClickListener {
            selectAddress(position, data!!)
        }
    }

    private fun selectAddress(position: Int, data: CoinsAddresses) {
        listener.onAddressSelected(data.id)
        this.selectedPosition = position
        // Full refresh so the previously checked row unchecks too; e.g. with row 0 checked,
        // tapping row 2 sends item 2's id and then both rows rebind.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CoinsAddressViewHolder(RadioGuidelineBinding.inflate(LayoutInflater.from(parent.context).inflate(R.layout.radio_guideline, parent, false)))
    }

}
