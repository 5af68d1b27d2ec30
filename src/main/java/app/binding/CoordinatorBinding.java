/*
 * Binds the views of the coordinator layout to typed fields. Callers either inflate the layout,
 * which then calls bind, or call bind on a root that is already inflated. bind finds every
 * required child by id and builds the object through the private constructor only when all are
 * present. The root must be a CoordinatorLayout, because bind casts it. Once built, the object
 * only exposes the views: the root through getRoot and the children as public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class CoordinatorBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field, like every public view field below, is non-null because bind builds an instance
   * only after each lookup has returned a view.
   */
  @NonNull
  public final LottieAnimationView badgeAnimation;

  @NonNull
  public final LottieAnimationView badgeAnimationSecondary;

  @NonNull
  public final ConstraintLayout clFooterCellar01;

  @NonNull
  public final ConstraintLayout clFooterCellar02;

  @NonNull
  public final ConstraintLayout clFooterCellar03;

  @NonNull
  public final ConstraintLayout clHeaderPrimary;

  @NonNull
  public final ConstraintLayout clHeaderSecondary;

  @NonNull
  public final ComposeView cp1;

  @NonNull
  public final ComposeView cp2;

  @NonNull
  public final ComposeView cp3;

  @NonNull
  public final ImageView ib;

  @NonNull
  public final ComposeView lastView;

  @NonNull
  public final LottieAnimationView lavHook;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final AppCompatImageView rlCr;

  @NonNull
  public final AppCompatImageView rlCrossLeg;

  @NonNull
  public final RelativeLayout rlFij;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final FrameLayout rlPage;

  @NonNull
  public final RecyclerView rvMian;

  @NonNull
  public final AppCompatImageView tvCzlTitle;

  @NonNull
  public final AppCompatImageView tvImgpayGndZfwl;

  @NonNull
  public final AppCompatTextView tvRuleAA;

  @NonNull
  public final AppCompatTextView tvRulePpzqTip;

  @NonNull
  public final AppCompatTextView tvTipAppname;

  @NonNull
  public final AppCompatTextView tvTipPlatform;

  /**
   * Private, so bind is the only way to get an instance, and bind guarantees the non-null
   * arguments. This long positional list must stay in step with the call in bind.
   */
  private CoordinatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView badgeAnimation,
      @NonNull LottieAnimationView badgeAnimationSecondary,
      @NonNull ConstraintLayout clFooterCellar01, @NonNull ConstraintLayout clFooterCellar02,
      @NonNull ConstraintLayout clFooterCellar03, @NonNull ConstraintLayout clHeaderPrimary,
      @NonNull ConstraintLayout clHeaderSecondary, @NonNull ComposeView cp1,
      @NonNull ComposeView cp2, @NonNull ComposeView cp3, @NonNull ImageView ib,
      @NonNull ComposeView lastView, @NonNull LottieAnimationView lavHook,
      @NonNull RelativeLayout rlCard, @NonNull AppCompatImageView rlCr,
      @NonNull AppCompatImageView rlCrossLeg, @NonNull RelativeLayout rlFij,
      @NonNull RelativeLayout rlNumber, @NonNull FrameLayout rlPage, @NonNull RecyclerView rvMian,
      @NonNull AppCompatImageView tvCzlTitle, @NonNull AppCompatImageView tvImgpayGndZfwl,
      @NonNull AppCompatTextView tvRuleAA, @NonNull AppCompatTextView tvRulePpzqTip,
      @NonNull AppCompatTextView tvTipAppname, @NonNull AppCompatTextView tvTipPlatform) {
    this.rootView = rootView;
    this.badgeAnimation = badgeAnimation;
    this.badgeAnimationSecondary = badgeAnimationSecondary;
    this.clFooterCellar01 = clFooterCellar01;
    this.clFooterCellar02 = clFooterCellar02;
    this.clFooterCellar03 = clFooterCellar03;
    this.clHeaderPrimary = clHeaderPrimary;
    this.clHeaderSecondary = clHeaderSecondary;
    this.cp1 = cp1;
    this.cp2 = cp2;
    this.cp3 = cp3;
    this.ib = ib;
    this.lastView = lastView;
    this.lavHook = lavHook;
    this.rlCard = rlCard;
    this.rlCr = rlCr;
    this.rlCrossLeg = rlCrossLeg;
    this.rlFij = rlFij;
    this.rlNumber = rlNumber;
    this.rlPage = rlPage;
    this.rvMian = rvMian;
    this.tvCzlTitle = tvCzlTitle;
    this.tvImgpayGndZfwl = tvImgpayGndZfwl;
    this.tvRuleAA = tvRuleAA;
    this.tvRulePpzqTip = tvRulePpzqTip;
    this.tvTipAppname = tvTipAppname;
    this.tvTipPlatform = tvTipPlatform;
  }

  /**
   * Returns the root that was given to bind. After inflate, this is the newly inflated layout,
   * attached to the parent only if attachToParent was true.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller must place getRoot itself.
   */
  @NonNull
  public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater build layout params
    // for the root from that parent.
    View root = inflater.inflate(R.layout.coordinator, parent, false);
    // Attaching by hand after inflation means the returned root is the inflated layout itself
    // rather than the parent, so bind receives the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws and nothing is returned. When attachToParent was
    // true, the view stays in the parent even then.
    return bind(root);
  }

  /**
   * Looks up 26 child views in a fixed order and returns a binding that holds them all. The first
   * view not found makes it throw a NullPointerException naming that id's resource name. A view of
   * the wrong type, or a root that is not a CoordinatorLayout, fails a cast with
   * ClassCastException.
   */
  @NonNull
  public static CoordinatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return to the throw below, so
    // reaching the end of the block means every view was found. The label and the String local of
    // the same name below live in separate namespaces.
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed. For
      // example, if both badge_animation and cp1 are missing, this first check breaks and the
      // message names badge_animation.
      id = R.id.badge_animation;
      // A view that is found under this id but has another type throws ClassCastException at this
      // cast, not the missing-view error.
      LottieAnimationView badgeAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.badge_animation);
      if (badgeAnimation == null) {
        break missingId;
      }

      id = R.id.badge_animation_secondary;
      LottieAnimationView badgeAnimationSecondary = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.badge_animation_secondary);
      if (badgeAnimationSecondary == null) {
        break missingId;
      }

      id = R.id.cl_footer_cellar_01;
      ConstraintLayout clFooterCellar01 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_footer_cellar_01);
      if (clFooterCellar01 == null) {
        break missingId;
      }

      id = R.id.cl_footer_cellar_02;
      ConstraintLayout clFooterCellar02 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_footer_cellar_02);
      if (clFooterCellar02 == null) {
        break missingId;
      }

      id = R.id.cl_footer_cellar_03;
      ConstraintLayout clFooterCellar03 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_footer_cellar_03);
      if (clFooterCellar03 == null) {
        break missingId;
      }

      id = R.id.cl_header_primary;
      ConstraintLayout clHeaderPrimary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_header_primary);
      if (clHeaderPrimary == null) {
        break missingId;
      }

      id = R.id.cl_header_secondary;
      ConstraintLayout clHeaderSecondary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_header_secondary);
      if (clHeaderSecondary == null) {
        break missingId;
      }

      id = R.id.cp1;
      ComposeView cp1 = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.cp1);
      if (cp1 == null) {
        break missingId;
      }

      id = R.id.cp2;
      ComposeView cp2 = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.cp2);
      if (cp2 == null) {
        break missingId;
      }

      id = R.id.cp3;
      ComposeView cp3 = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.cp3);
      if (cp3 == null) {
        break missingId;
      }

      // The lookups follow field order, so reordering them changes which id is reported when
      // several views are missing, but not whether bind fails.
      id = R.id.ib;
      ImageView ib = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ib);
      if (ib == null) {
        break missingId;
      }

      id = R.id.lastView;
      ComposeView lastView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.lastView);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.lav_hook;
      LottieAnimationView lavHook = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lav_hook);
      if (lavHook == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_card);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_cr;
      AppCompatImageView rlCr = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.rl_cr);
      if (rlCr == null) {
        break missingId;
      }

      id = R.id.rl_cross_leg;
      AppCompatImageView rlCrossLeg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.rl_cross_leg);
      if (rlCrossLeg == null) {
        break missingId;
      }

      id = R.id.rl_fij;
      RelativeLayout rlFij = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_fij);
      if (rlFij == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_number);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_page;
      FrameLayout rlPage = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.rl_page);
      if (rlPage == null) {
        break missingId;
      }

      id = R.id.rv_mian;
      RecyclerView rvMian = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_mian);
      if (rvMian == null) {
        break missingId;
      }

      id = R.id.tv_czl_title;
      AppCompatImageView tvCzlTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.tv_czl_title);
      if (tvCzlTitle == null) {
        break missingId;
      }

      id = R.id.tv_imgpay_gnd_zfwl;
      AppCompatImageView tvImgpayGndZfwl = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.tv_imgpay_gnd_zfwl);
      if (tvImgpayGndZfwl == null) {
        break missingId;
      }

      id = R.id.tv_rule_a_a;
      AppCompatTextView tvRuleAA = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule_a_a);
      if (tvRuleAA == null) {
        break missingId;
      }

      id = R.id.tv_rule_ppzq_tip;
      AppCompatTextView tvRulePpzqTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rule_ppzq_tip);
      if (tvRulePpzqTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_appname;
      AppCompatTextView tvTipAppname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_appname);
      if (tvTipAppname == null) {
        break missingId;
      }

      // This is the last check; passing it means all lookups succeeded and the constructor
      // receives only non-null views.
      id = R.id.tv_tip_platform;
      AppCompatTextView tvTipPlatform = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_platform);
      if (tvTipPlatform == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share a type, so
      // a swap would still compile but bind the wrong view.
      return new CoordinatorBinding((CoordinatorLayout) rootView, badgeAnimation,
          badgeAnimationSecondary, clFooterCellar01, clFooterCellar02, clFooterCellar03,
          clHeaderPrimary, clHeaderSecondary, cp1, cp2, cp3, ib, lastView, lavHook, rlCard, rlCr,
          rlCrossLeg, rlFij, rlNumber, rlPage, rvMian, tvCzlTitle, tvImgpayGndZfwl, tvRuleAA,
          tvRulePpzqTip, tvTipAppname, tvTipPlatform);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked failure at bind time instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
