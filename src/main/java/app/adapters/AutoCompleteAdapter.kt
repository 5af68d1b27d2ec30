/*
 * Shows address predictions from one DUAutoCompleteCommonPojo in a RecyclerView and reports a
 * tapped row to a listener. The holder of the adapter calls updateAutoCompleteData to swap in new
 * data and redraw, and attachItemSelectedListener before the user can tap a row. getItemCount
 * returns 0 until data is set, so binding never reads uninitialised data. When the data's type is
 * "GOOGLE_KEY", each bound row splits its prediction's description at the first comma into a name
 * line and an address line.
 */
package app.adapters

import app.binding.TwoLineItemBinding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartanex.consumer.R
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo

import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import app.viewholder.AutoCompletePredictionViewHolder

class AutoCompleteAdapter : RecyclerView.Adapter<AutoCompletePredictionViewHolder>() {

    /**
     * Set only through setAutoCompleteData; getAutoCompleteData throws if it is called before any
     * data arrives.
     */
    private lateinit var autoCompleteData: DUAutoCompleteCommonPojo
    /**
     * Must be attached before any row is tapped, because the click subscriber reads it without an
     * isInitialized check.
     */
    private lateinit var itemSelectedListener: AutoCompleteItemClickListener

    interface AutoCompleteItemClickListener {
        fun onItemSelected(data: DUAutoCompleteCommonPojo, position: Int)
    }

    fun setAutoCompleteData(autoCompleteData: DUAutoCompleteCommonPojo) {
        this.autoCompleteData = autoCompleteData
    }

    fun setItemSelectedListener(itemSelectedListener: AutoCompleteItemClickListener) {
        this.itemSelectedListener = itemSelectedListener
    }

    fun getAutoCompleteData(): DUAutoCompleteCommonPojo {
        return autoCompleteData
    }

    fun getItemSelectedListener(): AutoCompleteItemClickListener {
        return itemSelectedListener
    }

    fun attachItemSelectedListener(onAutoCompleteItemSelected: AutoCompleteItemClickListener){
        setItemSelectedListener(onAutoCompleteItemSelected)
    }

    /**
     * Replaces the data reference and rebinds every visible row, since notifyDataSetChanged does
     * no diffing.
     */
    fun updateAutoCompleteData(autoCompleteData: DUAutoCompleteCommonPojo){
        setAutoCompleteData(autoCompleteData)
        notifyDataSetChanged()
    }
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(viewholder: AutoCompletePredictionViewHolder, position: Int) {
        // For any other type the text views are not written, so a recycled holder keeps the text
        // it last showed.
        if(autoCompleteData.type == "GOOGLE_KEY"){
            val addrs = (autoCompleteData.googleAutoComplete as List<AutoCompleteAddress>)[position].description
            if (addrs != null) {
                // Example: "Cafe X, 12 Main Road, City" becomes ["Cafe X", " 12 Main Road, City"];
                // limit 2 keeps the later commas inside the address part.
                val address = addrs.split(",".toRegex(), limit = 2).toTypedArray()
                if (address.isNotEmpty()) {
                    viewholder.getPredictionName().text = address[0]
                    if (address.size > 1) {
                        // The predicate trim drops leading and trailing characters at or below a
                        // space, which removes the space left after the comma.
                        viewholder.getPredictionsAddress().text = address[1].trim { it <= ' ' }
                    } else {
                        // With no comma, the address line is cleared so a recycled row does not
                        // show a stale address.
                        viewholder.getPredictionsAddress().text = ""
                    }
                }
            }
        }
        // Passes the first tap and drops further taps within 500 ms. Position is captured at bind
        // time, while autoCompleteData is read when the tap happens.
        RxView.clicks(viewholder.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                itemSelectedListener.onItemSelected(autoCompleteData, position)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): AutoCompletePredictionViewHolder {
        val view = TwoLineItemBinding.bind(LayoutInflater.from(parent.context)
            .inflate(R.layout.two_line_item, parent, false))
        return AutoCompletePredictionViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Counts googleAutoComplete entries whatever the data's type is.
        return if(::autoCompleteData.isInitialized) autoCompleteData.googleAutoComplete.size else 0
    }
}
