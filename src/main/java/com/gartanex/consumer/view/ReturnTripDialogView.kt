/*
 * Builds the return-trip offer popup: it inflates its layout, bolds the headings and fills in the
 * title, message and discount texts. It then sends the close and book button clicks, each
 * throttled, to the ActionListener given at construction.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.graphics.Typeface
import android.widget.RelativeLayout
import app.binding.ProfileHeaderBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.util.addClickThrottling
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility

class ReturnTripDialogView(context: Context, private val title: String, private val message: String,
                           private val discountTitle: String, private val discountMessage: String,
                           private val actionListener: ActionListener) : RelativeLayout(context) {
	init {
		initializeViews()
	}

	private fun initializeViews() {
		// The binding stays local because nothing outside this method touches the views
		// afterwards.
		val binding = ProfileHeaderBinding.bind(inflate(context, R.layout.view_return_trip_dialog, this))

		binding.rightLabel?.setTypeface(binding.rightLabel?.typeface, Typeface.BOLD)
		binding.returnTripDiscountTitle?.setTypeface(binding.rightLabel?.typeface, Typeface.BOLD)
		binding.primaryText?.setTypeface(binding.primaryText?.typeface, Typeface.BOLD)

		// The title goes into rightLabel and the message into leftLabel.
		binding.rightLabel?.text = title
		binding.leftLabel?.text = message

		if (discountTitle != null && discountMessage != null) {
			binding.returnTripDiscountTitle?.text = discountTitle
			binding.returnTripDiscountContent?.text = discountMessage
		} else {
			binding.returnTripDiscountTitle.visibility()
			binding.returnTripDiscountContent.visibility()
		}
		// The view does not dismiss itself on either click; the listener handles what happens
		// next.
		binding.returnTripPopupCloseButton.clicks().addClickThrottling()
				.subscribe {
					actionListener.onNotNowClicked()
				}

		binding.returnTripButton.clicks().addClickThrottling()
				.subscribe {
					actionListener.onBookClicked()
				}
	}

	interface ActionListener {
		fun onNotNowClicked()

		fun onBookClicked()
	}
}
