package com.gartanex.consumer.util;

import android.os.Build;

/**
 * Application-wide constants.
 */
public class AppConstants {

    public static final String BUNDLE_ALLOW_CAR_SELCTED = "ALLOW_CAR_SELECTION";

    public static final String APP_OFFER_KEY = "app_offer";

    public static final String AGENCY = "Agency";

    public static final String B2B_TYPE_CONSTANT = "organisation";

    public static final String ACTION = "action";
    /**
     * Custom intent action strings. Receivers match them exactly, so a change here must also be
     * made wherever these actions are declared or handled.
     */
    public static final String ACTION_ADD_MONEY = "driveu.action.open.wallet";

    public static final String ACTION_OPEN_DRIVES = "driveu.action.open.drives";
    public static final String ACTION_B2B_MYBOOKINGS = "driveu.action.open.b2bmybookings";
    public static final String ACTION_B2B_REPORTS = "driveu.action.open.b2breports";
    public static final String ACTION_B2B_HELP = "driveu.action.open.b2bhelp";

    public static final String ACTION_OPEN_DU_BLACK = "driveu.action.open.dublack";
    public static final String ACTION_OPEN_OFFERS = "driveu.action.open.offers";

    public static final String ACTION_PDS_RECHARGE = "driveu.action.open.pds";

    /**
     * An alias for the Android Q version code, intended for comparing against
     * Build.VERSION.SDK_INT.
     */
    public static final int ANDROID_Q_API = Build.VERSION_CODES.Q;

    public static final String BOOK_DRIVER_TITLE = "Choose your service";
    public static final String BOOK_DRIVER_SUB_TITLE = "Your navigation to preferred DriveU service.";

    public static final String BUNDLE_COINS_QUANTITY = "coins_quantity";
    public static final String BUNDLE_COINS_USED = "used_coins";
    public static final String BUNDLE_COINS_COINS_USED_PREDICT_WIN = "coins_used";
    public static final String BUNDLE_COINS_PRODUCT_TYPE = "product_type";
    public static final String BUNDLE_EVENT_PUSH_NAME = "event_push_name";
    public static final String BUNDLE_EVENT_IS_REDEEMABLE = "is_redeemable";
    public static final String BUNDLE_OFFERS_BUNDLED = "OFFERS_BUNDLED_DATA";
    public static final String BUNDLE_ITEM_TYPE_KEY = "ITEM_TYPE_KEY";
    public static final String BUNDLE_DETAIL_SCREEN_IMAGES = "detail_screen_images";
    public static final String BUNDLE_DETAIL_SCREEN_IMAGES_POSITION = "detail_screen_position";
    public static final String BUNDLE_DEEPLINK_DU_GAMES_KEY = "BUNDLE_DEEPLINK_DU_GAMES";
    public static final String BUNDLE_RENBELIO_CART_DESC_KEY = "DESC_RENBELIO_CART";
    public static final String BUNDLE_RENBELIO_CART_ITEMS_KEY = "ITEMS_RENBELIO_CART";
    public static final String BUNDLE_RENBELIO_CART_TOTAL_KEY = "TOTAL_RENBELIO_CART";
    public static final String BUNDLE_RENBELIO_CART_ORDER_ID_KEY = "ORDER_ID_RENBELIO_CART";
    public static final String BUNDLE_RENBELIO_NEW_CART_ORDER_ID_KEY = "ORDER_ID_RENBELIO_CART_NEW";
    public static final String BUNDLE_DU_SHINE_SERVICES_KEY = "RENBELIO_SERVICE_LIST_KEY";
    public static final String BUNDLE_RENBELIO_RAZORPAY_IS_DISPLAYED = "IS_RAZORPAY_DISPLAYED_KEY";
    public static final String BUNDLE_RENBELIO_ORDER_OPEN_KEY = "RENBELIO_ORDER_KEY";

    public static final String BUNDLE_RENBELIO_CART_IS_3M_KEY = "IS_3M_KEY";
    public static final String BUNDLE_HOME_DATA_KEY = "HOME_DATA_KEY";
    public static final String BUNDLE_RENBELIO_MERCHANT_NAME_KEY = "MERCHANT_NAME_KEY";
    public static final String BUNDLE_MERCHANT_LOGO_KEY = "MERCHANT_LOGO_DATA_KEY";

    public static final String BUNDLE_CAR_SERVICE_KEY = "car_service_key";
    public static final String BUNDLE_CAR_SERVICE_NAME = "car_service_name";
    /**
     * BUNDLE_CAR_SERVICE_USER_NAME and BUNDLE_CAR_SERVICE_NAME share the key "car_service_name",
     * so in one Bundle or Intent whichever is put last overwrites the other. Keep both in step if
     * either string changes.
     */
    public static final String BUNDLE_CAR_SERVICE_USER_NAME = "car_service_name";
    public static final String BUNDLE_CAR_SERVICE_EMAIL = "car_service_email";
    public static final String BUNDLE_CAR_SERVICE_ADDRESS = "car_service_address";
    public static final String BUNDLE_CAR_SERVICE_LATITUDE = "car_service_latitude";
    public static final String BUNDLE_CAR_SERVICE_LONGITUDE = "car_service_longitude";
    public static final String BUNDLE_CAR_SERVICE_MERCHANT_NAME = "car_service_merchant_name";
    public static final String BUNDLE_CAR_SERVICE_CATEGORY_KEY = "CAR_SERVICE_CATEGORY";
    public static final String BUNDLE_CAR_SERVICE_SELECTED_CATEGORY_KEY = "CAR_SERVICE_SELECTED_CATEGORY";
    public static final String BUNDLE_CAR_SERVICE_SELECTED_CATEGORY_NAME_KEY = "CAR_SERVICE_SELECTED_CATEGORY_NAME";

    public static final String BUNDLE_IS_ZLICH_FLAG = "ZLICH_DATA";

    public static final String BUNDLE_DESTINATION_LATITUDE = "FRAG_DESTINATION_LATITUDE";
    public static final String BUNDLE_DESTINATION_LONGITUDE = "FRAG_DESTINATION_LONGITUDE";

    public static final String BUNDLE_CAR_SERVICE_ACTUAL_AMOUNT = "car_service_amount";
    public static final String BUNDLE_CAR_SERVICE_DISCOUNT_AMOUNT = "car_service_discount_amount";
    public static final String BUNDLE_CAR_SERVICE_ETA = "car_service_eta";
    public static final String BUNDLE_CAR_SERVICE_DETAILS_KEY = "car_service_details";

    public static final String BUNDLE_BOTTOM_SHEET_POSITION = "BOTTOM_ITEM_SELECTED";

    public static final String BUNDLE_ADD_ON_SERIVICES = "add_on_services";
    public static final String BUNDLE_ADD_ON_TYPE_STRING = "add_on_list";

    public static final String BUNDLE_LIST_TYPE_KEY = "LIST_TYPE_KEY";
    public static final String BUNDLE_LIST_DATA_TYPE_KEY = "LIST_DATA_TYPE_KEY";
    public static final String BUNDLE_LISTING_ID_KEY = "listing_id";

    /**
     * These insurance keys ("order_id", "payment_status") are plain lowercase words that other
     * features could also use. Bundle keys are matched only by exact string, so a screen reading
     * "order_id" sees whatever was last stored under it.
     */
    public static final String BUNDLE_CAR_INSURANCE_ORDER_ID = "order_id";
    public static final String BUNDLE_CAR_INSURANCE_PAYMENT_STATUS = "payment_status";

    //Car Insurance Bundle
    public static final String BUNDLE_CAR_INSURANCE_REG_NO = "carRegNo";
    public static final String BUNDLE_CAR_INSURANCE_REG_YEAR = "carRegYear";
    public static final String BUNDLE_CAR_INSURANCE_POLICY_EXPIRED_DATE = "policyExpiredDate";
    public static final String BUNDLE_CAR_INSURANCE_MAKE = "carMake";
    public static final String BUNDLE_CAR_INSURANCE_VARIANT = "carVariant";

    public static final String BUNDLE_CAR_INSURANCE_IS_POLICY_CLAIMED = "isPolicyClaimed";
    public static final String BUNDLE_CAR_INSURANCE_IS_POLICY_EXPIRED = "isPolicyExpired";
    public static final String BUNDLE_CAR_INSURANCE_PREV_POLICY_TYPE = "previousPolicyType";

    public static final String BUNDLE_CAR_INSURANCE_MAKE_SMC_ID = "makeSmcId";
    public static final String BUNDLE_CAR_INSURANCE_MODEL_SMC_ID = "modelSmcId";
    public static final String BUNDLE_CAR_INSURANCE_VARIANT_SMC_ID = "variantSmcId";

    public static final String BUNDLE_CAR_INSURANCE_VARIANT_SMC_NAME = "variantSmcName";
    public static final String BUNDLE_CAR_INSURANCE_FUEL_NAME = "fuelName";
    public static final String BUNDLE_CAR_INSURANCE_FUEL_SMC_ID = "fuelSmcId";

    public static final String BUNDLE_CAR_INSURANCE_CLASSIFICATION = "classification";

    public static final String BUNDLE_CAR_INSURANCE_BREAKUP_DATA = "car_insurance_insurance_breakup_data";
    public static final String BUNDLE_CAR_INSURANCE_STATE_DATA = "car_insurance_state_data";
    public static final String BUNDLE_CAR_INSURANCE_FINANCER_DATA = "car_insurance_financer_data";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_DATA = "car_insurance_insurer_data";
    public static final String BUNDLE_CAR_INSURANCE_NOMINEE_RELATION_DATA = "car_insurance_nominee_relation_data";
    public static final String BUNDLE_CAR_INSURANCE_OCCUPATION_DATA = "car_insurance_occupation_data";
    public static final String BUNDLE_CAR_INSURANCE_DU_BENEFITS_DATA = "du_benefits_data";

    public static final String BUNDLE_CAR_INSURANCE_STATE_SELECTED_ID_VAL = "car_insurance_state_id";
    public static final String BUNDLE_CAR_INSURANCE_FINANCER_ID_VAL = "car_insurance_financer_id";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_SELECTED_ID_VAL = "car_insurance_insurer_id";
    public static final String BUNDLE_CAR_INSURANCE_OCCUPATION_SELECTED_ID_VAL = "car_insurance_occupation_selected_id";
    public static final String BUNDLE_CAR_INSURANCE_NOMINEE_RELATION_ID_VAL = "car_insurance_nominee_relation_id";

    public static final String BUNDLE_CAR_INSURANCE_BREAKUP_EXTRA_DATA = "car_insurance_insurance_extra_data";
    public static final String BUNDLE_CAR_INSURANCE_PROPOSAL_EXTRA_DATA = "car_insurance_proposal_extra_data";
    public static final String BUNDLE_CAR_INSURANCE_DU_BENEFITS_MAX_LIMIT = "max_limit";

    public static final String BUNDLE_CAR_INSURANCE_GARAGE_ID = "garage_id";

    public static final String BUNDLE_CAR_INSURANCE_ENQUIRY_NO_VALUE = "enquiry_number";
    public static final String BUNDLE_CAR_INSURANCE_PLAN_TYPE_VALUE = "plan_type";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_LOGO = "insurance_logo";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_NAME = "insurance_name";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_IDV_VAL = "insurance_idv_val";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_CODE_VAL = "insurance_code_val";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_CURRENT_NCB_VAL = "insurance_current_ncb";
    public static final String BUNDLE_CAR_INSURANCE_NCB_VALUE = "ncb_value";
    public static final String BUNDLE_CAR_INSURANCE_TOTAL_PREMIUM = "total_premium";
    public static final String BUNDLE_CAR_INSURANCE_NET_PREMIUM_VALUE = "net_premium";
    public static final String BUNDLE_CAR_INSURANCE_PG_URL = "pg_url";
    public static final String BUNDLE_CAR_INSURANCE_CITY_DATA = "car_insurance_city_data";
    public static final String BUNDLE_CAR_INSURANCE_CITY_SELECTED_ID_VAL = "car_insurance_city_id";
    public static final String BUNDLE_FUEL_TYPE_STRING = "fuel_type_list";
    public static final String BUNDLE_CAR_INSURANCE_ADD_ON_DATA_LIST_VAL = "quotes_add_on_data";
    public static final String BUNDLE_CAR_INSURANCE_BENEFITS_DATA = "car_insurance_benefits_data";
    public static final String BUNDLE_CAR_INSURANCE_IS_VIEW_BENEFITS = "is_view_du_benefits";
    public static final String BUNDLE_CAR_INSURANCE_ADD_ON_DATA = "addOnData";


    public static final String BUNDLE_CAR_TYPE = "FRAG_CAR_TYPE";
    public static final String BUNDLE_CAR_SELECTED_POJO = "CAR_SELECTED_POJO";

    public static final String BUNDLE_GARAGE_AVAILABLE_FUEL_TYPES = "available_fuel_types";
    public static final String BUNDLE_GARAGE_FUEL_TYPE = "fuel_type";
    public static final String BUNDLE_GARAGE_MANUFACTURER_ID = "manufacturer_id";
    public static final String BUNDLE_GARAGE_MANUFACTURER_NAME = "manufacturer_name";
    public static final String BUNDLE_GARAGE_MODEL_ID = "model_id";
    public static final String BUNDLE_GARAGE_MODEL_IMAGE = "model_image";
    public static final String BUNDLE_GARAGE_MODEL_NAME = "model_name";

    public static final String BUNDLE_ACTIVE_WALLET = "FRAG_ACTIVE_WALLET";
    public static final String BUNDLE_CURRENT_CITY = "FRAG_CURRENT_CITY";
    public static final String BUNDLE_DATE_TIME = "date_and_time";
    public static final String BUNDLE_IS_ROUND_TRIP = "FRAG_IS_ROUND_TRIP";
    public static final String BUNDLE_BOOKING_TYPE = "FRAG_BOOKING_TYPE";
    public static final String BUNDLE_CAR_WASH_BOOKING_ID = "car_wash_booking_id";
    public static final String BUNDLE_CAR_WASH_IS_WATERLESS = "is_water_less";
    public static final String BUNDLE_APPLIED_COUPON_CODE = "FRAG_APPLIED_COUPON_CODE";
    public static final String BUNDLE_DESTINATION_ADDRESS = "FRAG_DEST_ADDRESS";

    public static final String ACKO_INSURANCE_DATA_INTENT_KEY = "SEE_COVERAGE_ACTIVITY_DATA";

    public static final String ADD_ADDRESS_TITLE = "Add Address";

    /**
     * Unlike most entries here, this and the other non-final String and int fields can be
     * reassigned at runtime. Every reader then sees the new value, and they are not inlined as
     * compile-time constants the way static final primitives and literal Strings are.
     */
    public static String ABOUT = "About";

    public static final String B2B_OTHER_DETAILS_DATA_KEY = "B2B_OTHER_DETAILS_DATA";


    public static final String BUILT_IN_BLR_SCREEN = "built_in_blr";

    public static final String BOOKING_TYPES_SCREEN = "booking_types";
    public static final String ADDED_PRODUCT_ID = "added product id";
    public static final String BOLD = "bold";
    public static final String AVAILABLE_PRODUCT_ID = "available product id";
    public static String BOOKING_QUERY_TITLE = "Booking Query";

    /**
     * Screen identifiers are compared as plain ints, so each one must stay distinct from the other
     * screen ids. Being non-final, this value can also be changed at runtime by any code.
     */
    public static int ABOUT_US_SCREEN = 8;

    public static int BOOKING_DETAILS_SCREEN = 5;

    public static final String ADDED_PRODUCT_NAME = "added product name";
    public static final String AVAILABLE_PRODUCT_NAMES = "available product names";
    public static final String ADVERTISING_ID = "advertising id";
    public static String ADVERTISER_ID = "advertiser_id";
    public static String APP_OPEN = "App_open";

    public static final String API_SUCCESS_STATUS = "success";
    /**
     * A compile-time long constant, inlined into each class that reads it. Changing it requires
     * recompiling every user, not just this class.
     */
    public static final long APP_API = 19864;
    public static final int APP_ONBOARDING = 1;

    public static String ADDRESS_SELECTED = "Address_selected";

    public static String BOOKING_CONFIRMED = "Booking_confirmed";
    public static String BOOKING_REQUESTED = "Booking_requested";
    public static String BOOKING_RECEIVED = "Booking_received";
    public static String BOOKING_CANCELLED = "Booking_cancelled";
    /**
     * Request code for startActivityForResult-style flows. It must not collide with other request
     * codes handled by the same Activity or Fragment.
     */
    public static final int BOOKING_CANCELLED_REQUEST_CODE = 111;
    public static final String BOOKING_CANCELLED_TXT = "Booking cancelled successfully";

    public static String B2B_HELP_STATUS = "B2BHELP";
    public static String BOOKING_PAGE_TITLE = "My Bookings";
    public static final String ADVANCED_TOKEN_PAGE_OPENED = "Advance token page opened";
    public static final String ADVANCED_TOKEN_PAID_POPUP_SHOWN = "Advance token paid popup shown";

    public static final String B2B_REQUEST_DRIVER_CTA_PLACEHOLDER = "Create Booking";
    public static final String B2C_REQUEST_DRIVER_CTA_PLACEHOLDER = "Request Driver";
    public static final String ADD_CAR_SCREEN_NAME = "add_car";

    public static final String B2B_WALLET_TITLE = "PDS Recharge";


    public static final String AMAZON_PAY_MERCHANT_ID = "YOUR_AMAZON_PAY_MERCHANT_ID";
    public static final String B2B_OTHER_DETAILS_TUTORIAL_TITLE = "Other Details";
    public static final String B2B_OTHER_DETAILS_TUTORIAL_SUBTITLE = "Please click the CTA to add other details";

    public static final String AD = "ad";
    public static final String ADSET = "adset";

    /**
     * Screen id compared as an int. It must stay distinct from ABOUT_US_SCREEN (8) and
     * BOOKING_DETAILS_SCREEN (5).
     */
    public static final int BOOKING_TRACKING_SCREEN = 41;

    public static final String BOOKING_TRACKING_TYPE_SURVEY_VIEW = "survey";
    public static final String BOOKING_TRACKING_TYPE_VIDEO_4_5_SCREEN_NAME = "video4_5";
    public static final String BOOKING_TRACKING_TYPE_VIDEO_16_9_SCREEN_NAME = "video16_9";
    public static final String BOOKING_TRACKING_TYPE_TOP_VIEW = "booking_top_view";

    public static final String BOOKING_TRACKING_BOOKING_STATUS_VIEW = "booking_status";
    public static final String BOOKING_TRACKING_BOOKING_DETAILS_VIEW = "booking_details";
    public static final String BOOKING_TRACKING_DRIVER_DETAILS_VIEW = "driver_details";
    public static final String BOOKING_TRACKING_CANCELLATION_POLICY_VIEW = "cancellation_policy";
    public static final String BOOKING_TRACKING_PICK_UP_FARE_VIEW = "add_fare";
    public static final String BOOKING_TRACKING_SERVICE_TYPE_VIEW = "service_type";
    public static final String BOOKING_TRACKING_FARE_RULES_VIEW = "fare_rules";

    public static final String API_STATUS = "api status";
    public static final String API_ERROR = "api error";
    public static final String API_STATUS_ERROR = "error";

    public static final String ARG_TRIP_TYPE = "TRIP_TYPE_ARG_KEY";

    public static final String BOOKING_TYPE_SINGLE = "Single Booking";
    public static final String BOOKING_TYPE_BULK = "Bulk Booking";
    public static final String BOOKING_TYPE = "Booking Type";
    public static final String BOOKING_TYPE_DISPLAY = "BOOKING_TYPE_DISPLAY_KEY";
    public static final String BOOKING_CITY_ID = "BOOKING_CITY_ID";
    public static final String BOOKING_CLASS = "booking_class";
    /**
     * Placeholder shown when there is no day count to display.
     */
    public static final String BOOKING_DAYS_NA = "--";
    public static final String BOOKING_ID_KEY = "Booking Id";
    public static final String BOOKING_CARD_CLICKED_KEY = "Booking Card - Clicked";

    /**
     * Throttle window in milliseconds. 1500 means taps on the bottom navigation within 1.5 seconds
     * of the previous one are treated as repeats.
     */
    public static final long BOTTOM_NAVIGATION_THROTTLE = 1500;
    public static final String BOTTOM_NAVIGATION_SELECTION = "BOTTOM_NAVIGATION_ITEM_SELECTED";

    public static final String ADD_MONEY_PLACEHOLDER = "Add Money";

    public static final String ACCOUNT_DU_MONEY_VAL = "my_payments";

    public static final String ACTIVE_WALLET = "active_wallet";
    public static final String ADD_MONEY = "add_money";
    public static final String ADDED_FRIEND_LIST = "added_friend_list";
    public static final String ASSOCIATED_WALLET_INFO = "associated_wallet_info";
    public static final String AMOUNT = "amount";

    public static final String ACTIVE_PLACEHOLDER_TXT = "Active";
    /**
     * Display prefix that ends in the rupee sign. The amount is appended directly after it with no
     * space.
     */
    public static final String BENEFITS_CONSTANT = "Get offers worth ₹";
    /**
     * Ten seconds, in milliseconds: 10 * 1000 = 10000. It is kept as an int multiplication, so any
     * larger factor must still fit in an int.
     */
    public static final int ACTIVE_CARD_UPDATE_TIME = 10 * 1000;

    /**
     * Duration in milliseconds, the unit Android animation APIs take.
     */
    public static final int ANIMATION_DURATION_NORMAL = 300;

    public static final String ADDRESS_TYPE_FAVOURITE = "Favourite";
    public static final String ADDRESS_TYPE_RECENT = "Recent";
    public static final String ADDRESS_TYPE_RESULT = "Result";

    public static final String AUTO_SUGGESTED_LOCATION_CLICKED_KEY = "Auto Suggested Location clicked";
    public static final String AUTO_SUGGESTED_LOCATION_SHOWN_KEY = "Auto Suggested Location shown";

    public static final String ACKO_TNC_ACTIVITY = "Terms & Conditions";

    public static final String ACKO_NEGATIVE_TITLE_CTA_VAL = "No, I don't want to";

    /**
     * BOOKING_STATUS and BOOKING_STATUS_SCREEN both hold "booking_status", and so does
     * BOOKING_TRACKING_BOOKING_STATUS_VIEW. Comparisons by value cannot tell these three apart.
     */
    public static final String BOOKING_STATUS = "booking_status";
    public static final String BOOKING_ID = "booking_id";

    /**
     * Status values are matched by exact, case-sensitive string. Most are uppercase, but CANCELLED
     * and DONE are lowercase, and ON THE WAY contains spaces. Do not normalise case when comparing
     * against these.
     */
    public static final String BOOKING_STATUS_REACHED = "REACHED";
    public static final String BOOKING_STATUS_ASSIGNED = "ASSIGNED";
    public static final String BOOKING_STATUS_ON_THE_WAY = "ON THE WAY";
    public static final String BOOKING_STATUS_ONGOING = "ONGOING";
    public static final String BOOKING_STATUS_SCHEDULED = "SCHEDULED";
    public static final String BOOKING_STATUS_COMPLETED = "COMPLETED";
    /**
     * Lowercase "cancelled" differs from the analytics event name BOOKING_CANCELLED
     * ("Booking_cancelled"), so the two cannot be swapped for each other.
     */
    public static final String BOOKING_STATUS_CANCELLED = "cancelled";
    public static final String BOOKING_STATUS_DONE = "done";

    public static final String API_STATUS_CREATED = "created";
    public static final String BOOKING_STATUS_KEY = "Booking Status";
    public static final String AFTER_RIDE = "after_ride";

    public static final String BOOKING_STATUS_SCREEN = "booking_status";

    public static final String ADDRESS_ID = "addressid";
    public static final String ADDRESS = "address";


    public static final String ADD_STOPS_RESULT_CODE_KEY = "add_stops_result_key";

    public static final String ACKO_NEGATIVE_SUBTITLE_CTA_VAL = "I'm willing to risk it and cover the same via my own car insurance";
    public static final String ACKO_POSITIVE_TITLE_CTA_VAL = "Yes, secure my trip";
    /**
     * A format pattern with a single %s for the amount. Pass exactly one argument to
     * String.format, or a MissingFormatArgumentException is thrown.
     */
    public static final String ACKO_POSITIVE_SUBTITLE_CTA_VAL = "You will be secured and ₹%s(inc. GST)  will be added to your bill.";

    public static final String AVAILABLE_NEEDS = "available needs";
    public static final String AVAILABLE_PAYMENT_CONSTANT = "Available Payments";
}
