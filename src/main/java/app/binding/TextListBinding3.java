/*
 * Binds a layout with a ConstraintLayout root to a text view and a RecyclerView, looked up by ID
 * in that order; bind throws and names whichever of the two is missing first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class TextListBinding3 {

	@NonNull
	public final AppCompatTextView emptyText;

	@NonNull
	public final RecyclerView list;

	@NonNull
	private final ConstraintLayout root;


	private TextListBinding3(
			@NonNull ConstraintLayout root,
			@NonNull AppCompatTextView emptyText,
			@NonNull RecyclerView list) {

		this.root = root;
		this.emptyText = emptyText;
		this.list = list;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	@NonNull
	public static TextListBinding3 bind(@NonNull View rootView) {

		// If both are absent, only the text view's ID is reported, since the chain stops at the
		// first null lookup.
		int i = 2131364359;
		AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364359);

		if (emptyText != null) {
			i = 2131365419;
			RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365419);

			if (list != null) {

				// The cast of rootView runs only after both children are found.
				return new TextListBinding3((ConstraintLayout) rootView, emptyText, list);
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}
}
