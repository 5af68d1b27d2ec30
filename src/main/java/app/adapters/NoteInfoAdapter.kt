/*
 * Shows a list of notes, each as one text row in which words that contain the note's
 * underlinedText are drawn bold and underlined. The list is submitted through ListAdapter, and
 * NoteDiffCallback decides which rows changed. onCreateViewHolder inflates SimpleItemBinding into
 * a NoteViewHolder, and onBindViewHolder passes that row's NoteInfo to bind. bind builds the HTML
 * and then attaches a click handler that opens an FAQ page when the note has a faqTag.
 */
package app.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleItemBinding
import com.gartanex.consumer.model.rest.wallet.NoteInfo
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.misc.AppUtils

class NoteInfoAdapter : ListAdapter<NoteInfo, RecyclerView.ViewHolder>(NoteDiffCallback()) {
    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail, because onCreateViewHolder only ever returns a NoteViewHolder.
        val noteHolder = holder as NoteViewHolder
        val pointObject = currentList[position]
        noteHolder.bind(pointObject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = SimpleItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return this.NoteViewHolder(itemBinding)
    }

    /**
     * Two rows are treated as the same note when their point text is equal. Their display is
     * refreshed when the notes are not equal by ==.
     */
    class NoteDiffCallback : DiffUtil.ItemCallback<NoteInfo>() {
        override fun areContentsTheSame(oldItem: NoteInfo, newItem: NoteInfo): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: NoteInfo, newItem: NoteInfo): Boolean {
            return oldItem.point == newItem.point
        }

    }
    inner class NoteViewHolder(private var mBinding: SimpleItemBinding) : RecyclerView.ViewHolder(mBinding.root)  {
        fun bind(point: NoteInfo?) {
            if (point != null){
                // With no underlinedText, the point text is rendered as HTML unchanged. A null
                // point renders as empty.
                if (point.underlinedText.isNullOrEmpty()){
                    mBinding.tvNote.text = Html.fromHtml(point.point ?: "")
                }else{
                    // The text is split on single spaces, and each word is checked with a
                    // case-insensitive contains. For example, with point "Read our refund policy"
                    // and underlinedText "refund", key becomes " Read our <b><u>refund</u></b>
                    // policy".
                    val wordsInText = point.point?.split(" ")
                    var key = ""
                    wordsInText?.forEach {
                        if (it.contains(point.underlinedText ?: "", true)){
                            key = "$key <b><u>$it</u></b>"
                        }else {
                            key = "$key $it"
                        }
                    }
                    mBinding.tvNote.text = Html.fromHtml(key)
                }
                // The raw point text, underlinedText and a colour string go to
                // AppUtils.makeTextClickable. Its callback only acts when faqTag is non-empty, and
                // then passes faqTag and underlinedText to CustomerSupportUtil.
                AppUtils.makeTextClickable(mBinding.tvNote, point.point ?: "", point.underlinedText ?: "", "#000000") {
                    if (!point.faqTag.isNullOrEmpty()){
                        CustomerSupportUtil.showFreshchatFaqPage(mBinding.root.context,
                            point.faqTag ?: "",
                            point.underlinedText ?: ""
                        )
                    }

            }}
        }

    }
}

// The note row (SimpleItemBinding) shows its text in textView.
private val SimpleItemBinding.tvNote get() = textView
