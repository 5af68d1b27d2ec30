package com.gartanex.consumer.model.rest;

/**
 * Reply of the pickup ETA call (/app/pickup_eta/). No screen makes that call, so none of its
 * fields are mapped.
 */
public class DriverETAResponse {
}
