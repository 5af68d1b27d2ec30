/*
 * Carries the items, cancellation response, tracking details, booking id and callbacks holder
 * fixed at construction. On invoke it hands them, with the LazyItemsScope it receives, to
 * CancellationUiAbExperimentKt.populateChoiceList and returns that call's result.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab;

import lazylist.LazyItemsScope;

import compose.ValueHolder;

import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse;
import com.gartanex.consumer.model.dts.BookingTrackingDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Captured lambda: forwards the list scope with the captured values to CancellationUiAbExperimentKt
public final class CancellationUiAbFunction implements Function1 {
  /**
   * Only the list reference is stored, so changes made to that list after construction are seen by
   * later invoke calls.
   */
  public final List items;

  public final CancellationAbResponse response;

  public final BookingTrackingDetails trackingDetails;

  public final String bookingId;

  public final ValueHolder callbacks;

  public CancellationUiAbFunction(List items, CancellationAbResponse response,
      BookingTrackingDetails trackingDetails, String bookingId, ValueHolder callbacks) {
    this.items = items;
    this.response = response;
    this.trackingDetails = trackingDetails;
    this.bookingId = bookingId;
    this.callbacks = callbacks;
  }

  @Override
  public final Object invoke(Object p1) {
    // The unchecked cast means a non-LazyItemsScope argument throws ClassCastException before
    // populateChoiceList runs.
    return CancellationUiAbExperimentKt.populateChoiceList(this.items, this.response, this.trackingDetails, this.bookingId, this.callbacks, (LazyItemsScope)p1);
  }
}
