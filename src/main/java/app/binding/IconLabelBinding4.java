/*
 * Binds a small layout of one icon and one label under a ConstraintLayout root; bind requires both
 * children and throws naming the missing one, and inflate builds the layout and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding4 {

	@NonNull
	public final ConstraintLayout content;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final AppCompatTextView label;

	@NonNull
	private final ConstraintLayout root;

	private IconLabelBinding4(
			@NonNull ConstraintLayout root,
			@NonNull ConstraintLayout constraintLayout,
			@NonNull AppCompatImageView icon,
			@NonNull AppCompatTextView label) {

		this.root = root;
		this.content = constraintLayout;
		this.icon = icon;
		this.label = label;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	@NonNull
	public static IconLabelBinding4 bind(@NonNull View rootView) {

		// The root view itself doubles as the content container
		ConstraintLayout content = (ConstraintLayout) rootView;
		// The root cast just above runs before any lookup, so a root of the wrong type throws
		// ClassCastException even when both children are present.
		int i = 2131364143;
		AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364143);

		if (icon != null) {
			i = 2131366449;
			AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366449);

			if (label != null) {

				return new IconLabelBinding4(content, content, icon, label);
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}

	@NonNull
	public static IconLabelBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

		// Attaching is done by hand after inflating so the returned view is the layout root; with
		// attachToParent true, parent must not be null.
		View root = inflater.inflate(2131558949, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
