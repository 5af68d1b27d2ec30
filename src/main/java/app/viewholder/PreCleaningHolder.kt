/*
 * Binds one ExtraDetail to a two-text row by copying its title and its pre-cleaning requirements
 * text into the row's views.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextItemBinding
import com.gartanex.consumer.model.mitaVoNew.ExtraDetail

class PreCleaningHolder(view: TwoTextItemBinding) : RecyclerView.ViewHolder(view.root) {
    private val preCleaningTitle = view.secondText
    private val preCleaningDesc = view.firstText

    /**
     * Both texts are overwritten on every call, so a recycled row never keeps the previous item's
     * values.
     */
    fun bind(data: ExtraDetail) {
        preCleaningTitle.text = data.title
        preCleaningDesc.text = data.preCleaningRequirementsText
    }


}
