/*
 * Binds an existing view to its RecyclerView and title text, looking up the list first and the
 * text second. It throws with the resource name of whichever lookup fails first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ListBinding3 {
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final RecyclerView rvBanners;

	@NonNull
	public final AppCompatTextView textBannerTitle;

	/**
	 * The parameter named emptyText is stored in textBannerTitle and recyclerView in rvBanners;
	 * callers see only the public field names.
	 */
	private ListBinding3(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
			@NonNull AppCompatTextView emptyText) {
		this.root = root;
		this.rvBanners = recyclerView;
		this.textBannerTitle = emptyText;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ListBinding3 bind(@NonNull View rootView) {
		// The id being looked up is kept so the error can name the missing view.
		int id;
		missingId: {
			id = 2131365361;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = 2131365976;
			AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (emptyText == null) {
				break missingId;
			}

			// Reached only after both lookups return non-null, and rootView itself must be a
			// ConstraintLayout.
			return new ListBinding3((ConstraintLayout) rootView, recyclerView, emptyText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
