/*
 * Base data-binding class for a screen layout with a list, a checkbox, several headers and footer
 * texts, two progress bars and buttons, each exposed as a final field. The protected constructor
 * hands the component, root and local field count to ViewDataBinding, then stores the views under
 * field names that often differ from the parameter names. The two inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, the shorter one supplying the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView insurerLogoView;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageView supportButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView paCoverDescription;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView footnoteText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final ConstraintLayout addOnsLayout;

  @NonNull
  public final ConstraintLayout paCoverLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView idvText;

  @NonNull
  public final AppCompatTextView paCoverTitle;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * loadingBar and progressBar are filled from different constructor arguments, so code must pick
   * the field that matches the argument position it needs.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatCheckBox paCoverCheckBox;

  @NonNull
  public final RecyclerView addOnsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView benefitsButton;

  /**
   * Fields are filled by position, and several parameters land under other names: retryButton
   * becomes applyButton, contentLayout becomes addOnsLayout, avatarImage becomes insurerLogoView,
   * closeButton becomes supportButton, nameText becomes paCoverTitle, priceText becomes idvText,
   * menuButton becomes benefitsButton, itemLayout becomes paCoverLayout, selectCheckBox becomes
   * paCoverCheckBox, recyclerView becomes addOnsRecyclerView and detailText becomes
   * paCoverDescription. Subclass arguments must follow this parameter order.
   */
  protected ListFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBar progressBar, AppCompatTextView titleText,
      AppCompatImageView backButton, AppCompatButton retryButton, ConstraintLayout contentLayout,
      AppCompatTextView subtitleText, AppCompatTextView captionText, ImageView avatarImage,
      AppCompatImageView closeButton, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView dateText, AppCompatImageView menuButton, ConstraintLayout itemLayout,
      AppCompatCheckBox selectCheckBox, ProgressBar loadingBar, ConstraintLayout emptyLayout,
      RecyclerView recyclerView, ConstraintLayout footerLayout, AppCompatTextView headerText,
      AppCompatTextView summaryText, AppCompatTextView detailText, AppCompatTextView noteText,
      AppCompatTextView footnoteText) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.backButton = backButton;
    this.applyButton = retryButton;
    this.addOnsLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.insurerLogoView = avatarImage;
    this.supportButton = closeButton;
    this.paCoverTitle = nameText;
    this.idvText = priceText;
    this.dateText = dateText;
    this.benefitsButton = menuButton;
    this.paCoverLayout = itemLayout;
    this.paCoverCheckBox = selectCheckBox;
    this.loadingBar = loadingBar;
    this.emptyLayout = emptyLayout;
    this.addOnsRecyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.headerText = headerText;
    this.summaryText = summaryText;
    this.paCoverDescription = detailText;
    this.noteText = noteText;
    this.footnoteText = footnoteText;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(); the overload that takes a component is marked deprecated.
   */
  @NonNull
  public static ListFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component may be null and is passed on as is.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument inflate depends on it.
   */
  @Deprecated
  @NonNull
  public static ListFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Unlike inflate(LayoutInflater) on the item binding, this passes parent and attachToParent
    // straight through, so attachment is handled inside ViewDataBinding.p.
    return (ListFragmentBinding2)ViewDataBinding.inflateInternal(inflater, 2131558725, parent, attachToParent, component);
  }
}
