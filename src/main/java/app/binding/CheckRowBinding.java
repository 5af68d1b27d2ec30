/*
 * Binds a check-row layout with a ConstraintLayout root to typed fields for a check box, three
 * text views and a plain View; bind finds each child by ID in order and throws with the resource
 * name of the first missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class CheckRowBinding {

	@NonNull
	public final AppCompatCheckBox idvCheckBox;

	@NonNull
	public final View view;

	@NonNull
	public final AppCompatTextView idvType;

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final AppCompatTextView idvDesc;

	@NonNull
	public final AppCompatTextView popularView;


	/**
	 * Parameter names differ from field names: titleText goes to idvDesc, detailText to idvType
	 * and valueText to popularView, so the assignments here, not the names, decide which view each
	 * field holds.
	 */
	private CheckRowBinding(
			@NonNull ConstraintLayout root,
			@NonNull AppCompatCheckBox checkBox,
			@NonNull AppCompatTextView titleText,
			@NonNull AppCompatTextView detailText,
			@NonNull AppCompatTextView valueText,
			@NonNull View divider) {

		this.root = root;
		this.idvCheckBox = checkBox;
		this.idvDesc = titleText;
		this.idvType = detailText;
		this.popularView = valueText;
		this.view = divider;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	@NonNull
	public static CheckRowBinding bind(@NonNull View rootView) {

		// i is reassigned before every lookup, so at the throw it holds the ID of the view that
		// came back null, such as the divider's ID if only that one is absent.
		int i = 2131363929;
		AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, 2131363929);

		if (checkBox != null) {
			i = 2131363930;
			AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363930);

			if (titleText != null) {
				i = 2131363933;
				AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363933);

				if (detailText != null) {
					i = 2131364927;
					AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364927);

					if (valueText != null) {
						i = 2131366561;
						View divider = ViewBindings.findChildViewById(rootView, 2131366561);

						if (divider != null) {

							return new CheckRowBinding((ConstraintLayout) rootView, checkBox, titleText, detailText, valueText, divider);
						}
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}
}
