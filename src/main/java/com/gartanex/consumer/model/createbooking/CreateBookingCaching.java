/*
 * Collects every booking input into one object with public fields, filled in a single step by the
 * all-argument constructor and read directly by callers; nothing here validates, converts or
 * copies the values.
 */
package com.gartanex.consumer.model.createbooking;

public class CreateBookingCaching {
    public int userId;
    public int sourceCityId;
    public String mCurrentCityId;
    public String mobileNumber;
    public String serverReadyDateTime;
    public String enteredAddress;
    public double mCurrentSourceLatitude;
    public double mCurrentSourceLongitude;
    public String destinationAddress;
    public double mCurrentDestinationLatitude;
    public double mCurrentDestinationLongitude;
    public String mSelectedServiceType;
    public String bookingType;
    /**
     * Hours and minutes are kept apart and never normalised, so 0 hours and 90 minutes is stored
     * as given rather than as 1 hour and 30 minutes.
     */
    public int usageTimeHours;
    public int usageTimeMinutes;
    public String carType;
    public String mAppliedPromoCode;
    public String mActiveWallet;
    /**
     * Held as a single String, not a list; how entries are encoded is left to the code that builds
     * and reads it.
     */
    public String contactList;
    public String bulkBookingFlatList;
    public String onewayOsDestination;
    public boolean is_insured;
    public String destinationZone;


    /**
     * Parameters follow field order one to one; neighbouring parameters of the same type, such as
     * the latitude and longitude doubles or the hours and minutes ints, still compile if swapped,
     * so check the order when adding or moving a field.
     */
    public CreateBookingCaching(int userId, int sourceCityId, String mCurrentCityId, String mobileNumber, String serverReadyDateTime, String enteredAddress, double mCurrentSourceLatitude, double mCurrentSourceLongitude, String destinationAddress, double mCurrentDestinationLatitude, double mCurrentDestinationLongitude, String mSelectedServiceType, String bookingType, int usageTimeHours, int usageTimeMinutes, String carType, String mAppliedPromoCode, String mActiveWallet, String contactList, String bulkBookingFlatList, String onewayOsDestination, boolean is_insured, String destinationZone) {
        this.userId = userId;
        this.sourceCityId = sourceCityId;
        this.mCurrentCityId = mCurrentCityId;
        this.mobileNumber = mobileNumber;
        this.serverReadyDateTime = serverReadyDateTime;
        this.enteredAddress = enteredAddress;
        this.mCurrentSourceLatitude = mCurrentSourceLatitude;
        this.mCurrentSourceLongitude = mCurrentSourceLongitude;
        this.destinationAddress = destinationAddress;
        this.mCurrentDestinationLatitude = mCurrentDestinationLatitude;
        this.mCurrentDestinationLongitude = mCurrentDestinationLongitude;
        this.mSelectedServiceType = mSelectedServiceType;
        this.bookingType = bookingType;
        this.usageTimeHours = usageTimeHours;
        this.usageTimeMinutes = usageTimeMinutes;
        this.carType = carType;
        this.mAppliedPromoCode = mAppliedPromoCode;
        this.mActiveWallet = mActiveWallet;
        this.contactList = contactList;
        this.bulkBookingFlatList = bulkBookingFlatList;
        this.onewayOsDestination = onewayOsDestination;
        this.is_insured = is_insured;
        this.destinationZone = destinationZone;
    }
}
