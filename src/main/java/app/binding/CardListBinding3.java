/*
 * Keeps typed references to the views of one inflated layout with a ConstraintLayout root: a
 * compose view, a close image, a button row, a card, a recycler list and three text views. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by resource ID in a
 * fixed order and returns a filled instance, or throws and names the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class CardListBinding3 {
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ComposeView composeView;

	@NonNull
	public final AppCompatImageView ivClose;

	@NonNull
	public final LinearLayout llButtons;

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final RecyclerView rvCancellationReasons;

	@NonNull
	public final AppCompatTextView tvTitle;

	@NonNull
	public final AppCompatTextView tvSubTitle;

	@NonNull
	public final AppCompatTextView tvInfoText;

	private CardListBinding3(@NonNull ConstraintLayout root, @NonNull ComposeView composeView,
			@NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout,
			@NonNull MaterialCardView materialCardView, @NonNull RecyclerView recyclerView,
			@NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
			@NonNull AppCompatTextView appCompatTextView3) {
		this.root = root;
		this.composeView = composeView;
		this.ivClose = appCompatImageView;
		this.llButtons = linearLayout;
		this.card = materialCardView;
		this.rvCancellationReasons = recyclerView;
		this.tvTitle = appCompatTextView;
		this.tvSubTitle = appCompatTextView2;
		this.tvInfoText = appCompatTextView3;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}

	@NonNull
	public static CardListBinding3 bind(@NonNull View rootView) {
		// i is set again before every lookup, so when control falls through to the throw it holds
		// the failing ID. For example, if the compose view and close image are found but the
		// button row is not, the message names the button row's ID.
		int i = 2131362378;
		ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, 2131362378);
		if (composeView != null) {
			i = 2131364108;
			AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364108);
			if (appCompatImageView != null) {
				i = 2131364228;
				LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364228);
				if (linearLayout != null) {
					i = 2131364342;
					MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131364342);
					if (materialCardView != null) {
						i = 2131365447;
						RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365447);
						if (recyclerView != null) {
							i = 2131366382;
							AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
									2131366382);
							if (appCompatTextView != null) {
								i = 2131366446;
								AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
										2131366446);
								if (appCompatTextView2 != null) {
									i = 2131366453;
									AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(
											rootView, 2131366453);
									if (appCompatTextView3 != null) {
										// rootView itself becomes the root field, so a rootView
										// that is not a ConstraintLayout throws ClassCastException
										// here even after every child was found.
										return new CardListBinding3((ConstraintLayout) rootView, composeView,
												appCompatImageView, linearLayout, materialCardView, recyclerView,
												appCompatTextView, appCompatTextView2, appCompatTextView3);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached whenever any lookup returns null; getResourceName turns the numeric ID into its
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}

	/**
	 * Inflating without attaching makes LayoutInflater return the layout's own root rather than
	 * parent, and that root is what bind needs; it is then added by hand, so parent must be
	 * non-null when attachToParent is true.
	 */
	@NonNull
	public static CardListBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(2131558542, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
