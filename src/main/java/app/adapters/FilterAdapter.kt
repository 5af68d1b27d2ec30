/*
 * Shows a list of service filters as selectable chips, keeping each chip's selection on its
 * PastOrderServiceFilterPojo.isSelected flag. Clicks only flip these flags and call
 * notifyDataSetChanged. The following rebind restyles each chip, rebuilds selectedFilters and
 * reports it to the listener. assignFilterListener must run before the first bind, because binding
 * calls onClickListener without checking it.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4
import app.viewholder.FeedbackViewHolder6
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderServiceFilterPojo
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class FilterAdapter : RecyclerView.Adapter<FeedbackViewHolder6>() {

  lateinit var onClickListener :OnFilterChangeListener

  interface OnFilterChangeListener {
    fun onFiltersChanged(filterMap: HashMap<String, String>)
  }

  /**
   * Owns the selection state, and the list is replaced wholesale by setFilters.
   */
  private var filters : ArrayList<PastOrderServiceFilterPojo> = arrayListOf()

  /**
   * Maps serviceSlug to serviceName and is filled or emptied chip by chip during binding, so it
   * reflects only rows already bound.
   */
  private val selectedFilters : HashMap<String,String> = HashMap()

  @SuppressLint("CheckResult")
  override fun onBindViewHolder(holder: FeedbackViewHolder6, position: Int) {
    holder.feedbackText.text = filters[position].serviceName

    // throttleFirst ignores further clicks for 500 ms after one is accepted; position is the value
    // captured at bind time.
    holder.itemView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
      if (::onClickListener.isInitialized) {
        if (position == 0) {
          clearSelections()
          filters[position].isSelected = true
        } else {
          // Picking any other chip unselects the first one and drops its slug at once, so both can
          // never stay selected together.
          filters[0].isSelected = false
          selectedFilters.remove(filters[0].serviceSlug)
          filters[position].isSelected = !filters[position].isSelected
        }
        notifyDataSetChanged()
      }
    }
    // For example, binding a selected chip at position 2 adds its slug, while binding an
    // unselected one removes it; the listener hears the map after every bind.
    if (filters[position].isSelected) {
      holder.feedbackText.setBackgroundResource(R.drawable.drawable_rounded_red_bg)
      holder.feedbackText.setTextColor(Color.WHITE)

      selectedFilters[filters[position].serviceSlug] = filters[position].serviceName
      onClickListener.onFiltersChanged(selectedFilters)
    } else {
      holder.feedbackText.setBackgroundResource(R.drawable.drawable_rounded_white)
      holder.feedbackText.setTextColor(
        ContextCompat.getColor(holder.itemView.context, R.color.black)
      )

      selectedFilters.remove(filters[position].serviceSlug)
      onClickListener.onFiltersChanged(selectedFilters)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder6 {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.single_text, parent, false)
    return FeedbackViewHolder6(SingleTextBinding4.bind(view))
  }

  override fun getItemCount(): Int {
    return filters.size
  }


  /**
   * Empties the map and notifies the listener before the flags are reset.
   */
  fun clearSelections() {
    selectedFilters.clear()
    onClickListener.onFiltersChanged(selectedFilters)
    for (eachFilter in filters) {
      eachFilter.isSelected = false
    }
    notifyDataSetChanged()
  }

  fun assignFilterListener(onClickListener: OnFilterChangeListener) {
    this.onClickListener = onClickListener
  }

  private var selectedIndex = -1

  /**
   * Only entries whose serviceSlug appears in filterList are forced selected. Others keep whatever
   * isSelected they arrived with, and selectedFilters refills on rebind.
   */
  fun setFilters(newData : ArrayList<PastOrderServiceFilterPojo>, filterList : ArrayList<String>) {
    this.filters.clear()
    this.selectedFilters.clear()
    this.filters.addAll(newData)
    if (filterList.isNotEmpty()) {
      for ((index,eachfilter) in filters.withIndex()) {
        if (filterList.contains(eachfilter.serviceSlug)) {
          filters[index].isSelected = true
        }
      }
    }
    notifyDataSetChanged()
  }
}
