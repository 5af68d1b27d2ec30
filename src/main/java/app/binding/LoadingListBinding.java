/*
 * Binds a list screen layout with a header, a title, an animation container, a loading animation,
 * a button, a nested empty-state layout and a recycler list. bind resolves each child by ID in a
 * fixed order and builds the holder only when all seven are found; inflate creates the layout and
 * passes it to bind. The nested empty-state view is turned into its own binding, so callers reach
 * its children through emptyState rather than through this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout animView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView list;

  private LoadingListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView title, @NonNull RelativeLayout container,
      @NonNull LottieAnimationView loader, @NonNull AppCompatButton button,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    // The constructor parameter named container is the view stored as animView.
    this.animView = container;
    this.loader = loader;
    this.button = button;
    this.emptyState = emptyState;
    this.list = list;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same root object as getRootView; both accessors exist on this holder.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361958;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131361987;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362019;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362027;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = 2131362251;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363152;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty-state child is bound only after its own lookup succeeds; any exception thrown by
      // EmptyStateBinding.bind passes straight out of this method rather than through the
      // missing-ID message below.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = 2131363424;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new LoadingListBinding((ConstraintLayout) rootView, header, title, container, loader,
          button, binding_emptyState, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true; bind
    // then runs on the new root whether or not it was attached.
    View root = inflater.inflate(2131558832, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
