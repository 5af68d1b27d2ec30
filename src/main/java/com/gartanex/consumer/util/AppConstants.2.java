package com.gartanex.consumer.util;

/*
 * Constants for bundle keys, button slugs, car and cart settings, and CleverTap event and
 * property names.
 */
public class AppConstants {

    public static final String BUTTON_PICK_NOW_SLUG = "picknow";
    public static final String BUTTON_SCHEDULE_SLUG = "pick_later";
    /**
     * Repeated taps on a button are ignored within this interval. Raising it makes quick double
     * taps less likely to fire twice, but also delays a real second tap.
     */
    public static final long BUTTON_THROTTLE = 500;
    /**
     * This slug contains spaces, unlike most other slugs here, so any matching code must compare
     * the whole string as it is.
     */
    public static final String CHANGE_IN_PLAN_SLUG = "change in plan";
    public static final String CAR_HATCHBACK_SLUG = "hatchback";
    public static final String CAR_SEDAN_SLUG = "sedan";
    public static final String CAR_SUV_SLUG = "suv";
    public static final String CAR_LUXURY_SLUG = "luxury";
    public static final String CAR_UNAVAILABLE_MESSAGE = "The following car is unavailable";

    /**
     * Cart property names are sent with lower-case words and spaces. A different spelling would
     * start a separate property in analytics instead of continuing this one.
     */
    public static final String CART_CTA_KEY = "cart cta";
    public static final String CART_VALUE_KEY = "cart value";
    public static final String CART_STATUS_KEY = "cart status";
    public static final String CASH = "paying via cash";
    public static final String CASH_TITLE = "Cash";
    public static final String CLEVERTAP_CASE_KEY = "case";
    /**
     * "Action" is also the value of CLEVERTAP_ACTION_KEY, so both constants name the same
     * property. Changing one without the other splits the data.
     */
    public static final String CLEVERTAP_CAMPAIGN_ID = "Campaign ID";
    public static final String CLEVERTAP_CAMPAIGN_ACTION = "Action";
    public static String BUTTON_TITLE = "button_title";
    public static final String CANCEL_ALL = "cancel_all";
    public static String CANCEL_STATUS = "cancelled";
    public static final String CANCELLATION_REASONS_FETCHED = "cancellation_reasons_fetched";
    public static String CALL_DRIVER = "Call_driver";
    //CLeverTap bottom Navigation Event
    public static final String CLEVERTAP_BOTTOM_NAV_DEST_LOADED_KEY = "destinations_loaded";
    /**
     * Bundle keys only need to be unique within one Bundle or Intent. The key text is what gets
     * stored, not the constant's name: several of these values carry a FRAG_ prefix or a different
     * word than the constant's name. Renaming the value breaks reading back any state saved under
     * the old key.
     */
    public static final String BUNDLE_OPTED_FOR_INSURANCE = "FRAG_OPTED_FOR_INSURANCE";
    public static final String BUNDLE_USAGE_TIME_MINS_TYPE = "FRAG_USAGE_TIME_MINS_TYPE";
    public static final String BUNDLE_USAGE_TIME_HOURS_TYPE = "FRAG_USAGE_TIME_HOURS_TYPE";
    public static final String BUNDLE_PICKUP_ADDRESS = "FRAG_PICKUP_ADDRESS";
    public static final String BUNDLE_PICKUP_LATITUDE = "FRAG_PICKUP_LATITUDE";
    public static final String BUNDLE_PICKUP_LONGITUDE = "FRAG_PICKUP_LONGITUDE";
    public static final String BUNDLE_SELECTED_TRIP_TYPE = "FRAG_SELECTED_TRIP_TYPE";
    public static final String BUNDLE_SELECTED_ONEWAY_OUTSTATION_CITY =
            "FRAG_SELECTED_ONEWAY_OUTSTATION_CITY";
    public static final String BUNDLE_SERVICE_TYPE = "FRAG_SERVICE_TYPE" ;
    public static final String BUNDLE_SOURCE_CITY_ID = "FRAG_SOURCE_CITY_ID" ;
    public static final String BUNDLE_SELECTED_PACKAGE = "FRAG_SELECTED_PACKAGE" ;
    public static final String BUNDLE_PAGE_NO_KEY = "PAGE_NO_KEY";
    public static final String BUNDLE_OFFER_ID_KEY = "OFFER_ID_KEY";
    public static final String BUNDLE_OFFER_DATA = "OFFER_DATA";
    public static final String BUNDLE_PAYMENT_CONFIG_KEY = "PAYMENT_CONFIG_DATA";
    /**
     * The stored key text differs from the constant's name. Any reader must use this constant
     * rather than retyping the key.
     */
    public static final String BUNDLE_SUCCESS_FLAG = "KEY_DU_GAMES_SUCCESS";
    public static final String BUNDLE_TO_PAST_RIDES = "PAST_RIDES_KEY";
    /**
     * These rating keys are plain lower-case words. They must not match another key put into the
     * same Bundle, or one value would overwrite the other.
     */
    public static final String BUNDLE_RATING_POSITION = "position";
    public static final String BUNDLE_RATING_BOOKING_ID = "booking_id";
    public static final String BUNDLE_RATING_RATING = "rating";
    public static final String BUNDLE_SERVICE_FEEDBACK_DATA = "service_feedback_data";

    public static final String BUNDLE_VARIANT_MANUFACTURER_ID = "variant_manufacturer_id_key";
    public static final String BUNDLE_VARIANT_MODEL_ID = "variant_model_id_key";
    public static final String BUNDLE_VARIANT_CITY_ID = "variant_city_id_key";
    /**
     * The key text says "year" while the constant says registration date. Both writer and reader
     * must use this constant for the value to round-trip.
     */
    public static final String BUNDLE_VARIANT_REG_DATE = "variant_year_key";
    public static final String BUNDLE_VARIANT_CAR_NAME = "variant_car_name_key";

    public static final String BUNDLE_SHINE_LISTING_TYPE = "shine_listing_type_key";
    public static final String BUNDLE_SHINE_LISTING_ID = "shine_listing_id_key";
    public static final String BUNDLE_SHINE_LISTING_NAME = "shine_listing_name_key";
    public static final String BUNDLE_SHINE_DETAILS_DATA = "shine_details_data_key";
    /**
     * These two keys have no "_key" suffix, unlike the variant keys above. Use the constants
     * rather than rebuilding the names.
     */
    public static final String BUNDLE_VARIANT_FUEL_SMC_ID = "fuel_smc_id";
    public static final String BUNDLE_VARIANT_MODEL_SMC_ID = "model_smc_id";

    public static final String BUNDLE_USER_ENTERED_TEXT = "USER_ENTERED_TEXT";
    public static final String BUNDLE_USER_SELECTED_ITEMS = "USER_SELECTED_ITEMS";
    public static final String BUNDLE_SERVER_TIME_DATE = "FRAG_SERVER_TIME_DATE";


    public static int CHAT_SCREEN_PAGE_SCREEN = 40;


    public static final int CAR_REG_DEFAULT_YEAR = 18;
    /**
     * An activity request code must be distinct from the other codes handled by the same activity.
     * When the request starts from a support fragment, only the lower 16 bits may be used. 3333
     * fits within that range.
     */
    public static final int CAR_MANUFACTURER_REQUEST_CODE = 3333;
    public static final String CAR_TYPE_KEY = "car type";
    public static final String CAR_TRANSMISSION_KEY = "car transmission";

    public static final String CAR_TYPE_AUTOMATIC = "automatic";
    public static final String CAR_TYPE_MANUAL = "manual";
    public static final String CHALLENGE_FRIEND = "Challenge Friend";

    public static final String CLEVERTAP_BROADCAST_ACTION_KEY = "CLEVERTAP_NOTIFICATION_ACTION";

    /**
     * Cart Clevertap Events
     */
    public static final String CATEGORY_KEY = "CATEGORY_KEY";
    /**
     * Event names with capitals and spaces are sent exactly as written. They must match what
     * existing dashboards and campaigns filter on.
     */
    public static final String CLEVERTAP_ADDED_TO_CART_KEY = "Added to Cart";
    public static final String CLEVERTAP_CART_CTA_CLICKED_KEY = "Cart CTA Clicked";



    public static final String CAR_ID = "car_id";
    public static final String CAR_TYPE = "car_type";
    public static final String CITY_ID = "city_id";
    public static final String CITY="city";
    public static final String CLAIM_INJURY_INSURANCE_URL = "claim_injury_url";
    public static final String CATEGORY_TYPE_KEY = "category type";
    public static final String CATEGORY_SLUG_KEY = "category slug";
    public static final String CATEGORY_ID_KEY = "category id";
    public static final String CATEGORY_SELECTED_KEY = "Category Selected";
    //CAr Care Products
    public static final String CAR_CARE_PRODCUTS_DATA_INTENT_KEY = "car_care_product_details";
    // Car Care Categories
    public static final String CAT_COMBOS_KEY = "Combos";
    /**
     * Each category name is paired with the string ID that follows it, numbered 1 to 6. The IDs
     * are strings, so compare them as text, not as numbers. Doorstep has a name but no ID here.
     */
    public static final String CAT_COMBOS_ID = "1";
    public static final String CAT_EXTERIOR_KEY = "Exterior";
    public static final String CAT_EXTERIOR_ID = "2";
    public static final String CAT_INTERIOR_KEY = "Interior";
    public static final String CAT_INTERIOR_ID = "3";
    public static final String CAT_UNDERBODY_KEY = "Underbody";
    public static final String CAT_UNDERBODY_ID = "4";
    public static final String CAT_WASH_KEY = "Wash";
    public static final String CAT_WASH_ID = "5";
    public static final String CAT_SPECIAL_KEY = "Special";
    public static final String CAT_SPECIAL_ID = "6";
    public static final String CAT_DOOR_STEP_KEY = "Doorstep";
    /**
     * The slug "car_service" goes with the label "Shine", and "classic" goes with "Book Driver".
     * Each slug and label pair must change together.
     */
    public static final String CARE_CARE_SLUG = "car_service";
    public static final String CARE_CARE_PLACEHOLDER = "Shine";
    public static final String CLASSIC_SLUG = "classic";
    public static final String CLASSIC_PLACEHOLDER = "Book Driver";
    public static final String CANC_FEE_DISCLAIMER = "canc fee disclaimer";

    public static int CAR_CARE_CATEGORY_SCREEN = 34;
    public static int CAR_CARE_PRODUCT_DETAILS_SCREEN = 35;
    public static int CAR_CARE_CART_PAGE_SCREEN = 36;
    public static final String CAR_CARE_SCREEN_NAME = "car_care";
    public static final String CAR_CARE_HOW_IT_WORKS_SCREEN_NAME = "how_it_works";
    public static final String CAR_CARE_FAQS_SCREEN_NAME = "faqs";
    public static final String CAR_CARE_DU_BENEFITS_SCREEN_NAME = "driveu_benefits";
    public static final String CAR_CARE_MATERIALS_USED_SCREEN_NAME = "materials_used";
    public static final String CAR_CARE_REVIEWS_SCREEN_NAME = "reviews";
    public static final String CAR_CARE_PRE_CLEANING_REQUIREMENTS_SCREEN_NAME ="pre_cleaning_requirements" ;
    /**
     * The stored key text is "ABONDON_CACHE", not the constant's name. Changing it leaves any cart
     * saved under the old key unread.
     */
    public static final String CART_ABONDON_CART = "ABONDON_CACHE";
    //CLEVERTAP EVENTS
    public static final String CLEVERTAP_CHECKOUT_STARTED_EVENT_NAME = "Checkout started";
    //CleverTap account credentials
    public static final String CLEVERTAP_ACCOUNT_ID_DEBUG = "YOUR_CLEVERTAP_DEBUG_ACCOUNT_ID";
    public static final String CLEVERTAP_ACCOUNT_ID_PROD = "YOUR_CLEVERTAP_PROD_ACCOUNT_ID";
    public static final String CLEVERTAP_ACCOUNT_TOKEN_DEBUG = "YOUR_CLEVERTAP_DEBUG_TOKEN";
    public static final String CLEVERTAP_ACCOUNT_TOKEN_PROD = "YOUR_CLEVERTAP_PROD_TOKEN";
    //CLeverTap App Open
    public static final String CLEVERTAP_APP_OPEN_KEY = "App Open";
    public static final String CLEVERTAP_APP_OPENED_KEY = "App Opened";
    //CLeverTap customer type property
    public static final String CLEVERTAP_CUSTOMER_TYPE_KEY = "Customer Type";
    public static final String CLEVERTAP_CUSTOMER_TYPE_VAL = "Customer";
    public static final String CLEVERTAP_B2B_CUSTOMER_TYPE_VAL = "B2B User";
    public static final String CLEVERTAP_ACCOUNT_OPENED_KEY = "Account Opened";
    public static final String CLEVERTAP_ADDRESS_OPENED_KEY = "Address Opened";

    //CleverTap Bottom Navigation Event
    public static final String CLEVERTAP_BOTTOM_NAVIGATION_OPENED_EVENT = "bottom_nav_dest_opened";
    public static final String CLEVERTAP_BOTTOM_NAVIGATION_CLICKED_EVENT = "bottom_nav_dest_clicked";
    public static final String CLEVERTAP_CITY_KEY = "City";

    //Clevertap Property for Home Page Categories (Drivers, Car Care, All Services)
    public static final String CLEVERTAP_CATEGORY_PAGE_OPENED_KEY = "Category page opened";
    public static final String CLEVERTAP_CATEGORY_LIST_KEY = "category list";
    /**
     * "Booking Type" is also the value of CLEVERTAP_DTS_BOOKING_TYPE_KEY, so both constants report
     * one shared property.
     */
    public static final String CLEVERTAP_BOOKING_TYPE_KEY = "Booking Type";
    public static final String CLEVERTAP_CATEGORY_OR_VERTICAL_NAME_KEY = "Category/Vertical Name";

    //Clevertap Property for Offers, Details Page Screen
    public static final String CLEVERTAP_BUTTON_STATUS_KEY = "button status";
    public static final String CLEVERTAP_BUTTON_OFFERS_VALUE = "Offers";
    public static final String CLEVERTAP_BUTTON_OFFERS_DETAILS_VALUE = "Offers details";

    //More Button Events
    public static final String CLEVERTAP_ALL_SERVICES_PAGE_KEY = "All Services Page";

    //Content Share and Like Events
    public static final String CLEVERTAP_CONTENT_SHARE_ACTION_KEY = "Content Share Action";
    public static final String CLEVERTAP_CONTENT_LIKE_ACTION_KEY = "Content Like Action";
    public static final String CLEVERTAP_CONTENT_HIDE_CLICKED_KEY = "Content Hide Clicked";
    public static final String CLEVERTAP_CONTENT_CATEGORY_ID_KEY = "content category id";
    public static final String CLEVERTAP_CONTENT_SKIPPED_KEY = "Content Skipped";
    public static final String CLEVERTAP_CONTENT_WIDGET_VIEWED_KEY = "Content Widget Viewed";
    public static final String CLEVERTAP_CONTENT_LABEL_CLICKED_KEY = "Content Label Clicked";
    public static final String CLEVERTAP_CONTENT_CATEGORY_OPENED_KEY = "Content Category Opened";
    public static final String CLEVERTAP_CONTENT_ID_KEY = "contentid";
    public static final String CLEVERTAP_CONTENT_TYPE_KEY = "content type";
    public static final String CLEVERTAP_CONTENT_CATEGORY_NAME_KEY = "content category name";
    public static final String CLEVERTAP_CONTENT_READ_MORE_CLICKED_KEY = "Content Read More Clicked";


    //CLeverTap Banner Impression , Banner Clicked
    public static final String CLEVERTAP_BANNER_IMPRESSION_KEY = "Banner Impression";
    public static final String CLEVERTAP_BANNER_CLICKED_KEY = "Banner Clicked";
    public static final String CLEVERTAP_BANNER_NAME_KEY = "Banner Name";
    public static final String CLEVERTAP_BANNER_COMPONENT_POSITION="component_position";
    public static final String CLEVERTAP_BANNER_POSITION="banner_position";
    public static final String CLEVERTAP_BANNER_VIEWED_EVENT = "banner_viewed";
    public static final String CLEVERTAP_BANNER_WIDGET_TYPE = "banner widget type";

    //CleverTap Bottom Help Button Event
    public static final String CLEVERTAP_BOTTOM_HELP_BUTTON_EVENT = "Bottom Help Button";
    public static final String CLEVERTAP_CHAT_SCREEN_OPENED_KEY = "Chat screen opened";
    public static final String CLEVERTAP_CS_QUERY_INITIATED_KEY = "CS Query Initiated";
    public static final String CLEVERTAP_CSQUERY_KEY = "cs_query";

    //CleverTap Categories Details Event
    public static final String CLEVERTAP_DETAILS_OPENED_EVENT_NAME = "Details opened";
    /**
     * This is the same text as CLEVERTAP_DATA_FETCHED_KEY, so the two screens log to one event.
     * The Vahaan and Manually values below describe how the details were fetched.
     */
    public static final String CLEVERTAP_DETAILS_FETCHED_KEY = "Details Fetched";

    //CleverTap Categories Vahaan Checkbox Selected Event
    public static final String CLEVERTAP_DETAILS_FETCHED_VAHAAN_KEY = "Vahaan";

    //CleverTap Categories Manually Selected Event
    public static final String CLEVERTAP_DETAILS_FETCHED_MANUALLY_KEY = "Manually";

    //CleverTap Checkout screen
    public static final String CLEVERTAP_DRIVER_STATUS_KEY = "driver_status";
    public static final String CLEVERTAP_DRIVER_SHOWN_KEY = "driver_shown";
    public static final String CLEVERTAP_DRIVER_ETA_KEY = "driver ETA";

    //List Of Drivers Screen
    public static final String CLEVERTAP_DRIVERS_SHOWN_EVENT = "Drivers Shown";

    //Demand Type popup
    public static final String CLEVERTAP_DEMAND_TYPE_POPUP_SHOWN_EVENT = "Demand Type popup shown";
    public static final String CLEVERTAP_DEMAND_TYPE_CONFIRMED_EVENT = "Demand Type confirmed";
    public static final String CLEVERTAP_DEMAND_TYPE_ADJSUTMENT_DENIED_KEY = "Demand Type adjustment denied";

    //Driver service category
    public static final String CLEVERTAP_DRIVER_SERVICE_CATEGORY_SHOWN_KEY = "Driver service category shown";
    public static final String CLEVERTAP_DRIVER_SERVICE_CATEGORY_CLICKED_KEY = "Driver service category clicked";
    public static final String CLEVERTAP_DRIVER_SERVICE_CATEGORY_PRICE_UPDATED_KEY = "Driver service category price updated";

    //String Constants
    public static final String CLEVERTAP_BANNER_KEY = "Banner";
    public static final String CLEVERTAP_CTA_STATUS_KEY = "CTA Status";
    public static final String CLEVERTAP_CTA_NAME_KEY = "CTA Name";
    public static final String CLEVERTAP_ACTION_KEY = "Action";
    public static final String CLEVERTAP_BACK_CONSTANT = "Back";
    public static final String CLEVERTAP_3M_CONSTANT = "3M";

    //Clevertap Property for Booking Card
    public static final String CLEVERTAP_BOOKING_CARD_SHOWN_EVENT = "Booking Card shown";
    public static final String CLEVERTAP_DAILY_BOOKING_CARD_KEY = "Daily booking card clicked";
    /**
     * This is the same text as CLEVERTAP_DTS_BOOKING_STATUS_KEY, so both constants feed one
     * property.
     */
    public static final String CLEVERTAP_BOOKING_STATUS_KEY = "booking status";


    //Clevertap Property for Banners
    public static final String CLEVERTAP_BANNER_GROUP_TITLE = "banner_group";

    /**
     * This event name is sent as written, with its capitals and space.
     */
    public static final String CLEVERTAP_DTS_BULK_BOOKING_KEY = "Bulk Booking";

    //DTS settings
    public static final String CLEVERTAP_DTS_BOOKING_TYPE_KEY = "Booking Type";
    public static final String CLEVERTAP_DTS_BOOKING_STATUS_KEY = "booking status";
    public static final String CLEVERTAP_DTS_BOOKED_FOR_SOMEONE_KEY = "booked for someone";
    public static final String CLEVERTAP_DTS_BOOKED_FOR_SOMEONE_ELSE_KEY = "booked for someone else";
    public static final String CLEVERTAP_DTS_BOOKING_ID_KEY = "booking id";
    public static final String CLEVERTAP_DTS_ADD_STOPS_MODIFIABLE_KEY = "Add Stops modifiable";
    public static final String CLEVERTAP_DTS_ADD_STOPS_CLICKED_KEY = "Add stops clicked";
    public static final String CLEVERTAP_DTS_CAR_TYPE_MODIFIABLE_KEY = "Car type modifiable";
    public static final String CLEVERTAP_DTS_CAR_TYPE_UPDATED_KEY = "DTS Car Type updated";
    public static final String CLEVERTAP_DTS_BOOKING_CANCELLED_KEY = "Booking cancelled";
    public static final String CLEVERTAP_DTS_BFSE_SUBMITTED_KEY = "BFSE Submitted";
    public static final String CLEVERTAP_DTS_BOOKING_TYPE_MODIFIABLE_KEY = "booking type modifiable";
    public static final String CLEVERTAP_DTS_BOOKING_RESCHEDULED_KEY = "DTS booking rescheduled";
    public static final String CLEVERTAP_DTS_BFSE_FORM_OPENED_KEY = "BFSE Form Opened";


    public static final String CLEVERTAP_CAR_NOT_FOUND_EVENT_NAME = "Car not found";

    //CleverTap DTS CheckOut Event
    public static final String CLEVERTAP_CART_KEEP_BROWSING = "Keep Browsing";
    public static final String CLEVERTAP_CART_PLUS_BUTTON = "Plus button on cart";
    public static final String CLEVERTAP_CART_MINUS_BUTTON = "Minus button on cart";
    public static final String CLEVERTAP_CART_PAGE_OPENED_KEY = "Cart page opened";


    //CleverTap Dts
    public static final String CLEVERTAP_CONTACT_LENGTH_KEY = "contact length";

    //Searching Trip Status Dts
    public static final String CLEVERTAP_CANCELLATION_DETAIL_PAGE_OPENED_KEY = "Canc fee details opened";
    public static final String CLEVERTAP_CANCELLATION_TNC_PAGE_OPENED_KEY = "Canc fee tncs opened";
    public static final String CLEVERTAP_CAR_GEAR_UPDATED_KEY = "Car gear updated";
    public static final String CLEVERTAP_CAR_TYPE_UPDATED_KEY = "Car Type updated";

    //Dts - Detail fragment
    public static final String CLEVERTAP_DESTINATION_NAME_KEY = "destination_name";

    //Hourly Trip Status
    public static final String CLEVERTAP_CANC_FEE_KEY = "canc_fee";
    public static final String CLEVERTAP_CANC_FEE_SUbTEXT_KEY = "canc_fee_subtext";

    //CleverTap ModifyLayout
    public static final String CLEVERTAP_CALL_INITIATED_KEY = "Call initiated";
    public static final String CLEVERTAP_DRIVER_AVATAR_BUTTON_EVENT = "Driver Avatar";
    public static final String CLEVERTAP_CAR_CARE_CHECKOUT = "Car Care Checkout";
    public static final String CLEVERTAP_CAR_CARE_AFTER_CHECKOUT = "Car Care After Checkout";
    public static final String CLEVERTAP_CAR_CARE_SERVICE_DETAILS = "Car Care Service details";
    public static final String CLEVERTAP_CAR_CARE_SERVICE_LIST = "Car Care Service list";
    /**
     * "Back Button" is a different string from CLEVERTAP_BACK_CONSTANT ("Back"), so the two are
     * recorded as separate values.
     */
    public static final String CLEVERTAP_CAR_CARE_BACK = "Back Button";

    //CleverTap Home Screen
    public static final String CLEVERTAP_APPSTORE_RATING_PAGE_OPENED_KEY = "Playstore rating page opened";
    public static final String CLEVERTAP_APPSTORE_RATING_MASK_SHOWN_KEY = "Playstore rating mask shown";
    public static final String CLEVERTAP_APPSTORE_RATING_MASK_ACTION_KEY = "Playstore rating mask action";
    public static final String CLEVERTAP_CAR_SERVICING_OPENED_KEY = "Opened - Car Servicing";

    //Cancellation
    public static final String CLEVERTAP_CANCEL_POLICY_OPENED_KEY = "Cancel Policy Opened";
    public static final String CLEVERTAP_CANCEL_POLICY_SHOWN_KEY = "Cancel Policy Shown";
    public static final String CLEVERTAP_CANCEL_BUTTON_EVENT = "Cancel Button";


    //CLeverTap my car details screen events
    public static final String CLEVERTAP_DATA_FETCHED_KEY = "Details Fetched";
    public static final String CLEVERTAP_BOOKINGID_KEY = "bookingid";
    public static final String CLEVERTAP_BOOKING_CREATED_KEY = "Booking Created";
    public static final String CLEVERTAP_BOOKING_CREATION_FAILED_KEY = "Booking Creation failed";
    public static final String CLEVERTAP_BOOKING_SHINE_ORDERS = "Booking Shine Order";
    public static final String CLEVERTAP_BOOKING_DETAILS_VIEWED_KEY = "Booking details viewed";


    /**
     * The CleverTap SDK uses these keys in its push notification payload. "wzrk_acts" holds the
     * list of action buttons. Each entry carries its title under "l", its deep link under "dl",
     * its icon under "ico" and its ID under "id". These strings must match the payload exactly, or
     * the buttons cannot be read.
     */
    public static final String CLEVERTAP_ACTIONS_KEY = "wzrk_acts";
    public static final String CLEVERTAP_ACTIONS_TITLE_KEY = "l";
    public static final String CLEVERTAP_ACTIONS_DEEPLINK_KEY = "dl";
    public static final String CLEVERTAP_ACTIONS_ICO_KEY = "ico";
    public static final String CLEVERTAP_ACTIONS_ACTIONID_KEY = "id";
    /**
     * These lower-case event names, with underscores, are logged when an action button is clicked
     * or viewed. They follow a different style from the title-case events above.
     */
    public static final String CLEVERTAP_ACTION_CLICKED_EVENT = "action_clicked";
    public static final String CLEVERTAP_ACTION_VIEWED_EVENT = "action_viewed";
    public static final String CLEVERTAP_CAMPAIGN_EVENT_NAME = "Clevertap Campaign Action";
    public static final String CAMPAIGN = "Campaign";

    public static final String CLEVERTAP_CTA_KEY = "CTA";
    public static final String CLEVERTAP_CTA_POSITION_KEY = "CTA Position";
    /**
     * "wzrk_bp" is the CleverTap payload key for a notification's big image.
     */
    public static final String CLEVERTAP_BIG_IMAGE_KEY = "wzrk_bp";

}
