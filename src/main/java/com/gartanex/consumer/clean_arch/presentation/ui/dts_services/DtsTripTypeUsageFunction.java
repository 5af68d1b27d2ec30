/*
 * Captures the DTS screen state, a BookingTrackingViewModel, booking details, estimated usage and
 * three mutable state holders. When invoked with a selected index, it passes all of them to
 * DtsTripTypeUsageKt.updateUsageSelection and returns that call's result.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services;

import app.viewmodel.dts.BookingTrackingViewModel;

import compose.MutableStateHolder;

import com.gartanex.consumer.model.dts.BookingTrackingDetails;
import com.gartanex.consumer.model.dts.EstimatedUsage;

import screen.ScreenState;

import kotlin.jvm.functions.Function1;

// Captured lambda: forwards the selected index with the captured values to DtsTripTypeUsageKt
public final class DtsTripTypeUsageFunction implements Function1 {
  public final ScreenState dtsState;

  public final BookingTrackingViewModel tripType;

  public final BookingTrackingDetails bookingDetails;

  public final EstimatedUsage estimatedUsage;

  /**
   * The three holders reach updateUsageSelection in the order tripTypeState, usageIndexState,
   * selectionState; they share one type, so swapped constructor arguments would compile but mix
   * them up.
   */
  public final MutableStateHolder tripTypeState;

  public final MutableStateHolder usageIndexState;

  public final MutableStateHolder selectionState;

  public DtsTripTypeUsageFunction(ScreenState dtsState, BookingTrackingViewModel tripType,
      BookingTrackingDetails bookingDetails, EstimatedUsage estimatedUsage,
      MutableStateHolder tripTypeState, MutableStateHolder usageIndexState, MutableStateHolder selectionState) {
    this.dtsState = dtsState;
    this.tripType = tripType;
    this.bookingDetails = bookingDetails;
    this.estimatedUsage = estimatedUsage;
    this.tripTypeState = tripTypeState;
    this.usageIndexState = usageIndexState;
    this.selectionState = selectionState;
  }

  @Override
  public final Object invoke(Object p1) {
    // A null argument passes the Integer cast and reaches updateUsageSelection as null, while any
    // other non-Integer type throws ClassCastException.
    return DtsTripTypeUsageKt.updateUsageSelection(this.dtsState, this.tripType, this.bookingDetails, this.estimatedUsage, this.tripTypeState, this.usageIndexState, this.selectionState, (Integer)p1);
  }
}
