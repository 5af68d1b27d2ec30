/*
 * Binds a list screen that has a title, a progress bar, a description, an empty container, an
 * icon, four more text views and a recycler list. bind looks up ten children of an inflated root
 * in a fixed order, stops at the first one that is absent, and throws a NullPointerException
 * naming that resource; only when all ten are found does it build the holder, casting the root to
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ProgressListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final RecyclerView list;

  private ProgressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView description, @NonNull RelativeLayout emptyContainer,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText, @NonNull AppCompatTextView tertiaryText,
      @NonNull AppCompatTextView footerText, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.title = title;
    this.progressBar = progressBar;
    this.description = description;
    this.emptyContainer = emptyContainer;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
    this.list = list;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ProgressListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break happens id holds exactly the ID
    // that was not found and the code after the block can name it.
    missingId: {
      id = 2131362047;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131365035;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131365101;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131365103;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = 2131365108;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131365113;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131365114;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131365115;
      AppCompatTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // If the root has every view but footerText, the block breaks here after the tertiaryText
      // check passed, with id holding footerText's ID, and the message carries that resource's
      // name.
      id = 2131365117;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131365443;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all ten lookups have already succeeded.
      return new ProgressListBinding((ConstraintLayout) rootView, title, progressBar, description,
          emptyContainer, icon, primaryText, secondaryText, tertiaryText, footerText, list);
    }
    // getResourceName resolves the ID that failed into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
