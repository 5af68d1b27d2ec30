package com.gartanex.consumer.util;

import com.gartanex.consumer.R;

/**
 * Holds string keys, screen slugs, request codes and fixed values used across the app. Fields
 * declared without final can be reassigned at runtime, so code reading them sees whatever value
 * was last stored, not the literal shown here.
 */
public class AppConstants {

    public static String SLASH_CONSTANT = "/";
    public static String SPACE_CONSTANT = " ";
    public static final String SMART_PLUG_HOME_CTA = "Book Now";
    public static final int SMART_PLUG_HOME_IMG = R.drawable.smart_plug_poppup;
    public static final String SMART_PLUG_TRACKING_CTA = "Try Now";
    public static final int SMART_PLUG_TRACKING_IMG = R.drawable.plug_poppup;
    public static final String SHINE_PAY_CTA_PREFIX = "PAY";
    public static final String TITLE_DU_SHINE_CHECKOUT = "Your Cart";

    /**
     * Tells whether a checkout cart change adds or removes items.
     */
    public enum RENBELIO_CHECKOUT_ACTION_CONSTANT {
        ITEMS_ADDED,
        ITEMS_MINUS
    }

    public static final String SHINE_DETAILS_VIEW_KEY = "Shine Details Viewed";
    public static final String SELECTED_ROUND_TRIP_SERVICE = "round trip";
    public static final String TOP_BRAND_SELECTED_KEY = "Top Brands Selected";
    public static final String VIEWED_SELL_CAR_PAGE_KEY = "Viewed - Sell Car Page";

    public static final String TRIP_TYPE_KEY = "trip type";
    public static final String VARIATION_PROVIDER_NAME = "provider_name";

    public static final String SELL_CAR_SERVICE_PROVIDER_SCREEN_NAME = "sell_car_service_providers";
    public static final String SELL_CAR_STEPS_SCREEN_NAME = "sell_car_steps";
    public static final String SWIPE_STATE_MYDRIVES = "MY DRIVES SWIPE STATE";
    public static final String SCREEN_TO_SHOW = "screen_to_show";
    public static String SIGN_OUT = "Sign_out";
    public static final String STEPS_SCREEN = "steps";
    // Screen Constants == starts ==========================================================================================
    public static final String SCREEN_APP_UPDATE = "app_update";
    public static final String SCREEN_RSA = "RSA";
    public static final String SCREEN_REFERRAL = "referral";
    public static final String SCREEN_REWARDS = "rewards";
    public static final String SCREEN_VIEW_PROFILE = "Profile";
    /**
     * Differs from SCREEN_VIEW_PROFILE only by letter case ("profile" vs "Profile"). A
     * case-insensitive comparison would send both to the same screen.
     */
    public static final String SCREEN_EDIT_PROFILE = "profile";
    public static final String SCREEN_MY_ORDERS = "my_orders";
    public static final String SCREEN_MY_PAYMENTS = "my_payments";
    /**
     * Shares the value "my_payments" with SCREEN_MY_PAYMENTS, so a switch or map keyed on these
     * strings cannot tell the two apart.
     */
    public static final String SCREEN_PAYMENTS = "my_payments";
    public static final String SCREEN_MY_GARAGE = "my_garage";
    public static final String SCREEN_COIN = "du_coins";
    public static final String SCREEN_RTO_INFORMATION = "rto_information";
    public static final String SCREEN_DU_MONEY = "du_money";
    public static final String SCREEN_HISTORY_DETAILS = "history_details";
    public static final String SCREEN_OFFERS = "offers";
    public static final String SCREEN_NOTIFICATION_ALLOW = "enable_notification";
    public static final String SCREEN_ADVANCED_TOKEN = "refund_status";
    public static final String SCREEN_PREFERRED_DRIVER = "preferred_driver";
    public static final String SCREEN_SAVED_ADDRESS = "saved_address";
    public static final String SCREEN_ADD_ADDRESS = "add_address";
    public static final String SCREEN_INSURANCE = "Insurance";
    public static final String SCREEN_FASTAG = "Fastag";
    public static final String SCREEN_SERVICE = "Service";
    public static final String SCREEN_FIXCRAFT = "fixcraft";
    public static final String SCREEN_MOTOR_INSURANCE = "motor_insurance";
    public static final String SCREEN_NAME = "screen_name";

    public static final String SOURCE_VEHICLE_NO = "vehicle_number";
    public static final String SOURCE_BILLER_ID = "biller_id";
    public static final String USAGE_TIME = "usage_time";
    public static final String SOURCE_FASTAG_KEY = "fastag_key";
    public static final String SOURCE_CLAIM_INSURANCE = "claim_insurance";
    public static final String SOURCE_CLAIM_PERSONAL_INSURANCE = "claim_personal_insurance";
    public static final String SOURCE_CLAIM_VEHICLE_INSURANCE = "claim_vehicle_insurance";
    public static final String SOURCE_KEY = "source";
    public static final String SOURCE_SHINE_KEY = "shine_key";

    public static final String SCREEN_SELL_CAR = "sell_car";
    public static final String SCREEN_BUY_CAR = "buy_car";

    public static final String SEARCH_RENBELIO = "WAYPOINT_RENBELIO_DATA";
    public static final String SEARCH_SUGGESTED_LOCATION_CLICKED_KEY = "Search Suggested Location clicked";
    public static final String SEARCH_SUGGESTED_LOCATION_SHOWN_KEY = "Search Suggested Location shown";
    public static final String SEARCH_WAYPOINT = "WAYPOINT_UPDATION_AREA";
    public static final String SEARCH_NO_SERVICE_AREA = "SEARCH_NO_SERVICE_AREA";
    public static final String SEARCH_TYPE_FLAG = "SEARCH_TYPE_FLAG";
    public static final String SEARCH_DATA_FLAG = "SEARCH_DATA_FLAG";
    public static final String SEARCH_CONSTANT = "Search";
    public static String SEARCH_ADDRESS = "Search_address";
    /**
     * Request codes must stay distinct from each other and from other codes used by the same
     * caller, or results get sent to the wrong handler.
     */
    public static final int SEARCH_ADDRESS_REQUEST_CODE = 101;
    public static final int SEARCH_REQUEST_CODE = 102;
    public static final String SEARCH_QUERY_KEY = "search query";
    public static final String SCREEN_PROMOTIONS_SPECIAL = "special";
    public static final String STEPS_TO_BOOK_A_DRIVER_SHOWN = "steps to book a driver shown";
    public static final String SCREEN_CAR_SERVICES = "car_service";
    public static final String SCREEN_CAR_SERVICES_NEW = "car_service_new";
    public static final String SCREEN_CAR_WASH = "car_wash";
    public static final String SCREEN_MOTOR_INSURANCE_NEW = "motor_insurance_new";

    //FASTAG
    public static final String SCREEN_FASTAG_ORDER = "Fastag";
    public static final String SCREEN_PICK_ADDRESS = "PickAddress";
    public static final String SCREEN_FRESHCHAT = "freshchat";
    public static final String SLUG_CHAT_WITH_US = "chat_with_us";
    public static final String SCREEN_DU_BLACK = "du_black";

    // Screen Constants == ends ==========================================================================================

    public static final String SLUG_FAQS = "faqs";
    /**
     * Same value as SCREEN_DU_MONEY ("du_money"), so slug and screen checks on this string match
     * each other.
     */
    public static final String SLUG_DU_WALLET = "du_money";
    public static final String STATUS_CANCELLED = "cancelled";
    /**
     * Numeric screen ids; not final, so they can be changed at runtime.
     */
    public static int SERVICE_FEEDBACK_PAGE_SCREEN = 37;
    public static int SURVEY_DETAILS_SCREEN = 49;

    public static final String SLUG_EMAIL = "email";

    public static final String TAG_PITSTOP_SERVICE_TYPE_FRAGMENT = "PitStopServiceTypeFragment";
    public static final String TAG_PITSTOP_CAR_MODEL_FRAGMENT = "PitStopCarModelFragment";
    public static final String TAG_PITSTOP_REVIEW_FRAGMENT = "PitStopReviewFragment";

    public static final String TAG_EDIT_PROFILE_FRAGMENT = "EditProfileFragment";
    public static final String TAG_VIEW_PROFILE_FRAGMENT = "ViewProfileFragment";

    public static final String SLUG_PETROL = "petrol";
    public static final String SLUG_DIESEL = "diesel";

    public static final String SLUG_CASH = "cash";
    public static final String SLUG_MESSAGING = "messaging";

    public static final String SLUG_WHATSAPP = "whatsapp";
    public static final String SLUG_FACEBOOK = "facebook";
    public static final String SLUG_TWITTER = "twitter";

    public static String USER_UUID = "uuid";
    public static final String TOOLTIP_TEXT_PLACEHOLDER = "You can change your email ID anytime from your Autora Profile";
    public static final String SLUG_SIMPL = "simpl";
    public static final String TXT_PAY_WITH_AMAZON = "Amazon Pay";
    public static final String TXT_PAY_WITH_CRED = "Pay with CRED";
    public static final String SOURCE_SIMPL_SETUP = "simpl_wallet_connect";
    /**
     * A relative path; it has to be joined with a base URL before use.
     */
    public static final String SIMPL_CALLBACK_URL = "/fp/simpl/";

    public static final String UX_CAM_APP_KEY = "YOUR_UX_CAM_APP_KEY";
    public static final String VERTICAL_ONBOARDING_PREF = "VerticalOnboardingPref";

    public static final String SOURCE_VIEW_INSURANCE_POLICY = "view_insurance_policy";
    public static final String SOURCE_VIEW_POLICY = "view_policy";
    /**
     * View type values for a list with two item kinds; they must stay distinct.
     */
    public static final int TYPE_STEPS = 0;
    public static final int TYPE_DRIVERS = 1;
    public static final String TYPE = "type";
    public static String TEXT_DRIVER = "Text_driver";
    public static String SIGN_IN = "Sign_in";
    public static String SIGN_UP_COMPLETE = "Sign_up_complete";
    //DIALIOG
    public static String SHOW_DIALOG = "show_dialog";
    public static String SHOW_DIALOG_MESSAGE = "show_dialog_message";
    public static String TRACK_DRIVER = "Track_driver";
    public static String WALLET_OPEN = "Wallet_open";

    /**
     * Has a trailing space so the selected sort label can be appended directly.
     */
    public static final String SORT_BUY_PREFIX_PLACHOLDER = "Sorted By - ";

    /**
     * The array itself is final, but its elements are not, so any caller can overwrite an entry
     * for every other user of the list. Elsewhere, the position of a chosen item may be compared
     * against this order, so reordering entries changes what each index means.
     */
    public static final String[] SORTING_LIST_ITEMS = new String[]{"Price - high to low", "Price - low to high", "Distance", "Rating"};

    public static final String SOURCE_CUSTOM_DATA = "custom_source";
    public static final String SOURCE_CUSTOM_TITLE = "title_data";
    public static final String SOURCE_CUSTOM_TITLE_VALUE = "Shine";
    public static final String SOURCE_VOUCHER_DETAILS_TITLE = "Voucher Details";
    public static final String SOURCE_FOR_YOU_OFFERS = "for_you_offers";
    /**
     * Has a leading space so it can be appended to a trip type name.
     */
    public static final String TRIP_SUFFIX = " Trip";
    /**
     * Number of columns in the trip type options grid; it must be at least 1.
     */
    public static final int TRIP_TYPE_OPTIONS_GRID_SIZE = 2;
    public static final String TRIP_TYPE_TITLE = "Choose your trip type";
    public static final String TRIP_TYPE_SUB_TITLE = "Be it In-City or Out-Station trips, we have you got drivers for all your needs.";
    public static final String SEARCH_DRIVER_SUB_TITLE = "We are searching for nearby drivers";
    public static final String WAIT_DRIVER_SUB_TITLE = "Please wait for driver response";
    public static final String SUMMARY_BOOKING = "summary_booking";
    public static final String VIDEOS_SCREEN = "videos";
    public static final String SEARCH_DRIVER_TITLE = "Searching for drivers..";
    public static final String WAIT_DRIVER_TITLE = "Waiting for driver response";
    public static final String TITLE_SUMMARY = "Summary";
    public static final String STATUS = "status";


    /**
     * Keys for flags and popup state. Not final, so they can be changed at runtime.
     */
    public static String isReferralActive = "isReferralActive";
    public static String showRatingPopUp = "showRatingPopUp";
    public static String showReferralPopUp = "showReferralPopUp";
    public static String isUpdateAvailable = "isUpdateAvailable";
    public static String shouldForceUpdate = "shouldForceUpdate";
    public static String hasPendingBooking = "hasPendingBooking";
    public static String dontShowRate = "dontShowRate";
    public static String dontShowRefer = "dontShowRefer";
    public static String fromSignIn = "signIn";


    //tracking status page
    public static final String TRACK_STATUS_TITLE = "page_title";
    public static final String SEQUENCE = "sequence";

    /**
     * View type values for tracking list rows; each must stay unique so rows bind to the right
     * layout.
     */
    public static final int TRACKING_PICKUP_ITEM_TYPE = 0;
    public static final int TRACKING_DROP_ITEM_TYPE = 1;
    public static final int TRACKING_ADD_STOP_ITEM_TYPE = 2;
    public static final int TRACKING_WAYPOINT_ITEM_TYPE = 3;
    public static final int TRACKING_ROUND_TRIP_ITEM_TYPE = 4;

    /**
     * Used as a view type for placeholder rows; keep it clear of any other type values used in the
     * same adapter.
     */
    public static final int SHIMMER_TYPE_CONSTANT = 1;

    /**
     * Tells whether a promotion was opened from a deep link or from the home screen.
     */
    public enum PromotionOrigin {DEEPLINK, HOMESCREEN}

    /**
     * Computed once, when this class is first loaded, from whatever BaseUrlProvider returns at
     * that moment. A base URL changed later is not picked up, and if the provider throws during
     * loading, every constant in this class becomes unreachable.
     */
    public static final String REFERRAL_API_URL = BaseUrlProvider.getBaseWebUrl()+"/from/referral-earn/";

    public static final long USER_API = 19720;

    /**
     * Expressed in milliseconds: 30 * 1000 = 30000 ms, that is 30 seconds. Not final, so it can be
     * changed at runtime.
     */
    public static long TIME_INTERVAL_TRACKING_SCREEN = 30 * 1000;
    /**
     * Expressed in milliseconds: 10 * 1000 = 10000 ms, that is 10 seconds. Not final, so it can be
     * changed at runtime.
     */
    public static long TIME_INTERVAL_PAYMENT_SCREEN = 10 * 1000;

    /**
     * DRIVER_SEARCH, DRIVER_WAIT and DRIVER_FOUND match the searching, waiting and found titles
     * defined in this class; NA is the fourth value.
     */
    public enum DRIVER_STATE {DRIVER_WAIT, DRIVER_FOUND, DRIVER_SEARCH, NA}

    public static final String SHOW_CASH_IN_FASTPAY = "show_cash_in_fastpay";
    public static final String YOZIO_METAPAGE = "metaPage";
    public static final String YOZIO_METADATA = "metadata";
    public static final String YOZIO_META_URL = "metaURL";
    public static final String YOZIO_META = "META";

    public static final String USER_ORDER_ID = "ORDER_ID_CONSTANT";

    /**
     * Joins query parameters after the first one in a URL, which is added with "?".
     */
    public static final String SECOND_QUERY_PARAM = "&";
    public static final String SELECTED_POSITION = "selectedPosition";
    public static final String SELECTED_WALLET = "selected_wallet";
    public static String SELECT_DATE = "Select_date";
    public static String SELECT_TIME = "Select_time";
    public static final String SERVER_DATE_TIME_CONSTANT = "SERVER_DATE_TIME_KEY";
    public static final String SERVICE_TYPE_KEY = "service type";
    public static String SERVICE_TYPE_SHARE = "share";
    public static String SHARED_GCM = "shared_gcm";
    public static final String SHARE_BUTTON_CONST = "share_button_const";
    public static final String SHARE_ONBOARDING_INTENT_FILTER = "share_onboarding_activity";
    public static final String SHINE_HOME_KEY = "Shine Home";
    /**
     * Delay in milliseconds; 1200L is 1.2 seconds.
     */
    public static final long SHINE_LOADER_DELAY = 1200L;
    public static final String SHORTCUT_ADD_MONEY = "shortcut_add_money";
    public static final String SHORTCUT_B2B_HELP = "shortcut_b2b_help";
    public static final String SHORTCUT_B2B_MYBOOKINGS = "shortcut_mybookings";
    public static final String SHORTCUT_B2B_REPORTS = "shortcut_b2b_reports";
    public static final String SHORTCUT_DRIVES = "shortcut_drives";
    public static final String SHORTCUT_DU_BLACK = "shortcut_dublack";
    public static final String SHORTCUT_OFFERS = "shortcut_offers";
    public static final String SHORTCUT_PDS_RECHARGE = "shortcut_pds_recharge";
    public static final String SHOW_DEEPLINK_GCM = "showGCM";
    public static final String SHOW_REFERRAL = "show_referral";
    public static final String SHOW_SEGMENT_BAR = "showSegmentBar";
    public static final String SIDE_MENU_BUTTON_CLICK_KEY = "Menu Item Clicked";
    public static final String SIGN_IN_SCREEN = "sign_in_screen";
    public static final String SIGN_UP_SCREEN = "sign_up_screen";
    public static final String SLOT_DATE_KEY = "slot date";
    public static final String SLOT_TIME_KEY = "slot time";
    public static final String SLUG_AMAZON_PAY = "amazonpay";
    public static final String SLUG_CNG = "cng";
    public static final String SLUG_DUMONEY_NEW = "dumoney";
    public static final String SLUG_ELECTRIC = "electric";
    public static final String SLUG_FREECHARGE = "freecharge";
    public static final String SLUG_MOBIKWIK = "mobikwik";
    public static final String SLUG_PAYTM = "paytm";
    public static final String SLUG_PAYU = "payu";
    public static final String SOURCE_CTA_KEY = "source CTA";
    public static final String SRC_CITY_ID = "SRC_CITY_ID";
    public static final String SRC_KEY = "src";
    /**
     * Equals 16 / 9, written out as a double literal.
     */
    public static final double STANDARD_ASPECT_RATIO = 1.7777777777777777;
    public static final String STATUS_KEY = "Status";
    public static final String SUBREASON_SUBTITLE = "subreason subtitle";
    public static final String SUBREASON_TITLE = "subreason title";
    public static final String SUB_LOCALITY = "subLocality";
    public static final String SUCCESS = "success";
    /**
     * Appended directly after the number, e.g. "20" + this gives "20% off only on Autora!".
     */
    public static final String SUFFIX_DISCOUNT_LBL = "% off only on Autora!";
    /**
     * Has a leading space, so 5 + this gives "5 km".
     */
    public static final String SUFFIX_DISTANCE_LISTING = " km";
    public static final String SURVEY_QUESTION_ID = "question_id";
    public static String TAG_BOOKING_ID = "tag_booking_id";
    public static String TAG_COPY_REFERRAL_CODE = "copy_referral_code";
    public static String TAG_GCM_ID = "gcm_id";
    public static final String TAG_PICK_ADDRESS_FRAGMENT = "PickAddressFragment";
    public static String TAG_REFERRAL_EMAIL = "referral_email";
    public static String TAG_REFERRAL_FACEBOOK = "referral_facebook";
    public static String TAG_REFERRAL_MESSAGING = "referral_messaging";
    public static String TAG_REFERRAL_MORE = "referral_more";
    public static String TAG_REFERRAL_TWITTER = "referral_twitter";
    public static String TAG_REFERRAL_WHATSAPP = "referral_whatsapp";
    public static String TAG_REFER_LATER = "referral_popup_later";
    public static String TAG_REFER_NOW = "referral_popup_rate_now";
    public static String TAG_REFER_NO_THANKS = "referral_popup_no_thanks";
    public static String TAG_SCREEN = "Screen";
    public static String TAG_SCREEN_BOOKING_ID = "booking_id";
    public static String TAG_SHOW_SCREEN = "show_screen";
    public static String TAG_UPDATE_CANCEL = "update_cancel";
    public static String TAG_UPDATE_NOW = "update_now";
    public static final String TAKE_TO_TOP_CLICKED = "take to top clicked";
    public static final String TAKE_TO_TOP_SHOWN = "take to top shown";
    /**
     * A relative path; it has to be joined with a base URL before use.
     */
    public static final String TERMS_CONDITIONS_URL = "/driveu-shine.html";
    public static final String TERMS_CONDITION_TITLE = "Terms & Conditions";
    public static final String TERMS_CONDITION_URL = "https://www.consumer.example/tnc/";
    public static final String THREE = "three";
    public static final String THREE_M_MERCHANT = "3M Car Care";
    public static final String TITLE_FASTR_SAFETY = "F.A.S.T.R. Safety";
    public static final String TITLE_HISTORY = "View Details";
    public static final String TITLE_PICK_ADDRESS_FRAGMENT = "pickAddressPageTitle";
    public static final String TITLE_SIMPL_LOGIN = "Simpl";
    public static String TNC_URL = "tncURL";
    public static final String TODAY_CONSTANT = "Today";
    public static final String TOMORROW_CONSTANT = "Tomorrow";
    public static final String TOTAL_FARE = "total fare";
    public static final String TOTAL_ITEM_VALUE_KEY = "total item value";
    public static final String TOTAL_PAYABLE_KEY = "total payable";
    public static final String TRAFFIC_FINES_URL = "https://apps.consumer.example/care/traffic-fines/";
    public static final String TRIGGER = "trigger";
    public static final String TRIP_DETAILS_BOOKING_TYPE_SCREEN = "booking_type";
    public static final String TRIP_DETAILS_CAR_TYPE_SCREEN = "car_type";
    public static final String TRIP_DETAILS_DU_SECURE_SCREEN = "du_secure";
    public static final String TRIP_DETAILS_LOCATIONS_SCREEN = "locations";
    public static final String TRIP_DETAILS_PAYMENT_SCREEN = "payment";
    public static final String TRIP_DETAILS_PROMO_CODE_SCREEN = "promo_code";
    public static final String TRIP_DETAILS_RESCHEDULE_SCREEN = "pickup_time";
    public static final String TRIP_DETAILS_SEARCH_ADDRESS_KEY = "trip_details";
    public static final String TRIP_DETAILS_SERVICE_SCREEN = "service_type";
    public static final String TRIP_END_ADDRESS = "trip_end_address";
    public static final String TRIP_END_DATA = "trip_end_data";
    public static final String TRIP_START_ADDRESS = "trip_start_address";
    public static final String TRIP_START_DATA = "trip_start_data";
    public static final String TRIP_TYPE = "trip_type";
    /**
     * Display text with a thousands separator, not a number to parse. It is meant to be followed
     * by VAL_TRUSTED_BY_DATA_SUFFIX.
     */
    public static final String TRUSTED_BY_DEFAULT_CONST = "750,000";
    public static final String TWO = "two";
    public static final String UNIFIED_PROMO_BOOKING_CATEGORY = "booking";
    public static final String UNIFIED_PROMO_DU_BLACK_CATEGORY = "velbezo";
    public static final String UNIFIED_PROMO_SERVICE_CATEGORY = "pitstop";
    public static final String UNIFIED_PROMO_WASH_CATEGORY = "duwash";
    public static final String UNIFIED_PROMO_WATER_LESS_CATEGORY = "water_less";
    public static final String USER = "user";
    public static final String USER_BOOKING_LEVEL = "user booking level";
    public static final String USER_CAR_DETAILS = "CAR_DETAILS";
    public static final String USER_EMAIL_DETAILS = "EMAIL_DETAILS";
    public static final String USER_GST = "GST";
    public static final String USER_SELECTED_DATA = "USER_SELECTED_ITEMS";
    public static final String VAL_TRUSTED_BY_DATA_SUFFIX = "+ Car Owners";
    public static final String VEHICLE_DAMAGE_INSURANCE_URL = "vehicle_damage";
    public static final String VEHICLE_REG_API_KEY_DEBUG = "YOUR_VEHICLE_REG_API_KEY_DEBUG";
    public static final String VEHICLE_REG_API_KEY_LIVE = "YOUR_VEHICLE_REG_API_KEY_LIVE";
    public static final String VERIFY_BY_CALL_ENABLED = "verify_by_call_enabled";
    public static final String VERIFY_BY_CALL_NUMBER = "verify_by_call_number";
    /**
     * A relative path; it has to be joined with a base URL before use.
     */
    public static final String VOUCHER_ENDPOINT_URL = "/care/orders/";
    public static String WALLET_BALANCE = "Wallet_balance";
    public static String WALLET_HISTORY = "Wallet_history";
    public static final String WEBVIEW_MODEL = "webview_banner_model";
    public static final String WEBVIEW_MULTIWINDOW_SUPPORT_KEY = "MULTI_WINDOW_SUPPORT_VAL";
    public static final String WEBVIEW_SOURCE = "webview_source";
    public static final String WEBVIEW_URL = "webview_url";
    public static final String WEBVIEW_ZOOM_OUT_KEY = "ZOOM_OUT_CONST";
    public static final String WEBVIEW_ZOOM_OUT_VAL = "ZOOM_OUT_VAL";
    public static int WE_CARE_SCREEN = 9;
    public static final String WIDGET_KEY = "widget";
    public static final String WIDGET_SHOWN_KEY = "widget shown";
    public static final String WRAPPED_IN_ACTIVITY = "wrapped_in_activity";
    /**
     * Name of a query parameter or extra key; a leading double underscore is part of the name.
     */
    public static final String YSURL = "__ysurl";
    public static final String ZLICH_NADA_PLACEHOLDER = "Zero, Zilch, Nada!";
    public static final String ZONE_NAME = "Zone Name";
}
