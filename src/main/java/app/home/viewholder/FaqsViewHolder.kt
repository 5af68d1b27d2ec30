/*
 * Shows a titled FAQ list that starts with only the first four items and has an underlined link
 * that switches between all of them and the first four. bind reads the hire-driver entries, stores
 * the FAQs and index label, shows the short list and wires the link to onViewMoreClicked.
 * onViewMoreClicked flips expanded, sends an analytics event when opening, and calls showFaqs,
 * which builds a new adapter each time.
 */
package app.home.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.model.hiredriver.Faq
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.HireDriverVariantAnalyticsUtil
import home.adapter.FaqAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqsViewHolder(mBinding: ItemListBinding) : RecyclerView.ViewHolder(mBinding.rootLayout) {

    private var binding: ItemListBinding = mBinding
    private val context: Context = binding.rootLayout.context
    private var faqs = ArrayList<Faq>()
    /**
     * Starts collapsed; each tap on the subtitle flips it.
     */
    private var expanded = false

    /**
     * One-based position of the "faqs" entry in hireDrivers, sent with the open event; it stays
     * empty until bind finds that entry.
     */
    private var indexLabel: String = ""

    private fun onViewMoreClicked(view: View) {
        expanded = !expanded
        CoroutineScope(Dispatchers.Main).launch {
            if (expanded) {
                HireDriverVariantAnalyticsUtil.allFaqOpenedEvent(indexLabel)
                binding.subtitleText.text = AppUtils.addUnderLine(context.getString(R.string.view_less))
                showFaqs(faqs)
            } else {
                binding.subtitleText.text = AppUtils.addUnderLine(context.getString(R.string.view_more))
                // The collapsed view shows at most four, so ten FAQs show four and three FAQs show
                // all three.
                showFaqs(ArrayList(faqs.take(4)))
            }
        }
    }

    private fun showFaqs(faqs: ArrayList<Faq>) {
        CoroutineScope(Dispatchers.Main).launch {
            // An empty list hides the whole section instead of showing an empty adapter.
            if (faqs.isNotEmpty()) {
                binding.contentLayout.visibility = View.VISIBLE
                val adapter = FaqAdapter()
                adapter.differ.submitList(faqs)
                binding.itemList.adapter = adapter
            } else {
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    fun bind(data: DUHomeScreenDataResponse?) {
        data?.let {
            it.hireDrivers?.let { hireDrivers ->
                if (hireDrivers.isNotEmpty()) {
                    for ((index, v) in hireDrivers.withIndex()) {
                        if (v.screen == "faqs") {
                            binding.titleText.text = v.title ?: ""
                            // The "faqs" entry at index 2, for example, gives "3".
                            indexLabel = (index + 1).toString()
                        }

                        // Any entry with a faqs list, whatever its screen, replaces faqs and
                        // redraws the list; the last such entry wins.
                        v.faqs?.let { list ->
                            if (list.size < 4) {
                                binding.subtitleText.visibility = View.GONE
                            } else {
                                binding.subtitleText.visibility = View.VISIBLE
                                binding.subtitleText.text = AppUtils.addUnderLine(context.getString(R.string.view_more))
                            }
                            faqs = list
                            showFaqs(ArrayList(faqs.take(4)))
                        }
                    }
                }
            }
            binding.subtitleText.setOnClickListener(this::onViewMoreClicked)
        }
    }

}
