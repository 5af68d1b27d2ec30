package com.gartanex.consumer.model.rest.booking;

/**
 * The "eta" object of a booking. No screen reads its fields, so none are mapped; Gson skips the
 * keys it carries.
 */
public class Eta {
}
