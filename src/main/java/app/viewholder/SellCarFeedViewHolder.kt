/*
 * Binds one sell-car feed row: it sets a title and, for each of three flags, shows either a filled
 * or an empty icon in the left, middle or right slot. The constructor caches the views from the
 * binding once, and bindStats then toggles them for each item.
 */
package app.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconGridBinding
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemNewPojo

class SellCarFeedViewHolder(mView: IconGridBinding) : RecyclerView.ViewHolder(mView.root) {
    private val leftFilledStats: AppCompatImageView
    private val leftEmptyStats: AppCompatImageView
    private val middleFilledStats: AppCompatImageView
    private val middleEmptyStats: AppCompatImageView
    private val rightFilledStats: AppCompatImageView
    private val rightEmptyStats: AppCompatImageView
    private val stepsTitle: AppCompatTextView

    /**
     * In each pair exactly one icon is VISIBLE and the other INVISIBLE, so the slot keeps its
     * layout space either way; for example, carDetails=true and instantQuotes=false shows the left
     * filled icon and the middle empty icon.
     */
    fun bindStats(data: DUSellCarFeedItemNewPojo) {
        stepsTitle.text = data.title
        if (data.carDetails) {
            leftFilledStats.visibility = View.VISIBLE
            leftEmptyStats.visibility = View.INVISIBLE
        } else {
            leftFilledStats.visibility = View.INVISIBLE
            leftEmptyStats.visibility = View.VISIBLE
        }
        if (data.instantQuotes) {
            middleFilledStats.visibility = View.VISIBLE
            middleEmptyStats.visibility = View.INVISIBLE
        } else {
            middleFilledStats.visibility = View.INVISIBLE
            middleEmptyStats.visibility = View.VISIBLE
        }
        if (data.bookInspection) {
            rightFilledStats.visibility = View.VISIBLE
            rightEmptyStats.visibility = View.INVISIBLE
        } else {
            rightFilledStats.visibility = View.INVISIBLE
            rightEmptyStats.visibility = View.VISIBLE
        }
    }

    /**
     * Runs once per holder, so every later bindStats call reuses these references instead of
     * reading them from the binding again.
     */
    init {
        leftFilledStats = mView.leftFilledStats
        leftEmptyStats = mView.leftEmptyStats
        middleFilledStats = mView.middleFilledStats
        middleEmptyStats = mView.middleEmptyStats
        rightFilledStats = mView.rightFilledStats
        rightEmptyStats = mView.rightEmptyStats
        stepsTitle = mView.stepsTitle
    }
}
