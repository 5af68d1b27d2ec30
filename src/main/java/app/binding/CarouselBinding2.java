/*
 * Binds a layout that has a content container, an item list, a page indicator and a title text to
 * typed references. inflate creates the layout and hands the new root to bind. bind looks up each
 * required child by id and either returns a binding that holds all four or throws, naming the
 * first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.home.utils.LabelCircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class CarouselBinding2 {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final RecyclerView itemList;
	@NonNull
	public final LabelCircleIndicator pageIndicator;
	@NonNull
	public final AppCompatTextView titleText;

	private CarouselBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList, @NonNull LabelCircleIndicator pageIndicator, @NonNull AppCompatTextView titleText) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.itemList = itemList;
		this.pageIndicator = pageIndicator;
		this.titleText = titleText;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflates with attachToRoot false and then adds the view by hand, so bind receives the new
	 * layout root rather than the parent. Passing attachToParent as true therefore needs a
	 * non-null parent.
	 */
	@NonNull
	public static CarouselBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(2131558661, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static CarouselBinding2 bind(@NonNull View rootView) {
		// id is reset before each lookup, so the exception names the view whose lookup returned
		// null. For example, if contentLayout is found but itemList is not, id still holds the
		// itemList id when the chain falls through.
		int id = 2131362579;
		ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362579);
		if (contentLayout != null) {
			id = 2131365370;
			RecyclerView itemList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131365370);
			if (itemList != null) {
				id = 2131365407;
				LabelCircleIndicator pageIndicator = (LabelCircleIndicator)ViewBindings.findChildViewById(rootView, 2131365407);
				if (pageIndicator != null) {
					id = 2131365977;
					AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131365977);
					if (titleText != null) {
						// rootView is cast without a check, so the layout's top view must itself
						// be a ConstraintLayout.
						return new CarouselBinding2((ConstraintLayout)rootView, contentLayout, itemList, pageIndicator, titleText);
					}
				}
			}
		}

		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
