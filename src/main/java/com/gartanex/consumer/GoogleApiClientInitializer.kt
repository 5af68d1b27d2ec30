/*
 * Builds a GoogleApiClient with location and place-data APIs, starts connecting it, and stores it
 * on the controller. AppController itself receives the connection callbacks.
 */
package com.gartanex.consumer

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.places.Places
import logging.AppLogger

/**
 * Builds and connects the GoogleApiClient with location and places API support.
 */
internal fun AppController.initializeGoogleApiClient() {
    val client = GoogleApiClient.Builder(this)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(LocationServices.API)
        .addApi(Places.GEO_DATA_API)
        .build()
    // connect() returns at once, and the result arrives later through this controller's callbacks.
    client.connect()
    googleApiClient = client
    AppLogger.error("INITIALIZATIONSSSS:: getGoogleApiClientInstanceAsync $googleApiClient")
}
