/*
 * Wraps a header view that has no child lookups; bind only checks the root for null and casts it
 * to ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHeaderBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding2 bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeaderBinding2((ConstraintLayout) rootView);
  }
}
