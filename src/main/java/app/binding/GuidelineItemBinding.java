/*
 * Binds a row laid out against a guideline, with start and end icons, a thumbnail and four text
 * views. inflate creates the layout and delegates to bind. bind fetches eight children in a set
 * order and constructs the binding only when every one exists; otherwise it throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class GuidelineItemBinding {
	@NonNull
	private final ConstraintLayout rootView;
	/**
	 * A Guideline is a layout helper that other views constrain against. It is looked up like any
	 * other child and must be present, or bind fails.
	 */
	@NonNull
	public final Guideline guideline;
	@NonNull
	public final ImageView iconEnd;
	@NonNull
	public final ImageView iconStart;
	@NonNull
	public final TextView primaryText;
	@NonNull
	public final TextView secondaryText;
	@NonNull
	public final ImageView thumbnail;
	@NonNull
	public final TextView caption;
	@NonNull
	public final TextView footer;

	/**
	 * The parameter order differs from the order the fields are declared in, and bind passes its
	 * arguments in this constructor's order.
	 */
	private GuidelineItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull ImageView iconStart, @NonNull ImageView iconEnd, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull ImageView thumbnail, @NonNull TextView caption, @NonNull TextView footer) {
		this.rootView = rootView;
		this.guideline = guideline;
		this.iconStart = iconStart;
		this.iconEnd = iconEnd;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.thumbnail = thumbnail;
		this.caption = caption;
		this.footer = footer;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static GuidelineItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so that the returned view is the layout root. When attachToParent is
		// true, the caller must supply a non-null parent.
		View root = inflater.inflate(2131559004, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static GuidelineItemBinding bind(@NonNull View rootView) {
		// The chain checks guideline first and footer last and stops at the first null. So a
		// layout missing both iconEnd and caption reports only iconEnd.
		int id = 2131363747;
		Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, 2131363747);
		if (guideline != null) {
			id = 2131364255;
			ImageView iconStart = (ImageView)ViewBindings.findChildViewById(rootView, 2131364255);
			if (iconStart != null) {
				id = 2131364256;
				ImageView iconEnd = (ImageView)ViewBindings.findChildViewById(rootView, 2131364256);
				if (iconEnd != null) {
					id = 2131364625;
					TextView primaryText = (TextView)ViewBindings.findChildViewById(rootView, 2131364625);
					if (primaryText != null) {
						id = 2131365149;
						TextView secondaryText = (TextView)ViewBindings.findChildViewById(rootView, 2131365149);
						if (secondaryText != null) {
							id = 2131365809;
							ImageView thumbnail = (ImageView)ViewBindings.findChildViewById(rootView, 2131365809);
							if (thumbnail != null) {
								id = 2131365847;
								TextView caption = (TextView)ViewBindings.findChildViewById(rootView, 2131365847);
								if (caption != null) {
									id = 2131366164;
									TextView footer = (TextView)ViewBindings.findChildViewById(rootView, 2131366164);
									if (footer != null) {
										return new GuidelineItemBinding((ConstraintLayout)rootView, guideline, iconStart, iconEnd, primaryText, secondaryText, thumbnail, caption, footer);
									}
								}
							}
						}
					}
				}
			}
		}

		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
