package app.adapters

import androidx.appcompat.widget.AppCompatImageView

/**
 * Binder abstraction that exposes a generic interface supporting an ImageView. Host supplies the
 * image view and a text of type String.
 */
interface ImageTextBinder {
    fun bindImage(view: AppCompatImageView, text: String)
}
