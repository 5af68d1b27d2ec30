package app.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScrollListBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rest.newbooking.Option

/**
 * The options of one survey question in the survey bottom sheet. Each option is a check box; an
 * option that carries a textbox also shows a free-text field while it is checked. Every change is
 * reported to the listener so the sheet can enable its submit button.
 */
class SurveyQuestionAdapter(
    private val binding: ScrollListBinding,
    private val listener: SurveyProgressListener
) : RecyclerView.Adapter<SurveyQuestionAdapter.OptionViewHolder>() {

    interface SurveyProgressListener {
        fun surveyProgressListener()
    }

    /**
     * The free-text answer and whether it satisfies its textbox: valid when no checked option
     * requires text, or when the text is filled in.
     */
    class State(var answer: String = "", var isValid: Boolean = true)

    /**
     * One answer is shared by all options, so two checked textbox options would show and edit the
     * same text.
     */
    val state = State()

    /** The free-text field currently shown, so the sheet can hide the keyboard on submit. */
    var answerField: EditText? = null
        private set

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Option>() {
        override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean =
            oldItem.label == newItem.label && oldItem.value == newItem.value

        override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean = oldItem == newItem
    })

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById(R.id.survey_option_check)
        val answer: EditText = view.findViewById(R.id.survey_option_answer)
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_survey_option, parent, false)
        return OptionViewHolder(view)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = differ.currentList[position]
        // The old listener is detached before setting isChecked, or a recycled row would fire it
        // and change the previous option's isSelected.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = option.label ?: ""
        holder.check.isChecked = option.isSelected
        showAnswerField(holder, option)
        holder.check.setOnCheckedChangeListener { _, checked ->
            option.isSelected = checked
            showAnswerField(holder, option)
            // Unchecking an option that has a textbox discards its typed answer.
            if (!checked && option.textbox != null) {
                state.answer = ""
            }
            updateValidity()
            listener.surveyProgressListener()
        }
    }

    private fun showAnswerField(holder: OptionViewHolder, option: Option) {
        // The old watcher is removed first, or a recycled field would keep writing into state, and
        // the setText below would fire it.
        holder.watcher?.let { holder.answer.removeTextChangedListener(it) }
        holder.watcher = null
        val textbox = option.textbox
        if (textbox == null || !option.isSelected) {
            holder.answer.visibility = View.GONE
            // answerField is cleared only when it is this holder's field, so a field shown by
            // another row stays tracked.
            if (answerField === holder.answer) answerField = null
            return
        }
        holder.answer.visibility = View.VISIBLE
        holder.answer.hint = textbox.placeholder ?: ""
        // The text is set only when it differs, which avoids resetting the cursor on every rebind.
        // The watcher is detached at this point, so nothing fires.
        if (holder.answer.text.toString() != state.answer) holder.answer.setText(state.answer)
        answerField = holder.answer
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                state.answer = s?.toString() ?: ""
                updateValidity()
                listener.surveyProgressListener()
            }
        }
        holder.answer.addTextChangedListener(watcher)
        holder.watcher = watcher
    }

    private fun updateValidity() {
        // A checked required textbox with the answer "  " makes the state invalid. A textbox with
        // required unset never blocks.
        val needsText = differ.currentList.any { it.isSelected && it.textbox?.required == true }
        state.isValid = !needsText || state.answer.isNotBlank()
    }
}
