/*
 * Binds a text panel layout with a ConstraintLayout root and exposes four text views and a
 * RelativeLayout found beneath it. bind resolves the five ids in a fixed order and builds the
 * wrapper from them, or it throws a NullPointerException naming the first id it cannot find.
 * getRoot returns the root that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class TextPanelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView DUBoxConstraintsLayout;

  @NonNull
  public final RelativeLayout DUBoxRelativeLayout;

  @NonNull
  public final AppCompatTextView DUBoxView;

  @NonNull
  public final AppCompatTextView DUCallerCabDetailsRvAdapterViewHolderBinding;

  @NonNull
  public final AppCompatTextView baseActivityBinding;

  private TextPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView DUBoxConstraintsLayout, @NonNull RelativeLayout DUBoxRelativeLayout,
      @NonNull AppCompatTextView DUBoxView,
      @NonNull AppCompatTextView DUCallerCabDetailsRvAdapterViewHolderBinding,
      @NonNull AppCompatTextView baseActivityBinding) {
    this.rootView = rootView;
    this.DUBoxConstraintsLayout = DUBoxConstraintsLayout;
    this.DUBoxRelativeLayout = DUBoxRelativeLayout;
    this.DUBoxView = DUBoxView;
    this.DUCallerCabDetailsRvAdapterViewHolderBinding = DUCallerCabDetailsRvAdapterViewHolderBinding;
    this.baseActivityBinding = baseActivityBinding;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order matters only for the error: when several views are absent, the one tried
      // first here is the one named.
      id = 2131365290;
      // findChildViewById checks the descendants of rootView but not rootView itself, and it
      // yields null when nothing matches.
      AppCompatTextView DUBoxConstraintsLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (DUBoxConstraintsLayout == null) {
        break missingId;
      }

      id = 2131365291;
      // The RelativeLayout is taken as a single view; its own children are not bound here.
      RelativeLayout DUBoxRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (DUBoxRelativeLayout == null) {
        break missingId;
      }

      id = 2131365292;
      AppCompatTextView DUBoxView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (DUBoxView == null) {
        break missingId;
      }

      id = 2131366070;
      AppCompatTextView DUCallerCabDetailsRvAdapterViewHolderBinding = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (DUCallerCabDetailsRvAdapterViewHolderBinding == null) {
        break missingId;
      }

      id = 2131366516;
      AppCompatTextView baseActivityBinding = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBinding == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws ClassCastException
      // after all five views were found.
      return new TextPanelBinding((ConstraintLayout) rootView, DUBoxConstraintsLayout,
          DUBoxRelativeLayout, DUBoxView, DUCallerCabDetailsRvAdapterViewHolderBinding,
          baseActivityBinding);
    }
    // getResourceName gives the id's full package:type/name string; an id missing from the
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
