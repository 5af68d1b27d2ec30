/*
 * Binds an inflated layout that holds one image child; bind throws a NullPointerException naming
 * that id when the image is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ImageOnlyBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final AppCompatImageView image;

	private ImageOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
		this.rootView = rootView;
		this.image = image;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ImageOnlyBinding bind(@NonNull View rootView) {
		// With a single child, id never changes and is kept only to build the error message.
		int id = 2131363975;
		AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363975);
		if (image == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The unchecked cast requires the root to be a ConstraintLayout.
		return new ImageOnlyBinding((ConstraintLayout) rootView, image);
	}
}
