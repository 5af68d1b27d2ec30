/*
 * Binds an existing view to a Lottie animation view and a container layout, resolving both by id
 * in that order. It throws with the resource name of the first id not found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class LottieAnimationBinding {
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final LottieAnimationView animationView;

	@NonNull
	public final ConstraintLayout container;

	private LottieAnimationBinding(@NonNull ConstraintLayout root,
			@NonNull LottieAnimationView animationView, @NonNull ConstraintLayout container) {
		this.root = root;
		this.animationView = animationView;
		this.container = container;
	}

	@NonNull
	public static LottieAnimationBinding bind(@NonNull View rootView) {
		// The id being looked up is kept so the error can name the missing view.
		int id;
		// If the animation view is missing, the container is never looked up, so the message names
		// the earlier failure.
		missingId: {
			id = 2131362027;
			LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
			if (animationView == null) {
				break missingId;
			}

			id = 2131365067;
			ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			// The container is a distinct child found by id, while rootView itself is cast to
			// ConstraintLayout and kept as the root.
			return new LottieAnimationBinding((ConstraintLayout) rootView, animationView, container);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
