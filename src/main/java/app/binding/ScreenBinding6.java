/*
 * Binds an already inflated layout whose root is a ConstraintLayout to typed references for its
 * children, among them a Lottie animation, a WebView, an ExoPlayer PlayerView and a RecyclerView.
 * bind looks up each child by resource id in a fixed order, stops at the first miss, and reports
 * that id in a NullPointerException. The lookup ids and constructor parameters use one set of
 * names while the public fields use another. The constructor maps them by position, so renaming or
 * reordering either side must keep the two lists in step. There is no inflate method, so callers
 * inflate the layout themselves.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gartanex.consumer.R;

/**
 * Constructed only through bind. Every field is final and non-null once bind returns.
 */
public final class ScreenBinding6 {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Filled from the view with id linearOne. The field name and the lookup id differ, as they do
   * for several fields below.
   */
  @NonNull
  public final LinearLayout backScrollButton;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final LinearLayout frontScrollButton;

  @NonNull
  public final AppCompatTextView labelsIdTitle;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final AppCompatTextView newsDescText;

  @NonNull
  public final WebView newsWebView;

  @NonNull
  public final PlayerView playerView;

  /**
   * A ConstraintLayout looked up under the id constraintThree, not a ProgressBar.
   */
  @NonNull
  public final ConstraintLayout progressNewsDesc;

  @NonNull
  public final AppCompatTextView publishedDateTimeText;

  @NonNull
  public final RecyclerView rvNewsLabels;

  @NonNull
  public final AppCompatTextView textTitleNews;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatImageView videoPlayButton;

  @NonNull
  public final ProgressBar videoProgressBar;

  /**
   * Parameters are named after the lookup ids and assigned to differently named fields: iconOne
   * becomes bannerImage, iconTwo becomes btnLike and iconThree becomes btnShare. The match is
   * purely by position, so swapping two arguments of the same type in bind would compile and bind
   * the wrong views.
   */
  private ScreenBinding6(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout linearOne,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatImageView iconThree, @NonNull ConstraintLayout constraintTwo,
      @NonNull LinearLayout linearTwo, @NonNull AppCompatTextView titleLabel,
      @NonNull LinearLayout linearThree, @NonNull AppCompatTextView captionLabel,
      @NonNull WebView webView, @NonNull PlayerView playerView,
      @NonNull ConstraintLayout constraintThree, @NonNull AppCompatTextView textFour,
      @NonNull RecyclerView recyclerList, @NonNull AppCompatTextView textFive,
      @NonNull AppCompatTextView textSix, @NonNull AppCompatImageView iconFour,
      @NonNull ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.lottieView = lottieView;
    this.backScrollButton = linearOne;
    this.bannerImage = iconOne;
    this.btnLike = iconTwo;
    this.btnShare = iconThree;
    this.constraintTwo = constraintTwo;
    this.frontScrollButton = linearTwo;
    this.labelsIdTitle = titleLabel;
    this.linearThree = linearThree;
    this.newsDescText = captionLabel;
    this.newsWebView = webView;
    this.playerView = playerView;
    this.progressNewsDesc = constraintThree;
    this.publishedDateTimeText = textFour;
    this.rvNewsLabels = recyclerList;
    this.textTitleNews = textFive;
    this.textSix = textSix;
    this.videoPlayButton = iconFour;
    this.videoProgressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Checks that each required child exists below rootView and returns the binding. A missing id
   * yields NullPointerException with the first missing resource name. A root that is not a
   * ConstraintLayout yields ClassCastException at the final cast, reached only after all lookups
   * succeed.
   */
  @NonNull
  public static ScreenBinding6 bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing.
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.iconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.iconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.constraintTwo;
      ConstraintLayout constraintTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTwo == null) {
        break missingId;
      }

      id = R.id.linearTwo;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.linearThree;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.captionLabel;
      AppCompatTextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The expected class comes from the ExoPlayer UI library, so a view of another class under
      // this id fails the assignment with ClassCastException.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.constraintThree;
      ConstraintLayout constraintThree = ViewBindings.findChildViewById(rootView, id);
      if (constraintThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.textFive;
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.iconFour;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, because that order is what
      // maps the found views onto the renamed fields.
      return new ScreenBinding6((ConstraintLayout) rootView, lottieView, linearOne, iconOne,
          iconTwo, iconThree, constraintTwo, linearTwo, titleLabel, linearThree, captionLabel,
          webView, playerView, constraintThree, textFour, recyclerList, textFive, textSix, iconFour,
          progressBar);
    }
    // id holds the resource id of the lookup that broke out, and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
