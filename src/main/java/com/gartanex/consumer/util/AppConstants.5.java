package com.gartanex.consumer.util;

/**
 * Application-wide constants: intent keys, screen names, menu labels, Netcore event keys
 * and location types.
 */
public class AppConstants {
    /**
     * Shares the value 1 with MORE_HEADER_CONST, so the two cannot tell each other apart if both
     * are used in one place.
     */
    public static final int MORE_PROFILE_CONST = 1;
    public static final String MORE_PROFILE_VAL = "Profile";

    /**
     * Labels for the More menu. They are plain display strings. If any code matches clicks by
     * comparing these strings, renaming one changes both what is shown and what matches.
     */
    public static final String MORE_SAVED_LOC_VAL = "Saved Addresses";
    public static final String MORE_DU_PASS_VAL = "DriveU Black";
    public static final String MORE_MYBOOKINGS_VAL = "My Bookings";
    public static final String MORE_REF_VAL = "Referral";
    public static final String MORE_refer_earn_VAL = "Refer & Earn";
    public static final String MORE_DU_SECURE_VAL = "DriveU Secure";
    public static final String MORE_SUPPORT_VAL = "Support";
    public static final String MORE_KNOW_MORE_VAL = "Know More";
    public static final String MORE_CONTACT_VAL = "Contact Us";
    public static final String MORE_FARE_VAL = "Fare Chart";
    public static final String MORE_RATE_US= "Rate Us";
    public static final String MORE_CLICKED_KEY = "MORE_ITEM_CLICKED";


    /**
     * Its value is 1000. If it is passed as a Handler delay in milliseconds, that gives one
     * second.
     */
    public static final long HANDLER_DURATION_NORMAL = 1000;



    /**
     * Intent, bundle and preference keys follow. The sender and the receiver must use the same
     * string. Changing a value also stops earlier saved preferences under the old key from being
     * found.
     */
    public static final String KEY = "key";

    public static final String KEY_UUID = "uuid";

    public static final String KEY_USER_ID = "user_id";

    public static final String KEY_EMAIL = "email";

    public static final String KEY_PROMO_CODE = "promo_code";

    public static final String KEY_TRUSTED_BY_DATA = "trustedByCarOwnersText";

    public static final String KEY_REFERRAL_TNC = "isReferralTnc";

    public static final String KEY_DU_BACKUP_MANAGER = "DU_BACKUP_MANAGER";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LATLNG = "latlng";
    public static final String LOCATION = "location";

    /**
     * These flags are read back under these exact names, so renaming them resets the stored state.
     */
    public static final String IS_HOME_ADDRESS_SET = "isHomeAddressSet";
    public static final String IS_WORK_ADDRESS_SET = "isWorkAddressSet";

    public static final String HOME_TITLE = "Home";

    public static final String MMI_CLIENT_ID_PARAM = "mmi_client_Key";
    public static final String MMI_SECRET_PARAM = "mmi_screct_Key";
    /**
     * Token endpoint for the MapmyIndia client-credentials flow. It is paired with the grant type
     * below.
     */
    public static final String MAP_MY_INDIA_AUTH_URL = "https://outpost.mapmyindia.com/api/security/oauth/token";
    public static final String MAP_MY_INDIA_ACCESS_TOKEN_VAL = "YOUR_MAP_MY_INDIA_ACCESS_TOKEN";
    /**
     * "client_credentials" is the standard OAuth 2.0 grant type for app-level tokens with no user
     * login.
     */
    public static final String MAP_MY_INDIA_GRANT_TYPE_VAL = "client_credentials";




    public static final String LOCAL = "local";


    public static final String MOBILE_NUMBER = "mobile_number";



    /**
     * Zoom level 16 is a street-level view on a Google-style map zoom scale.
     */
    public static final float MAP_ZOOM_LEVEL = 16.0f;
    public static final String MAP_CONSTANT = "Map";

    /**
     * Marker kinds are told apart only by these two values, so they must stay distinct.
     */
    public static final int MARKER_SOURCE = 0;
    public static final int MARKER_DESTINATION = 1;

    /**
     * The prefix and suffix wrap a minute count. For example, PREFIX + 5 + SUFFIX gives "Nearest
     * driver is 5 mins away". The spaces at the edges are part of the text.
     */
    public static final String NEAREST_DRIVER_PREFIX = "Nearest driver is ";
    public static final String NEAREST_DRIVER_SUFFIX = " mins away";

    public static final String NEAREST_DRIVER_ETA_TITLE = "Nearest driver's ETA";
    public static final String NEAREST_DRIVER_ETA_SUB_TITLE = "The nearest driver is this close to your location. Just a few minutes away.";

    /**
     * The prefix and suffix wrap a name in escaped quotes. For example, PREFIX + "X" + SUFFIX
     * gives: We're getting your "X treatment".
     */
    public static final String HOLD_ON_PREFIX = "We're getting your \"";
    public static final String HOLD_ON_SUFFIX = " treatment\"";

    /**
     * These fields are not final, so any code can reassign them at runtime. Every reader then sees
     * the changed value.
     */
    public static String MY_DRIVES = "My_drives";
    public static String NEAREST_ETA = "Nearest_eta";

    public static String INVITE_FRIENDS = "Invite_friends";

    public static String MEET_DRIVER = "Meet_driver";
    public static String MEETUP_LOCATION = "Meetup_location";


    //CLEVERTAP CONSTANTS
    public static final String INTENT_CLEVERTAP_ACTION_ID = "id";
    public static final String INTENT_CLEVERTAP_ACTION_TITLE = "action_title";
    public static final String INTENT_CLEVERTAP_CAMPAIGN_ID = "campaign_id";

  

    public static final String KEY_NEAREST_DRIVER_RESPONSE = "nearest_driver_response";


    /**
     * This is not final, like the screen ids below. Screen ids are compared as ints, so each must
     * stay unique among the ids used together.
     */
    public static int MY_DRIVE_SCREEN = 4;

    //HOME FRAGMENT CONSTANTS
    public static int MAIN_MAP_SCREEN = 1;
    public static int LABEL_PAGE_SCREEN = 44;

    public static final String MESSAGES_SHOWN_KEY = "messages_shown";
    public static final String MESSAGES_CLICKED_KEY = "message_clicked";
    public static final String MESSAGE_KEY = "Message";

    /**
     * View-type ids start at 1001 so they stay apart from the small ids used elsewhere in this
     * class.
     */
    public static final int ITEM_EMPTY_KEY = 1001;
    public static final int ITEM_MANUFACTURER_KEY = 1002;
    public static final int ITEM_MANUFACTURER_MODEL_KEY = 1003;

    public static final String HOME_SCREEN_NEWS_NAME = "news";
    public static final String HOME_HIRE_DRIVER_SCREEN_NAME = "hire_driver";
    public static final String HOME_SERVICES_SCREEN_NAME = "services";
    public static final String HOME_BOOKING_STATUS_SCREEN_NAME = "drive_status";
    public static final String HOME_BANNERS_SCREEN_NAME = "banners";
    public static final String HOME_CAR_SCREEN_NAME = "manage_car";
    public static final String HOME_NO_SERVICE_SCREEN_NAME = "hire_driver_no_service_area";

    public static final String HOME_STATIC_VARIATION_SCREEN_NAME = "static_variation";

    public static final String HOME_RATING_SCREEN_NAME = "rating";

    public static final String HOME_NON_SERVICEABLE_SCREEN_NAME = "non_serviceable_area";

    public static final String HOME_VARIATION_ONE_SCREEN_NAME = "variation1";
    public static final String HOME_VARIATION_TWO_SCREEN_NAME = "variation2";
    public static final String HOME_VARIATION_FOUR_SCREEN_NAME = "variation4";

    /**
     * Holds the same string as HOME_CAR_SCREEN_NAME, so both names refer to the same screen.
     */
    public static final String MANAGE_CAR_SCREEN_NAME = "manage_car";
    public static final String HOME_TYPE_KEY = "home";


    /**
     * This is a long. Comparing it with an int request code widens the int, so the values still
     * match.
     */
    public static final long LOCATION_API = 16992;

    public static final String INTENT_SERVICE_LIST_TYPE = "SERVICE_LIST_TYPE";
    public static final String INTENT_SERVIVE_DATA_TYPE = "SERVICE_LIST_DATA";

    public static final String GOOGLE_SNAP_TO_ROAD_URL = "https://roads.googleapis.com";
    public static final String GOOGLE_SEARCH_KEY = "GOOGLE_KEY";

    public static final String MMI_SEARCH_KEY = "MMI_KEY";

    public static final int INTENT_SCRATCH_CARD_REQUEST_KEY = 1230;
    public static final String INTENT_SCRATCH_CARD_REFRESH_SCREEN_KEY = "SCRATCH_CARD_REFRESH_SCREEN_KEY";


    /**
     * Intent extra keys: the activity that puts a key and the one that reads it must use the same
     * constant.
     */
    public static final String INTENT_SEARCH_ISROUNDTRIP_DATA = "ISROUND_TRIP_DATA";
    public static final String INTENT_CATEGORY_HEADER = "INTENT_CATEGORY_HEADER_KEY";
    /**
     * INTENT_CATEGORY_NAME and INTENT_CATEGORY_NAME_KEY hold the same string, so either one reads
     * the same extra.
     */
    public static final String INTENT_CATEGORY_NAME = "CATEGORY_NAME_KEY";
    public static final String INTENT_CATEGORY_NAME_KEY = "CATEGORY_NAME_KEY";

    public static final String INTENT_HELP_FROM_B2B_PROFILE = "B2B_FROM_PROFILE";

    public static final String INTENT_DRIVER_DETAILS_DATA = "DRIVER_DATA";
    public static final String INTENT_DRIVER_PHOTO_URL = "DP_URL";
    public static final String INTENT_DRIVER_PROFILE_VIEW= "OPEN DRIVER PROFILE";

    public static final String INTENT_REVERT_TO_NORMAL_KEY = "REVERT_BACK";
    public static final String INTENT_DUWALLET_SELECTED_KEY = "du_wallet";
    public static final String INTENT_IS_SUMMARY_DU_WALLET = "IS_SUMMARY_DU_WALLET_KEY";

    public static final String ITEM_TOTAL_KEY = "item_total";

    public static final String MRP_KEY = "mrp";

    public static final String INVALID_VEHICLE_PLACEHOLDER = "Please enter a valid vehicle number";
    public static final String INVALID_CUSTOMER_PLACEHOLDER = "Please enter a valid mobile number";
    public static final String INVALID_CLIENTBOOKING_ID_PLACEHOLDER = "Please enter a valid Booking ID";


    /**
     * These are not final, so they can be changed at runtime.
     */
    public static int ITEM_FIRST_PACKAGE = 1;
    public static int ITEM_OTHER_PACKAGE = 2;

    /**
     * Adapter view types. They must stay distinct within the adapter that uses them.
     */
    public static  final  int ITEM_PAYMENT_DATA_TYPE =  120;
    public static  final  int ITEM_PAYMENT_HEADER_TYPE =  121;

    public static final String INTENT_FROM_CATEGORY = "FROM_CATEGORY";
    public static final String INTENT_FROM_MERCHANT = "FROM_MERCHANT";
    public static final String INTENT_FROM_OFFER = "FROM_OFFER";


    public static final String INTENT_CAR_SETUP_CONST = "CAR_SETUP_KEY";
    public static final String INTENT_PAYMENT_SCREEN_CONST = "PAYMENT_SCREEN_INTENT";

    /**
     * Row types for the More list. They must stay distinct from each other.
     */
    public static final int  MORE_HEADER_CONST = 1;
    public static final int MORE_ITEM_CONST = 2;

    //Location Preferences Intent Keys
    public static  final  String LOCATION_PREFERNCE_SCREEN_KEY = "location preference";
    public static  final  String LOCATION_TYPE_KEY = "location type";
    public static  final  String LOCATION_COORDINATES_KEY = "location coordinates";
    public static  final  String LOCATION_STRING_KEY = "location string";
    public static  final  String LOCATION_ACCEPTED_KEY = "location accepted";
    public static  final  String MAP_SCREEN_KEY = "locate on map";

    public static final String MEDIASOURCE = "Channel";
    /**
     * "wlan0" and "eth0" are the usual Linux names for the Wi-Fi and wired network interfaces.
     */
    public static final String KEY_WLAN = "wlan0";
    public static final String KEY_ETHERNET = "eth0";
    public static final String MOBIKW = "mobikw";

    public static final String NEED = "need";

    public static final String LOCATION_POSITION_KEY = "location position";

    public static final String MAP_VIEW_SCREEN = "map_view";

    public static final String LOCATION_STATUS_KEY = "location status";

    /**
     * Booking list item types from 0 to 3. ITEM_TYPE_CAR_CARE_HOME reuses 0, so it must not be
     * mixed with these in one adapter.
     */
    public static final int ITEM_TYPE_SEARCHING_TYPE = 0;
    public static final int ITEM_TYPE_ACTIVE_TYPE = 1;
    public static final int ITEM_TYPE_PAST_CANCELLED_TYPE = 2;
    public static final int ITEM_TYPE_PAST_COMPLETED_TYPE = 3;
    public static final int ITEM_TYPE_CAR_CARE_HOME = 0;

    public static final String INTENT_DU_MONEY_PAYABLE_AMOUNT = "PAYABLE_AMOUNT_KEY";

    public static final String MORE_BN_TITLE = "More";
    public static final String MORE_PROMO_SCREEN_TITLE = "For You";
    public static final String MORE_DU_MONEY_VAL = "DU Money";
    public static final String MORE_GARAGE_VAL = "My Garage";
    public static final String MORE_PAYMENT_VAL = "Payments";
    public static final String MORE_MYDRIVEU_VAL = "My DriveU";
    public static final String MORE_DRIVEU_FOR_BUSINESS_VAL = "DriveU for Business";
    public static final String MORE_GET_IN_TOUCH_VAL = "Get In Touch";
    public static final String MORE_SAVE_ADDRESS = "Save Address";
    public static final String MORE_REWARDS_VAL = "Rewards";
    public static final String MORE_COINS_VAL = "DriveU Coins";
    public static final String MORE_ORDERS_VAL = "Orders";
    public static final String MORE_MY_REPORTS_VAL = "MY REPORTS";
    public static final String MORE_FAV_DRIVER_TITLE = "Favourite Driver";
    public static final String MORE_FASTAG_TITLE = "FASTag";
    public static final String MORE_DU_SHINE_TITLE = "Shine";

    public static final String MORE_ABOUT_VAL = "About Us";


    public static final String MORE_PROMO_CONST = "Promoscreen Fragment";
    public static final String MORE_BUNDLE_OFFER_CONST = "Offers Bundle Screen Const";
    public static final String MORE_BUNDLE_OFFER_TITLE = "Offers";

    public static final String INTENT_SPIN_WHEEL_DATA = "SPIN_WHEEL_DATA";
    public static final String INTENT_SPIN_PROCESSED_DATA = "SPIN_PROCESSED_DATA";
    public static final String KEY_DATA_STRING_FORMAT = "DATA_STRING_FORMAT";
    public static final String KEY_DATA_OBJECT_FORMAT = "DATA_OBJECT_FORMAT";
    /**
     * Campaign type values, compared against type strings the server sends. They have to match
     * those strings exactly, spelling included.
     */
    public static final String KEY_CAMPAIGN_TYPE_IPL = "ipl";
    public static final String KEY_CAMPAIGN_TYPE_SPIN_WHEEL = "spinweel";
    public static final String KEY_CAMPAIGH_TYPE_SCRATCH_CARD = "scratch_card_reward";
    public static final String INTENT_DU_GAMES_BOOKING_ID = "DU_BOOKING_ID";
    public static final String INTENT_DU_GAMES_TYPE_KEY = "TYPE_GAME_FRAGMENT";
    public static final String INTENT_DU_GAMES_SPIN_GAME = "TYPE_SPIN_GAME";
    public static final String INTENT_DU_GAMES_PREDICT_WIN = "TYPE_PREDICT_WIN";
    public static final String INTENT_DU_GAMES_WIN_DIALOG = "TYPE_SUCCESS";
    public static final String INTENT_DU_GAMES_SUCCESS_OFFER_DATA = "SUCCESS_OFFER_DATA";


    public static final String INTENT_IS_PICK_NOW_KEY = "IS_PICK_NOW_DATA_KEY";
    public static final String INTENT_SCRATCH_CARD_DATA = "SCRATCH_CARD_DATA";
    public static  final  String INSURANCE_ONBOARDING_SHOWN = "insurance_onboarding_shown";
    public static  final String INTENT_RENBELIO_OPEN_KEY = "OPEN_DU_SHINE_KEY";
    public static  final String INTENT_RENBELIO_OPEN_VAL = "OPEN_RENBELIO_VAL";
    public static  final String INTENT_RENBELIO_RELAUNCH_OPEN_KEY = "DU_SHINE_RELAUNCH_KEY";
    public static  final String INTENT_RENBELIO_RELAUNCH_OPE_VAL = "DU_SHINE_RELAUNCH_VAL";
    public static  final String INTENT_RENBELIO_RELAUNCH_OPEN_SERVICE_LIST = "DU_SHINE_SERVICE_LIST";

    public static final String INTENT_RESULT_WALLET_SELECTED = "WALLET_SELECTED_DATA";

    public static final String INTENT_BOOKING_FROM_KEY = "from";

    public static final String KEY_DU_BUNDLED_OFFERS_DATA = "BUNDLED_DATA_OFFERS";

    /**
     * Location type tags. They are passed with LOCATION_TYPE_KEY to tell the picker which field
     * the result fills.
     */
    public static final String LOCATION_TYPE_RENBELIO_CONSTANT = "renbelio";
    public static final String LOCATION_TYPE_DROP_CONSTANT = "drop";
    public static final String LOCATION_TYPE_PICKUP_CONSTANT = "pickup";

    public static final String LINK_WALLET_PLACEHOLDER = "Add Payment Method";

    public static final String INTENT_MERCHANT_IMAGE_KEY= "MERCHANT_LOGO_IMAGE";

    public static  final String IS_PREFERRED_DRIVER_KEY = "IS_PREFERRED_DRIVER_KEY_CONSTANT";
    public static  final String HAS_PREFERRED_DRIVER_KEY = "HAS_PREFERRED_DRIVER_KEY_CONSTANT";

    public static  final String IS_BOOKING_LATER_CONSTANT = "BOOKING_LATER_CONSTANT";

    /**
     * These two are not final, unlike the keys around them, so code may reassign them.
     */
    public static  String INTENT_IS_B2B_USER = "IS_B2B_USER_KEY";
    public static final String INTENT_B2B_USER_DATA = "INTENT_B2B_USER_DATA_KEY";
    public static  String IS_PAYMENTS_PENDING = "pending_not_show";

    public static final String INFO_CHANNEL_ICON_KEY = "info_icon_image";
    public static final String INFO_CHANNEL_NAME_KEY = "info_channel_name";

    public static final String LOCAL_ONBOARDING_SHOWN = "local_onboarding_shown";
    public static final String INTENT_ONBOARDING_DATA = "INTENT_ONBOARDING_DATA_KEY";
    public static final String INTENT_ONBOARDING_CONST = "ONBOARDING_KEY";

    public static final String KEY_ZLICH_OFFER_ID = "SO_ZILCH_7";


    /**
     * Greeting words. Each is meant to be chosen from the time of day and placed in the greeting
     * text.
     */
    public static final String GREETING_MORNING = "Morning";
    public static final String GREETING_AFTERNOON = "Afternoon";
    public static final String GREETING_EVENING = "Evening";
    public static final String GREETING_MIDNIGHT = "Midnight";

    public static final String INTENT_SPIN_INELIGIBLE_PLACEHOLDER = "You have already played the game today, you can come back and play again tomorrow";
    public static final String MULTIPLE_SUCCESS_VOUCHER_PLACEHOLDER = "Please check your voucher details in \"My Orders -> SHINE\" section";

    public static final String IS_FROM_LAUNCHBASEDRAWER_KEY = "IS_FROM_LAUNCHBASEDRAWER_KEY";
    public static  final  String HELP_N_SUPPORT_TITLE = "HELP AND SUPPORT";
    public static  final String HELP_N_SUPPORT_FAQS = "HELP AND SUPPORT FAQS";
    public static final String KEY_UUID_STRING = "UUID_DATA_STRING";

    public static final String INTENT_TRIP_BOOKING_TYPE_KEY = "INTENT_TRIP_BOOKING_TYPE";

    public static final String HAS_DEEPLINK = "has_deeplink";
    public static final String IS_REPEAT_BOOKING = "is_repeat_booking";
    public static final String IS_REPEATABLE = "is_repeatable";
    public static final String IS_REPEAT_SCREEN = "is_repeat_screen";

    public static final String IS_RETURN_TRIP  = "isReturnTrip";
    public static final String IS_INSURED = "is_insured";
    public final static String IS_BOOKING_STATES = "is_booking_states";
    public final static String IS_PAYMENT_PENDING = "is_payment_pending";
    public final static String IS_SUMMARY_PAGE = "is_summary_page";
    public final static String IS_PRE_REVIEW_PICKUP_CUSTOM_AUTOCOMPLETE_KEY = "IS_PRE_REVIEW_PICKUP_CUSTOM_AUTOCOMPLETE";
    public final static String IS_PRE_REVIEW_EDIT_KEY = "PRE_REVIEW_EDIT_KEY";
    public static  final String INTENT_FRAGMENT_CONST = "FRAG_CONST";
    public static  final String IS_LAUNCHED_FROM_DRAWER = "is_launched_from_drawer";
    public static final String INTENT_BOOKING_ID_KEY = "bookingId";

    public static final String IS_DELETE = "Isdelete";
    /**
     * This is not final, so its value can be replaced at runtime.
     */
    public static String INSTALLED_REDIRECTION_NEEDED = "redirection_needed" ;

    public static final String IS_FROM_SUMMARY = "IS_FROM_SUMMARY_KEY";
    public static final String INTENT_FROM_REVIEW_FLAG = "IS_FROM_REVIEW_FLAG";

    public static final String INTENT_ISDEEPLINKED_DATA_KEY = "INTENT_ISDEEPLINKED_DATA";

    public static final String INTENT_RESULT_MESSAGE = "intent_result_message";

    //NETCORE EVENT KEYS
    public static final String NETCORE_IDV_STATUS_KEY = "idv_status";
    public static final String NETCORE_ADD_ON_STATUS_KEY = "addon_status";
    /**
     * These event names contain spaces and a dash. The names are sent as written.
     */
    public static final String NETCORE_FIXCRAFT_OPENED_KEY = "Opened - Fixcraft";
    public static final String NETCORE_FIXCRAFT_CLOSED_KEY = "Closed - Fixcraft";
    //INSURANCE
    public static final String NETCORE_INSURANCE_ICON_CLICKED_KEY ="insurance_icon_clicked";
    public static final String NETCORE_INSURANCE_VIEW_PLANS_CLICKED_KEY ="insurance_view_plans_clicked";
    public static final String NETCORE_INSURANCE_PLAN_DETAILS_CLICKED_KEY ="insurance_plan_detail_clicked";
    public static final String NETCORE_INSURANCE_PRICE_BREAKUP_CLICKED_KEY ="insurance_price_breakup_clicked";
    public static final String NETCORE_INSURANCE_QUOTES_ADD_ON_APPLIED_KEY ="add_on_applied";
    public static final String NETCORE_INSURANCE_QUOTES_IDV_MODIFIED_KEY = "idv_modified";
    public static final String NETCORE_INSURANCE_REVIEW_BUY_OPENED_KEY = "insurance_review_buy_opened";
    public static final String NETCORE_INSURANCE_REVIEW_BUY_MODIFIED_KEY = "insurance_review_buy_modified";
    public static final String NETCORE_INSURANCE_BUY_NOW_CLCIKED = "insurance_buy_now_clicked";

    //insurer fields
    public static final String NETCORE_INSURER_FAILURE_MEESAGE_KEY = "failure_message";
    public static final String NETCORE_INSURER_NAME_KEY = "insurer_name";
    public static final String NETCORE_INSURER_COST_KEY = "insurance_cost";
    public static final String NETCORE_INSURER_MODIFIED_FROM_KEY = "modified_from";
    public static final String NETCORE_INSURER_PAC_OPTED_KEY = "pac_opted";

    public static final String NETCORE_INSURANCE_HOMEPAGE_OPENED = "insurance_homepage_opened";
    public static final String NETCORE_INSURANCE_CAR_DUB_SUBMITTED = "insurance_car_dub_submitted";
    public static final String NETCORE_INSURANCE_CAR_OWNER_DETAILS_SUBMITTED = "insurance_details_car_owners_submitted";
    public static final String NETCORE_INSURANCE_COMMUNICATION_DETAILS_SUBMITTED = "insurance_details_communication_submitted";
    public static final String NETCORE_INSURANCE_PLAN_CHOICES_SUBMITTED = "insurance_plan_choices_submitted";
    public static final String NETCORE_INSURANCE_PREVIOUS_POLICY_SUBMITTED = "insurance_details_previous_policy_submitted";
    public static final String NETCORE_INSURANCE_VEHICLE_DETAILS_SUBMITTED = "insurance_details_vehicle_submitted";
    public static final String NETCORE_INSURANCE_QUOTES_SCREEN_LOADING_STARTED= "insurance_quotes_screen_loading_started";
    public static final String NETCORE_INSURANCE_QUOTES_SCREEN_LOADING_FINISHED = "insurance_quotes_screen_loading_finished";
    public static final String NETCORE_INSURANCE_CKYC_SUCCESS = "ckyc_success";
    public static final String NETCORE_INSURANCE_CKYC_FAILED = "ckyc_failed";

}
