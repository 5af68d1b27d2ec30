/*
 * Shows a list of benefits, each row an icon loaded by Glide from the benefit's iconUrl beside its
 * text. Callers hand data to setBenefits, which replaces the whole list and redraws every row;
 * RecyclerView then creates rows from the icon_label layout and binds them by position.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconLabelBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.Benefit

class BenefitAdapter : RecyclerView.Adapter<BenefitAdapter.BenefitViewHolder>() {

    /**
     * Owned by the adapter and changed only through setBenefits; it starts empty, so no rows show
     * until that is called.
     */
    private var benefits: ArrayList<Benefit> = ArrayList()

    class BenefitViewHolder(private var mItemView: IconLabelBinding) :
            RecyclerView.ViewHolder(mItemView.root) {

        val icon: ImageView = mItemView.iconView
        val text: AppCompatTextView = mItemView.labelView
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // Glide replaces any earlier request on the same ImageView, so a reused row does not end
        // up showing the icon of the benefit it was bound to before.
        Glide.with(holder.itemView.context)
                .load(benefits[position].iconUrl)
                .into(holder.icon)
        holder.text.text = benefits[position].text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding = IconLabelBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.icon_label, parent, false)
        )
        return BenefitViewHolder(binding)
    }

    override fun getItemCount(): Int = benefits.size

    fun setBenefits(list: ArrayList<Benefit>) {
        // Keeps a copy, so the caller's list is never emptied; later changes to it show up only
        // when it is passed in again.
        benefits.clear()
        benefits.addAll(list)
        notifyDataSetChanged()
    }
}
