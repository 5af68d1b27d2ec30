package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding2
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.BreakupDetail

/**
 * One row per BreakupDetail, showing its heading and componentValue side by side.
 */
class BreakupAdapter : RecyclerView.Adapter<BreakupAdapter.BreakupViewHolder>() {

    private var breakups: ArrayList<BreakupDetail> = arrayListOf()

    override fun onBindViewHolder(holder: BreakupViewHolder, position: Int) {
        holder.breakupText.text = breakups[position].heading
        holder.breakupCost.text = breakups[position].componentValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakupViewHolder {
        return BreakupViewHolder(
            TwoTextBinding2.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.two_text, parent, false)
            )
        )
    }

    override fun getItemCount() = breakups.size

    /**
     * Replaces the rows with a copy of the caller's list, so the caller's list is never emptied;
     * later changes by the caller appear only when it is passed in again.
     */
    fun setBreakups(list: ArrayList<BreakupDetail>) {
        breakups.clear()
        breakups.addAll(list)
        notifyDataSetChanged()
    }

    class BreakupViewHolder(mItemView: TwoTextBinding2) : RecyclerView.ViewHolder(mItemView.root) {
        private val binding: TwoTextBinding2 = mItemView
        val breakupText: AppCompatTextView = mItemView.firstText
        val breakupCost: AppCompatTextView = binding.secondText
    }
}
