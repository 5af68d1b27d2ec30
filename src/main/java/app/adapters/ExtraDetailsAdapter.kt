/*
 * Each ExtraDetail's screen string maps through typeOf to a view type, which picks both the layout
 * and the holder; onBindViewHolder then hands the detail to whichever holder class it got.
 * setExtraDetails drops unknown screens before storing them, so getItemViewType never yields
 * TYPE_UNKNOWN and the else branch of onCreateViewHolder only sees TYPE_HOW_IT_WORKS.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentRecyclerBinding
import app.binding.ListHeaderBinding2
import app.binding.RecyclerListBinding4
import app.binding.RecyclerPanelBinding2
import app.binding.TextListBinding4
import app.binding.TwoTextItemBinding
import app.viewholder.DriveuBenefitsViewHolder
import app.viewholder.MitaVoHowItWorksViewHolder
import app.viewholder.MaterialsUsedViewHolder
import app.viewholder.MitaVoFaqViewHolder
import app.viewholder.MitaVoReviewsViewHolder
import app.viewholder.PreCleaningHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.ExtraDetail

/**
 * The sections under a car-care product in its sheet, one row per ExtraDetail chosen by its
 * screen: what is included, the benefits, pre-cleaning requirements, how it works, reviews and
 * FAQs. A section with another screen is left out.
 */
class ExtraDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val details = ArrayList<ExtraDetail>()

    override fun getItemViewType(position: Int): Int = typeOf(details[position].screen)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A new section needs a case here, in typeOf, in onBindViewHolder and a new constant.
        return when (viewType) {
            TYPE_MATERIALS -> MaterialsUsedViewHolder(ListHeaderBinding2.bind(inflater.inflate(R.layout.item_materials_used, parent, false)))
            TYPE_BENEFITS -> DriveuBenefitsViewHolder(RecyclerListBinding4.bind(inflater.inflate(R.layout.item_driveu_benefits, parent, false)))
            TYPE_PRE_CLEANING -> PreCleaningHolder(TwoTextItemBinding.bind(inflater.inflate(R.layout.item_pre_cleaning, parent, false)))
            TYPE_REVIEWS -> MitaVoReviewsViewHolder(ContentRecyclerBinding.bind(inflater.inflate(R.layout.item_mitavo_reviews, parent, false)))
            TYPE_FAQS -> MitaVoFaqViewHolder(RecyclerPanelBinding2.bind(inflater.inflate(R.layout.item_mitavo_faqs, parent, false)))
            else -> MitaVoHowItWorksViewHolder(TextListBinding4.bind(inflater.inflate(R.layout.item_how_it_works, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = details[position]
        // Every holder class that onCreateViewHolder creates has a branch here, so each row gets
        // bound.
        when (holder) {
            is MaterialsUsedViewHolder -> holder.bind(detail)
            is DriveuBenefitsViewHolder -> holder.bind(detail)
            is PreCleaningHolder -> holder.bind(detail)
            is MitaVoReviewsViewHolder -> holder.bind(detail)
            is MitaVoFaqViewHolder -> holder.bind(detail)
            is MitaVoHowItWorksViewHolder -> holder.bind(detail)
        }
    }

    override fun getItemCount(): Int = details.size

    /**
     * Keeps the sections this adapter can show, in the order given, and redraws every row.
     */
    fun setExtraDetails(data: List<ExtraDetail>) {
        details.clear()
        // Filtering with the same typeOf used for view types keeps the stored list and the row
        // types in step.
        details.addAll(data.filter { typeOf(it.screen) != TYPE_UNKNOWN })
        notifyDataSetChanged()
    }

    /**
     * Two screens share one type: materials_used and whats_included both show as the materials
     * row. Matching is exact and case-sensitive, and a null screen counts as unknown.
     */
    private fun typeOf(screen: String?): Int = when (screen) {
        "materials_used", "whats_included" -> TYPE_MATERIALS
        "driveu_benefits" -> TYPE_BENEFITS
        "pre_cleaning_requirements" -> TYPE_PRE_CLEANING
        "reviews" -> TYPE_REVIEWS
        "faqs" -> TYPE_FAQS
        "how_it_works" -> TYPE_HOW_IT_WORKS
        else -> TYPE_UNKNOWN
    }

    private companion object {
        /**
         * -1 marks screens that setExtraDetails filters out, so it is never returned as a view
         * type.
         */
        const val TYPE_UNKNOWN = -1
        const val TYPE_MATERIALS = 0
        const val TYPE_BENEFITS = 1
        const val TYPE_PRE_CLEANING = 2
        const val TYPE_REVIEWS = 3
        const val TYPE_FAQS = 4
        const val TYPE_HOW_IT_WORKS = 5
    }
}
