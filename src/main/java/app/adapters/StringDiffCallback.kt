package app.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of plain text: two rows are the same item, and have the same contents, when their text is
 * equal.
 */
class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Equal strings cannot be told apart, so moves between duplicate rows are not detected.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
