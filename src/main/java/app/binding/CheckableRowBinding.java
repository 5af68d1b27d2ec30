/*
 * Wraps an already-inflated row with a check box, an icon, a title and a subtitle, and offers only
 * bind because it inflates nothing itself. bind looks up the four children in a fixed order and
 * builds the binding only once all of them are present.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class CheckableRowBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final AppCompatCheckBox checkBox;
	@NonNull
	public final AppCompatImageView icon;
	@NonNull
	public final AppCompatTextView subtitle;
	@NonNull
	public final AppCompatTextView title;

	private CheckableRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitle) {
		this.rootView = rootView;
		this.checkBox = checkBox;
		this.title = title;
		this.icon = icon;
		this.subtitle = subtitle;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static CheckableRowBinding bind(@NonNull View rootView) {
		// The lookups run checkBox, title, icon, then subtitle, and id always holds the id of the
		// view being looked up. So a missing title produces a message naming the title id even
		// though checkBox was found.
		int id = 2131363037;
		AppCompatCheckBox checkBox = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, 2131363037);
		if (checkBox != null) {
			id = 2131363038;
			AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131363038);
			if (title != null) {
				id = 2131363041;
				AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131363041);
				if (icon != null) {
					id = 2131363044;
					AppCompatTextView subtitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131363044);
					if (subtitle != null) {
						return new CheckableRowBinding((ConstraintLayout)rootView, checkBox, title, icon, subtitle);
					}
				}
			}
		}

		// getResourceName turns the numeric id into its resource name for the message, and the
		// failure is reported as a NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
