package com.gartanex.consumer.home.viewholder

import home.adapter.ReviewBreakdownAdapter
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding3
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.model.hiredriver.HireDriverVariantsItem
import com.gartanex.consumer.model.hiredriver.ReviewBreakDown
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.HireDriverVariantAnalyticsUtil
import com.squareup.picasso.Picasso
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DSHPRatingsBreakDownViewHolder(
    private var binding: ListItemBinding3
) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context
    private var variant: HireDriverVariantsItem? = null
    private var isExpanded = false
    private var position: String = ""

    /**
     * Binds the provided UI data to the review-breakdown section when a matching entry exists.
     *
     * Iterates `data.hireDrivers`, and when an entry has a non-null `reviewBreakdown` and its `screen`
     * equals "reviews_breakdown", stores the variant, computes and stores a one-based `position` string,
     * invokes `bindVariant` to update the header/title and total ratings label, and populates the review
     * breakdown adapter with the entry's `reviewBreakdown` and `iconUrl` (or an empty string).
     *
     * After processing, sets a click listener on `binding.contentLayout` that toggles expanded state and
     * updates the expansion UI.
     *
     * @param data The response containing hire-driver variants and their review-breakdown data to bind.
     */
    fun bind(data: DUHomeScreenDataResponse?) {
        data?.let { reviewBreakdown ->
            if (reviewBreakdown.hireDrivers?.isNotEmpty() == true) {
                // Every matching entry is bound in turn, so when several entries match, the last
                // one sets variant, position, header and adapter.
                for (index in reviewBreakdown.hireDrivers.indices) {
                    if (reviewBreakdown.hireDrivers[index].reviewBreakdown != null && reviewBreakdown.hireDrivers[index].screen == "reviews_breakdown") {
                        variant = reviewBreakdown.hireDrivers[index]
                        // This is the one-based index of the entry in hireDrivers; the third entry
                        // gives "3". It is only reported in the ratings-expanded analytics event.
                        position = (index + 1).toString()
                        bindVariant(reviewBreakdown.hireDrivers[index])
                        setupReviewBreakDownAdapter(
                            reviewBreakdown.hireDrivers[index].reviewBreakdown ?: ArrayList(),
                            reviewBreakdown.hireDrivers[index].iconUrl ?: "",
                        )
                    }
                }
            }
            // The listener is set even when no entry matched. In that case variant keeps its
            // earlier value (null on first bind), and expanding reports empty star counts.
            binding.contentLayout.setOnClickListener {
                isExpanded = !isExpanded
                updateExpandedState(isExpanded, variant)
            }
        }
    }

    /**
     * Animate visibility and fade for the Reviews Breakdown list and reset visibility after animation.
     *
     * When expanding, shows the divider and the itemsList and animates its alpha to 1.0.
     * When collapsing, hides the divider and itemsList and animates its alpha to 0.0, then sets the list to gone after the animation ends.
     *
     * @param expanded `true` to expand (reveal) the breakdown; `false` to collapse (hide) it.
     */
    private fun animateExpansion(expanded: Boolean) {
        val breakdownLayout = binding.itemsList
        if (expanded) {
            binding.divider.visibility = View.VISIBLE
            binding.itemsList.visibility = View.VISIBLE
            // Alpha is reset to 0 first so that each expansion fades in from transparent.
            breakdownLayout.alpha = 0f
            breakdownLayout.animate().alpha(1f).setDuration(500).setListener(null)
        } else {
            binding.divider.visibility = View.GONE
            binding.itemsList.visibility = View.GONE
            // After the fade finishes, hideView sets the list to GONE.
            breakdownLayout.animate().alpha(0f).setDuration(500).withEndAction { hideView(breakdownLayout) }
        }
    }

    private var ratingsDescription: SpannableString? = null
    private var totalRatingsLabel: SpannableString? = null

    /**
     * Populate header and ratings UI for a specific hire-driver variant.
     *
     * Sets the title, loads the logo image, formats the total ratings and review period into
     * two SpannableStrings (a detailed description and a compact total), and updates the
     * subtitle TextView to show the compact total, or the detailed description when the pane is expanded.
     *
     * Expects the following defaults when values are missing in [variant]: "" for total ratings
     * and "" for review period.
     *
     * @param variant The hire-driver variant whose title, icon URL, total ratings, and review
     * period will be used to update the view.
     */
    private fun bindVariant(variant: HireDriverVariantsItem) {
        binding.titleText.text = variant.title ?: ""
        Picasso.get().load(variant.iconUrl).into(binding.logoImage)

        val totalRatings = variant.totalRatings ?: ""
        val reviewsPeriod = variant.reviewPeriod ?: ""

        val boldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.nunito_bold)
        val regularTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.nunito_sans_regular)

        val combinedText = "$totalRatings $reviewsPeriod"
        ratingsDescription = SpannableString(combinedText)
        // The compact label is just the totalRatings prefix of combinedText. For example, "4.8"
        // with "last 30 days" gives the description "4.8 last 30 days" and the label "4.8".
        totalRatingsLabel = SpannableString(combinedText.substring(0, totalRatings.length))
        totalRatingsLabel?.setSpan(
            CustomTypefaceSpan(boldTypeface),
            0,
            totalRatings.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With the second argument true, the size is in dp rather than pixels.
        val boldAbsoluteSizeSpan = AbsoluteSizeSpan(14, true)
        totalRatingsLabel?.setSpan(
            boldAbsoluteSizeSpan,
            0,
            totalRatings.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The number gets the same bold 14sp styling in both strings, so it looks the same whether
        // the pane is collapsed or expanded.
        ratingsDescription?.setSpan(
            CustomTypefaceSpan(boldTypeface),
            0,
            totalRatings.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
        ratingsDescription?.setSpan(
            absoluteSizeSpan,
            0,
            totalRatings.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // The regular span starts after the separating space, at totalRatings.length + 1. For "4.8
        // last 30 days" it covers indices 4 to 16, so only the period text is regular 11sp.
        ratingsDescription?.setSpan(
            CustomTypefaceSpan(regularTypeface),
            totalRatings.length + 1,
            ratingsDescription!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val regularAbsoluteSizeSpan = AbsoluteSizeSpan(11, true)
        ratingsDescription?.setSpan(
            regularAbsoluteSizeSpan,
            totalRatings.length + 1,
            ratingsDescription!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.subtitleText.text = totalRatingsLabel
        // isExpanded is not reset by bind, so a rebind while expanded keeps showing the detailed
        // description.
        if (isExpanded) {
            ratingsDescription?.let {
                binding.subtitleText.text = it
            }
        }
    }

    /**
     * Prepares and displays a ReviewBreakdownAdapter for the provided review breakdowns.
     *
     * The adapter is constructed with the supplied icon URL and set on the itemsList inside a
     * coroutine scoped to the main dispatcher.
     *
     * @param reviewBreakdown List of ReviewBreakDown entries to display. If non-empty, the breakdown section is shown;
     *                        otherwise it is hidden.
     * @param iconUrl URL of the icon to pass to the adapter for rendering review items.
     */
    private fun setupReviewBreakDownAdapter(
        reviewBreakdown: ArrayList<ReviewBreakDown>,
        iconUrl: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // A new adapter is built on each bind, with iconUrl passed to every row.
            val adapter = ReviewBreakdownAdapter(iconUrl)
            // An empty breakdown hides the whole reviews section instead of showing an empty list.
            if (reviewBreakdown.isNotEmpty()) {
                binding.headerLayout.visibility = View.VISIBLE
                adapter.differ.submitList(reviewBreakdown)
                binding.itemsList.adapter = adapter
            } else {
                binding.headerLayout.visibility = View.GONE
            }
        }
    }


    /**
     * This switches the subtitle between the detailed and compact text and adjusts padding. On
     * expand only, it logs the breakdown to analytics. It then rotates avatarImage as the expand
     * indicator.
     */
    private fun updateExpandedState(expanded: Boolean, variantItem: HireDriverVariantsItem?) {
        animateExpansion(expanded)

        val paddingDp = 16
        val paddingPx = AppUtils.pxToDp(paddingDp, context)
        val bottomPaddingPx = AppUtils.pxToDp(paddingDp, context)
        if (expanded) {
            ratingsDescription?.let {
                binding.subtitleText.text = it
            }
            binding.headerLayout.setPadding(paddingPx, bottomPaddingPx, paddingPx, bottomPaddingPx)
            var star5Count = ""
            var star4Count = ""
            var star3Count = ""
            var star2Count = ""
            var star1Count = ""

            variantItem?.reviewBreakdown?.let { breakdownList ->
                for (item in breakdownList) {
                    // Only labels "5" to "1" are counted and any other label is ignored. A
                    // repeated label keeps its last value, and a missing label stays "".
                    when (item.label) {
                        "5" -> star5Count = item.value ?: ""
                        "4" -> star4Count = item.value ?: ""
                        "3" -> star3Count = item.value ?: ""
                        "2" -> star2Count = item.value ?: ""
                        "1" -> star1Count = item.value ?: ""
                    }
                }
            }
            val totalRatingsValue = variantItem?.totalRatings ?: ""
            HireDriverVariantAnalyticsUtil.ratingsExpandedEvent(
                totalRatingsValue,
                star5Count,
                star4Count, star3Count, star2Count, star1Count, position
            )
        } else {
            totalRatingsLabel?.let {
                binding.subtitleText.text = it
            }
            binding.headerLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        }

        // The rotation animates from the current angle to the target, so a tap during the
        // animation reverses it from where it is.
        val targetRotation = if (expanded) 180f else 0f
        val animator = ObjectAnimator.ofFloat(binding.avatarImage, "rotation", targetRotation)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    private fun hideView(view: RecyclerView) {
        view.visibility = View.GONE
    }

    /**
     * The empty family name is never used, because both overrides apply the supplied Typeface
     * directly.
     */
    class CustomTypefaceSpan(private val typeface: Typeface?) :
        TypefaceSpan("") {

        override fun updateDrawState(ds: TextPaint) {
            applyTypeface(ds, typeface)
        }

        /**
         * The measure pass is overridden as well as the draw pass, so text widths are computed
         * with the same typeface that is drawn.
         */
        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)
        }

        // Fakes bold/italic that the paint's current style asks for but the new typeface lacks
        private fun applyTypeface(paint: Paint, typeface: Typeface?) {
            val oldStyle = paint.typeface?.style ?: 0
            // fakeStyle holds the style bits the old typeface had but the new one lacks. For
            // example, BOLD_ITALIC (3) with a BOLD (1) typeface gives 3 and ~1 = 2, so italic is
            // faked.
            val fakeStyle = oldStyle and typeface!!.style.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyle and Typeface.ITALIC != 0) {
                // A negative horizontal skew slants the glyphs to imitate italic.
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
