/*
 * Shows a titled FAQ list that starts collapsed to the first four entries, with a footer that
 * expands it to all of them and back. bind builds the collapsed list and a new adapter, then gives
 * that same list and adapter to the footer's click handler. This way toggleFaqs changes exactly
 * what bind attached. The expanded flag lives in the holder and flips on each footer click.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.adapters.MitaVoFaqAdapter
import app.binding.RecyclerPanelBinding2
import com.gartanex.consumer.model.mitaVoNew.ExtraDetail
import com.gartanex.consumer.model.mitaVoNew.Faq

class MitaVoFaqViewHolder(private val binding: RecyclerPanelBinding2) :
    RecyclerView.ViewHolder(binding.rootView) {
    private val title: AppCompatTextView = binding.faqTitle
    private val faqList: RecyclerView = binding.rvMitaVoFaqs
    private val viewMoreContainer: ConstraintLayout = binding.viewMoreFaqs
    private val viewMoreText: AppCompatTextView = binding.viewFaqsText
    /**
     * Tracks whether the full list is showing; toggleFaqs reads it and flips it on every call.
     */
    private var expanded = false

    fun bind(data: ExtraDetail) {
        title.text = data.title
        val adapter = MitaVoFaqAdapter()
        val faqs = ArrayList<Faq>()
        faqs.clear()
        // Only the first four FAQs are shown until the list is expanded
        if (data.faqs!!.size >= 4) {
            for (i in 0..3) {
                faqs.add(data.faqs!![i])
            }
            if (data.faqs!!.size == 4) {
                viewMoreContainer.visibility = View.GONE
            } else viewMoreContainer.visibility = View.VISIBLE
        } else {
            faqs.addAll(data.faqs!!)
            viewMoreContainer.visibility = View.GONE
        }
        adapter.setFaqs(faqs)
        faqList.adapter = adapter
        viewMoreContainer.setOnClickListener { toggleFaqs(faqs, data, adapter) }
    }

    private fun toggleFaqs(
        faqs:
        ArrayList<Faq>,
        data:
        ExtraDetail, adapter:
        MitaVoFaqAdapter
    ) {
        // Collapsing rebuilds the shared list from the first four entries. Expanding passes the
        // full data.faqs to the adapter instead.
        if (expanded) {
            faqs.clear()
            for (i in 0..3) {
                faqs.add(data.faqs!![i])
            }
            adapter.setFaqs(faqs)
            viewMoreText.text = "View More"
            expanded = false
        } else {
            adapter.setFaqs(data.faqs)
            viewMoreText.text = "View Less"
            expanded = true
        }
    }
}

// The FAQ card (RecyclerPanelBinding2): heading, list and the view-more footer.
private val RecyclerPanelBinding2.faqTitle get() = headerText
private val RecyclerPanelBinding2.rvMitaVoFaqs get() = itemList
private val RecyclerPanelBinding2.viewMoreFaqs get() = footerLayout
private val RecyclerPanelBinding2.viewFaqsText get() = footerText
