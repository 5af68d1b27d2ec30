/*
 * Binds a list screen layout with a title, subtitle, back image, list, action button, progress
 * container and animation, plus an included layout bound through LottieCardBinding2. inflate
 * creates the layout and hands its root to bind. bind looks up eight children in a fixed order and
 * stops at the first missing one, throwing with its resource name. The included layout is bound as
 * soon as its view is found, before the remaining lookups run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerItemBinding2 {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final LottieAnimationView animationView;
	@NonNull
	public final AppCompatButton btnAddNewCar;
	@NonNull
	public final ConstraintLayout progressLayout;
	@NonNull
	public final LottieCardBinding2 emptyGarageLayout;
	@NonNull
	public final ImageView backCta;
	@NonNull
	public final RecyclerView myGarageList;
	@NonNull
	public final AppCompatTextView subtitle;
	@NonNull
	public final AppCompatTextView title;

	/**
	 * Constructor parameters are named for their role in bind and stored in fields with other
	 * names. actionButton becomes btnAddNewCar, detailsInclude becomes emptyGarageLayout,
	 * imageView becomes backCta, recyclerView becomes myGarageList and container becomes
	 * progressLayout.
	 */
	private RecyclerItemBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton actionButton, @NonNull LottieCardBinding2 detailsInclude, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container, @NonNull AppCompatTextView subtitle) {
		this.rootView = rootView;
		this.title = title;
		this.animationView = animationView;
		this.btnAddNewCar = actionButton;
		this.emptyGarageLayout = detailsInclude;
		this.backCta = imageView;
		this.myGarageList = recyclerView;
		this.progressLayout = container;
		this.subtitle = subtitle;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static RecyclerItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false so that the layout root, not parent, reaches bind.
		View root = inflater.inflate(2131558816, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static RecyclerItemBinding2 bind(@NonNull View rootView) {
		int id = 2131361927;
		AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131361927);
		if (title != null) {
			id = 2131362027;
			LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, 2131362027);
			if (animationView != null) {
				id = 2131362253;
				AppCompatButton actionButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, 2131362253);
				if (actionButton != null) {
					id = 2131363157;
					// Looked up as a plain View because it is the root of an included layout. The
					// nested bind runs only after this view is found, so if it is absent the
					// message names this include id.
					View detailsInclude = ViewBindings.findChildViewById(rootView, 2131363157);
					if (detailsInclude != null) {
						LottieCardBinding2 detailsIncludeBinding = LottieCardBinding2.bind(detailsInclude);
						id = 2131363973;
						ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131363973);
						if (imageView != null) {
							id = 2131364456;
							RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131364456);
							if (recyclerView != null) {
								id = 2131365057;
								ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131365057);
								if (container != null) {
									id = 2131366115;
									AppCompatTextView subtitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131366115);
									if (subtitle != null) {
										// The cast is unchecked, so the top view must be a
										// ConstraintLayout.
										return new RecyclerItemBinding2((ConstraintLayout)rootView, title, animationView, actionButton, detailsIncludeBinding, imageView, recyclerView, container, subtitle);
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
