/*
 * Wraps one all-services response object, set by the constructor and returned unchanged by
 * getResponse, so the receiver gets the sender's instance.
 */
package app.bookingpayment.events;

import com.gartanex.consumer.model.allServices.DUAllServicesDataResponsePojo;

public class ServiceClickEvent {

    private DUAllServicesDataResponsePojo response;

    public ServiceClickEvent(DUAllServicesDataResponsePojo response) {
        this.response = response;
    }

    public DUAllServicesDataResponsePojo getResponse() {
        return response;
    }
}
