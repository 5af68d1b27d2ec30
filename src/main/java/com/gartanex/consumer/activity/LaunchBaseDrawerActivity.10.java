package com.gartanex.consumer.activity;

import events.PickLaterEvent;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import base.BaseActivity;
import butterknife.BindView;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.DuWalletFragment;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.fragment.MyDriveActiveFragment;
import com.gartanex.consumer.fragment.MyDrivesFragment;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.model.rest.newbooking.SurveyData;
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion;
import com.gartanex.consumer.util.delegates.SurveyClickListener;
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.TouchableWrapper;
import com.razorpay.PaymentResultWithDataListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import map.MapHostCallback;

import rest.RestServiceFactory;

import retrofit2.Call;
import retrofit2.Callback;

import app.adapters.BookingTypeHandler;

import search.AddressSearchAdapter;

import static com.gartanex.consumer.util.misc.AppUtils.showSnackBar;

/**
 * Base drawer activity. Fragments are presented inside this activity's container,
 * and the address search bars are managed here.
 */
public class LaunchBaseDrawerActivity extends BaseActivity implements TouchableWrapper.UpdateMapAfterUserInteraction, AddressSearchAdapter.AddressSelectionListener, PaymentResultWithDataListener, MapHostCallback, BookingTypeHandler.MapInteractionListener, SurveyClickListener {

    private DuWalletFragment walletFragment;
    private boolean addressSelectionInProgress;

    @BindView
    RelativeLayout addressBarsLayout;

    @BindView
    AddressSearchView addressSearchView;

    @BindView
    LinearLayout chooseOnMap;

    @BindView
    DestinationAddressSearchView destinationAddressSearchView;

    @BindView
    EditText destinationEditText;

    private AlertDialog activeDialog;

    @BindView
    public RelativeLayout fullLayout;

    @BindView
    RelativeLayout layoutTop;
    public String source;
    public String bookingId3 = "";
    public String carTypeLabel = "";
    public String currentCity = "";
    public String offerId = "";
    public String pageTitle = "";
    private String categoryId = "", dropZone = "";

    public boolean isActivityResumed = true;
    public String pendingAddress = null;

    private boolean isSearchExpanded;
    private boolean isAddressSearchActive;

    /**
     * The map fragment is swapped in before the overlay is hidden and payment is marked pending.
     */
    public void showHomeMap() {
        resetToMapLayout();
        replaceFragment(createMainMapFragment());
        fullLayout.setVisibility(View.GONE);
        setPaymentPending(true);
    }

    @Subscribe
    public void pickLaterDialog(PickLaterEvent event) {
        // A dialog already on screen makes the whole event a no-op, so the active-drives refresh
        // below is also skipped.
        if (activeDialog != null && activeDialog.isShowing()) {
            return;
        }
        // The visibility check keeps the refresh from reaching a fragment instance that exists but
        // is not shown.
        if (MyDriveActiveFragment.getInstance() != null && MyDriveActiveFragment.getInstance().isVisible()) {
            MyDriveActiveFragment.getInstance().refreshActiveDrives(AppController.getAppControllerInstance().getUser2().getUserId());
        }
        // Bookings already in the verified list are skipped, so a repeated event for the same
        // booking fetches nothing. Otherwise details are fetched after two seconds on the thread
        // that created the Handler, which must therefore have a Looper.
        if(!AppController.getAppControllerInstance().getVerifiedByListCopy().contains(event.getBookingId())) {
            new Handler().postDelayed(() -> fetchNewBookingDetails(event), 2000);
        }
    }

    public void restoreHomeScreen() {
        showHomeScreen();
    }

    public void openNewsFeed(){
        Intent intent = new Intent(this, DUNewsFeedActivity.class);
        // Only the exact value "email" is forwarded; null or any other source is reported as
        // "notification".
        if (source != null && source.equals("email")) {
            intent.putExtra("source", source);
        } else {
            intent.putExtra("source", "notification");
        }

        // Empty strings mean "not set". Any other value must parse as an int, or parseInt throws
        // NumberFormatException and the activity never starts.
        if(!categoryId.equals("")){
            intent.putExtra("category_id",Integer.parseInt(categoryId));
        }
        if(!dropZone.equals("")){
            intent.putExtra("news_item_id",Integer.parseInt(dropZone));
        }

        startActivity(intent);
    }

    /**
     * bookingId is not used; only the booking object is shown after 1.2 seconds.
     */
    public void showBookingAfterDelay(String bookingId, com.gartanex.consumer.model.rest.activecards.Booking booking) {
        new Handler().postDelayed(() -> showActiveBooking(booking), 1200);
    }

    private boolean isCouponApplied = false;
    private boolean isDestinationSearch = false;


    /**
     * With reopenAddressSearch true, the field is prefilled with the pickup address and "choose on
     * map" is hidden; otherwise a hint depending on outstation mode is shown and the option
     * appears. isCouponApplied is set so the next non-map fragment resets the search.
     */
    public void enterDestinationSearch(boolean reopenAddressSearch, boolean isVehicleChanged) {
        setupFavouritesList();
        setupRecentLocations();
        showAddressPanel();
        showDestinationKeyboard();
        isCouponApplied = true;
        isDestinationSearch = reopenAddressSearch;
        setPickAddressOverlayVisible(true);
        MainMapFragment.getInstance().setGesturesEnabled(true);
        if (reopenAddressSearch) {
            if (!isVehicleChanged) {
                destinationEditText.setText(addressSearchView.getAddress());
            }
            destinationEditText.selectAll();
            destinationEditText.setHint(2132017800);
            chooseOnMap.setVisibility(View.GONE);
        } else {
            if (MainMapFragment.getInstance().isOutstation()) {
                destinationEditText.setHint(getString(2132017792));
            } else {
                destinationEditText.setHint(2132017790);
            }
            chooseOnMap.setVisibility(View.VISIBLE);
        }
        // The staggered delays of 200, 600 and 800 ms run the animation, then the suggestions,
        // then focus, in that order. Focus is skipped when the vehicle changed so the keyboard is
        // not forced up.
        new Handler().postDelayed(() -> animateDestinationSearchIn(), 200);

        new Handler().postDelayed(() -> showDestinationSuggestions(), 600);
        if (!isVehicleChanged) {
            new Handler().postDelayed(() -> focusDestinationField(), 800);
        }
        setFragmentVisible(false);
        // Only a vehicle change marks a selection in progress; the flag is never cleared on the
        // other path.
        if(isVehicleChanged){
            addressSelectionInProgress = true;
        }
    }

    @Override
    public void surveySubmitted(SurveyQuestion surveyQuestion, Integer rating) {
        if (surveyQuestion != null) {
            // The booking id is only applied when not null; the empty default is still copied onto
            // the question.
            if(bookingId3!=null){
                surveyQuestion.setBooking_id(bookingId3);
            }
            List<SurveyQuestion> surveyQuestionList = new ArrayList<>();
            surveyQuestionList.add(surveyQuestion);
            SurveyData surveyData = new SurveyData(surveyQuestionList);
            new RestServiceFactory().getService().submitSurveyResponse(surveyData).enqueue(new Callback<BaseApiResponseObject>() {
                @Override
                public void onFailure(Call<BaseApiResponseObject> call, Throwable t) {
                    showSnackBar(getHomeBinding(LaunchBaseDrawerActivity.this).getRoot(), "Something went wrong!!", 1);
                }

                @Override
                public void onResponse(Call<BaseApiResponseObject> call, retrofit2.Response<BaseApiResponseObject> response) {
                    // A failed HTTP status shows nothing; only a transport failure reaches
                    // onFailure and its snackbar.
                    if (response != null && response.isSuccessful()) {
                        showSnackBar(getHomeBinding(LaunchBaseDrawerActivity.this).getRoot(), "Thank you for your response!", 1,false);
                        // Null purpose, question id or home screen data are sent as empty strings
                        // so the analytics call never gets null.
                        DtsAnalyticsEvent.surveySubmittedEvent(surveyQuestion.getPurpose()!=null?surveyQuestion.getPurpose():"","homepage",surveyQuestion.getQuestion_id()!=null?surveyQuestion.getQuestion_id():"","notification", AppController.getAppControllerInstance().getCarServiceStatus(),AppController.getAppControllerInstance().getHomeScreenData()!=null?AppController.getAppControllerInstance().getHomeScreenData().getCityName():"");
                    }
                }
            });
        }
    }

    public void setMapSearchEnabled(boolean isEnabled) {
        MainMapFragment.getInstance().loadHomeScreenData(isEnabled, false);
    }

    /**
     * The destination bar is only made visible here, never hidden, so a bar shown earlier stays up
     * for trip types outside the condition.
     */
    public void resetAddressSearch2() {
        isAddressSearchActive = true;
        isSearchExpanded = false;
        addressSearchView.showFavorite(false);
        addressBarsLayout.animate().alpha(1.0F).setDuration(200);
        setMapSearchActive(false);
        setBookingEnabled(false);
        // The destination bar is shown for local trips without a package, and for outstation trips
        if ((MainMapFragment.getInstance().getTripType().equals("local") && !MainMapFragment.getInstance()
                .isPackageModeOn()) || MainMapFragment.getInstance().getTripType().equals("outstation")) {
            addressSearchView.isDottedLine(true);
            destinationAddressSearchView.setVisibility(View.VISIBLE);
        }
        layoutTop.animate().translationY(0).setDuration(200);
    }

    /**
     * With isPickupSearch true, the field is prefilled with the pickup address. Otherwise it holds
     * the current destination, or, when that is empty, a hint chosen by outstation mode. The
     * destination bar is hidden for the whole search.
     */
    public void enterLocationSearch(boolean isPickupSearch) {
        destinationAddressSearchView.setVisibility(View.GONE);
        setupFavouritesList();
        setupRecentLocations();
        showAddressPanel();
        showDestinationKeyboard();
        setPickAddressOverlayVisible(true);
        isCouponApplied = true;
        isDestinationSearch = isPickupSearch;
        chooseOnMap.setVisibility(View.VISIBLE);
        if (isPickupSearch) {
            destinationEditText.setText(addressSearchView.getAddress());
            destinationEditText.setHint(2132017800);
        } else {
            if (destinationAddressSearchView.getAddress().isEmpty()) {
                if (MainMapFragment.getInstance().isOutstation()) {
                    destinationEditText.setHint(getString(2132017792));
                } else {
                    destinationEditText.setHint(getString(2132017790));
                }
            } else {
                destinationEditText.setText(destinationAddressSearchView.getAddress());
            }
        }
        destinationEditText.selectAll();
        // Suggestions and focus share the same 800 ms delay, so their relative order depends on
        // posting order on the Handler's queue.
        new Handler().postDelayed(() -> animateLocationSearchIn(), 400);
        new Handler().postDelayed(() -> showLocationSuggestions(), 800);
        new Handler().postDelayed(() -> focusLocationField(), 800);
        setFragmentVisible(false);

    }

    /**
     * The response is dropped when the drives fragment is absent or not attached.
     */
    public void forwardBookingResponse(BookingResponse response) {
        if (MyDrivesFragment.getInstance() != null && MyDrivesFragment.getInstance().isAdded()) {
            MyDrivesFragment.getInstance().showPickNowDialog(response);
        }
    }


    /**
     * Any fragment other than the held wallet fragment drops that reference, so walletFragment
     * only points at a wallet fragment while it is the one being shown. Opening anything but the
     * map while a search is open clears the search state first. A null fragment changes nothing in
     * the container; it is only added under its simple class name as the tag.
     */
    public void replaceFragment(Fragment fragmentToOpen) {
        if (fragmentToOpen != walletFragment && walletFragment != null) {
            walletFragment = null;
        }
        if (!(fragmentToOpen instanceof MainMapFragment) && isCouponApplied) {
            resetSearchState();
        }
        if (fragmentToOpen != null && getSupportFragmentManager() != null) {
            getSupportFragmentManager().o()
                    .u(R.id.container, fragmentToOpen, fragmentToOpen.getClass().getSimpleName())
                    .C(4099)
                    .p()
                    .k();
        }
    }

    public void showDestinationSearch2() {
        destinationAddressSearchView.setVisibility(View.VISIBLE);
    }

    public void showFullLayout() {
        fullLayout.setVisibility(View.VISIBLE);
    }

    public void onNoopCallback() {
        // Intentionally empty.
    }

    /**
     * The keys must match what MoreDetailsActivity reads, including the space in "SOURCE
     * CONSTANT".
     */
    public void openMoreDetails(int CONSTANT, String  SOURCE_CONSTANT){
        Intent intent = new Intent(this, MoreDetailsActivity.class);
        intent.putExtra("MORE_ITEM_CLICKED", "Promoscreen Fragment");
        intent.putExtra("LOCATION_CONSTANT", CONSTANT);
        intent.putExtra("SOURCE CONSTANT", SOURCE_CONSTANT
        );
        startActivity(intent);
    }

}
