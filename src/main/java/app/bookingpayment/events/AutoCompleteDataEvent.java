/*
 * Carries one autocomplete result item. The constructor sets it, getItem returns it unchanged, and
 * there is no setter.
 */
package app.bookingpayment.events;

import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo;

public class AutoCompleteDataEvent {
    private DUAutoCompleteCommonPojo item;

    public AutoCompleteDataEvent(DUAutoCompleteCommonPojo item) {
        this.item = item;
    }

    public DUAutoCompleteCommonPojo getItem() {
        return item;
    }
}
