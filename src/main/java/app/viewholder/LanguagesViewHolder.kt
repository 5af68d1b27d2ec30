/*
 * Holds an info row's languages label, its icon and the lives label, and hands them to the adapter
 * through getters; it sets no content itself.
 */
package app.viewholder

import app.binding.InfoRowBinding
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class LanguagesViewHolder constructor(view: InfoRowBinding) : RecyclerView.ViewHolder(view.root) {

    fun getLanguagesLabel(): AppCompatTextView {
        return languagesLabel
    }

    fun getLivesLabel(): AppCompatTextView {
        return livesLabel
    }

    /**
     * These fields are initialised during construction, before any getter can be called, so
     * declaring them below the getters is harmless.
     */
    private var languagesLabel: AppCompatTextView = view.languagesLbl
    private var languagesIcon: AppCompatImageView = view.languagesIcon
    fun getLanguagesIcon(): AppCompatImageView {
        return languagesIcon
    }

    private var livesLabel: AppCompatTextView = view.livesLbl

}
