/*
 * Wraps an already inflated panel layout and holds direct references to its guideline, two
 * buttons, message text and icon. The static bind method is the only way to build an instance. It
 * looks up each child by id in a fixed order and either returns a fully populated object or
 * throws, so every public field is non-null once constructed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class ButtonPanelBinding {
	/**
	 * Holds the view passed to bind, stored after a cast. It must be a ConstraintLayout or bind
	 * fails with a ClassCastException.
	 */
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final AppCompatButton primaryButton;

	@NonNull
	public final AppCompatTextView messageText;

	@NonNull
	public final AppCompatButton secondaryButton;

	@NonNull
	public final AppCompatImageView iconImage;

	private ButtonPanelBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
			@NonNull AppCompatButton primaryButton, @NonNull AppCompatTextView messageText,
			@NonNull AppCompatButton secondaryButton, @NonNull AppCompatImageView iconImage) {
		this.root = root;
		this.guideline = guideline;
		this.primaryButton = primaryButton;
		this.messageText = messageText;
		this.secondaryButton = secondaryButton;
		this.iconImage = iconImage;
	}

	@NonNull
	public static ButtonPanelBinding bind(@NonNull View rootView) {
		// The id being looked up is kept so the error can name the missing view.
		int id;
		// Each failed lookup breaks out of this labeled block and skips the return, so control
		// reaches the throw below only when a child is absent. The id variable then holds the
		// first id that was not found.
		missingId: {
			id = 2131362530;
			Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break missingId;
			}

			id = 2131365261;
			AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
			if (primaryButton == null) {
				break missingId;
			}

			id = 2131365262;
			AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (messageText == null) {
				break missingId;
			}

			id = 2131365263;
			AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
			if (secondaryButton == null) {
				break missingId;
			}

			id = 2131365264;
			AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			return new ButtonPanelBinding((ConstraintLayout) rootView, guideline, primaryButton,
					messageText, secondaryButton, iconImage);
		}
		// getResourceName turns the numeric id into its resource name so the error message is
		// readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
