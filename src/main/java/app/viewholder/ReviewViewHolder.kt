/*
 * Binds one review row: the reviewer's initials on an avatar tinted with the caller's colour, plus
 * the name, comment and rating. The private extension properties at the end map these role names
 * onto the binding's own fields.
 */
package app.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextPanelBinding
import com.gartanex.consumer.model.mitaVoNew.Review

class ReviewViewHolder(private val binding: TextPanelBinding) : RecyclerView.ViewHolder(binding.root) {
    private val profileChar = binding.subtitle
    private val userImage = binding.container
    private val userName = binding.valueText
    private val userComment = binding.label
    private val userRating = binding.footer

    // First letters of the first two space-separated words
    private fun initialsOf(name: String): String {
        // "Ana Lopez Diaz" gives "AL" and "Ana" gives "A". An empty name gives "" because split
        // yields one empty part, and a double space gives only the first initial.
        return name.split(" ")
            .let { parts ->
                "${if (parts[0].isNotEmpty()) parts[0].substring(0, 1) else ""}${
                    if (parts.size > 1 && parts[1].isNotEmpty()) parts[1].substring(0, 1) else ""
                }"
            }
    }

    fun bind(data: Review, selectedColor: String) {
        profileChar.text = initialsOf(data.name)
        // selectedColor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise it
        // throws IllegalArgumentException.
        userImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor(selectedColor))
        userName.text = data.name
        userComment.text = data.text
        userRating.text = data.rating
    }
}

// The review row (TextPanelBinding): the initials on the avatar, the avatar, the reviewer's name,
// the comment and the rating.
private val TextPanelBinding.subtitle get() = DUBoxConstraintsLayout
private val TextPanelBinding.container get() = DUBoxRelativeLayout
private val TextPanelBinding.valueText get() = DUBoxView
private val TextPanelBinding.label get() = DUCallerCabDetailsRvAdapterViewHolderBinding
private val TextPanelBinding.footer get() = baseActivityBinding
