/*
 * Holds a summary row's four views under prediction-specific names: countView becomes the address,
 * subtitleView the name, titleView the emoji and iconView the logo. Callers fill them.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryBinding

class PredictionViewHolder(
    mView: SummaryBinding
) :
    RecyclerView.ViewHolder(mView.root) {
    val predictionsAddress: AppCompatTextView = mView.countView
    val predictionName: AppCompatTextView = mView.subtitleView
    val itemEmoji: AppCompatTextView = mView.titleView
    val what3wordsLogo: AppCompatImageView = mView.iconView
}
