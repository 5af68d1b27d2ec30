/*
 * Binds a panel layout whose root is a RelativeLayout and exposes its views, two of them as nested
 * bindings (ItemContainerBinding and ToolbarBinding3) that those classes' own bind methods build
 * from child views. inflate creates the layout unattached and passes its root to bind. bind looks
 * up nine ids in order, wraps the two nested children as it meets them and builds the object, or
 * it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class SummaryPanelBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView DUAppLottieAnimationView;

  @NonNull
  public final FrameLayout DUCallerCabDetailsRvAdapter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout DUDashcamDetailFragmentConstraintLayout;

  @NonNull
  public final AppCompatImageView DUHomeRefreshFragmentImageView;

  @NonNull
  public final RelativeLayout DUFilterAppliedFragmentView;

  /**
   * Wraps a child view found by id with ItemContainerBinding.bind, so that child's own views are
   * reached through this object.
   */
  @NonNull
  public final ItemContainerBinding DUFabQuickActionAddCabViewTextView;

  @NonNull
  public final AppCompatImageView DUSideMenuDetailViewImageView;

  /**
   * Nested binding over another child view, built by ToolbarBinding3.bind.
   */
  @NonNull
  public final ToolbarBinding3 DUSideMenuFeatureViewBinding;

  @NonNull
  public final AppCompatTextView DUSideMenuHeaderView;

  // The names the web view screen reads, for four of the views above.

  /** The toolbar title (the same view as DUSideMenuHeaderView). */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  /** The loading animation (the same view as DUAppLottieAnimationView). */
  @NonNull
  public final LottieAnimationView progressView;

  /** The toolbar's icon for the banner and share action (the same view as DUSideMenuDetailViewImageView). */
  @NonNull
  public final AppCompatImageView infoIcon;

  /** The toolbar's back button (the same view as DUHomeRefreshFragmentImageView). */
  @NonNull
  public final AppCompatImageView backButton;

  private SummaryPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView DUAppLottieAnimationView,
      @NonNull FrameLayout DUCallerCabDetailsRvAdapter,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout DUDashcamDetailFragmentConstraintLayout,
      @NonNull AppCompatImageView DUHomeRefreshFragmentImageView,
      @NonNull RelativeLayout DUFilterAppliedFragmentView,
      @NonNull ItemContainerBinding DUFabQuickActionAddCabViewTextView,
      @NonNull AppCompatImageView DUSideMenuDetailViewImageView,
      @NonNull ToolbarBinding3 DUSideMenuFeatureViewBinding,
      @NonNull AppCompatTextView DUSideMenuHeaderView) {
    this.rootView = rootView;
    this.DUAppLottieAnimationView = DUAppLottieAnimationView;
    this.DUCallerCabDetailsRvAdapter = DUCallerCabDetailsRvAdapter;
    this.DUDashcamDetailFragmentConstraintLayout = DUDashcamDetailFragmentConstraintLayout;
    this.DUHomeRefreshFragmentImageView = DUHomeRefreshFragmentImageView;
    this.DUFilterAppliedFragmentView = DUFilterAppliedFragmentView;
    this.DUFabQuickActionAddCabViewTextView = DUFabQuickActionAddCabViewTextView;
    this.DUSideMenuDetailViewImageView = DUSideMenuDetailViewImageView;
    this.DUSideMenuFeatureViewBinding = DUSideMenuFeatureViewBinding;
    this.DUSideMenuHeaderView = DUSideMenuHeaderView;
    // These four assignments must stay in step with the ones above: changing a view field's source
    // without changing its alias would leave the two names pointing at different views.
    this.toolbarTitle = DUSideMenuHeaderView;
    this.progressView = DUAppLottieAnimationView;
    this.infoIcon = DUSideMenuDetailViewImageView;
    this.backButton = DUHomeRefreshFragmentImageView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the returned view, which bind needs,
    // while parent still supplies the layout parameters. When attachToParent is true, addView is
    // called on parent, so parent must then be non-null.
    View root = inflater.inflate(2131558518, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131362027;
      LottieAnimationView DUAppLottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (DUAppLottieAnimationView == null) {
        break missingId;
      }

      id = 2131363494;
      FrameLayout DUCallerCabDetailsRvAdapter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (DUCallerCabDetailsRvAdapter == null) {
        break missingId;
      }

      id = 2131363814;
      androidx.constraintlayout.widget.ConstraintLayout DUDashcamDetailFragmentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (DUDashcamDetailFragmentConstraintLayout == null) {
        break missingId;
      }

      id = 2131364099;
      AppCompatImageView DUHomeRefreshFragmentImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (DUHomeRefreshFragmentImageView == null) {
        break missingId;
      }

      id = 2131364233;
      RelativeLayout DUFilterAppliedFragmentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (DUFilterAppliedFragmentView == null) {
        break missingId;
      }

      id = 2131365638;
      // This child is fetched as a plain View because it is handed on to ItemContainerBinding.bind
      // rather than cast.
      View DUFabQuickActionAddCabViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (DUFabQuickActionAddCabViewTextView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining ids are
      // looked up.
      ItemContainerBinding DUFabQuickActionAddCabViewTextView1 = ItemContainerBinding.bind(DUFabQuickActionAddCabViewTextView);

      id = 2131365707;
      AppCompatImageView DUSideMenuDetailViewImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (DUSideMenuDetailViewImageView == null) {
        break missingId;
      }

      id = 2131366196;
      View DUSideMenuFeatureViewBinding = ViewBindings.findChildViewById(rootView, id);
      if (DUSideMenuFeatureViewBinding == null) {
        break missingId;
      }
      // This follows the same pattern as above: ToolbarBinding3.bind wraps the found child, and
      // only the wrapper is kept in the field.
      ToolbarBinding3 DUSideMenuFeatureViewBinding1 = ToolbarBinding3.bind(DUSideMenuFeatureViewBinding);

      // This id is the last lookup, so it is reported only when every earlier view was found.
      id = 2131366452;
      AppCompatTextView DUSideMenuHeaderView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (DUSideMenuHeaderView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the wrappers, not the raw child views, go to the
      // constructor.
      return new SummaryPanelBinding((RelativeLayout) rootView, DUAppLottieAnimationView,
          DUCallerCabDetailsRvAdapter, DUDashcamDetailFragmentConstraintLayout,
          DUHomeRefreshFragmentImageView, DUFilterAppliedFragmentView, DUFabQuickActionAddCabViewTextView1,
          DUSideMenuDetailViewImageView, DUSideMenuFeatureViewBinding1, DUSideMenuHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
