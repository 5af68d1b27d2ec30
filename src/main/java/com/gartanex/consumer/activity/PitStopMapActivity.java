/*
 * Hosts PitStopMapFragment in pitstop_map_container and forwards back presses, map touch callbacks
 * and one request code's result to the fragment's static instance. onCreate picks the starting
 * position from the latlng and formatted_address extras when latlng is present. Otherwise it uses
 * the app-wide current location and address, if known. The chosen values reach the fragment as
 * arguments.
 */
package com.gartanex.consumer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.PitStopMapFragment;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.TouchableWrapper;

public class PitStopMapActivity extends FragmentActivity implements TouchableWrapper.UpdateMapAfterUserInteraction {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pitstop_map);
        Bundle params = null;
        if (getIntent() != null) {
            params = new Bundle();
            LatLng latLng = getIntent().getParcelableExtra("latlng");
            String pitStopAddress = getIntent().getStringExtra("formatted_address");
            // Both keys are copied together. When neither source has a location, the bundle stays
            // empty but is still set as arguments.
            if (latLng != null) {
                params.putParcelable("latlng", latLng);
                params.putString("formatted_address", pitStopAddress);
            } else if (AppController.getAppControllerInstance().getCurrentAppLatLng() != null) {
                params.putParcelable("latlng", AppController.getAppControllerInstance().getCurrentAppLatLng());
                params.putString("formatted_address", AppController.getAppControllerInstance().getCurrentAppFormattedAddress());
            }
        }
        replaceFragment(new PitStopMapFragment(), params);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the activity closes only if the fragment's handler closes it.
        PitStopMapFragment.getInstance().handleBackPress();
    }

    /**
     * Pinch and double-tap are ignored. Only plain touches and the end of an interaction reach the
     * fragment.
     */
    @Override
    public void onZoomMapPinch(float scale) {

    }

    @Override
    public void onUpdateMapDoubleTap() {

    }

    @Override
    public void onUpdateMapOnUserTouch() {
        PitStopMapFragment.getInstance().onMapTouched();
    }

    @Override
    public void onUpdateMapAfterUserInteraction() {
        PitStopMapFragment.getInstance().updateMapAfterUserInteraction();
    }

    public void replaceFragment(Fragment fragment, Bundle params) {
        if (params != null) {
            fragment.setArguments(params);
        }
        if (getSupportFragmentManager() != null) {
            // The fragment is tagged with its simple class name. commitAllowingStateLoss lets the
            // replace go through even after state is saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.pitstop_map_container, fragment, fragment.getClass().getSimpleName()).setTransition(4099).commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1546 is handled here. RESULT_OK tells the fragment that location settings were
        // enabled, and any other result shows a GPS prompt. All other request codes go to the base
        // class.
        if (requestCode == 1546) {
            if (resultCode == Activity.RESULT_OK) {
                //Yes location settings
                PitStopMapFragment.getInstance().onLocationSettingsEnabled();
            } else {
                //No location settings
                ViewUtil.showMessage(PitStopMapActivity.this, "Please enable GPS to get current location");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
