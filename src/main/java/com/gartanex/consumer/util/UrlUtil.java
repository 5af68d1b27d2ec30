/*
 * Builds fare-chart web page addresses on the base web URL. It adds the city id and, for a
 * booking, its type, service type, pickup and drop coordinates and estimated usage as query
 * parameters.
 */
package com.gartanex.consumer.util;

import com.gartanex.consumer.AppController;

public class UrlUtil {
    public static String getFareChartUrl() {
        String url;
        int cityId = 1;
        // City id 1 is kept whenever the nearest-driver response or its id is missing or not an
        // integer.
        try {
            cityId = Integer.parseInt(AppController.getAppControllerInstance()
                    .getNearestDriverResponse().getCityId());
        } catch (Exception e) {
            // do nothing
        }
        try {
            url = BaseUrlProvider.getBaseWebUrl() + "/fare-chart/?city_id=" + cityId;
        } catch (NullPointerException e) {
            url = BaseUrlProvider.getBaseWebUrl() + "/fare-chart/?city_id=1";
        }
        return url;
    }

    public static String getFareChartUrlWithBookingInfo(int cityId, String bookingType, String serviceType, String pickupLatitude, String pickupLongitude, String dropLatitude, String dropLongitude, String estimatedUsage) {
        // Parameters are inserted as given, in this fixed order.
        return BaseUrlProvider.getBaseWebUrl() + "/fare-chart/?city_id=" + cityId + "&booking_type=" + bookingType + "&service_type=" + serviceType + "&pickup_latitude=" + pickupLatitude + "&pickup_longitude=" + pickupLongitude + "&drop_latitude=" + dropLatitude + "&drop_longitude=" + dropLongitude + "&estimated_usage=" + estimatedUsage;
    }
}
