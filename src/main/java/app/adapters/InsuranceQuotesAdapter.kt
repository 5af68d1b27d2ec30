/*
 * Lists insurance quotes, binding each row through InsuranceQuoteViewHolder.bind with that quote,
 * the shared benefit details list and the enquiry number. Quotes build up through addQuotes and
 * are emptied only by clear, while benefit details are replaced wholesale by setPlanBenefits.
 * setEnquiryNo triggers no refresh, so rows already on screen keep the old number until they are
 * rebound.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerItemBinding
import app.viewholder.InsuranceQuoteViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceSmcQuotesData
import com.gartanex.consumer.model.smcInsurance.DUSmcInsurerBenefitsDetailsData

class InsuranceQuotesAdapter : RecyclerView.Adapter<InsuranceQuoteViewHolder>() {

    private val quotes: ArrayList<DUCarInsuranceSmcQuotesData> = arrayListOf()
    private val benefitsDetails: ArrayList<DUSmcInsurerBenefitsDetailsData> = arrayListOf()
    /**
     * Empty until setEnquiryNo is called.
     */
    private var enquiryNo: String = ""

    override fun onBindViewHolder(holder: InsuranceQuoteViewHolder, position: Int) {
        // Every row gets the full benefits list, not a per-quote slice.
        holder.bind(quotes[position], benefitsDetails, enquiryNo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceQuoteViewHolder {
        return InsuranceQuoteViewHolder(RecyclerItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item, parent, false)))
    }

    override fun getItemCount(): Int {
        return quotes.size
    }

    /**
     * Appends rather than replaces, so passing the same quotes twice shows them twice.
     */
    fun addQuotes(data: ArrayList<DUCarInsuranceSmcQuotesData>) {
        quotes.addAll(data)
        notifyDataSetChanged()
    }

    fun setEnquiryNo(enquiryNo: String) {
        this.enquiryNo = enquiryNo
    }

    fun setPlanBenefits(planBenefitsList: ArrayList<DUSmcInsurerBenefitsDetailsData>) {
        benefitsDetails.clear()
        benefitsDetails.addAll(planBenefitsList)
        notifyDataSetChanged()
    }

    /**
     * Removes only the quotes; benefit details and the enquiry number stay for the next batch.
     */
    fun clear() {
        quotes.clear()
        notifyDataSetChanged()
    }
}
