/*
 * Lists fare components as label and value rows in a RecyclerView, with the heading on the left
 * label and the component value on the right. setFares swaps in the backing list and triggers a
 * full rebind. onBindViewHolder then formats each row, marking deductions with a minus sign and
 * green text.
 */
package home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.FareDetail
import app.binding.TwoTextBinding

class FareDetailAdapter : RecyclerView.Adapter<FareDetailAdapter.FareDetailViewHolder>() {
    private var fares: ArrayList<FareDetail> = ArrayList()
    override fun onBindViewHolder(holder: FareDetailViewHolder, position: Int) {
        holder.fareText.text = fares[position].heading
        holder.fareCostText.text = fares[position].componentValue
        // The colour is reset to black on every bind because a recycled holder may still carry the
        // green from an earlier deduction row.
        holder.fareCostText.setTextColor(Color.parseColor("#000000"))
        // Only the exact lowercase string "deduction" matches. For example, a value "50" of that
        // type shows as "-50" in green, while any other type shows "50" in black.
        if (fares[position].componentType == "deduction") {
            holder.fareCostText.text = "-" + fares[position].componentValue
            holder.fareCostText.setTextColor(Color.parseColor("#13AB70"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FareDetailViewHolder {
        return FareDetailViewHolder(
            TwoTextBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.two_text,
                    parent, false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return fares.size
    }

    /**
     * The caller's list becomes the backing list, not a copy, so later changes to it show up here.
     * Clearing the old list first empties any different list passed in earlier.
     */
    fun setFares(list: ArrayList<FareDetail>) {
        if (fares !== list) fares.clear()
        fares = list
        notifyDataSetChanged()
    }

    class FareDetailViewHolder(private var binding: TwoTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val fareText: AppCompatTextView = binding.label1
        val fareCostText: AppCompatTextView = binding.label2
    }
}
