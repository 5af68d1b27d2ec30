/*
 * Lists car variants as selectable text chips that can be narrowed by name. setVariants fills both
 * allVariants, the full set, and filteredVariants, the set shown on screen. getFilter rebuilds the
 * shown set from the full one. A tap reports the variant to the OnVariantClickListener, remembers
 * its position and redraws, so only that row is highlighted.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.SellCarVariantViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.sellCar.DUVariantDataResponsePojo
import java.util.concurrent.TimeUnit

class VariantAdapter(
        private val context: Context,
        private val onClickVariantListener: OnVariantClickListener
) : RecyclerView.Adapter<SellCarVariantViewHolder>(), Filterable {

    /**
     * -1 means nothing is selected. The value is an index into filteredVariants, not a variant id,
     * and only a tap changes it.
     */
    private var selectedPosition = -1
    val filteredVariants = ArrayList<DUVariantDataResponsePojo>()
    val allVariants = ArrayList<DUVariantDataResponsePojo>()

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: SellCarVariantViewHolder, position: Int) {
                holder.feedbackText.text = filteredVariants[position].name
                RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {

                            // Each mid value is turned into a string with a template, whatever its
                            // declared type, to match the listener's all-String signature.
                            onClickVariantListener.onVariantSelected(filteredVariants[position].name , 
                                    filteredVariants[position].id ,
                                    "${filteredVariants[position].midMake}" ,
                                    "${filteredVariants[position].midModel}" , 
                                    "${filteredVariants[position].midVariant}")
                            // notifyDataSetChanged rebinds every row, so the previously selected
                            // row falls back to its initial look. The next two lines style the
                            // tapped cell straight away.
                            selectedPosition = position
                            notifyDataSetChanged()
                            holder.feedbackText.setBackgroundResource(R.drawable.drawable_rect_slate_dove_curved_bg)
                            holder.feedbackText.setTextColor(Color.WHITE)
                        }

        // Both branches set the background and text colour because holders are recycled. Without
        // the else branch, a reused cell could keep the selected look.
        if (selectedPosition == position) {
            /// Selected status

            holder.feedbackText.setBackgroundResource(R.drawable.drawable_rect_slate_dove_curved_bg)
            holder.feedbackText.setTextColor(Color.WHITE)
        } else {
            /// Initial status

            holder.feedbackText.setBackgroundResource(R.drawable.drawable_rect_white_curved_bg)
            holder.feedbackText.setTextColor(ContextCompat.getColor(context, R.color.doveGray))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellCarVariantViewHolder {
        return SellCarVariantViewHolder(SingleTextBinding4.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.single_text, parent, false)))
    }

    /**
     * Filtering runs off the main thread into a separate list. publishResults copies it into
     * filteredVariants on the main thread and triggers a redraw.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(characterSequence: CharSequence?): FilterResults {
                val charString = characterSequence.toString()
                val filteredList = ArrayList<DUVariantDataResponsePojo>()
                // isBlank already covers the empty case, so whitespace-only text such as "  " also
                // shows every variant.
                if (charString.isEmpty() || charString.isBlank()) {
                    filteredList.addAll(allVariants)
                } else {
                    for (row in allVariants) {
                        // The match is a case-insensitive substring test on the name, so "vx"
                        // matches "1.2 VXi".
                        if (row.name.contains(characterSequence.toString(), true)) {
                            filteredList.add(row)
                        }
                    }
                }
                val filterResults = FilterResults()
                // The values hold a separate list, not the one the adapter shows.
                filterResults.values = filteredList
                filterResults.count = filteredList.size
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults) {
                // If the values are not an ArrayList, publishing stops here and the shown list
                // stays as it was.
                val results = filterResult.values as? ArrayList<DUVariantDataResponsePojo> ?: return
                filteredVariants.clear()
                filteredVariants.addAll(results)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredVariants.size
    }

    /**
     * Both lists get the new data. A filter query already in effect is not reapplied, so every new
     * variant is shown until the next filter call.
     */
    fun setVariants(newData: ArrayList<DUVariantDataResponsePojo>) {
        allVariants.clear()
        allVariants.addAll(newData)
        filteredVariants.clear()
        filteredVariants.addAll(newData)
        notifyDataSetChanged()
    }

    interface OnVariantClickListener {

        /**
         * Called on each accepted tap with the variant's name, id and the three mid values as
         * strings.
         */
        fun onVariantSelected(variantName : String, variantId : String , 
                              midMakeId : String, midModelId : String , midVariantId : String)
    }
}
