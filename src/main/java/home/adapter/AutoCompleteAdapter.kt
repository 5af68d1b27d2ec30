/*
 * Shows place suggestions from a Google-type autocomplete result as RecyclerView rows and reports
 * taps to a listener. Each suggestion's description is split at its first comma into a title line
 * and an address line. Data comes in only through updateAutoCompleteData, which replaces the whole
 * result object and redraws every row. getItemCount returns zero until that call has happened. The
 * listener is lateinit, so it must be set before any row is tapped.
 */
package home.adapter

import app.binding.ItemTextBinding
import app.home.viewholder.SuggestionViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo
import com.jakewharton.rxbinding2.view.RxView
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit

class AutoCompleteAdapter :
    RecyclerView.Adapter<SuggestionViewHolder>() {
    lateinit var autoCompleteData: DUAutoCompleteCommonPojo
    lateinit var itemSelectedListener: AutoCompleteItemClickListener

    interface AutoCompleteItemClickListener {
        fun onItemSelected(data: DUAutoCompleteCommonPojo, position: Int)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(viewholder: SuggestionViewHolder, position: Int) {
        // Rows are filled only for this type; for any other type the row's text views are left as
        // they are.
        if (autoCompleteData.type == "GOOGLE_KEY") {
            val address = autoCompleteData.googleAutoComplete.get(position)
            val description = address.description
            description?.let {
                // A limit of 2 splits only at the first comma, so a description "A, B, C" gives
                // the title "A" and the address " B, C".
                val formattedAddress = (description.split(",".toRegex(), limit = 2).toTypedArray())
                if (formattedAddress.isNotEmpty()) {
                    viewholder.title.text = formattedAddress.get(0)
                    if (formattedAddress.size > 1) {
                        // Trimming with it <= ' ' removes the leading space left after the comma,
                        // and any control characters.
                        formattedAddress[1].trim { it <= ' ' }.let { viewholder.address.text = it }
                    } else {
                        viewholder.address.text = ""
                    }
                }
            }
        }
        // Ignore repeated taps within a second
        RxView.clicks(viewholder.itemView)
            .throttleFirst(
                1000L,
                TimeUnit.MILLISECONDS
            )
            .subscribe { itemSelectedListener.onItemSelected(autoCompleteData, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): SuggestionViewHolder {
        val binding = ItemTextBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_text, parent, false)
        )
        return SuggestionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // This check keeps a count request made before the first data update from throwing.
        return if (::autoCompleteData.isInitialized)
            autoCompleteData.googleAutoComplete.size
        else 0
    }

    fun setOnItemSelectedListener(data: AutoCompleteItemClickListener) {
        itemSelectedListener = data
    }

    fun updateAutoCompleteData(autoCompleteData: DUAutoCompleteCommonPojo) {
        this.autoCompleteData = autoCompleteData
        notifyDataSetChanged()
    }
}
