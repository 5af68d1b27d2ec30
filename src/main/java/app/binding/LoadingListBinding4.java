/*
 * Binds a RelativeLayout screen made of two text views, a progress bar, a LinearLayout, two nested
 * RelativeLayouts and a RecyclerView. inflate creates the tree from a fixed layout resource and
 * passes it straight to bind. bind resolves each view once and returns an instance whose seven
 * fields and root have all passed a null check or a cast. The class keeps no state beyond these
 * view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding4 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RecyclerView listView;

  private LoadingListBinding4(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout emptyContainer,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout footerLayout,
      @NonNull TextView titleLabel, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
    this.emptyContainer = emptyContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleLabel = titleLabel;
    this.listView = listView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingListBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated root itself and attaching
    // happens separately below. attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(2131558814, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingListBinding4 bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Because id was set just before that lookup, the exception
    // reports exactly that view's resource name. For example, a missing progressBar is the one
    // named even if every later view is also absent.
    missingId: {
      id = 2131362157;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = 2131363857;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363966;
      LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = 2131364233;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131364510;
      RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131364511;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = 2131364732;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; each child's class was already checked by
      // its own cast.
      return new LoadingListBinding4((RelativeLayout) rootView, message, progressBar, emptyContainer, headerLayout, footerLayout, titleLabel, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
