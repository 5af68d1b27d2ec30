/*
 * Inflates or binds the main screen, whose root is a CoordinatorLayout holding two included
 * layouts. Each include is found by id and then handed to the bind method of its own binding
 * class, so this object exposes nested bindings rather than raw views. Both inflate overloads end
 * in bind, so they run the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class MainScreenBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DialogBinding toolbarBinding;

  @NonNull
  public final ToolbarLayoutBinding contentBinding;

  private MainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DialogBinding toolbarBinding, @NonNull ToolbarLayoutBinding contentBinding) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.contentBinding = contentBinding;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout parameters, and
    // attaching is done separately by addView. Passing attachToParent true with a null parent
    // therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, R.id.toolbarBinding);
      if (toolbarBinding == null) {
        break missingId;
      }
      // The nested bind runs before contentBinding is looked up, so any failure inside it surfaces
      // first, even if contentBinding is also missing.
      DialogBinding binding_toolbarBinding = DialogBinding.bind(toolbarBinding);

      id = R.id.contentBinding;
      View contentBinding = ViewBindings.findChildViewById(rootView, R.id.contentBinding);
      if (contentBinding == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_contentBinding = ToolbarLayoutBinding.bind(contentBinding);

      return new MainScreenBinding((CoordinatorLayout) rootView, binding_toolbarBinding,
          binding_contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
