/*
 * Mutable holder of five strings, filled by setters. They are read through positional getters or
 * through the alias getters and setters below, which use the same fields. No alias setter exists
 * for the second or third value, so only setSecondValue and setThirdValue change those.
 */
package app.bookingpayment.events;

public class ShineListingEvent {

    /**
     * A fresh instance returns these defaults rather than null: "0" for the first two values,
     * empty text for the third and fourth, and N/A for the placeholder.
     */
    String firstValue = "0";
    String secondValue = "0";
    String thirdValue = "";
    String placeholder = "N/A";
    String fourthValue = "";

    public String getSecondValue() {
        return secondValue;
    }

    public String getFourthValue() {
        return fourthValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    /** The values under the names the listing screen and the brand list use. */
    public String getMerchantId() {
        return firstValue;
    }

    /**
     * Reads secondValue, which only setSecondValue writes.
     */
    public String getCategoryId() {
        return secondValue;
    }

    public String getRedirectUrl() {
        return thirdValue;
    }

    public String getScreenTitle() {
        return placeholder;
    }

    public String getEventPushName() {
        return fourthValue;
    }

    /**
     * Writes the same field as setFirstValue, so whichever of the two runs last wins.
     */
    public void setId(String id) {
        this.firstValue = id;
    }

    /**
     * Overwrites placeholder, the same field setPlaceholder writes.
     */
    public void setName(String name) {
        this.placeholder = name;
    }

    /**
     * Overwrites fourthValue, shared with setFourthValue.
     */
    public void setEventName(String eventName) {
        this.fourthValue = eventName;
    }
}
