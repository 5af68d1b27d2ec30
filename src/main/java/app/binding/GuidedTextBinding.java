/*
 * Binds a layout with a ConstraintLayout root to an icon, two guidelines and two text views;
 * inflate creates the tree and passes its root to bind, which requires each child by ID and throws
 * with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class GuidedTextBinding {

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final Guideline endGuide;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final Guideline startGuide;


	private GuidedTextBinding(
			@NonNull ConstraintLayout root,
			@NonNull AppCompatImageView icon,
			@NonNull Guideline startGuide,
			@NonNull Guideline endGuide,
			@NonNull AppCompatTextView titleText,
			@NonNull AppCompatTextView subtitleText) {

		this.root = root;
		this.icon = icon;
		this.startGuide = startGuide;
		this.endGuide = endGuide;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	@NonNull
	public static GuidedTextBinding bind(@NonNull View rootView) {

		// Lookups run icon, startGuide, endGuide, titleText, subtitleText, and i follows along so
		// the exception names the one that failed.
		int i = 2131362120;
		AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362120);

		if (icon != null) {

			i = 2131364194;
			// Guidelines are required like any other child: a layout lacking either one makes bind
			// throw.
			Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, 2131364194);

			if (startGuide != null) {
				i = 2131365310;

				Guideline endGuide = (Guideline) ViewBindings.findChildViewById(rootView, 2131365310);

				if (endGuide != null) {
					i = 2131365857;
					AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365857);

					if (titleText != null) {
						i = 2131366168;
						AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366168);

						if (subtitleText != null) {

							// The cast assumes a ConstraintLayout root; any other root type throws
							// ClassCastException here.
							return new GuidedTextBinding((ConstraintLayout) rootView, icon, startGuide, endGuide,
									titleText, subtitleText);
						}
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}

	/**
	 * parent may be null only when attachToParent is false; inflating with attachToRoot false
	 * makes LayoutInflater return the layout root itself, which bind needs.
	 */
	@NonNull
	public static GuidedTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

		View root = inflater.inflate(2131558781, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
