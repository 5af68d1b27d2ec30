/*
 * Keeps a place prediction row's two text views, title for the name and subtitle for the address,
 * and returns them through getters. The fields are filled from the binding at construction even
 * though declared after the getters.
 */
package app.viewholder

import app.binding.TwoLineItemBinding
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class AutoCompletePredictionViewHolder constructor(mView: TwoLineItemBinding) :
    RecyclerView.ViewHolder(mView.root) {
    fun getPredictionName(): AppCompatTextView {
        return predictionName
    }

    fun getPredictionsAddress(): AppCompatTextView {
        return predictionsAddress
    }

    private var predictionName: AppCompatTextView = mView.titleText
    private var predictionsAddress: AppCompatTextView = mView.subtitleText

}
