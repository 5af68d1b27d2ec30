/*
 * Shows a list of ExtraInfo entries as outlined cards in a RecyclerView, each card's text, text
 * colour, background and border taken from the entry's colour strings. The owner hands in the list
 * through setExtraInfos, which triggers a full rebind. onCreateViewHolder inflates item_card_view,
 * and onBindViewHolder styles the holder's card and title text for each position.
 */
package home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.ExtraInfo
import app.binding.ItemCardViewBinding

class ExtraInfoAdapter : RecyclerView.Adapter<ExtraInfoAdapter.ExtraInfoViewHolder>() {
    private var extraInfos: ArrayList<ExtraInfo> = ArrayList()
    override fun onBindViewHolder(holder: ExtraInfoViewHolder, position: Int) {
        holder.extraInfoText.text = extraInfos[position].text
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, so every colour field must hold a valid
        // colour string.
        holder.extraInfoText.setTextColor(Color.parseColor(extraInfos[position].textColor))
        holder.cardView.setCardBackgroundColor(Color.parseColor(extraInfos[position].bgColor))
        holder.cardView.strokeColor = Color.parseColor(extraInfos[position].borderColor)
        // strokeWidth is in pixels, so every card gets a fixed 2px border whatever the screen
        // density.
        holder.cardView.strokeWidth = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraInfoViewHolder {
        return ExtraInfoViewHolder(ItemCardViewBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_card_view, parent, false)))
    }

    override fun getItemCount(): Int {
        return extraInfos.size
    }

    /**
     * The given list is kept by reference, not copied, and the previously set list is cleared
     * before being replaced by a different list.
     */
    fun setExtraInfos(list: ArrayList<ExtraInfo>) {
        if (extraInfos !== list) extraInfos.clear()
        extraInfos = list
        notifyDataSetChanged()
    }

     class ExtraInfoViewHolder(private var binding: ItemCardViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val cardView: MaterialCardView = binding.cardContainer
        val extraInfoText: AppCompatTextView = binding.titleText
    }
}
