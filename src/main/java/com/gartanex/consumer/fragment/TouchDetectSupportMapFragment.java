/*
 * Puts the map fragment's own view inside a TouchableWrapper so touches on the map can be
 * observed. onCreateView returns the wrapper to the framework, while getView still returns the
 * inner map view.
 */
package com.gartanex.consumer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;
import com.gartanex.consumer.view.TouchableWrapper;

public class TouchDetectSupportMapFragment extends SupportMapFragment {
    public TouchableWrapper touchWrapper;
    public View mapView;

    /**
     * Returns null until onCreateView has run.
     */
    @Override
    public View getView() {
        return mapView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = super.onCreateView(inflater, container, savedInstanceState);
        touchWrapper = new TouchableWrapper(getActivity());
        touchWrapper.addView(mapView);
        return touchWrapper;
    }
}
