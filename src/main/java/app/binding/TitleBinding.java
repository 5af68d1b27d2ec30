/*
 * Binds an existing view to its single title text view, throwing with the missing view's resource
 * name when that child cannot be found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class TitleBinding {
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final AppCompatTextView titleText;

	private TitleBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText) {
		this.root = root;
		this.titleText = titleText;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static TitleBinding bind(@NonNull View rootView) {
		// The id being looked up is kept so the error can name the missing view.
		int id;
		missingId: {
			id = 2131364902;
			AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			// Constructed only after the title lookup succeeds, and rootView must be a
			// ConstraintLayout for the cast.
			return new TitleBinding((ConstraintLayout) rootView, titleText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
