/*
 * Forwards a trip buttons position to the delegate's view model.
 */
package com.gartanex.consumer.util.delegates

suspend fun BookingTrackingTripDetailsDelegate.addTripButtonsPositionUpdate(position:Int) {
    this.viewModel.updatePosition(position)

}
