/*
 * Exposes the views of one FAQ card (question, answer, help image and chat button) so an adapter
 * can fill them and wire up the button.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.binding.CardActionBinding3

/**
 * It passes binding.rootLayout rather than root as the item view, so that layout is what
 * RecyclerView recycles and measures.
 */
class FaqViewHolder3(val binding: CardActionBinding3) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    val question: AppCompatTextView = binding.question
    val answer: AppCompatTextView = binding.answer
    val helpImage: AppCompatImageView = binding.ivHelp
    val chatButton: AppCompatButton = binding.chatUs
}

// The FAQ card (CardActionBinding3): question, answer, help image and the chat button.
private val CardActionBinding3.question get() = titleText
private val CardActionBinding3.answer get() = subtitleText
private val CardActionBinding3.ivHelp get() = iconView
private val CardActionBinding3.chatUs get() = actionButton
