/*
 * Shows a chat conversation in a RecyclerView with two row kinds: sent messages go to
 * StatusViewHolder with timestamp, elevation, read and delivered state and a failure warning whose
 * icon opens a balloon tooltip, while all other messages go to ReceivedViewHolder with text and
 * timestamp. The adapter owns one list that addMessage appends to, addMessages prepends to and
 * clearMessages empties, each followed by a full redraw, while replaceMessage swaps a row by id
 * after a delay. getItemViewType picks the row kind from the message direction; onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it by checking the holder's class. The
 * tooltip field keeps the latest balloon so a new tap dismisses the previous one.
 */
package app.chat.ui

import chat.view.ReceivedViewHolder
import chat.view.StatusViewHolder
import app.chat.model.ChatMessage
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.gartanex.consumer.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class ChatAdapter(private val bubbleElevation: Float) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; a direction
     * that is neither SENT nor RECEIVED yields -1 and falls through to the received layout.
     */
    private val sentViewType = 0
    private val receivedViewType = 1
    /**
     * Rows in display order, index 0 at the top; getMessages returns this same list, so edits made
     * through it reach no notify call.
     */
    private val messages = ArrayList<ChatMessage>()

    private var tooltip: Balloon? = null

    fun addMessage(message: ChatMessage?) {
        Log.e("TAG", "Receive viewHolder " + message?.direction)
        // Appends at the bottom and redraws every row.
        messages.add(message!!)
        notifyDataSetChanged()
    }

    fun addMessages(chatMessages: ArrayList<ChatMessage>) {
        // Inserts the batch ahead of the existing rows in its own order, so adding [a, b] to [c]
        // gives [a, b, c].
        messages.addAll(0, chatMessages)
        notifyDataSetChanged()
    }

    fun replaceMessage(message: ChatMessage) {
        // Scans the whole list, so every row sharing the id schedules a replacement, not only the
        // first.
        for ((i, o) in messages.withIndex()) {
            Log.e("Adapter", "On message: " + message.id + " :: " + o.id)
            if (message.id == o.id) {
                val finalI = i
                // Each matching index schedules its own replacement 300 ms later on the handler's
                // looper; the row is located again by id at that time, so a message removed within
                // that delay is not replaced.
                Handler().postDelayed({ replaceAt(this, finalI, message) }, 300)
            }
        }
    }

    /**
     * Reuses the remembered index when that row still has the same id; otherwise searches by id,
     * so if two messages were prepended during the delay, index 3 now holds another id and the
     * search finds the message at 5. Only that one row is redrawn.
     */
    private fun replaceAt(adapter: ChatAdapter, finalI: Int, message: ChatMessage) {
        val index = if (finalI < adapter.messages.size && adapter.messages[finalI].id == message.id) finalI
                    else adapter.messages.indexOfFirst { it.id == message.id }
        if (index < 0) return
        adapter.messages[index] = message
        adapter.notifyItemChanged(index)
    }

    fun clearMessages() {
        messages.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        Log.e("TAG", "Receive viewHolder Item Count: " + messages.size)
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        Log.e("TAG", "1Receive viewHolder ${messages[position].direction}")
        // Row kind depends only on direction, so a replaced message whose direction changed
        // switches layout on its next bind.
        return if (messages[position].direction == ChatMessage.MessageDirection.SENT) {
            sentViewType

        } else if (messages[position].direction == ChatMessage.MessageDirection.RECEIVED) {
            receivedViewType
        } else
            -1
    }

    fun getMessages(): ArrayList<ChatMessage> {
        return messages
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type, so rows of type -1, built as
        // ReceivedViewHolder, take the received branch.
        if (mHolder is StatusViewHolder) {
            Log.e("TAG", "Sent viewHolder")
            val holder = mHolder
            holder.setMessage(messages[position].content)
            val time = formatTime(messages[position].createdAtEpoch)
            // formatTime returns null when formatting throws; setTimestamp is then skipped for
            // this bind.
            if (time != null)
                holder.setTimestamp(time)
            holder.setElevation(bubbleElevation)
            // Read state is passed first, delivered state second.
            holder.updateStatus(messages[position].isRead, messages[position].isDelivered)
            holder.showProfanityWarning(messages[position].isFailedToDeliver)
            holder.binding.iconImage.setOnClickListener {
                // The tooltip text is looked up in the list when the icon is tapped, at the
                // position captured during this bind.
                showErrorTooltip(
                    error = messages[position].infoText,
                    errorAlertImg = holder.binding.iconImage,
                    context = mHolder.itemView.context
                )
            }
        } else if (mHolder is ReceivedViewHolder) {
            Log.e("TAG", "2Receive viewHolder")
            val holder = mHolder
            holder.setMessage(messages[position].content)
            val time = formatTime(messages[position].createdAtEpoch)
            if (time != null)
                holder.setTimestamp(time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both the unknown type and the received type inflate the received layout, so every view
        // type gets a holder.
        val view: View
        val holder: RecyclerView.ViewHolder
        if (viewType == sentViewType) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.cv_messageadapter_sent_layout, parent, false)
            holder = StatusViewHolder(view)
        } else if (viewType == receivedViewType) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.cv_messageadapter_receive_layout, parent, false)
            holder = ReceivedViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.cv_messageadapter_receive_layout, parent, false)
            holder = ReceivedViewHolder(view)
        }
        return holder
    }

    // Timestamp is in seconds
    private fun formatTime(timestamp: Long): String? {
        var formatted: String? = null
        try {
            // 12-hour clock with an AM/PM marker; epoch 0 with a UTC default zone gives 12:00 AM.
            val sdf = SimpleDateFormat("hh:mm a")
            sdf.timeZone = TimeZone.getDefault()
            // Seconds are multiplied by 1000 because Date takes milliseconds.
            formatted = sdf.format(Date(timestamp * 1000))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return formatted
    }

    private fun showErrorTooltip(error: String, errorAlertImg: AppCompatImageView, context: Context) {
        // Closes a balloon still on screen so at most one is visible.
        if (tooltip?.isShowing == true) tooltip?.dismiss()
        try {
            tooltip = Balloon.Builder(context)
                    .setWidth(Int.MIN_VALUE).setHeight(Int.MIN_VALUE)
                    .setText(error)
                    .setTextColorResource(R.color.color_white).setTextSize(10f)
                    .setArrowColorResource(R.color.color_666666).setIconDrawableResource(R.drawable.m_item_shape1)
                    .setIconColorResource(2131101302).setArrowPositionRules(
                        ArrowPositionRules.ALIGN_ANCHOR
                    ).setArrowSize(10).setArrowPosition(0.5f)
                    .setPadding(12)
                    .setCornerRadius(8f).setBackgroundColorResource(R.color.color_666666)
                    .setBalloonAnimation(BalloonAnimation.CIRCULAR).build()
            // Shown above the icon, with the arrow centred on it by the 0.5 position and anchor
            // alignment.
            tooltip?.showAlignTop(errorAlertImg)

        } catch (e: Exception) {
            // A failure while building or showing is only printed; tooltip then keeps its previous
            // value.
            e.printStackTrace()
        }
    }
}
