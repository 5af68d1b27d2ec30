/*
 * Declares the typed view holder for a location search layout built by the data binding library.
 * inflate creates it without a parent. The protected constructor stores each passed view in its
 * final field after the ViewDataBinding constructor runs. Two fields, cityRecycler and
 * toolbarLayout, are not passed in but looked up on the root with findViewById, so unlike the rest
 * they may be null. itemLayout and includedLayout hold bindings of included layouts rather than
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.TradeGothicTextView;

/**
 * Abstract, so inflate has to obtain a subclass instance through inflateInternal and a cast.
 */
public abstract class LocationSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View bannerDivider;

  @NonNull
  public final RelativeLayout bannerView;

  @NonNull
  public final AddressSearchView addressSearch;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final LottieAnimationView confirmAnim;

  /**
   * progressBar, loadingProgress and searchProgress are three distinct ProgressBar fields; showing
   * or hiding one does not affect the others.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout bottomInfoBar;

  @NonNull
  public final LinearLayout infoSection;

  /**
   * rvPlaces, rvVehicles, rvCities, rvSuggestions and cityRecycler are separate RecyclerView
   * instances; each needs its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout dateTimeLayout;

  @NonNull
  public final ImageView locationReturn;

  @NonNull
  public final DestinationAddressSearchView destinationSearch;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TradeGothicTextView cancelButton;

  @NonNull
  public final TradeGothicTextView destinationCancel;

  @NonNull
  public final LinearLayout outstationLayout;

  @NonNull
  public final RelativeLayout destinationDetails;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout addPoolNoteLayout;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final RelativeLayout etaSection;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * centerVertical, startVertical and endVertical are Guideline views, which ConstraintLayout uses
   * only to position other views and never draws.
   */
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout layoutRetry;

  @NonNull
  public final OutstationCitiesView outstationView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TradeGothicTextView distanceText;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final Guideline startVertical;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * A nested binding for an included layout; the views inside it are reached through that
   * binding's own fields, not through this class.
   */
  @NonNull
  public final ItemContainerBinding itemLayout;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TradeGothicTextView durationText;

  @NonNull
  public final TradeGothicTextView etaText;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Also a nested binding; it is distinct from toolbarLayout below, which is a plain View found by
   * ID rather than passed in.
   */
  @NonNull
  public final ToolbarLayoutBinding includedLayout;

  /** The list of service cities shown under the search fields. */
  public final RecyclerView cityRecycler;

  /** The toolbar container above the search fields. */
  public final View toolbarLayout;

  @NonNull
  public final Guideline endVertical;

  @NonNull
  public final TradeGothicTextView fareText;

  @NonNull
  public final TradeGothicTextView locationTitle;

  @NonNull
  public final RelativeLayout layoutVehicle;

  /**
   * Apart from cityRecycler and toolbarLayout, each field is copied from the argument of the same
   * name. Many arguments share a type, such as the RelativeLayout and TradeGothicTextView ones, so
   * a caller can swap them without a compile error; the argument order must follow the declared
   * list.
   */
  protected LocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerDivider, RelativeLayout bannerView, AddressSearchView addressSearch,
      ConstraintLayout bottomSheetLayout, LottieAnimationView confirmAnim, ProgressBar progressBar,
      ProgressBar loadingProgress, RelativeLayout bottomInfoBar, LinearLayout infoSection,
      RecyclerView rvPlaces, ImageView crossIcon, LinearLayout priceLayout,
      LinearLayout dateTimeLayout, ImageView locationReturn,
      DestinationAddressSearchView destinationSearch, EditText searchInput,
      TradeGothicTextView cancelButton, TradeGothicTextView destinationCancel,
      LinearLayout outstationLayout, RelativeLayout destinationDetails, View bottomDivider,
      LinearLayout addPoolNoteLayout, RecyclerView rvVehicles, RelativeLayout etaSection,
      ProgressBar searchProgress, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      ImageView searchBack, ImageView clearIcon, RelativeLayout layoutContent,
      Guideline centerVertical, RelativeLayout layoutError, LottieAnimationView loadingAnim,
      ConstraintLayout mainLayout, RelativeLayout layoutHeader, FrameLayout mapLayout,
      RelativeLayout layoutLoading, AppCompatTextView titleText, RelativeLayout layoutRetry,
      OutstationCitiesView outstationView, NestedScrollView nestedScrollView, View topDivider,
      LinearLayout cityLayout, TradeGothicTextView distanceText, LinearLayout returnLayout,
      LinearLayout dateLayout, RecyclerView rvCities, LinearLayout timeLayout,
      LinearLayout optionsLayout, Guideline startVertical, RecyclerView rvSuggestions,
      ItemContainerBinding itemLayout, View middleDivider, TradeGothicTextView durationText,
      TradeGothicTextView etaText, RelativeLayout layoutSearch,
      ToolbarLayoutBinding includedLayout, Guideline endVertical, TradeGothicTextView fareText,
      TradeGothicTextView locationTitle, RelativeLayout layoutVehicle) {
    // This call has to come first in Java; _root must be non-null, because the next two lines call
    // findViewById on it.
    super(_bindingComponent, _root, _localFieldCount);
    // Not in the generated constructor's list: looked up by id in the inflated layout.
    this.cityRecycler = _root.findViewById(com.gartanex.consumer.R.id.city_recycler);
    // findViewById searches _root and its descendants and returns null when no view has the ID,
    // which is why these two fields carry no @NonNull. For cityRecycler the result is also cast to
    // RecyclerView, so a different view type under that ID throws ClassCastException, while
    // toolbarLayout accepts any View.
    this.toolbarLayout = _root.findViewById(com.gartanex.consumer.R.id.toolbar_layout);
    // The remaining assignments copy arguments unchanged, and their order does not matter because
    // none reads another.
    this.bannerDivider = bannerDivider;
    this.bannerView = bannerView;
    this.addressSearch = addressSearch;
    this.bottomSheetLayout = bottomSheetLayout;
    this.confirmAnim = confirmAnim;
    this.progressBar = progressBar;
    this.loadingProgress = loadingProgress;
    this.bottomInfoBar = bottomInfoBar;
    this.infoSection = infoSection;
    this.rvPlaces = rvPlaces;
    this.crossIcon = crossIcon;
    this.priceLayout = priceLayout;
    this.dateTimeLayout = dateTimeLayout;
    this.locationReturn = locationReturn;
    this.destinationSearch = destinationSearch;
    this.searchInput = searchInput;
    this.cancelButton = cancelButton;
    this.destinationCancel = destinationCancel;
    this.outstationLayout = outstationLayout;
    this.destinationDetails = destinationDetails;
    this.bottomDivider = bottomDivider;
    this.addPoolNoteLayout = addPoolNoteLayout;
    this.rvVehicles = rvVehicles;
    this.etaSection = etaSection;
    this.searchProgress = searchProgress;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.searchBack = searchBack;
    this.clearIcon = clearIcon;
    this.layoutContent = layoutContent;
    this.centerVertical = centerVertical;
    this.layoutError = layoutError;
    this.loadingAnim = loadingAnim;
    this.mainLayout = mainLayout;
    this.layoutHeader = layoutHeader;
    this.mapLayout = mapLayout;
    this.layoutLoading = layoutLoading;
    this.titleText = titleText;
    this.layoutRetry = layoutRetry;
    this.outstationView = outstationView;
    this.nestedScrollView = nestedScrollView;
    this.topDivider = topDivider;
    this.cityLayout = cityLayout;
    this.distanceText = distanceText;
    this.returnLayout = returnLayout;
    this.dateLayout = dateLayout;
    this.rvCities = rvCities;
    this.timeLayout = timeLayout;
    this.optionsLayout = optionsLayout;
    this.startVertical = startVertical;
    this.rvSuggestions = rvSuggestions;
    this.itemLayout = itemLayout;
    this.middleDivider = middleDivider;
    this.durationText = durationText;
    this.etaText = etaText;
    this.layoutSearch = layoutSearch;
    this.includedLayout = includedLayout;
    this.endVertical = endVertical;
    this.fareText = fareText;
    this.locationTitle = locationTitle;
    this.layoutVehicle = layoutVehicle;
  }

  /**
   * The parent is fixed to null and attachToRoot to false, so the returned root is detached and
   * the caller must add it to a container itself.
   */
  @Deprecated
  @NonNull
  public static LocationSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
    // The cast throws ClassCastException if the created binding is not a LocationSearchBinding.
    return (LocationSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558432, null, false, component);
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent() instead of a caller-supplied one.
   */
  @NonNull
  public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same detached result as inflateWithComponent.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
