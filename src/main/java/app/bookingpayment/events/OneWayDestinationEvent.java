/*
 * Carries one outstation destination object. The constructor sets it, and getDestination returns
 * it unchanged to the receiver.
 */
package app.bookingpayment.events;

import com.gartanex.consumer.model.OutStationDestinationData;

public class OneWayDestinationEvent {

    private OutStationDestinationData destination;

    public OneWayDestinationEvent(OutStationDestinationData destination) {
        this.destination = destination;
    }

    public OutStationDestinationData getDestination() {
        return destination;
    }
}
