/*
 * Binds a layout made of a container, a frame, an image, a list, a title, a subtitle and a
 * divider. The one-argument inflate forwards to the three-argument form with no parent; that form
 * inflates the layout and passes its root to bind. bind finds the seven children in turn and
 * throws, naming the first one absent, so a returned binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FrameListBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final FrameLayout frame;
	@NonNull
	public final AppCompatImageView image;
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * Held as a plain View, so a view of any type with that id is accepted.
	 */
	@NonNull
	public final View divider;
	@NonNull
	public final AppCompatTextView subtitleView;
	@NonNull
	public final AppCompatTextView titleView;

	private FrameListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull FrameLayout frame, @NonNull AppCompatImageView image, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull View divider) {
		this.rootView = rootView;
		this.container = container;
		this.frame = frame;
		this.image = image;
		this.recyclerView = recyclerView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.divider = divider;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	/**
	 * With a null parent the inflater has no container to build layout params from, so the root's
	 * own layout attributes are not applied. The caller that adds the view later supplies the
	 * params.
	 */
	@NonNull
	public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static FrameListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false even when attachToParent is true, because inflate would
		// otherwise return parent while bind needs the inflated root.
		View root = inflater.inflate(2131559212, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static FrameListBinding bind(@NonNull View rootView) {
		// Seven lookups are chained in order, and each one sets id first so the thrown message
		// names the view that failed.
		int id = 2131362586;
		ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362586);
		if (container != null) {
			id = 2131363466;
			FrameLayout frame = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131363466);
			if (frame != null) {
				id = 2131364109;
				AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131364109);
				if (image != null) {
					id = 2131365398;
					RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131365398);
					if (recyclerView != null) {
						id = 2131366362;
						AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131366362);
						if (titleView != null) {
							id = 2131366452;
							AppCompatTextView subtitleView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131366452);
							if (subtitleView != null) {
								id = 2131366562;
								View divider = ViewBindings.findChildViewById(rootView, 2131366562);
								if (divider != null) {
									// The root is cast without a check, so the layout's top view
									// must be a ConstraintLayout.
									return new FrameListBinding((ConstraintLayout)rootView, container, frame, image, recyclerView, titleView, subtitleView, divider);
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
