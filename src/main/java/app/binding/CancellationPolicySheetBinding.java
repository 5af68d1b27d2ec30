/*
 * Holds typed references to the five child views of the cancellation_policy_sheet layout. inflate
 * creates the layout and passes its root to bind. bind finds each child by id and stops at the
 * first one that is absent. The private constructor then casts the found views by their index in
 * the id list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * Binds the cancellation policy bottom sheet: title, reasons list, terms link, close and action buttons.
 */
public final class CancellationPolicySheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tncText;

  /**
   * The views array must follow the order of the ids in bind, from the action button at 0 to the
   * terms text at 4. Another order would make these casts throw.
   */
  private CancellationPolicySheetBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.actionButton = (AppCompatButton) views[0];
    this.closeButton = (ImageView) views[1];
    this.rvReasons = (RecyclerView) views[2];
    this.titleText = (TextView) views[3];
    this.tncText = (TextView) views[4];
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationPolicySheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets its layout params shape the root even though attaching waits for the
    // flag. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.cancellation_policy_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing is reported by its resource name.
   */
  @NonNull
  public static CancellationPolicySheetBinding bind(@NonNull View rootView) {
    int[] ids = {
        R.id.action_button,
        R.id.close_button,
        R.id.rv_reasons,
        R.id.title_text,
        R.id.tnc_text
    };
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its resource name, so the message names the
        // exact view missing from the layout.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The layout's top view must be a ConstraintLayout; any other type makes this cast throw
    // ClassCastException.
    return new CancellationPolicySheetBinding((ConstraintLayout) rootView, views);
  }
}
