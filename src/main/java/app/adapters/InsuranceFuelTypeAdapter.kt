/*
 * Shows fuel types as one-line rows, highlights the one last tapped, and reports each tap to a
 * listener. setFuelTypes replaces the list and redraws it. onBindViewHolder sets the row text and
 * attaches a throttled tap stream. A tap passes the item's name and id to the listener, stores the
 * row index in selectedPosition, and redraws every row so only that row keeps the filled style.
 * setListener must be called before the first tap.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4
import app.viewholder.InsuranceFuelTypeViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcFuelTypes
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class InsuranceFuelTypeAdapter : RecyclerView.Adapter<InsuranceFuelTypeViewHolder>() {

    /**
     * This is lateinit, so a tap before setListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener : FuelSelectListener
    private var fuelTypes = ArrayList<DUCarInsuranceSmcFuelTypes>()
    /**
     * -1 matches no row, because positions start at 0, so nothing is highlighted until the first
     * tap.
     */
    private var selectedPosition = -1
    interface FuelSelectListener{
        fun onFuelSelected(fuelName : String, fuelId : Int)
    }

    fun setListener(listener : FuelSelectListener)
    {
        this.listener = listener
    }

    /**
     * The items are copied into the adapter's own list. selectedPosition is left as it is, so the
     * same index stays highlighted on the new data.
     */
    fun setFuelTypes(newData : ArrayList<DUCarInsuranceSmcFuelTypes>)
    {
        fuelTypes.clear()
        fuelTypes.addAll(newData)
        notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: InsuranceFuelTypeViewHolder, position: Int) {
        holder.feedbackText.text = fuelTypes[position].name

        // throttleFirst passes the first tap and drops further taps on this view for 500 ms, so a
        // double tap reports only once.
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    listener.onFuelSelected(fuelTypes[position].name,fuelTypes[position].id)
                    selectedPosition = position
                    // A full refresh rebinds every visible row, so the row highlighted before goes
                    // back to the grey style.
                    notifyDataSetChanged()
                }
        // Both branches set the background and the text colour because holders are recycled. A
        // reused row would otherwise keep the white-on-gradient look from its earlier position.
        if(selectedPosition == position)
        {
            holder.feedbackText.setBackgroundResource(R.drawable.shape_solid_gradient_backgorung_radius4)
            holder.feedbackText.setTextColor(Color.WHITE)
        }else
        {
            holder.feedbackText.setBackgroundResource(R.drawable.shape_white_backgorung_radius4_border_1_grey)
            holder.feedbackText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.grey))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceFuelTypeViewHolder {
        val binding = SingleTextBinding4.bind(LayoutInflater.from(parent.context).inflate(R.layout.single_text, parent, false))
        return InsuranceFuelTypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return fuelTypes.size
    }

}
