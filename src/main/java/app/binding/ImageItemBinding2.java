/*
 * Binds a single-image list item. inflate creates the layout and optionally adds it to a parent,
 * and bind resolves the one image child, throwing with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding2 {
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView image;

	private ImageItemBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image) {
		this.root = root;
		this.image = image;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the item root is returned. With attachToParent true, the parent
		// must be non-null for the manual addView below.
		View root = inflater.inflate(2131558784, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImageItemBinding2 bind(@NonNull View rootView) {
		// The id being looked up is kept so the error can name the missing view.
		int id;
		missingId: {
			id = 2131366590;
			AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			// rootView must be a ConstraintLayout for this cast to succeed.
			return new ImageItemBinding2((ConstraintLayout) rootView, image);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
