/*
 * Checks the chat adapter's ordering, view types and read receipts. addMessages puts a batch of
 * older messages above those already held, getItemViewType gives 1 for a received bubble and 0 for
 * a sent one, and replaceMessage swaps in the updated copy of the message with the same id after a
 * short delay on the main looper.
 */
package app.chat.ui

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.chat.model.ChatMessage
import app.chat.model.ChatMessage.MessageDirection.RECEIVED
import app.chat.model.ChatMessage.MessageDirection.SENT
import com.gartanex.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Chat with the driver: the conversation's bubbles and the read receipts of what the user sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatAdapterTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val parent = FrameLayout(context)
    private val adapter = ChatAdapter(2f)

    /**
     * Only id, text, direction and the read flag vary; the timestamp and the remaining fields are
     * the same for every message.
     */
    private fun message(id: String, text: String, direction: ChatMessage.MessageDirection, read: Boolean = false) =
        ChatMessage(text, 1_700_000_000L, direction, id, read, false, false, "")

    @Test
    fun historyGoesAboveTheNewMessageAndEachSideGetsItsBubble() {
        adapter.addMessage(message("m2", "Please come to gate 2", SENT))
        adapter.addMessages(arrayListOf(message("m1", "I have arrived", RECEIVED)))

        assertEquals(listOf("m1", "m2"), adapter.getMessages().map { it.id })
        // Position 0 holds the received "m1", hence type 1; position 1 holds the sent "m2", hence
        // type 0.
        assertEquals(listOf(1, 0), (0..1).map { adapter.getItemViewType(it) })
        val received = adapter.onCreateViewHolder(parent, 1).also { adapter.onBindViewHolder(it, 0) }
        // The received bubble's text lands in the view with this id.
        assertEquals("I have arrived", received.itemView.findViewById<TextView>(R.id.tv_powered_by).text.toString())
    }

    @Test
    fun aReadReceiptReplacesTheSentMessageShortlyAfter() {
        adapter.addMessage(message("m2", "Please come to gate 2", SENT))

        adapter.replaceMessage(message("m2", "Please come to gate 2", SENT, read = true))
        // The replacement is posted with a delay, so main-looper time is advanced by 300 ms before
        // checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // single() also proves the read copy replaced the message instead of being added beside
        // it.
        assertTrue(adapter.getMessages().single().isRead)
    }
}
