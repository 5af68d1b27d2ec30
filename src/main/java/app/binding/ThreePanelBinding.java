/*
 * Binds a layout with a ConstraintLayout root that holds three nested ConstraintLayouts, an icon,
 * a Lottie loader, three text views and two plain views. inflate creates the layout unattached and
 * hands its root to bind. bind looks the ten views up in a fixed order and either builds the
 * wrapper or throws a NullPointerException naming the first id it could not find. All fields are
 * final, so a binding always reflects the views found when it was built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class ThreePanelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout DUHomeWithTabViewconstraint;

  @NonNull
  public final ConstraintLayout DUItemHeaderTextCloseDialogFragmentViewBinding1;

  @NonNull
  public final ConstraintLayout DUItemHeaderTextCloseDialogFragmentViewBinding2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView loaderLottie;

  @NonNull
  public final TextView tvButtonTxt;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view4;

  @NonNull
  public final View view4Copy;

  /**
   * Constructor parameters map to fields by position, and several carry other names, such as
   * docButton into tvButtonTxt, forgotPasswordTextView into tvSubtitle and
   * socialAppCompatTextView1 into tvTitle.
   */
  private ThreePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout DUHomeWithTabViewconstraint,
      @NonNull ConstraintLayout DUItemHeaderTextCloseDialogFragmentViewBinding1,
      @NonNull ConstraintLayout DUItemHeaderTextCloseDialogFragmentViewBinding2,
      @NonNull ImageView DUPolicyDetailFragmentCoordinatorLayout,
      @NonNull LottieAnimationView baseActivityBinding, @NonNull TextView docButton,
      @NonNull AppCompatTextView forgotPasswordTextView,
      @NonNull AppCompatTextView socialAppCompatTextView1, @NonNull View view4,
      @NonNull View view4Copy) {
    this.rootView = rootView;
    this.DUHomeWithTabViewconstraint = DUHomeWithTabViewconstraint;
    this.DUItemHeaderTextCloseDialogFragmentViewBinding1 = DUItemHeaderTextCloseDialogFragmentViewBinding1;
    this.DUItemHeaderTextCloseDialogFragmentViewBinding2 = DUItemHeaderTextCloseDialogFragmentViewBinding2;
    this.icon = DUPolicyDetailFragmentCoordinatorLayout;
    this.loaderLottie = baseActivityBinding;
    this.tvButtonTxt = docButton;
    this.tvSubtitle = forgotPasswordTextView;
    this.tvTitle = socialAppCompatTextView1;
    this.view4 = view4;
    this.view4Copy = view4Copy;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreePanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires, and
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(2131558675, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreePanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131362581;
      ConstraintLayout DUHomeWithTabViewconstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (DUHomeWithTabViewconstraint == null) {
        break missingId;
      }

      id = 2131362586;
      ConstraintLayout DUItemHeaderTextCloseDialogFragmentViewBinding1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (DUItemHeaderTextCloseDialogFragmentViewBinding1 == null) {
        break missingId;
      }

      id = 2131362609;
      ConstraintLayout DUItemHeaderTextCloseDialogFragmentViewBinding2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (DUItemHeaderTextCloseDialogFragmentViewBinding2 == null) {
        break missingId;
      }

      id = 2131364117;
      // The view is typed as the plain ImageView, so any ImageView subclass in the layout is
      // accepted.
      ImageView DUPolicyDetailFragmentCoordinatorLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (DUPolicyDetailFragmentCoordinatorLayout == null) {
        break missingId;
      }

      id = 2131364235;
      // The loader must be a LottieAnimationView; a view of another type under this id throws
      // ClassCastException.
      LottieAnimationView baseActivityBinding = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBinding == null) {
        break missingId;
      }

      id = 2131366349;
      TextView docButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docButton == null) {
        break missingId;
      }

      id = 2131366447;
      AppCompatTextView forgotPasswordTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      // This is the same id number that SummaryPanelBinding looks up for its header text; each
      // layout resolves it within its own root.
      id = 2131366452;
      AppCompatTextView socialAppCompatTextView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (socialAppCompatTextView1 == null) {
        break missingId;
      }

      id = 2131366562;
      // These two views are fetched as plain View with no cast, so any view type under their ids
      // is accepted.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when all nine earlier views were
      // found.
      id = 2131366563;
      View view4Copy = ViewBindings.findChildViewById(rootView, id);
      if (view4Copy == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root throws ClassCastException after
      // every child lookup has succeeded.
      return new ThreePanelBinding((ConstraintLayout) rootView, DUHomeWithTabViewconstraint,
          DUItemHeaderTextCloseDialogFragmentViewBinding1,
          DUItemHeaderTextCloseDialogFragmentViewBinding2, DUPolicyDetailFragmentCoordinatorLayout,
          baseActivityBinding, docButton, forgotPasswordTextView, socialAppCompatTextView1, view4,
          view4Copy);
    }
    // id still holds the value that broke out of the block, so the message names exactly that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
