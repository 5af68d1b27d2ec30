/*
 * Builds the sign-out confirmation popup. It shows the given message and reports the yes and no
 * buttons to the ActionListener. Each button keeps the first click and ignores more clicks for 500
 * ms.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.widget.RelativeLayout
import app.binding.RelativeTextBinding
import com.gartanex.consumer.R
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SignOutDialogView(context: Context?, private val message: String, private val actionListener: ActionListener) : RelativeLayout(context) {

	init {
		initializeViews()
	}

	private fun initializeViews() {
		RelativeTextBinding.bind(inflate(context, R.layout.view_sign_out_dialog, this)).apply {
			// The message is the only text this view sets.
			titleText.text = message
			// Throttled to one click per 500 ms. The callback is delivered on the scheduler from
			// AndroidSchedulers.mainThread().
			yesButton.clicks()
					.throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
					.subscribe {
						actionListener.onYesSelected()
					}
			// The no button uses the same throttling and main-thread delivery as the yes button.
			noButton.clicks()
					.throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
					.subscribe { actionListener.onNoSelected() }
		}
	}

	interface ActionListener {
		fun onYesSelected()

		fun onNoSelected()
	}
}
