/*
 * Inflates a banner layout into this ConstraintLayout and sends taps on the banner, on its okay
 * label and on its close icon, plus a timer that showMessage starts, to one
 * ErrorActionListener.onAction callback. showMessage fills the title, shows the subtitle only when
 * it has text, and may replace the okay label. showError forwards to showMessage without a label.
 * hideActions and showActions toggle the two action views, and nothing here changes the banner's
 * own visibility.
 */
package com.gartanex.consumer.home.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartanex.consumer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * setUpListener must be called before any click or showMessage timer fires, since listener is
 * lateinit and reading it unset throws.
 */
class ErrorSnackBarMessageView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private lateinit var parentLayout: ConstraintLayout

    private lateinit var errorTitle: AppCompatTextView

    private lateinit var errorSubTitle: AppCompatTextView

    private lateinit var okayCta: AppCompatTextView

    private lateinit var closeBtn: AppCompatImageView

    private lateinit var listener: ErrorActionListener

    init {
        init()
    }

    private fun init() {
        // Attaching to this view makes the layout's views its children, so the findViewById
        // lookups below can find them, and they must run after this call.
        LayoutInflater.from(context).inflate(R.layout.error_snackbar_message_view, this, true)

        parentLayout = findViewById(R.id.parent_layout)
        errorTitle = findViewById(R.id.error_snack_title)
        errorSubTitle = findViewById(R.id.error_sub_title)
        okayCta = findViewById(R.id.okay_cta)
        closeBtn = findViewById(R.id.close_icon)

        // All three handlers call the same onAction, so the listener cannot tell which view was
        // tapped.
        parentLayout.setOnClickListener { onParentLayoutClick(it) }
        okayCta.setOnClickListener { onOkayClick(it) }
        closeBtn.setOnClickListener { onCloseClick(it) }

    }

    private fun onParentLayoutClick(view: View) {
        listener.onAction()
    }

    private fun onOkayClick(view: View) {
        listener.onAction()
    }

    private fun onCloseClick(view: View) {
        listener.onAction()
    }

    /**
     * GONE also frees the space the two views took in the layout.
     */
    fun hideActions() {
        okayCta.visibility = View.GONE
        closeBtn.visibility = View.GONE
    }

    fun showMessage(title: String, subTitle: String? = null, okayCta: String? = null) {
        errorTitle.text = title
        // Null or empty hides the subtitle, yet an empty string is still set as its text below.
        errorSubTitle.visibility = if(!subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
        subTitle?.let {
            errorSubTitle.text = subTitle
        }
        // The parameter shadows the okayCta field, hence this.okayCta; with null the previous
        // label stays.
        okayCta?.let {
            this.okayCta.text = okayCta
        }

        // Dismiss automatically after three seconds
        CoroutineScope(Dispatchers.Main).launch {
            // Each call launches its own coroutine in a new Main scope that nothing cancels, so
            // two calls 1 s apart give two onAction calls, at 3 s and 4 s.
            delay(3000)
            listener.onAction()
        }
    }

    /** The name the review screen uses for [showMessage]. */
    fun showError(title: String, subTitle: String? = null) = showMessage(title, subTitle)

    fun setUpListener(listener: ErrorActionListener) {
        this.listener = listener
    }

    fun showActions() {
        okayCta.visibility = View.VISIBLE
        closeBtn.visibility = View.VISIBLE
    }

    interface ErrorActionListener {
        fun onAction()
    }

}
