/*
 * Shows fuel type names, each with an icon that stays gray unless its row is selected, and lets
 * the user pick one row at a time. setFuelTypes replaces the names and rebuilds selectionFlags, a
 * parallel list of booleans of the same size, and binding reads both lists by position. A tap on
 * an unselected row clears every flag, sets its own, redraws the list so the icons swap, and then
 * passes the name to the registered listener, if there is one.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextRowBinding
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.FuelTypeViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import java.util.concurrent.TimeUnit

class FuelTypeAdapter : RecyclerView.Adapter<FuelTypeViewHolder>() {

    interface FuelTypeSelectedListener {
        fun onFuelTypeSelected(fuelTypeTag: String)
    }

    /**
     * Stays unset until a listener is registered. The click handler checks isInitialized, so taps
     * before registration only change the selection.
     */
    lateinit var fuelSelectedListener: FuelTypeSelectedListener

    fun registerFuelTypeSelectedListener(fuelTypeSelectedListener: FuelTypeSelectedListener) {
        fuelSelectedListener = fuelTypeSelectedListener
    }

    private val fuelTypes = ArrayList<String>()

    /**
     * The names are copied into this list, so later changes to the caller's list do not reach the
     * adapter. The flags must be rebuilt here because binding reads selectionFlags by the same
     * position.
     */
    fun setFuelTypes(fuelTypes: ArrayList<String>) {
        this.fuelTypes.clear()
        this.fuelTypes.addAll(fuelTypes)

        // Initialise selectionFlags
        initSelectionFlags()

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fuelTypes.size
    }

    // Boolean flags indicating whether a particular viewholder is selected/not
    private val selectionFlags = ArrayList<Boolean>()

    fun initSelectionFlags() {
        selectionFlags.clear()
        for (i in fuelTypes.indices) {
            selectionFlags.add(false)
        }
    }

    fun clearSelectionFlags() {
        for (i in selectionFlags.indices) {
            selectionFlags[i] = false
        }
    }

    override fun onBindViewHolder(holder: FuelTypeViewHolder, position: Int) {
        holder.fuelTypeName.text = fuelTypes[position]

        Glide
            .with(holder.itemView.context)
            .load(getFuelIconResId(fuelTypes[position], selectionFlags[position]))
            .into(holder.fuelTypeImage)

        // throttleFirst passes the first tap and drops any further taps within 500 ms. Tapping the
        // row that is already selected does nothing, so the listener fires only when the selection
        // changes.
        RxView.clicks(holder.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!selectionFlags[position]) {
                    clearSelectionFlags()
                    selectionFlags[position] = true
                    notifyDataSetChanged()
                    if (::fuelSelectedListener.isInitialized) {
                        fuelSelectedListener.onFuelTypeSelected(fuelTypes[position])
                    }
                }
            }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelTypeViewHolder {
        val context = parent.context

        val binding = ImageTextRowBinding.bind(
            LayoutInflater.from(context!!).inflate(R.layout.image_text_row, parent, false)
        )

        return FuelTypeViewHolder(binding)
    }

    /**
     * Names are matched without regard to case, so "Diesel" with isSelected false gives
     * ic_diesel_gray. Any name other than petrol, diesel or electric gets the CNG icons.
     */
    @DrawableRes
    fun getFuelIconResId(@NonNull fuelTypeName: String, isSelected: Boolean): Int {
        return when {
            fuelTypeName.equals("petrol", ignoreCase = true) -> {
                if (!isSelected) R.drawable.ic_petrol_gray else R.drawable.ic_petrol
            }
            fuelTypeName.equals("diesel", ignoreCase = true) -> {
                if (!isSelected) R.drawable.ic_diesel_gray else R.drawable.ic_diesel
            }
            fuelTypeName.equals("electric", ignoreCase = true) -> {
                if (!isSelected) R.drawable.ic_ev_gray else R.drawable.ic_ev
            }
            else -> {
                if (!isSelected) R.drawable.ic_cng_gray else R.drawable.ic_cng
            }
        }
    }

}
