/*
 * Keeps a row's rating bar and its comment label, read once from the binding, and returns them
 * through getters; nothing is set on the views here.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RatingBinding

class RatingViewHolder(view: RatingBinding) : RecyclerView.ViewHolder(view.root) {

    private var binding: RatingBinding = view
    private var ratingBar: AppCompatRatingBar = view.ratingBar
    private var ratingLabel: AppCompatTextView = binding.commentText

    fun getRatingBar(): AppCompatRatingBar {
        return ratingBar
    }

    fun getRatingLabel(): AppCompatTextView {
        return ratingLabel
    }
}
