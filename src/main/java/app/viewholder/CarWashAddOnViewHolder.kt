/*
 * A toggleable car wash add-on row. A click flips the bound data's isChecked, updates the
 * binding's selected state and tells the listener. Selecting passes the holder's id-to-price map,
 * and deselecting passes just the id. bind must run before any click, and the listener must be set
 * before the first click.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarWashAddOnBinding
import com.gartanex.consumer.model.carWash.DUCarWashAddsOnResponseData

class CarWashAddOnViewHolder(private val binding: CarWashAddOnBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Id to special price; an entry is removed again when its add-on is deselected.
     */
    private val selectedAddOns = HashMap<Int, Int>()
    /**
     * Set in bind; a click before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var responseData: DUCarWashAddsOnResponseData
    /**
     * Must be assigned by the creator before a tap, or handleClick throws.
     */
    lateinit var onClickAddOnListener: AddOnListener

    init {
        binding.setClickListener { view -> handleClick(binding, view) }
    }

    private fun handleClick(binding: CarWashAddOnBinding, view: View) {
        val dataValue = responseData
        // The toggle reads isChecked from the data object, not from the view. A rebind therefore
        // restores the same state.
        if (dataValue.isChecked) {
            binding.setSelected(false)
            selectedAddOns.remove(dataValue.id)
            onClickAddOnListener.onAddOnRemoved(dataValue.id)
            dataValue.isChecked = false
        } else {
            binding.setSelected(true)
            // The listener receives the whole map, so it sees every id this holder currently has
            // selected.
            selectedAddOns[dataValue.id] = dataValue.specialPrice
            onClickAddOnListener.onSelectionChanged(selectedAddOns)
            dataValue.isChecked = true
        }
    }

    fun bind(respData: DUCarWashAddsOnResponseData) {
        binding.run {
            setItem(respData)
            setSelected(respData.isChecked)
            // The "added" look applies only when the special price equals the regular price.
            setAdded(respData.specialPrice == respData.price)
            executePendingBindings()
        }
        responseData = respData
    }

    interface AddOnListener {
        fun onSelectionChanged(addOnSelectedMap: HashMap<Int, Int>)
        fun onAddOnRemoved(pos: Int)
    }
}
