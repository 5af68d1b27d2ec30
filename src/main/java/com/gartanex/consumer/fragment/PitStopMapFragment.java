package com.gartanex.consumer.fragment;

import android.Manifest;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.util.GPSTracker;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import geocoding.ReverseGeocodeTask;

/**
 * The pickup picker of the old pit-stop flow, in PitStopMapActivity (which hands it the map's
 * touches, back presses and the location-settings result). The point under the map pointer is the
 * pick: its address is looked up once the user has moved the map, and a tap on the pointer hands
 * address and point to the review step (PitStopReviewFragment.onLocationPicked) and closes the
 * picker. It opens on the point it is given ("latlng", "formatted_address"), or else on the
 * device's position.
 */
public class PitStopMapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Points to the most recently created picker. The host activity reaches it through
     * getInstance() to forward map touches, back presses and the settings result.
     */
    private static PitStopMapFragment instance;

    Button mCurrentLocation;
    TradeGothicTextView mPickUpTextView;
    MapPointerView mMapPointer;
    RelativeLayout enterDestinationLayout;
    EditText destinationEditText;
    ImageView clearAddressButton;
    LinearLayout mChooseOnMap;
    View pickAddressOverlay;
    LinearLayout mAutoCompleteLayout;
    RecyclerView mAutoCompleteRecyclerView;
    RelativeLayout mAutoCompleteAddressProgressLayout;
    RelativeLayout mAutoCompleteNoLocation;
    LinearLayout mPickLocationSection;
    LinearLayout mFavouriteLayout;
    RecyclerView mFavouriteRecyclerView;
    LinearLayout mRecentLayout;
    RecyclerView mRecentRecyclerView;
    ImageView mCloseButton;
    ImageView mBackButton;
    RelativeLayout mEnterPickupLayout;

    private GoogleMap googleMap;
    private LatLng pickedLatLng;
    private String pickedAddress;

    /**
     * Returns null until the first onCreateView runs.
     */
    public static PitStopMapFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        View view = inflater.inflate(R.layout.fragment_pit_stop_map, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Either key may be absent. A null point makes onMapReady centre on the device's
            // position instead.
            pickedLatLng = getArguments().getParcelable("latlng");
            pickedAddress = getArguments().getString("formatted_address");
            mPickUpTextView.setText(pickedAddress);
        }
        mMapPointer.setOnClickListener(v -> confirmPick());
        // Not tappable until an address is shown for the point (switchToDetailsView).
        mMapPointer.switchToPointerView();
        mCurrentLocation.setOnClickListener(v -> fetchCurrentLocation());
        mBackButton.setOnClickListener(v -> handleBackPress());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is wrapped in a TouchableWrapper, which reports touches to the host activity.
        TouchDetectSupportMapFragment mapFragment = new TouchDetectSupportMapFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.pitstop_map, mapFragment).commit();
        // googleMap stays null until onMapReady. Every path that moves the camera or reads its
        // target relies on it being set.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;
        // With no point given, the device position becomes the pick. With no permission or
        // location off, the camera stays where the map opened.
        if (pickedLatLng == null) {
            fetchCurrentLocation();
            return;
        }
        // Uses zoom 16, the same level that fetchCurrentLocation uses.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickedLatLng, 16));
        // A given address is shown as it is. Only a point that arrives without an address is
        // looked up.
        if (pickedAddress != null && !pickedAddress.isEmpty()) {
            mMapPointer.switchToDetailsView();
        } else {
            fetchAddress(pickedLatLng);
        }
    }

    /** The user put a finger on the map: the pointer no longer marks a settled pick. */
    public void onMapTouched() {
        mMapPointer.switchToPointerView();
    }

    /** The user moved the map: the new centre is the pick, and its address is looked up. */
    public void updateMapAfterUserInteraction() {
        // The camera target is the centre of the map, the point under the pointer.
        pickedLatLng = googleMap.getCameraPosition().target;
        fetchAddress(pickedLatLng);
    }

    /** GPS was turned on from the location-settings dialog (request code 1546). */
    public void onLocationSettingsEnabled() {
        fetchCurrentLocation();
    }

    public void handleBackPress() {
        requireActivity().finish();
    }

    private void confirmPick() {
        // Hands over the address from the latest finished lookup, or the one given in the
        // arguments, together with the current point.
        PitStopReviewFragment.getInstance().onLocationPicked(pickedAddress, pickedLatLng);
        requireActivity().finish();
    }

    private void fetchAddress(LatLng latLng) {
        // The pointer shows loading until a lookup answers. The callback then writes the address
        // and shows the details view again.
        mMapPointer.switchToLoadingView();
        // Lookups run on the shared thread pool. Each result overwrites pickedAddress when it
        // arrives.
        new ReverseGeocodeTask(address -> {
            pickedAddress = address.getFormattedAddress();
            mPickUpTextView.setText(pickedAddress);
            mMapPointer.switchToDetailsView();
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng);
    }

    private void fetchCurrentLocation() {
        // Without the permission, the method asks for it and stops. On a grant,
        // onRequestPermissionsResult calls this again under request code 100.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            return;
        }
        GPSTracker gps = new GPSTracker(requireContext());
        // Location is off, so the user is asked to turn it on. The host reports a yes back through
        // onLocationSettingsEnabled.
        if (!gps.canGetLocation()) {
            checkLocationSettings();
            return;
        }
        pickedLatLng = new LatLng(gps.getLatitude(), gps.getLongitude());
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pickedLatLng, 16));
        fetchAddress(pickedLatLng);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial, or a cancelled request with empty results, does nothing more.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchCurrentLocation();
        }
    }

    /** Asks the user to turn location on; the answer comes back to the host under 1546. */
    private void checkLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(AppController.getGoogleApiClientInstance(), builder.build())
                .setResultCallback(result -> {
                    Status status = result.getStatus();
                    // Only RESOLUTION_REQUIRED shows the dialog. Any other status, and a failure
                    // to send the dialog, ends here with no retry.
                    if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            status.startResolutionForResult(requireActivity(), 1546);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                    }
                });
    }
}
