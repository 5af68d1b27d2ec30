/*
 * Shows categories as a RecyclerView of text chips, with one chip highlighted as selected.
 * setCategories replaces the backing list and redraws it. Each bind sets the chip's text and its
 * dark or light style from selectedPosition, and subscribes to throttled clicks. A click moves the
 * selection, refreshes every row and passes the category's value to the listener.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4
import app.viewholder.FeedbackTextViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceCategory
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

class CategoryAdapter(private val onClickCategorySelection: CategoryClickListener):
  RecyclerView.Adapter<FeedbackTextViewHolder>(){

  interface CategoryClickListener{
    fun onCategoryClick(value:String)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackTextViewHolder{
    return FeedbackTextViewHolder(
      SingleTextBinding4.bind(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_feedback_string, parent, false)
      )
    )
  }

  @SuppressLint("CheckResult")
  override fun onBindViewHolder(holder: FeedbackTextViewHolder, position: Int){
    holder.feedbackView.text = categories[position].name
    // throttleFirst keeps the first click and drops any further clicks in the next 500 ms, so a
    // quick double tap reports the category only once.
    RxView.clicks(holder.itemView)
      .throttleFirst(500, TimeUnit.MILLISECONDS)
      .subscribe {
        selectedPosition = position
        // Rebinding every row returns the previously selected chip to the light style. The next
        // two lines restyle the tapped chip at once, without waiting for its rebind.
        notifyDataSetChanged()
        holder.feedbackView.setBackgroundResource(R.drawable.background_animation_dark_text)
        holder.feedbackView.setTextColor(Color.WHITE)
        onClickCategorySelection.onCategoryClick(categories[position].value)
      }
    // Both branches set the background and text colour because view holders are recycled;
    // otherwise a reused view would keep the dark style of an earlier row.
    if(selectedPosition == position){
      holder.feedbackView.setBackgroundResource(R.drawable.background_animation_dark_text)
      holder.feedbackView.setTextColor(Color.WHITE)
    }
    else{
      holder.feedbackView.setBackgroundResource(R.drawable.background_animation_light_text)
      holder.feedbackView.setTextColor(
        ContextCompat.getColor(
          holder.itemView.context,
          R.color.color_222438
        )
      )
    }
  }
  override fun getItemCount(): Int{
    return categories.size
  }
  fun setCategories(newData: ArrayList<DUCarServiceCategory>){
    categories.clear()
    categories.addAll(newData)
    notifyDataSetChanged()
  }
  private var categories: ArrayList<DUCarServiceCategory> = ArrayList()
  private var selectedValue: String = ""
  /**
   * Starts at 0, so the first category is highlighted before any tap. setCategories does not reset
   * it.
   */
  private var selectedPosition: Int = 0
  fun setSelectedValue(catValue: String){
    selectedValue = catValue
  }
}
