/*
 * Renders one promo code card from a DUUnifiedPromoCodeResponseItem: the code, a logo loaded with
 * Glide, the title, description, validity text and a nested list of offer terms. The isApplicable
 * flag chooses between two styles for the apply button, the code text and the label background,
 * and it enables or disables the button. applyBtn and progressApply stay public so that an adapter
 * can attach the apply action and show progress; bind never touches the progress bar.
 */
package app.viewholder

import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TextItemAdapter
import app.binding.ProgressListBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponseItem
import com.gartanex.consumer.util.FontUtil

class PromoHolder(itemView: ProgressListBinding) : RecyclerView.ViewHolder(itemView.rootView) {

    private val promoText: AppCompatTextView = itemView.tertiaryText
    val applyBtn: AppCompatTextView = itemView.title
    val progressApply: ProgressBar = itemView.progressBar
    private val promoLogo: AppCompatImageView = itemView.icon
    private val promoTitle: AppCompatTextView = itemView.footerText
    private val promoSubtitle: AppCompatTextView = itemView.primaryText
    private val promoTermsConditionsTitle: AppCompatTextView = itemView.secondaryText
    private val rvPromoTermsConditions: RecyclerView = itemView.list
    private val promoInfoText: AppCompatTextView = itemView.description
    private val promoLabel: RelativeLayout = itemView.emptyContainer

    /**
     * Created once per holder and reused across binds. Each bind reattaches it and submits the new
     * item's offerTerms in place of the previous list.
     */
    private val promoTermsAdapter = TextItemAdapter()

    fun bind(data: DUUnifiedPromoCodeResponseItem) {
        promoText.text = data.promoCode
        // The bold font is reapplied through FontUtil on every bind, and all three views get it
        // whether or not the promo is applicable.
        applyBtn.typeface = FontUtil.getFontBold(itemView.context)
        promoTitle.typeface = FontUtil.getFontBold(itemView.context)
        promoTermsConditionsTitle.typeface = FontUtil.getFontBold(itemView.context)
        Glide.with(itemView.context).load(data.logoUrl).into(promoLogo)
        promoTitle.text = data.title
        promoSubtitle.text = data.description
        promoInfoText.text = data.validityText
        rvPromoTermsConditions.adapter = promoTermsAdapter
        promoTermsAdapter.submitList(data.offerTerms)
        // Both branches set all four properties: text color, code color, enabled state and label
        // background. A recycled holder therefore never shows the previous item's style or leaves
        // a disabled button enabled.
        if (data.isApplicable) {
            applyBtn.setTextColor(getColor(itemView.context, R.color.text_green))
            promoText.setTextColor(getColor(itemView.context, R.color.inactive_color))
            applyBtn.isEnabled = true
            promoLabel.background = getDrawable(itemView.context, R.drawable.active_promo_dotted_bg)
        } else {
            applyBtn.setTextColor(getColor(itemView.context, R.color.text_third))
            promoText.setTextColor(getColor(itemView.context, R.color.text_أقش))
            applyBtn.isEnabled = false
            promoLabel.background = getDrawable(itemView.context, R.drawable.inactive_promo_dotted_bg)
        }
    }

}
