package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.WhatsIncludedAdapter
import app.binding.ListHeaderBinding2
import com.gartanex.consumer.model.mitaVoNew.ExtraDetail

/**
 * One adapter is reused across binds; its items change only when there is data to show.
 */
class MaterialsUsedViewHolder(view: ListHeaderBinding2) : RecyclerView.ViewHolder(view.root) {
    private val whatsIncludedAdapter = WhatsIncludedAdapter()

    private val materialsTitle: AppCompatTextView = view.materialsUsedTitle

    private val materialsDescription: AppCompatTextView = view.materialsUsedDesc

    private val materialsRecycler: RecyclerView = view.rvMaterialsUsed

    private val whatsIncludedTitle: AppCompatTextView = view.whatsIncludedTitle

    fun bind(data: ExtraDetail) {
        materialsTitle.text = data.title
        materialsDescription.text = data.description

        // With null or empty data the heading and the list are hidden; the list keeps whatever
        // adapter and items an earlier bind gave it.
        if (data.whatsIncludedData != null && data.whatsIncludedData!!.isNotEmpty()) {
            whatsIncludedTitle.visibility = View.VISIBLE
            materialsRecycler.visibility = View.VISIBLE
            whatsIncludedTitle.text = data.subTitle
            materialsRecycler.adapter = whatsIncludedAdapter
            whatsIncludedAdapter.setData(data.whatsIncludedData!!)
        } else {
            whatsIncludedTitle.visibility = View.GONE
            materialsRecycler.visibility = View.GONE
        }
    }
}

// The materials card (ListHeaderBinding2): title, description, the list and its heading.
private val ListHeaderBinding2.materialsUsedTitle get() = firstText
private val ListHeaderBinding2.materialsUsedDesc get() = secondText
private val ListHeaderBinding2.rvMaterialsUsed get() = list
private val ListHeaderBinding2.whatsIncludedTitle get() = footerText
