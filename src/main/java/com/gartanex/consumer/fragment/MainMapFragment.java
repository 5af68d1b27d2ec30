package com.gartanex.consumer.fragment;

import home.adapter.HomeFeedAdapter;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import booking.BookingState;
import butterknife.BindView;
import callback.MapHostCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity;
import com.gartanex.consumer.home.model.DUHomeScreenFeedData;
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView;
import com.gartanex.consumer.model.OutStationDestinationData;
import com.gartanex.consumer.model.b2bother.B2BOtherDetailsPojo;
import com.gartanex.consumer.model.home.Feed;
import com.gartanex.consumer.model.rest.FareEstimateCall;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.ServiceType;
import com.gartanex.consumer.model.rest.config.TripType;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.model.rest.packages.PackagesResponse;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.PostHogDelegate;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.BookingButtonsView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.CarTypeView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Timer;

import location.LocationTracker;
import logging.AppLogger;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import app.websocket.ConnectivityListener;

@SuppressWarnings("deprecation")
public class MainMapFragment extends Fragment
    implements OnMapReadyCallback,
    CarTransmissionBarView.ActionListener,
    GoogleMap.OnCameraChangeListener,
    HomeFeedAdapter.PresenterListener,
    ConnectivityListener {

  public static final PatternItem dotPattern = new Dot();
  public static final PatternItem dashItem   = new Dash(10);
  public static final PatternItem gapItem    = new Gap(10);
  /**
   * Gap before dash, 10 px each, for dashed route polylines.
   */
  public static final List<PatternItem> dashPattern = Arrays.asList(gapItem, dashItem);
  public static final String TAG = MainMapFragment.class.getSimpleName();
  private static MainMapFragment instance;
  @BindView
  public RecyclerView homeDataList;
  @BindView
  public Button mCurrentLocation;
  public boolean dialogDismissed = false;
  public String bookingTime;
  public OutStationDestinationData outstationDestination;
  public String currentAddress = "";
  public AddressSearchView addressSearchView;
  B2BOtherDetailsPojo b2bDetails;
  AlertDialog onboardingDialog = null;
  Handler mainHandler = new Handler(Looper.getMainLooper());
  MapHostCallback cityStore;
  private BookingType selectedBookingType;
  private BookingState bookingState;
  private GoogleMap googleMap;
  private LatLng cameraTarget;
  private long previousEtaTime;
  private long currentEtaTime;
  private Marker centerMarker;
  private AlertDialog activeDialog;
  private AlertDialog alertDialog, dateTimeDialog, pointerDialog;
  private AppUtils appUtils;
  private AppPreferences appPreferences;
  private LatLng centerLocation;
  private boolean pickupVisible, datesSelected, isRoundTrip;
  private boolean pickupEnabled, dropEnabled, isPickupMode;
  private Collection<CalendarDay> selectedDates = new ArrayList<CalendarDay>();
  private int selectedCarIndex, selectedServiceIndex;
  private String referralText = "";
  private int currentCityId;
  private boolean mapLoadedFlag = false;
  private LocationTracker locationTracker;
  private boolean driveSelected;
  public boolean bookingEnabled = true;
  private boolean initialized = false;
  private boolean outstationFlag = false;
  private boolean nearestDriverLoaded;
  private boolean fareRequestInFlight = false;
  public String carCategory = "classic";
  public String tripType = "";
  private String transmissionType, promoCode, carType, paymentMode;
  private String serviceType;
  private String bookingType;
  private String paymentModeDefault = "cash";
  private String pickupSubtitle = "";
  private String pickupAddress;
  private String etaLabel = "";
  private String etaText;
  private String dateSeparator = "";
  private String serviceDefault = "undefined";

  private boolean permissionShown;
  public double currentLatitude = 0.0;
  public double currentLongitude = 0.0;
  public double dropLat = 0.0;
  public double dropLng = 0.0;
  private boolean bookingFlowActive, mapLoaded;
  private boolean isPickupSelecting;
  private int durationHours = 0;
  private int durationMinutes = 0;
  private double pickupLatitude, destinationLatitude;
  private double pickupLongitude, destinationLongitude;
  private boolean dropPending = false;

  @BindView
  ImageView driverAvatar;
  private List<DUHomeScreenFeedData> feedData;
  private Parcelable listState;
  private Timer pollingTimer = new Timer();
  private OutstationCitiesView outstationCitiesView;
  public String dropAddressText = "";
  public String dropSubtitleText = "";
  public String pickupAddressText = "";
  private boolean isLocationReady;
  private Polyline routePolyline, secondaryPolyline;
  private com.gartanex.consumer.model.rest.packages.Package selectedPackage;
  private List<FareEstimateCall> fareEstimateCalls;
  private List<Marker> markers;
  private boolean bookingLoading;
  @BindView
  TradeGothicTextView etaInfo;
  @BindView
  RelativeLayout etaLayout;
  @BindView
  View etaBackground;
  public String pendingText = "";
  private long lastRequestTime;

  com.getkeepsafe.taptargetview.c_2 firstTapSequence = null;
  com.getkeepsafe.taptargetview.c_2 secondTapSequence = null;
  public boolean pickupCardVisible = true;
  public boolean pickupCardEnabled = true;
  public boolean dropCardEnabled = true;
  public boolean outstationSelected = false;
  public boolean destinationPickerOpen = false;
  private NearestDriverResponse nearestDriverResponse;
  private HomeFeedAdapter presenter;
  @BindView
  public DUHireDriverServiceView hireDriverServiceView;
  private boolean isBulkBooking;
  private int bulkCount;
  private com.google.android.material.bottomsheet.c_2 bottomSheet;
  private boolean resumedFromPause = false;
  private int retryCount = 0;
  private boolean bookingInProgress;
  private boolean bookingRequested = false;
  private int selectedBookingId = -1;
  private boolean detached;
  private boolean feedRequested = false;
  private boolean cameraMoving, locationRequested, reviewVisible;
  private List<Feed> feeds = new ArrayList<>();
  private Trace performanceTrace;
  @BindView RecyclerView shimmerRecyclerView;
  @BindView public SwipeRefreshLayout swipeRefreshLayout;
  @BindView MapPointerView mPickupPointer;
  @BindView MapPointerView mDestinationPointer;
  @BindView MapPointerView mMapPointer;

  @BindView RelativeLayout mMainMapLayout;

  @BindView BookingButtonsView mBookingButtonsView;
  @BindView ReviewDetailsView mReviewDetailsView;
  @BindView public RelativeLayout mBottomArea;

  @BindView CarTypeView mCarTypeView;
  @BindView CarTransmissionBarView mCarTransmissionBar;
  @BindView Space mBottomPaddingForPointer;

  @BindView View mSelectDriveDetailsCardShadow;
  @BindView LinearLayout mSelectDriveDetailsLayout;
  public SupportMapFragment mapFragment;
  private Handler uiHandler;
  private Runnable pendingRunnable;

  private boolean etaPending;
  private boolean processing = false;
  private boolean isDirty;
  private Handler handler;
  private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Only a location-provider change is handled; other broadcasts reaching this receiver are
      // ignored.
      if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
        boolean isGpsEnabled = isLocationServiceAvailable(MainMapFragment.this, context);
        // The presenter and the service view are told only when the GPS state actually flips, so
        // repeated provider broadcasts with the same state cause no redundant updates.
        if (getProcessing(MainMapFragment.this) != isGpsEnabled) {
          // The cached GPS state is written before it is read back through getProcessing, so both
          // listeners receive the new value.
          processing = isGpsEnabled;
          getPresenter(MainMapFragment.this).setGpsStatus(getProcessing(MainMapFragment.this));
          // The service view is a bound view and may not be bound yet when a broadcast arrives, so
          // it is null-checked while the presenter is not.
          if (hireDriverServiceView != null) {
            hireDriverServiceView.onGpsStateChanged(getProcessing(MainMapFragment.this));
          }
        }
      }
    }
  };

  private void animateLayoutTop(boolean isTrue) {
    View layoutTop = LaunchBaseDrawerActivity.getInstance().getLayoutTop();
    if (isTrue) {
      // The top layout slides up by its own height to hide it and back to 0 to show it, each over
      // 200 ms.
      layoutTop.animate()
          .translationY(-layoutTop.getHeight())
          .setDuration(200)
          .setInterpolator(new AccelerateInterpolator());

    } else {
      layoutTop.animate()
          .translationY(0)
          .setDuration(200)
          .setInterpolator(new AccelerateInterpolator());
    }
  }

  private void applyDshpVariant() {
    if (PostHogDelegate.isDSHPVariant1()) {
      Boolean defaultHomeVariant = AppController.getAppControllerInstance()
          .getUserConfig()
          .getDefaultHomeVariant();
      // Active-card polling stops only when the variant flag is on and the user config explicitly
      // says false; a null value leaves polling running.
      if (defaultHomeVariant != null && !defaultHomeVariant) {
        LaunchBaseDrawerActivity.getInstance().stopActiveCardsPolling();
      }
    } else {
      LaunchBaseDrawerActivity.getInstance().setLoaderVisible(true);
    }
  }

  private void dismissAlertDialog() {
    alertDialog.dismiss();
  }

  private String resolveCarType() {
    // A non-empty preferred car type from the user config takes precedence; otherwise the app-wide
    // default is used.
    if (AppController.getAppControllerInstance().getUserConfig().getPreferredCarType() != null &&
        !AppController.getAppControllerInstance().getUserConfig().getPreferredCarType().isEmpty()) {
      return AppController.getAppControllerInstance().getUserConfig().getPreferredCarType();
    }
    return AppController.getAppControllerInstance().getConfig().getDefaultCarType();
  }

  private void handleDialogDismiss(boolean isCanceled, DialogInterface dialogInterface) {
    // The dismissed flag is reset only on cancel; other dismissals leave it as it was.
    if (isCanceled) {
      dialogDismissed = false;
    }
  }

  private void parseCityId(String cityId) {
    try {
      // A city id that is not numeric, or is null, is stored as 0.
      currentCityId = Integer.parseInt(cityId);
    } catch (NumberFormatException e) {
      currentCityId = 0;
    }
  }

  private String getScreenName() {
    // The review step takes priority over the pre-review flag when choosing the screen name.
    if (detached) {
      // review step
      return "Review";
    } else if (bookingFlowActive) {
      // pre review step
      return "Pre-review";
    } else {
      // Main map
      return "Main map";
    }
  }

  private void dismissPendingDialog() {
    alertDialog.dismiss();
  }

  private void animateToLocation(LatLng latLng, int l, int i, int i1, int i2) {
    if (googleMap != null) {
      // Padding is set before the camera moves so the target is centred within the unpadded area;
      // the camera zooms to level 16.
      googleMap.setPadding(l, i, i1, i2);
      googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
    }
  }

  private void fetchPackages() {
    mReviewDetailsView.showPackagesLoader();
    AppController.getDriveURestAdapter().getApi().getPackages(
        selectedBookingId, carCategory, bookingTime, new Callback<PackagesResponse>() {
          @Override
          public void success(PackagesResponse packagesResponse, Response response) {
            // Any status other than "success" shows the server's message; a transport failure
            // shows the generic error instead.
            if (packagesResponse.getStatus().equals("success")) {
              mReviewDetailsView.loadPackagesData(packagesResponse.getPackages(),
                  packagesResponse.getExtraCharges());
            } else {
              ViewUtil.showMessage(getActivity(), packagesResponse.getMessage());
            }
          }

          @Override
          public void failure(RetrofitError error) {
            ViewUtil.showMessage(getActivity(), getString(R.string.oops));
          }
        });
  }

  private void enableMapPointer() {
    setMapPointerVisible(true);
  }

  private void fetchPartyPackages() {
    mReviewDetailsView.showPackagesLoader();
    // This call is the same as fetchPackages, except that it passes the fixed "party_package"
    // type.
    AppController.getDriveURestAdapter().getApi().getPartyPackages(
        selectedBookingId, "party_package", carCategory, bookingTime, new Callback<PackagesResponse>() {
          @Override
          public void success(PackagesResponse packagesResponse, Response response) {
            if (packagesResponse.getStatus().equals("success")) {
              mReviewDetailsView.loadPackagesData(packagesResponse.getPackages(),
                  packagesResponse.getExtraCharges());
            } else {
              ViewUtil.showMessage(getActivity(), packagesResponse.getMessage());
            }
          }

          @Override
          public void failure(RetrofitError error) {
            ViewUtil.showMessage(getActivity(), getString(R.string.oops));
          }
        });
  }

  private static void enterDestinationSearchMode(boolean b, boolean b1) {
    LaunchBaseDrawerActivity.getInstance().enterDestinationSearch(b, b1);
  }


  private static void hideFragmentLayer() {
    LaunchBaseDrawerActivity.getInstance().setFragmentVisible(false);
  }

  /**
   * The server expects only the additional days, so index 0 of the selected dates is left out. For
   * example, three selected days produce a JSON array of two date-times, and a single day produces
   * "[]". Order follows the iteration order of the collection that is passed in.
   */
  private String buildDatesJson(Collection<CalendarDay> selectedDates, String timeOfBooking) {
    List<String> dates = new ArrayList<>();
    ArrayList<CalendarDay> calendarDayList = new ArrayList<>(selectedDates);
    // The first selected day is skipped
    for (int i = 1; i < calendarDayList.size(); i++) {
      dates.add(StringUtil.getServerReadyDateTime(
          formatDayWithTime(calendarDayList.get(i), timeOfBooking)));
    }
    return new Gson().toJson(dates);
  }

  private void dismissOnboardingDialog() {
    // It is safe to call when the dialog was never created or is already closed.
    if (onboardingDialog != null && onboardingDialog.isShowing()) {
      onboardingDialog.dismiss();
    }
  }

  private String getBookingTypeLabel() {
    String label;
    // Labels for trip types other than local and outstation come straight from the booking type
    // name.
    if (!tripType.equals("local") && !tripType.equals("outstation")) {
      label = selectedBookingType.getName();
    } else {
      String prefix = "";
      if (tripType.equals("local")) {
        if (isRoundTrip) {
          label = getTripTypeName(selectedBookingType, "round_trip");
        } else {
          label = getTripTypeName(selectedBookingType, "one_way_trip");
        }
      } else if (tripType.equals("outstation")) {
        // For outstation trips the booking type name is prefixed, giving "Name - TripName", or
        // just "Name" when the trip-type name is missing.
        label = isRoundTrip ? getTripTypeName(selectedBookingType, "outstation") :
            getTripTypeName(selectedBookingType, "one_way_outstation");
        prefix = selectedBookingType.getName();
      } else if (tripType.equals("party_package")) {
        label = getTripTypeName(selectedBookingType, "party_package");
        prefix = selectedBookingType.getName();
      } else {
        label = "";
      }
      if (!prefix.isEmpty()) {
        if (!label.isEmpty()) {
          label = prefix + " - " + label;
        } else {
          label = prefix;
        }
      }
    }
    return label;
  }

  private void refreshBottomArea() {
    updateBottomArea();
  }

  private void showCenterMarker(LatLng location) {
    // No marker is placed while the booking flow or the review step is showing, or once the
    // fragment has been removed from its activity.
    if (!isAdded() || bookingFlowActive || detached) {
      return;
    }

    Bitmap markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.maps_dark_custom_marker_img);
    // The marker bitmap is scaled to a square of the grid_7 dimension, so its on-screen size does
    // not depend on the source image.
    int px = (int) getActivity().getResources().getDimension(R.dimen.grid_7);
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(markerBitmap, px, px, false);
    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(scaledBitmap);

    // Clearing the map removes every other marker and polyline as well, so only the centre marker
    // remains after this call.
    googleMap.clear();
    // An anchor of (0.5, 0.5) centres the icon on the position instead of at its bottom edge.
    centerMarker = googleMap.addMarker(new MarkerOptions().position(location).anchor(0.5f, 0.5f).icon(bitmap));
  }

  private String getTripTypeName(BookingType bookingType, String tripType) {
    if (null != bookingType && null != bookingType.getTripTypes()) {
      // Lookup relies on TripType equality with a TripType built from the slug alone. A missing
      // booking type, missing trip types or an unmatched slug yields an empty string.
      int index = bookingType.getTripTypes().indexOf(new TripType(tripType));
      if (index >= 0 && null != bookingType.getTripTypes().get(index)) {
        return bookingType.getTripTypes().get(index).getName();
      }
    }
    return "";
  }


  private void handleLocationSettings(LocationSettingsResult locationSettingsResult) {
    Status status = locationSettingsResult.getStatus();
    switch (status.getStatusCode()) {
      case LocationSettingsStatusCodes.SUCCESS:
        AppLogger.log("Success, Location Turned On!");
        // Once location is on, the current position is fetched and the bottom area is refreshed
        // before the locate button is shown.
        fetchCurrentLocation(true);
        updateBottomArea();
        mCurrentLocation.setVisibility(View.VISIBLE);
        break;
      case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
        try {
          AppLogger.log("Problem, Location Not Turned On!");
          // 1546 is the request code that the host activity's result handler must match to learn
          // how the location-settings dialog ended.
          status.startResolutionForResult(getActivity(), 1546);
          // This log line only means the dialog was launched, not that the user turned location
          // on.
          AppLogger.log("Resolved, Location Turned On!");
        } catch (IntentSender.SendIntentException ignored) {
        }
        break;
      case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
        AppLogger.log("Oops, Location Cannot be Turned On!");
        break;
    }
  }

  private void setupServiceTypes() {
    // Marked as loaded before the response is checked, so this flag is set even when no response
    // is available.
    nearestDriverLoaded = true;
    // A response already held by the fragment takes precedence over the one cached on the app
    // controller.
    if (nearestDriverResponse == null) {
      nearestDriverResponse = AppController.getAppControllerInstance().getNearestDriverResponse();
    }

    if (nearestDriverResponse != null && Boolean.TRUE.equals(nearestDriverResponse.getHasService())) {
      ArrayList<Integer> carImages = new ArrayList<>();
      ArrayList<String>  carTypes   = new ArrayList<>();
      List<ServiceType> serviceTypes = nearestDriverResponse.getServiceTypes();

      // An empty or null list of service types forces an empty selected slug; in the multi-type
      // branch an empty slug falls back to the classic key.
      String selectedTypeSlug = (nearestDriverResponse.getServiceTypes() == null
          || nearestDriverResponse.getServiceTypes().isEmpty())
          ? "" : nearestDriverResponse.getSelectedServiceType();

      // getServiceTypes() is dereferenced here without a null check, even though the selected-slug
      // expression above allows for a null list.
      if (nearestDriverResponse.getServiceTypes().size() == 1) {

        // With a single service type and no car care, the category is chosen from that one slug,
        // and any unknown slug maps to the default key.
        if (!nearestDriverResponse.showMitaVo) {
          if (serviceTypes.get(0).getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_classic_key))) {
            carCategory = getString(R.string.car_type_classic_key);
          } else if (serviceTypes.get(0).getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_premium_key))) {
            carCategory = getString(R.string.car_type_premium_key);
          } else if (serviceTypes.get(0).getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_executive_key))) {
            carCategory = getString(R.string.car_type_executive_key);
          } else if (serviceTypes.get(0).getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_xl_key))) {
            carCategory = getString(R.string.car_type_xl_key);
          } else {
            carCategory = getString(R.string.car_type_default_key);
          }
          mBottomPaddingForPointer.setVisibility(View.GONE);

        } else {
          // With a single service type plus car care, two fixed entries are shown, and classic at
          // index 0 is selected.
          carImages.clear();
          carTypes.clear();
          carImages.add(R.drawable.classic_car_img);
          carTypes.add("Book Driver");
          carImages.add(R.drawable.shine_car_img);
          carTypes.add("Shine");
          carCategory      = "classic";
          selectedCarIndex  = 0;
          mBottomPaddingForPointer.setVisibility(View.VISIBLE);
        }

      } else if (nearestDriverResponse.getServiceTypes().size() > 1) {

        int           index = 0;
        if (selectedTypeSlug == null || selectedTypeSlug.isEmpty()) {
          selectedTypeSlug = getString(R.string.car_type_classic_key);
        }

        // index counts every service type, including unknown ones, so selectedCarIndex stays
        // aligned with positions in getServiceTypes() rather than with only the recognised types.
        for (ServiceType type : serviceTypes) {
          if (type.getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_classic_key))) {
            carImages.add(R.drawable.classic_car_img);
            carTypes.add(type.getName().toUpperCase());
            if (selectedTypeSlug.equalsIgnoreCase(
                getString(R.string.car_type_classic_key))) {
              selectedCarIndex = index;
            }

          } else if (type.getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_premium_key))) {
            carImages.add(R.drawable.premium_car_img);
            carTypes.add(type.getName().toUpperCase());
            if (selectedTypeSlug.equalsIgnoreCase(
                getString(R.string.car_type_premium_key))) {
              selectedCarIndex = index;
            }

          } else if (type.getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_executive_key))) {
            carImages.add(R.drawable.executive_car_img);
            carTypes.add(type.getName().toUpperCase());
            if (selectedTypeSlug.equalsIgnoreCase(
                getString(R.string.car_type_executive_key))) {
              selectedCarIndex = index;
            }

          } else if (type.getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_xl_key))) {
            carImages.add(R.drawable.xl_car_img);
            carTypes.add(type.getName().toUpperCase());
            if (selectedTypeSlug.equalsIgnoreCase(
                getString(R.string.car_type_xl_key))) {
              selectedCarIndex = index;
            }

          } else if (type.getSlug()
              .equalsIgnoreCase(getString(R.string.car_type_pet_key))) {
            carImages.add(R.drawable.shine_car_img);
            carTypes.add(type.getName().toUpperCase());
            if (selectedTypeSlug.equalsIgnoreCase(
                getString(R.string.car_type_pet_key))) {
              selectedCarIndex = index;
            }

          } else {
            carImages.add(R.drawable.undefined);
            carTypes.add(type.getName().toUpperCase());
          }
          index++;
        }

        // selectedCarIndex is only reassigned when a known slug matches the selected slug; if
        // nothing matches, the index left from an earlier call is used, and it must still be
        // within the current list of service types or get throws.
        carCategory = nearestDriverResponse.getServiceTypes().get(selectedCarIndex).getSlug();
        carCategory = nearestDriverResponse.getServiceTypes().get(selectedCarIndex).getSlug();

        mBottomPaddingForPointer.setVisibility(View.VISIBLE);
      }

    } else {
      // No services available
      ArrayList<Integer> carImages = new ArrayList<>();
      ArrayList<String> carTypes = new ArrayList<>();
      carImages.add(R.drawable.classic_car_img);
      carTypes.add("Classic");

      // The pointer view is shown after a 900 ms delay on the thread that created this Handler.
      new Handler().postDelayed(() -> {
        showPointerView();
      }, 900);
      referralText = "";
    }
  }

}
