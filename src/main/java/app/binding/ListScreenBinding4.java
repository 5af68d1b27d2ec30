/*
 * Inflates a list screen layout, or binds one already inflated, into a binding that holds its
 * RecyclerView, an empty-state container and two nested bindings for included header and footer
 * layouts. bind() resolves the plain views by id, then finds the root of each include and hands it
 * to that include's own bind method. A view missing inside an include therefore fails in that
 * nested bind, while a missing include root fails here with its own id in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding4 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final IncludedHeaderBinding toolbarBinding;

  @NonNull
  public final IncludedFooterBinding2 footerBinding;

  private ListScreenBinding4(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout emptyContainer,
      @NonNull IncludedHeaderBinding toolbarBinding,
      @NonNull IncludedFooterBinding2 footerBinding) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.toolbarBinding = toolbarBinding;
    this.footerBinding = footerBinding;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding4 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root bind() needs; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(2131558462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding4 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131363353;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364287;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = 2131365638;
      // The include is found as a plain View because only its root id is known here. Its children
      // are resolved by IncludedHeaderBinding.bind in the next step, and any exception thrown
      // there propagates out of this method uncaught.
      View _toolbar_include = ViewBindings.findChildViewById(rootView, id);
      if (_toolbar_include == null) {
        break missingId;
      }
      IncludedHeaderBinding toolbarBinding = IncludedHeaderBinding.bind(_toolbar_include);

      id = 2131366196;
      View _footer_include = ViewBindings.findChildViewById(rootView, id);
      if (_footer_include == null) {
        break missingId;
      }
      IncludedFooterBinding2 footerBinding = IncludedFooterBinding2.bind(_footer_include);

      return new ListScreenBinding4((ConstraintLayout) rootView, recyclerView, emptyContainer,
          toolbarBinding, footerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
