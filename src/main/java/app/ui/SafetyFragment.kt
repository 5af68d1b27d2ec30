/*
 * Page that shows the safety notice as HTML beside a checkbox and lets the checkbox gate the next
 * step: when hosted by DUFastRActivity, checking enables its next button and unchecking disables
 * it, while other hosts see no effect.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.binding.DialogOptionsBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUFastRActivity
import com.gartanex.consumer.util.misc.AppUtils

class SafetyFragment : Fragment() {
  private lateinit var binding: DialogOptionsBinding

  /**
   * Assigned only in bindSafetyViews, so reading this or safetyTitle before onViewCreated throws.
   */
  lateinit var safetyCheckBox: AppCompatCheckBox

  lateinit var safetyTitle: AppCompatTextView

  private fun onSafetyChecked(
      button: CompoundButton,
      checked: Boolean
  ) {
    // The id check limits the handler to the safety checkbox.
    if (button.id == safetyCheckBox.id) {
      if (activity is DUFastRActivity) {
        if (checked) {
          (activity as DUFastRActivity).enableNextButton()
        } else {
          (activity as DUFastRActivity).disableNextButton()
        }
      }
    }
  }

  private fun bindSafetyViews() {
    safetyCheckBox = binding.optionCheckBox
    safetyTitle = binding.actionText
    val safetyText = getString(R.string.du_fastr_safety_text)
    safetyTitle.text = AppUtils.formatHTML(safetyText)
    safetyCheckBox.setOnCheckedChangeListener(this::onSafetyChecked)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DialogOptionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    if (context != null) {
      // Fully qualified because a different AppUtils, from util.misc, is imported for formatHTML;
      // it runs before the views are bound.
      com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, context)
    }
    bindSafetyViews()
  }
}
