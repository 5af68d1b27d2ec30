/*
 * Runs the booking home screen. It first shows a home feed over a hidden map; when a trip starts,
 * it shows the map with pickup and drop pointers and asks the nearest-driver service whether each
 * point is served. It then requests a fare estimate and finally creates the booking. Input arrives
 * from taps, the draggable pointers or search results (applyLocationResult), passes through
 * fetchNearestDriver, which checks cities and places markers, then through
 * fetchFareEstimateWithFlags and the review screen into submitBooking. State is shared with the
 * drawer activity and app controller singletons, and anonymous callbacks reach private fields
 * through package-private static accessors. Calls follow the lifecycle: onAttach takes the host
 * callback, onActivityCreated builds the marker and fare lists, onMapReady supplies the map, and
 * onResume registers the location-provider receiver that onPause removes.
 */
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

import butterknife.BindView;
import callbacks.MapHostCallback;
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

import logging.AppLogger;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import app.websocket.ConnectivityListener;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.android.gms.maps.model.PolylineOptions;
import com.gartanex.consumer.model.PermissionExplanation;
import com.gartanex.consumer.model.rest.DisplayMessage;
import com.gartanex.consumer.model.rest.ReferDialog;
import com.gartanex.consumer.model.rest.booking.FareEstimateResponse;
import com.gartanex.consumer.model.rest.config.PickupRestrictedSlot;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.view.PermissionExplanationDialog;
import com.gartanex.consumer.view.ReferDialogView;
import com.gartanex.consumer.view.RulesDialogView;
import listeners.ReferDialogListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import android.Manifest;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import app.viewmodel.DUHomeScreenViewModel;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.gartanex.consumer.model.Address;
import com.gartanex.consumer.model.BookingDateTime;
import com.gartanex.consumer.model.home.HomeServiceFeedbackData;
import com.gartanex.consumer.util.CalendarUtil;
import com.gartanex.consumer.util.GPSTracker;
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil;
import android.animation.ValueAnimator;
import android.location.Location;
import android.util.Log;
import com.gartanex.consumer.home.model.DUHomeScreenBookingTypesDataItem;
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse;
import com.gartanex.consumer.model.RecentLocation;
import com.gartanex.consumer.model.rest.location.BookingTypeButton;
import com.gartanex.consumer.view.RemovePromoDialogView;
import com.facebook.appevents.AppEventsLogger;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.ReturnTripActionEvent;
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.view.AlreadyFavouriteDialogView;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.view.BulkBookingDateTimeDialogView;
import com.gartanex.consumer.view.CarDialogView;
import com.gartanex.consumer.view.DateTimeDialogView;
import com.gartanex.consumer.view.FavouriteLimitReachedDialogView;
import listeners.DateTimeDialogActionListener;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.gartanex.consumer.model.DefaultResponse;
import com.gartanex.consumer.model.rest.config.TabBarOrder;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.rest.DURestServiceNew;
import com.gartanex.consumer.util.General;
import app.repository.HomeScreenRepository;
import app.adapters.HomeScreenAdapter;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.gartanex.consumer.activity.DUPaymentBaseActivity;
import com.gartanex.consumer.activity.DUSearchActivity;
import com.gartanex.consumer.model.home.Data;
import com.gartanex.consumer.model.rest.config.ReturnTripPromoCode;
import com.gartanex.consumer.view.DUSelfDeclarationView;
import com.gartanex.consumer.view.ReplaceAddressDialogView;
import app.bookingpayment.events.LocationDetails;
import java.util.Collections;
import java.util.Date;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.firebase.perf.FirebasePerformance;
import com.gartanex.consumer.home.DUHomeLocationSearchActivity;
import com.gartanex.consumer.home.model.entity.Banner;
import com.gartanex.consumer.home.model.entity.CustomBannersData;
import com.gartanex.consumer.model.news.NewsItem;
import com.gartanex.consumer.util.delegates.CacheManager;
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate;
import com.gartanex.consumer.util.misc.NewsAnalyticsUtil;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import app.bookingpayment.events.GeocodeResult;
import geocoding.ReverseGeocodeTask;
import java.util.concurrent.RejectedExecutionException;

/**
 * Map home screen for booking a drive. It keeps the pickup and drop coordinates, the chosen trip
 * type and car, and the fare estimate state. Other classes reach its private state through the
 * static accessors, and the last instance is reachable through getInstance().
 * Map screen fragment: it receives the map-ready and camera callbacks and drives the pickup/drop
 * address bars, markers, pointers and the car and date-time dialogs. Much of the state lives in
 * LaunchBaseDrawerActivity.getInstance() and AppController, so these methods assume that activity
 * instance exists.
 */
@SuppressWarnings("deprecation")
public class MainMapFragment extends Fragment
    implements OnMapReadyCallback,
    CarTransmissionBarView.ActionListener,
    GoogleMap.OnCameraChangeListener,
    HomeFeedAdapter.PresenterListener,
    ConnectivityListener {

  /**
   * Pattern pieces for straight route lines. dashPattern starts with a gap and then a dash;
   * DASH_PATTERN, declared further down, starts with the dash and is the pattern drawRoute draws
   * with.
   */
  public static final PatternItem dotPattern = new Dot();
  public static final PatternItem dashItem   = new Dash(10);
  public static final PatternItem gapItem    = new Gap(10);
  public static final List<PatternItem> dashPattern = Arrays.asList(gapItem, dashItem);
  public static final String TAG = MainMapFragment.class.getSimpleName();
  /**
   * Assigned in onActivityCreated, so it points at the most recently created fragment.
   * refreshMapCamera and onResume check isAdded on this reference rather than on the object the
   * call runs on.
   */
  private static MainMapFragment instance;
  @BindView(2131365403)
  public RecyclerView homeDataList;
  @BindView(2131362793)
  public Button mCurrentLocation;
  /**
   * Cleared when a date-time dialog that was opened with hideDate true is dismissed.
   */
  public boolean dialogDismissed = false;
  /**
   * Server-ready pickup time in the form "dd/MM/yyyy HH:mm", as setPickupDateTime parses it.
   * getEtaHour, getPickupTime and getFirstName split it on the space, and it starts null, so one
   * of the date setters must run before those getters.
   */
  public String bookingTime;
  /**
   * One-way outstation destination. Its name labels the trip in getDestinationName, its id is sent
   * with the booking, and its minimum time seeds the review screen for one-way outstation trips.
   */
  public OutStationDestinationData outstationDestination;
  /**
   * Last reverse-geocoded address. It is the fallback pickup address and the address reported to
   * analytics and to the hire-driver view when the app controller has no formatted address.
   */
  public String currentAddress = "";
  /**
   * The drawer activity's pickup address bar, fetched in onActivityCreated. Most pickup reads and
   * writes in this class go through it, so it must be set before any booking method runs.
   */
  public AddressSearchView addressSearchView;
  /**
   * When set and the user config marks a B2B user, submitBooking calls createB2BBooking and adds
   * these customer, contact, client-id and vehicle fields.
   */
  B2BOtherDetailsPojo b2bDetails;
  /**
   * Self-declaration dialog. A dialog already showing is dismissed before a new one is built, so
   * only one is on screen at a time.
   */
  AlertDialog onboardingDialog = null;
  Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * The host activity, cast in onAttach. Every home-data reply passes its city id to it.
   */
  MapHostCallback cityStore;
  /**
   * Booking type from the latest served pickup reply. The bulk date dialog reads its
   * pickup-restricted slots and getBookingTypeLabel reads its names. It is separate from
   * bookingType2, which the ETA, default-time and analytics code read; applyBookingType writes
   * both.
   */
  private BookingType selectedBookingType;
  private GoogleMap googleMap;
  /**
   * Point last used for the user's own location. onMapReady centres the map on it, onCameraChange
   * reads it, and applyLocationResult replaces it with a searched pickup.
   */
  private LatLng cameraTarget;
  /**
   * updateEtaDisplay plays the scale animation only when currentEtaTime differs from this value,
   * which it stores after each call.
   */
  private long previousEtaTime;
  private long currentEtaTime;
  /**
   * Marker drawn by updateCenterLocation on the home map; the map is cleared just before it is
   * added.
   */
  private Marker centerMarker;
  /**
   * Location-permission explanation dialog. onResume dismisses it when the user comes back, for
   * example from the system settings.
   */
  private AlertDialog activeDialog;
  /**
   * alertDialog is shared by the promo, favourite, car, referral and favourite-limit dialogs, so
   * each accessor that dismisses it acts on whichever of them was built last. dateTimeDialog holds
   * the date picker and pointerDialog the rules dialog.
   */
  private AlertDialog alertDialog, dateTimeDialog, pointerDialog;
  private AppUtils appUtils;
  private AppPreferences appPreferences;
  /**
   * Last known user location. isNearCurrentLocation measures the distance from the current pickup
   * to it.
   */
  private LatLng centerLocation;
  /**
   * datesSelected marks a multi-day bulk choice held in selectedDates. isRoundTrip selects the
   * round or one-way variant of the trip type everywhere a slug is built.
   */
  private boolean pickupVisible, datesSelected, isRoundTrip;
  /**
   * isPickupMode tells requestFareEstimate and the geocoder callback whether the dragged pointer
   * edits the pickup or the drop; initViews starts it as pickup.
   */
  public boolean pickupEnabled, dropEnabled, isPickupMode;
  /**
   * Days of a bulk booking. The first day sets bookingTime, and the remaining days are sent to the
   * server as a JSON list.
   */
  private Collection<CalendarDay> selectedDates = new ArrayList<CalendarDay>();
  /**
   * Index into the nearest-driver service types of the chosen car category, written by
   * setupServiceTypes.
   */
  private int selectedCarIndex, selectedServiceIndex;
  /**
   * Reported under the referral or city keys of analytics events; setupServiceTypes clears it when
   * the area has no service.
   */
  private String referralText = "";
  /**
   * City id parsed from the nearest-driver reply; 0 when it cannot be parsed.
   */
  private int currentCityId;
  private boolean mapLoadedFlag = false;
  private boolean driveSelected;
  public boolean bookingEnabled = true;
  private boolean initialized = false;
  private boolean outstationFlag = false;
  private boolean nearestDriverLoaded;
  /**
   * While true, focusMarkers re-reads the device location instead of framing the markers. It is
   * set when a pointer is picked up for dragging and cleared when the pointer is placed or a
   * marker is moved with false.
   */
  private boolean fareRequestInFlight = false;
  /**
   * Service-type slug sent with fare, package and booking requests. setupServiceTypes and
   * resetBookingScreen overwrite it from the nearest-driver reply.
   */
  public String carCategory = "classic";
  /**
   * Trip category. The code checks for "local", "outstation", "package" and "party_package";
   * getTripTypeSlug combines it with isRoundTrip to give the slug sent to the server.
   */
  public String tripType = "local";
  /**
   * transmissionType comes from the transmission bar, promoCode from the review screen, carType
   * holds the label "transmission - value", and paymentMode holds the wallet slug.
   */
  private String transmissionType, promoCode, carType, paymentMode;
  private String serviceType;
  private String bookingType;
  private String paymentModeDefault = "cash";
  private String pickupSubtitle = "";
  private String pickupAddress;
  private String etaLabel = "";
  /**
   * Raw pickup time string last chosen. It is passed back into the date dialogs as their start
   * value and cleared whenever the review or pre-review opens.
   */
  private String etaText;
  /**
   * Time slot of a bulk choice, which formatSelectedDates joins to each extra day.
   */
  private String dateSeparator = "";
  private String serviceDefault = "undefined";

  private boolean permissionShown;
  /**
   * currentLatitude/Longitude is the pickup that fare and booking calls send, and dropLat/dropLng
   * is the drop. A value of 0 is treated as unset, for example by selectPickupOrDrop.
   */
  public double currentLatitude = 0.0;
  public double currentLongitude = 0.0;
  public double dropLat = 0.0;
  public double dropLng = 0.0;
  /**
   * bookingFlowActive is true from the pre-review screen onward. updateBottomArea,
   * updateCenterLocation and getScreenName use it to tell the booking flow apart from the home
   * feed.
   */
  private boolean bookingFlowActive, mapLoaded;
  /**
   * True while the user drags a pointer to pick a point. Geocoder replies then fill the pin-drag
   * field and the pickup or destination coordinates instead of the address bar.
   */
  private boolean isPickupSelecting;
  /**
   * Estimated usage of the last fare request. Outstation round trips fold days into hours, so
   * durationMinutes is 0 for them.
   */
  private int durationHours = 0;
  private int durationMinutes = 0;
  /**
   * Coordinates under the dragged pointer. requestFareEstimate sends them to the nearest-driver
   * lookup, and clearFareState zeroes them.
   */
  public double pickupLatitude, destinationLatitude;
  public double pickupLongitude, destinationLongitude;
  private boolean dropPending = false;

  @BindView(2131362989)
  ImageView driverAvatar;
  /**
   * Home feed list from the last home-data reply. The default-response observer edits its
   * non-serviceable entry in place.
   */
  private List<DUHomeScreenFeedData> feedData;
  private Parcelable listState;
  private Timer pollingTimer = new Timer();
  private OutstationCitiesView outstationCitiesView;
  public String dropAddressText = "";
  public String dropSubtitleText = "";
  public String pickupAddressText = "";
  private boolean isLocationReady;
  /**
   * routePolyline is removed by clearRoutePolyline; dashedRoutePolyline is replaced by drawRoute
   * each time the camera frames both markers.
   */
  private Polyline routePolyline, secondaryPolyline;
  private Polyline dashedRoutePolyline;
  /**
   * Package chosen for a package trip. Its slug becomes the booking type, its duration in minutes
   * the usage time, and its estimated fare the analytics fare.
   */
  private com.gartanex.consumer.model.rest.packages.Package selectedPackage;
  /**
   * Duration pairs of fare requests sent. A reply updates the screen only when it matches the
   * newest entry, and the list is cleared once a reply is applied.
   */
  private List<FareEstimateCall> fareEstimateCalls;
  /**
   * Slot 0 is the pickup marker and slot 1 the drop marker. focusMarkers, moveMarker,
   * removeMarkerAt and the nearest-driver reply all depend on that order.
   */
  private List<Marker> markers;
  /**
   * True while a nearest-driver request runs after an address choice. Booking buttons tapped in
   * that time are queued in bookPending or cancelPending and replayed when the reply arrives.
   */
  private boolean bookingLoading;
  @BindView(2131363262)
  TradeGothicTextView etaInfo;
  @BindView(2131363263)
  RelativeLayout etaLayout;
  @BindView(2131363260)
  View etaBackground;
  public String pendingText = "";
  /**
   * ETA lifetime in milliseconds from the booking type, stored by setEtaTtlMillis.
   */
  private long lastRequestTime;

  /**
   * onResume schedules the trip-type hint only while firstTapSequence is null.
   */
  TapTargetSequence firstTapSequence = null;
  TapTargetSequence secondTapSequence = null;
  public boolean pickupCardVisible = true;
  public boolean pickupCardEnabled = true;
  public boolean dropCardEnabled = true;
  public boolean outstationSelected = false;
  public boolean destinationPickerOpen = false;
  /**
   * Latest served pickup reply. setupServiceTypes falls back to the app controller's copy when
   * this is null, and resetBookingScreen and proceedToBooking read it without a null check.
   */
  private NearestDriverResponse nearestDriverResponse;
  private HomeFeedAdapter presenter;
  @BindView(2131366583)
  public DUHireDriverServiceView hireDriverServiceView;
  /**
   * Read from the user config. It switches the date dialog to the multi-day version for every trip
   * type except party packages.
   */
  private boolean isBulkBooking;
  /**
   * Holds the integer fare from the last applied fare estimate, written through
   * setSelectedTabIndex and reported by getEstimatedFareLabel.
   */
  private int bulkCount;
  private com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
  /**
   * Set in onPause; onResume then reloads home data once when none is cached.
   */
  private boolean resumedFromPause = false;
  /**
   * Highest fully visible home-feed position already reported to analytics. It is reset to 0 when
   * new home data arrives, so events fire again for the new feed.
   */
  private int retryCount = 0;
  /**
   * Set when a point is chosen in search. fetchNearestDriver then validates that point against the
   * other end's city instead of treating the reply as the home pickup.
   */
  private boolean bookingInProgress;
  /**
   * Read by the nearest-driver reply: when true, the map is cleared and, outside the booking flow,
   * the pickup marker is redrawn.
   */
  private boolean bookingRequested = false;
  /**
   * Pickup city id. It is sent as the city to fare and package calls and to the promo sheet, and
   * compared with the drop city id held in feedPosition.
   */
  private int selectedBookingId = -1;
  /**
   * True while the review screen is open; setReviewMode sets it.
   */
  private boolean detached;
  private boolean feedRequested = false;
  private boolean cameraMoving, locationRequested, reviewVisible;
  private List<Feed> feeds = new ArrayList<>();
  /**
   * Created in onActivityCreated; fetchAddress stops it after each lookup.
   */
  private Trace performanceTrace;
  @BindView(2131365714) RecyclerView shimmerRecyclerView;
  @BindView(2131365881) public SwipeRefreshLayout swipeRefreshLayout;
  @BindView(2131364833) MapPointerView mPickupPointer;
  @BindView(2131362872) MapPointerView mDestinationPointer;
  @BindView(2131364300) MapPointerView mMapPointer;

  @BindView(2131364282) RelativeLayout mMainMapLayout;

  @BindView(2131362166) BookingButtonsView mBookingButtonsView;
  @BindView(2131365283) ReviewDetailsView mReviewDetailsView;
  @BindView(2131362199) public RelativeLayout mBottomArea;

  @BindView(2131362390) CarTypeView mCarTypeView;
  @BindView(2131362381) CarTransmissionBarView mCarTransmissionBar;
  @BindView(2131362206) Space mBottomPaddingForPointer;

  @BindView(2131365573) View mSelectDriveDetailsCardShadow;
  @BindView(2131365574) LinearLayout mSelectDriveDetailsLayout;
  public SupportMapFragment mapFragment;
  private Handler uiHandler;
  /**
   * The delayed revealPointer call, kept so onStop can cancel it.
   */
  private Runnable pendingRunnable;

  /**
   * Set when an address is edited in search. Like bookingInProgress, it sends the next
   * nearest-driver reply down the validating branch.
   */
  private boolean etaPending;
  /**
   * Last location-provider state pushed to the home adapter, so the receiver acts only on a
   * change.
   */
  private boolean processing = false;
  private boolean isDirty;
  private Handler handler;
  /**
   * Registered in onResume and unregistered in onPause. On provider changes it keeps the home feed
   * and the hire-driver view in step with location being on or off.
   */
  private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
        boolean isGpsEnabled = isLocationServiceAvailable(MainMapFragment.this, context);
        // Only a change from the stored state is forwarded, so repeated broadcasts with the same
        // state do nothing.
        if (getProcessing(MainMapFragment.this) != isGpsEnabled) {
          processing = isGpsEnabled;
          getPresenter(MainMapFragment.this).setGpsStatus(getProcessing(MainMapFragment.this));
          if (hireDriverServiceView != null) {
            hireDriverServiceView.onGpsStateChanged(getProcessing(MainMapFragment.this));
          }
        }
      }
    }
  };

  /**
   * true slides the drawer's top layout up by its own height, out of view; false returns it to its
   * place. Each move lasts 200 ms, and the view animator starts it without an explicit start call.
   */
  private void setAddressBarsVisible(boolean isTrue) {
    View layoutTop = LaunchBaseDrawerActivity.getInstance().getLayoutTop();
    if (isTrue) {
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

  /**
   * Runs after a booking is created. In the PostHog variant, a user whose config says not to start
   * on the default home stops active-card polling; everyone outside the variant gets the drawer's
   * loader shown.
   */
  private void applyDshpVariant() {
    if (PostHogDelegate.isDSHPVariant1()) {
      Boolean defaultHomeVariant = AppController.getAppControllerInstance()
          .getUserConfig()
          .getDefaultHomeVariant();
      if (defaultHomeVariant != null && !defaultHomeVariant) {
        LaunchBaseDrawerActivity.getInstance().stopActiveCardsPolling();
      }
    } else {
      LaunchBaseDrawerActivity.getInstance().setLoaderVisible(true);
    }
  }

  private void onFavouriteLimitDialogConfirmed() {
    alertDialog.dismiss();
  }

  /**
   * The user's preferred car type wins when it is non-empty; otherwise the app config's default is
   * used. applyCarSelection acts on the result only when it splits into two parts on "-".
   */
  private String resolveCarType() {
    if (AppController.getAppControllerInstance().getUserConfig().getPreferredCarType() != null &&
        !AppController.getAppControllerInstance().getUserConfig().getPreferredCarType().isEmpty()) {
      return AppController.getAppControllerInstance().getUserConfig().getPreferredCarType();
    }
    return AppController.getAppControllerInstance().getConfig().getDefaultCarType();
  }

  /**
   * isCanceled receives the hideDate flag the dialog was opened with, not whether the dialog
   * itself was cancelled.
   */
  private void onDateTimeDialogDismissed(boolean isCanceled, DialogInterface dialogInterface) {
    if (isCanceled) {
      dialogDismissed = false;
    }
  }

  /**
   * An unparseable id gives 0, which isCityUnchanged treats as an unknown city.
   */
  private void parseCityId(String cityId) {
    try {
      currentCityId = Integer.parseInt(cityId);
    } catch (NumberFormatException e) {
      currentCityId = 0;
    }
  }

  /**
   * Review (detached) is checked first because it is reached from inside the booking flow, where
   * bookingFlowActive is also true.
   */
  private String getScreenName() {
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

  /**
   * The padding stays on the map for later camera moves, so resetBookingScreen passes zeros to
   * take it off again. Zoom is fixed at 16.
   */
  private void moveCameraWithPadding(LatLng latLng, int left, int top, int right, int bottom) {
    if (googleMap != null) {
      googleMap.setPadding(left, top, right, bottom);
      googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
    }
  }

  /**
   * Loads the hourly packages for the pickup city, car category and pickup time, so bookingTime
   * must be set first. A non-success status shows the server's message, and a network failure
   * shows the generic error.
   */
  private void refreshBookingDetails() {
    mReviewDetailsView.showPackagesLoader();
    AppController.getDriveURestAdapter().getApi().getPackages(
        selectedBookingId, carCategory, bookingTime, new Callback<PackagesResponse>() {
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

  private void enableMapPointer() {
    setMapPointerVisible(true);
  }

  /**
   * Same flow as refreshBookingDetails but asks for the "party_package" packages.
   */
  private void refreshPartyPackage() {
    mReviewDetailsView.showPackagesLoader();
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

  private static void enterDestinationSearchMode(boolean reopenAddressSearch, boolean isVehicleChanged) {
    LaunchBaseDrawerActivity.getInstance().enterDestinationSearch(reopenAddressSearch, isVehicleChanged);
  }


  private static void hideSearchOverlay() {
    LaunchBaseDrawerActivity.getInstance().setFragmentVisible(false);
  }

  /**
   * Example: days D1, D2 and D3 with the slot "10:30 AM" give a JSON array of two server-ready
   * strings, for D2 and D3. D1 is left out because confirmSchedule has already made it
   * bookingTime.
   */
  private String formatSelectedDates(Collection<CalendarDay> selectedDates, String timeOfBooking) {
    List<String> dates = new ArrayList<>();
    ArrayList<CalendarDay> calendarDayList = new ArrayList<>(selectedDates);
    // The first selected day is skipped
    for (int i = 1; i < calendarDayList.size(); i++) {
      dates.add(StringUtil.getServerReadyDateTime(
          formatDayWithTime(calendarDayList.get(i), timeOfBooking)));
    }
    return new Gson().toJson(dates);
  }

  private void onSelfDeclarationAccepted() {
    if (onboardingDialog != null && onboardingDialog.isShowing()) {
      onboardingDialog.dismiss();
    }
  }

  /**
   * Builds the trip-option label for analytics. For trip types other than local and outstation it
   * is the booking type's name. For outstation the booking type name is prefixed: name "X" with
   * trip-type name "Y" gives "X - Y", and an empty "Y" gives just "X". Local trips get only the
   * trip-type name.
   */
  private String getBookingTypeLabel() {
    String label;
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

  private void updateBookingViews() {
    updateBottomArea();
  }

  /**
   * Draws the user marker on the home map only; during the booking flow or review the marker list
   * owns the map. The drawable is scaled to a square of the grid_7 dimension and anchored at its
   * centre. clear() also removes every other marker and line on the map.
   */
  private void updateCenterLocation(LatLng location) {
    if (!isAdded() || bookingFlowActive || detached) {
      return;
    }

    Bitmap markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.maps_dark_custom_marker_img);
    int px = (int) getActivity().getResources().getDimension(R.dimen.grid_7);
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(markerBitmap, px, px, false);
    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(scaledBitmap);

    googleMap.clear();
    centerMarker = googleMap.addMarker(new MarkerOptions().position(location).anchor(0.5f, 0.5f).icon(bitmap));
  }

  /**
   * The trip type is found with indexOf on a TripType built from the slug, so the match depends on
   * TripType's equals. A missing booking type, list or entry gives "".
   */
  private String getTripTypeName(BookingType bookingType, String tripType) {
    if (null != bookingType && null != bookingType.getTripTypes()) {
      int index = bookingType.getTripTypes().indexOf(new TripType(tripType));
      if (index >= 0 && null != bookingType.getTripTypes().get(index)) {
        return bookingType.getTripTypes().get(index).getName();
      }
    }
    return "";
  }


  /**
   * SUCCESS reads the location at once and shows the recentre button. RESOLUTION_REQUIRED opens
   * the system dialog with request code 1546, whose result returns to the activity.
   * SETTINGS_CHANGE_UNAVAILABLE is only logged.
   */
  private void onLocationSettingsResult(LocationSettingsResult locationSettingsResult) {
    Status status = locationSettingsResult.getStatus();
    switch (status.getStatusCode()) {
      case LocationSettingsStatusCodes.SUCCESS:
        AppLogger.log("Success, Location Turned On!");
        fetchCurrentLocation(true);
        updateBottomArea();
        mCurrentLocation.setVisibility(View.VISIBLE);
        break;
      case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
        try {
          AppLogger.log("Problem, Location Not Turned On!");
          // If the system dialog cannot be sent, the exception is swallowed and nothing else
          // happens.
          status.startResolutionForResult(getActivity(), 1546);
          AppLogger.log("Resolved, Location Turned On!");
        } catch (IntentSender.SendIntentException ignored) {
        }
        break;
      case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
        AppLogger.log("Oops, Location Cannot be Turned On!");
        break;
    }
  }

  /**
   * Chooses carCategory and selectedCarIndex from the nearest-driver reply. It runs when the home
   * pickup's city changes and reads this fragment's copy of the reply first, then the app
   * controller's.
   */
  private void setupServiceTypes() {
    nearestDriverLoaded = true;
    if (nearestDriverResponse == null) {
      nearestDriverResponse = AppController.getAppControllerInstance().getNearestDriverResponse();
    }

    if (nearestDriverResponse != null && Boolean.TRUE.equals(nearestDriverResponse.getHasService())) {
      ArrayList<Integer> carImages = new ArrayList<>();
      ArrayList<String>  carTypes   = new ArrayList<>();
      List<ServiceType> serviceTypes = nearestDriverResponse.getServiceTypes();

      // An absent or empty service list gives an empty slug; the multi-service branch below then
      // falls back to the classic key.
      String selectedTypeSlug = (nearestDriverResponse.getServiceTypes() == null
          || nearestDriverResponse.getServiceTypes().isEmpty())
          ? "" : nearestDriverResponse.getSelectedServiceType();

      if (nearestDriverResponse.getServiceTypes().size() == 1) {

        // A single service without showMitaVo: the category follows its slug when it matches one
        // of the known keys, and any other slug maps to the default key. With showMitaVo, the
        // category is forced to classic at index 0.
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

        // Several services: the reply's selected slug, or classic when that is empty, sets
        // selectedCarIndex. Slugs that match none of the known keys add a placeholder image and
        // never become the selection.
        int           index = 0;
        if (selectedTypeSlug == null || selectedTypeSlug.isEmpty()) {
          selectedTypeSlug = getString(R.string.car_type_classic_key);
        }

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

        // Example: service types [classic, premium] with selected slug premium give
        // selectedCarIndex 1, so carCategory becomes the premium entry's slug.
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

      // Outside the service area, the map pointer switches to its plain pointer view after 900 ms.
      new Handler().postDelayed(() -> {
        showPointerView();
      }, 900);
      referralText = "";
    }
  }


    // Dashed line pattern for the pickup-to-destination route
    public static final List<PatternItem> DASH_PATTERN = Arrays.asList(dashItem, gapItem);

    /**
     * Address text of the last fare request. A change of pickup date re-runs the fare with it.
     */
    private String lastFareAddress;

    /**
     * Set once a bulk date choice has been accepted.
     */
    public boolean datesConfirmed = false;

    /**
     * The second booking button was tapped while bookingLoading; applySlotState replays it through
     * toggleBookingButton.
     */
    private boolean cancelPending;

    private Parcelable savedState;

    /**
     * Set when the review opens. The next applied fare reply shows the rules dialog and clears it,
     * so the rules appear once per review.
     */
    private boolean isCarSelected;

    /**
     * Home feed adapter, the same object as feedAdapter. It receives geocoded addresses and GPS
     * state and auto-scrolls between onResume and onPause.
     */
    private HomeFeedAdapter addressUpdater;

    /**
     * The first booking button was tapped while bookingLoading; applySlotState replays it through
     * onBookingRequested.
     */
    private boolean bookPending;

    /**
     * When true, focusMarkers centres on the drop marker. It is set after the pickup marker is
     * removed and cleared whenever a marker is added or the pickup marker is moved.
     */
    private boolean driveDetailsShown;

    private boolean driveDetailsShown2;

    private boolean focusFirstMarker2;

    /**
     * Usage time text from the last nearest fare reply.
     */
    private String bookingInfo;

    /**
     * Holds the drop city id, written by setDropCityId and read by getDropCityId.
     */
    private int feedPosition = 0;

    AlertDialog infoDialog = null;

    /**
     * Clears markers and every map overlay. routePolyline is dropped, but dashedRoutePolyline keeps its
     * reference even though the map has cleared it.
     */
    private void clearMapState() {
        if (markers != null) markers.clear();
        if (googleMap != null) googleMap.clear();
        routePolyline = null;
        driveDetailsShown2 = true;
        focusFirstMarker2 = true;
    }

    /**
     * The map loads asynchronously and stays hidden; onMapReady sets googleMap, and the map view
     * is shown only when the pre-review screen opens. Code that uses googleMap without a null
     * check must not run before onMapReady.
     */
    private void initMapFragment() {
        mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mapFragment.getView().setVisibility(View.GONE);
    }

    /**
     * Clicks are throttled so a double tap fires once: 500 ms for the recentre button and the
     * pickup and drop pointers, 1000 ms for the centre map pointer. Both pointer buttons run the
     * same fare-state reset.
     */
    private void bindClickListeners() {
        RxView.clicks(mCurrentLocation)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> onRecenterClicked(click));
        RxView.clicks(mMapPointer)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(click -> onTripTypesLoaded(click));
        RxView.clicks(mPickupPointer)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> resetFareState(click));
        RxView.clicks(mDestinationPointer)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> clearPendingFare(click));
        mBookingButtonsView.setOnButtonClickListener(this::onBookingButtonClicked);
    }

    static void setSelectedTabIndex(MainMapFragment fragment, int index) {
        fragment.bulkCount = index;
    }

    /**
     * Shows the booking type's ETA line. Types without an ETA still show their text, without the
     * background. Nothing changes while the screen is hidden or the pickup review is up. When the
     * ETA check on the service types fails, the layout is hidden but the text is still updated.
     */
    private void updateEtaDisplay(BookingType bookingType) {
        if (!isVisible()) {
            return;
        }
        if (!bookingType.getShowEta()) {
            updateEtaText(bookingType.getEtaString(), false);
            return;
        }
        if (LaunchBaseDrawerActivity.getInstance().isPickupReviewVisible()) {
            return;
        }
        if (!com.gartanex.consumer.util.misc.AppUtils.INSTANCE.showDisplayETACheck(
                AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes())) {
            etaLayout.setVisibility(View.GONE);
        }
        updateEtaText(bookingType.getEtaString(), true);
        if (currentEtaTime != previousEtaTime) {
            animateEtaInfo();
        }
        previousEtaTime = currentEtaTime;
    }

    /**
     * The default pickup time is set 400 ms later, after the booking type has been refreshed,
     * because setDefaultBookingDateTime reads bookingType2 and currentEtaTime.
     */
    private void scheduleDelayedRefresh() {
        final Handler handler = new Handler();
        handler.postDelayed(MainMapFragment.this::setDefaultBookingDateTime, 400);
    }

    static void setEtaTtlMillis(MainMapFragment mainMapFragment, long currentTime) {
        mainMapFragment.lastRequestTime = currentTime;
    }

    private void resetServiceType() {
        serviceType = "undefined";
    }

    /**
     * Replays a booking tap queued while a request was loading. isSlotAvailable is the old
     * bookingLoading value; a queued second button goes to toggleBookingButton and a queued first
     * button to onBookingRequested. Example: the user taps book during a drop lookup, so
     * bookPending is set; a served reply then passes true and validateAndBook runs.
     */
    private void applySlotState(
            boolean isSlotAvailable, boolean isFareEstimate, boolean isPreBooking, boolean isCurrentLocation) {
        if (isSlotAvailable) {
            if (isFareEstimate) {
                toggleBookingButton(isCurrentLocation);
            } else if (isPreBooking) {
                onBookingRequested(isCurrentLocation);
            }
        }
    }

    static AppPreferences getPreferences(MainMapFragment mainMapFragment) {
        return mainMapFragment.appPreferences;
    }

    static void setNearestDriver(MainMapFragment nearestDriver, NearestDriverResponse response) {
        nearestDriver.nearestDriverResponse = response;
    }

    /**
     * Returns the screen to an empty trip: the pickup bar text, the dragged-pointer coordinates
     * and any multi-day choice are cleared. currentLatitude and the drop coordinates are left to
     * resetLatLngs.
     */
    private void clearFareState() {
        LaunchBaseDrawerActivity.getInstance().getAddressSearchView().setAddress("");
        pickupLatitude = 0.0;
        pickupLongitude = 0.0;
        destinationLatitude = 0.0;
        destinationLongitude = 0.0;
        datesSelected = false;
        selectedDates.clear();
    }

    /**
     * Opens the review unless the car category equals the one string resource that shows the
     * luxury-unavailable message instead.
     */
    private void handleBookingTap() {
        if (!carCategory.equalsIgnoreCase(getString(R.string.white_text))) {
            submitReview();
        } else {
            ViewUtil.showMessage(getActivity(), getString(R.string.luxury_not_available));
        }
    }

    /**
     * Opens this app's system settings page with request code 792, whose return onSettingsReturned
     * handles.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getContext().getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 792);
    }

    static HomeFeedAdapter getPresenter(MainMapFragment mainMapFragment) {
        return mainMapFragment.addressUpdater;
    }

    static void setBookingType(MainMapFragment mainMapFragment, BookingType bookingType) {
        mainMapFragment.selectedBookingType = bookingType;
    }

    /**
     * The dialog is built only when the reply carries rules; its callback dismisses pointerDialog.
     */
    private void showRulesDialog(FareEstimateResponse response, String pickupAddress) {
        if (!response.getRules().isEmpty()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setView(
                    new RulesDialogView(getContext(), response.getRules(), pickupAddress, () -> onRulesDialogAction()));
            pointerDialog = dialogBuilder.create();
            pointerDialog.show();
        }
    }

    /**
     * The slugs "round_trip" and "outstation" both make the trip a round trip; any other slug is
     * one-way. The search screen then opens for an outstation trip with the booking type looked up
     * for the current category.
     */
    private void startOutstationBooking(String tripMode) {
        dismissBottomSheet();
        isRoundTrip = tripMode.equals("round_trip") || tripMode.equals("outstation");
        openSearchScreen("outstation", isRoundTrip, false, null,
                DataUtil.getBookingTypeDetailsFromTripType(
                        AppController.getAppControllerInstance().getNearestDriverResponse(),
                        getInstance().carCategory, getInstance().tripType));
        updateBookingViews();
    }

    private void animateCameraTo(LatLng target) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16.0f));
    }

    static List getFeedList(MainMapFragment mainMapFragment) {
        return mainMapFragment.feedData;
    }

    static void setPickupCityId(MainMapFragment mainMapFragment, int id) {
        mainMapFragment.selectedBookingId = id;
    }

    /**
     * The sheet is hidden, dismissed and cancelled, then dropped, so the next call does nothing
     * until a new sheet is set.
     */
    private void dismissBottomSheet() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.hide();
            bottomSheet.dismiss();
            bottomSheet.cancel();
            bottomSheet = null;
        }
    }

    static boolean isLocationSearchActive(MainMapFragment mainMapFragment) {
        return mainMapFragment.bookingInProgress;
    }

    static void setSelectedMinute(MainMapFragment minute, int slot) {
        minute.durationMinutes = slot;
    }

    /**
     * Draws a straight dashed black line, width 5, between the two points, replacing the previous
     * one. It does not follow roads.
     */
    private void drawRoute(LatLng start, LatLng end) {
        if (dashedRoutePolyline != null) dashedRoutePolyline.remove();
        LatLng pickup = new LatLng(start.latitude, start.longitude);
        LatLng dest = new LatLng(end.latitude, end.longitude);
        final PolylineOptions polylineOptions = new PolylineOptions()
                .add(pickup)
                .add(dest)
                .width(5)
                .pattern(DASH_PATTERN)
                .color(Color.BLACK);
        dashedRoutePolyline = googleMap.addPolyline(polylineOptions);
    }

    static boolean shouldClearMap(MainMapFragment mainMapFragment) {
        return mainMapFragment.bookingRequested;
    }

    static void setRetryCount(MainMapFragment count, int configId) {
        count.retryCount = configId;
    }

    /**
     * true fades the centre pointer to alpha 0 and makes it unclickable; false fades it back to
     * full alpha and makes it clickable. Each fade takes 300 ms.
     */
    private void setMapPointerVisible(boolean isEnable) {
        if (isEnable) {
            mMapPointer.animate().alpha(0.0f).setDuration(300);
            mMapPointer.setClickable(false);
        } else {
            mMapPointer.animate().alpha(1).setDuration(300);
            mMapPointer.setClickable(true);
        }
    }

    static boolean isLocationLocked(MainMapFragment mainMapFragment) {
        return mainMapFragment.isPickupSelecting;
    }

    static void setDropCityId(MainMapFragment mainMapFragment, int position) {
        mainMapFragment.feedPosition = position;
    }

    /**
     * The car label is shown on the UI thread. The event carries the app version name under the
     * version key, the label, and this fragment's session id.
     */
    private void trackEventWithText(String carType) {
        requireActivity().runOnUiThread(() -> setCarTypeView(carType));
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(getString(R.string.clevertap_key_version), getVehicleType());
        parameters.put(getString(R.string.clevertap_key_carType), carType);
        parameters.put(getString(R.string.clevertap_key_sessionId), getSessionId());
        AppController.getCleverTapApi()
                .pushEvent(getString(R.string.clevertap_event_carCategorySelected), parameters);
    }

    /**
     * Shown when the user chose not to be asked again. The dialog cannot be cancelled; its
     * positive action dismisses it and opens the app settings so the permission can be granted
     * there.
     */
    private void showPermissionDialog() {
        PermissionExplanation explanation = new PermissionExplanation(
                R.drawable.ic_permission_location,
                getString(R.string.permission_location_header),
                getString(R.string.permission_location_subheader),
                getString(R.string.action_allow_permission),
                null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        PermissionExplanationDialog permissionDialog =
                new PermissionExplanationDialog(
                        getActivity(),
                        explanation,
                        new PermissionExplanationDialog.ActionListener() {
                            @Override
                            public void onPositiveAction() {
                                if (MainMapFragment.getPermissionDialog(MainMapFragment.this) != null) {
                                    MainMapFragment.getPermissionDialog(MainMapFragment.this).dismiss();
                                    MainMapFragment.setPermissionPending(MainMapFragment.this, false);
                                }
                                MainMapFragment.clearRouteAccess(MainMapFragment.this);
                            }

                            @Override
                            public void onNegativeAction() {}
                        });
        dialogBuilder.setView(permissionDialog);
        dialogBuilder.setCancelable(false);
        activeDialog = dialogBuilder.create();
        if (activeDialog != null && !activeDialog.isShowing()) {
            activeDialog.show();
            permissionShown = true;
        }
    }

    static boolean isAddressEditActive(MainMapFragment mainMapFragment) {
        return mainMapFragment.etaPending;
    }

    static void setSavedState(MainMapFragment state, Parcelable layoutParameters) {
        state.savedState = layoutParameters;
    }

    /**
     * Sends the completed-booking event with pickup, drop, trip, timing, fare and payment details.
     * The bulk count is "--" when there is no multi-day choice.
     */
    private void trackBookingEvent() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(getString(R.string.clevertap_key_ref_code), getReferralText());
        parameters.put(getString(R.string.clevertap_key_referral), "");
        parameters.put(getString(R.string.clevertap_key_booking_type), getFormattedBookingType(null, true));
        parameters.put(getString(R.string.clevertap_key_service_type), getServiceTypeName());
        parameters.put(getString(R.string.clevertap_key_dropDetail), getDropDetail());
        parameters.put(getString(R.string.clevertap_key_pick_type), getPickupTypeLabel());
        parameters.put(getString(R.string.clevertap_key_pickDetail), getPickupDetail());
        parameters.put(getString(R.string.clevertap_key_option_selected), getBookingTypeLabel());
        parameters.put(getString(R.string.clevertap_key_bulk_count), getBulkBookingCount() != -1 ? getBulkBookingCount() : "--");
        parameters.put(getString(R.string.clevertap_key_name), getFirstName());
        parameters.put(getString(R.string.clevertap_key_eta), getEtaHour());
        parameters.put(getString(R.string.clevertap_key_estimated_fare), getEstimatedFareLabel());
        parameters.put(getString(R.string.clevertap_key_type), getTripTypeSlug());
        parameters.put(getString(R.string.clevertap_key_payment_mode), getPaymentMethod());
        parameters.put(getString(R.string.clevertap_key_entered_promo), getPromoCodeOrNa());
        AppController.getCleverTapApi().pushEvent(getString(R.string.clevertap_event_completedBooking), parameters);
    }

    static boolean isEtaShown(MainMapFragment mainMapFragment) {
        return mainMapFragment.bookPending;
    }

    static void setPendingSchedule(MainMapFragment mainMapFragment, boolean flag) {
        mainMapFragment.isCarSelected = flag;
    }

    /**
     * Sends the booking-details event with the pickup city and address, at the moment the
     * pre-review or review state is entered.
     */
    private void trackDetailsEvent() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(getString(R.string.clevertap_key_ref_code), getReferralText());
        parameters.put(getString(R.string.clevertap_key_referral), "");
        parameters.put(getString(R.string.clevertap_key_booking_type), getFormattedBookingType(null, true));
        parameters.put(getString(R.string.clevertap_key_service_type), getServiceTypeName());
        parameters.put(getString(2132017487), getPickupCityName());
        parameters.put(getString(R.string.clevertap_key_pickupLocation), getSelectedAddress());
        AppController.getCleverTapApi().pushEvent(getString(R.string.clevertap_event_bookingDetailsApplied), parameters);
    }

    /**
     * Fades in the outstation cities panel over 300 ms. At the start it hides the address bars and
     * stops active-drive updates, and when it is not a pickup tap it also hides the map pointer.
     * At the end it resets the panel's scroll.
     */
    private void showEtaPanel(boolean isPickupTap) {
        AppController.getAppControllerInstance().setBookingShown(true);
        outstationCitiesView
                .animate()
                .alpha(1.0f)
                .setDuration(300)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                MainMapFragment.getOutstationCitiesView(MainMapFragment.this).resetScrollState();
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                if (!isPickupTap) {
                                    MainMapFragment.setPointerHidden(MainMapFragment.this, true);
                                }
                                LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout().setVisibility(View.INVISIBLE);
                                MainMapFragment.getOutstationCitiesView(MainMapFragment.this).setVisibility(View.VISIBLE);
                                LaunchBaseDrawerActivity.getInstance().stopActiveDrivesUpdates();
                            }
                        });
    }

    static boolean isFareVisible(MainMapFragment mainMapFragment) {
        return mainMapFragment.bookingLoading;
    }

    static void setEtaVisible(MainMapFragment mainMapFragment, boolean flag) {
        mainMapFragment.driveSelected = flag;
    }

    /**
     * Compares clock time only and ignores the date; equal times count as before. Example:
     * 09:15:00 against 09:15:00 gives true, while 09:16 against 09:15 gives false.
     */
    private boolean isTimeBefore(Calendar currentTime, Calendar now) {
        if (currentTime.getTime().getHours() != now.getTime().getHours())
            return currentTime.getTime().getHours() < now.getTime().getHours();
        else if (currentTime.getTime().getMinutes() != now.getTime().getMinutes())
            return currentTime.getTime().getMinutes() < now.getTime().getMinutes();
        return currentTime.getTime().getSeconds() <= now.getTime().getSeconds();
    }

    static boolean getProcessing(MainMapFragment mainMapFragment) {
        return mainMapFragment.processing;
    }

    static void refreshFareState(MainMapFragment fragment) {
        fragment.showPickupMarker();
    }

    public void trackToggleEvent(boolean isPickup) {
        HashMap<String, Object> metaProps = new HashMap<>();
        metaProps.put(getString(2132017435), getReferralText());
        metaProps.put(getString(2132017513), getLocationLabel(isPickup));
        AppController.getCleverTapApi().pushEvent(getString(2132017510), metaProps);
    }

    static boolean isScheduledBooking(MainMapFragment mainMapFragment) {
        return mainMapFragment.cancelPending;
    }

    static void applyBookingState(MainMapFragment fragment, boolean isFareRequest) {
        fragment.animateDriveDetails(isFareRequest);
    }

    static void handleHomeData(MainMapFragment fragment, DUHomeScreenDataResponse response) {
        fragment.saveOutstationOnboarding(response);
    }

    static void loadCityConfig(MainMapFragment fragment, String cityId) {
        fragment.parseCityId(cityId);
    }

    static boolean getDestinationConfirmed(MainMapFragment fragment) {
        return fragment.bookingFlowActive;
    }

    static void resetServiceTypeState(MainMapFragment fragment) {
        fragment.resetServiceType();
    }

    /**
     * Checks only the GPS provider, unlike isLocationServiceAvailable, which also accepts the
     * network provider.
     */
    private boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Resolves the point under the dragged pointer. bookingInProgress is set first, so the reply
     * is validated as a chosen point rather than treated as the home pickup. The address text is
     * read from the pin-drag field.
     */
    private void requestFareEstimate() {
        LaunchBaseDrawerActivity.getInstance().isBookingInProgress = false;
        LaunchBaseDrawerActivity.getInstance().setFragmentVisible(Boolean.FALSE);
        bookingInProgress = true;
        String source = LaunchBaseDrawerActivity.getInstance()
                .getDestinationFromMap()
                .getText()
                .toString();
        if (isPickupMode) {
            fetchNearestDriver(source, new LatLng(pickupLatitude, pickupLongitude), true);
        } else {
            fetchNearestDriver(
                    source, new LatLng(destinationLatitude, destinationLongitude), false);
        }
    }

    static boolean getLocationReady(MainMapFragment mainMapFragment) {
        return mainMapFragment.detached;
    }

    static void showRules(MainMapFragment fragment, FareEstimateResponse response, String pickupAddress) {
        fragment.showRulesDialog(response, pickupAddress);
    }

    /**
     * Shown once per display message, because the message's flag is cleared right after the dialog
     * opens.
     */
    private void showReferralMessage() {
        DisplayMessage displayMessage = AppController.getAppControllerInstance().getDisplayMessage();
        if (displayMessage != null && displayMessage.isDisplayMessage()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setView(
                    new ReferDialogView(
                            getContext(),
                            new ReferDialog(
                                    displayMessage.getDisplayTitle(), displayMessage.getDisplayMessageText()),
                            new ReferDialogListener() {
                                @Override
                                public void onReferClicked() {
                                    MainMapFragment.getFavoriteDialog(MainMapFragment.this).dismiss();
                                }

                                @Override
                                public void onCancelClicked() {}
                            }));
            alertDialog = dialogBuilder.create();
            alertDialog.show();
            displayMessage.setDisplayMessage(false);
        }
    }

    static boolean getOutstation(MainMapFragment mainMapFragment) {
        return mainMapFragment.isRoundTrip;
    }

    static void setPointerHidden(MainMapFragment pointerState, boolean isAnimated) {
        pointerState.setMapPointerVisible(isAnimated);
    }

    /**
     * Merges the days covered by every restricted slot into one collection for the bulk calendar.
     */
    private Collection<CalendarDay> collectRestrictedDates(List<PickupRestrictedSlot> restrictions) {
        Collection<CalendarDay> restrictedDates = new ArrayList<>();
        for (PickupRestrictedSlot slot : restrictions) {
            Collection<CalendarDay> dates = getDatesBetween(slot.getStartTime(), slot.getEndTime());
            restrictedDates.addAll(dates);
        }
        return restrictedDates;
    }

    /**
     * Applies a bulk choice. The first day plus the slot becomes bookingTime and etaText. Each day
     * must then be at least pickupOffset minutes ahead of now; the first day that is not stops the
     * whole choice with a message and skips the booking step.
     */
    private void confirmSchedule(Collection<CalendarDay> dates, String timeSlot, boolean fromSlot, boolean isPreBooking) {
        List<CalendarDay> dayList = new ArrayList<>(dates);
        String selectedTime = formatDayWithTime(dayList.get(0), timeSlot);
        StringUtil.getServerReadyDateTime(selectedTime);
        etaText = selectedTime;
        bookingTime = StringUtil.getServerReadyDateTime(selectedTime);

        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        Calendar currentTime = Calendar.getInstance();
        Calendar scheduledTime = Calendar.getInstance();
        scheduledTime.add(
                Calendar.MINUTE, (int) LaunchBaseDrawerActivity.getInstance().pickupOffset);
        scheduledTime.getTime();

        for (CalendarDay day : dayList) {
            String dateTimeString =
                    StringUtil.getServerReadyDateTime(formatDayWithTime(day, timeSlot));
            try {
                currentTime.setTime(formatter.parse(dateTimeString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (currentTime.compareTo(scheduledTime) < 0) {
                String message =
                        "Please select a time " + LaunchBaseDrawerActivity.getInstance().pickupOffset / 60L +
                                " hour(s) after the current time";
                ViewUtil.showMessage(getActivity(), message);
                return;
            }
            selectedDates.clear();
            selectedDates.addAll(dates);
            datesSelected = true;
            dateSeparator = timeSlot;
            // Example: three days with the slot "10:30 AM" give "3days @10:30AM".
            etaLabel = dayList.size() + "days @" + timeSlot.replace(" ", "");
            // A choice made from the slot view leaves the drawer's date text and the fare as they
            // are; otherwise both follow, except package trips, whose price comes from the
            // packages.
            if (!fromSlot) {
                LaunchBaseDrawerActivity.getInstance().setPickedDateTime(etaLabel);
                if (!tripType.equals("package")) {
                    fetchFareEstimate(lastFareAddress, false);
                }
            }
            dateTimeDialog.dismiss();
            datesConfirmed = true;
        }
        if (isPreBooking) {
            handleBookingTap();
        }
    }

    static AlertDialog getPermissionDialog(MainMapFragment dialog) {
        return dialog.activeDialog;
    }

    static void trackTextEvent(MainMapFragment fragment, String carType) {
        fragment.trackEventWithText(carType);
    }

    static String getPaymentModeOf(MainMapFragment mainMapFragment) {
        return mainMapFragment.paymentMode;
    }

    static void trackBooking(MainMapFragment fragment) {
        fragment.trackBookingEvent();
    }

    /**
     * Lists the days from start up to but not including the end time. Example: 10:00 on day 1 to
     * 08:00 on day 3 gives days 1 and 2, since 10:00 on day 3 is not before the end. A parse
     * failure leaves that calendar at now.
     */
    private Collection<CalendarDay> getDatesBetween(String start, String end) {
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            startDate.setTime(formatter.parse(start));
            endDate.setTime(formatter.parse(end));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Collection<CalendarDay> result = new ArrayList<>();
        while (startDate.getTime().before(endDate.getTime())) {
            CalendarDay calendarDay = CalendarDay.from(startDate);
            result.add(calendarDay);
            startDate.add(Calendar.DAY_OF_YEAR, 1);
        }
        return result;
    }

    static List getMarkers(MainMapFragment mainMapFragment) {
        return mainMapFragment.markers;
    }

    static void triggerUpdate(MainMapFragment fragment) {
        fragment.refreshLocation();
    }

    private static void hidePointer(MapPointerView pointer) {
        pointer.setVisibility(View.GONE);
    }

    /**
     * True when the pickup time is the default offset or a time the user picked, and false when it
     * follows the live ETA.
     */
    public boolean useDefaultTime = false;

    private boolean networkRestoreRefreshAllowed;

    private boolean focusFirstMarker;

    private String addressLabel;

    /**
     * Booking type for the current trip type and car category. It drives the ETA text, default
     * times, restricted slots and analytics labels, is rebuilt by updateBookingType, and travels
     * to the search screen as JSON.
     */
    private BookingType bookingType2;

    private DUHomeScreenViewModel mapPresenter;

    /**
     * Keeps the manufacturer-specific permission screen to one opening per fragment.
     */
    private boolean xiaomiSettingsOpened = false;

    /**
     * Applies a single pickup time. The time must be strictly later than now plus pickupOffset
     * minutes and outside every restricted slot. It then updates the labels, fare and packages,
     * closes the dialog, drops any multi-day choice and, if bookNow, moves on to the review.
     * isEdit skips the drawer label and the fare request.
     */
    private void setPickupDateTime(String pickupDateTime, boolean isEdit, boolean bookNow) {
        etaText = pickupDateTime;
        bookingTime = StringUtil.getServerReadyDateTime(pickupDateTime);

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        Calendar selectedCalendar = Calendar.getInstance();

        try {
            selectedCalendar.setTime(format.parse(bookingTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.MINUTE, (int) LaunchBaseDrawerActivity.getInstance().pickupOffset);

        minCalendar.getTime();


        // Filled lazily with the local booking type for the current category so the restricted
        // slots can be read.
        if(bookingType2 == null) {
            bookingType2 = DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, carCategory, "local");
        }

        if (selectedCalendar.compareTo(minCalendar) > 0) {
            for(PickupRestrictedSlot pickupRestrictedSlot : bookingType2.getPickupRestrictedSlots()) {
                Calendar slotStartTime = Calendar.getInstance();
                try {
                    slotStartTime.setTime(format.parse(pickupRestrictedSlot.getStartTime()));

                    Calendar slotEndTime = Calendar.getInstance();
                    slotEndTime.setTime(format.parse(pickupRestrictedSlot.getEndTime()));

                    // Both slot ends are included. Example: with a 14:00–16:00 slot, a 15:00
                    // pickup shows the restricted message with the next-available placeholder
                    // replaced by the slot end. A slot whose times fail to parse is skipped.
                    if (selectedCalendar.compareTo(slotStartTime) < 0 || selectedCalendar.compareTo(slotEndTime) > 0) {
                        continue;
                    }

                    // show error;
                    String errorMessage = bookingType2.getPickupRestrictedMessage().replace(getString(R.string.lbl_next_available_time), format.format(slotEndTime.getTime()));

                    ViewUtil.showMessage(getActivity(), errorMessage);
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // do pickup.
            etaLabel = CalendarUtil.getDisplayDateTime(selectedCalendar);

            if (!isEdit) {
                LaunchBaseDrawerActivity.getInstance().setPickedDateTime(CalendarUtil.getDisplayDateTime(selectedCalendar));
                if (!tripType.equals("package")) {
                    fetchFareEstimate(lastFareAddress, false);
                }
            }
            // Local trips in package mode and package trips reload their packages for the new
            // time; party packages reload theirs.
            if ((tripType.equals("local") && isPackageModeOn()) || (tripType.equals("package"))) {
                refreshBookingDetails();
            }
            if (tripType.equals("party_package") && isPackageModeOn()) {
                refreshPartyPackage();
            }
            dateTimeDialog.dismiss();
            useDefaultTime = true;
            datesSelected = false;
            selectedDates.clear();

            if (bookNow) {
                handleBookingTap();

            }
        } else {
            String errorMessage = "Please select a time " + LaunchBaseDrawerActivity.getInstance().pickupOffset / 60L + " hour(s) after the current time";

            ViewUtil.showMessage(getActivity(), errorMessage);
        }
    }

    /**
     * Skips when a dialog with the same tag is already added, so repeated home-data replies do not
     * stack dialogs. The data travels to the dialog as JSON in its arguments.
     */
    private void showServiceFeedbackDialog(HomeServiceFeedbackData data) {
        FragmentManager fragmentManager = getChildFragmentManager();
        HomeServiceFeedbackDialog.FeedbackDialogTag dialogTag = HomeServiceFeedbackDialog.Companion;
        Fragment dialogFragment = fragmentManager.findFragmentByTag(dialogTag.getTag());

        if (dialogFragment != null && dialogFragment.isAdded()) {
            return;
        }

        HomeServiceFeedbackDialog dialog = new HomeServiceFeedbackDialog();
        Bundle args = new Bundle();
        args.putString("service_feedback_data", new Gson().toJson(data));
        dialog.setArguments(args);
        dialog.setCancelable(false);

        dialog.show(fragmentManager, dialogTag.getTag());
    }

    private void hideSelectDriveDetails() {
        mSelectDriveDetailsLayout.setVisibility(View.GONE);
    }

    private void onRulesDialogAction() {
        pointerDialog.dismiss();
    }

    private void setCarTypeView(String carType) {
        mReviewDetailsView.setCarType(carType);
    }

    /**
     * End of the intro animation: leaves pin picking, hides the pointer of the active mode, shows
     * the markers again, and restores the address bars and the drive-details card.
     */
    private void revealPointer() {
        isPickupSelecting = false;
        if (isPickupMode) {
            animatePointer(mPickupPointer, false);
        } else {
            animatePointer(mDestinationPointer, false);
        }
        setMarkersVisible(true);
        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getTripTypeSlug());
        LaunchBaseDrawerActivity.getInstance().restoreAddressSearchBars();
        animateDriveDetails(true);
    }

    /**
     * Intro sequence: the toolbar fades out after 300 ms, the address bars are hidden, and the
     * centre pointer bounces at 1800 ms. After 2500 ms revealPointer restores the normal layout.
     */
    private void startPointerAnimations() {
        Animation animLeave = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animLeave.setDuration(400);
        animLeave.setStartOffset(300);
        LaunchBaseDrawerActivity.getInstance().getMainToolbarArea().startAnimation(animLeave);
        NearestDriverResponse nearestDriverResponse = AppController.getAppControllerInstance().getNearestDriverResponse();
        if (nearestDriverResponse != null && nearestDriverResponse.getServiceTypes().size() > 1) {
            Animation rideTypeStart = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_in);
            rideTypeStart.setDuration(400);
            rideTypeStart.setStartOffset(300);
            Animation rideTypeEnd = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_in);
            rideTypeEnd.setStartOffset(1200);
            rideTypeEnd.setDuration(400);
            rideTypeEnd.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        Animation animRevealView = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animRevealView.setStartOffset(1200);
        animRevealView.setDuration(400);
        LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout().setVisibility(View.GONE);
        LaunchBaseDrawerActivity.getInstance().getExtraSpace().setVisibility(View.GONE);
        Animation animPointer = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animPointer.setStartOffset(1800);
        animPointer.setDuration(400);
        animPointer.setInterpolator(new BounceInterpolator());
        mMapPointer.startAnimation(animPointer);

        if (bookingType2 == null) {
            addressSearchView.showFavorite(false);
        }

        // The reveal is kept in pendingRunnable so onStop can cancel it if the screen stops first.
        handler = new Handler();
        pendingRunnable = () -> revealPointer();
        handler.postDelayed(pendingRunnable, 2500);
    }

    /**
     * Applies a reverse-geocoded address. In home pickup mode it fills the pickup bar, remembers a
     * short label (the sub-locality, or the last three address parts) and offers saving as a
     * favourite. While a pointer is dragged, it fills the pin-drag field and stores the pickup or
     * destination coordinates. A null address changes nothing.
     */
    private void updateAddressFields(Boolean isCalledByMe, LatLng latLng, Address addressDetails) {
        if (addressDetails != null) {
            currentAddress = addressDetails.getFormattedAddress();
            addressUpdater.updateAddress(currentAddress, isCalledByMe);
            if (!isPickupSelecting && isPickupMode) {
                addressSearchView.setGettingAddressMode(false);
                addressSearchView.setAddress(addressDetails.getFormattedAddress());
                pickupAddress = addressDetails.getFormattedAddress();
                addressLabel = addressDetails.getSubLocality();
                if (addressLabel == null || addressLabel.isEmpty()) {
                    addressLabel = StringUtil.getLastPartsOfAddress(addressDetails.getFormattedAddress(), 3);
                }
                if (!addressSearchView.isFavouriteViewOpen() && !bookingFlowActive) {
                    addressSearchView.showFavorite(true);
                }
            } else {
                LaunchBaseDrawerActivity.getInstance().getDestinationFromMap().setText(addressDetails.getFormattedAddress());
                if (isPickupMode) {
                    pickupLatitude = latLng.latitude;
                    pickupLongitude = latLng.longitude;
                    mPickupPointer.switchToDetailsView();
                } else {
                    destinationLatitude = latLng.latitude;
                    destinationLongitude = latLng.longitude;
                    mDestinationPointer.switchToDetailsView();
                }
            }

            // Outside pin picking the geocoded point becomes the current pickup; while picking the
            // drop, it becomes the drop.
            if (!isPickupSelecting) {
                currentLatitude = latLng.latitude;
                currentLongitude = latLng.longitude;
            } else if (!isPickupMode) {
                dropLat = latLng.latitude;
                dropLng = latLng.longitude;
            }
        }
    }

    /**
     * With a live-ETA booking type, the default pickup time comes from the current ETA; otherwise
     * it is now plus pickupOffset. Both set etaLabel and the server-ready bookingTime.
     */
    private void setDefaultBookingDateTime() {
        BookingDateTime bookingDateTime = null;

        if (bookingType2 != null && bookingType2.getShowEta()) {
            bookingDateTime = CalendarUtil.getDefaultBookingDateTime(currentEtaTime);
            useDefaultTime = false;
        } else {
            bookingDateTime = CalendarUtil.getDefaultBookingDateTime(LaunchBaseDrawerActivity.getInstance().pickupOffset, true);
            useDefaultTime = true;
        }

        etaLabel = bookingDateTime.getDisplayDateTime();
        bookingTime = StringUtil.getServerReadyDateTime(bookingDateTime.getDateTime());
    }

    /**
     * Appends to the marker list, so the first call in a trip fills slot 0 (pickup) and the second
     * slot 1 (drop). Both focus flags are cleared so focusMarkers frames every marker.
     */
    private void addMarker(LatLng latLng, int resourceId) {
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(resourceId)));
        markers.add(marker);
        driveDetailsShown = false;
        focusFirstMarker = false;
        focusMarkers();
    }

    private void setMarkersVisible(boolean visible) {
        for (Marker marker : markers) {
            marker.setVisible(visible);
        }
    }

    /**
     * Reads the device location and moves the camera there, then reverse-geocodes it. Without
     * permission it either shows the explanation dialog (user chose not to be asked) or requests
     * permission with code 100. With both providers off it asks the system to enable location. Any
     * exception falls back to the last known location.
     */
    private void fetchCurrentLocation(boolean retry) {

        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            try {
                LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network_enabled = lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (gps_enabled || network_enabled) {
                    GPSTracker gps = new GPSTracker(getContext());

                    if (gps.canGetLocation()) {

                        cameraTarget = new LatLng(gps.getLatitude(), gps.getLongitude());
                        AppController.getAppControllerInstance().setCurrentAppLatLng(cameraTarget);
                        animateCameraTo(cameraTarget);

                        // A 0 coordinate means no fix. On the one manufacturer checked, the
                        // permission editor opens once; every other case falls back to the stored
                        // location and stops.
                        if (cameraTarget.latitude == 0 || cameraTarget.longitude == 0) {
                            // On Xiaomi devices, open the MIUI permission editor once when no location is available
                            if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && !xiaomiSettingsOpened) {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                final ComponentName cn = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                                intent.setComponent(cn);
                                intent.putExtra("extra_pkgname", "com.gartanex.consumer");
                                startActivity(intent);
                                com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mMainMapLayout.getRootView(), getString(R.string.location_dialog_message), Toast.LENGTH_LONG);
                                xiaomiSettingsOpened = true;
                            } else {
                                moveCameraToCurrentLocation();
                                return;
                            }
                        }

                        if (cameraTarget.latitude != 0 && cameraTarget.longitude != 0) {
                            centerLocation = new LatLng(cameraTarget.latitude, cameraTarget.longitude);
                        }

                        // retry animates the camera; the first reading after a permission grant
                        // jumps there directly.
                        if (retry) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, 16));
                        } else {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, 16));
                        }
                        fetchAddress(cameraTarget, false);
                    }
                } else {
                    checkLocationSettings();
                }
            } catch (Exception ex) {
                moveCameraToCurrentLocation();
                AppLogger.log("Exception %s", ex.toString());
            }
        } else {

            if (appPreferences.isDoNotAskLocationPermissionChosen()) {
                // The explanation dialog is not shown while the summary screen exists.
                if (isAdded() && SummaryFragment.getInstance() == null) {
                    showPermissionDialog();
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            }
        }
    }

    private void markLocationReady() {
        isLocationReady = true;
    }

    /**
     * Builds "D-Month-YYYY time", with the month name taken from StringUtil using a 1-based month.
     * Example: day 5 of the third month with "10:30 AM" gives "5-" followed by the name for month
     * 3, the year and the time.
     */
    private String formatDayWithTime(@NonNull CalendarDay day, String time) {
        Calendar calendar = day.getCalendar();
        String formattedDay = calendar.get(Calendar.DATE) + "-" + StringUtil.getMonthNameFromPosition(calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR);
        return formattedDay + " " + time;
    }

    /**
     * Pull-to-refresh handler; it reloads home data as a refresh, so the spinner stops when the
     * reply arrives.
     */
    private void refreshMapCamera() {
        if (instance.isAdded()) {
            loadHomeScreenData(false, true);
        }
    }

    /**
     * Asks the settings API whether high-accuracy location, at a 30 s interval and 5 s fastest
     * interval, is available. setAlwaysShow makes the system dialog appear without a "never"
     * option, and the result goes to onLocationSettingsResult.
     */
    private void checkLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(AppController.getGoogleApiClientInstance(), builder.build());
        result.setResultCallback(this::onLocationSettingsResult);
    }

    private void logLocationEvent() {
        CleverTapAnalyticsUtil.INSTANCE.fireGotLocationEvent(getReferralText(), getFormattedBookingType(null, false), getServiceTypeName(), getCurrentEta(), getActiveDrivesCount(), currentAddress, getBookingStatusText());
    }

    private void refreshBookingView() {
        showTapTargetSequence();
    }

    /**
     * The hint sequence is scheduled after 1.1 s only when the first service type offers more than
     * three booking types.
     */
    private void scheduleBookingRefresh() {
        if (AppController.getAppControllerInstance() != null
                && AppController.getAppControllerInstance().getNearestDriverResponse() != null
                && AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes() != null
                && AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().size() > 0
                && AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes().get(0).getBookingTypes().size() > 3) {
            new Handler().postDelayed(() -> refreshBookingView(), 1100L);
        }
    }

    private void clearRoutePolyline() {
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
    }

    private void showCarType() {
        mReviewDetailsView.setCarType(carType);
    }

    /**
     * updateCarTypeUi, updateCarTypeUiAsync and updateBookingUi do the same work: show the
     * drive-details card, restore the preferred car and transmission, and show the car label on
     * the UI thread.
     */
    private void updateCarTypeUi() {
        animateDriveDetails(true);
        carType = resolveCarType();
        applyCarSelection(carType);
        requireActivity().runOnUiThread(this::showCarType);
    }

    private void showCarTypeDelayed() {
        mReviewDetailsView.setCarType(carType);

    }

    /**
     * Zeroes the dragged-pointer and drop coordinates. currentLatitude/Longitude is left for
     * fetchCurrentLocation to replace.
     */
    private void resetLatLngs() {
        pickupLatitude = 0;
        pickupLongitude = 0;
        destinationLatitude = 0;
        destinationLongitude = 0;
        dropLat = 0;
        dropLng = 0;
    }

    private void updateCarTypeUiAsync() {
        animateDriveDetails(true);
        carType = resolveCarType();
        applyCarSelection(carType);
        requireActivity().runOnUiThread(this::showCarTypeDelayed);
    }

    /**
     * Replay of the second booking button: the loading state is cleared and, when the reply was
     * served, the review opens unless the drive-type category is chosen.
     */
    private void toggleBookingButton(boolean setActive) {
        cancelPending = false;
        bookingLoading = false;
        mBookingButtonsView.toggleButtonLoading(getString(R.string.lbl_book_cab), false);
        if (setActive) {
            if (carCategory.equalsIgnoreCase(getString(R.string.drive_type))) {
                ViewUtil.showMessage(getActivity(), getString(R.string.error_select_driver));
            } else {
                submitReview();
            }
        }
    }

    private void showCarTypeAsync() {

        mReviewDetailsView.setCarType(carType);

    }

    private void updateBookingUi() {

        animateDriveDetails(true);
        carType = resolveCarType();
        applyCarSelection(carType);
        requireActivity().runOnUiThread(this::showCarTypeAsync);
    }

    private boolean tipShown;

    private double routeDistance;

    private boolean transmissionSelected;

    /**
     * Replay of the first booking button: the loading state is cleared and, when the reply was
     * served, validateAndBook runs unless the blocked category is chosen.
     */
    private void onBookingRequested(boolean isBooking) {
        bookPending = false;
        bookingLoading = false;
        mBookingButtonsView.toggleButtonLoading(getString(2132018685), false);
        if (isBooking) {
            if (carCategory.equalsIgnoreCase(getString(2132018943))) {
                ViewUtil.showMessage(getActivity(), getString(2132018719));
            } else {
                validateAndBook();
            }
        }
    }

    /**
     * Local round trips, packages and party packages need only the pickup before the date dialog
     * opens. Other trips also need a drop; an empty pickup or drop address stops here. The dialog
     * opens with isStaticText and isRedeemTrip true, so a valid time goes straight on to the
     * review.
     */
    private void validateAndBook() {
        if ((tripType.equals("local") && isRoundTrip) || tripType.equals("package") || tripType.equals("party_package")) {
            if (addressSearchView.getAddress() != null
                    && !addressSearchView.getAddress().isEmpty()) {
                showDateTimeDialog(true, false, true);
            }
        } else {
            if (addressSearchView.getAddress() != null && addressSearchView.getAddress().isEmpty()) return;
            if (LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress().isEmpty()) return;
            showDateTimeDialog(true, false, true);
        }
    }

    static boolean isDriveSelected(MainMapFragment fragment) {
        return fragment.driveSelected;
    }

    /**
     * Does nothing without a network connection; the reply goes to AddFavouriteAddressCallback
     * with this fragment.
     */
    private void addFavouriteAddress(String title, String line1, String line2, String address, int i, String metaData) {
        if (appUtils.isNetworkAvailable()) {
            AppController.getAppControllerInstance().getRestAdapter().getApiService()
                    .addFavAddress(AppController.getAppControllerInstance().getCurrentUser().getUserId(),
                            title, line1, line2, address, i, metaData, new AddFavouriteAddressCallback(this));
        }
    }

    private void selectCarType(final String selectedType) {
        mCarTypeView.selectCar(selectedType);
    }

    /**
     * Opens the review when the needed addresses are present (pickup only for round trips, pickup
     * and drop otherwise), then sends the first-review-complete analytics. The analytics run even
     * when the review did not open.
     */
    private void submitReview() {
        if (isRoundTrip) {
            if (addressSearchView.getAddress() != null
                    && !addressSearchView.getAddress().isEmpty()) {
                setReviewMode(true);
            }
        } else {
            if (addressSearchView.getAddress() != null && addressSearchView.getAddress().isEmpty()) return;
            if (LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress().isEmpty()) return;
            setReviewMode(true);
            mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put(getString(2132017435), getReferralText());
        data.put(getString(2132017424), getFormattedBookingType(null, true));
        data.put(getString(2132017564), getServiceTypeName());
        data.put(getString(2132017444), getEstimatedUsageTime());
        data.put(getString(2132017522), getPickupTypeLabel());
        data.put(getString(2132017431), getSelectedCarDetails());
        data.put(getString(2132017487), getPickupCityName());
        data.put(getString(2132017425), getBookingTypeLabel());
        data.put(getString(2132017441), getFirstName());
        data.put(getString(2132017418), getEtaHour());
        data.put(getString(2132017426), getBulkBookingCount() == -1 ? "--" : getBulkBookingCount());

        CleverTapAnalyticsUtil.INSTANCE.fireFirstReviewComplete(requireActivity(), getReferralText(), getFormattedBookingType(null, true), getServiceTypeName(), getEstimatedUsageTime(), getPickupTypeLabel(), getSelectedCarDetails(), getPickupCityName(), getBookingTypeLabel(), getFirstName(), getEtaHour(), getBulkBookingCount() == -1 ? "--" : getBulkBookingCount() + "");
    }

    static DUHomeScreenViewModel getLocationHelper(MainMapFragment fragment) {
        return fragment.mapPresenter;
    }

    /**
     * Adds the pickup marker at the current coordinates and centres on it with 50 dp of bottom
     * padding.
     */
    private void showPickupMarker() {
        LatLng pickupLatLng = new LatLng(currentLatitude, currentLongitude);
        addMarker(pickupLatLng, 2131232170);
        moveCameraWithPadding(pickupLatLng, 0, 0, 0, (int) ViewUtil.dpToPixel(50f, getResources()));
    }

    public static MainMapFragment getInstance() {
        return instance;
    }

    private void showPointerView() {
        mMapPointer.switchToPointerView();
    }

    /**
     * Fallback order: the app controller's last location, then its stored app location when the
     * location flag is set, then fixed default coordinates. The camera jumps there at zoom 16 and
     * the point is reverse-geocoded.
     */
    private void moveCameraToCurrentLocation() {
        Location currentLocation;
        LatLng latLng;

        currentLocation = AppController.getAppControllerInstance().getLastLocation();
        if (currentLocation != null) {
            latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().isHasSetLocationFlag() && AppController.getAppControllerInstance().getCurrentAppLatLng() != null) {
            latLng = new LatLng(AppController.getAppControllerInstance().getCurrentAppLatLng().latitude, AppController.getAppControllerInstance().getCurrentAppLatLng().longitude);
        } else {
            latLng = new LatLng(12.9695432, 77.5909733);
        }
        fetchAddress(latLng, Boolean.FALSE);
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
        }
    }

    static void setFeedData(MainMapFragment fragment, List feedList) {
        fragment.feedData = feedList;
    }

    private String getLocationLabel(boolean pickup) {
        return pickup ? "Pickup" : "Drop";
    }

    /**
     * Centre-pointer tap. A booking type with exactly one trip type starts that trip directly;
     * with no booking type or no trip types, the booking flow starts; with several trip types
     * neither starts. The car label is then refreshed and the pickup analytics sent.
     */
    private void onTripTypesLoaded(Object ignored) {
        if (bookingType2 != null && bookingType2.getTripTypes() != null && bookingType2.getTripTypes().size() == 1) {
            startOutstationBooking(bookingType2.getTripTypes().get(0).getSlug());
        } else {
            if (bookingType2 == null || bookingType2.getTripTypes() == null || bookingType2.getTripTypes().size() <= 1) {
                if (tripType.equals("outstation")) {
                    proceedToBooking(false, false);
                } else {
                    proceedWithLocalBooking();
                }
            }
        }
        updateBookingUi();
        trackPickupLocation();
    }

    static void setReviewPending(MainMapFragment fragment, boolean bookingInProgress) {
        fragment.bookingInProgress = bookingInProgress;
    }

    /**
     * Both pointer buttons resolve the dragged point and then end pin-drag tracking in
     * focusMarkers.
     */
    private void resetFareState(Object ignored) {
        requestFareEstimate();
        fareRequestInFlight = false;
    }

    /**
     * Saves the coach marks of the first "outstation" booking type in the first feed entry. A
     * malformed reply is caught, and nothing is saved.
     */
    private void saveOutstationOnboarding(DUHomeScreenDataResponse response) {
        if (response != null) {
            try {
                List<DUHomeScreenFeedData> feedList = response.getDUHomeScreenFeedData();
                if (feedList != null && !feedList.isEmpty()) {
                    List<DUHomeScreenBookingTypesDataItem> bookingTypes = feedList.get(0).getBookingTypes();
                    if (bookingTypes != null && !bookingTypes.isEmpty()) {
                        for (DUHomeScreenBookingTypesDataItem item : bookingTypes) {
                            if ("outstation".equalsIgnoreCase(item.getSlug())) {
                                if (item.getCoachMarks() != null) {
                                    appPreferences.saveOutstationTripTypeOnboarding(item.getCoachMarks());
                                }
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static void setEtaPending(MainMapFragment fragment, boolean etaPending) {
        fragment.etaPending = etaPending;
    }

    private void clearPendingFare(Object ignored) {
        requestFareEstimate();
        fareRequestInFlight = false;
    }

    /**
     * Keeps at most two recent locations, dropping the oldest before adding. Example: [A, B] plus
     * C gives [B, C]. A location already in the list is not added again.
     */
    private void saveRecentLocation() {
        List<RecentLocation> recentLocations = AppController.getAppControllerInstance().getRecentLocationsList();
        RecentLocation recentLocation = new RecentLocation(
                addressSearchView.getAddress(),
                addressLabel,
                new LatLng(currentLatitude, currentLongitude));

        if (!recentLocations.contains(recentLocation)) {
            if (recentLocations.size() > 1) {
                recentLocations.remove(0);
            }
            recentLocations.add(recentLocation);
            DataUtil.saveRecentLocations(getContext(), recentLocations);
        }
    }

    static void setFareRefreshRequested(MainMapFragment fragment, boolean requested) {
        fragment.bookingRequested = requested;
    }

    /**
     * true shows the pointer with a 400 ms bounce; false plays the leave animation and hides the
     * pointer after 400 ms, when that animation ends. Exceptions are logged instead of thrown.
     */
    private void animatePointer(MapPointerView mapPointer, boolean show) {
        try {

            if (show) {
                //bounce back animation for dropping pointer
                final Animation bounceUpAnim = AnimationUtils.loadAnimation(getContext(), 2130772085);
                bounceUpAnim.setDuration(400L);
                bounceUpAnim.setInterpolator(new BounceInterpolator());
                mapPointer.setVisibility(View.VISIBLE);
                mapPointer.startAnimation(bounceUpAnim);

            } else {
                final Animation upAnim = AnimationUtils.loadAnimation(getContext(), 2130772086);
                upAnim.setDuration(400L);
                mapPointer.startAnimation(upAnim);

                new Handler().postDelayed(() -> hidePointer(mapPointer), 400L);

            }

        } catch (Exception e) {
            Log.e("Tag", "Exception occured " + e.getMessage());
        }

    }

    /**
     * Two buttons. The first validates and books unless the blocked category is chosen. The second
     * sets the pickup to now (loading party packages for party trips), opens the review and drops
     * any multi-day choice. A tap while bookingLoading only turns on the button spinner and queues
     * the action.
     */
    private void onBookingButtonClicked(BookingTypeButton selectedButton) {
        if (selectedButton.getButtonSlug().equals(getString(2132018685))) {
            if (!bookingLoading) {
                if (carCategory.equalsIgnoreCase(getString(2132018943))) {
                    ViewUtil.showMessage(getActivity(), getString(2132018719));
                } else {
                    validateAndBook();
                }

            } else {
                mBookingButtonsView.toggleButtonLoading(getString(2132018685), true);
                bookPending = true;
            }
        } else if (selectedButton.getButtonSlug().equals(getString(2132018686))) {
            if (!bookingLoading) {

                if (getTripTypeSlug().equalsIgnoreCase("party_package"))
                    startPartyPackageBooking();
                else
                    startRegularBooking();
                handleBookingTap();
                datesSelected = false;
                selectedDates.clear();
            } else {
                mBookingButtonsView.toggleButtonLoading(getString(2132018686), true);
                cancelPending = true;
            }
        }
    }

    /**
     * Splits a label like "A - B/C": "A" becomes the transmission, and "B", cut at the first "/",
     * is selected as the car type 500 ms later. A label that does not split into exactly two parts
     * leaves the selection unchanged.
     */
    private void applyCarSelection(final String selectedCarType) {
        String transmissionCarType[] = selectedCarType.split("-");
        if (transmissionCarType.length == 2) {
            final String transmission = transmissionCarType[0].trim();
            mCarTransmissionBar.isOptionSelected = true;
            mCarTransmissionBar.selectTransmission(transmission);
            transmissionType = transmission;
            String carType = transmissionCarType[1].trim();
            if (carType.contains("/")) {
                carType = carType.substring(0, carType.indexOf("/"));
            }
            final String cartTypeString = carType;
            new Handler().postDelayed(() -> selectCarType(cartTypeString), 500L);
            transmissionSelected = true;
        }
    }

    static void setDriverRequestInProgress(MainMapFragment fragment, boolean loading) {
        fragment.bookingLoading = loading;
    }

    /**
     * true makes the drive-details card visible and plays one slide; false plays the other slide
     * and sets the card GONE after 300 ms, when the slide ends.
     */
    private void animateDriveDetails(boolean showDrivwDetails) {
        if (showDrivwDetails) {
            final Animation slideDownAnim = AnimationUtils.loadAnimation(LaunchBaseDrawerActivity.getInstance(), R.anim.design_bottom_sheet_slide_out);
            slideDownAnim.setDuration(300L);
            mSelectDriveDetailsLayout.setVisibility(View.VISIBLE);
            mSelectDriveDetailsLayout.startAnimation(slideDownAnim);
        } else {
            final Animation slideUpAnim = AnimationUtils.loadAnimation(LaunchBaseDrawerActivity.getInstance(), R.anim.design_bottom_sheet_slide_in);
            slideUpAnim.setDuration(300L);
            mSelectDriveDetailsLayout.startAnimation(slideUpAnim);
            new Handler().postDelayed(() -> hideSelectDriveDetails(), 300L);

        }
    }

    /**
     * On the home map it re-reads the device location and resets the button look; in the booking
     * flow it frames the markers instead.
     */
    private void onRecenterClicked(Object ignored) {

        if (!bookingFlowActive) {
            fetchCurrentLocation(true);
            mCurrentLocation.setBackgroundResource(2131755016);
        } else {
            focusMarkers();
        }
    }

    /**
     * Runs only when a location has been set, the location flag is on and GPS is enabled. It then
     * re-reads the device location and looks up the nearest driver for the stored app location as
     * the pickup.
     */
    public void refreshLocation() {
        if (AppController.getAppControllerInstance().isHasSetLocation() && AppController.getAppControllerInstance().isHasSetLocationFlag() && com.gartanex.consumer.util.misc.AppUtils.INSTANCE.isGPSEnabled(getContext())) {
            fetchCurrentLocation(true);
            fetchNearestDriver(AppController.getAppControllerInstance().getCurrentAppFormattedAddress(), AppController.getAppControllerInstance().getCurrentAppLatLng(), true);
        }
    }

    /**
     * Retrieves the duration from the time Picker and makes a fare estimate request with it.
     */
    public void fetchFareEstimate(String fareEstimate, boolean isNearest) {
        fetchFareEstimateWithFlags(fareEstimate, isNearest, false);
    }

    /**
     * Sends one fare request and records its durations so only the newest reply updates the
     * review. Durations come from the address text via StringUtil, or 0,0 without text. The server
     * slug follows getTripTypeSlug except that one-way outstation becomes one_way_outstation and
     * any type containing party_package is sent as party_package.
     */
    public void fetchFareEstimateWithFlags(String fareEstimate, final boolean isNearest, boolean bulkBooking) {
        String tripTypeHit = "one_way_outstation";
        int[] durations;
        if (fareEstimate != null && !fareEstimate.isEmpty()) {
            if (tripType.equals("local")) {
                durations = StringUtil.getEstimatedUsageMetrics(isRoundTrip ? "round_trip" : "one_way_trip", fareEstimate);
            } else if (tripType.equals("outstation") && !isRoundTrip) {
                durations = StringUtil.getEstimatedUsageMetrics("one_way_outstation", fareEstimate);
            } else {
                durations = StringUtil.getEstimatedUsageMetrics(tripType, fareEstimate);
            }

        } else {
            durations = new int[]{0, 0};
        }

        lastFareAddress = fareEstimate;
        // Outstation round trips send days folded into hours. Example: {2, 5} becomes 53 hours and
        // 0 minutes.
        if (tripType.equalsIgnoreCase("outstation") && isRoundTrip) {
            durations[0] = (durations[0] * 24) + durations[1];
            durations[1] = 0;
        }
        durationHours = durations[0];
        durationMinutes = durations[1];

        // Recorded before the request so the reply can be matched against the newest entry.
        fareEstimateCalls.add(new FareEstimateCall(durationHours, durationMinutes));

        // The bulk flag is sent only when the trip type field itself equals "one_way_trip" and the
        // caller asked for the nearest estimate.
        boolean isBulk = tripType.equalsIgnoreCase("one_way_trip") && isNearest;

        if (tripType.equals("local")) {
            tripTypeHit = isRoundTrip ? "round_trip" : "one_way_trip";
        } else if (tripType.equals("outstation") && !isRoundTrip) {
            tripTypeHit = "one_way_outstation";
        } else if (tripType.contains("party_package")) {
            tripTypeHit = "party_package";
        } else {
            tripTypeHit = tripType;
        }
        AppController.getRestAdapter().getApiService().getFareEstimate(selectedBookingId,
                durations[0], durations[1], carCategory, tripTypeHit, bookingTime, currentLatitude, currentLongitude, dropLat, dropLng, isBulk, new Callback<FareEstimateResponse>() {
                    // Called on each frame of the count-up animation; it prefixes the rupee sign
                    // to the current value.
                    private void updateFareText(ValueAnimator valueAnimator) {
                        String rupee = "\u20b9";
                        rupee += valueAnimator.getAnimatedValue().toString();
                        mReviewDetailsView.updateFareEstimateText(rupee);
                    }

                    @Override
                    public void success(final FareEstimateResponse fareEstimate, Response response) {
                        if (response.getStatus() == 200) {
                            try {
                                if (fareEstimate
                                        .getStatus()
                                        .equalsIgnoreCase("success")) {

                                    //if the response estimate corresponds to the last
                                    //request sent, then update the views
                                    FareEstimateCall call;
                                    try {
                                        call = (FareEstimateCall) MainMapFragment.getFareEstimates(MainMapFragment.this)
                                                .get(MainMapFragment.getFareEstimates(MainMapFragment.this).size() - 1);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        call = new FareEstimateCall(0, 0);
                                    }
                                    // A reply is applied only when its hours and minutes equal the
                                    // newest request's by equals, or when the nearest estimate was
                                    // asked for; older replies are dropped.
                                    if (call.equals(new FareEstimateCall(fareEstimate.getNumHours(), fareEstimate.getNumMinutes())) || isNearest) {

                                        mReviewDetailsView.toggleProgressLoader(false);
                                        // Example: "₹450" becomes 450 and counts up from 0 over
                                        // 200 ms. Text that is not a plain number after the sign
                                        // is removed shows 0.
                                        String fatext = fareEstimate.getFareRange().replaceAll("\u20b9", "");
                                        int intText = 0;
                                        try {
                                            intText = Integer.parseInt(fatext);
                                        } catch (NumberFormatException ex) {
                                            intText = 0;
                                        }
                                        // The parsed fare is kept in bulkCount, where
                                        // getEstimatedFareLabel reads it for analytics.
                                        MainMapFragment.setSelectedTabIndex(MainMapFragment.this, intText);
                                        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, intText);
                                        valueAnimator.setDuration(200);
                                        valueAnimator.addUpdateListener(animation -> updateFareText(animation));
                                        valueAnimator.start();
                                        MainMapFragment.getFareEstimates(MainMapFragment.this).clear();
                                        mReviewDetailsView.setReceipt(DataUtil.convertFareDetailsToReceipt(fareEstimate.getFareDetails()));

                                        // For a nearest estimate, the server's own usage time
                                        // replaces the picked duration and is shown in the ETA
                                        // loader.
                                        if (isNearest) {
                                            MainMapFragment.setEstimatedTime(MainMapFragment.this, StringUtil
                                                    .getEstimatedUsageTimeFromServerMetrics(
                                                            fareEstimate.getNumHours(),
                                                            fareEstimate.getNumMinutes()));
                                            mReviewDetailsView.onEtaLoadingComplete(
                                                    fareEstimate.getNumHours(),
                                                    fareEstimate.getNumMinutes());
                                            MainMapFragment.setSelectedHour(MainMapFragment.this, fareEstimate.getNumHours());
                                            MainMapFragment.setSelectedMinute(MainMapFragment.this, fareEstimate.getNumMinutes());
                                        }
                                        // The rules dialog appears on the first applied reply
                                        // after the review opens; the flag is cleared so later
                                        // replies skip it.
                                        if (MainMapFragment.isServiceAvailableAccess(MainMapFragment.this)) {
                                            MainMapFragment.showRules(MainMapFragment.this, fareEstimate, tripType);
                                            MainMapFragment.setPendingSchedule(MainMapFragment.this, false);
                                        }

                                        // driveSelected turns true 2 s after the review opens, so
                                        // fare replies after that point also send the
                                        // completed-booking event.
                                        if (MainMapFragment.isDriveSelected(MainMapFragment.this)) {
                                            MainMapFragment.trackBooking(MainMapFragment.this);
                                        }

                                    }
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();

                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        AppLogger.log("FareEstimate: %s", error.toString());

                    }
                });
    }

    public BookingType getBookingType() {
        return selectedBookingType;
    }

    public void setBookingEnabled(boolean bookingEnabled) {
        this.bookingEnabled = bookingEnabled;
    }

    /**
     * The drawer activity's payment mode wins whenever the activity exists; this fragment's value
     * is used only without it.
     */
    public String getPaymentMethod() {
        if (LaunchBaseDrawerActivity.getInstance() != null) {
            return LaunchBaseDrawerActivity.getInstance().paymentMode;
        }
        return paymentMode;
    }

    public void setLocationFollowing(boolean locationFollowing) {
        this.bookingFlowActive = locationFollowing;
    }

    /**
     * With active drives the activity shows their cards; without them, cards are still handled
     * when the pending actions carry a non-empty booking id. In both cases the fragment area is
     * shown and the booking-in-progress flag cleared.
     */
    public void updateActiveDrives() {
        //Show Active drives on home screen
        if (AppController.getAppControllerInstance().getActiveCardsResponse() != null && AppController.getAppControllerInstance().getActiveCardsResponse().getTotalActiveDrives() > 0) {
            LaunchBaseDrawerActivity.getInstance().isBookingInProgress = false;
            LaunchBaseDrawerActivity.getInstance().setFragmentVisible(true);
            LaunchBaseDrawerActivity.getInstance().handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
        } else {
            LaunchBaseDrawerActivity.getInstance().isBookingInProgress = false;
            LaunchBaseDrawerActivity.getInstance().setFragmentVisible(true);
            if (AppController.getAppControllerInstance().getActiveCardsResponse() != null && AppController.getAppControllerInstance().getActiveCardsResponse().getPendingActions() != null && AppController.getAppControllerInstance().getActiveCardsResponse().getPendingActions().getBookingId() != null && !AppController.getAppControllerInstance().getActiveCardsResponse().getPendingActions().getBookingId().equalsIgnoreCase("") && !AppController.getAppControllerInstance().getActiveCardsResponse().getPendingActions().getBookingId().isEmpty()) {
                LaunchBaseDrawerActivity.getInstance().handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
            }
        }
    }

    /**
     * Examples: local + round trip gives "round_trip", local one-way gives "one_way_trip", package
     * gives "round_trip", and any other value is returned as is.
     */
    public String getTripTypeSlug() {
        if (tripType.equals("local")) {
            if (isRoundTrip) {
                return "round_trip";
            } else {
                return "one_way_trip";
            }
        } else if (tripType.equals("package")) {
            return "round_trip";
        } else {
            return tripType;
        }
    }

    public void setTripMode(String slug_tripType) {
        this.tripType = slug_tripType;
    }

    @Override
    public void onConnectivityChanged(String message) {
        Log.e("MainMap", "Getting called:: " + message);
    }

    private String zoneName;


    private String cityName;

    /**
     * Looks up the nearest driver for the given point and updates the pickup or drop
     * address, markers and booking details from the response.
     *
     * @param location address text of the point
     * @param latLng   coordinates of the point
     * @param isPickUP true for the pickup point, false for the drop point
     */
    public void fetchNearestDriver(final String location, final LatLng latLng, boolean isPickUP) {
        // Without a network connection no request is made and nothing on screen changes; a
        // failed call stops the address loader and clears the loading state.
        if (appUtils.isNetworkAvailable()) {
            // The server is asked whether the point is served and in which city; isPickUP tells it
            // which end is asked about.
            AppController.getRestClient().getApiService().nearestDriver(latLng.latitude, latLng.longitude, isPickUP, new Callback<NearestDriverResponse>() {
                private void fireLocationEvent() {
                    CleverTapAnalyticsUtil.INSTANCE.fireGotLocationEvent(getReferralText(), getFormattedBookingType(null, false),
                            getServiceTypeName(), getCurrentEta(), getActiveDrivesCount(), currentAddress,
                            getBookingStatusText());
                }

                @Override
                public void success(NearestDriverResponse nearestDriverResponse, Response response) {
                    // Only a "success" status is acted on; any other status just clears
                    // bookingLoading at the end.
                    if (nearestDriverResponse.getStatus().equals("success")) {
                        Log.e("map", "Nearest Driver is success");
                        AppLogger.log("Nearest Driver is success");
                        // A pickup reply becomes the shared nearest-driver response and sets the
                        // pickup city id that later drop replies are compared with.
                        if (isPickUP) {
                            setNearestDriver(MainMapFragment.this, nearestDriverResponse);
                            AppController.getAppControllerInstance().setNearestDriverResponse(nearestDriverResponse);
                            try {
                                setPickupCityId(MainMapFragment.this, Integer.parseInt(getNearestDriver(MainMapFragment.this).getCityId()));
                                loadCityConfig(MainMapFragment.this, getNearestDriver(MainMapFragment.this).getCityId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, carCategory, tripType);
                            int cityIdForOutstation = 0;
                            try {
                                cityIdForOutstation = Integer.parseInt(nearestDriverResponse.getCityId());
                            } catch (NumberFormatException e) {
                            }
                            if (tripType.equals("outstation")
                                    && !isOutstationDestinationSet(MainMapFragment.this)
                                    && getPickupCityId(MainMapFragment.this) == cityIdForOutstation) {
                                nearestDriverResponse.getHasService().booleanValue();
                            }
                        }

                        // The loading spinner of the bar that asked is stopped and its text
                        // cleared; the branches below write the resolved address back.
                        if (isPickUP) {
                            addressSearchView.toggleAddressLoading(false, !isDestinationConfirmed(MainMapFragment.this));
                            addressSearchView.setAddress("");
                        } else {
                            LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().toggleAddressLoading(false);
                            LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setAddress("");
                        }

                        // No search choice or edit is pending, so this is the home pickup
                        // following the map. The pickup bar, city name, booking type, pickup
                        // offset and ETA all come from the reply.
                        if (!isLocationSearchActive(MainMapFragment.this) && !isAddressEditActive(MainMapFragment.this)) {
                            if (nearestDriverResponse.getHasService()) {
                                addressSearchView.setInNoServiceableArea(false);
                                // A change of city rebuilds the car categories through
                                // setupServiceTypes.
                                if (!getCityName(MainMapFragment.this).equalsIgnoreCase(nearestDriverResponse.getCity()) && isAdded()) {
                                    refreshLocationUi(MainMapFragment.this);
                                }

                                if (isNoServiceShown(MainMapFragment.this)) {
                                    setNoServiceShown(MainMapFragment.this, false);
                                }
                                mMapPointer.switchToDetailsView();
                                addressSearchView.setAddress(location);
                                if (!isDestinationConfirmed(MainMapFragment.this))
                                    addressSearchView.showFavorite(true);
                                currentLatitude = latLng.latitude;
                                currentLongitude = latLng.longitude;

                                try {
                                    setPickupCityId(MainMapFragment.this, Integer.parseInt(nearestDriverResponse.getCityId()));
                                } catch (NumberFormatException e) {
                                    setPickupCityId(MainMapFragment.this, 0);
                                }
                                setCityName(MainMapFragment.this, nearestDriverResponse.getCity());
                                setBookingType(MainMapFragment.this,
                                        DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, carCategory, tripType));
                                // The booking type's pickup offset, ETA and ETA lifetime are
                                // copied before updateEtaDisplay reads them. Got-location
                                // analytics follow one second later.
                                if (MainMapFragment.this.getBookingType() != null) {
                                    LaunchBaseDrawerActivity.getInstance().pickupOffset = MainMapFragment.this.getBookingType()
                                            .getPickupOffsetMinutes();
                                    setCurrentEta(MainMapFragment.this, MainMapFragment.this.getBookingType().getCurrentEta());
                                    // The ETA lifetime arrives in seconds and is stored in
                                    // milliseconds: 60 becomes 60000.
                                    setEtaTtlMillis(MainMapFragment.this,
                                            MainMapFragment.this.getBookingType().getEtaTtl().intValue() * 1000);
                                    applyBookingType(MainMapFragment.this, MainMapFragment.this.getBookingType());
                                    if (isAdded()) {
                                        new Handler().postDelayed(() -> fireLocationEvent(), 1000L);
                                    }
                                }
                                AppController.getAppControllerInstance().setPickupLatLng(latLng);
                                // The pickup address saved to the app controller is the first
                                // non-empty of the bar's address, the bar's text view, and
                                // currentAddress.
                                if (addressSearchView.getAddress() != null && !addressSearchView.getAddress().isEmpty()) {
                                    AppController.getAppControllerInstance().setPickupAddress(addressSearchView.getAddress());
                                } else {
                                    if (addressSearchView.tvAddress.getText().toString() != null && !addressSearchView.tvAddress.getText().toString().isEmpty()) {
                                        AppController.getAppControllerInstance().setPickupAddress(addressSearchView.tvAddress.getText().toString());
                                    } else {
                                        AppController.getAppControllerInstance().setPickupAddress(currentAddress);
                                    }
                                }
                                AppController.getAppControllerInstance().setPickupSubLocality(getSubLocality(MainMapFragment.this));
                            } else {
                                // Outside the service area the pointer returns to its plain view,
                                // favourites are hidden and the city name is cleared, so the next
                                // served reply counts as a city change.
                                AppLogger.log("Not Servicable Area");
                                addressSearchView.setInNoServiceableArea(true);
                                mMapPointer.switchToPointerView();
                                addressSearchView.showFavorite(false);
                                setCityName(MainMapFragment.this, "");
                                setNoServiceShown(MainMapFragment.this, true);
                            }
                        } else {
                            // Validating branch for a point chosen in search. It checks the chosen
                            // end against the other end's city before accepting it.
                            if (shouldClearMap(MainMapFragment.this)) {
                                MainMapFragment.this.clearMapState();
                                if (!isDestinationConfirmed(MainMapFragment.this)) {
                                    refreshFareState(MainMapFragment.this);
                                    setFareRefreshRequested(MainMapFragment.this, true);
                                }
                            }
                            if (nearestDriverResponse.getHasService()) {
                                addressSearchView.setInNoServiceableArea(false);
                                // Pickup chosen. When a drop is present, outstation trips need
                                // different cities and other trips the same city. Example: a local
                                // trip with pickup city 3 and drop city 5 shows the
                                // pickup-not-serviceable message and stops. If the check passes,
                                // slot 0 is moved or, inside the booking flow, added.
                                if (isPickUP) {
                                    try {
                                        setPickupCityId(MainMapFragment.this, Integer.parseInt(nearestDriverResponse.getCityId()));
                                    } catch (NumberFormatException e) {
                                        setPickupCityId(MainMapFragment.this, 0);
                                    }
                                    // with a drop already set, pickup and drop must be in different cities
                                    // for outstation trips and in the same city otherwise
                                    if (!LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress().isEmpty()) {
                                        if (tripType.equalsIgnoreCase("outstation")) {
                                            if (getPickupCityId(MainMapFragment.this) == getDropCityId(MainMapFragment.this)) {
                                                showServiceUnavailable(0);
                                                updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                        isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                                setDriverRequestInProgress(MainMapFragment.this, false);
                                                return;
                                            }
                                        } else if (getPickupCityId(MainMapFragment.this) != getDropCityId(MainMapFragment.this)) {
                                            showServiceUnavailable(0);
                                            updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                    isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                            setDriverRequestInProgress(MainMapFragment.this, false);
                                            return;
                                        }
                                    }
                                    if (!getMarkerList(MainMapFragment.this).isEmpty() && getMarkerList(MainMapFragment.this).get(0) != null) {
                                        moveMarker((Marker) getMarkerList(MainMapFragment.this).get(0), latLng, true);
                                    } else if (isDestinationConfirmed(MainMapFragment.this)) {
                                        addMarker(latLng, R.drawable.marker_src);
                                    }
                                    addressSearchView.setAddress(location);
                                    addressSearchView.showFavorite(false);
                                    currentLatitude = latLng.latitude;
                                    currentLongitude = latLng.longitude;
                                    setCityName(MainMapFragment.this, nearestDriverResponse.getCity());
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), true);
                                } else {
                                    // Drop chosen: the reply's city id is compared with the pickup
                                    // city under the same rule. Example: pickup city 4 and drop
                                    // city 4 on an outstation trip shows the drop message and
                                    // stops. Otherwise slot 1 is moved or added, and the drop
                                    // coordinates and drop city id are stored.
                                    int cityIdOfZone = 0;
                                    try {
                                        cityIdOfZone = Integer.parseInt(nearestDriverResponse.getCityId());
                                    } catch (NumberFormatException e) {
                                    }
                                    setZoneName(MainMapFragment.this, nearestDriverResponse.getZoneName());
                                    if (tripType.equalsIgnoreCase("outstation")) {
                                        if (getPickupCityId(MainMapFragment.this) == cityIdOfZone) {
                                            showServiceUnavailable(1);
                                            updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                    isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                            setDriverRequestInProgress(MainMapFragment.this, false);
                                            return;
                                        }
                                    } else if (getPickupCityId(MainMapFragment.this) != cityIdOfZone) {
                                        showServiceUnavailable(1);
                                        updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                        setDriverRequestInProgress(MainMapFragment.this, false);
                                        return;
                                    }
                                    if (getMarkerList(MainMapFragment.this).size() > 1 && getMarkerList(MainMapFragment.this).get(1) != null) {
                                        moveMarker((Marker) getMarkerList(MainMapFragment.this).get(1), latLng, false);
                                    } else if (isDestinationConfirmed(MainMapFragment.this)) {
                                        addMarker(latLng, R.drawable.marker_dst);
                                    }
                                    LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setAddress(location);
                                    dropLat = latLng.latitude;
                                    dropLng = latLng.longitude;
                                    try {
                                        setDropCityId(MainMapFragment.this, Integer.parseInt(nearestDriverResponse.getCityId()));
                                    } catch (NumberFormatException e) {
                                        setDropCityId(MainMapFragment.this, 0);
                                    }
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), true);
                                }
                            } else {
                                // Point outside the service area. A pickup is reset to 0,0; a
                                // non-outstation drop is refused; an outstation drop there is
                                // still accepted when its city differs from the pickup's.
                                addressSearchView.setInNoServiceableArea(true);
                                if (isPickUP) {
                                    currentLatitude = 0.0;
                                    currentLongitude = 0.0;
                                    showServiceUnavailable(0);
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                } else if (!tripType.equalsIgnoreCase("outstation")) {
                                    showServiceUnavailable(1);
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                } else if (tripType.equalsIgnoreCase("outstation")) {
                                    int cityIdOfZone = 0;
                                    try {
                                        cityIdOfZone = Integer.parseInt(nearestDriverResponse.getCityId());
                                    } catch (NumberFormatException e) {
                                    }
                                    if (tripType.equalsIgnoreCase("outstation")
                                            && getPickupCityId(MainMapFragment.this) == cityIdOfZone) {
                                        showServiceUnavailable(1);
                                        updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                                isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                                        setDriverRequestInProgress(MainMapFragment.this, false);
                                        return;
                                    }
                                    if (getMarkerList(MainMapFragment.this).size() > 1 && getMarkerList(MainMapFragment.this).get(1) != null) {
                                        moveMarker((Marker) getMarkerList(MainMapFragment.this).get(1), latLng, false);
                                    } else if (isDestinationConfirmed(MainMapFragment.this)) {
                                        addMarker(latLng, R.drawable.marker_dst);
                                    }
                                    LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setAddress(location);
                                    dropLat = latLng.latitude;
                                    dropLng = latLng.longitude;
                                    try {
                                        setDropCityId(MainMapFragment.this, Integer.parseInt(nearestDriverResponse.getCityId()));
                                    } catch (NumberFormatException e) {
                                        setDropCityId(MainMapFragment.this, 0);
                                    }
                                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), true);
                                }
                            }
                            // Both pending flags are cleared so the next reply takes the home
                            // pickup branch again; the early returns above skip this.
                            setReviewPending(MainMapFragment.this, false);
                            setEtaPending(MainMapFragment.this, false);
                        }
                    }
                    // bookingLoading is cleared last because the updateBottomViews calls above
                    // read it to replay queued taps.
                    setDriverRequestInProgress(MainMapFragment.this, false);
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    // On failure the spinner stops and queued taps are replayed as not served, so
                    // no review opens.
                    if (isPickUP) {
                        addressSearchView.toggleAddressLoading(false, !isDestinationConfirmed(MainMapFragment.this));
                    } else {
                        LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().toggleAddressLoading(false);
                    }
                    updateBottomViews(MainMapFragment.this, isFareVisible(MainMapFragment.this),
                            isScheduledBooking(MainMapFragment.this), isEtaShown(MainMapFragment.this), false);
                    setDriverRequestInProgress(MainMapFragment.this, false);
                }
            });
        }
    }

    /**
     * Moves the map to the current location after a short delay, unless the
     * destination is confirmed or the location is locked.
     */
    public void scheduleMapPointerUpdate() {
        // After 900 ms the camera returns to the current pickup, unless the fragment was removed,
        // the booking flow has started or a pointer is being dragged.
        if (googleMap != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && !isDestinationConfirmed(MainMapFragment.this)
                            && !isLocationLocked(MainMapFragment.this)) {
                        updateCurrentLocation(MainMapFragment.this, getCurrentLatLng(MainMapFragment.this));
                    }
                }
            }, 900L);
        }
    }

    // Asks whether to remove the applied promo code
    public void showRemovePromoDialog() {
        // "Yes" clears the promo code here and on the review screen; both answers dismiss the
        // shared alertDialog.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(new RemovePromoDialogView(getContext(), new RemovePromoDialogView.ActionListener() {
            @Override
            public void onNoSelected() {
                getAlertDialog(MainMapFragment.this).dismiss();
            }

            @Override
            public void onYesSelected() {
                setPromoCode(MainMapFragment.this, "");
                mReviewDetailsView.clearPromoCode();
                getAlertDialog(MainMapFragment.this).dismiss();
            }
        }));
        alertDialog = mBuilder.create();
        alertDialog.show();
    }

    public void resetPromoCode() {
        promoCode = "";
        mReviewDetailsView.clearPromoCode();
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void removeRoutePolyline() {
        if (routePolyline != null)
            routePolyline.remove();
    }

    public void animateEtaInfo() {
        Animation scaleUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up_eta);
        etaInfo.startAnimation(scaleUpAnim);
    }

    private String selectedServiceName;

    public boolean pendingReset = false;

    /**
     * Updates the home screen's bottom area outside the booking flow. Once a location is known and
     * the selected city is served, the ETA layout is hidden when the ETA check fails. Otherwise it
     * is hidden while the stored location is missing or still at the default coordinates.
     */
    public void updateBottomArea() {
        if (detached || !isAdded()) {
            return;
        }

        if (!bookingFlowActive) {
            if (mBottomArea.getVisibility() == View.GONE) {
                mBottomArea.setVisibility(View.GONE);
                mapFragment.getView().setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
                    Log.e("Coming", "Coming in launch base 3");
                }
            }

            if (AppController.getInstance().isHasSetLocation()) {
                if (AppController.getInstance().getSelectedCity() != null && AppController.getInstance().getSelectedCity().getHasService()
                        && AppController.getInstance().isHasSetLocationFlag()) {
                    // show ETA views
                    if (!com.gartanex.consumer.util.misc.AppUtils.INSTANCE.showDisplayETACheck(AppController.getInstance()
                            .getSelectedCity().getServiceTypes()) || !AppController.getInstance().isHasSetLocationFlag()) {
                        etaLayout.setVisibility(View.GONE);
                    } else {
                        onNoOpAction();
                    }
                } else {
                    // no ETA while the location is still the default coordinates
                    if (AppController.getInstance().getLatLng() == null || (AppController.getInstance().getLatLng().latitude == 12.9695432 || AppController.getInstance().getLatLng().longitude == 77.5909733)) {
                        etaLayout.setVisibility(View.GONE);
                    } else {
                        onNoOpAction();
                    }
                }
            } else {
                if (AppController.getInstance().getSelectedCity() != null && AppController.getInstance().getSelectedCity().getHasService()
                        && AppController.getInstance().isHasSetLocationFlag()) {
                    // show ETA views
                    if (!com.gartanex.consumer.util.misc.AppUtils.INSTANCE.showDisplayETACheck(AppController.getInstance().getSelectedCity().getServiceTypes()) || !AppController.getInstance().isHasSetLocationFlag()) {
                        etaLayout.setVisibility(View.GONE);
                    } else {
                        onNoOpAction();
                    }
                } else {
                    // no ETA while the location is still the default coordinates
                    if (AppController.getInstance().getLatLng() == null || (AppController.getInstance().getLatLng().latitude == 12.9695432 || AppController.getInstance().getLatLng().longitude == 77.5909733)) {
                        etaLayout.setVisibility(View.GONE);
                    } else {
                        onNoOpAction();
                    }

                }
            }
        }
    }

    public void showAlreadyFavouriteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(new AlreadyFavouriteDialogView(getContext(), () -> {
            MainMapFragment.this.addToFavourites();
        }));
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Creates the booking. With bookingResponse null, the fields come from this screen (a network
     * connection is needed for the derived values); with a previous booking, as on a repeat, most
     * fields come from that response. B2B users with b2bDetails set use createB2BBooking with
     * extra contact and vehicle fields; everyone else uses createBooking with the user's mobile.
     */
    public void submitBooking(BookingResponse bookingResponse) {
        int tempDurationHours;
        int tempDurationMinutes;
        String selectedDateStringArray = "";
        // bookingType follows tripType: local gives round_trip or one_way_trip, package uses the
        // package slug, one-way outstation gives one_way_outstation, and anything else is the trip
        // type itself.
        if (appUtils.isNetworkAvailable() && bookingResponse == null) {
            if (datesSelected) {
                selectedDateStringArray = formatSelectedDates(selectedDates, dateSeparator);
            }

            // tripType starts as "local" and is compared with equals on it, so it must not be set to
            // null.
            if (tripType.equals("local")) {
                bookingType = isRoundTrip ? "round_trip" : "one_way_trip";
            } else if (tripType.equals("package")) {
                try {
                    bookingType = selectedPackage.getSlug();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (tripType.equals("outstation") && !isRoundTrip) {
                    bookingType = "one_way_outstation";
                } else {
                    bookingType = tripType;
                }

            }

            if (tripType.equals("package")) {
                double tempDuration = 0;
                try {
                    tempDuration = Double.parseDouble(selectedPackage.getDuration());
                } catch (Exception e) {
                }
                // Package duration arrives in minutes: 150 becomes 2 h 30 min; an unparseable
                // duration gives 0 h 0 min.
                tempDurationHours = (int) (tempDuration / 60);
                tempDurationMinutes = (int) (tempDuration % 60);
            } else {
                tempDurationHours = durationHours;
                tempDurationMinutes = durationMinutes;
            }

            // The insurance event fires when the user has not opted in by default but
            // bookingEnabled, the value sent as the booking's insured flag, is on.
            if (!appPreferences.isOptedInForInsurance() && bookingEnabled) {
                CleverTapAnalyticsUtil.INSTANCE.fireInsuranceOptionsClickedEvent(getContext(), getReferralText(), getFormattedBookingType(selectedPackage != null ? selectedPackage.getDisplayName() : null, true), getString(R.string.insured), "Review", getSelectedCarDetails());
            }
        } else {
            tempDurationHours = 0;
            tempDurationMinutes = 0;
        }

        // Copied into an effectively final local so the callback can report it as the slug of the
        // return trip.
        String finalBookingType = bookingType;
        if (AppController.getInstance().getUserConfig().isB2BUser() && b2bDetails != null) {
            AppController.getRestClient().getService().createB2BBooking(AppController.getInstance().getUser().getUserId(),
                    bookingResponse == null ? Integer.parseInt(AppController.getInstance().getSelectedCity().getCityId()) : bookingResponse.getBookingDetails().getCityId(),
                    bookingResponse == null ? AppController.getInstance().getSelectedCity().getCity() : AppController.getInstance().getCityDetails().getCityName(),
                    bookingTime,
                    bookingResponse == null ? addressSearchView.getAddress() : bookingResponse.getPickupDetails().getPickupAddress(),
                    bookingResponse == null ? currentLatitude : bookingResponse.getPickupDetails().getPickupLatitude(),
                    bookingResponse == null ? currentLongitude : bookingResponse.getPickupDetails().getPickupLongitude(),
                    bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress() : bookingResponse.getDropDetails().getDropAddress(),
                    bookingResponse == null ? dropLat : bookingResponse.getDropDetails().getDropLatitude(),
                    bookingResponse == null ? dropLng : bookingResponse.getDropDetails().getDropLongitude(),
                    bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceType(),
                    bookingResponse == null ? bookingType : bookingResponse.getBookingDetails().getBookingType(),
                    bookingResponse == null ? tempDurationHours : StringUtil.getHoursFromEstimatedTime(bookingResponse.getTripDetails().getEstimatedUsage()),
                    bookingResponse == null ? tempDurationMinutes : StringUtil.getMinutesFromEstimatedTime(bookingResponse.getTripDetails().getEstimatedUsage()),
                    bookingResponse == null ? carType : bookingResponse.getBookingDetails().getCarType(),
                    bookingResponse == null ? promoCode : bookingResponse.getPromoCode() == null || bookingResponse.getPromoCode().isEmpty() ? "" : bookingResponse.getPromoCode(),
                    bookingResponse == null ? paymentMode : bookingResponse.getBookingDetails().getPaymentMode(),
                    "",
                    selectedDateStringArray,
                    (bookingResponse == null) ? ((outstationDestination != null) ? outstationDestination.getDestination_id() : null) : null,
                    bookingResponse == null ? bookingEnabled : bookingResponse.isInsured(),
                    b2bDetails.getCustomerMobile(),
                    b2bDetails.getDropLocationContact(),
                    b2bDetails.getClientBookingId(),
                    b2bDetails.getVehicleRegistration(),

                    new Callback<CreateBookingResponse>() {
                        @Override
                        public void success(CreateBookingResponse createBookingResponse, Response response) {
                            if (createBookingResponse.getStatus().toString().equalsIgnoreCase("success")) {
                                if (createBookingResponse.shouldShowBookReturnPopup()) {
                                    // A return trip swaps the ends: the new pickup is this
                                    // booking's drop and the new drop its pickup, so the prompt
                                    // can offer the reverse journey.
                                    RepeatBooking repeatBooking = new RepeatBooking();
                                    repeatBooking.setCityId(bookingResponse == null ? Integer.parseInt(AppController.getInstance().getSelectedCity().getCityId()) : bookingResponse.getBookingDetails().getCityId());
                                    repeatBooking.setCity(bookingResponse == null ? AppController.getInstance().getSelectedCity().getCity() : AppController.getInstance().getCityDetails().getCityName());
                                    repeatBooking.setPickupAddress(bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress() : bookingResponse.getDropDetails().getDropAddress());
                                    repeatBooking.setDropAddress(bookingResponse == null ? addressSearchView.getAddress() : bookingResponse.getPickupDetails().getPickupAddress());
                                    repeatBooking.setBookingType(bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getTitleText() : bookingResponse.getBookingDetails().getBookingTypeDisplay());
                                    repeatBooking.setBookingTypeSlug(bookingResponse == null ? finalBookingType : bookingResponse.getBookingDetails().getBookingType());
                                    repeatBooking.setServiceType(bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceTypeDisplay());
                                    repeatBooking.setServiceTypeSlug(bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceType());
                                    repeatBooking.setCategory(bookingResponse == null ? tripType : bookingResponse.getBookingDetails().getBookingCategory());
                                    repeatBooking.setCarType(bookingResponse == null ? getCarTypeOf(MainMapFragment.this) : bookingResponse.getBookingDetails().getCarType());
                                    repeatBooking.setPaymentMode(bookingResponse == null ? getPaymentModeOf(MainMapFragment.this) : bookingResponse.getBookingDetails().getPaymentMode());
                                    repeatBooking.setPickupLatLng(bookingResponse == null ? new LatLng(dropLat, dropLng) : new LatLng(bookingResponse.getDropDetails().getDropLatitude(), bookingResponse.getDropDetails().getDropLongitude()));
                                    repeatBooking.setDropLatLng(bookingResponse == null ? new LatLng(currentLatitude, currentLongitude) : new LatLng(bookingResponse.getPickupDetails().getPickupLatitude(), bookingResponse.getPickupDetails().getPickupLongitude()));
                                    ReturnTripActionEvent returnTripActionEvent = new ReturnTripActionEvent(AppController.getInstance().getSelectedCity().getCity(), "");
                                    LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                                    LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                                    LaunchBaseDrawerActivity.getInstance().fetchActiveCardsForBooking(createBookingResponse.getBookingId(), repeatBooking, returnTripActionEvent, createBookingResponse.getPopupMessage());
                                }
                                LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                                LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                                LaunchBaseDrawerActivity.getInstance().fetchActiveCardsForBooking(createBookingResponse.getBookingId(), null, null, null);

                                // After the active cards are requested, the home variant decides
                                // whether polling stops or the loader shows, and the service type
                                // goes back to "undefined".
                                handleDriverUpdate(MainMapFragment.this);
                                if (pendingReset) {
                                    pendingReset = false;
                                }
                                resetServiceTypeState(MainMapFragment.this);
                                AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                                logger.logEvent(getString(R.string.FB_EVENT_SC_HUMBLEBOOK));

                            } else {
                                mReviewDetailsView.restoreRequestDriverButtonState();
                                ViewUtil.showMessage(getActivity(), createBookingResponse.getMessage());
                            }
                            AppLogger.debug("BookingResponse Error %s", createBookingResponse);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mMainMapLayout.getRootView(), "Requested Booking Failure", Toast.LENGTH_LONG);
                            AppLogger.debug("BookingResponse Error %s", error);
                            mReviewDetailsView.restoreRequestDriverButtonState();
                            ViewUtil.showMessage(getActivity(), getString(R.string.booking_failed));
                            LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                            LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                        }
                    });

        } else {
            // Same request as the B2B path without the B2B fields but with the user's mobile
            // number.
            AppController.getRestClient().getService().createBooking(AppController.getInstance().getUser().getUserId(),
                    bookingResponse == null ? Integer.parseInt(AppController.getInstance().getSelectedCity().getCityId()) : bookingResponse.getBookingDetails().getCityId(),
                    bookingResponse == null ? AppController.getInstance().getSelectedCity().getCity() : AppController.getInstance().getCityDetails().getCityName(),
                    AppController.getInstance().getUser().getMobile(),
                    bookingTime,
                    bookingResponse == null ? addressSearchView.getAddress() : bookingResponse.getPickupDetails().getPickupAddress(),
                    bookingResponse == null ? currentLatitude : bookingResponse.getPickupDetails().getPickupLatitude(),
                    bookingResponse == null ? currentLongitude : bookingResponse.getPickupDetails().getPickupLongitude(),
                    bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress() : bookingResponse.getDropDetails().getDropAddress(),
                    bookingResponse == null ? dropLat : bookingResponse.getDropDetails().getDropLatitude(),
                    bookingResponse == null ? dropLng : bookingResponse.getDropDetails().getDropLongitude(),
                    bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceType(),
                    bookingResponse == null ? bookingType : bookingResponse.getBookingDetails().getBookingType(),
                    bookingResponse == null ? tempDurationHours : StringUtil.getHoursFromEstimatedTime(bookingResponse.getTripDetails().getEstimatedUsage()),
                    bookingResponse == null ? tempDurationMinutes : StringUtil.getMinutesFromEstimatedTime(bookingResponse.getTripDetails().getEstimatedUsage()),
                    bookingResponse == null ? carType : bookingResponse.getBookingDetails().getCarType(),
                    bookingResponse == null ? promoCode : bookingResponse.getPromoCode() == null || bookingResponse.getPromoCode().isEmpty() ? "" : bookingResponse.getPromoCode(),
                    bookingResponse == null ? paymentMode : bookingResponse.getBookingDetails().getPaymentMode(),
                    "",
                    selectedDateStringArray,
                    (bookingResponse == null) ? ((outstationDestination != null) ? outstationDestination.getDestination_id() : null) : null,
                    bookingResponse == null ? bookingEnabled : bookingResponse.isInsured(),

                    new Callback<CreateBookingResponse>() {
                        @Override
                        public void success(CreateBookingResponse createBookingResponse, Response response) {
                            if (createBookingResponse.getStatus().toString().equalsIgnoreCase("success")) {
                                if (createBookingResponse.shouldShowBookReturnPopup()) {
                                    RepeatBooking repeatBooking = new RepeatBooking();
                                    repeatBooking.setCityId(bookingResponse == null ? Integer.parseInt(AppController.getInstance().getSelectedCity().getCityId()) : bookingResponse.getBookingDetails().getCityId());
                                    repeatBooking.setCity(bookingResponse == null ? AppController.getInstance().getSelectedCity().getCity() : AppController.getInstance().getCityDetails().getCityName());
                                    repeatBooking.setPickupAddress(bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress() : bookingResponse.getDropDetails().getDropAddress());
                                    repeatBooking.setDropAddress(bookingResponse == null ? addressSearchView.getAddress() : bookingResponse.getPickupDetails().getPickupAddress());
                                    repeatBooking.setBookingType(bookingResponse == null ? LaunchBaseDrawerActivity.getInstance().getTitleText() : bookingResponse.getBookingDetails().getBookingTypeDisplay());
                                    repeatBooking.setBookingTypeSlug(bookingResponse == null ? finalBookingType : bookingResponse.getBookingDetails().getBookingType());
                                    repeatBooking.setServiceType(bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceTypeDisplay());
                                    repeatBooking.setServiceTypeSlug(bookingResponse == null ? carCategory : bookingResponse.getBookingDetails().getServiceType());
                                    repeatBooking.setCategory(bookingResponse == null ? tripType : bookingResponse.getBookingDetails().getBookingCategory());
                                    repeatBooking.setCarType(bookingResponse == null ? getCarTypeOf(MainMapFragment.this) : bookingResponse.getBookingDetails().getCarType());
                                    repeatBooking.setPaymentMode(bookingResponse == null ? getPaymentModeOf(MainMapFragment.this) : bookingResponse.getBookingDetails().getPaymentMode());
                                    repeatBooking.setPickupLatLng(bookingResponse == null ? new LatLng(dropLat, dropLng) : new LatLng(bookingResponse.getDropDetails().getDropLatitude(), bookingResponse.getDropDetails().getDropLongitude()));
                                    repeatBooking.setDropLatLng(bookingResponse == null ? new LatLng(currentLatitude, currentLongitude) : new LatLng(bookingResponse.getPickupDetails().getPickupLatitude(), bookingResponse.getPickupDetails().getPickupLongitude()));
                                    ReturnTripActionEvent returnTripActionEvent = new ReturnTripActionEvent(AppController.getInstance().getSelectedCity().getCity(), "");
                                    LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                                    LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                                    LaunchBaseDrawerActivity.getInstance().fetchActiveCardsForBooking(createBookingResponse.getBookingId(), repeatBooking, returnTripActionEvent, createBookingResponse.getPopupMessage());

                                }
                                // Runs on every successful booking, including after the
                                // return-trip fetch above, as in the B2B path.
                                LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                                LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                                LaunchBaseDrawerActivity.getInstance().fetchActiveCardsForBooking(createBookingResponse.getBookingId(), null, null, null);

                                handleDriverUpdate(MainMapFragment.this);
                                if (pendingReset) {
                                    pendingReset = false;
                                }
                                resetServiceTypeState(MainMapFragment.this);
                                AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                                logger.logEvent(getString(R.string.FB_EVENT_SC_HUMBLEBOOK));

                            } else {
                                mReviewDetailsView.restoreRequestDriverButtonState();
                                ViewUtil.showMessage(getActivity(), createBookingResponse.getMessage());
                            }
                            AppLogger.debug("BookingResponse Error %s", createBookingResponse);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mMainMapLayout.getRootView(), "Requested Booking Failure", Toast.LENGTH_LONG);
                            AppLogger.debug("BookingResponse Error %s", error);
                            mReviewDetailsView.restoreRequestDriverButtonState();
                            ViewUtil.showMessage(getActivity(), getString(R.string.booking_failed));
                            LaunchBaseDrawerActivity.getInstance().dropStatus = "--";
                            LaunchBaseDrawerActivity.getInstance().pickupStatus = "--";
                        }
                    });
        }
    }

    public boolean dateSelectionPending = false;

    /**
     * Confirming a car stores "transmission - value" as carType and the activity's selected car;
     * the car-category event fires only when the label changed.
     */
    public void showCarDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        CarDialogView carDialogView1 = new CarDialogView(getActivity(), carType, new CarDialogView.ActionListener() {
            @Override
            public void onCancelSelected() {
                MainMapFragment.getCarDialog(MainMapFragment.this).dismiss();
            }

            @Override
            public void onOkaySelected(Car car) {
                String carLabel = car.getCarTransmission() + " - " + car.getCarValue();
                if (!carLabel.equals(MainMapFragment.getCarLabelOf(MainMapFragment.this))) {
                    MainMapFragment.trackTextEvent(MainMapFragment.this, carLabel);
                }
                MainMapFragment.setCarLabel(MainMapFragment.this, carLabel);
                LaunchBaseDrawerActivity.getInstance().setSelectedCar(car);
                MainMapFragment.getCarDialog(MainMapFragment.this).dismiss();
            }
        });
        builder.setView(carDialogView1);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Acts only with the map ready, fine-location permission and GPS on, so disabling the blue dot
     * is skipped when any of them is missing.
     */
    public void updateMyLocationEnabled(boolean isEnabled) {
        if (this.isAdded() && googleMap != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && com.gartanex.consumer.util.misc.AppUtils.INSTANCE.isGPSEnabled(getContext())) {
            googleMap.setMyLocationEnabled(isEnabled);
        }
    }

    /**
     * Applies an address chosen in search. The label is the given description or the last three
     * address parts. The bar fills and its spinner starts, and the coordinates are stored when a
     * point was confirmed. The nearest-driver lookup then validates it; home and office favourites
     * skip the lookup and place the drop marker directly.
     */
    public void applyLocationResult(String formattedAddress, String addressDescription, LatLng latLng,
                                    boolean isAddressPickup, boolean isAddressDropSelected,
                                    boolean isModifyBooking, boolean isFromAddHomeOffice) {
        if (addressDescription != null && !addressDescription.isEmpty()) {
            addressLabel = addressDescription;
        } else {
            addressLabel = StringUtil.getLastPartsOfAddress(formattedAddress, 3);
        }

        // A confirmed point sets bookingInProgress; an address that is neither pickup nor
        // confirmed drop sets etaPending. Either sends the nearest-driver reply down the
        // validating branch.
        bookingInProgress = isAddressDropSelected;
        if (!isAddressPickup && !isAddressDropSelected) {
            etaPending = true;
        }

        if (isAddressPickup) {
            addressSearchView.setAddress(formattedAddress);
            addressSearchView.toggleAddressLoading(true, false);
            if (isAddressDropSelected) {
                pickupLatitude = latLng.latitude;
                pickupLongitude = latLng.longitude;
            }
        } else {
            LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setAddress(formattedAddress);
            if (!isFromAddHomeOffice)
                LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().toggleAddressLoading(true);
            if (isAddressDropSelected) {
                destinationLatitude = latLng.latitude;
                destinationLongitude = latLng.longitude;
            }
        }
        if (!isFromAddHomeOffice) {
            bookingLoading = true;
        }
        // Unconfirmed pickups move the camera; unconfirmed drops store the drop and, when
        // modifying a booking, reopen the review for one-way local and outstation trips.
        if (!isAddressDropSelected) {
            if (isAddressPickup) {
                addressSearchView.setAddress(formattedAddress);
                cameraTarget = latLng;

                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
            } else {
                dropLat = latLng.latitude;
                dropLng = latLng.longitude;

                if(isModifyBooking) {
                    if (tripType.equalsIgnoreCase("local") && !isRoundTrip) {
                        showReviewScreen();
                    } else if (tripType.equalsIgnoreCase("outstation")) {
                        showReviewScreen();
                    }
                }
            }
        }
        if (!isFromAddHomeOffice) {
            fetchNearestDriver(formattedAddress, latLng, isAddressPickup);
        } else {
            if (markers.size() > 1 && markers.get(1) != null) {
                moveMarker(markers.get(1), latLng, false);
            } else if (bookingFlowActive) {
                addMarker(latLng, R.drawable.ic_drop_marker);
            }
            dropLat = latLng.latitude;
            dropLng = latLng.longitude;
        }
    }

    /**
     * Opens the pickup time picker. Bulk users get the multi-day calendar except for party
     * packages. A single time must fall within the city's operational hours, or the server's
     * operational-time message is shown. The nearest-driver response must be loaded before the
     * picker opens.
     */
    public void showDateTimeDialog(final boolean isStaticText, final boolean hideDate, final boolean isRedeemTrip) {

        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());

        DateTimeDialogActionListener dialogActionListener = new DateTimeDialogActionListener() {
            @Override
            public void onDateTimeSelected(String date) {
                if (isWithinOperationalHours(date)) {

                    MainMapFragment.applyPickupDateTime(MainMapFragment.this, date, isStaticText, isRedeemTrip);
                } else {
                    String operationalTimeMessage = AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeMessage();
                    ViewUtil.showMessage(getActivity(), operationalTimeMessage);
                }
            }

            @Override
            public void onCancelSelected() {
                if (hideDate) {
                    dateSelectionPending = false;
                }
                MainMapFragment.getTimeDialog(MainMapFragment.this).dismiss();
            }
        };

        if (isBulkBooking && !getTripTypeSlug().equalsIgnoreCase("party_package")) {
            BulkBookingDateTimeDialogView.OnDialogActionListener bulkBookingActionListener = new BulkBookingDateTimeDialogView.OnDialogActionListener() {

                @Override
                public void onMultipleDatesSelected(@NonNull Collection<CalendarDay> calendarDays, @NonNull String date) {
                    MainMapFragment.updateCalendar(MainMapFragment.this, calendarDays, date, isStaticText, isRedeemTrip);
                }

                @Override
                public void onCancelSelected() {
                    if (hideDate) {
                        dateSelectionPending = false;
                    }
                    MainMapFragment.getTimeDialog(MainMapFragment.this).dismiss();
                }

                @Override
                public void onSingleDateSelected(@NonNull String date) {
                    if (isWithinOperationalHours(date)) {
                        MainMapFragment.applyPickupDateTime(MainMapFragment.this, date, isStaticText, isRedeemTrip);
                    } else {
                        String operationalTimeMessage = AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeMessage();
                        ViewUtil.showMessage(getActivity(), operationalTimeMessage);
                    }
                }
            };

            // Restricted dates come from the pickup-restricted slots of the booking type set from the
            // nearest-driver reply, so that reply must be loaded before a bulk dialog opens.
            // Previously picked dates are passed in through selectedDates.
            alertBuilder.setView(new BulkBookingDateTimeDialogView(getContext(),
                    LaunchBaseDrawerActivity.getInstance().pickupOffset, etaText, selectedDates, collectRestrictedDates(getBookingType().getPickupRestrictedSlots()),
                    bulkBookingActionListener, tripType));
        } else {
            alertBuilder.setView(new DateTimeDialogView(getContext(),
                    LaunchBaseDrawerActivity.getInstance().pickupOffset,
                    etaText,
                    dialogActionListener, tripType, Boolean.FALSE));
        }

        // The dismiss listener passes hideDate on, so dismissing a dialog opened with hideDate
        // clears dialogDismissed.
        dateTimeDialog = alertBuilder.create();
        dateTimeDialog.setOnDismissListener(

                dialog -> onDateTimeDialogDismissed(hideDate, dialog)
        );
        if (dateTimeDialog != null && !dateTimeDialog.isShowing()) {
            dateTimeDialog.show();
        }
    }

    /**
     * Fades the cities panel out over 300 ms and brings the address bars back. A pickup tap with
     * no drive available shows the pointer again and resumes active-drive updates when drives
     * exist; otherwise the drive-details card returns.
     */
    public void hideOutstationCities(boolean isAddressPickup, boolean isDriveAvailable) {
        AppController.getAppControllerInstance().setOutstationCitiesShown(false);
        outstationCitiesView.animate().alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout().setVisibility(View.VISIBLE);
                MainMapFragment.getOutstationCitiesView(MainMapFragment.this).setVisibility(View.INVISIBLE);
                if (isAddressPickup && !isDriveAvailable) {
                    MainMapFragment.setPointerHidden(MainMapFragment.this, false);
                    if (AppController.getAppControllerInstance().getActiveCardsResponse() != null
                            && AppController.getAppControllerInstance().getActiveCardsResponse().getTotalActiveDrives() > 0) {
                        LaunchBaseDrawerActivity.getInstance().startActiveDrivesUpdates();

                    }
                } else {
                    MainMapFragment.applyBookingState(MainMapFragment.this, true);
                }
            }
        });
    }

    /**
     * Selecting the first position while no lookup runs resets the trip: fare state, drive-details
     * card and map.
     */
    public void onPositionSelected(int position) {
        if (position == 0 && !bookingLoading) {
            clearFareState();
            animateDriveDetails(false);
            clearMapState();
        }
    }

    public void resetAppState() {

        AppController.getAppControllerInstance().isLocationPermission();
    }

    /**
     * With no booking flow and no drive available the centre pointer is shown; otherwise the
     * drive-details card is.
     */
    public void updateRideState(boolean isDriveAvailable) {
        if (!bookingFlowActive && !isDriveAvailable) {
            setMapPointerVisible(false);
        } else {
            animateDriveDetails(true);
        }
    }

    /**
     * Ends pin picking for the given end: markers return, the camera reframes and that end's
     * pointer leaves.
     */
    public void resetPointer(boolean isPickup) {
        fareRequestInFlight = false;
        isPickupSelecting = false;
        setMarkersVisible(true);
        focusMarkers();
        if (isPickup) {
            animatePointer(mPickupPointer, false);
        } else {
            animatePointer(mDestinationPointer, false);
        }
    }

    public void showFavouriteLimitDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        FavouriteLimitReachedDialogView favouriteLimitReachedDialogView = new FavouriteLimitReachedDialogView(getContext(), () -> onFavouriteLimitDialogConfirmed());

        builder1.setView(favouriteLimitReachedDialogView);
        alertDialog = builder1.create();
        alertDialog.show();
    }

    private DUHomeScreenViewModel homeScreenViewModel;

    private HomeFeedAdapter feedAdapter;

    private boolean locationSet = false;

    public String bookingNote = "";

    /**
     * Loads the home screen feed for the current or fallback coordinates. A new view model is
     * created on each call and observed with the view lifecycle, so the observers below end with
     * the view. The reply updates the tab bar, feed, cars, city, hire-driver view, deeplinks and
     * the feedback or rating prompt.
     */
    public void loadHomeScreenData(boolean forceRedirect, boolean isRefreshCall) {
        mCurrentLocation.setVisibility(View.GONE);
        homeScreenViewModel = mapPresenter = new DUHomeScreenViewModel(new HomeScreenRepository(DURestServiceNew.create()));
        LatLng latLng = AppController.getAppControllerInstance().getCurrentAppLatLng();

        // With no stored app location, the fragment's own coordinates are used, which are 0,0
        // before any fix.
        if (latLng != null) {
            currentLatitude = latLng.latitude;
            currentLongitude = latLng.longitude;
            fetchAddress(latLng, false);
        } else {
            LatLng fallback = new LatLng(currentLatitude, currentLongitude);
            fetchAddress(fallback, false);
        }
        homeScreenViewModel.fetchHomeScreenData(currentLatitude, currentLongitude);
        homeScreenViewModel.getHomeScreenData().observe(getViewLifecycleOwner(), new Observer<DUHomeScreenDataResponse>() {
            @Override
            public void onChanged(DUHomeScreenDataResponse duHomeScreenDataResponse) {
                setRetryCount(MainMapFragment.this, 0);
                AppController.getAppControllerInstance().setHomeScreenData(duHomeScreenDataResponse);
                // A non-empty tab order is saved into the user config and preferences, and its
                // names are joined with ", " for the activity's bottom-nav source.
                List<TabBarOrder> tabBarOrder = AppController.getAppControllerInstance().getHomeScreenData().getTabBarOrder();
                if (tabBarOrder != null && !tabBarOrder.isEmpty()) {
                    UserConfigResponse userConfig = AppController.getAppControllerInstance().getUserConfig();
                    userConfig.setTabBarOrder(tabBarOrder); // Update tab bar order in user config
                    MainMapFragment.getPreferences(MainMapFragment.this).saveUserConfig(userConfig);
                    ArrayList<String> tabNames = new ArrayList<>();
                    for (int i = 0; i < AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().size(); i++) {
                        tabNames.add(AppController.getAppControllerInstance().getUserConfig().getTabBarOrder().get(i).getName());
                    }
                    LaunchBaseDrawerActivity.getInstance().bottomNavSource = tabNames.toString().replace("[", "").replace("]", "");
                }
                if (tabBarOrder != null && !tabBarOrder.isEmpty()) {
                    LaunchBaseDrawerActivity.getInstance().setupTabBar(tabBarOrder);
                }
                if (isRefreshCall) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                handleHomeData(MainMapFragment.this, duHomeScreenDataResponse);
                // The first feed entry's screen decides the layout: non-serviceable shows the list
                // and the loader. The PostHog variant path shows or hides the list from the user
                // config once and then triggers a location refresh. Any other case shows the list.
                if (AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0).getScreen().equals("non_serviceable_area")) {
                    shimmerRecyclerView.setVisibility(View.GONE);
                    homeDataList.setVisibility(View.VISIBLE);
                    LaunchBaseDrawerActivity.getInstance().setLoaderVisible(true);
                    getPreferences(MainMapFragment.this).updateTriggerPostHogVariant(false);
                } else if (getPreferences(MainMapFragment.this).triggerPostHogVariant()) {
                    if (PostHogDelegate.isDSHPVariant1()) {
                        Boolean showDefaultZeroZeroOnLaunch = AppController.getAppControllerInstance().getUserConfig().getDefaultHomeVariant();
                        if (showDefaultZeroZeroOnLaunch != null && showDefaultZeroZeroOnLaunch) {
                            homeDataList.setVisibility(View.VISIBLE);
                            LaunchBaseDrawerActivity.getInstance().setLoaderVisible(!LaunchBaseDrawerActivity.getInstance().hasHireDriverService);
                        } else {
                            homeDataList.setVisibility(View.GONE);
                            LaunchBaseDrawerActivity.getInstance().stopActiveCardsPolling();
                        }
                    } else {
                        shimmerRecyclerView.setVisibility(View.GONE);
                        homeDataList.setVisibility(View.VISIBLE);
                    }
                    triggerUpdate(MainMapFragment.this);
                    getPreferences(MainMapFragment.this).updateTriggerPostHogVariant(false);
                } else {
                    shimmerRecyclerView.setVisibility(View.GONE);
                    homeDataList.setVisibility(View.VISIBLE);
                    if (!LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
                        LaunchBaseDrawerActivity.getInstance().setLoaderVisible(true);
                    }
                }


                // The app controller's car list is replaced with the reply's cars.
                AppController.getAppControllerInstance().getCarsList().clear();
                AppController.getAppControllerInstance().setCars((ArrayList) duHomeScreenDataResponse.getCars());

                getPresenter(MainMapFragment.this).setFeedData(duHomeScreenDataResponse.getDUHomeScreenFeedData(), getLocationHelper(MainMapFragment.this));
                setFeedData(MainMapFragment.this, duHomeScreenDataResponse.getDUHomeScreenFeedData());

                cityStore.onCityIdReceived(duHomeScreenDataResponse.getCityId());

                // A forced redirect or the "drivers" city code opens the hire-driver view with the
                // current address, and the code is cleared so this runs once.
                if (forceRedirect || LaunchBaseDrawerActivity.getInstance().cityCode.equals("drivers")) {
                    LaunchBaseDrawerActivity.getInstance().cityCode = "";
                    hireDriverServiceView.showProgressBar();
                    LaunchBaseDrawerActivity.getInstance().hideLoader();
                    if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
                        hireDriverServiceView.setAddress(AppController.getAppControllerInstance().getCurrentAppFormattedAddress());
                    } else {
                        hireDriverServiceView.setAddress(currentAddress);
                    }
                    Log.e("Coming", "Coming in launch base 2");
                }

                if (AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0).getScreen().equals("non_serviceable_area")) {
                    if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
                        hireDriverServiceView.setAddress(AppController.getAppControllerInstance().getCurrentAppFormattedAddress());
                    } else {
                        hireDriverServiceView.setAddress(currentAddress);
                    }
                    // Both branches read feed entries 0 and 1, so the reply must carry at least
                    // two feed entries. The serviceable branch waits one second before setting up
                    // the view.
                    hireDriverServiceView.setupHireDriverView(AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0),
                            true, false,
                            AppController.getAppControllerInstance().getHomeScreenData(),
                            AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(1),
                            getLocationHelper(MainMapFragment.this));
                } else {
                    General.INSTANCE.setDriverIcon(requireContext(),
                            AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0).getDriverIcon());
                    new Handler().postDelayed(() -> {
                        if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
                            hireDriverServiceView.setAddress(AppController.getAppControllerInstance().getCurrentAppFormattedAddress());
                        } else {
                            hireDriverServiceView.setAddress(currentAddress);
                        }
                        hireDriverServiceView.setupHireDriverView(AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(0), false,
                                false,
                                AppController.getAppControllerInstance().getHomeScreenData(),
                                AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData().get(1),
                                getLocationHelper(MainMapFragment.this));
                    }, 1000);
                }
                // A pending deeplink is handled and cleared; an install redirection is handled
                // without clearing it.
                if (LaunchBaseDrawerActivity.getInstance().hasDeeplink) {
                    Log.e("MainMap", "Deeplink page:: " + LaunchBaseDrawerActivity.getInstance().deeplinkPageNo);
                    LaunchBaseDrawerActivity.getInstance().handleHomeAction(LaunchBaseDrawerActivity.getInstance().deeplinkPageNo, duHomeScreenDataResponse);
                    LaunchBaseDrawerActivity.getInstance().hasDeeplink = false;
                } else if (getPreferences(MainMapFragment.this).isInstalledRedirectionEnabled()) {
                    LaunchBaseDrawerActivity.getInstance().handleHomeAction(LaunchBaseDrawerActivity.getInstance().deeplinkPageNo, duHomeScreenDataResponse);
                }
                // A service feedback with a title opens the feedback dialog unless the deeplink
                // page is the one that excludes it. Otherwise a finished-onboarding user entering
                // the home screen may see the store rating prompt, once per app controller.
                if (duHomeScreenDataResponse.getServiceFeedback() != null && duHomeScreenDataResponse.getServiceFeedback().getTitle() != null) {
                    if (LaunchBaseDrawerActivity.getInstance().deeplinkPageNo != 37) {
                        showFeedbackAccess(MainMapFragment.this, duHomeScreenDataResponse.getServiceFeedback());
                    }
                } else if (!getPreferences(MainMapFragment.this).getOnboardingStatus() && LaunchBaseDrawerActivity.getInstance().homeScreenEntered) {
                    if (!AppController.getAppControllerInstance().isShown()) {
                        com.gartanex.consumer.util.misc.AppUtils.showInAppPlayStoreReview(requireActivity(), getLocationHelper(MainMapFragment.this), duHomeScreenDataResponse.getShowAppRating());
                        AppController.getAppControllerInstance().setShown(true);
                    }
                }
                if (LaunchBaseDrawerActivity.getInstance() != null) {
                    LaunchBaseDrawerActivity.getInstance().homeScreenEntered = false;
                }
            }
        });
        // Reply to the notify-me request on the non-serviceable feed entry. Success replaces its
        // title with the message and hides the button; failure shows a snackbar and keeps the
        // button. The adapter is then refreshed in both cases.
        homeScreenViewModel.getDefaultResponse().observe(getViewLifecycleOwner(), new Observer<DefaultResponse>() {
            @Override
            public void onChanged(DefaultResponse defaultResponse) {
                if (getFeedList(MainMapFragment.this) != null && !getFeedList(MainMapFragment.this).isEmpty()) {
                    if (defaultResponse.getStatus().equals("success")) {
                        for (int i = 0; i < getFeedList(MainMapFragment.this).size(); i++) {
                            if (((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).getScreen().equals("non_serviceable_area")) {
                                ((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).setTitle(defaultResponse.getMessage());
                                ((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).setShowNotifyButton(false);
                                if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
                                    hireDriverServiceView.showMessage(defaultResponse.getMessage(), false);
                                }
                                break;
                            }
                        }
                    } else {
                        com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mMainMapLayout.getRootView(), "Request Failed", Toast.LENGTH_LONG);
                        for (int i = 0; i < getFeedList(MainMapFragment.this).size(); i++) {
                            if (((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).getScreen().equals("non_serviceable_area")) {
                                ((DUHomeScreenFeedData) getFeedList(MainMapFragment.this).get(i)).setShowNotifyButton(true);
                                if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
                                    hireDriverServiceView.showMessage(defaultResponse.getMessage(), true);
                                }
                                break;
                            }
                        }
                    }
                }
                getPresenter(MainMapFragment.this).setFeedData(getFeedList(MainMapFragment.this), getLocationHelper(MainMapFragment.this));
            }
        });
    }

    public void setShimmerVisible(Boolean isVisible) {
        if (isVisible) {
            shimmerRecyclerView.setVisibility(View.VISIBLE);
        } else {
            shimmerRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The same adapter object is stored as feedAdapter and addressUpdater.
     */
    public void setupHomeList() {
        addressUpdater = feedAdapter = new HomeFeedAdapter(this);
        homeDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        homeDataList.setAdapter(feedAdapter);
    }

    /**
     * Starts dragging a pointer for the pickup or the drop. Markers are hidden and
     * fareRequestInFlight set. A pickup starts at the current location when known; a drop starts
     * at the existing drop or else at the current location. The pin-drag field starts with that
     * end's address, falling back to the pickup address for a drop.
     */
    public void selectPickupOrDrop(boolean pickupRequired) {
        isPickupSelecting = true;
        isPickupMode = pickupRequired;
        setMarkersVisible(false);

        if (pickupRequired) {
            mPickupPointer.switchToDetailsView();
            animatePointer(mPickupPointer, true);
            fareRequestInFlight = true;
            if (currentLatitude != 0 && currentLongitude != 0) {
                animateCameraTo(new LatLng(currentLatitude, currentLongitude));
                pickupLatitude = currentLatitude;
                pickupLongitude = currentLongitude;
            }
            String address = LaunchBaseDrawerActivity.getInstance().getAddressSearchView().getAddress();
            LaunchBaseDrawerActivity.getInstance().getDestinationFromMap().setText(address);
        } else {
            mDestinationPointer.switchToDetailsView();
            animatePointer(mDestinationPointer, true);
            fareRequestInFlight = true;
            if (dropLat != 0 && dropLng != 0) {
                animateCameraTo(new LatLng(dropLat, dropLng));
                destinationLatitude = dropLat;
                destinationLongitude = dropLng;
            } else {
                destinationLatitude = currentLatitude;
                destinationLongitude = currentLongitude;
            }
            String address = LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress();
            if (address != null && !address.isEmpty()) {
                LaunchBaseDrawerActivity.getInstance().getDestinationFromMap().setText(address);
            } else {
                LaunchBaseDrawerActivity.getInstance().getDestinationFromMap().setText(LaunchBaseDrawerActivity.getInstance().getAddressSearchView().getAddress());
            }
        }
        trackToggleEvent(pickupRequired);
    }

    /**
     * Detail state: address bars back in place, pointer showing its details and clickable,
     * fragment area shown and active cards refreshed.
     */
    public void showDetailsViewState() {
        setAddressBarsVisible(false);
        LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout()
                .animate()
                .translationY(0)
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator());
        mMapPointer.switchToDetailsView();
        mMapPointer.setClickable(true);
        LaunchBaseDrawerActivity.getInstance().setFragmentVisible(Boolean.TRUE);
        LaunchBaseDrawerActivity.getInstance().handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
    }

    /**
     * Pointer state: address bars slide up by 35 dp after a 300 ms delay, the pointer shows only
     * its pin and cannot be tapped, and the fragment area is hidden.
     */
    public void showPointerViewState() {
        setAddressBarsVisible(true);
        LaunchBaseDrawerActivity.getInstance().getAddressBarsLayout()
                .animate()
                .translationY(-ViewUtil.dpToPixel(35.0f, getResources()))
                .setStartDelay(300)
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator());
        mMapPointer.switchToPointerView();
        mMapPointer.setClickable(false);
        LaunchBaseDrawerActivity.getInstance().setFragmentVisible(Boolean.FALSE);
    }

    /**
     * Starts the booking flow. One-way outstation trips without autofill need a served pickup and
     * at least one destination. From the home feed, the map opens after 300 ms and the city list
     * or location search after 500 ms, so the map is in place first; inside the flow the step runs
     * at once.
     */
    public void proceedToBooking(boolean autofill, boolean showNewWindowCompose) {
        if (!autofill && tripType.equals("outstation") && !isRoundTrip) {
            if (!nearestDriverResponse.getHasService()) {
                ViewUtil.showMessage(getActivity(), getString(2132018402));
                return;
            }
            if (nearestDriverResponse.getOneWayOutstationDestinations().isEmpty()) {
                ViewUtil.showMessage(getActivity(), getString(2132018401));
                return;
            }
        }
        if (!bookingFlowActive) {
            new Handler().postDelayed(this::finishBookingFlow, 300);
            new Handler().postDelayed(() -> startBookingFlow(autofill, showNewWindowCompose), 500);
        } else {
            if (!autofill && tripType.equals("outstation") && !isRoundTrip) {
                showEtaPanel(true);
            } else {
                LaunchBaseDrawerActivity.getInstance().enterLocationSearch(autofill);
            }
            animateDriveDetails(false);
        }

        trackProceedEvent(autofill);
    }

    /**
     * Example: city 7 with selectedBookingId 7 gives true; an unknown city 0 gives false.
     */
    public boolean isCityUnchanged() {
        // Only a known current city id is compared
        return currentCityId > 0 && (currentCityId == selectedBookingId);
    }

    /**
     * Reverse-geocodes the point, jumps the camera there at zoom 16 and shows the pointer's
     * details.
     */
    public void moveMapToLocation(@NonNull LatLng latLng) {
        fetchAddress(latLng, false);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        mMapPointer.switchToDetailsView();
    }

    /**
     * A car change from the transmission bar reopens the pre-review state.
     */
    @Override
    public void onCarTypeChanged(String selectedCarType) {
        showReviewScreen();
    }

    /**
     * Sends the location-toggle booking event with the pickup source and the vehicle data passed
     * in.
     */
    public void trackBookingEvent(boolean autofill, String vehicleData) {
        HashMap<String, Object> metaProps = new HashMap<>();
        metaProps.put(getString(2132017424), getFormattedBookingType(null, false));
        metaProps.put(getString(2132017513), getLocationLabel(autofill));
        metaProps.put(getString(2132017558), getPickupSourceInfo());
        metaProps.put(getString(2132017577), vehicleData);
        AppController.getCleverTapApi().pushEvent(getString(2132017512), metaProps);
    }

    /**
     * True when the pickup is under 100 m from centerLocation. Without centerLocation the distance
     * stays 0, so the result is true.
     */
    public boolean isNearCurrentLocation() {
        boolean nearby = true;

        float[] results = new float[1];
        if (centerLocation != null) {
            Location.distanceBetween(currentLatitude, currentLongitude, centerLocation.latitude, centerLocation.longitude, results);
        }
        if (results[0] < 100) {
            nearby = true;
        } else {
            nearby = false;
        }
        return nearby;
    }

    public void hideDriverMarkers() {
        setMarkersVisible(false);
    }

    /**
     * Enters the pre-review state without the map setup of showPreReviewScreen: address bars in
     * booking mode, destination bar shown, booking type refreshed, search overlay hidden after 500
     * ms, and preferred car restored.
     */
    public void showReviewScreen() {
        bookingFlowActive = true;
        scheduleDelayedRefresh();

        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getTripTypeSlug());
        addressSearchView.isDottedLine(true);
        addressSearchView.showFavorite(false);
        addressSearchView.setPreReviewScreenVisible(true);
        LaunchBaseDrawerActivity.getInstance().showDestinationBar();
        refreshMapState();
        new Handler().postDelayed(() -> {
            hideSearchOverlay();
        }, 500);
        animateDriveDetails(true);
        carType = resolveCarType();
        applyCarSelection(carType);
        mReviewDetailsView.setCarType(carType);
        mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        etaText = "";
        trackDetailsEvent();
    }

    /**
     * Sends the set-pickup-location event with city, active drives, address and the near-location
     * and same-city answers.
     */
    public void trackPickupLocation() {
        HashMap metaProps = new HashMap<>();
        metaProps.put(getString(2132017570), LaunchBaseDrawerActivity.getInstance().pickupStatus);
        metaProps.put(getString(2132017435), getReferralText());
        metaProps.put(getString(2132017424), bookingType2 != null ? getFormattedBookingType(null, false) : "N/A");
        metaProps.put(getString(2132017564), getServiceTypeName());
        metaProps.put(getString(2132017487), getPickupCityName());
        metaProps.put(getString(2132017401), getActiveDrivesCount());
        metaProps.put(getString(2132017509), getSelectedAddress());
        metaProps.put(getString(2132017440), isNearCurrentLocation() ? "Yes" : "No");
        metaProps.put(getString(2132017439), isCityUnchanged() ? "Yes" : "No");

        CleverTapAnalyticsUtil.INSTANCE.fireSetPickupLocationEvent(
                requireActivity(),
                getReferralText(),
                bookingType2 != null ? getFormattedBookingType(null, false) : "N/A",
                getServiceTypeName(),
                getPickupCityName(),
                getActiveDrivesCount(),
                getSelectedAddress(),
                isNearCurrentLocation() ? "Yes" : "No",
                isCityUnchanged() ? "Yes" : "No"
        );
    }

    public void onNoOpAction() {

    }

    public void refreshDuBalance() {
        mReviewDetailsView.refreshDuMoneyBalance();
    }

    /**
     * Opens the promo sheet with the pickup, booking slug, time, service type and city. Package
     * trips use the package slug, so selectedPackage must be set for them.
     */
    public void openBookingSheet() {
        // Get the booking type slug based on trip type
        String bookingTypeSlug = tripType.equals("package") ? selectedPackage.getSlug() : getTripTypeSlug();

        // Create and setup the bottom sheet
        PromoCodeBottomSheetFragment promoCodeBottomSheet = new PromoCodeBottomSheetFragment();
        Bundle args = new Bundle();
        args.putDouble("latitude", currentLatitude);
        args.putDouble("longitude", currentLongitude);
        args.putString("FRAG_BOOKING_TYPE", bookingTypeSlug);
        args.putString("CATEGORY_KEY", "booking");
        args.putString("date_and_time", bookingTime);
        args.putString("FRAG_SERVICE_TYPE", carCategory);
        args.putInt("city_id", selectedBookingId);
        promoCodeBottomSheet.setArguments(args);
        promoCodeBottomSheet.setCancelable(false);
        promoCodeBottomSheet.show(getChildFragmentManager(), PromoCodeBottomSheetFragment.Companion.getTag());
    }

    public static final int REQ_CODE_SEARCH = 102;

    public boolean etaSuppressed = false;

    private boolean roundTripSet;

    private boolean locationUpdatePending;

    /**
     * "0" when there are no active cards or no total.
     */
    public String getActiveDrivesCount() {
        String count;
        if (AppController.getAppControllerInstance().getActiveCardsResponse() != null && AppController.getAppControllerInstance().getActiveCardsResponse().getTotalActiveDrives() != null) {
            count = String.valueOf(AppController.getAppControllerInstance().getActiveCardsResponse().getTotalActiveDrives());
        } else {
            count = String.valueOf(0);
        }
        return count;
    }

    public boolean isOutstation() {
        // equalsIgnoreCase throws if tripType is null. tripType starts as "local".
        if (tripType.equalsIgnoreCase("outstation")) {
            return true;
        } else {
            return false;
        }
    }

    public void showLoadingView() {
        mMapPointer.switchToLoadingView();
    }

    /**
     * Reads roundTripSet, not isRoundTrip. isPackageModeOn is the method that reads isRoundTrip.
     */
    public boolean isRoundTripSet() {
        return roundTripSet;
    }

    /**
     * "Yes" saves the current address over the existing favourite; both answers dismiss the shared
     * alertDialog.
     */
    public void showReplaceAddressDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        ReplaceAddressDialogView replaceDialog = new ReplaceAddressDialogView(getContext(), new ReplaceAddressDialogView.ActionListener() {
            @Override
            public void onYesPressed() {
                MainMapFragment.getFavoriteDialog(MainMapFragment.this).dismiss();
                addressSearchView.saveAddress();
            }

            @Override
            public void onNoPressed() {
                MainMapFragment.getFavoriteDialog(MainMapFragment.this).dismiss();
            }
        });
        alertDialogBuilder.setView(replaceDialog);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * "N/A" when there is no promo code.
     */
    public String getPromoCodeOrNa() {
        String promoCode;
        if (this.promoCode != null && !this.promoCode.isEmpty()) {
            promoCode = this.promoCode;
        } else {
            promoCode = "N/A";
        }
        return promoCode;
    }

    public boolean isPackageModeOn() {
        return isRoundTrip;
    }

    public void selectPackage(com.gartanex.consumer.model.rest.packages.Package p) {
        selectedPackage = p;
    }

    /**
     * The return-trip dialog is shown only when the drives screen exists and is attached.
     */
    public void sendRepeatBooking(String repeatBookingMessage, String dropLocation, RepeatBooking repeatBooking, ReturnTripActionEvent returnTrip, ReturnTripPromoCode returnTripPromoCode) {
        if (MyDrivesFragment.getInstance() != null && MyDrivesFragment.getInstance().isAdded()) {
            MyDrivesFragment.getInstance().showReturnTripDialog(repeatBookingMessage, dropLocation, repeatBooking, returnTrip, returnTripPromoCode);
        }
    }

    /**
     * Checks a picked time against the nearest-driver opening and closing times, comparing clock
     * time only. Example: open 22:00 and close 06:00 wrap past midnight, so 23:30 is in range and
     * 12:00 is not. A parse failure leaves the result false.
     */
    public boolean isWithinOperationalHours(final String dateString) {
        boolean inRange = false;
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        DateFormat time = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Calendar openingTime = Calendar.getInstance();
        Calendar closingTime = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(StringUtil.getServerReadyDateTime(dateString)));
            Date _openingTime = time.parse(AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeStart());
            Date _closingTime = time.parse(AppController.getAppControllerInstance().getNearestDriverResponse().getOperationalTimeEnd());
            openingTime.set(Calendar.HOUR_OF_DAY, _openingTime.getHours());
            openingTime.set(Calendar.MINUTE, _openingTime.getMinutes());
            openingTime.set(Calendar.SECOND, _openingTime.getSeconds());

            closingTime.set(Calendar.HOUR_OF_DAY, _closingTime.getHours());
            closingTime.set(Calendar.MINUTE, _closingTime.getMinutes());
            closingTime.set(Calendar.SECOND, _closingTime.getSeconds());

            //Checking the 24 hour section here.
            if (isTimeBefore(openingTime, closingTime)) {
                if (isTimeBefore(openingTime, calendar)
                        && isTimeBefore(calendar, closingTime)) {
                    // true, the time in string is within the range of start
                    // and end time.
                    inRange = true;
                }
            } else {

                // The operational hours wrap past midnight, so the time only
                // has to be after the opening time or before the closing time.
                if (isTimeBefore(openingTime, calendar) || isTimeBefore(calendar, closingTime)) {
                    inRange = true;
                }
            }

        } catch (ParseException e) {
            AppLogger.log("@@@@@@@@@@" + e.toString());
            e.printStackTrace();
        }
        return inRange;
    }

    /**
     * The book-service event is sent before submitBooking(null) creates the booking from this
     * screen's state.
     */
    public void sendBookingAnalytics() {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put(getString(R.string.ct_key_trip_type), getReferralText());
        eventMap.put(getString(R.string.ct_key_return_date), "");
        eventMap.put(getString(R.string.ct_key_booking_type), getFormattedBookingType(selectedPackage != null ? selectedPackage.getDisplayName() : null, true));
        eventMap.put(getString(R.string.ct_key_service_type), getServiceTypeName());
        eventMap.put(getString(R.string.ct_key_pickup_date), getFirstName());
        eventMap.put(getString(R.string.ct_key_pickup_type), getPickupTypeLabel());
        eventMap.put(getString(R.string.ct_key_pickup_time), getPickupTime());
        eventMap.put(getString(R.string.ct_place_booked_key), getSelectedAddress());
        eventMap.put(getString(R.string.ct_key_payment_mode), getPaymentMethod());
        eventMap.put(getString(R.string.ct_key_customer_name), getFirstName());
        eventMap.put(getString(R.string.ct_key_pickup_hour), getEtaHour());
        eventMap.put(getString(R.string.ct_key_promo_code), getPromoCodeOrNa());
        eventMap.put(getString(R.string.ct_key_date_booking_type), getBookingTypeLabel());
        eventMap.put(getString(R.string.ct_key_no_of_bookings), getBulkBookingCount() != -1 ? getBulkBookingCount() : "--");
        eventMap.put(getString(R.string.ct_key_estimated_fare), getEstimatedFareLabel());
        eventMap.put(getString(R.string.ct_key_duKeep_Secure_Enabled), bookingEnabled ? "Yes" : "No");
        AppController.getCleverTapApi().pushEvent(getString(R.string.ct_booking_service), eventMap);
        submitBooking(null);
    }

    /**
     * The dialog cannot be cancelled; accepting it dismisses it.
     */
    public void showSelfDeclarationDialog() {
        if (onboardingDialog != null && onboardingDialog.isShowing()) {
            onboardingDialog.dismiss();
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        DUSelfDeclarationView selfDeclarationView = new DUSelfDeclarationView(getContext(),(MainMapFragment.this::onSelfDeclarationAccepted));
        alertDialogBuilder.setView(selfDeclarationView);
        alertDialogBuilder.setCancelable(false);
        onboardingDialog = alertDialogBuilder.create();
        onboardingDialog.show();
    }

    /**
     * Returns the number of chosen days of a multi-day choice, or -1 without one.
     */
    public int getBulkBookingCount() {
        if (selectedDates != null && datesSelected) {
            return selectedDates.size();
        }
        return -1;
    }

    /**
     * Ignored once the fragment is detached; otherwise the slug becomes the payment mode and the
     * review shows the wallet.
     */
    public void updatePaymentWallet(com.gartanex.consumer.model.wallet.PrepaidWallet prepaidWallet) {
        try {
            if (isAdded()) {
                paymentMode = prepaidWallet.getPaymentSlug();
                mReviewDetailsView.updatePaymentMethod(prepaidWallet);
            }
        } catch (Exception e) {
            AppLogger.log("Null Pointer Exception with MainMapFragment");
        }
    }

    /**
     * Shows four placeholder rows while the home feed loads.
     */
    public void showShimmerList() {
        homeDataList.setVisibility(View.GONE);
        shimmerRecyclerView.setVisibility(View.VISIBLE);
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<Data> datas = new ArrayList<>();
        datas.add(new Data(0));
        datas.add(new Data(1));
        datas.add(new Data(2));
        datas.add(new Data(3));
        HomeScreenAdapter homeScreenAdapter = new HomeScreenAdapter(getContext(),datas);
        shimmerRecyclerView.setAdapter(homeScreenAdapter);
    }

    /**
     * Example: a bookingTime of "<date> 9:05" gives "09"; a value without a space gives "--".
     */
    public String getEtaHour() {
        String eta;
        String[] dateValues = bookingTime.split(" ");
        if (dateValues.length > 1) {
            String[] timeValues = dateValues[1].split(":");
            if (timeValues.length > 0) {
                if (timeValues[0].length() < 2) {
                    eta = "0" + timeValues[0];
                } else {
                    eta = timeValues[0];
                }
            } else {
                eta = "--";
            }
        } else {
            eta = "--";
        }
        return eta;
    }

    /**
     * Opens payments for the current wallet, marked as coming from the review and not from a
     * repeat booking.
     */
    public void openPaymentScreen() {
        Intent paymentIntent = new Intent(getActivity(),DUPaymentBaseActivity.class);
        paymentIntent.putExtra("active_wallet", paymentMode);
        paymentIntent.putExtra("is_repeat_booking", false);
        paymentIntent.putExtra("PAYMENT_SCREEN_INTENT", "review");
        startActivity(paymentIntent);
    }

    public void showTapTargetSequence() {
        if (isAdded()) {
            List<TapTarget> targets = new ArrayList<>();
            if (secondTapSequence == null && firstTapSequence == null && targets.size() > 0) {
                secondTapSequence = new TapTargetSequence(getActivity())
                        .targets(targets)
                        .listener(new TapTargetSequence.Listener() {
                            @Override
                            public void onSequenceFinish() {
                                secondTapSequence = null;
                            }

                            @Override
                            public void onSequenceStep(TapTarget tapTarget, boolean targetClicked) {

                            }

                            @Override
                            public void onSequenceCanceled(TapTarget tapTarget) {

                            }
                        });
                secondTapSequence.continueOnCancel(true);
                secondTapSequence.start();
            }
        }
    }

    public String getSelectedCarDetails() {
        return carType;
    }

    /**
     * The notify-me request uses the current coordinates and the stored formatted address, or
     * currentAddress without one.
     */
    @Override
    public void onRefreshRequested() {
        String address;
        if (AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null) {
            address = AppController.getAppControllerInstance().getCurrentAppFormattedAddress();
        } else {
            address = currentAddress;
        }

        mapPresenter.fetchDriverServiceInterest(currentLatitude, currentLongitude, address);
    }

    public String getTripType() {
        return tripType;
    }

    /**
     * Opens search with the trip type, round-trip flag and bookingType2 as JSON. When editing the
     * pre-review, the tag picks whether the pickup or the drop travels with it. A point without
     * service, or no location flag, opens search in no-service mode. The nearest-driver response
     * must be loaded when the flag is set.
     */
    public void openSearchScreen(String tripType, boolean isRoundTrip, boolean isPreReviewScreenEdit, String addressTag, BookingType bookingType) {

        if (this.isAdded()) {
            Intent intent = new Intent(getActivity(),(DUSearchActivity.class));
            if (AppController.getAppControllerInstance() != null
                    && AppController.getAppControllerInstance().isHasSetLocationFlag()
                    && AppController.getAppControllerInstance().getNearestDriverResponse().getHasService())
            {
                intent.putExtra("trip_type", tripType);
                if (tripType.equalsIgnoreCase("outstation")) {
                    intent.putExtra("ISROUND_TRIP_DATA", isRoundTrip);
                }
                intent.putExtra("INTENT_TRIP_BOOKING_TYPE", new Gson().toJson(bookingType2));
                if(isPreReviewScreenEdit) {
                    intent.putExtra("PRE_REVIEW_EDIT_KEY", true);
                    intent.putExtra("SEARCH_TYPE_FLAG",addressTag);
                    intent.putExtra("SRC_CITY_ID", LaunchBaseDrawerActivity.getInstance().pendingAddress);
                    intent.putExtra("DEST_CITY_ID", LaunchBaseDrawerActivity.getInstance().destinationCityId);
                    if(addressTag.equalsIgnoreCase("PICKUP_FLAG")){
                        LocationDetails pickupAddress = new LocationDetails(LaunchBaseDrawerActivity.getInstance().getAddressSearchView().getAddress(),new LatLng(currentLatitude, currentLongitude),addressLabel);
                        intent.putExtra("SEARCH_DATA_FLAG", new Gson().toJson(pickupAddress));
                    }else if(addressTag.equalsIgnoreCase("DROP_FLAG")){
                        LocationDetails destinationAddress = new LocationDetails(LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress(),new LatLng(dropLat, dropLng),addressLabel);
                        intent.putExtra("SEARCH_DATA_FLAG",new Gson().toJson(destinationAddress));
                    }
                }
            } else
            {
                intent.putExtra("SEARCH_NO_SERVICE_AREA", true);
            }
            getActivity().startActivityForResult(intent, REQ_CODE_SEARCH);
        }
    }

    public void setCameraLocked(String source, boolean isCameraLocked) {
        if (isCameraLocked) {
            setBottomSheetEnabled(false);
        } else {
            setBottomSheetEnabled(true);
        }
    }

    public String getReferralText() {
        return referralText;
    }

    /**
     * Shows the map in place of the home feed and enters the pre-review state. A source marker
     * goes in slot 0, the destination is added or placed through moveMarker, and the camera
     * centres on the source with 50 dp of bottom padding. The car label is restored after 850 ms.
     */
    public void showPreReviewScreen(String tripType) {
        mapFragment.getView().setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        if (LaunchBaseDrawerActivity.getInstance().hasHireDriverService) {
            hireDriverServiceView.setVisibility(View.GONE);
        }
        mBottomArea.setVisibility(View.VISIBLE);
        bookingFlowActive = true;
        scheduleDelayedRefresh();
        setBottomSheetEnabled(true);
        getInstance().showHomeScreen();
        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getTripTypeSlug());
        setGesturesEnabled(true);
        updateMyLocationEnabled(false);
        addressSearchView.showFavorite(false);
        addressSearchView.setPreReviewScreenVisible(true);
        LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setVisibility(View.VISIBLE);
        setMapPointerVisible(true);
        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getTripTypeSlug());

        new Handler().postDelayed(this::updateCarTypeUi, 850);

        LatLng source = new LatLng(currentLatitude, currentLongitude);
        LatLng destination = new LatLng(dropLat, dropLng);

        addMarker(source, R.drawable.ic_src);
        if (markers.size() > 1 && markers.get(0) != null) {

            moveMarker(markers.get(0), destination, false);

        } else {
            addMarker(destination, R.drawable.du_dest_marker);
        }
        fareRequestInFlight = false;
        moveCameraWithPadding(source, 0, 0, 0, (int) ViewUtil.dpToPixel(50, getResources()));
        mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        etaText = "";
        focusMarkers();
        trackDetailsEvent();
        mCurrentLocation.setVisibility(View.VISIBLE);
    }

    /**
     * true opens the review: promo cleared, car label built from the selected car and
     * transmission, preferred payment applied, and the screen type set to 0 for normal trips, 1
     * for package and 2 for party package. false closes it and returns the map to pre-review or
     * home, reloading the location when back on the home map.
     */
    public void setReviewMode(boolean isReviewMode) {
        detached = isReviewMode;
        if (isReviewMode) {
            mReviewDetailsView.refreshDuSecureSwitch();
            if (promoCode != null && !promoCode.isEmpty()) {
                promoCode = "";
            }
            mReviewDetailsView.clearPromoCode();
            mReviewDetailsView.setVisibility(View.VISIBLE);
            isCarSelected = true;
            Car selectedCar = mCarTypeView.getSelectedCar();
            selectedCar.setCarTransmission(transmissionType);
            carType = selectedCar.getCarTransmission() + " - " + selectedCar.getCarValue();
            mReviewDetailsView.setCarType(carType);
            if (AppController.getAppControllerInstance().getUserConfig() != null && AppController.getAppControllerInstance().getUserConfig().getPreferredPaymentMode() != null) {
                String prevPaymentMethod = AppController.getAppControllerInstance().getUserConfig().getPreferredPaymentMode();
                updatePaymentWallet(new com.gartanex.consumer.model.wallet.PrepaidWallet(0, StringUtil.getWalletDisplayNameFromSlug(Collections.emptyList(), prevPaymentMethod), prevPaymentMethod, 0, false, false, null));
            }
            // A live ETA of 7 gives "In 7 mins"; with the ETA suppressed or off, etaLabel is
            // shown.
            String etaDisplay = !etaSuppressed && bookingType2.getShowEta() ? "In " + bookingType2.getCurrentEta() + " mins" : etaLabel;
            // Pass the selected car and ETA to the parent activity
            LaunchBaseDrawerActivity.getInstance().setPickupReviewMode(true, etaDisplay, selectedCar, carCategory);
            mCurrentLocation.setVisibility(View.GONE);
            animateDriveDetails(false);

            if (tripType.equals("package")) {
                mReviewDetailsView.setScreenType(1);
            } else if (tripType.equals("party_package")) {
                mReviewDetailsView.setScreenType(2);
            } else {
                mReviewDetailsView.setScreenType(0);

            }

            mReviewDetailsView.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            mReviewDetailsView.toggleElementClickability(true);

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mReviewDetailsView.animateBottomSection(true);

                            mReviewDetailsView.toggleProgressLoader(true);
                            // One-way outstation trips enter with the destination's minimum time;
                            // a missing destination is caught and the review stays without
                            // entering.
                            if (tripType.equals("outstation") && !MainMapFragment.getOutstation(MainMapFragment.this)) {

                                try {
                                    mReviewDetailsView.enterReviewScreen("one_way_outstation", false,
                                            outstationDestination.getMinimum_time());
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                mReviewDetailsView.enterReviewScreen(tripType, MainMapFragment.getOutstation(MainMapFragment.this));
                            }
                            // driveSelected turns on 2 s after the review appears, from which
                            // point fare replies send the completed-booking event.
                            new Handler().postDelayed(() -> MainMapFragment.setEtaVisible(MainMapFragment.this, true), 2000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });


        } else {
            applyCarSelection(carType);
            mReviewDetailsView.setCarType(carType);
            mReviewDetailsView.setVisibility(View.GONE);
            mReviewDetailsView.animateBottomSection(false);
            mReviewDetailsView.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            mReviewDetailsView.closePackageSliderIfOpened();
                            mReviewDetailsView.resetPackageElements();
                            MainMapFragment.applyBookingState(MainMapFragment.this, true);
                            mCurrentLocation.setVisibility(View.VISIBLE);
                            mReviewDetailsView.toggleElementClickability(false);
                            mReviewDetailsView.exitReviewScreen();

                            updateBottomArea();

                            // The ETA layout is hidden when the ETA check fails, no location is
                            // set, or the review or booking flow is still active.
                            if (!com.gartanex.consumer.util.misc.AppUtils.INSTANCE.showDisplayETACheck(AppController.getAppControllerInstance().getNearestDriverResponse().getServiceTypes())
                                    || !AppController.getAppControllerInstance().isHasSetLocationFlag()
                                    || MainMapFragment.getLocationReady(MainMapFragment.this) || MainMapFragment.getDestinationConfirmed(MainMapFragment.this))
                                etaLayout.setVisibility(View.GONE);

                            //Updates all the markers if we have a pre review screen or a home screen.
                            if (AppController.getAppControllerInstance().isHasSetLocationFlag() && AppController.getAppControllerInstance().isHasSetLocation() && MainMapFragment.getGoogleMap(MainMapFragment.this) != null && !MainMapFragment.getDestinationConfirmed(MainMapFragment.this) && !MainMapFragment.getLocationReady(MainMapFragment.this)) {

                                refreshLocation();
                                updateMyLocationEnabled(false);
                                scheduleMapPointerUpdate();
                            }
                            // The promo is cleared whenever a destination name is reported, which
                            // includes the "N/A" fallback.
                            if (MainMapFragment.this.getDestinationName() != null && !MainMapFragment.this.getDestinationName().isEmpty()) {
                                MainMapFragment.assignPromoCode(MainMapFragment.this, "");
                                mReviewDetailsView.clearPromoCode();
                            }
                            etaSuppressed = false;
                            MainMapFragment.triggerLocationEvent(MainMapFragment.this);
                            MainMapFragment.setEtaVisible(MainMapFragment.this, false);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    private static final String CLASSIC = "classic";

    private static final String PACKAGE = "package";

    private static final String LOCAL = "local";

    private static final String OUTSTATION = "outstation";

    private static final int MAX_ZOOM_LEVEL = 16;

    private String subLocality;

    private String pendingNote = "";

    private Marker currentMarker;

    public boolean isActive = true;

    private boolean eventFired = false;



    /**
     * Pre-review for a party package: the trip type is pushed to the review and party packages
     * load. The destination bar is hidden, a pickup marker is added with 50 dp of bottom padding,
     * and the car label is restored after 500 ms.
     */
    public void showPartyPackageReview() {
        if (tripType.equals("party_package")) {
            setupPartyPackageTrip();
        }
        setGesturesEnabled(true);
        updateMyLocationEnabled(false);
        getInstance().removeCurrentMarker();
        bookingFlowActive = true;
        scheduleDelayedRefresh();
        setBottomSheetEnabled(true);
        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getTripTypeSlug());
        addressSearchView.showFavorite(false);
        addressSearchView.setPreReviewScreenVisible(true);
        LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setTextHint(R.string.where_are_you_going);
        LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().setVisibility(View.GONE);
        setMapPointerVisible(true);
        new Handler().postDelayed(this::updateCarTypeUiAsync, 500);
        LatLng myLatLng = new LatLng(currentLatitude, currentLongitude);
        addMarker(myLatLng, R.drawable.pickup_pin_animated);
        moveCameraWithPadding(myLatLng, 0, 0, 0, (int) ViewUtil.dpToPixel(50, getResources()));
        mReviewDetailsView.toggleReviewScreenElementsInteraction(true);
        etaText = "";
        trackDetailsEvent();
    }

    /**
     * Opens the location search screen for picking a place outside the service area.
     */
    @Override
    public void onSearchLocationRequested() {
        Intent intent = new Intent(getActivity(), DUHomeLocationSearchActivity.class);
        intent.putExtra("SEARCH_NO_SERVICE_AREA", true);
        intent.putExtra("FROM_MAIN_MAP", "FROM_MAIN_MAP");
        intent.putExtra("Source", "Home Screen");
        getActivity().startActivityForResult(intent, 102);
    }

    /**
     * The one-way outstation destination name comes first, then the stored note, then "N/A".
     */
    public String getDestinationName() {
        if (tripType.equals(OUTSTATION) && !isRoundTrip) {
            if (null != outstationDestination) {
                return outstationDestination.getName();
            }
        }
        if (!pendingNote.isEmpty()) {
            return pendingNote;
        }
        return "N/A";
    }

    public void setB2BOtherDetails(B2BOtherDetailsPojo b2BOtherDetailsPojo) {
        this.b2bDetails = b2BOtherDetailsPojo;
        mReviewDetailsView.setB2BOtherDetailsPojo(b2BOtherDetailsPojo);
    }

    /**
     * Returns "Yes" when the user's du Wallet has a positive balance, otherwise "No".
     */
    public String getHasWalletBalance() {
        double duWalletBalance = DataUtil.getDuWalletBalance(AppController.getAppControllerInstance().getUserConfig());
        return duWalletBalance > 0 ? "Yes" : "No";
    }

    /**
     * Sends the review the server slug of the trip: one_way_outstation, round_trip, one_way_trip
     * or the trip type itself.
     */
    public void updateReviewTripType() {
        if (tripType.equals(OUTSTATION) && !isRoundTrip) {
            mReviewDetailsView.setTripType("one_way_outstation");
        } else if (tripType.equals(LOCAL)) {
            if (isRoundTrip) {
                mReviewDetailsView.setTripType("round_trip");
            } else {
                mReviewDetailsView.setTripType("one_way_trip");
            }
        } else {
            mReviewDetailsView.setTripType(tripType);
        }
    }

    /**
     * Replaces the given marker with a new pickup or drop marker at the target position.
     */
    public void moveMarker(Marker mMarkerTo, LatLng mTarget, boolean drop) {
        mMarkerTo.remove();
        // true writes slot 0 with the pickup pin and clears driveDetailsShown; false writes slot 1
        // with the destination pin and clears focusFirstMarker, so focusMarkers frames both. The
        // list must already have that slot, since set does not grow it.
        if (drop) {
            mMarkerTo = googleMap.addMarker(new MarkerOptions().position(mTarget).icon(BitmapDescriptorFactory.fromResource(R.drawable.pickup_pin_animated)));
            markers.set(0, mMarkerTo);
            driveDetailsShown = false;
        } else {
            mMarkerTo = googleMap.addMarker(new MarkerOptions().position(mTarget).icon(BitmapDescriptorFactory.fromResource(R.drawable.destination_pin_icon_image)));
            markers.set(1, mMarkerTo);
            focusFirstMarker = false;
        }
        focusMarkers();
    }

    /**
     * Package trips report "N/A"; others format the stored hours and minutes.
     */
    public String getEstimatedUsageTime() {
        if (tripType.equals(PACKAGE)) {
            return "N/A";
        }
        return StringUtil.getEstimatedUsageTimeFromServerMetrics(durationHours, durationMinutes);
    }

    /**
     * Same as the other moveMarker, but the pins are anchored at their centre and
     * fareRequestInFlight is set before the camera reframes.
     */
    public void moveMarker(Marker mMarkerTo, LatLng mTarget, boolean drop, Boolean mFareRequestInFlight) {
        mMarkerTo.remove();
        if (drop) {
            mMarkerTo = googleMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(mTarget).icon(BitmapDescriptorFactory.fromResource(R.drawable.pickup_pin_animated)));
            markers.set(0, mMarkerTo);
            driveDetailsShown = false;
        } else {
            mMarkerTo = googleMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(mTarget).icon(BitmapDescriptorFactory.fromResource(R.drawable.destination_pin_icon_image)));
            markers.set(1, mMarkerTo);
            focusFirstMarker = false;
        }
        fareRequestInFlight = mFareRequestInFlight;
        focusMarkers();
    }

    /**
     * "--" when the booking type hides its ETA, "N/A" when the booking type is missing.
     */
    public String getCurrentEta() {
        try {
            if (bookingType2.getShowEta()) {
                return String.valueOf(bookingType2.getCurrentEta());
            } else {
                return "--";
            }
        } catch (Exception e) {

        }
        return "N/A";
    }

    // removes the pickup (0) or drop marker and moves the camera to the one that is left
    public void removeMarkerAt(int i) {
        // The pickup marker leaves the map but stays in the list, so the list size is unchanged
        // and the camera moves to the drop.
        if (i == 0) {
            markers.get(0).remove();
            if (markers.size() > 1) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        markers.get(1).getPosition(), MAX_ZOOM_LEVEL));
            }
            driveDetailsShown = true;
        } else {
            if (markers.size() > 1) {
                markers.get(1).remove();
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        markers.get(0).getPosition(), MAX_ZOOM_LEVEL));
                focusFirstMarker = true;
            }
        }
        clearRoutePolyline();
    }

    /**
     * Rebuilds bookingType2 from the fragment's nearest-driver reply for the current category and
     * trip type.
     */
    public void updateBookingType() {
        bookingType2 = DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, carCategory, tripType);
    }

    public RelativeLayout getEtaLayout() {
        return etaLayout;
    }

    public void removeCurrentMarker() {
        if (currentMarker!=null)
            currentMarker.remove();
    }

    public void setBookingType(BookingType mServiceType) {
        bookingType2 = mServiceType;
    }

    /**
     * Wires the fragment once its activity exists. The marker and fare lists and appUtils are
     * created before any code that uses them, the pickup bar is taken from the activity, the map
     * loads asynchronously, and the home feed and its scroll analytics start. The drawer activity
     * must already exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        instance = this;
        LaunchBaseDrawerActivity.getInstance().mapFragmentCreated = true;
        appUtils = new AppUtils(getContext());
        markers = new ArrayList<>();
        fareEstimateCalls = new ArrayList<>();
        addressSearchView = pickupAddressView = LaunchBaseDrawerActivity.getInstance().getAddressSearchView();
        outstationCitiesView = LaunchBaseDrawerActivity.getInstance().getOutstationCitiesView();
        mDestinationPointer.setPointerLabel(getString(2132018899));
        handler = new Handler();
        AppController.getAppControllerInstance().setLocationPermission(
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        isBulkBooking = AppController.getAppControllerInstance().getUserConfig().isBulkBookingEnabled();
        this.appPreferences = new AppPreferences(getActivity());
        performanceTrace = FirebasePerformance.getInstance().newTrace("User moved marker");
        mCarTransmissionBar.setTransmissionTypes(AppController.getAppControllerInstance().getAppConfig().getGearTypesV1());
        mCarTransmissionBar.setActionListener(this);
        // Values cached in the app controller win over the arguments for the camera point,
        // sub-locality and address.
        if (getArguments() != null) {
            // values cached in the app controller win over the fragment arguments
            if (AppController.getAppControllerInstance().getCurrentAppLatLng() != null) {
                cameraTarget = AppController.getAppControllerInstance().getCurrentAppLatLng();
            } else {
                cameraTarget = getArguments().getParcelable("latlng");
            }
            if (AppController.getAppControllerInstance().getCurrentSubLocality() != null) {
                subLocality = AppController.getAppControllerInstance().getCurrentSubLocality();
            } else {
                subLocality = getArguments().getString("subLocality");
            }
            String formattedAddress = AppController.getAppControllerInstance().getCurrentFormattedAddress() != null
                    ? AppController.getAppControllerInstance().getCurrentFormattedAddress()
                    : getArguments().getString("formatted_address");
            addressSearchView.setGettingAddressMode(false);
            addressSearchView.setAddress(formattedAddress);
        }
        mReviewDetailsView.toggleReviewScreenElementsInteraction(false);
        mReviewDetailsView.toggleElementClickability(false);
        AppPreferences gcmPreferences = new AppPreferences(getActivity(), "showGCM");
        bindClickListeners();
        if (isAdded()) {
            initMapFragment();
        }
        // The pointer intro plays unless the saved notification flag is set, in which case the
        // promo banner and subtitle are hidden.
        if (!gcmPreferences.getGCMShow()) {
            startPointerAnimations();
        } else {
            LaunchBaseDrawerActivity.getInstance().getPromoBanner().setVisibility(View.GONE);
            LaunchBaseDrawerActivity.getInstance().getSubtitleView().setVisibility(View.GONE);
        }
        initViews();
        // Active drives are shown only when the service-area reply says the area is served;
        // otherwise the activity is told there is no service.
        if (AppController.getAppControllerInstance().getServiceAreaResponse() != null
                && AppController.getAppControllerInstance().getServiceAreaResponse().getHasService() != null
                && AppController.getAppControllerInstance().getServiceAreaResponse().getHasService()) {
            updateActiveDrives();
        } else {
            LaunchBaseDrawerActivity.getInstance().isServiceAvailable = false;
        }
        showReferralMessage();
        isActive = true;
        // Touching the car view marks the location as ready; returning false lets the view handle
        // the touch as well.
        mCarTypeView.setOnTouchListener((v, event) -> {
            markLocationReady();
            return false;
        });
        if (LaunchBaseDrawerActivity.getInstance() != null) {
            paymentMode = LaunchBaseDrawerActivity.getInstance().getPaymentMode();
        }
        // The camera point seeds the current pickup and centerLocation; with none, the app
        // controller is given 0,0 as its location.
        if (cameraTarget != null) {
            currentLatitude = cameraTarget.latitude;
            currentLongitude = cameraTarget.longitude;
            centerLocation = new LatLng(currentLatitude, currentLongitude);
        }
        if (AppController.getAppControllerInstance().getCurrentAppLatLng() == null) {
            AppController.getAppControllerInstance().setCurrentAppLatLng(new LatLng(currentLatitude, currentLongitude));
        }
        showShimmerList();
        setupHomeList();
        loadHomeScreenData(false, false);
        swipeRefreshLayout.setOnRefreshListener(this::refreshMapCamera);
        // The list's layout state is saved whenever scrolling settles.
        homeDataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MainMapFragment fragment = MainMapFragment.this;
                MainMapFragment.setSavedState(fragment, fragment.homeDataList.getLayoutManager().onSaveInstanceState());
            }

            // Fires view analytics once per newly reached, fully visible feed item
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) homeDataList.getLayoutManager();
                int lastVisiblePosition;
                if (layoutManager != null) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                } else {
                    lastVisiblePosition = -1;
                }
                // Analytics fire once per newly reached fully visible position. Example: reaching
                // position 3 after 2 fires for 3 only; scrolling back fires nothing. View type 4
                // reports the first banner, 6, 7 and 8 the first custom banner with variations 1,
                // 2 and 4, and 10 each news item with its 1-based position.
                if (lastVisiblePosition != -1
                        && MainMapFragment.getRetryCount(MainMapFragment.this) < lastVisiblePosition) {
                    MainMapFragment.setRetryCount(MainMapFragment.this, lastVisiblePosition);
                    try {
                        int itemViewType = MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition);
                        int newsPosition = 0;
                        if (itemViewType == 4) {
                            Banner banner = AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this))
                                    .getBanners().get(0);
                            CleverTapAnalyticsUtil.INSTANCE.fireBannerViewedEvent(AppController.getAppControllerInstance().isNewUser() ? "Yes" : "No",
                                    AppController.getAppControllerInstance().getHomeScreenData().getCityName(), banner.getName(), 1,
                                    AppController.getAppControllerInstance().getHomeScreenData().getDUHomeScreenFeedData()
                                            .get(MainMapFragment.getRetryCount(MainMapFragment.this)).getHeading(),
                                    MainMapFragment.getRetryCount(MainMapFragment.this) + 1, banner.getBannerWidgetType(),
                                    banner.getCampaign(), banner.getAdsetId(), banner.getAd(),
                                    banner.getAdvertisingId());
                        } else if (MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition) == 6) {
                            CustomBannersData data = AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this))
                                    .getCustomBanners().get(0);
                            CleverTapAnalyticsUtil.INSTANCE.fireSmartCardViewedEvent(ClevertapEventsPayloadDelegate.getNewUserStatus(),
                                    AppController.getAppControllerInstance().getHomeScreenData().getCityName(), data.getTaskId(), 1, "Variation1",
                                    MainMapFragment.getRetryCount(MainMapFragment.this) + 1);
                            Log.e("pos", "Variation 1 " + MainMapFragment.getRetryCount(MainMapFragment.this));
                        } else if (MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition) == 7) {
                            CustomBannersData data = AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this))
                                    .getCustomBanners().get(0);
                            CleverTapAnalyticsUtil.INSTANCE.fireSmartCardViewedEvent(ClevertapEventsPayloadDelegate.getNewUserStatus(),
                                    AppController.getAppControllerInstance().getHomeScreenData().getCityName(), data.getTaskId(), 1, "Variation2",
                                    MainMapFragment.getRetryCount(MainMapFragment.this) + 1);
                            Log.e("pos", "Variation 2 " + MainMapFragment.getRetryCount(MainMapFragment.this));
                        } else if (MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition) == 8) {
                            CustomBannersData data = AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this))
                                    .getCustomBanners().get(0);
                            CleverTapAnalyticsUtil.INSTANCE.fireSmartCardViewedEvent(ClevertapEventsPayloadDelegate.getNewUserStatus(),
                                    AppController.getAppControllerInstance().getHomeScreenData().getCityName(), data.getTaskId(), 1, "Variation4",
                                    MainMapFragment.getRetryCount(MainMapFragment.this) + 1);
                            Log.e("pos", "Variation 4 " + MainMapFragment.getRetryCount(MainMapFragment.this));
                        } else if (MainMapFragment.getPresenter(MainMapFragment.this).getItemViewType(lastVisiblePosition) == 10) {
                            NewsAnalyticsUtil.INSTANCE.fireNewsContentWidgetViewedEvent("News");
                            for (NewsItem item : AppController.getAppControllerInstance().getHomeScreenData()
                                    .getDUHomeScreenFeedData().get(MainMapFragment.getRetryCount(MainMapFragment.this)).getNews()) {
                                newsPosition++;
                                NewsAnalyticsUtil.INSTANCE.fireNewsContentImpressionEvent(item.getId(), newsPosition,
                                        item.getCategoryName(), item.getCategoryId(), "Home", -1, "", null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The host must implement MapHostCallback; otherwise a ClassCastException is thrown.
     */
    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        try {
            this.cityStore = (MapHostCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.toString());
        }
    }

    /**
     * Only resets the recentre button's look; a missing cameraTarget is caught and logged.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        Location gettingLocation = new Location("cameraLocation");
        gettingLocation.setLatitude(cameraPosition.target.latitude);
        gettingLocation.setLongitude(cameraPosition.target.longitude);
        try {
            Location selectedLocation = new Location("selectedLocationByUser");
            selectedLocation.setLatitude(cameraTarget.latitude);
            selectedLocation.setLongitude(cameraTarget.longitude);
            mCurrentLocation.setBackgroundResource(R.drawable.location_back);

        } catch (Exception exc) {
            AppLogger.log("Exception %s", exc.toString() + "");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_map, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The child map fragment receives the destroy, and the shared cache is released before the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {

        if (mapFragment != null) {
            mapFragment.onDestroy();
        }
        CacheManager.releaseCache();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        if (mapFragment != null) {
            mapFragment.onLowMemory();
        }
        super.onLowMemory();
    }

    public static final int REQ_FINE_LOCATION_PERMISSIONS = 100;

    private static final float EVDI_ZOOM_LEVEL = 16f;

    /**
     * Stores the map, applies the raw map style and moves the Google watermark to the lower left.
     * With permission, the blue dot, compass, traffic and buildings are off and camera changes are
     * observed. Without permission it is requested only when the camera point is not the default.
     * The camera then moves to that point.
     */
    @Override
    @SuppressLint("TimberArgCount")
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        try {
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), 2131951663));
            if (success) {
                AppLogger.info("Map theme loaded succesfully");
            }
        } catch (Resources.NotFoundException ex) {
            AppLogger.error("Error while loading the map theme %s" + ex);
        }
        // Move the Google watermark to the bottom-left corner above the bottom area
        View mapWatermark = mMainMapLayout.findViewWithTag("GoogleWatermark");
        RelativeLayout.LayoutParams googleWaterMarkParams = (RelativeLayout.LayoutParams) mapWatermark.getLayoutParams();
        // Bottom margin is the bottom area height plus the ETA layout height; left and top are 20
        // dp rounded. Example: density 2.75 gives 55 px.
        googleWaterMarkParams.bottomMargin = mBottomArea.getHeight() + etaLayout.getHeight();
        googleWaterMarkParams.leftMargin = (int)(20 * getResources().getDisplayMetrics().density + 0.5);
        googleWaterMarkParams.topMargin = (int) (20 * getResources().getDisplayMetrics().density + 0.5);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_START,0);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        googleWaterMarkParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        mapWatermark.setLayoutParams(googleWaterMarkParams);

        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setAllGesturesEnabled(true);
            googleMap.setOnCameraChangeListener(this);
            googleMap.setTrafficEnabled(false);
            googleMap.setBuildingsEnabled(false);
        } else if (cameraTarget != null && cameraTarget.latitude != 12.9695432 && cameraTarget.longitude != 77.5909733) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_FINE_LOCATION_PERMISSIONS);
        }
        if (cameraTarget != null) {
            updateCenterLocation(cameraTarget);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, EVDI_ZOOM_LEVEL));
            mMapPointer.switchToDetailsView();
            currentLatitude = cameraTarget.latitude;
            currentLongitude = cameraTarget.longitude;
            centerLocation = new LatLng(currentLatitude, currentLongitude);

        }
        // Got-location analytics fire one second after the map is ready, outside the PostHog
        // variant or when a refresh is forced.
        if (!PostHogDelegate.isDSHPVariant1() || forceRefresh) {
            new Handler().postDelayed(() -> logLocationEvent(), 1000);
        }

    }

    /**
     * The child map is paused, the feed stops auto-scrolling and the provider receiver is
     * unregistered, matching onResume.
     */
    @Override
    public void onPause() {
        if (mapFragment != null) {
            mapFragment.onPause();
        }
        resumedFromPause = true;
        addressUpdater.pauseAutoScroll();
        super.onPause();

        requireContext().unregisterReceiver(locationReceiver);

        if (hireDriverServiceView != null) {
            hireDriverServiceView.cancelPendingUpdates();
        }
    }

    /**
     * Request code 100 comes from fetchCurrentLocation and onMapReady. A grant reads the location
     * with a direct camera jump; a denial shows a message.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_FINE_LOCATION_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (googleMap != null) {
                        googleMap.setMyLocationEnabled(false);
                    }
                    fetchCurrentLocation(false);
                } else {
                    ViewUtil.showMessage(getActivity(), getString(2132018493));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes the permission state, resumes the child map and registers the provider receiver.
     * Onboarding and trip-type hints are handled, home data reloads when needed, the hire-driver
     * listener is set, and the nearest driver is looked up for the stored location.
     * setHasSetLocationFlag(false) runs before that lookup.
     */
    @Override
    public void onResume() {
        AppController
                .getAppControllerInstance()
                .setLocationPermission(
                        androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                );
        if (mapFragment != null) {
            mapFragment.onResume();
        }
        super.onResume();
        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        requireContext().registerReceiver(locationReceiver, filter);
        addressUpdater.setGpsStatus(isGpsEnabled(requireContext()));


        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
        ServiceType service = new ServiceType();
        service.setSlug(carCategory);
        // The trip-type hint is scheduled after 2 s when onboarding, payment, rating or location
        // are incomplete, the booking flow is active, or the review is open.
        if (!appPreferences.getOnboardingStatus() || AppController.getAppControllerInstance().isSimplEligible() ||
                AppController.getAppControllerInstance().getUserConfig().getPendingActions() == null ||
                !AppController.getAppControllerInstance().getUserConfig().getPendingActions().getPaymentDone() ||
                !AppController.getAppControllerInstance().getUserConfig().getPendingActions().getRatingDone() ||
                !AppController.getAppControllerInstance().isHasSetLocationFlag() || bookingFlowActive || detached) {
            if (!appPreferences.getOnboardingStatus() && AppController.getAppControllerInstance().isHasSetLocationFlag() && onboardingDialog == null) {
                resetAppState();
            }

            if (appPreferences.getCheckTripTypeOnboarding() && firstTapSequence == null) {
                new Handler().postDelayed(() -> scheduleBookingRefresh(), 2000);
            }
        }

        // Without location permission the app-opened event fires with the new-user flag, the
        // verifier and the nearest city, or "N/A".
        if (!AppController.getAppControllerInstance().isLocationPermission()) {
            AppController appController = AppController.getAppControllerInstance();
            String city = "N/A";
            if (appController != null && appController.getNearestDriverResponse() != null) {
                String nearestCity = appController.getNearestDriverResponse().getCity();
                if (nearestCity != null && !nearestCity.isEmpty()) city = nearestCity;
            }

            CleverTapAnalyticsUtil.INSTANCE.fireAppOpened(
                    appController != null && appController.isNewUser() ? "Yes" : "No",
                    appController != null ? appController.getVerifiedBy() : "",
                    city
            );
            AppController.getAppControllerInstance().setAppOpenedEventFired(true);
        }
        AppController.getAppControllerInstance().setActiveMapFragment(this);

        // A sharing toggle reloads home data once and is then cleared.
        if (LaunchBaseDrawerActivity.getInstance().isSharingToggle) {
            if (instance.isAdded()) {
                loadHomeScreenData(false, false);
            }
            LaunchBaseDrawerActivity.getInstance().isSharingToggle = false;
        }
        if (AppController.getAppControllerInstance().getHomeScreenData() == null && resumedFromPause) {
            loadHomeScreenData(false, false);
            resumedFromPause = false;
        }

        // The variant callback opens the no-service location search from the hire-driver flow; a
        // data refresh repeats the notify-me request for the current point.
        hireDriverServiceView.setHireDriverSelectedListener(new DUHireDriverServiceView.HireDriverListener() {
            @Override
            public void onVariantChanged(boolean isVariant1) {
                Intent intent = new Intent(getActivity(), DUHomeLocationSearchActivity.class);
                intent.putExtra("SEARCH_NO_SERVICE_AREA", true);
                intent.putExtra("from_HireDriver_Variant1", isVariant1);
                intent.putExtra("FROM_MAIN_MAP", "FROM_MAIN_MAP");
                intent.putExtra("Source", "drivers");

                getActivity().startActivityForResult(intent, 102);

            }

            @Override
            public void onDataRefreshed() {
                String currentAddress = AppController.getAppControllerInstance().getCurrentAppFormattedAddress() != null ? AppController.getAppControllerInstance().getCurrentAppFormattedAddress() : MainMapFragment.this.currentAddress;
                getLocationHelper(MainMapFragment.this).fetchDriverServiceInterest(MainMapFragment.this.currentLatitude, MainMapFragment.this.currentLongitude, currentAddress);
            }

        });
        addressUpdater.startAutoScroll();
        AppController.getAppControllerInstance().setHasSetLocationFlag(false);
        if (AppController.getAppControllerInstance() != null && AppController.getAppControllerInstance().getCurrentAppLatLng() != null && isAdded()) {
            fetchNearestDriver(AppController.getAppControllerInstance().getCurrentAppFormattedAddress(), AppController.getAppControllerInstance().getCurrentAppLatLng(), true);
        }
    }

    /**
     * Cancels the pending pointer reveal so it cannot run after the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    /**
     * After a car has been restored, a new transmission fires the car-category event with the new
     * transmission and the car part of the stored label. A label without " - " is skipped.
     */
    @Override
    public void onTransmissionTypeSelected(String type) {
        transmissionType = type;
        if (transmissionSelected) {
            try {
                String carDetails = getSelectedCarDetails();
                trackEventWithText(type + " - " + carDetails.split(" - ")[1]);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }

    /**
     * Package trips report the package's fare; all other trips report the integer fare of the last
     * applied estimate.
     */
    public String getEstimatedFareLabel() {
        if (tripType.equals("package")) {
            if (selectedPackage != null) {
                return selectedPackage.getEstimatedFare();
            }
        }
        return String.valueOf(bulkCount);
    }

    /**
     * Rebuilds bookingType2 with the classic category for the given trip type.
     */
    public void setBookingType(String tripType) {
        bookingType2 = DataUtil.getBookingTypeDetailsFromTripType(nearestDriverResponse, "classic", tripType);
    }

    private AsyncTask<LatLng, Void, GeocodeResult> fetchAddressTask;

    /**
     * Reverse-geocodes a point on the thread pool and hands the address to updateAddressFields
     * with the caller's pickup flag. A rejected execution is logged and the address stays as it
     * was; a null point only stops the trace.
     */
    public void fetchAddress(LatLng latLng, Boolean isPickup) {
        if (latLng != null) {
            // The previous lookup is cancelled if still running, so it cannot write the address
            // after a newer one.
            AsyncTask<LatLng, Void, GeocodeResult> asyncTask = new ReverseGeocodeTask(address -> {
                updateAddressFields(isPickup, latLng, address);
            });
            if (fetchAddressTask != null && fetchAddressTask.getStatus() == AsyncTask.Status.RUNNING) {
                fetchAddressTask.cancel(true);
            }
            fetchAddressTask = asyncTask;
            try {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng);
            } catch (RejectedExecutionException ex) {
                ex.printStackTrace();
            }
        }
        performanceTrace.stop();

    }

    public void setLastDropAddress(String address) {
        addressLabel = address;
    }

    /**
     * Returns "NA" without a booking type; otherwise StringUtil formats the trip type, round-trip
     * flag, optional package name and booking type.
     */
    public String getFormattedBookingType(String tripType, boolean retry) {
        String formattedType = "NA";
        if (bookingType2 != null && !this.tripType.isEmpty() && this.tripType != null) {
            String bookingType = StringUtil.getFormattedBookingTypeFromSlug(this.tripType, retry, isRoundTrip, tripType, bookingType2);
            return bookingType;
        }
        return formattedType;
    }

    public void restoreReviewButton() {
        if(mReviewDetailsView != null)
            mReviewDetailsView.restoreRequestDriverButtonState();
    }

    public void openDriverHireScreen(){

        LaunchBaseDrawerActivity.getInstance().setAddressSearchMode(true, getTripTypeSlug());
    }

    public String getSelectedAddress(){
        return addressSearchView.getAddress();
    }

    /**
     * "NA" when the category is empty.
     */
    public String getServiceTypeName(){
        return !carCategory.isEmpty() && tripType != null ?
                StringUtil.getFormattedServiceTypeFromSlug(getActivity(), carCategory) :
                "NA";
    }

    /**
     * Returns to the home map after a booking or cancel: flags off, promo cleared, map and fares
     * reset, and the location read again. The category goes back to the service type matching the
     * string resource. After the review fades out, repeat trips reopen the booking flow, and a
     * return trip is offered 800 ms later when showMitaVo is off.
     */
    public void resetBookingScreen(RepeatBooking repeatBooking, ReturnTripActionEvent returnTripActionEvent, String carSlug, boolean repeat) {
        transmissionSelected = false;
        isLocationReady = false;
        bookingFlowActive=false;
        detached = false;
        if (promoCode != null && !promoCode.isEmpty()) {
            promoCode = "";
            mReviewDetailsView.clearPromoCode();
        }
        addressSearchView.setPreReviewScreenVisible(false);
        addressSearchView.isDottedLine(false);
        LaunchBaseDrawerActivity.getInstance().resetReviewMode(true);
        clearMapState();
        clearFareState();
        resetLatLngs();
        fetchCurrentLocation(false);
        etaText = "";
        pendingNote = "";
        if (nearestDriverResponse.getHasService() && !nearestDriverResponse.getServiceTypes().isEmpty()) {
            ServiceType service = new ServiceType();
            service.setSlug(getString(2132018926));
            int index = nearestDriverResponse.getServiceTypes().indexOf(service);
            carCategory = nearestDriverResponse.getServiceTypes().get(index).getSlug();
        }

        mReviewDetailsView.animateBottomSection(false);
        mReviewDetailsView.animate().alpha(0.0f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The camera padding is set back to zero at the current location.
                setPointerHidden(MainMapFragment.this, false);
                updateRouteAccess(MainMapFragment.this, new LatLng(currentLatitude, currentLongitude), 0, 0, 0, 0);
                mReviewDetailsView.toggleElementClickability(false);
                mReviewDetailsView.exitReviewScreen();
                mReviewDetailsView.resetPackageElements();
                if (MainMapFragment.this.getDestinationName() != null
                        && !MainMapFragment.this.getDestinationName().isEmpty()) {
                    setDestinationName(MainMapFragment.this, "");
                    mReviewDetailsView.clearPromoCode();
                }
                if (repeat) {
                    LaunchBaseDrawerActivity.getInstance().handleActiveCards(AppController.getAppControllerInstance().getActiveCardsResponse());
                    LaunchBaseDrawerActivity.getInstance().setBookingFlowActive(true);
                    LaunchBaseDrawerActivity.getInstance().setFragmentVisible(false);
                }
                if (repeatBooking != null) {
                    String dropLocation = repeatBooking.getDropAddress();
                    ReturnTripPromoCode returnTripPromoCode = AppController.getAppControllerInstance().getUserConfig().hasReturnTripPromoCode() ? AppController.getAppControllerInstance().getUserConfig().getReturnTripPromoCode() : new ReturnTripPromoCode();

                    if (AppController.getAppControllerInstance() != null
                            && AppController.getAppControllerInstance().getNearestDriverResponse() != null
                            && !AppController.getAppControllerInstance().getNearestDriverResponse().showMitaVo) {
                        new Handler().postDelayed(() -> sendDelayedBooking(carSlug, dropLocation, repeatBooking, returnTripActionEvent, returnTripPromoCode), 800);
                    }
                }
                setEtaVisible(MainMapFragment.this, false);
            }

            private void sendDelayedBooking(String carSlug, String dropLocation,
                                            RepeatBooking repeatBooking, ReturnTripActionEvent returnTripActionEvent,
                                            ReturnTripPromoCode returnTripPromoCode) {
                sendRepeatBooking(carSlug, dropLocation, repeatBooking, returnTripActionEvent, returnTripPromoCode);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void restartBooking(RepeatBooking repeatBooking, String carSlug, boolean repeat) {
        resetBookingScreen(repeatBooking, null, carSlug, repeat);
    }

    /**
     * Camera choice: while a pointer is dragged, re-read the location; no markers, centre on the
     * current point; one marker, centre on it; driveDetailsShown, the drop; focusFirstMarker, the
     * pickup. Otherwise frame every visible marker and draw the dashed route between slots 0 and
     * 1.
     */
    public void focusMarkers() {
        if (fareRequestInFlight) {
            fetchCurrentLocation(true);
        } else if (markers.size() == 0) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(currentLatitude, currentLongitude),
                    EVDI_ZOOM_LEVEL));
        } else if (markers.size() == 1) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    markers.get(0).getPosition(), EVDI_ZOOM_LEVEL));
        } else if (driveDetailsShown) {

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    markers.get(1).getPosition(), EVDI_ZOOM_LEVEL));
        } else if (focusFirstMarker) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    markers.get(0).getPosition(), EVDI_ZOOM_LEVEL));
        } else {

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (Marker marker : markers) {
                if (marker.isVisible()) {
                    boundsBuilder.include(marker.getPosition());
                }
            }

            LatLngBounds bounds = boundsBuilder.build();
            // The bounds fit into a 300 dp by 200 dp area with 50 dp padding, converted to pixels.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                    (int) ViewUtil.dpToPixel(300f, getResources()),
                    (int) ViewUtil.dpToPixel(200f, getResources()),
                    (int) ViewUtil.dpToPixel(50f, getResources())));

            drawRoute(markers.get(0).getPosition(), markers.get(1).getPosition());
        }
    }

    /**
     * The coordinates travel as strings in the first two slots of addFavouriteAddress, followed by
     * the address, place id, tag id and custom name.
     */
    public void updateCurrentLocation(String currentAddress, String placeId, int selectedTagId, String favCustomName) {
        addFavouriteAddress(String.valueOf(currentLatitude), String.valueOf(currentLongitude), currentAddress, placeId, selectedTagId, favCustomName);
    }

    public void setGesturesEnabled(boolean enabled) {
        if (googleMap != null) googleMap.getUiSettings().setAllGesturesEnabled(enabled);
    }

    public MapPointerView getMapPointer() {
        return mMapPointer;
    }

    public void setBottomSheetEnabled(boolean enaled) {

    }

    /**
     * Status text of the first active booking, or "N/A" without one.
     */
    public String getBookingStatusText() {
        String status = "N/A";
        if (AppController.getAppControllerInstance().getActiveCardsResponse() != null
                && AppController.getAppControllerInstance().getActiveCardsResponse().getBookings() != null
                && !AppController.getAppControllerInstance().getActiveCardsResponse().getBookings().isEmpty()
                && AppController.getAppControllerInstance().getActiveCardsResponse().getBookings().get(0) != null) {
            status = String.valueOf(AppController.getAppControllerInstance().getActiveCardsResponse().getBookings().get(0).getBookingStatusDisplay());
        }
        return status;
    }

    /**
     * "Scheduled" when a later pickup was chosen, "Pick Now" otherwise; the book-now paths reset
     * scheduled to false.
     */
    public String getPickupTypeLabel() {
        String driverArriving = !scheduled ? "Pick Now" : "Scheduled";
        return driverArriving;
    }

    /**
     * Returns the date part of bookingTime, the text before the first space.
     */
    public String getFirstName() {
        String[] nameParts = bookingTime.split(" ");
        String firstName = "--";
        if (nameParts.length > 0) {
            firstName = nameParts[0];
        }
        return firstName;
    }

    public void setMapLocked(boolean value) {
        bookingLoading = value;
    }

    public boolean scheduled = false;

    public boolean forceRefresh = false;

    /** Set by AddFriendsActivity when the friends screen is opened from the map. */
    public boolean friendsScreenOpened = false;

    private boolean noServiceShown;

    /**
     * One random id per fragment instance, sent with the car-category event.
     */
    private final String sessionId = java.util.UUID.randomUUID().toString();

    /*
     * Static accessors used by the anonymous callbacks above; each reads or writes the field or
     * calls the private method named in its body.
     */
    static int getRetryCount(MainMapFragment fragment) {
        return fragment.retryCount;
    }

    /**
     * The first argument passed by the nearest-driver callbacks is isFareVisible, the
     * bookingLoading value still set at that moment.
     */
    static void updateBottomViews(MainMapFragment fragment, boolean isSlotAvailable, boolean isFareEstimate,
                                  boolean isPreBooking, boolean isCurrentLocation) {
        fragment.applySlotState(isSlotAvailable, isFareEstimate, isPreBooking, isCurrentLocation);
    }

    static List getMarkerList(MainMapFragment fragment) {
        return getMarkers(fragment);
    }

    /**
     * "Confirmed" here means the booking flow is active (bookingFlowActive).
     */
    static boolean isDestinationConfirmed(MainMapFragment fragment) {
        return getDestinationConfirmed(fragment);
    }

    static int getPickupCityId(MainMapFragment fragment) {
        return fragment.selectedBookingId;
    }

    static int getDropCityId(MainMapFragment fragment) {
        return fragment.feedPosition;
    }

    /**
     * A null city name reads as "", so an unset name counts as a change against any served city.
     */
    static String getCityName(MainMapFragment fragment) {
        return fragment.cityName == null ? "" : fragment.cityName;
    }

    static void setCityName(MainMapFragment fragment, String cityName) {
        fragment.cityName = cityName;
    }

    static void setZoneName(MainMapFragment fragment, String zoneName) {
        fragment.zoneName = zoneName;
    }

    static void setDestinationName(MainMapFragment fragment, String destinationName) {
        fragment.pendingNote = destinationName;
    }

    static String getSubLocality(MainMapFragment fragment) {
        return fragment.addressLabel;
    }

    static NearestDriverResponse getNearestDriver(MainMapFragment fragment) {
        return fragment.nearestDriverResponse;
    }

    static boolean isOutstationDestinationSet(MainMapFragment fragment) {
        return fragment.outstationDestination != null;
    }

    static boolean isNoServiceShown(MainMapFragment fragment) {
        return fragment.noServiceShown;
    }

    static void setNoServiceShown(MainMapFragment fragment, boolean shown) {
        fragment.noServiceShown = shown;
    }

    static void refreshLocationUi(MainMapFragment fragment) {
        fragment.setupServiceTypes();
    }

    static void setCurrentEta(MainMapFragment fragment, int eta) {
        fragment.currentEtaTime = eta;
    }

    static void applyBookingType(MainMapFragment fragment, BookingType bookingType) {
        fragment.updateEtaDisplay(bookingType);
    }

    static void setPromoCode(MainMapFragment fragment, String promoCode) {
        fragment.promoCode = promoCode;
    }

    static void assignPromoCode(MainMapFragment fragment, String promoCode) {
        setPromoCode(fragment, promoCode);
    }

    static AlertDialog getAlertDialog(MainMapFragment fragment) {
        return fragment.alertDialog;
    }

    static AlertDialog getFavoriteDialog(MainMapFragment fragment) {
        return fragment.alertDialog;
    }

    static AlertDialog getCarDialog(MainMapFragment fragment) {
        return fragment.alertDialog;
    }

    static AlertDialog getTimeDialog(MainMapFragment fragment) {
        return fragment.dateTimeDialog;
    }

    static OutstationCitiesView getOutstationCitiesView(MainMapFragment fragment) {
        return fragment.outstationCitiesView;
    }

    static List getFareEstimates(MainMapFragment fragment) {
        return fragment.fareEstimateCalls;
    }

    static void setEstimatedTime(MainMapFragment fragment, String estimatedTime) {
        fragment.bookingInfo = estimatedTime;
    }

    static void setSelectedHour(MainMapFragment fragment, Integer hours) {
        fragment.durationHours = hours;
    }

    static boolean isServiceAvailableAccess(MainMapFragment fragment) {
        return fragment.isCarSelected;
    }

    static String getCarLabelOf(MainMapFragment fragment) {
        return fragment.carType;
    }

    static String getCarTypeOf(MainMapFragment fragment) {
        return fragment.carType;
    }

    static void setCarLabel(MainMapFragment fragment, String carLabel) {
        fragment.carType = carLabel;
    }

    static void setPermissionPending(MainMapFragment fragment, boolean pending) {
        fragment.permissionShown = pending;
    }

    static void clearRouteAccess(MainMapFragment fragment) {
        fragment.openAppSettings();
    }

    static void updateRouteAccess(MainMapFragment fragment, LatLng latLng, int left, int top, int right, int bottom) {
        fragment.moveCameraWithPadding(latLng, left, top, right, bottom);
    }

    static void applyPickupDateTime(MainMapFragment fragment, String pickupDateTime, boolean isEdit, boolean bookNow) {
        fragment.setPickupDateTime(pickupDateTime, isEdit, bookNow);
    }

    static void updateCalendar(MainMapFragment fragment, Collection<CalendarDay> dates, String timeSlot,
                               boolean fromSlot, boolean isPreBooking) {
        fragment.confirmSchedule(dates, timeSlot, fromSlot, isPreBooking);
    }

    static GoogleMap getGoogleMap(MainMapFragment fragment) {
        return fragment.googleMap;
    }

    static void triggerLocationEvent(MainMapFragment fragment) {
        fragment.saveRecentLocation();
    }

    static void handleDriverUpdate(MainMapFragment fragment) {
        fragment.applyDshpVariant();
    }

    static void showFeedbackAccess(MainMapFragment fragment, HomeServiceFeedbackData data) {
        fragment.showServiceFeedbackDialog(data);
    }

    static LatLng getCurrentLatLng(MainMapFragment fragment) {
        return new LatLng(fragment.currentLatitude, fragment.currentLongitude);
    }

    static void updateCurrentLocation(MainMapFragment fragment, LatLng latLng) {
        fragment.animateCameraTo(latLng);
    }

    /**
     * GPS or network location is on. A missing LocationManager counts as off.
     */
    static boolean isLocationServiceAvailable(MainMapFragment fragment, Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The booking type whose ETA flags the drawer activity reads.
     */
    public BookingType getCurrentBookingType() {
        return bookingType2;
    }

    /**
     * Code 0 marks the pickup as the point outside the service area, 1 the drop.
     */
    private void showServiceUnavailable(int point) {
        if (!isAdded()) {
            return;
        }
        ViewUtil.showMessage(getActivity(), getString(point == 0
                ? R.string.err_msg_pickup_not_serviceable
                : R.string.err_msg_dropoff_not_serviceable));
    }

    /**
     * Confirming the already-favourite dialog closes it and opens the favourite view, so the
     * address can be saved again under another label.
     */
    public void addToFavourites() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        addressSearchView.expandFavouriteView();
    }

    /**
     * First step of the booking flow: the map replaces the home feed.
     */
    private void finishBookingFlow() {
        showPreReviewScreen(tripType);
    }

    /**
     * Second step of the booking flow, run once the map is showing: one-way outstation trips
     * choose their city; every other trip goes to the location search.
     */
    private void startBookingFlow(boolean autofill, boolean showNewWindowCompose) {
        if (!isAdded()) {
            return;
        }
        if (!autofill && tripType.equals("outstation") && !isRoundTrip) {
            showEtaPanel(true);
        } else {
            LaunchBaseDrawerActivity.getInstance().enterLocationSearch(autofill);
        }
        animateDriveDetails(false);
    }

    private void trackProceedEvent(boolean autofill) {
        trackBookingEvent(autofill, getSelectedCarDetails());
    }

    /**
     * The screen starts in pickup mode with the centre pointer shown and the ETA hidden until a
     * booking type with an ETA arrives.
     */
    private void initViews() {
        isPickupMode = true;
        setMapPointerVisible(false);
        etaLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the map layout of this fragment.
     */
    public void showHomeScreen() {
        mMainMapLayout.setVisibility(View.VISIBLE);
    }

    private void proceedWithLocalBooking() {
        proceedToBooking(false, false);
    }

    private void setupPartyPackageTrip() {
        updateReviewTripType();
        refreshPartyPackage();
    }

    /**
     * "Book now" for a party package: the pickup time is now and the party packages are loaded.
     */
    private void startPartyPackageBooking() {
        scheduled = false;
        setDefaultBookingDateTime();
        refreshPartyPackage();
    }

    /**
     * "Book now" for every other trip type: the pickup time is now.
     */
    private void startRegularBooking() {
        scheduled = false;
        setDefaultBookingDateTime();
    }

    /**
     * The booking type and the review's trip type follow the current trip type and car category;
     * also run when the review switches between package and local mode.
     */
    public void refreshMapState() {
        updateBookingType();
        updateReviewTripType();
    }

    /**
     * Types that hide the ETA still show their text, without the ETA background.
     */
    private void updateEtaText(String etaString, boolean showEta) {
        etaText = etaString;
        etaInfo.setText(etaString);
        etaBackground.setVisibility(showEta ? View.VISIBLE : View.GONE);
    }

    public String getVehicleType() {
        return appUtils.getAppVersionName();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getPickupCityName() {
        return getCityName(this).isEmpty() ? "N/A" : getCityName(this);
    }

    public String getPickupDetail() {
        return addressSearchView.getAddress();
    }

    public String getDropDetail() {
        return LaunchBaseDrawerActivity.getInstance().getDestinationAddressSearchView().getAddress();
    }

    /**
     * The time part of bookingTime ("date time"), or "--" when there is none.
     */
    public String getPickupTime() {
        String[] dateValues = bookingTime.split(" ");
        return dateValues.length > 1 ? dateValues[1] : "--";
    }

    public String getPickupSourceInfo() {
        return LaunchBaseDrawerActivity.getInstance().pickupStatus;
    }

    /*
     * State and calls the drawer activity (LaunchBaseDrawerActivity) reaches on this fragment.
     */
    public AddressSearchView pickupAddressView;

    public boolean hireDriverDismissed, openHireDriver, hireDriverRequested, homeFeedShown;

    public boolean fromHireDriverVariant, hireDriverHidden;

    public boolean homeRefreshPending, bannerRefreshPending, servicesRefreshPending;

    /** Saved and restored by the activity as "BOOKING_LATER_CONSTANT". */
    public boolean isBookLater;

    private String tripTypeLabel;

    /**
     * Pickup and drop were set together by the activity; the camera frames them.
     */
    public void onAddressesApplied() {
        if (googleMap != null) {
            focusMarkers();
        }
    }

    public void setDestinationSelected(boolean destinationSelected) {
        // Stores the activity's drop-selected flag in dropPending.
        dropPending = destinationSelected;
    }

    /**
     * The home feed is showing rather than the map review.
     */
    public boolean isHomeVisible() {
        // Also false before the views are bound.
        return swipeRefreshLayout != null && swipeRefreshLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * A destination picked in the search: the next nearest-driver result is applied to the drop.
     */
    public void setAddressConfirmed(boolean confirmed) {
        setReviewPending(this, confirmed);
    }

    /**
     * An address edited in the search: the next nearest-driver result updates that address.
     */
    public void setAddressEdited(boolean edited) {
        setEtaPending(this, edited);
    }

    public String getSelectedTripType() {
        return getTripTypeSlug();
    }

    public void setTripTypeLabel(String label) {
        tripTypeLabel = label;
    }

    public MapPointerView getBookingView() {
        return getMapPointer();
    }

    public View getMarkerView() {
        return mMapPointer;
    }

    public void trackAddressSelection(boolean isPickup, String selectionSource) {
        trackBookingEvent(isPickup, selectionSource);
    }

    /**
     * Round trips need only the pickup, so the review opens straight away.
     */
    public void showRoundTripReview() {
        // Forces the round-trip variant before opening the pre-review.
        isRoundTrip = true;
        showReviewScreen();
    }

    /**
     * GPS was turned on from the location-settings dialog (request code 1546).
     */
    public void onGpsEnabled() {
        // Reads the location with an animated move, refreshes the bottom area and shows the
        // recentre button.
        fetchCurrentLocation(true);
        updateBottomArea();
        mCurrentLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Back from the app's system settings (request code 792): the location is read again once the
     * permission has been granted there.
     */
    public void onSettingsReturned() {
        if (getActivity() != null && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchCurrentLocation(true);
        }
    }

    /**
     * Index 0 of the marker list is the pickup marker.
     */
    public void showPickupMarker(boolean visible) {
        // Does nothing when there is no pickup marker yet.
        if (markers != null && !markers.isEmpty() && markers.get(0) != null) {
            markers.get(0).setVisible(visible);
        }
    }

    /**
     * Index 1 of the marker list is the drop marker.
     */
    public void showDropMarker(boolean visible) {
        if (markers != null && markers.size() > 1 && markers.get(1) != null) {
            markers.get(1).setVisible(visible);
        }
    }

    /**
     * Back on the map after the drop review was hidden: the camera frames the markers again.
     */
    public void restoreMapView() {
        if (googleMap != null) {
            focusMarkers();
        }
    }

    /*
     * The values of the got-location analytics event, read by the home feed's map row
     * (DSHPMapViewHolder) in the order of CleverTapAnalyticsUtil.fireGotLocationEvent.
     */
    public String getCurrentCity() {
        // Returns the referral text, as the value sent under that position of the event.
        return getReferralText();
    }

    public String getFormattedServiceType() {
        return getServiceTypeName();
    }

    public String getEtaInMins() {
        return getCurrentEta();
    }

    public String getActiveRides() {
        return getActiveDrivesCount();
    }

    public String getFormattedAddress() {
        return currentAddress;
    }

    public String getNextBookingStatus() {
        return getBookingStatusText();
    }

    /**
     * Package name for the analytics map of the review screen; the same text as the booking type
     * reported with the booking.
     */
    public String getPackageNameForEvent(String packageDisplayName, boolean retry) {
        return getFormattedBookingType(packageDisplayName, retry);
    }

    /**
     * The review was cleared: the B2B details chosen for it are dropped.
     */
    public void clearSelectedDestination(B2BOtherDetailsPojo details) {
        setB2BOtherDetails(details);
    }

    /**
     * The booking type comes back from the search screen (it was sent there as
     * INTENT_TRIP_BOOKING_TYPE from bookingType2); it becomes the current booking type again and
     * the ETA line follows it.
     */
    public void applyBookingType(BookingType bookingType) {
        if (bookingType == null) {
            return;
        }
        bookingType2 = bookingType;
        setBookingType(this, bookingType);
        updateEtaDisplay(bookingType);
    }
}
