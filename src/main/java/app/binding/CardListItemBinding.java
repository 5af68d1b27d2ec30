/*
 * Holds typed references to the nine child views of a card list item: a nested layout, an image, a
 * card, a RecyclerView, four text views and a divider. Callers either inflate the item layout,
 * optionally adding it to a parent, or bind an existing view. Both paths end in bind, which
 * resolves every child by id in declaration order and throws naming the first one not found.
 * getRoot hands back the outer layout for adapters or containers that need the top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class CardListItemBinding {
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout layout;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView detailText;

	@NonNull
	public final AppCompatTextView footerText;

	@NonNull
	public final View divider;

	private CardListItemBinding(
		@NonNull ConstraintLayout root,
		@NonNull ConstraintLayout layout,
		@NonNull AppCompatImageView image,
		@NonNull MaterialCardView card,
		@NonNull RecyclerView recyclerView,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText,
		@NonNull AppCompatTextView detailText,
		@NonNull AppCompatTextView footerText,
		@NonNull View divider
	) {
		this.root = root;
		this.layout = layout;
		this.image = image;
		this.card = card;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.footerText = footerText;
		this.divider = divider;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the inflated root's layout parameters are not resolved against any
		// container and nothing is attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CardListItemBinding inflate(
		@NonNull LayoutInflater inflater,
		ViewGroup parent,
		boolean attachToParent
	) {
		// Inflates with attachToRoot false so the returned view is the item root itself, while a
		// given parent still lets its layout parameters be applied. The parent is added to
		// manually below, so it must be non-null whenever attachToParent is true.
		View root = inflater.inflate(2131558547, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CardListItemBinding bind(@NonNull View rootView) {
		// The id being looked up is kept so the error can name the missing view.
		int id;
		// A missing child jumps past the return to the throw. Because divider is looked up last, a
		// layout lacking only the divider still performs all eight earlier lookups before failing.
		missingId: {
			id = 2131362582;
			ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (layout == null) {
				break missingId;
			}

			id = 2131364108;
			AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = 2131364342;
			MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
			if (card == null) {
				break missingId;
			}

			id = 2131365447;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = 2131366365;
			AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = 2131366377;
			AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = 2131366379;
			AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (detailText == null) {
				break missingId;
			}

			id = 2131366454;
			AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) {
				break missingId;
			}

			id = 2131366562;
			// The divider is kept as a plain View, so any view type with this id is accepted
			// without a cast.
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			return new CardListItemBinding((ConstraintLayout) rootView, layout, image, card, recyclerView,
					titleText, subtitleText, detailText, footerText, divider);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
