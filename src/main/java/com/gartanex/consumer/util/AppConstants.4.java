package com.gartanex.consumer.util;

/**
 * Holds the app's shared keys, labels, codes and URLs. Fields declared without final can be
 * reassigned at runtime by any class, and every later read sees the new value. Keys that must
 * never change should stay final.
 */
public class AppConstants {
    //GAS STATION
    public static String GAS_STATION = "gas_station";

    public static String FULL_STOP_CONSTANT = ".";

    public static String DOES_SHAKE = "does_shake";

    public static int DRIVER_DETAIL_SCREEN = 13;
    public static int FAST_PAY_SCREEN = 10;
    public static int FARE_CHART_SCREEN = 6;
    public static int DU_MONEY_SCREEN = 2;
    public static int DAILY_TRACKING_SCREEN = 39;

    public static final String EX_GROUP = "exp group";
    public static final String ESTIMATE_USAGE_KEY = "Estimated usage";
    public static final String FARE_ESTIMATE_KEY = "Fare Estimate";
    public static final String DEMAND_TYPE_KEY = "demand type";

    /**
     * This tag is matched as an exact string, so its value must stay identical wherever the same
     * chat tag is expected.
     */
    public static final String DU_SHINE_FRESH_CHAT_TAG = "3m";

    public static final String COUPON_COPIED_PLACEHOLDER = "Coupon Code Copied";

    public static final String FIVE = "five";
    public static final String FOUR = "four";
    /**
     * This is the numeric dialling code, while COUNTRY_CODE below is the two-letter region code.
     * The two are not interchangeable.
     */
    public static final int COUNTRY_CODE_INDIA = 91;

    public static final String FIRST_PACKAGE_TITLE = "Pay as you go";
    /**
     * The leading space is part of the suffix, so it can be appended straight after a price string
     * without adding a separator.
     */
    public static final String FIRST_SUBTITLE_SUFFIX = " for first hour";
    public static final String FAST_PAY_CASH_PAYMENT_PLACEHOLDER = "Please pay driver cash.";
    public static final String ENTER_VALID_EMAIL_ADDRESS = "Please do enter a valid email address";
    public static final String FEEDBACK_SUBMITTED_MESSAGE = "Thank you for your valuable feedback.";
    public static final String DATA_NOT_AVAILABLE = "N/A";
    public static final String ESTIMATED_USAGE_TIME = "est_time";
    public static String FAST_PAY_ACTIVITY_RESULT = "FAST_PAY_ACTIVITY_RESULT_FLAG";

    public static final long DEBOUNCE_CONSTANT = 1200L;

    public static String CURRENT_LOCATION = "Current_location";

    public static final String COUNTRY_CODE = "IN";
    public static String GET_STARTED = "Get_started";
    public static String DEFAULT_LOCATION = "Default_location";
    public static String DRIVER_ASSIGNED = "driver_assigned";
    public static String GCM_TOKEN = "gcm_token";
    public static String GCM_SHOW = "gcm_show";
    public static String DISPLAY_MESSAGE = "display_message";
    public static String DISPLAY_MESSAGE_TEXT = "display_message_text";
    public static String CUSTOMER_SUPPORT_CHAT_TITLE = "CUSTOMER SUPPORT";
    public static final int DEEPLINK_CHECKOUT_CONSTANT = 16;
    public static final int DEEPLINK_DETAILS_CONSTANT = 15;
    public static final int DEEPLINK_DU_GAMES_SPIN = 2001;
    public static final int DEEPLINK_DU_GAMES_PREDICT_N_WIN = 2002;
    /**
     * This value is negative while the other game deep link codes are positive, so it can never
     * collide with them.
     */
    public static final int DEEPLINK_DU_GAMES_EMPTY = -2000;
    public static final String DEEPLINKURI = "deep_link_uri";
    public static final String EXPERIMENT_ID = "experimentid";
    public static final String DRIVER_DETAILS_KEY = "DRIVER_DETAILS_KEY_CONSTANT";
    public static final String DRIVE_BOOKING_STATUS_KEY = "BOOKING_STATUS_KEY";
    public static final String DRIVER_STATE_KEY = "DRIVE_STATE_KEY";
    /**
     * This holds only the host root. Any path or query has to be appended by the caller.
     */
    public static final String GOOGLE_API_URL2 = "https://www.google.com";
    /**
     * This is deliberately an empty string, so it contributes nothing when concatenated.
     */
    public static final String EMPTY_SUMMARY_CTA = "";
    /**
     * The trailing space lets a joining date be appended directly, for example "Driving since "
     * plus "2019".
     */
    public static final String DRIVER_DOJ_PREFIX = "Driving since ";

    //For home screen navigation
    public static final String FROM_BOOKING_REVIEW = "FROM_BOOKING_REVIEW";
    public static final String FROM_MAIN_MAP = "FROM_MAIN_MAP";
    public static String FROM_OTP = "from_otp";
    public static final String FROM_MORE_ACTIVITY = "from_more_activity";
    public static final String FROM_SHINE_HOME = "isShineHome";
    public static final String FROM_SHINE_MERCHANT = "isShineMerchant";
    public static final String FROM_SHINE_LISTING = "isListingPage";
    public static final String FROM_SHINE_CATEGORY = "isShineCategory";
    public static String FEEDBACK = "Feedback";
    public static final String DEST_CITY_ID = "DEST_CITY_ID";
    public static final String FROM_FRIENDS_LIST = "from_friends_list";
    /**
     * The production and QA base URLs both end in "/", so callers must append relative paths
     * without a leading slash.
     */
    public static String DRIVEU_PROD_URL = "https://apps.consumer.example/";
    public static String DRIVEU_QA_URL = "http://beta.consumer.example/";
    public static final String DRIVEU = "driveu";
    public static String DRIVE_STARTED = "Drive_started";
    public static String DRIVE_ENDED = "Drive_ended";
    public static String DRIVE_SUMMARY = "Drive_summary";
    public static String DRIVE_LTV = "Drive_LTV";
    public static String DRAWER_OPEN = "Drawer_open";
    public static final String FARE = "fare";

    public static final String FIRST_REVIEW_KEY = "First Review";

    public static final String GOOGLE_API_URL = "https://maps.googleapis.com";

    public static final String FAILURE = "failed";
    public static final String DROPLOCATION_DATA = "drop";

    public static final String DROP_LOCATION_KEY = "drop location";
    public static final String DROP_ZONE_KEY = "drop zone";
    public static final String DROP_COORDINATES_KEY = "drop coordinates";
    public static final String DRIVER_ID_KEY = "DRIVER_ID_KEY_CONST";
    public static final String DRIVER_NAME_KEY = "DRIVER_NAME_KEY_CONST";
    public static final String DRIVER_RATING_KEY = "DRIVER_RATING_CONST";
    /**
     * This is used together with DRIVER_LIVES_IN_POSTFIX_TEXT. For example, "Lives in " + "Pune" +
     * ", India" gives "Lives in Pune, India".
     */
    public static final String DRIVER_LIVES_IN_PREFIX_TEXT = "Lives in ";
    /**
     * These three statuses must stay distinct. Code comparing a pass status relies on exactly 0, 1
     * or 2.
     */
    public static final int VELBEZO_STATUS_NO_PASS = 0;
    public static final int VELBEZO_STATUS_ACTIVE = 1;
    public static final int VELBEZO_STATUS_EXPIRED = 2;
    public static final String FAQS_SCREEN = "faqs";
    /**
     * This text contains HTML tags, so it must be rendered as HTML or the tags will show
     * literally.
     */
    public static final String FAQ_SUFFIX = "Purchase of the services is governed by the following <u><b>terms and conditions</b></u>.";
    public static final String DURATION = "duration";
    public static final String DU_SHINE_TITLE = "Shine";
    public static final String DU_WALLET_TITLE = "DriveU Money";
    public static final String FASTAG_TITLE = "FASTag";
    public static final String COST = "cost";

    public static String CONVERSION_DATA = "source_data";
    public static String DASH_CONSTANT = "-";

    public static String DRIVEU_REFERRAL_QA_URL = "http://web.referral-qa.example/";

    public static String DRIVEU_REFERRAL_PROD_URL = "https://consumer.example/";

    public static final String CRED_PAY_SLUG = "cred";
    public static final String CRED_SELECTED_TXT = "To use this please select Pay with CRED as your payment option, when you are creating a booking";

    public static final String DRIVER_CHAT_ID_KEY = "driverid";
    /**
     * The value 2 is also used by DU_MONEY_SCREEN, RENBELIO_HOME_BRAND_TYPE and RENBELIO_ONBOARDING.
     * Each int is only unique within its own group, so a value must never be compared against a
     * constant from another group.
     */
    public static final int DUCARCARE_ITEM_HEADER = 2;
    public static final String DU_SECURE_KEY = "du secure";
    public static final String DU_SECURE_TNC_URL = "https://www.consumer.example/tnc/";
    public static final String FASTR_BACK_PRESS_KEY = "FASTR_BACK_PRESS_KEY";
    public static final String FASTR_DATA_CONST = "FASTR_DATA_KEY";
    public static final String FASTR_PAGE_ONE_TITLE_KEY = "DriveU F.A.S.T.R Safety";
    public static final String DRIVER_NAME_PREFIX_TEXT = "Hi, I'm ";
    public static final String VELBEZO_BENEFITS_PRIORITY_BOOKING = "Priority Driver Assignment";
    public static final String VELBEZO_BENEFITS_OFF = "10% off on all In City Drives";
    public static final String VELBEZO_BENEFITS_FREE_INSURANCE = "Complimentary Insurance for your drives";
    public static final String VELBEZO_BENEFITS_SUPPORT = "Dedicated Customer Support";
    public static final String VELBEZO_BENEFITS_OFFERS = "Exciting partner offers & more";
    public static final String DRIVER_PHOTO_URL = "driver_photo_url";
    public static final String DRIVER_SERVICE_CATEGORY_TYPE_KEY = "driver service category";
    /**
     * These years are stored as strings, so callers must parse them before using them in any date
     * arithmetic.
     */
    public static final String CUSTOM_CALENDAR_STARTING_DATE = "2001";
    public static final String CUSTOM_CALENDAR_DOB_STARTING_DATE = "1940";
    public static final String DRIVER_LIVES_IN_POSTFIX_TEXT = ", India";
    public static final String CONVENIENCE_GARAGE = "pickup";

    public static final String DRIVER_ID = "driver_id";
    public static final String DRIVER_NAME = "driver_name";

    public static final String DRIVER_TYPE_KEY = "drivers";
    public static final String CTA_TYPE_KEY = "cta type";
    public static final String DROP_LATITUDE = "drop_lat";
    public static final String DROP_LONGITUDE = "drop_long";
    public static final String DROP_SEARCH_FLAG = "DROP_FLAG";
    public static final String VELBEZO_FRESHCHAT_TAG = "du_pass_tnc";
    //AF DEEPLINK
    public static final String DEEPLINK_PARAMETER = "af_dp";
    /**
     * Note that the deep link prefix has no trailing slash, unlike the base URLs above.
     */
    public static final String DEEPLINK_PREFIX = "https://app.onelink.example";
    public static final String DEEPLINK_REWARDS_KEY = "DEEPLINK_REWARDS";
    public static final String DROP_LOCATION_JOURNEY_KEY = "journey";
    public static final String CURRENCY_CONSTANT = "INR";

    public static final String CUSTOMER_SUPPORT_TITLE = "Customer Support";

    // Fallback city and coordinates when no location is available
    public static final String DEFAULT_CITY_NAME = "bangalore";
    /**
     * These coordinates are paired with DEFAULT_CITY_NAME above. If the fallback city changes, all
     * three must be changed together.
     */
    public static final double DEFAULT_LATITUDE = 12.9695432;
    public static final double DEFAULT_LONGITUDE = 77.5909733;

    public static String DONE_STATUS = "done";
    public static String DRAWER_TITLE = "drawer_title";

    public static final String DRIFTER_HP_OPENED = "drifter hp opened";
    public static final String DRIFTER_PRODUCT_CONFIRMED = "drifter product confirmed";
    public static final String DRIFTER_PRODUCT_DETAILED_PAGE_OPENED = "drifter product detailed page opened";
    public static final String DRIFTER_PRODUCT_IMPRESSION = "drifter product impression";
    public static final String DRIFTER_PRODUCT_NEED_SELECTED = "drifter product need selected";

    public static final String DRIVEU_FOR_BUSINESS_LINK = "https://www.consumer.example/business/driver/?utm_source=consumer-app&utm_medium=referral&utm_campaign=b2b-app&utm_term=android-b2b";
    public static final String DRIVEU_LOGO_PLACEHOLDER = "DU";

    public static final String DRIVEU_SHINE_ONBOARD_FIRST_SUBTITLE_TEXT = "Cutting edge car care solutions powered by premier partners handpicked for you.";
    public static final String DRIVEU_SHINE_ONBOARD_FIRST_TITLE_TEXT = "Presenting DriveU Shine";
    public static final String DRIVEU_SHINE_ONBOARD_SECOND_SUBTITLE_TEXT = "We have curated top service providers to provide exceptional and hassle-free experience for you and your car!";
    public static final String DRIVEU_SHINE_ONBOARD_SECOND_TITLE_TEXT = "A Prime Experience";
    public static final String DRIVEU_SHINE_ONBOARD_THIRD_SUBTITLE_TEXT = "Experience personalised car care treatments and services for your car.";
    public static final String DRIVEU_SHINE_ONBOARD_THIRD_TITLE_TEXT = "360\u00b0Car Care";

    public static final String DSHP_ALL_FAQ_OPENED = "dshp all FAQ opened";
    public static final String DSHP_FAQ_ITEM_ACTION = "dshp FAQ item action";
    public static final String DSHP_FAQ_SHOWN = "dshp FAQ shown";
    public static final String DSHP_HELP_SHOWN = "dshp help shown";
    public static final String DSHP_PAGE_OPENED = "dshp opened";
    public static final String DSHP_RATINGS_EXPANDED = "dshp ratings expanded";
    public static final String DSHP_RATINGS_SHOWN = "dshp ratings shown";
    public static final String DSHP_SCREEN = "screen";
    public static final String DSHP_TESTIMONIAL_OPENED = "dshp testimonial opened";
    public static final String DSHP_TESTIMONIAL_SHOWN = "dshp testimonial shown";

    public static final String DTS_ADD_OPTIONAL_FARE = "add_optional_fare";
    public static final String DTS_ADVANCED_TOKEN_SCREEN_NAME = "token_amount";
    public static final String DTS_BOOK_FOR_OTHERS_SCREEN_NAME = "add_secondary_contact";
    public static final String DTS_CANCEL_PAGE_CTA_CLICK = "Cancel page CTA click";
    public static final String DTS_CANCEL_PAGE_OPENED = "Cancel page open";
    public static final String DTS_CANCEL_REASON_DETAIL_BACK_CLICKED = "Cancel reason detail back clicked";
    public static final String DTS_CANCEL_REASON_DETAIL_CTA_SUBMIT = "Cancel reason detail CTA submit";
    public static final String DTS_CANCEL_REASON_DETAIL_OPEN = "Cancel reason detail open";
    public static final String DTS_CANCEL_SUBREASON_RADIO_SELECT = "Cancel subreason radio select";
    public static final String DTS_CHANGE_BOOKING_TYPE = "change_booking_type";
    public static final String DTS_CTA = "cta";
    public static final String DTS_DRIVER_PHOTO = "driver_photo";
    public static final String DTS_INTENT = "intent";
    public static final String DTS_LANUGUAGE_PET_PREF_SCREEN_NAME = "preferences";
    public static final String DTS_OPEN_ADVANCED_TOKEN = "should_open_advance_token";
    public static final String DTS_OPEN_DRIVER_PREFERENCE = "driver_preference";
    public static final String DTS_OPEN_LANGUAGE_PREFERENCE = "open_language";
    public static final String DTS_OPEN_PET_PREFERENCE = "open_pet";
    public static final String DTS_OPEN_SHARE = "should_open_share";
    public static final String DTS_SECONDARY_CONTACT = "should_open_secondary_contact";
    public static final String DTS_SERVICE_TYPE_SCREEN_NAME = "service_type";
    public static final String DTS_SUBREASON_LIST = "subreason list";
    public static final String DTS_TRACK_DETAIL = "track_detail";

    public static final String DURATION_PREFIX = "Duration: ";

    public static final String RENBELIO_BADGE_BEST_SELLER = "Best Seller";
    public static final String RENBELIO_BADGE_DOORSTEP = "Doorstep";
    public static final String RENBELIO_BADGE_MUST_TRY = "Must Try";
    /**
     * These view types must stay distinct from one another (1, 2 and 3) so that each home item
     * maps to exactly one layout.
     */
    public static final int RENBELIO_HOME_BRAND_TYPE = 2;
    public static final int RENBELIO_HOME_OFFERS_TYPE = 1;
    public static final int RENBELIO_HOME_SERVICES_TYPE = 3;
    public static final int RENBELIO_ONBOARDING = 2;

    public static final String DU_BLACK_ADDED = "black added";
    public static final String DU_BLACK_BENEFITS_SHOWN = "benefits shown";
    public static final String DU_BLACK_CONTENT = "content";
    public static final String DU_BLACK_CTA_NAME = "CTA Name";
    /**
     * This has the same value as DEMAND_TYPE_KEY. Similarly, DU_BLACK_ESTIMATED_USAGE and
     * DU_BLACK_FARE_ESTIMATE match the keys near the top of the class. If both sets of keys are
     * written into the same map or event, one overwrites the other.
     */
    public static final String DU_BLACK_DEMAND_TYPE = "demand type";
    public static final String DU_BLACK_ESTIMATED_USAGE = "Estimated usage";
    public static final String DU_BLACK_ETA = "eta";
    public static final String DU_BLACK_FARE_ESTIMATE = "Fare Estimate";
    public static final String DU_BLACK_HOME_PRICE = "black price";
    public static final String DU_BLACK_LINE_1 = "line_1";
    public static final String DU_BLACK_LINE_2 = "line_2";
    public static final String DU_BLACK_MRP = "black mrp";
    public static final String DU_BLACK_PASS_ID = "pass_id";
    public static final String DU_BLACK_PAYMENT_FAILED = "Black - payment failed";
    /**
     * This has the same value as FAILURE_REASON_KEY, so the two keys address the same entry.
     */
    public static final String DU_BLACK_PAYMENT_FAILURE_REASON = "failure reason";
    public static final String DU_BLACK_PAYMENT_MODE = "Payment Method";
    public static final String DU_BLACK_PICKUP_TIME = "pickup time";
    public static final String DU_BLACK_PRICE = "price";
    public static final String DU_BLACK_PROMO_NAME = "promo name";
    public static final String DU_BLACK_REASON = "reason";
    public static final String DU_BLACK_REMOVAL_POP_UP_SHOWN = "black removal popup shown";
    public static final String DU_BLACK_REMOVED = "black removed";
    public static final String DU_BLACK_RIBBON_SHOWN = "Ribbon shown";
    public static final String DU_BLACK_SEGMENT = "segment";
    public static final String DU_BLACK_SERVICE_TYPE = "service type";
    public static final String DU_BLACK_SHOWN = "black shown";
    public static final String DU_BLACK_SOURCE = "source";
    public static final String DU_BLACK_STATUS = "black status";
    public static final String DU_BLACK_TOOLTIP_OPENED = "black tooltip opened";
    public static final String DU_BLACK_TRIP_TYPE = "Trip Type";
    public static final String DU_BLACK_USER_SEGMENT = "user segment";

    public static final String DU_HELP_TAG = "DU Help";
    public static final String DU_MONEY = "du_money";
    public static final String DU_MONEY_BALANCE_KEY = "du money balance";
    public static final String DU_SHINE_CAR_NOT_FOUND_TAG = "car_not_found";
    public static final String EDIT_ADDRESS_TITLE = "Edit Address";
    public static final String EXPIRED_PLACEHOLDER_TXT = "Expired";
    public static final String FAILURE_REASON_KEY = "failure reason";
    public static final String FAILURE_STATUS_CONSTANT = "FAILURE";
    public static final String FASTAG_URL_LINK = "https://m.parkplus.io/api/fastag/buy?partner=driveu";
    public static final String FASTR_VIDEO_LINK = "https://www.youtube.com/watch?v=ozI0XKkx-AU";
    public static final int FAST_PAY_REQUEST_CODE = 999;

    /**
     * This action id is a string holding a negative number, so it is compared as text, not as an
     * int.
     */
    public static final String FCM_ACTION_ID_TRANSACTIONAL_PUSH = "-100";
    /**
     * This is an empty string, so concatenating it adds nothing.
     */
    public static final String FCM_BLANK_TRANSACTIONAL = "";
    public static final String FCM_CAMPAIGN_TRANSACTIONAL_ID = "14242";
    public static final String FCM_CHANNEL_ID = "12345";
    public static final String FCM_CHANNEL_ID_TRANSACTIONAL = "1234";
    public static final String FCM_COMPLETED_BOOKING_CTA_TXT = "Rate Driver";
    public static final String FCM_COMPLETED_BOOKING_TXT = "Thank you for choosing DriveU, Please rate your experience.";
    /**
     * The base ends in "screen_name=", so a screen name is appended to form the full link. For
     * example, appending FCM_HOME_DEEPLINK_CONST gives "...screen_name=100".
     */
    public static final String FCM_DEEP_LINK_BASE = "android-app://com.gartanex.consumer/screen_name=";
    public static final String FCM_DRAWABLE_NAME = "ic_next_arrow";
    public static final String FCM_DRIVER_ASSIGNMENT_MISSED_MESSAGE = "Unfortunately a driver could not be assigned";
    public static final String FCM_DRIVER_ON_WAY_CTA_TXT = "Track Driver";
    /**
     * This is a format string with one %s, so it needs exactly one argument, the driver name.
     * Passing no argument makes String.format throw.
     */
    public static final String FCM_DRIVER_ON_WAY_TXT = "%s is on his way  and will DriveU today.";
    public static final String FCM_DRIVER_REACHED_CTA_TXT = "Track Driver";
    /**
     * The leading space is kept in the output after the name is substituted with %s.
     */
    public static final String FCM_DRIVER_REACHED_TXT = " %s has reached the pick-up location.";
    public static final String FCM_DRIVEU_TITLE = "DriveU";
    public static final String FCM_ENDED_DRIVE_CTA_TXT = "View Details";
    public static final String FCM_ENDED_DRIVE_TXT = "Thank you for letting us DriveU today, Use the app to go cashless";
    public static final String FCM_HOME_DEEPLINK_CONST = "100";
    public static final String FCM_PUSH_BOOKING_REJECTED_KEY = "Rejected Booking";
    public static final String FCM_PUSH_DRIVER_ASSIGNED_KEY = "Assigned Driver";
    public static final String FCM_PUSH_DRIVER_COMPLETED_BOOKING_KEY = "Completed Booking";
    public static final String FCM_PUSH_DRIVER_ENDED_DRIVE_KEY = "Ended drive";
    public static final String FCM_PUSH_DRIVER_ON_WAY_KEY = "Driver On Way";
    public static final String FCM_PUSH_DRIVER_REACHED_KEY = "Driver Reached";
    public static final String FCM_PUSH_DRIVER_STARTED_DRIVE_KEY = "Started drive";
    public static final String FCM_PUSH_EVENT_DATA_KEY = "event_data";
    public static final String FCM_PUSH_EVENT_NAME_KEY = "event_name";
    public static final String FCM_REJECTED_BOOKING_CTA_TXT = "Schedule Drive";
    /**
     * The single %s receives the booking identifier.
     */
    public static final String FCM_REJECTED_BOOKING_TXT = "Your Booking %s has been cancelled";
    public static final String FCM_STARTED_DRIVER_CTA_TXT = "View Details";
    /**
     * Like the other push texts, this takes exactly one %s argument.
     */
    public static final String FCM_STARTED_DRIVE_TXT = " %s has started the drive.";
    public static final String FCM_TOKEN_KEY = "FCM_KEY";

    public static final String FEATURE_FLAG = "feature_flag";
    public static final String FEATURE_FLAGS_UPDATED_AT = "feature_flags_updated_at";
    public static final int FIREBASE_REMOTE_CONFIG_REFRESH_TIME_CONSTANT = 43200;
    /**
     * This is prepended only before the first query parameter of a URL. Any later parameters need
     * "&" instead.
     */
    public static final String FIRST_QUERY_PARAM = "?";
    public static final String FORMATTED_ADDRESS = "formatted_address";
    public static final String FOUND_DRIVER_SUB_TITLE = "Some drivers are around you";
    public static final String FOUND_DRIVER_TITLE = "Found driver";
    public static final String FPM_LAUNCHBASEDRAWER_KEY = "LaunchbaseDrawer Data";
    public static final String FPM_USER_MARKER_MOVED_KEY = "User moved marker";
    public static final String FRESHCHAT_APP_ID = "YOUR_FRESHCHAT_APP_ID";
    public static final String FRESHCHAT_APP_KEY = "YOUR_FRESHCHAT_APP_KEY";
    public static final String FRESHCHAT_B2B_CHANNEL_TAG = "b2b";
    public static final String FRESHCHAT_B2N_CHAT_TITLE = "Customer Support";
    public static final String FRIEND_PRICE = "friendFare";
    public static final String FUEL_PRICE_SCREEN_NAME = "fuel_price";
    public static final String FULLY_VACCINATED_KEY = "fully_vaccinated";
    public static final String GOD_FATHER_PARAM = "god_father_Key";
}
