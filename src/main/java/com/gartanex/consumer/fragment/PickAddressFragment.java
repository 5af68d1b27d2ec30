/*
 * Shows a map on which the user picks a spot and labels it Home, Work or a custom name, then saves
 * it as a favourite address through the REST service, or deletes an existing one. Each camera move
 * is reverse-geocoded into the address text. Tapping that text opens a search overlay whose chosen
 * autocomplete result moves the camera, which refreshes the text again. onCreateView binds views
 * and toolbar actions, onActivityCreated reads the arguments and requests the map, and onMapReady
 * positions the camera and makes the bottom save button clickable. Requests go out through
 * SaveAddressCallback and DeleteAddressCallback, which reach pendingAddress and the delete dialog
 * through the package-level accessors at the end.
 */
package com.gartanex.consumer.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.AutocompleteRecyclerViewAdapter;
import com.gartanex.consumer.model.Address;
import com.gartanex.consumer.model.AddressInfo;
import com.gartanex.consumer.model.AddressModel;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.model.FavouriteAddress;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BusProvider;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.util.GPSTracker;
import com.gartanex.consumer.util.LocationUtil;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.DeleteAddressDialogView;
import com.gartanex.consumer.view.FavouriteLimitReachedDialogView;
import com.gartanex.consumer.view.SegmentedGroup;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.squareup.otto.Subscribe;

import listeners.AddressSelectionListener;
import logging.AppLogger;
import app.bookingpayment.events.GeocodeResult;
import geocoding.AddressSearchTask;
import geocoding.ReverseGeocodeTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * The fragment acts as its own map-ready, camera-change, map-click, location and radio-group
 * listener. onLocationChanged and onMapClick have empty bodies, so the picked spot follows camera
 * moves and the label follows segment checks.
 */
public class PickAddressFragment extends Fragment implements OnMapReadyCallback, LocationListener, GoogleMap.OnMapClickListener, GoogleMap.OnCameraChangeListener, RadioGroup.OnCheckedChangeListener, AddressSelectionListener {

    /**
     * Reassigned to this instance in every onCreateView and not cleared in onDestroyView, so it
     * points at the most recently created screen.
     */
    public static AddressSelectionListener currentListener;
    @BindView(R.id.address_text)
    TextView pickedAddressEditText;
    @BindView(R.id.current_location_button)
    Button currentLocationButton;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.AddressTypeEditText)
    EditText addressTypeEditText;
    @BindView(R.id.save_address_button)
    TradeGothicTextView saveAddressButton;
    @BindView(R.id.enter_destination)
    RelativeLayout enterDestinationLayout;
    @BindView(R.id.address_input)
    EditText addressEditText;
    @BindView(R.id.clear_address_search)
    ImageView clearAddressButton;
    @BindView(R.id.autocomplete_locations)
    LinearLayout autocompleteLocations;
    @BindView(R.id.address_section)
    RelativeLayout addressSection;
    @BindView(R.id.search_address_overlay)
    RelativeLayout searchAddressOverlay;
    @BindView(R.id.back_button)
    ImageView backButton;

    @BindView(R.id.minimum_text_placeholder)
    AppCompatTextView minimumTextPlaceholder;

    @BindView(R.id.recyclerview_search_place_result)
    RecyclerView autocompleteRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.save_bar)
    ProgressBar saveProgressBar;

    /**
     * Null until onMapReady. The camera-moving methods and the geocoding callbacks call into it,
     * so none of them may run before the map is ready.
     */
    private GoogleMap map;
    /**
     * The same list instance is given to autocompleteAdapter, so results are replaced in place.
     * Both are rebuilt by setupAutocomplete each time the search opens, and both are null before
     * the first opening.
     */
    private List<AutoCompleteAddress> autocompleteResults;
    private AutocompleteRecyclerViewAdapter autocompleteAdapter;
    /**
     * selectedLatLng is the spot that gets saved and is updated on each camera change.
     * currentLatLng is where the camera was last sent by the current-location or moveCameraTo
     * path, and it is the fallback when nothing has been selected yet.
     */
    private LatLng selectedLatLng;
    private LatLng currentLatLng;
    /**
     * Incremented for each reverse-geocode request, and only the result tagged with the latest
     * value is shown.
     */
    private int reverseGeocodeRequestId = 0;
    /**
     * While true, onCameraChange returns at once, leaving the selection and the text untouched.
     */
    boolean ignoreCameraChange = false;
    /**
     * Empty means no coordinates came in the arguments, and onMapReady then centres on the current
     * location. Otherwise both values must parse as doubles there.
     */
    private String latitudeArg = "";
    private String longitudeArg = "";
    private String addressType;
    /**
     * -1 marks a new address, which is sent to the server with an empty id. Any other value is
     * sent as the id to update and is the id the delete dialog removes.
     */
    private int addressId;
    private TextView toolbarSaveText, toolbarBackText, toolbarTitleText;
    private ImageView toolbarDeleteButton;
    private boolean isHomeAddressSet = false;
    private boolean isWorkAddressSet = false;
    private boolean isDeleteMode = false;
    /**
     * Set when the Isdelete argument is true. It lets addFavouriteAddress skip the favourite-limit
     * check even for a custom label.
     */
    private boolean fromDeleteFlow = false;
    /**
     * 0 for Home, 1 for Work and 2 for a custom label, as set by onCheckedChanged and
     * onActivityCreated. It is sent as the type to addFavAddress.
     */
    private int addressTypeIndex = 0;
    /**
     * saveClickBlocked guards the bottom save button and saveInProgress guards the toolbar SAVE
     * text. Each is cleared 500 ms after a tap.
     */
    public boolean saveClickBlocked = false;
    public boolean saveInProgress;
    private AlertDialog deleteDialog;
    private AlertDialog favouriteLimitDialog;
    /**
     * Snapshot of the address being saved or deleted, set just before the request. The config
     * callbacks post it on the bus and only close the screen when it is non-null.
     */
    private FavouriteAddress pendingAddress;
    private AppPreferences appPreferences;
    private String screenName;

    /**
     * With no network the method returns silently. Home (0), Work (1) and the delete flow bypass
     * the limit, while a custom label (2) shows the limit dialog instead when DataUtil reports the
     * cached user config at its limit. Before sending, the button text is blanked and the spinner
     * shown; SaveAddressCallback or SaveUserConfigCallback restore them.
     */
    private void addFavouriteAddress(String latitude, String longitude, String typeName, String address, int addressType, String addressId) {
        if (new AppUtils(getContext()).isNetworkAvailable()) {
            if ((addressType == 0 || addressType == 1) || fromDeleteFlow || !DataUtil.isFavouriteLimitReached(AppController.getAppControllerInstance().getUserConfig())) {
                saveAddressButton.setText("");
                saveProgressBar.setVisibility(View.VISIBLE);
                AppController.getRestAdapter().getApiService().addFavAddress(AppController.getAppControllerInstance().getUser2().getUserId(), latitude, longitude, typeName, address, addressType, addressId, new SaveAddressCallback(this));
            } else {
                showFavouriteLimitDialog();
            }
        }
    }

    /**
     * Network-gated like the save. The result goes to DeleteAddressCallback, which refreshes the
     * user config before the screen is closed.
     */
    private void deleteFavouriteAddress(int addressId) {
        if (new AppUtils(getContext()).isNetworkAvailable()) {
            AppController.getRestAdapter().getApiService().DeleteFavAddress(AppController.getAppControllerInstance().getUser2().getUserId(), addressId, new DeleteAddressCallback(this));
        }
    }

    /**
     * Called only by the search text watcher for input longer than three characters, and results
     * come back through showAutocompleteResults.
     */
    private void fetchAutocomplete(String input) {
        new AddressSearchTask(this::showAutocompleteResults).search(input, getContext(), false, 0.0, 0.0);
    }

    /**
     * This blocking Geocoder lookup asks for up to five matches and uses the first. It returns
     * null when there is no match or an IOException occurs, which is why onAddressSelected runs it
     * in doInBackground.
     */
    public LatLng geocodeAddress(String strAddress) {
        Geocoder coder = new Geocoder(getActivity());
        List<android.location.Address> address;
        LatLng p1 = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.isEmpty()) {
                return null;
            }
            android.location.Address location = address.get(0);

            p1 = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (IOException ex) {
            AppLogger.debug("Error in Geocoding Address!");
        }

        return p1;

    }

    /**
     * Every camera-driven address update passes through here, so the address text always comes
     * from reverseGeocode.
     */
    public void updateSelectedLocation(LatLng target) {
        reverseGeocode(target);
    }

    private void reverseGeocode(LatLng latLng) {
        if (latLng != null) {
            // Each request captures the counter value it was issued with. For example, if request
            // 1 is still running when a camera move issues request 2, request 1's result arrives
            // with 1 != 2 and is dropped, so only the newest position's address is shown.
            final int requestId = ++reverseGeocodeRequestId;
            AsyncTask<LatLng, Void, GeocodeResult> reverseGeocodeTask = new ReverseGeocodeTask(address -> {
                if (requestId == reverseGeocodeRequestId) {
                    showPickedAddress(address);
                }
            });

            if (reverseGeocodeTask.getStatus() == AsyncTask.Status.RUNNING) {
                reverseGeocodeTask.cancel(true);
            }

            try {
                // Lookups run on the shared thread pool and may overlap, and the id check above
                // keeps only the newest. If the pool rejects the task, it is logged and that
                // position gets no address text.
                reverseGeocodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng);
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    private void hideEnterDestination() {
        enterDestinationLayout.setVisibility(View.GONE);
    }

    /**
     * Requires setupAutocomplete to have run. Clearing and refilling the adapter's own list,
     * instead of swapping in a new one, keeps the adapter bound to the data it displays.
     */
    private void showAutocompleteResults(List<AutoCompleteAddress> addresses) {
        AppLogger.debug("Autocomplete Results " + addresses);

        autocompleteResults.clear();
        autocompleteResults.addAll(addresses);
        autocompleteAdapter.notifyDataSetChanged();
    }

    /**
     * A null result leaves the previous address text in place.
     */
    private void showPickedAddress(Address address) {
        if (address != null) {
            pickedAddressEditText.setText(address.getFormattedAddress());
        }
    }

    /**
     * Key handler for the label field: releasing back pops the screen, and every other key returns
     * false so typing works normally.
     */
    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    private void showSearchOverlay() {
        toggleSearchOverlay(true);
    }

    private void focusAddressInput() {
        addressEditText.requestFocusFromTouch();
        ViewUtil.toggleSoftInput(getContext(), addressEditText, true);
    }

    /**
     * Each opening rebuilds the autocomplete list and clears the input. The overlay slides in
     * after 200 ms and the input gets focus and the keyboard after 800 ms, so focus lands once the
     * overlay is already visible.
     */
    private void openSearch(View v) {
        setupAutocomplete();

        addressEditText.setText("");
        addAddressTextWatcher();
        new Handler().postDelayed(this::showSearchOverlay, 200);
        new Handler().postDelayed(this::focusAddressInput, 800);
    }

    /**
     * Key handler for the address text: back pops the screen.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Key handler for the search input: back first closes the overlay by clicking backButton when
     * it is visible, and only pops the screen when the overlay is already hidden.
     */
    private boolean onAddressKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchAddressOverlay.getVisibility() == View.VISIBLE) {
                backButton.performClick();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            return true;
        }
        return false;
    }

    /**
     * Hides the keyboard that belongs to the label field before leaving the screen.
     */
    private void closeKeyboardAndPop(View v) {
        ViewUtil.toggleSoftInput(getContext(), addressTypeEditText, false);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * A new dialog is built for each tap and kept in deleteDialog so DeleteUserConfigCallback can
     * dismiss it. DeleteDialogHandler handles its delete and cancel buttons.
     */
    private void showDeleteDialog(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(new DeleteAddressDialogView(getActivity(), new DeleteDialogHandler(this)));
        deleteDialog = builder.create();
        deleteDialog.show();
    }

    private void clearAddressInput(View v) {
        addressEditText.setText("");
    }

    private void showAutocompleteList() {
        autocompleteLocations.setVisibility(View.VISIBLE);
        autocompleteLocations.animate().alpha(1).setDuration(200);
    }

    /**
     * Hides the keyboard on any touch of the results list, and returns false so the list still
     * scrolls and takes taps.
     */
    private boolean onAutocompleteTouch(View v, MotionEvent m) {
        ViewUtil.toggleSoftInput(getContext(), addressEditText, false);
        return false;
    }

    private void onAutocompleteItemSelected(AutoCompleteAddress autoCompleteAddress) {
        geocodeAndMoveCamera(autoCompleteAddress);
    }

    /**
     * Only valid after showFavouriteLimitDialog has created the dialog.
     */
    private void dismissLimitDialog() {
        favouriteLimitDialog.dismiss();
    }


    /**
     * Showing makes the overlay visible at once and slides the input in over 300 ms. Hiding plays
     * the 300 ms slide-out first and sets the input to GONE only after that delay, so the
     * animation is seen.
     */
    private void toggleSearchOverlay(boolean show) {
        if (show) {
            searchAddressOverlay.setVisibility(View.VISIBLE);
            currentLocationButton.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.f_anim_bottom_in);
            animation.setDuration(300);
            enterDestinationLayout.setVisibility(View.VISIBLE);
            enterDestinationLayout.startAnimation(animation);
        } else {
            searchAddressOverlay.setVisibility(View.GONE);
            currentLocationButton.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.f_anim_bottom_out);
            animation.setDuration(300);
            enterDestinationLayout.startAnimation(animation);
            new Handler().postDelayed(this::hideEnterDestination, 300);
        }
    }

    /**
     * Runs on every search opening, so old results are discarded. The current-location button is
     * hidden now and the results list fades in after 200 ms.
     */
    private void setupAutocomplete() {
        currentLocationButton.setVisibility(View.GONE);
        new Handler().postDelayed(this::showAutocompleteList, 200);
        autocompleteRecyclerView.setHasFixedSize(true);
        autocompleteRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        autocompleteRecyclerView.setOnTouchListener(this::onAutocompleteTouch);

        autocompleteResults = new ArrayList<>();
        autocompleteAdapter = new AutocompleteRecyclerViewAdapter(getContext(), autocompleteResults, this::onAutocompleteItemSelected);
        autocompleteRecyclerView.setAdapter(autocompleteAdapter);
    }

    /**
     * The text is cleared before the watcher is attached, so the reset does not itself fire a
     * search.
     */
    private void addAddressTextWatcher() {
        addressEditText.setText("");
        addressEditText.addTextChangedListener(new TextWatcher() {
            int beforeCount;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                beforeCount = count;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Searching starts at four characters. For example, "Par" shows the minimum-length
                // hint and no request, "Park" fetches results and shows the clear button, and an
                // empty field hides both.
                if (charSequence.length() > 3) {

                    fetchAutocomplete(charSequence.toString());
                    clearAddressButton.setVisibility(View.VISIBLE);
                    minimumTextPlaceholder.setVisibility(View.GONE);
                } else {
                    if (charSequence.length() == 0) {
                        minimumTextPlaceholder.setVisibility(View.GONE);
                    } else {
                        minimumTextPlaceholder.setVisibility(View.VISIBLE);
                    }
                    clearAddressButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Shown instead of sending when a custom label would exceed the favourite limit, and its view
     * calls dismissLimitDialog to close.
     */
    public void showFavouriteLimitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(new FavouriteLimitReachedDialogView(getContext(), this::dismissLimitDialog));
        favouriteLimitDialog = builder.create();
        favouriteLimitDialog.show();
    }

    /**
     * Closes the search overlay without a selection, and gives focus back to the root view so its
     * back-key listener from onResume works again.
     */
    @OnClick
    public void setOverlayClose() {
        ViewUtil.toggleSoftInput(getContext(), addressEditText, false);
        searchAddressOverlay.setVisibility(View.GONE);
        currentLocationButton.setVisibility(View.VISIBLE);
        if (getView() != null) {
            getView().requestFocus();
        }
    }

    /**
     * When GPSTracker has a location, the camera goes there at zoom 16, both currentLatLng and
     * selectedLatLng are set to it, and its address is looked up. Otherwise the method falls back
     * to the last known location.
     */
    private void moveToCurrentLocation() {
        GPSTracker GPSTracker = new GPSTracker(getActivity());
        if (GPSTracker.canGetLocation()) {
            // Keeps 80 px clear at the bottom of the map.
            map.setPadding(0, 0, 0, 80);
            LatLng destination = new LatLng(GPSTracker.getLatitude(), GPSTracker.getLongitude());
            currentLatLng = new LatLng(GPSTracker.getLatitude(), GPSTracker.getLongitude());
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GPSTracker.getLatitude(), GPSTracker.getLongitude()), 16));
            currentLatLng = new LatLng(GPSTracker.getLatitude(), GPSTracker.getLongitude());
            selectedLatLng = currentLatLng;
            // Camera changes are only reported after a listener is registered here, in
            // moveCameraTo or in onMapReady.
            map.setOnCameraChangeListener(this);
            updateSelectedLocation(currentLatLng);

        } else {
            moveToLastLocation();
        }
    }

    /**
     * Does the same as the GPS branch of moveToCurrentLocation for a given point, without changing
     * the map padding.
     */
    private void moveCameraTo(LatLng latLng) {

        LatLng destination = new LatLng(latLng.latitude, latLng.longitude);
        currentLatLng = new LatLng(latLng.latitude, latLng.longitude);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 16));
        currentLatLng = new LatLng(latLng.latitude, latLng.longitude);
        selectedLatLng = currentLatLng;
        map.setOnCameraChangeListener(this);
        updateSelectedLocation(currentLatLng);

    }

    /**
     * Resolves the chosen suggestion to coordinates off the main thread. The camera move it
     * triggers fires onCameraChange, which reverse-geocodes the new target and so refreshes the
     * address text.
     */
    private void geocodeAndMoveCamera(AutoCompleteAddress autoCompleteAddress) {
        new AsyncTask<Void, Void, AddressInfo>() {
            @Override
            protected AddressInfo doInBackground(Void... params) {
                return LocationUtil.getLocationFromAddress(autoCompleteAddress, getContext());
            }

            @Override
            protected void onPostExecute(AddressInfo addressInfo) {
                super.onPostExecute(addressInfo);
                if (addressInfo != null) {
                    try {
                        // Any exception here, such as one raised after the view is gone, is logged
                        // and the overlay stays as it was.
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(addressInfo.getLatLng(), 16));
                        ViewUtil.toggleSoftInput(getContext(), addressEditText, false);
                        searchAddressOverlay.setVisibility(View.GONE);

                        if (getView() != null) {
                            getView().requestFocus();
                        }
                    } catch (Exception e) {
                        AppLogger.error("Exception", "" + e.toString());
                    }
                }
            }
        }.execute();
    }

    private void moveToLastLocation() {
        final Location lastLocation = AppController.getAppControllerInstance().getLastLocation();
        // Falls back to a fixed default position when no last location is known
        final LatLng lastLatLng = lastLocation != null ? new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())
                : new LatLng(12.9695432, 77.5909733);
        moveCameraTo(lastLatLng);
    }

    /**
     * Otto delivers these only between register in onCreateView and unregister in onDestroyView,
     * so they never touch views that have been released.
     */
    @Subscribe
    public void OnPickAddress(Address address) {
        pickedAddressEditText.setText(address.getFormattedAddress());
    }

    /**
     * Any failure, such as a result without an address, is logged and the text is left unchanged.
     */
    @Subscribe
    public void onAddressFetchedEvent(GeocodeResult result) {
        try {
            pickedAddressEditText.setText(result.getAddress().getFormattedAddress());
        } catch (Exception e) {
            AppLogger.error("Exception ", e.toString());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Every camera move updates the selection and starts a reverse-geocode request.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (ignoreCameraChange) return;
        if (currentLatLng != null) {
            // currentLatLng is compared with selectedLatLng before the latter is overwritten
            // below. The button therefore turns grey when the previous camera target was the
            // current-location spot, and takes the primary colour otherwise.
            if (currentLatLng.equals(selectedLatLng)) {
                currentLocationButton.setBackgroundResource(R.drawable.gray_circle);
            } else {
                currentLocationButton.setBackgroundResource(R.drawable.colour_primary_circle);
            }
        }
        selectedLatLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        LatLng target = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        updateSelectedLocation(target);
    }

    /**
     * Maps the checked segment to a label and addressTypeIndex. Home and Work labels are fixed and
     * not editable, and only the third button makes the field editable.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.button_one: {
                // When Home is already set, onActivityCreated relabels the first button as Work,
                // so checking it saves a Work address with index 1.
                if (isHomeAddressSet) {
                    addressTypeEditText.setText("Work");
                    addressTypeIndex = 1;
                } else {
                    addressTypeEditText.setText("Home");
                    addressTypeIndex = 0;
                }
                addressTypeEditText.setFocusable(false);
                addressTypeEditText.setFocusableInTouchMode(false);
                addressTypeEditText.setClickable(false);
                addressTypeEditText.setEnabled(false);
                break;
            }
            case R.id.button_two: {
                addressTypeEditText.setText("Work");
                addressTypeEditText.setFocusable(false);
                addressTypeEditText.setFocusableInTouchMode(false);
                addressTypeEditText.setClickable(false);
                addressTypeEditText.setEnabled(false);
                addressTypeIndex = 1;
                break;
            }
            case R.id.button_three: {
                // A custom address keeps the type name it was opened with, and falls back to Other
                // when none was passed.
                if (addressType != null)
                    addressTypeEditText.setText(addressType);
                else
                    addressTypeEditText.setText("Other");
                addressTypeEditText.setFocusable(true);
                addressTypeEditText.setFocusableInTouchMode(true);
                addressTypeEditText.setClickable(true);
                addressTypeEditText.setEnabled(true);
                addressTypeIndex = 2;
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_n_pick_address, container, false);
        // Binding must come before the toolbar lookups and any use of the bound fields below.
        ButterKnife.bind(this, view);
        BusProvider.getBus().register(this);
        appPreferences = new AppPreferences(getActivity());
        currentListener = this;

        toolbarBackText = toolbar.findViewById(R.id.text_back);
        toolbarSaveText = (TextView) toolbar.findViewById(R.id.header_right);
        toolbarDeleteButton = (ImageView) toolbar.findViewById(R.id.image_back);
        toolbarTitleText = (TextView) toolbar.findViewById(R.id.header_title);

        // getArguments() must be non-null here and in onActivityCreated. Without the
        // PICK_ADDRESS_TYPE_CONST key, the title keeps whatever the layout sets.
        if (getArguments().containsKey("PICK_ADDRESS_TYPE_CONST")) {
            if (getArguments().getString("PICK_ADDRESS_TYPE_CONST").equalsIgnoreCase("EDIT_ADDRESS_TYPE_CONST")) {
                toolbarTitleText.setText("Edit Address");
            } else {
                toolbarTitleText.setText("Add Address");
            }
        }
        toolbarSaveText.setText("SAVE");

        toolbarBackText.setOnClickListener(v -> closeKeyboardAndPop(v));

        toolbarBackText.setTypeface(Typeface.DEFAULT_BOLD);
        toolbarSaveText.setTypeface(Typeface.DEFAULT_BOLD);
        saveAddressButton.setTypeface(saveAddressButton.getTypeface(), Typeface.BOLD);

        toolbarSaveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!saveInProgress) {
                    // Ignore repeated taps for a short moment
                    saveInProgress = true;
                    // This is posted before the early return below, so the flag still clears when
                    // nothing is saved.
                    new Handler().postDelayed(()-> releaseToolbarSaveClick(), 500);

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(saveAddressButton.getWindowToken(), 0);

                    // Falls back to the current spot when the camera has not moved yet. If both
                    // are null, nothing is saved.
                    if (selectedLatLng == null && currentLatLng != null)
                        selectedLatLng = currentLatLng;
                    if (selectedLatLng == null)
                        return;

                    // pendingAddress is set before the request because the config callbacks post
                    // it and only close the screen when it is non-null.
                    pendingAddress = new FavouriteAddress(pickedAddressEditText.getText().toString(), addressTypeEditText.getText().toString(), String.valueOf(selectedLatLng.latitude), String.valueOf(selectedLatLng.longitude), addressId, screenName);
                    System.out.println("addressid = " + addressId);
                    System.out.println("Latitude = " + selectedLatLng.latitude + ", Longitude = " + selectedLatLng.longitude);
                    System.out.println("Address = " + pickedAddressEditText.getText().toString());
                    System.out.println("Address = " + addressTypeEditText.getText().toString());
                    System.out.println("CurrentPosition = " + addressTypeIndex);

                    // A new address sends an empty id string, and an existing one sends its
                    // numeric id as text, e.g. 42 becomes "42".
                    if (addressId == -1) {
                        addFavouriteAddress(String.valueOf(selectedLatLng.latitude), String.valueOf(selectedLatLng.longitude), addressTypeEditText.getText().toString(), pickedAddressEditText.getText().toString(), addressTypeIndex, "");
                    } else {
                        addFavouriteAddress(String.valueOf(selectedLatLng.latitude), String.valueOf(selectedLatLng.longitude), addressTypeEditText.getText().toString(), pickedAddressEditText.getText().toString(), addressTypeIndex, "" + addressId);
                    }
                }
            }

            private void releaseToolbarSaveClick() {
                saveInProgress = false;
            }
        });
        toolbarDeleteButton.setOnClickListener(clickedView -> showDeleteDialog(clickedView));

        // Tints the spinner with the primary red colour, using SRC_IN.
        saveProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.app_color_primary_red), android.graphics.PorterDuff.Mode.SRC_IN);
        clearAddressButton.setOnClickListener(clickedView -> clearAddressInput(clickedView));
        // Stays unclickable until onMapReady, since saving relies on a location that the map sets.
        saveAddressButton.setClickable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onCreateView, so each created view registers and unregisters
        // exactly once.
        BusProvider.getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * Applies the raw-resource map style, and a missing style resource is only logged. It then
     * centres on either the passed coordinates or the current location, and finally enables the
     * bottom save button.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;
        try {
            boolean success = map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style));

            if (success) {
                AppLogger.info("Map theme loaded succesfully");
            }
        } catch (Resources.NotFoundException e) {
            AppLogger.error("Error while loading the map theme %s" + e);
        }

        // Only with fine location permission are the blue-dot layer and its button turned off and
        // all gestures turned on; without it the map keeps its defaults.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(false);
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setAllGesturesEnabled(true);
        }
        map.setOnMapClickListener(PickAddressFragment.this);
        // When both coordinate arguments are empty, this is a new pick from the current location.
        // Otherwise the passed point must parse with Double.valueOf, or a NumberFormatException is
        // thrown.
        if (latitudeArg.equalsIgnoreCase("") && longitudeArg.equalsIgnoreCase("")) {
            moveToCurrentLocation();
        } else {
            map.setPadding(0, 0, 0, 80);

            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(latitudeArg), Double.valueOf(longitudeArg)), 16));
            map.setOnCameraChangeListener(PickAddressFragment.this);

            LatLng destination = new LatLng(Double.valueOf(latitudeArg), Double.valueOf(longitudeArg));
            updateSelectedLocation(new LatLng(Double.valueOf(latitudeArg), Double.valueOf(longitudeArg)));
        }
        saveAddressButton.setClickable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for this listener to see the back key.
        // setOverlayClose and geocodeAndMoveCamera hand focus back to it after the overlay closes.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().getSupportFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map fragment must exist in the layout. onMapReady follows asynchronously and reads
        // latitudeArg and longitudeArg, which are filled in below.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        RadioButton rb_1 = segmentedGroup.findViewById(R.id.button_one);
        RadioButton rb_2 = segmentedGroup.findViewById(R.id.button_two);
        RadioButton rb_3 = segmentedGroup.findViewById(R.id.button_three);

        screenName = getArguments().getString("Screen");

        // Delete mode shows the delete icon and marks fromDeleteFlow, which later lifts the
        // favourite-limit check on save.
        isDeleteMode = getArguments().getBoolean("Isdelete");
        if (isDeleteMode) {
            fromDeleteFlow = true;
            toolbarDeleteButton.setVisibility(View.VISIBLE);
        } else {
            toolbarDeleteButton.setVisibility(View.GONE);
        }
        if (getArguments().getString("latitude") != null)
            latitudeArg = getArguments().getString("latitude");
        if (getArguments().getString("longitude") != null)
            longitudeArg = getArguments().getString("longitude");
        if (getArguments().getString("type") != null) {
            addressType = getArguments().getString("type");
            addressTypeEditText.setText(addressType);
        }
        // Bundle.getInt returns 0 for a missing key, so an absent addressid reads as id 0 rather
        // than the -1 that marks a new address.
        addressId = getArguments().getInt("addressid");
        int selectedPosition = getArguments().getInt("selectedPosition");
        boolean showSegmentBar = getArguments().getBoolean("showSegmentBar");
        Log.d("Selection", "" + selectedPosition);

        addressTypeEditText.setOnKeyListener(this::onSearchKey);

        // Without the segment bar, the type argument alone fixes the label: home and work are
        // matched case-insensitively and locked, anything else is an editable custom name, and a
        // missing type clears addressType.
        if (!showSegmentBar) {
            segmentedGroup.setVisibility(View.GONE);
            if (getArguments().getString("type") != null) {
                addressType = getArguments().getString("type");
                if (addressType.equalsIgnoreCase("home")) {
                    addressTypeEditText.setText("Home");
                    addressTypeEditText.setFocusable(false);
                    addressTypeEditText.setFocusableInTouchMode(false);
                    addressTypeEditText.setClickable(false);
                    addressTypeEditText.setEnabled(false);
                } else if (addressType.equalsIgnoreCase("work")) {
                    addressTypeEditText.setText("Work");
                    addressTypeEditText.setFocusable(false);
                    addressTypeEditText.setFocusableInTouchMode(false);
                    addressTypeEditText.setClickable(false);
                    addressTypeEditText.setEnabled(false);
                } else {
                    if (addressType != null && !addressType.isEmpty()) {
                        addressTypeEditText.setText(addressType);
                    } else {
                        addressTypeEditText.setText("Other");
                    }
                    addressTypeEditText.setFocusable(true);
                    addressTypeEditText.setFocusableInTouchMode(true);
                    addressTypeEditText.setClickable(true);
                    addressTypeEditText.setEnabled(true);
                }
                System.out.println("type=" + addressType);
            } else {
                addressType = null;
            }
        } else {
            segmentedGroup.setVisibility(View.VISIBLE);
            // With Home already saved, the first button is relabelled Work, the second is hidden
            // and the index becomes 1. With Work saved, only the second is hidden. With both
            // saved, the whole bar is hidden and only custom labels remain.
            isHomeAddressSet = getArguments().getBoolean("isHomeAddressSet");
            isWorkAddressSet = getArguments().getBoolean("isWorkAddressSet");
            if (isHomeAddressSet) {
                rb_1.setText("Work");
                rb_2.setVisibility(View.GONE);
                addressTypeEditText.setText("Work");
                addressTypeIndex = 1;
            }
            if (isWorkAddressSet) {
                rb_2.setVisibility(View.GONE);

            }
            if (isHomeAddressSet && isWorkAddressSet) {
                segmentedGroup.setVisibility(View.GONE);
            }
        }

        // The listener is attached before the buttons are checked below, so checking one runs
        // onCheckedChanged. For example, with selectedPosition 0 and isHomeAddressSet true, rb_1
        // is checked, onCheckedChanged sets Work and index 1, and the switch leaves that text
        // because Home is already set.
        segmentedGroup.setOnCheckedChangeListener(this);
        // Position 0 is Home, 1 is Work, and any other value, including a missing argument read as
        // 0 only when absent, falls to the custom label.
        switch (selectedPosition) {
            case 0:
                rb_1.setChecked(true);
                if (!isHomeAddressSet) {
                    addressTypeEditText.setText("Home");
                }
                addressTypeEditText.setFocusable(false);
                addressTypeEditText.setFocusableInTouchMode(false);
                addressTypeEditText.setClickable(false);
                addressTypeEditText.setEnabled(false);
                break;
            case 1:
                rb_2.setChecked(true);
                addressTypeEditText.setText("Work");
                addressTypeEditText.setFocusable(false);
                addressTypeEditText.setFocusableInTouchMode(false);
                addressTypeEditText.setClickable(false);
                addressTypeEditText.setEnabled(false);
                break;
            default:
                rb_3.setChecked(true);
                if (addressType != null && !addressType.isEmpty()) {
                    addressTypeEditText.setText(addressType);
                } else {
                    addressTypeEditText.setText("Other");
                }
                addressTypeEditText.setFocusable(true);
                addressTypeEditText.setFocusableInTouchMode(true);
                addressTypeEditText.setClickable(true);
                addressTypeEditText.setEnabled(true);
                break;
        }

        if (isDeleteMode) {
            toolbarSaveText.setVisibility(View.GONE);
            toolbarDeleteButton.setVisibility(View.VISIBLE);
        } else {
            toolbarSaveText.setVisibility(View.VISIBLE);
            toolbarDeleteButton.setVisibility(View.GONE);
        }
        // A new Home or Work entry (position 0 or 1 with id -1) always shows SAVE, overriding
        // delete mode set just above.
        if ((selectedPosition == 0 || selectedPosition == 1) && addressId == -1) {
            toolbarSaveText.setVisibility(View.VISIBLE);
            toolbarDeleteButton.setVisibility(View.GONE);
        }
        currentLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToCurrentLocation();

            }
        });
        saveAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If selectedLatLng and currentLatLng are both null, building pendingAddress
                // throws. The catch logs it, nothing is sent, and the 500 ms release still runs.
                if (!saveClickBlocked) {
                    try {
                        // Ignore repeated taps for a short moment
                        saveClickBlocked = true;
                        new Handler().postDelayed(() -> releaseSaveClick(), 500);

                        if (selectedLatLng == null && currentLatLng != null) {
                            selectedLatLng = currentLatLng;
                        }
                        pendingAddress = new FavouriteAddress(pickedAddressEditText.getText().toString(), addressTypeEditText.getText().toString(), String.valueOf(selectedLatLng.latitude), String.valueOf(selectedLatLng.longitude), addressId, screenName);
                        if (addressId == -1) {
                            addFavouriteAddress(String.valueOf(selectedLatLng.latitude), String.valueOf(selectedLatLng.longitude), addressTypeEditText.getText().toString(), pickedAddressEditText.getText().toString(), addressTypeIndex, "");
                        } else {
                            addFavouriteAddress(String.valueOf(selectedLatLng.latitude), String.valueOf(selectedLatLng.longitude), addressTypeEditText.getText().toString(), pickedAddressEditText.getText().toString(), addressTypeIndex, "" + addressId);
                        }
                    } catch (Exception e) {
                        AppLogger.error("Save Click Exception", e.toString());
                    }
                }
            }

            private void releaseSaveClick() {
                saveClickBlocked = false;
            }
        });
        // Tapping the address opens the search overlay, and back on either text field leaves or
        // closes the overlay as the key handlers decide.
        pickedAddressEditText.setOnClickListener(v -> openSearch(v));
        pickedAddressEditText.setOnKeyListener(this::onBackKey);
        addressEditText.setOnKeyListener(this::onAddressKey);

    }

    @Override
    public void onAddressSelected(String type_add, String lat, String lng, AddressModel saved_address) {
        // Only custom addresses are geocoded here, and the address text comes in the lng
        // parameter. The lookup runs off the main thread.
        if (type_add != null && type_add.equalsIgnoreCase(getResources().getString(R.string.other_address))) {
            Address address = new Address();
            address.setFormattedAddress(lng);
            new AsyncTask<Void, Void, LatLng>() {
                @Override
                protected LatLng doInBackground(Void... params) {
                    return geocodeAddress(lng);
                }

                @Override
                protected void onPostExecute(LatLng latLng) {
                    super.onPostExecute(latLng);
                    // A failed lookup leaves the camera where it is, and a successful one reaches
                    // reverseGeocode through onCameraChange.
                    if (latLng != null) {
                        LatLng destination = new LatLng(latLng.latitude, latLng.longitude);
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 16));
                    }
                }
            }.execute();
        }
    }

    // Accessors used by the dialog handler and the API callbacks
    String getLatitudeArg() {
        return latitudeArg;
    }

    String getLongitudeArg() {
        return longitudeArg;
    }

    int getAddressId() {
        return addressId;
    }

    String getScreenName() {
        return screenName;
    }

    AlertDialog getDeleteDialog() {
        return deleteDialog;
    }

    AppPreferences getPreferences() {
        return appPreferences;
    }

    FavouriteAddress getPendingAddress() {
        return pendingAddress;
    }

    /**
     * DeleteDialogHandler sets the snapshot before deleting, so the delete callbacks find it
     * non-null.
     */
    void setPendingAddress(FavouriteAddress address) {
        pendingAddress = address;
    }

    /**
     * Exposes the private network-gated delete to DeleteDialogHandler. With no network nothing is
     * sent and the dialog stays open.
     */
    void deleteAddress(int id) {
        deleteFavouriteAddress(id);
    }
}
