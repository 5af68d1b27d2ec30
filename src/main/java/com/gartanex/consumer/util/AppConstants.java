/*
 * Collects the app's intent and Bundle keys, display texts, analytics event and property names,
 * screen slugs, integer codes, timing values and three small enums as static members of one class
 * with no methods, which the rest of the app reads by name. A static final member set from a
 * constant expression is copied into each caller when that caller is compiled, so editing its
 * value here reaches a caller only after the caller is rebuilt. Members declared without final are
 * looked up at run time and can never serve as switch case labels, because case labels need
 * constant expressions. REFERRAL_API_URL alone is set by a method call,
 * BaseUrlProvider.getBaseWebUrl(), made once when the class is initialized; reading any member
 * that is not a compile-time constant triggers that initialization, while reading a compile-time
 * constant does not.
 */
package com.gartanex.consumer.util;

import android.os.Build;
import com.gartanex.consumer.R;

/**
 * Application-wide constants.
 * Constants for bundle keys, button slugs, car and cart settings, and CleverTap event and
 * property names.
 * Holds only static String, int and long constants with no methods. Event names and property keys
 * must match the strings already recorded in the analytics backend, so renaming a value here
 * splits that event's history.
 * Holds the app's shared keys, labels, codes and URLs. Fields declared without final can be
 * reassigned at runtime by any class, and every later read sees the new value. Keys that must
 * never change should stay final.
 * Application-wide constants: intent keys, screen names, menu labels, Netcore event keys
 * and location types.
 * Static constants and static fields used across the app, such as analytics keys,
 * screen identifiers, Razorpay settings, offer and trip labels, and status strings.
 * Holds string keys, screen slugs, request codes and fixed values used across the app. Fields
 * declared without final can be reassigned at runtime, so code reading them sees whatever value
 * was last stored, not the literal shown here.
 */
public class AppConstants {

    /**
     * The key text is ALLOW_CAR_SELECTION, spelled differently from the field name, so any code
     * that writes or reads this entry by literal must use the value, not the identifier.
     */
    public static final String BUNDLE_ALLOW_CAR_SELCTED = "ALLOW_CAR_SELECTION";

    public static final String APP_OFFER_KEY = "app_offer";

    public static final String AGENCY = "Agency";

    /**
     * Compared as exact text: the spelling organisation does not equal organization, so a type
     * string from elsewhere must carry this spelling and case to match.
     */
    public static final String B2B_TYPE_CONSTANT = "organisation";

    public static final String ACTION = "action";
    /**
     * The ACTION_* values are dotted strings that share one prefix and differ only in their last
     * word. Intent actions match character for character, so any sender and any filter for these
     * actions must carry identical text; renaming a constant is harmless, editing its value is
     * not.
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
     * Build.VERSION_CODES.Q is API level 29, so Build.VERSION.SDK_INT >= ANDROID_Q_API selects
     * Android 10 and later. The field is a constant expression and is folded into callers at
     * compile time.
     */
    public static final int ANDROID_Q_API = Build.VERSION_CODES.Q;

    public static final String BOOK_DRIVER_TITLE = "Choose your service";
    /**
     * Plain display copy paired with BOOK_DRIVER_TITLE above; neither holds a format specifier, so
     * both can be set on a view as they are.
     */
    public static final String BOOK_DRIVER_SUB_TITLE = "Your navigation to preferred DriveU service.";

    public static final String BUNDLE_COINS_QUANTITY = "coins_quantity";
    /**
     * used_coins here and coins_used in BUNDLE_COINS_COINS_USED_PREDICT_WIN are two separate keys;
     * a value stored under one is not found under the other.
     */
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
    /**
     * Differs from BUNDLE_RENBELIO_CART_ORDER_ID_KEY only by the _NEW suffix, so the two order ids
     * live side by side; a reader must use the same constant the writer used.
     */
    public static final String BUNDLE_RENBELIO_NEW_CART_ORDER_ID_KEY = "ORDER_ID_RENBELIO_CART_NEW";
    /**
     * The stored key text begins with RENBELIO although the field name says DU_SHINE; look the
     * entry up through this constant rather than by guessing the literal from the name.
     */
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
     * Holds the same text, car_service_name, as BUNDLE_CAR_SERVICE_NAME. A Bundle or map treats
     * both as one key, so putting a value under this constant replaces whatever was stored under
     * the other, and reading either returns whichever was put last.
     */
    public static final String BUNDLE_CAR_SERVICE_USER_NAME = "car_service_name";
    public static final String BUNDLE_CAR_SERVICE_EMAIL = "car_service_email";
    public static final String BUNDLE_CAR_SERVICE_ADDRESS = "car_service_address";
    public static final String BUNDLE_CAR_SERVICE_LATITUDE = "car_service_latitude";
    public static final String BUNDLE_CAR_SERVICE_LONGITUDE = "car_service_longitude";
    public static final String BUNDLE_CAR_SERVICE_MERCHANT_NAME = "car_service_merchant_name";
    /**
     * The three category keys below are upper-case while the car service keys above are lower-case
     * snake_case; lookup is case-sensitive, so CAR_SERVICE_CATEGORY and car_service_category would
     * be different entries.
     */
    public static final String BUNDLE_CAR_SERVICE_CATEGORY_KEY = "CAR_SERVICE_CATEGORY";
    public static final String BUNDLE_CAR_SERVICE_SELECTED_CATEGORY_KEY = "CAR_SERVICE_SELECTED_CATEGORY";
    public static final String BUNDLE_CAR_SERVICE_SELECTED_CATEGORY_NAME_KEY = "CAR_SERVICE_SELECTED_CATEGORY_NAME";

    public static final String BUNDLE_IS_ZLICH_FLAG = "ZLICH_DATA";

    public static final String BUNDLE_DESTINATION_LATITUDE = "FRAG_DESTINATION_LATITUDE";
    /**
     * Destination coordinates are carried under these FRAG_ keys, which are distinct from
     * DROP_LATITUDE (drop_lat) and DROP_LONGITUDE (drop_long); a value written under one pair
     * cannot be read back through the other.
     */
    public static final String BUNDLE_DESTINATION_LONGITUDE = "FRAG_DESTINATION_LONGITUDE";

    /**
     * Actual and discount amounts travel under separate keys, so code that shows both needs both
     * entries present; an absent entry reads back as the getter's default.
     */
    public static final String BUNDLE_CAR_SERVICE_ACTUAL_AMOUNT = "car_service_amount";
    public static final String BUNDLE_CAR_SERVICE_DISCOUNT_AMOUNT = "car_service_discount_amount";
    public static final String BUNDLE_CAR_SERVICE_ETA = "car_service_eta";
    public static final String BUNDLE_CAR_SERVICE_DETAILS_KEY = "car_service_details";

    public static final String BUNDLE_BOTTOM_SHEET_POSITION = "BOTTOM_ITEM_SELECTED";

    public static final String BUNDLE_ADD_ON_SERIVICES = "add_on_services";
    /**
     * add_on_list is unrelated to BUNDLE_CAR_INSURANCE_ADD_ON_DATA (addOnData) and
     * BUNDLE_CAR_INSURANCE_ADD_ON_DATA_LIST_VAL (quotes_add_on_data); the three add-on keys do not
     * alias one another.
     */
    public static final String BUNDLE_ADD_ON_TYPE_STRING = "add_on_list";

    public static final String BUNDLE_LIST_TYPE_KEY = "LIST_TYPE_KEY";
    public static final String BUNDLE_LIST_DATA_TYPE_KEY = "LIST_DATA_TYPE_KEY";
    /**
     * listing_id is separate from BUNDLE_SHINE_LISTING_ID (shine_listing_id_key); the two cannot
     * stand in for each other.
     */
    public static final String BUNDLE_LISTING_ID_KEY = "listing_id";

    /**
     * order_id is also the text of RAZOR_PAY_ORDER_ID_KEY, so in any one map or Bundle these two
     * constants address the same entry.
     */
    public static final String BUNDLE_CAR_INSURANCE_ORDER_ID = "order_id";
    public static final String BUNDLE_CAR_INSURANCE_PAYMENT_STATUS = "payment_status";

    //Car Insurance Bundle
    public static final String BUNDLE_CAR_INSURANCE_REG_NO = "carRegNo";
    /**
     * The car insurance keys mix camelCase values such as carRegYear with snake_case values such
     * as car_insurance_state_data further down; copy the constant rather than retyping the text,
     * since one changed letter or case makes a new key.
     */
    public static final String BUNDLE_CAR_INSURANCE_REG_YEAR = "carRegYear";
    public static final String BUNDLE_CAR_INSURANCE_POLICY_EXPIRED_DATE = "policyExpiredDate";
    public static final String BUNDLE_CAR_INSURANCE_MAKE = "carMake";
    public static final String BUNDLE_CAR_INSURANCE_VARIANT = "carVariant";

    public static final String BUNDLE_CAR_INSURANCE_IS_POLICY_CLAIMED = "isPolicyClaimed";
    public static final String BUNDLE_CAR_INSURANCE_IS_POLICY_EXPIRED = "isPolicyExpired";
    public static final String BUNDLE_CAR_INSURANCE_PREV_POLICY_TYPE = "previousPolicyType";

    /**
     * The SMC id keys here are camelCase (makeSmcId, modelSmcId, variantSmcId), while
     * BUNDLE_VARIANT_MODEL_SMC_ID and BUNDLE_VARIANT_FUEL_SMC_ID use model_smc_id and fuel_smc_id,
     * so the insurance and variant flows keep separate entries.
     */
    public static final String BUNDLE_CAR_INSURANCE_MAKE_SMC_ID = "makeSmcId";
    public static final String BUNDLE_CAR_INSURANCE_MODEL_SMC_ID = "modelSmcId";
    public static final String BUNDLE_CAR_INSURANCE_VARIANT_SMC_ID = "variantSmcId";

    public static final String BUNDLE_CAR_INSURANCE_VARIANT_SMC_NAME = "variantSmcName";
    public static final String BUNDLE_CAR_INSURANCE_FUEL_NAME = "fuelName";
    public static final String BUNDLE_CAR_INSURANCE_FUEL_SMC_ID = "fuelSmcId";

    public static final String BUNDLE_CAR_INSURANCE_CLASSIFICATION = "classification";

    /**
     * The *_DATA keys and the *_ID_VAL keys below are separate entries, for example
     * car_insurance_state_data and car_insurance_state_id, so a list and the id chosen from it are
     * stored and read independently.
     */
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
    /**
     * The text is the bare word max_limit with no car_insurance prefix, so it shares its key with
     * any other max_limit entry placed in the same Bundle.
     */
    public static final String BUNDLE_CAR_INSURANCE_DU_BENEFITS_MAX_LIMIT = "max_limit";

    /**
     * garage_id also has no insurance prefix, unlike most keys in this group.
     */
    public static final String BUNDLE_CAR_INSURANCE_GARAGE_ID = "garage_id";

    public static final String BUNDLE_CAR_INSURANCE_ENQUIRY_NO_VALUE = "enquiry_number";
    public static final String BUNDLE_CAR_INSURANCE_PLAN_TYPE_VALUE = "plan_type";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_LOGO = "insurance_logo";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_NAME = "insurance_name";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_IDV_VAL = "insurance_idv_val";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_CODE_VAL = "insurance_code_val";
    public static final String BUNDLE_CAR_INSURANCE_INSURER_CURRENT_NCB_VAL = "insurance_current_ncb";
    public static final String BUNDLE_CAR_INSURANCE_NCB_VALUE = "ncb_value";
    /**
     * total_premium and net_premium below are distinct keys; storing one does not supply the
     * other.
     */
    public static final String BUNDLE_CAR_INSURANCE_TOTAL_PREMIUM = "total_premium";
    public static final String BUNDLE_CAR_INSURANCE_NET_PREMIUM_VALUE = "net_premium";
    public static final String BUNDLE_CAR_INSURANCE_PG_URL = "pg_url";
    public static final String BUNDLE_CAR_INSURANCE_CITY_DATA = "car_insurance_city_data";
    public static final String BUNDLE_CAR_INSURANCE_CITY_SELECTED_ID_VAL = "car_insurance_city_id";
    /**
     * fuel_type_list differs from BUNDLE_GARAGE_FUEL_TYPE (fuel_type) and
     * BUNDLE_GARAGE_AVAILABLE_FUEL_TYPES (available_fuel_types); each is its own entry.
     */
    public static final String BUNDLE_FUEL_TYPE_STRING = "fuel_type_list";
    public static final String BUNDLE_CAR_INSURANCE_ADD_ON_DATA_LIST_VAL = "quotes_add_on_data";
    public static final String BUNDLE_CAR_INSURANCE_BENEFITS_DATA = "car_insurance_benefits_data";
    /**
     * Alongside BUNDLE_CAR_INSURANCE_BENEFITS_DATA (car_insurance_benefits_data) there is
     * BUNDLE_CAR_INSURANCE_DU_BENEFITS_DATA (du_benefits_data); they are two separate benefits
     * keys, and this flag key is a third.
     */
    public static final String BUNDLE_CAR_INSURANCE_IS_VIEW_BENEFITS = "is_view_du_benefits";
    public static final String BUNDLE_CAR_INSURANCE_ADD_ON_DATA = "addOnData";


    /**
     * FRAG_CAR_TYPE is distinct from CAR_TYPE (car_type) and CAR_TYPE_KEY (car type); the three
     * car-type keys are not interchangeable.
     */
    public static final String BUNDLE_CAR_TYPE = "FRAG_CAR_TYPE";
    public static final String BUNDLE_CAR_SELECTED_POJO = "CAR_SELECTED_POJO";

    /**
     * The garage keys are plain names such as model_id and manufacturer_id with no prefix, so they
     * share a namespace with any other entry of that name in the same Bundle;
     * BUNDLE_VARIANT_MODEL_ID and BUNDLE_VARIANT_MANUFACTURER_ID use different text.
     */
    public static final String BUNDLE_GARAGE_AVAILABLE_FUEL_TYPES = "available_fuel_types";
    public static final String BUNDLE_GARAGE_FUEL_TYPE = "fuel_type";
    public static final String BUNDLE_GARAGE_MANUFACTURER_ID = "manufacturer_id";
    public static final String BUNDLE_GARAGE_MANUFACTURER_NAME = "manufacturer_name";
    public static final String BUNDLE_GARAGE_MODEL_ID = "model_id";
    public static final String BUNDLE_GARAGE_MODEL_IMAGE = "model_image";
    public static final String BUNDLE_GARAGE_MODEL_NAME = "model_name";

    /**
     * FRAG_ACTIVE_WALLET differs from ACTIVE_WALLET (active_wallet); the two keys hold separate
     * entries.
     */
    public static final String BUNDLE_ACTIVE_WALLET = "FRAG_ACTIVE_WALLET";
    public static final String BUNDLE_CURRENT_CITY = "FRAG_CURRENT_CITY";
    public static final String BUNDLE_DATE_TIME = "date_and_time";
    public static final String BUNDLE_IS_ROUND_TRIP = "FRAG_IS_ROUND_TRIP";
    public static final String BUNDLE_BOOKING_TYPE = "FRAG_BOOKING_TYPE";
    public static final String BUNDLE_CAR_WASH_BOOKING_ID = "car_wash_booking_id";
    /**
     * is_water_less splits the word with an underscore, unlike UNIFIED_PROMO_WATER_LESS_CATEGORY
     * (water_less); the two compare as different strings.
     */
    public static final String BUNDLE_CAR_WASH_IS_WATERLESS = "is_water_less";
    public static final String BUNDLE_APPLIED_COUPON_CODE = "FRAG_APPLIED_COUPON_CODE";
    public static final String BUNDLE_DESTINATION_ADDRESS = "FRAG_DEST_ADDRESS";

    public static final String ACKO_INSURANCE_DATA_INTENT_KEY = "SEE_COVERAGE_ACTIVITY_DATA";

    /**
     * Title for adding an address; EDIT_ADDRESS_TITLE further down holds the edit counterpart.
     */
    public static final String ADD_ADDRESS_TITLE = "Add Address";

    /**
     * Declared without final: the value is read at run time, may already have been reassigned by
     * other code, and cannot be a switch case label.
     */
    public static String ABOUT = "About";

    public static final String B2B_OTHER_DETAILS_DATA_KEY = "B2B_OTHER_DETAILS_DATA";


    public static final String BUILT_IN_BLR_SCREEN = "built_in_blr";

    public static final String BOOKING_TYPES_SCREEN = "booking_types";
    public static final String ADDED_PRODUCT_ID = "added product id";
    public static final String BOLD = "bold";
    public static final String AVAILABLE_PRODUCT_ID = "available product id";
    /**
     * Non-final, so this title is whatever was last assigned to it, starting from Booking Query.
     */
    public static String BOOKING_QUERY_TITLE = "Booking Query";

    /**
     * The *_SCREEN ints that lack final, like this one, are read at run time and can be
     * reassigned; they cannot be case labels in a switch, which needs constant expressions, so
     * matching against them takes if statements with ==.
     */
    public static int ABOUT_US_SCREEN = 8;

    /**
     * Screen numbers are spread across this file and are not in order; no two *_SCREEN values are
     * equal today, so check every other one before adding a new number.
     */
    public static int BOOKING_DETAILS_SCREEN = 5;

    public static final String ADDED_PRODUCT_NAME = "added product name";
    public static final String AVAILABLE_PRODUCT_NAMES = "available product names";
    public static final String ADVERTISING_ID = "advertising id";
    /**
     * Non-final, so reads pick up any later assignment; unlike the final ADVERTISING_ID above
     * (advertising id), this key is advertiser_id with an underscore.
     */
    public static String ADVERTISER_ID = "advertiser_id";
    /**
     * App_open differs from CLEVERTAP_APP_OPEN_KEY (App Open) and CLEVERTAP_APP_OPENED_KEY (App
     * Opened); each is a separate event name.
     */
    public static String APP_OPEN = "App_open";

    /**
     * success is also the text of SUCCESS, so a status equal to one equals the other. equals is
     * case-sensitive, so Success or SUCCESS would not match either.
     */
    public static final String API_SUCCESS_STATUS = "success";
    public static final long APP_API = 19864;
    public static final int APP_ONBOARDING = 1;

    /**
     * This and the booking event names below are non-final, so their text can be changed at run
     * time and every later read sees the change.
     */
    public static String ADDRESS_SELECTED = "Address_selected";

    public static String BOOKING_CONFIRMED = "Booking_confirmed";
    public static String BOOKING_REQUESTED = "Booking_requested";
    public static String BOOKING_RECEIVED = "Booking_received";
    public static String BOOKING_CANCELLED = "Booking_cancelled";
    /**
     * Request code 111 fits in the lower 16 bits that FragmentActivity allows for request codes.
     * It must differ from every other code used by the same activity, or results arriving in
     * onActivityResult cannot be told apart.
     */
    public static final int BOOKING_CANCELLED_REQUEST_CODE = 111;
    public static final String BOOKING_CANCELLED_TXT = "Booking cancelled successfully";

    /**
     * Non-final value B2BHELP, compared by exact case.
     */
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
     * Unlike most *_SCREEN ints this one is final, so its value 41 is folded into callers and it
     * can be used as a switch case label.
     */
    public static final int BOOKING_TRACKING_SCREEN = 41;

    public static final String BOOKING_TRACKING_TYPE_SURVEY_VIEW = "survey";
    /**
     * The two video names carry their ratio in the text; for the 16:9 one, STANDARD_ASPECT_RATIO
     * near the end of the file holds 16 / 9 as a double.
     */
    public static final String BOOKING_TRACKING_TYPE_VIDEO_4_5_SCREEN_NAME = "video4_5";
    public static final String BOOKING_TRACKING_TYPE_VIDEO_16_9_SCREEN_NAME = "video16_9";
    public static final String BOOKING_TRACKING_TYPE_TOP_VIEW = "booking_top_view";

    /**
     * booking_status is also the text of BOOKING_STATUS and BOOKING_STATUS_SCREEN, so an equality
     * check cannot tell which of the three a given string came from.
     */
    public static final String BOOKING_TRACKING_BOOKING_STATUS_VIEW = "booking_status";
    public static final String BOOKING_TRACKING_BOOKING_DETAILS_VIEW = "booking_details";
    public static final String BOOKING_TRACKING_DRIVER_DETAILS_VIEW = "driver_details";
    public static final String BOOKING_TRACKING_CANCELLATION_POLICY_VIEW = "cancellation_policy";
    /**
     * The field says PICK_UP_FARE but the view name is add_fare; match on the value.
     */
    public static final String BOOKING_TRACKING_PICK_UP_FARE_VIEW = "add_fare";
    /**
     * service_type is shared with DTS_SERVICE_TYPE_SCREEN_NAME and TRIP_DETAILS_SERVICE_SCREEN.
     */
    public static final String BOOKING_TRACKING_SERVICE_TYPE_VIEW = "service_type";
    public static final String BOOKING_TRACKING_FARE_RULES_VIEW = "fare_rules";

    /**
     * Property names with spaces (api status, api error); API_STATUS_ERROR below is the value
     * error, a separate string.
     */
    public static final String API_STATUS = "api status";
    public static final String API_ERROR = "api error";
    public static final String API_STATUS_ERROR = "error";

    public static final String ARG_TRIP_TYPE = "TRIP_TYPE_ARG_KEY";

    /**
     * Single Booking and Bulk Booking are display values; Bulk Booking is also the text of
     * CLEVERTAP_DTS_BULK_BOOKING_KEY and CLEVERTAP_UPSELL_BULK_BOOKING_KEY.
     */
    public static final String BOOKING_TYPE_SINGLE = "Single Booking";
    public static final String BOOKING_TYPE_BULK = "Bulk Booking";
    /**
     * Booking Type is the same text as CLEVERTAP_BOOKING_TYPE_KEY, CLEVERTAP_DTS_BOOKING_TYPE_KEY
     * and CLEVERTAP_UPSELL_BOOKING_TYPE_KEY, so all four name one property.
     */
    public static final String BOOKING_TYPE = "Booking Type";
    public static final String BOOKING_TYPE_DISPLAY = "BOOKING_TYPE_DISPLAY_KEY";
    public static final String BOOKING_CITY_ID = "BOOKING_CITY_ID";
    public static final String BOOKING_CLASS = "booking_class";
    /**
     * Two hyphens, the same text as NO_VALUE, so either constant produces identical output.
     */
    public static final String BOOKING_DAYS_NA = "--";
    /**
     * Booking Id here differs from BOOKING_ID (booking_id), CLEVERTAP_BOOKINGID_KEY (bookingid)
     * and CLEVERTAP_DTS_BOOKING_ID_KEY (booking id); each spelling is a distinct key.
     */
    public static final String BOOKING_ID_KEY = "Booking Id";
    public static final String BOOKING_CARD_CLICKED_KEY = "Booking Card - Clicked";

    /**
     * 1500, three times BUTTON_THROTTLE (500); declared long so it can be added to or compared
     * with long time readings such as SystemClock.elapsedRealtime() without a cast.
     */
    public static final long BOTTOM_NAVIGATION_THROTTLE = 1500;
    public static final String BOTTOM_NAVIGATION_SELECTION = "BOTTOM_NAVIGATION_ITEM_SELECTED";

    public static final String ADD_MONEY_PLACEHOLDER = "Add Money";

    /**
     * my_payments is also the text of SCREEN_MY_PAYMENTS and SCREEN_PAYMENTS.
     */
    public static final String ACCOUNT_DU_MONEY_VAL = "my_payments";

    public static final String ACTIVE_WALLET = "active_wallet";
    public static final String ADD_MONEY = "add_money";
    public static final String ADDED_FRIEND_LIST = "added_friend_list";
    public static final String ASSOCIATED_WALLET_INFO = "associated_wallet_info";
    /**
     * amount is shared with QUERY_PARAM_AMOUNT and RAZOR_PAY_AMOUNT_KEY.
     */
    public static final String AMOUNT = "amount";

    public static final String ACTIVE_PLACEHOLDER_TXT = "Active";
    /**
     * Ends in the rupee sign with no trailing space, so an amount is appended directly:
     * BENEFITS_CONSTANT + 500 gives Get offers worth ₹500.
     */
    public static final String BENEFITS_CONSTANT = "Get offers worth ₹";
    /**
     * The compiler evaluates 10 * 1000 to 10000 and stores it as an int; the same product appears
     * in TIME_INTERVAL_PAYMENT_SCREEN, which is a non-final long.
     */
    public static final int ACTIVE_CARD_UPDATE_TIME = 10 * 1000;

    /**
     * 300 as an int, while HANDLER_DURATION_NORMAL (1000) is a long; assigning this to a long
     * widens silently, the reverse needs a cast.
     */
    public static final int ANIMATION_DURATION_NORMAL = 300;

    /**
     * Favourite, Recent and Result are capitalised; a type string in lower case equals none of
     * them under equals.
     */
    public static final String ADDRESS_TYPE_FAVOURITE = "Favourite";
    public static final String ADDRESS_TYPE_RECENT = "Recent";
    public static final String ADDRESS_TYPE_RESULT = "Result";

    public static final String AUTO_SUGGESTED_LOCATION_CLICKED_KEY = "Auto Suggested Location clicked";
    public static final String AUTO_SUGGESTED_LOCATION_SHOWN_KEY = "Auto Suggested Location shown";

    /**
     * Terms & Conditions, the same text as TERMS_CONDITION_TITLE.
     */
    public static final String ACKO_TNC_ACTIVITY = "Terms & Conditions";

    public static final String ACKO_NEGATIVE_TITLE_CTA_VAL = "No, I don't want to";

    public static final String BOOKING_STATUS = "booking_status";
    /**
     * booking_id is shared with BUNDLE_RATING_BOOKING_ID and the non-final TAG_SCREEN_BOOKING_ID.
     */
    public static final String BOOKING_ID = "booking_id";

    /**
     * These status values are mostly upper case and ON THE WAY contains spaces, while
     * BOOKING_STATUS_CANCELLED and BOOKING_STATUS_DONE are lower case. equals is case-sensitive,
     * so a status in the other case fails every comparison with them.
     */
    public static final String BOOKING_STATUS_REACHED = "REACHED";
    public static final String BOOKING_STATUS_ASSIGNED = "ASSIGNED";
    public static final String BOOKING_STATUS_ON_THE_WAY = "ON THE WAY";
    public static final String BOOKING_STATUS_ONGOING = "ONGOING";
    public static final String BOOKING_STATUS_SCHEDULED = "SCHEDULED";
    public static final String BOOKING_STATUS_COMPLETED = "COMPLETED";
    /**
     * cancelled is also the text of STATUS_CANCELLED and the starting text of the non-final
     * CANCEL_STATUS.
     */
    public static final String BOOKING_STATUS_CANCELLED = "cancelled";
    /**
     * done is also the starting text of the non-final DONE_STATUS.
     */
    public static final String BOOKING_STATUS_DONE = "done";

    public static final String API_STATUS_CREATED = "created";
    /**
     * Booking Status with capitals is a separate property from CLEVERTAP_BOOKING_STATUS_KEY
     * (booking status); only CLEVERTAP_UPSELL_BOOKING_STATUS_KEY shares this exact text.
     */
    public static final String BOOKING_STATUS_KEY = "Booking Status";
    public static final String AFTER_RIDE = "after_ride";

    public static final String BOOKING_STATUS_SCREEN = "booking_status";

    public static final String ADDRESS_ID = "addressid";
    public static final String ADDRESS = "address";


    public static final String ADD_STOPS_RESULT_CODE_KEY = "add_stops_result_key";

    public static final String ACKO_NEGATIVE_SUBTITLE_CTA_VAL = "I'm willing to risk it and cover the same via my own car insurance";
    public static final String ACKO_POSITIVE_TITLE_CTA_VAL = "Yes, secure my trip";
    /**
     * A String.format pattern with one %s: String.format(ACKO_POSITIVE_SUBTITLE_CTA_VAL, "49")
     * puts ₹49 in the sentence. Calling format without an argument throws
     * MissingFormatArgumentException.
     */
    public static final String ACKO_POSITIVE_SUBTITLE_CTA_VAL = "You will be secured and ₹%s(inc. GST)  will be added to your bill.";

    public static final String AVAILABLE_NEEDS = "available needs";
    public static final String AVAILABLE_PAYMENT_CONSTANT = "Available Payments";

    /**
     * picknow has no separator while BUTTON_SCHEDULE_SLUG is pick_later with an underscore; slugs
     * match only on exact text.
     */
    public static final String BUTTON_PICK_NOW_SLUG = "picknow";

    public static final String BUTTON_SCHEDULE_SLUG = "pick_later";

    /**
     * 500, the same as CLICK_THROTTLE_TIME; the two are separate constants, so changing one leaves
     * the other at 500.
     */
    public static final long BUTTON_THROTTLE = 500;

    public static final String CHANGE_IN_PLAN_SLUG = "change in plan";

    /**
     * The car slugs are lower case, so a car type compared against them has to be lower-cased
     * first or compared with equalsIgnoreCase.
     */
    public static final String CAR_HATCHBACK_SLUG = "hatchback";

    public static final String CAR_SEDAN_SLUG = "sedan";

    public static final String CAR_SUV_SLUG = "suv";

    public static final String CAR_LUXURY_SLUG = "luxury";

    public static final String CAR_UNAVAILABLE_MESSAGE = "The following car is unavailable";

    public static final String CART_CTA_KEY = "cart cta";

    public static final String CART_VALUE_KEY = "cart value";

    public static final String CART_STATUS_KEY = "cart status";

    /**
     * CASH is the phrase paying via cash, while CASH_TITLE is Cash and SLUG_CASH is cash; the
     * three are not interchangeable.
     */
    public static final String CASH = "paying via cash";

    public static final String CASH_TITLE = "Cash";

    public static final String CLEVERTAP_CASE_KEY = "case";

    public static final String CLEVERTAP_CAMPAIGN_ID = "Campaign ID";

    /**
     * Action is also the text of CLEVERTAP_ACTION_KEY.
     */
    public static final String CLEVERTAP_CAMPAIGN_ACTION = "Action";

    /**
     * Non-final key text; reads see the latest assignment.
     */
    public static String BUTTON_TITLE = "button_title";

    public static final String CANCEL_ALL = "cancel_all";

    /**
     * Non-final, starting as cancelled like BOOKING_STATUS_CANCELLED; once reassigned, comparisons
     * made through this field stop agreeing with ones made through the final constant.
     */
    public static String CANCEL_STATUS = "cancelled";

    public static final String CANCELLATION_REASONS_FETCHED = "cancellation_reasons_fetched";

    public static String CALL_DRIVER = "Call_driver";

    //CLeverTap bottom Navigation Event
    public static final String CLEVERTAP_BOTTOM_NAV_DEST_LOADED_KEY = "destinations_loaded";

    public static final String BUNDLE_OPTED_FOR_INSURANCE = "FRAG_OPTED_FOR_INSURANCE";

    /**
     * Minutes and hours usage types travel under separate keys, so a reader needing both must
     * fetch both.
     */
    public static final String BUNDLE_USAGE_TIME_MINS_TYPE = "FRAG_USAGE_TIME_MINS_TYPE";

    public static final String BUNDLE_USAGE_TIME_HOURS_TYPE = "FRAG_USAGE_TIME_HOURS_TYPE";

    public static final String BUNDLE_PICKUP_ADDRESS = "FRAG_PICKUP_ADDRESS";

    /**
     * FRAG_PICKUP_LATITUDE and FRAG_PICKUP_LONGITUDE differ from PICKUP_LATITUDE (pick_lat) and
     * PICKUP_LONGITUDE (pick_long) further down; values stored under one pair are not visible
     * under the other.
     */
    public static final String BUNDLE_PICKUP_LATITUDE = "FRAG_PICKUP_LATITUDE";

    public static final String BUNDLE_PICKUP_LONGITUDE = "FRAG_PICKUP_LONGITUDE";

    public static final String BUNDLE_SELECTED_TRIP_TYPE = "FRAG_SELECTED_TRIP_TYPE";

    public static final String BUNDLE_SELECTED_ONEWAY_OUTSTATION_CITY =
            "FRAG_SELECTED_ONEWAY_OUTSTATION_CITY";

    public static final String BUNDLE_SERVICE_TYPE = "FRAG_SERVICE_TYPE" ;

    public static final String BUNDLE_SOURCE_CITY_ID = "FRAG_SOURCE_CITY_ID" ;

    public static final String BUNDLE_SELECTED_PACKAGE = "FRAG_SELECTED_PACKAGE" ;

    /**
     * PAGE_NO_KEY is distinct from PAGE_NO (pageNo).
     */
    public static final String BUNDLE_PAGE_NO_KEY = "PAGE_NO_KEY";

    public static final String BUNDLE_OFFER_ID_KEY = "OFFER_ID_KEY";

    public static final String BUNDLE_OFFER_DATA = "OFFER_DATA";

    public static final String BUNDLE_PAYMENT_CONFIG_KEY = "PAYMENT_CONFIG_DATA";

    /**
     * The key text is KEY_DU_GAMES_SUCCESS, not the field name.
     */
    public static final String BUNDLE_SUCCESS_FLAG = "KEY_DU_GAMES_SUCCESS";

    public static final String BUNDLE_TO_PAST_RIDES = "PAST_RIDES_KEY";

    /**
     * position is also the text of CLEVERTAP_UPSELL_POSITION_KEY, and rating below is shared with
     * RATING.
     */
    public static final String BUNDLE_RATING_POSITION = "position";

    public static final String BUNDLE_RATING_BOOKING_ID = "booking_id";

    public static final String BUNDLE_RATING_RATING = "rating";

    public static final String BUNDLE_SERVICE_FEEDBACK_DATA = "service_feedback_data";

    /**
     * The variant key texts end in _key; BUNDLE_VARIANT_REG_DATE holds variant_year_key, so field
     * name and key text differ.
     */
    public static final String BUNDLE_VARIANT_MANUFACTURER_ID = "variant_manufacturer_id_key";

    public static final String BUNDLE_VARIANT_MODEL_ID = "variant_model_id_key";

    public static final String BUNDLE_VARIANT_CITY_ID = "variant_city_id_key";

    public static final String BUNDLE_VARIANT_REG_DATE = "variant_year_key";

    public static final String BUNDLE_VARIANT_CAR_NAME = "variant_car_name_key";

    public static final String BUNDLE_SHINE_LISTING_TYPE = "shine_listing_type_key";

    public static final String BUNDLE_SHINE_LISTING_ID = "shine_listing_id_key";

    public static final String BUNDLE_SHINE_LISTING_NAME = "shine_listing_name_key";

    public static final String BUNDLE_SHINE_DETAILS_DATA = "shine_details_data_key";

    /**
     * fuel_smc_id and model_smc_id lack the variant_ prefix of the keys above and do not equal the
     * insurance flow's fuelSmcId and modelSmcId.
     */
    public static final String BUNDLE_VARIANT_FUEL_SMC_ID = "fuel_smc_id";

    public static final String BUNDLE_VARIANT_MODEL_SMC_ID = "model_smc_id";

    public static final String BUNDLE_USER_ENTERED_TEXT = "USER_ENTERED_TEXT";

    /**
     * USER_SELECTED_ITEMS is also the text of USER_SELECTED_DATA, so these two constants address
     * one entry.
     */
    public static final String BUNDLE_USER_SELECTED_ITEMS = "USER_SELECTED_ITEMS";

    public static final String BUNDLE_SERVER_TIME_DATE = "FRAG_SERVER_TIME_DATE";

    /**
     * Non-final screen number 40, read at run time and unusable as a switch label.
     */
    public static int CHAT_SCREEN_PAGE_SCREEN = 40;

    public static final int CAR_REG_DEFAULT_YEAR = 18;

    /**
     * 3333 fits in 16 bits and differs from the other request codes in this file (33, 101, 102,
     * 111, 999, 1230), so it can share an activity with them.
     */
    public static final int CAR_MANUFACTURER_REQUEST_CODE = 3333;

    public static final String CAR_TYPE_KEY = "car type";

    public static final String CAR_TRANSMISSION_KEY = "car transmission";

    /**
     * automatic and manual are lower case; a transmission value must match exactly to compare
     * equal.
     */
    public static final String CAR_TYPE_AUTOMATIC = "automatic";

    public static final String CAR_TYPE_MANUAL = "manual";

    public static final String CHALLENGE_FRIEND = "Challenge Friend";

    public static final String CLEVERTAP_BROADCAST_ACTION_KEY = "CLEVERTAP_NOTIFICATION_ACTION";

    /**
     * Cart Clevertap Events
     */
    public static final String CATEGORY_KEY = "CATEGORY_KEY";

    public static final String CLEVERTAP_ADDED_TO_CART_KEY = "Added to Cart";

    public static final String CLEVERTAP_CART_CTA_CLICKED_KEY = "Cart CTA Clicked";

    /**
     * car_id and city_id are also the texts of PARAM_CAR_ID and PARAM_CITY_ID.
     */
    public static final String CAR_ID = "car_id";

    public static final String CAR_TYPE = "car_type";

    public static final String CITY_ID = "city_id";

    /**
     * city in lower case differs from CLEVERTAP_CITY_KEY (City) and shares its text with
     * CLEVERTAP_SAVE_ADDRESS_CITY_KEY and CLEVERTAP_SURVEY_CITY_KEY.
     */
    public static final String CITY="city";

    public static final String CLAIM_INJURY_INSURANCE_URL = "claim_injury_url";

    /**
     * The three category keys contain spaces (category type, category slug, category id) and
     * differ from PARAM_CAT_KEY (category_id).
     */
    public static final String CATEGORY_TYPE_KEY = "category type";

    public static final String CATEGORY_SLUG_KEY = "category slug";

    public static final String CATEGORY_ID_KEY = "category id";

    public static final String CATEGORY_SELECTED_KEY = "Category Selected";

    //CAr Care Products
    public static final String CAR_CARE_PRODCUTS_DATA_INTENT_KEY = "car_care_product_details";

    // Car Care Categories
    public static final String CAT_COMBOS_KEY = "Combos";

    /**
     * Category ids are the Strings 1 to 6, compared with equals against other strings; an int 1
     * never equals the String "1". Doorstep has a key but no id.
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
     * The field says CARE_CARE but the value is car_service, the same text as SCREEN_CAR_SERVICES.
     */
    public static final String CARE_CARE_SLUG = "car_service";

    public static final String CARE_CARE_PLACEHOLDER = "Shine";

    public static final String CLASSIC_SLUG = "classic";

    public static final String CLASSIC_PLACEHOLDER = "Book Driver";

    public static final String CANC_FEE_DISCLAIMER = "canc fee disclaimer";

    /**
     * Screen numbers 34, 35 and 36 run in sequence for the category, product details and cart
     * screens; they are non-final, so the sequence holds only while no code reassigns them.
     */
    public static int CAR_CARE_CATEGORY_SCREEN = 34;

    public static int CAR_CARE_PRODUCT_DETAILS_SCREEN = 35;

    public static int CAR_CARE_CART_PAGE_SCREEN = 36;

    public static final String CAR_CARE_SCREEN_NAME = "car_care";

    public static final String CAR_CARE_HOW_IT_WORKS_SCREEN_NAME = "how_it_works";

    /**
     * faqs is also the text of FAQS_SCREEN and SLUG_FAQS.
     */
    public static final String CAR_CARE_FAQS_SCREEN_NAME = "faqs";

    public static final String CAR_CARE_DU_BENEFITS_SCREEN_NAME = "driveu_benefits";

    public static final String CAR_CARE_MATERIALS_USED_SCREEN_NAME = "materials_used";

    public static final String CAR_CARE_REVIEWS_SCREEN_NAME = "reviews";

    /**
     * The space before the semicolon is outside the literal and does not enter the value.
     */
    public static final String CAR_CARE_PRE_CLEANING_REQUIREMENTS_SCREEN_NAME ="pre_cleaning_requirements" ;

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

    /**
     * App Opened differs from CLEVERTAP_APP_OPEN_KEY (App Open) by one word; each is its own event
     * name.
     */
    public static final String CLEVERTAP_APP_OPENED_KEY = "App Opened";

    //CLeverTap customer type property
    public static final String CLEVERTAP_CUSTOMER_TYPE_KEY = "Customer Type";

    /**
     * Customer and B2B User are the two values kept here for the Customer Type property; any other
     * spelling would be a separate value.
     */
    public static final String CLEVERTAP_CUSTOMER_TYPE_VAL = "Customer";

    public static final String CLEVERTAP_B2B_CUSTOMER_TYPE_VAL = "B2B User";

    public static final String CLEVERTAP_ACCOUNT_OPENED_KEY = "Account Opened";

    public static final String CLEVERTAP_ADDRESS_OPENED_KEY = "Address Opened";

    //CleverTap Bottom Navigation Event
    public static final String CLEVERTAP_BOTTOM_NAVIGATION_OPENED_EVENT = "bottom_nav_dest_opened";

    /**
     * Snake_case like CLEVERTAP_BOTTOM_NAVIGATION_OPENED_EVENT and
     * CLEVERTAP_BOTTOM_NAV_DEST_LOADED_KEY, while most event names here use spaced words; the text
     * is the event name, so keep each one's existing form.
     */
    public static final String CLEVERTAP_BOTTOM_NAVIGATION_CLICKED_EVENT = "bottom_nav_dest_clicked";

    /**
     * City with a capital C, shared with CLEVERTAP_PROFILE_CITY_KEY; the lower-case city keys
     * elsewhere are separate properties.
     */
    public static final String CLEVERTAP_CITY_KEY = "City";

    //Clevertap Property for Home Page Categories (Drivers, Car Care, All Services)
    public static final String CLEVERTAP_CATEGORY_PAGE_OPENED_KEY = "Category page opened";

    public static final String CLEVERTAP_CATEGORY_LIST_KEY = "category list";

    public static final String CLEVERTAP_BOOKING_TYPE_KEY = "Booking Type";

    public static final String CLEVERTAP_CATEGORY_OR_VERTICAL_NAME_KEY = "Category/Vertical Name";

    //Clevertap Property for Offers, Details Page Screen
    public static final String CLEVERTAP_BUTTON_STATUS_KEY = "button status";

    /**
     * Offers is also the text of MORE_BUNDLE_OFFER_TITLE.
     */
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

    /**
     * contentid with no separator differs from CONTENT_ID (content_id).
     */
    public static final String CLEVERTAP_CONTENT_ID_KEY = "contentid";

    public static final String CLEVERTAP_CONTENT_TYPE_KEY = "content type";

    public static final String CLEVERTAP_CONTENT_CATEGORY_NAME_KEY = "content category name";

    public static final String CLEVERTAP_CONTENT_READ_MORE_CLICKED_KEY = "Content Read More Clicked";

    //CLeverTap Banner Impression , Banner Clicked
    public static final String CLEVERTAP_BANNER_IMPRESSION_KEY = "Banner Impression";

    public static final String CLEVERTAP_BANNER_CLICKED_KEY = "Banner Clicked";

    public static final String CLEVERTAP_BANNER_NAME_KEY = "Banner Name";

    /**
     * component_position is shared with CLEVERTAP_PROFILE_COMPONENT_POSITION_KEY; banner_position
     * below is separate.
     */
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
     * Details Fetched is also the text of CLEVERTAP_DATA_FETCHED_KEY.
     */
    public static final String CLEVERTAP_DETAILS_FETCHED_KEY = "Details Fetched";

    //CleverTap Categories Vahaan Checkbox Selected Event
    public static final String CLEVERTAP_DETAILS_FETCHED_VAHAAN_KEY = "Vahaan";

    //CleverTap Categories Manually Selected Event
    public static final String CLEVERTAP_DETAILS_FETCHED_MANUALLY_KEY = "Manually";

    //CleverTap Checkout screen
    public static final String CLEVERTAP_DRIVER_STATUS_KEY = "driver_status";

    public static final String CLEVERTAP_DRIVER_SHOWN_KEY = "driver_shown";

    /**
     * driver ETA keeps ETA in capitals, unlike DU_BLACK_ETA (eta).
     */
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

    /**
     * Action, the same text as CLEVERTAP_CAMPAIGN_ACTION.
     */
    public static final String CLEVERTAP_ACTION_KEY = "Action";

    public static final String CLEVERTAP_BACK_CONSTANT = "Back";

    /**
     * 3M in upper case; DU_SHINE_FRESH_CHAT_TAG is 3m in lower case, so the two do not compare
     * equal.
     */
    public static final String CLEVERTAP_3M_CONSTANT = "3M";

    //Clevertap Property for Booking Card
    public static final String CLEVERTAP_BOOKING_CARD_SHOWN_EVENT = "Booking Card shown";

    public static final String CLEVERTAP_DAILY_BOOKING_CARD_KEY = "Daily booking card clicked";

    /**
     * booking status in lower case is shared with CLEVERTAP_DTS_BOOKING_STATUS_KEY;
     * BOOKING_STATUS_KEY with capitals is separate.
     */
    public static final String CLEVERTAP_BOOKING_STATUS_KEY = "booking status";

    //Clevertap Property for Banners
    public static final String CLEVERTAP_BANNER_GROUP_TITLE = "banner_group";

    public static final String CLEVERTAP_DTS_BULK_BOOKING_KEY = "Bulk Booking";

    //DTS settings
    public static final String CLEVERTAP_DTS_BOOKING_TYPE_KEY = "Booking Type";

    public static final String CLEVERTAP_DTS_BOOKING_STATUS_KEY = "booking status";

    /**
     * booked for someone and booked for someone else are two property names that differ only by
     * the trailing word.
     */
    public static final String CLEVERTAP_DTS_BOOKED_FOR_SOMEONE_KEY = "booked for someone";

    public static final String CLEVERTAP_DTS_BOOKED_FOR_SOMEONE_ELSE_KEY = "booked for someone else";

    public static final String CLEVERTAP_DTS_BOOKING_ID_KEY = "booking id";

    public static final String CLEVERTAP_DTS_ADD_STOPS_MODIFIABLE_KEY = "Add Stops modifiable";

    public static final String CLEVERTAP_DTS_ADD_STOPS_CLICKED_KEY = "Add stops clicked";

    public static final String CLEVERTAP_DTS_CAR_TYPE_MODIFIABLE_KEY = "Car type modifiable";

    /**
     * DTS Car Type updated differs from CLEVERTAP_CAR_TYPE_UPDATED_KEY (Car Type updated) by its
     * leading word.
     */
    public static final String CLEVERTAP_DTS_CAR_TYPE_UPDATED_KEY = "DTS Car Type updated";

    /**
     * Booking cancelled here differs from the non-final BOOKING_CANCELLED (Booking_cancelled) by
     * the separator.
     */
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
     * Back Button differs from CLEVERTAP_BACK_CONSTANT (Back).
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

    /**
     * bookingid is shared with CLEVERTAP_UPSELL_BOOKING_ID_KEY.
     */
    public static final String CLEVERTAP_BOOKINGID_KEY = "bookingid";

    public static final String CLEVERTAP_BOOKING_CREATED_KEY = "Booking Created";

    public static final String CLEVERTAP_BOOKING_CREATION_FAILED_KEY = "Booking Creation failed";

    public static final String CLEVERTAP_BOOKING_SHINE_ORDERS = "Booking Shine Order";

    public static final String CLEVERTAP_BOOKING_DETAILS_VIEWED_KEY = "Booking details viewed";

    /**
     * The CLEVERTAP_ACTIONS_* values and CLEVERTAP_BIG_IMAGE_KEY are short fixed field names
     * matched as exact text, so they must not be expanded or re-cased.
     */
    public static final String CLEVERTAP_ACTIONS_KEY = "wzrk_acts";

    public static final String CLEVERTAP_ACTIONS_TITLE_KEY = "l";

    public static final String CLEVERTAP_ACTIONS_DEEPLINK_KEY = "dl";

    public static final String CLEVERTAP_ACTIONS_ICO_KEY = "ico";

    public static final String CLEVERTAP_ACTIONS_ACTIONID_KEY = "id";

    /**
     * action_clicked and action_viewed are snake_case event names, like the smart_card_* events
     * further down.
     */
    public static final String CLEVERTAP_ACTION_CLICKED_EVENT = "action_clicked";

    public static final String CLEVERTAP_ACTION_VIEWED_EVENT = "action_viewed";

    public static final String CLEVERTAP_CAMPAIGN_EVENT_NAME = "Clevertap Campaign Action";

    public static final String CAMPAIGN = "Campaign";

    public static final String CLEVERTAP_CTA_KEY = "CTA";

    public static final String CLEVERTAP_CTA_POSITION_KEY = "CTA Position";

    public static final String CLEVERTAP_BIG_IMAGE_KEY = "wzrk_bp";

    /**
     * Non-final separator; reassigning it changes every string built from it afterwards but not
     * strings already built. While it holds a colon, "10" + COLON_CONSTANT + "30" gives 10:30.
     */
    public static String COLON_CONSTANT = ":";

    public static final String CLEVERTAP_PRODUCT_DISPLAY_PAGE_OPENED_KEY = "Product display page opened";

    /**
     * The prediction and spin events follow a Game - Action pattern with a spaced hyphen; the text
     * is the event name, so the spaces are part of it.
     */
    public static final String CLEVERTAP_SSL_PRED_GAME_VIEWED_KEY = "Prediction - Game Viewed";

    public static final String CLEVERTAP_SSL_PRED_GAME_PLAYED_KEY = "Prediction - Game Played";

    public static final String CLEVERTAP_SSL_PRED_DROPPED_KEY = "Prediction - Dropped";

    public static final String CLEVERTAP_SSL_SPIN_GAME_VIEWED_KEY = "Spin - Game Viewed";

    public static final String CLEVERTAP_SSL_SPIN_GAME_PLAYED_KEY = "Spin - Game Played";

    public static final String CLEVERTAP_SSL_SPIN_GAME_WON_KEY = "Spin - Game Won";

    public static final String CLEVERTAP_SSL_SPIN_DUCKOUT_KEY = "Spin - Duckout";

    public static final String CLEVERTAP_SSL_REWARDS_COUPON_COPIED = "Rewards Cards - Coupon Copied";

    public static final String CLEVERTAP_SSL_HOME_PAGE_OPENED_KEY = "Cric Mania - Home Page Opened";

    public static final String CLEVERTAP_SERVICE_DETAILS = "Service details";

    //RSA clevertap event
    public static final String CLEVERTAP_RSA_CLOSED_KEY = "Closed - RSA";

    /**
     * Opened - RSA and Closed - RSA follow the same Opened/Closed pattern as the Buy Car, Sell Car
     * and Coins names.
     */
    public static final String CLEVERTAP_RSA_OPENED_KEY = "Opened - RSA";

    public static final String CLEVERTAP_SERVICE_NAME_KEY = "Service Name";

    /**
     * task_id is shared with CLEVERTAP_PROFILE_TASK_ID_KEY.
     */
    public static final String CLEVERTAP_TASK_ID_KEY = "task_id";

    public static final String CLEVERTAP_PROVIDER_NAME_KEY = "Provider";

    /**
     * Shimmer types 101, 102 and 103 are declared out of numeric order; 101 and 102 are also the
     * values of SEARCH_ADDRESS_REQUEST_CODE and SEARCH_REQUEST_CODE, so these must not be compared
     * with request codes.
     */
    public static final int CONSTANT_OFFER_SHIMMER_TYPE = 101;

    public static final int CONSTANT_MERCHANT_SHIMMER_TYPE = 103;

    public static final int CONSTANT_CAT_SHIMMER_TYPE = 102;

    /**
     * one_way_outstation is also the text of OUTSTATION_ONE_WAY.
     */
    public static final String CONSTANT_ONEWAY_OUTSTATION_BOOKING_TYPE = "one_way_outstation";

    /**
     * These four are Android application ids. If they are looked up through PackageManager,
     * Android 11 and later return them only when the manifest declares them under queries.
     */
    public static final String CONST_BHIM_APP_PACKAGE = "in.org.npci.upiapp";

    public static final String CONST_PHONEPAY_APP_PACKAGE = "com.phonepe.app";

    public static final String CONST_GOOGLE_PAY_APP_PACKAGE = "com.google.android.apps.nbu.paisa.user";

    public static final String CONST_PAYTM_PACKAGE = "net.one97.paytm";

    //BUY CAR CLEVERTAP EVENT(S)
    public static final String CLOSED_BUY_CAR_KEY = "Closed - Buy Car";

    //FASTag R&P  CleverTap keys
    public static final String CLEVERTAP_USER_PRIMED_KEY = "User Primed";

    /**
     * Vahaan, the same text as CLEVERTAP_DETAILS_FETCHED_VAHAAN_KEY.
     */
    public static final String CLEVERTAP_VAHAAN_KEY = "Vahaan";

    public static final String CLEVERTAP_REFERRAL_CODE_KEY = "referral code";

    /**
     * Size-ID with a hyphen; PARAM_SIZE_ID is size_id.
     */
    public static final String CLEVERTAP_USER_PROPERTY_SIZE_ID = "Size-ID";

    //User Account Section CleverTap Keys
    public static final String CLEVERTAP_RESCHEDULE_BUTTON_EVENT = "Reschedule Button";

    /**
     * Same text, Reschedule Button, as CLEVERTAP_RESCHEDULE_BUTTON_EVENT; either constant names
     * one event.
     */
    public static final String CLEVERTAP_RESHEDULE_BUTTON_EVENT = "Reschedule Button";

    public static final String CLEVERTAP_REFER_BUTTON_CLICKED_EVENT = "Refer Button Clicked";

    //SOS calling CleverTap keys
    public static final String CLEVERTAP_SOURCE_KEY = "Source";

    public static final String CLEVERTAP_SOS_CALLING_CTA_CLICKED_KEY = "SOS calling CTA clicked";

    public static final String CLEVERTAP_SOS_PAGE_OPENED_KEY = "SOS page opened";

    //Prime User CleverTap keys
    public static final String CLEVERTAP_SUCCESS_DU_SHINE_PROMO_KEY = "Success";

    /**
     * Promo Code and Promo below are separate property names; the Success value above is shared
     * with CLEVERTAP_SHINE_SUCCESS_KEY and CLEVERTAP_TRANSACTION_STATUS_SUCCESS.
     */
    public static final String CLEVERTAP_PROMO_CODE_KEY = "Promo Code";

    public static final String CLEVERTAP_PROMO_KEY = "Promo";

    public static final String CLEVERTAP_SHINE_BANNER_KEY = "Shine (Top Banner)";

    public static final String CLEVERTAP_SELECTED_PROVIDER_KEY = "Selected Provider";

    public static final String CLEVERTAP_SHINE_CATEGORY_SELECTED_NAME = "Shine Category Selected";

    public static final String CLEVERTAP_SHINE_BRAND_SELECTED_NAME = "Shine Brand Selected";

    /**
     * Button Clicked and Details Viewed carry no prefix, so they read the same as any other event
     * of that name.
     */
    public static final String CLEVERTAP_SHINE_BUTTON_CLICKED_KEY = "Button Clicked";

    public static final String CLEVERTAP_SHINE_DETAILS_VIEWED_NAME = "Details Viewed";

    public static final String CLEVERTAP_SHINE_FAILURE_KEY = "Failure";

    public static final String CLEVERTAP_SHINE_SUCCESS_KEY = "Success";

    public static final String CLEVERTAP_SHINE_PURCHASED_SERVICE_NAME = "Purchased Service";

    //Quick Replies CleverTap keys
    public static final String CLEVERTAP_QUICK_REPLIES_SHOWN_KEY = "Quick replies shown";

    public static final String CLEVERTAP_QUICK_REPLIES_CLICKED_KEY = "Quick replies clicked";

    //Account section CleverTap keys
    public static final String CLEVETAP_VERTICAL_ICON_CLICKED_KEY = "Vertical Icon Clicked";

    public static final String CLOSED_SELL_CAR_KEY = "Closed - Sell Car";

    public static final String CLOSED_INSURANCE_PAY_KEY = "Closed - Insurance Payment";

    public static final String CLOSED_FASTAG_RECHARGE_KEY = "Closed - FASTag Recharge";

    public static final String CLEVERTAP_SHARE_BUTTON_EVENT = "Share Button";

    public static final String CLEVERTAP_REFER_CODE_COPIED_EVENT = "Refer Code Copied";

    public static final String CLEVERTAP_SOURCE_TYPE_KEY = "source type";

    public static final String CLEVERTAP_SOURCE_NAME_KEY = "source name";

    public static final String CLEVETAP_USER_CAR_DETAILS_ENTERED_KEY = "User Car Details Entered";

    //rating success source
    public static final String CLEVERTAP_SUMMARY_SOURCE = "Summary/Rating";

    /**
     * The upsell property names mix capitalised words, lower-case words and snake_case (Delta
     * Price, driver status, chat_cta); each is used as written.
     */
    public static final String CLEVERTAP_UPSELL_CLICKED_KEY = "Upsell Clicked";

    public static final String CLEVERTAP_UPSELL_SHOWN_KEY = "Upsell Shown";

    public static final String CLEVERTAP_UPSELL_DELTA_PRICE_KEY = "Delta Price";

    public static final String CLEVERTAP_UPSELL_DESTINATION_KEY = "Destination";

    public static final String CLEVERTAP_UPSELL_TYPE_KEY = "Upsell Type";

    /**
     * driver status with a space differs from CLEVERTAP_DRIVER_STATUS_KEY (driver_status).
     */
    public static final String CLEVERTAP_UPSELL_DRIVER_STATUS_KEY = "driver status";

    public static final String CLEVERTAP_UPSELL_TIME_TO_BOOKING_KEY = "Time to booking";

    public static final String CLEVERTAP_UPSELL_SERVICE_TYPE_KEY = "Service Type";

    public static final String CLEVERTAP_UPSELL_DU_MONEY_BALANCE_KEY = "DU Money balance";

    public static final String CLEVERTAP_UPSELL_DRIVER_CHAT_AVAILABILITY_KEY = "driver_chat_availability";

    public static final String CLEVERTAP_UPSELL_CHAT_FEATURE_AVAILABLE_KEY = "chat_feature_available";

    public static final String CLEVERTAP_UPSELL_CHAT_CTA_KEY = "chat_cta";

    /**
     * Payment mode with a lower-case m differs from PAYMENT_METHOD_KEY (Payment Method) and
     * PAYMENT_MODE_KEY (payment_mode).
     */
    public static final String CLEVERTAP_UPSELL_PAYMENT_MODE_KEY = "Payment mode";

    /**
     * Estimated Usage with a capital U differs from ESTIMATE_USAGE_KEY and
     * DU_BLACK_ESTIMATED_USAGE (Estimated usage).
     */
    public static final String CLEVERTAP_UPSELL_ESTIMATED_USAGE_KEY = "Estimated Usage";

    public static final String CLEVERTAP_UPSELL_BULK_BOOKING_KEY = "Bulk Booking";

    public static final String CLEVERTAP_UPSELL_BOOKING_TYPE_KEY = "Booking Type";

    public static final String CLEVERTAP_UPSELL_BOOKING_STATUS_KEY = "Booking Status";

    public static final String CLEVERTAP_UPSELL_DU_SECURE_KEY = "DU Secure";

    public static final String CLEVERTAP_UPSELL_NOW_OR_LATER_KEY = "Now or later";

    public static final String CLEVERTAP_UPSELL_BOOKING_ID_KEY = "bookingid";

    public static final String CLEVERTAP_UPSELL_POSITION_KEY = "position";

    public static final String CLOSED_COINS_KEY = "Closed - Coins";

    //Product Impression CleverTap key
    public static final String CLEVERTAP_PRODUCT_IMPRESSION_KEY = "Product impression";

    public static final String CLEVERTAP_REMOVED_FROM_CART_KEY = "Removed from Cart";

    //Multiple Entry For The Prime Catalogue CleverTap Keys
    public static final String CLEVERTAP_SPECIAL_PROMOTIONS_OPENED_KEY = "Opened - Special Promotions";

    public static final String CLEVERTAP_SPECIAL_PROMOTIONS_CLOSED_KEY = "Closed - Special Promotions";

    /**
     * Request Driver is also the text of B2C_REQUEST_DRIVER_CTA_PLACEHOLDER.
     */
    public static final String CLEVERTAP_REQUEST_DRIVER_KEY = "Request Driver";

    public static final String CONTENT_ID = "content_id";

    // Click throttle durations in milliseconds
    public static final long CLICK_THROTTLE_TIME = 500;

    /**
     * With CLICK_THROTTLE_TIME these give short, medium and long values of 500, 1000 and 2000,
     * though LONG is declared before MEDIUM.
     */
    public static final long CLICK_THROTTLE_TIME_LONG = 2000;

    public static final long CLICK_THROTTLE_TIME_MEDIUM = 1000;

    /**
     * N/A is also the text of DATA_NOT_AVAILABLE, NOT_APPLICABLE and PREF_GOD_FATHER_DEFAULT_VAL,
     * so a stored N/A cannot show which constant produced it.
     */
    public static final String CLEVERTAP_USER_SIZE_ID_EMPTY = "N/A";

    /**
     * Non-final, starting as CONFIRMED in upper case.
     */
    public static String CONFIRM_STATUS = "CONFIRMED";

    public static String CONFIRMED_BOOKING = "Confirmed_booking";

    //plcaeholder Constants
    public static final int CONSTANTS_SERVICE_LIST_TYPE = 1;

    /**
     * List types 1 to 4 plus 100 form one group; 100 sits just below the 101 to 103 shimmer types
     * above, which belong to another group.
     */
    public static final int CONSTANTS_SORT_LIST_TYPE = 2;

    public static final int CONSTANTS_CHECKOUT_LIST_TYPE = 3;

    public static final int CONSTANTS_BRANDS_OFFERS_TYPE = 4;

    public static final int CONSTANTS_SHIMMER_TYPE = 100;

    //Payment constant screen
    public static final String CONST_COINS_TOP_BANNER = "top_banner";

    /**
     * top_banner is also the text of CONST_SELLER_TOP_BANNER_TYPE.
     */
    public static final String CONST_COINS_UPCOMING_OFFERS = "upcoming_offers";

    public static final String CONST_COINS_PREDICT_WIN = "predict_and_win";

    public static final String CONST_COINS_REDEEM_COINS = "redeem_coins";

    public static final String CONST_COINS_SOLD_OUT_OFFERS = "sold_out_offers";

    public static final String CONST_COINS_REWARDS_SUMMARY = "rewards_summary";

    public static final String CONST_COINS_RAFFLE_TICKETS = "raffle_tickets";

    public static final String CONST_COINS_OFFERS_CLAIMED = "offers_claimed";

    /**
     * The field says WEEKLY_OFFERS but the section text is offer_of_the_week.
     */
    public static final String CONST_COINS_WEEKLY_OFFERS = "offer_of_the_week";

    public static final String CONST_MORE_PAYMENT = "more";

    public static final String CLEVERTAP_SELECT_PAYMENT_METHOD = "Selected Payment Option";

    public static final String CONST_SHINE_PAYMENT = "shine";

    public static final String CONST_SUMMARY_PAYMENT = "summary";

    public static final String CONST_REVIEW_PAYMENT = "review";

    public static final String CONST_BLACK_PAYMENT = "black";

    public static final String CONST_TRACKING_PAYMENT = "tracking";

    //review opened CleverTap
    public static final String CLEVERTAP_REVIEW_OPENED_KEY = "Review opened";

    public static final String CLEVERTAP_VERIFIED_BY_KEY = "Verified By";

    public static final String CLEVERTAP_VISIT_TRIGGER_ORGANIC = "Organic";

    public static final String CLEVERTAP_VISIT_TRIGGER_INORGANIC = "Inorganic";

    public static final String CLEVERTAP_TRANSACTION_STATUS_EVENT_NAME = "Transaction status";

    /**
     * Success is shared with CLEVERTAP_SHINE_SUCCESS_KEY and CLEVERTAP_SUCCESS_DU_SHINE_PROMO_KEY.
     */
    public static final String CLEVERTAP_TRANSACTION_STATUS_SUCCESS = "Success";

    public static final String CLEVERTAP_TRANSACTION_STATUS_WAIT = "Wait";

    public static final String CLEVERTAP_TRANSACTION_STATUS_COUPON_FAILED = "Coupon failed";

    public static final String CLEVERTAP_TRANSACTION_STATUS_PAYMENT_FAILED = "Payment failed";

    public static final String CLEVERTAP_REVIEW_STARTED_EVENT_NAME = "Review started";

    public static final String CLEVERTAP_SHINE_REVIEW_STARTED_NAME = "Shine Review started";

    public static final String CLEVERTAP_PURCHASE_STARTED_EVENT_NAME = "Purchase start";

    /**
     * Checkout Started with a capital S differs from CLEVERTAP_CHECKOUT_STARTED_EVENT_NAME
     * (Checkout started).
     */
    public static final String CLEVERTAP_SHINE_CHECKOUT_STARTED_KEY = "Checkout Started";

    public static final String CLEVERTAP_SHINE_CHECKOUT_COMPLETED_KEY = "Checkout Complete";

    public static final String CLEVERTAP_SELL_CAR_QUOTE_VIEWED_KEY = "Sell Car - Quote Viewed";

    public static final String CLEVERTAP_SELL_CAR_VIEWED_KEY = "Sell Car - Viewed";

    public static final String CLEVERTAP_SELL_CAR_INSPECTION_CLICKED_KEY = "Sell Car - Inspection Clicked";

    public static final String CLEVERTAP_SELL_CAR_INSPECTION_BOOKED_KEY = "Sell Car - Inspection Booked";

    public static final String CLEVERTAP_SELL_CAR_SUBMITTED_DETIALS_KEY = "Sell Car - Submitted Details";

    public static final String CLEVERTAP_SELL_CAR_CLOSED_KEY = "Sell Car - Closed Section";

    public static final String CLEVERTAP_SIDE_MENU_VIEWED_KEY = "Side Menu - Viewed";

    /**
     * smart_card_viewed and smart_card_clicked are also the texts of
     * CLEVERTAP_PROFILE_SMART_CARD_VIEWED_KEY and CLEVERTAP_PROFILE_SMART_CARD_CLICKED_KEY.
     */
    public static final String CLEVERTAP_SMART_CARD_VIEWED_EVENT = "smart_card_viewed";

    public static final String CLEVERTAP_SMART_CARD_CLICKED_EVENT = "smart_card_clicked";

    public static final String CLEVERTAP_TOAST_MESSAGE_SHOWN_KEY = "Toast Message Shown";

    public static final String CLEVERTAP_SLOT_PAGE_OPENED_KEY = "Slot page opened";

    public static final String CLEVERTAP_SLOT_DATE_UPDATED_KEY = "Slot date updated";

    public static final String CLEVERTAP_SCHEDULED_KEY = "Scheduled";

    public static final String CLEVERTAP_SLOT_TIME_UPDATED_KEY = "Slot time updated";

    public static final String CLEVERTAP_REQUEST_TYPE_KEY = "request_type";

    public static final String CLEVERTAP_RESEND_OTP_CLICKED_KEY = "OTP resend clicked";

    public static final String CLEVERTAP_SUBMIT_REQUEST_METHOD_KEY = "method";

    public static final String CONST_SELLER_TOP_BANNER_TYPE = "top_banner";

    public static final String CONST_SELLER_BEST_OFFER_TYPE = "best_offers";

    public static final String COMING_FROM = "coming_from";

    // Question Data
    public static final String CONTACT_US_TITLE = "FAQs";

    public static final String CLEVERTAP_TNC_FAQ_CONSTANT = "T&C FAQ";

    public static final String CLEVERTAP_SUCCESSFUL_FAQ_CONSTANT = "Successful FAQ";

    public static final String CLEVERTAP_YES_CONSTANT = "Yes";

    //Predic And Win Coins Section Game
    public static final int COINS_PREDICT_WIN_PRODUCT_TYPE = 6;

    //Coins Store Raffle
    public static final int COINS_RAFFLE_PRODUCT_TYPE = 4;

    public static final String CLEVERTAP_SEE_ALL_CLICKED_KEY= "See All Clicked";

    public static final String CLEVERTAP_SECURE_BUTTON_EVENT = "DriveU Secure layout";

    public static final String CONTRACT_REQUEST_KEY = "CONTRACT_REQUEST_KEY";

    public static final String CLEVERTAP_PREF_SERVICE_KEY = "service";

    /**
     * Screen with a capital S, shared with SCREEN and TAG_SCREEN; the lower-case screen keys are
     * separate.
     */
    public static final String CLEVERTAP_PREF_SCREEN_KEY = "Screen";

    public static final String CLEVERTAP_PREF_RATINGS_KEY = "Ratings";

    public static final String CLEVERTAP_PREF_SEGMENT_KEY = "Segment";

    public static final String CLEVERTAP_PREF_REDIRECTION_CTA_KEY = "Pref driver redirection CTA clicked";

    /**
     * Service Type, shared with CLEVERTAP_UPSELL_SERVICE_TYPE_KEY; SERVICE_TYPE_KEY is service
     * type in lower case.
     */
    public static final String CLEVERTAP_PREF_SERVICE_TYPE_KEY = "Service Type";

    public static final String CLEVERTAP_PREF_PREFERRED_INFO_KEY = "preferred_info";

    public static final String CLEVERTAP_PREVIOUS_SCREEN_KEY = "previous_screen";

    public static final String CLEVERTAP_PROFILE_DETAILS_OPENED_KEY = "Profile details Opened";

    public static final String CLEVERTAP_PROFILE_COMPONENT_POSITION_KEY = "component_position";

    public static final String CLEVERTAP_PROFILE_SMART_CARD_CLICKED_KEY = "smart_card_clicked";

    public static final String CLEVERTAP_PROFILE_SMART_CARD_VIEWED_KEY = "smart_card_viewed";

    /**
     * source in lower case is shared with SOURCE_KEY, DU_BLACK_SOURCE and
     * CLEVERTAP_SURVEY_SOURCE_KEY; CLEVERTAP_SOURCE_KEY is Source.
     */
    public static final String CLEVERTAP_PROFILE_SOURCE_KEY = "source";

    public static final String CLEVERTAP_PROFILE_TASK_POSITION_KEY = "task_position";

    public static final String CLEVERTAP_PROFILE_TASK_ID_KEY = "task_id";

    public static final String CLEVERTAP_PROFILE_VARIANT_ID_KEY = "variant_id";

    public static final String CLEVERTAP_PROFILE_FIELD_KEY = "field";

    public static final String CLEVERTAP_PROFILE_FIELD_OPENED_KEY = "Profile field Opened";

    public static final String CLEVERTAP_PROFILE_FIELD_SUBMITTED_KEY = "Profile field Submitted";

    public static final String CLEVERTAP_PROFILE_ERROR_MESSAGE_KEY = "error_message";

    public static final String CLEVERTAP_PROFILE_USERNAME_KEY = "username";

    public static final String CLEVERTAP_PROFILE_EMAIL_VALIDATION_KEY = "Email validation";

    /**
     * status is shared with STATUS and CLEVERTAP_STATUS_KEY; STATUS_KEY is Status.
     */
    public static final String CLEVERTAP_PROFILE_STATUS_KEY = "status";

    /**
     * email is shared with KEY_EMAIL, SLUG_EMAIL and RAZORPAY_PREFILL_EMAIL.
     */
    public static final String CLEVERTAP_PROFILE_EMAIL_KEY = "email";

    public static final String CLEVERTAP_PROFILE_CITY_KEY = "City";

    /**
     * New User with capitals is shared with New_User; NEW_USER and the save-address and survey
     * keys are new user in lower case.
     */
    public static final String CLEVERTAP_PROFILE_NEW_USER_KEY = "New User";

    public static final String CLEVERTAP_PROFILE_SCREEN_KEY = "screen";

    // Registration CleverTap keys
    public static final String CLEVERTAP_REGISTRATION_DONE_CLICKED_KEY = "Onboarding profile registration done clicked";

    public static final String CLEVERTAP_REGISTRATION_PAGE_OPENED_KEY = "Register Page Opened";

    // Saved address CleverTap keys
    public static final String CLEVERTAP_SAVE_ADDRESS_CITY_KEY = "city";

    public static final String CLEVERTAP_SAVE_ADDRESS_DELETED_KEY = "Address deleted";

    public static final String CLEVERTAP_SAVE_ADDRESS_DETAIL_PAGE_OPENED_KEY = "Address detail page opened";

    public static final String CLEVERTAP_SAVE_ADDRESS_HOMEPAGE_OPENED_KEY = "Address homepage opened";

    public static final String CLEVERTAP_SAVE_ADDRESS_INSTRUCTIONS_KEY = "instructions";

    /**
     * line_1 and line_2 are shared with DU_BLACK_LINE_1 and DU_BLACK_LINE_2.
     */
    public static final String CLEVERTAP_SAVE_ADDRESS_LINE_1_KEY = "line_1";

    public static final String CLEVERTAP_SAVE_ADDRESS_LINE_2_KEY = "line_2";

    public static final String CLEVERTAP_SAVE_ADDRESS_LOCATION_SETTING_OPENED_KEY = "Address location setting page opened";

    public static final String CLEVERTAP_SAVE_ADDRESS_NEW_USER_KEY = "new user";

    public static final String CLEVERTAP_SAVE_ADDRESS_SAVE_AS_KEY = "save as";

    public static final String CLEVERTAP_SAVE_ADDRESS_SUBMITTED_KEY = "Address submitted";

    public static final String CLEVERTAP_SAVE_ADDRESS_USE_CASE_KEY = "use case";

    // Survey CleverTap keys
    public static final String CLEVERTAP_SURVEY_CITY_KEY = "city";

    public static final String CLEVERTAP_SURVEY_ID_KEY = "survey_id";

    public static final String CLEVERTAP_SURVEY_NEW_USER_KEY = "new user";

    public static final String CLEVERTAP_SURVEY_PAGE_OPENED_KEY = "Survey page opened";

    /**
     * purpose is shared with PURPOSE_KEY and QUERY_PARAM_PURPOSE_KEY.
     */
    public static final String CLEVERTAP_SURVEY_PURPOSE_KEY = "purpose";

    public static final String CLEVERTAP_SURVEY_SCREEN_KEY = "screen";

    public static final String CLEVERTAP_SURVEY_SOURCE_KEY = "source";

    public static final String CLEVERTAP_SURVEY_SUBMITTED_KEY = "Survey submitted";

    // Wash CleverTap keys
    public static final String CLEVERTAP_WASH_BUY_NOW_KEY = "Wash - Buy Now";

    public static final String CLEVERTAP_WASH_DETAILS_SCREEN_KEY = "Wash - Details Screen";

    public static final String CLEVERTAP_WASH_ORDER_PLACED_KEY = "Wash - Order Placed Screen";

    public static final String CLEVERTAP_WASH_PAYMENT_STARTED_SCREEN_KEY = "Wash - Payment Started";

    public static final String CLEVERTAP_WASH_PRICE = "Price";

    public static final String CLEVERTAP_WASH_PROMO_CODE_APPLIED = "Promo Code Applied";

    public static final String CLEVERTAP_WASH_SCREEN_CLOSED_KEY = "Wash - Exit";

    public static final String CLEVERTAP_WASH_SCREEN_VIEWED_KEY = "Wash - Home Viewed";

    public static final String CLEVERTAP_WASH_TIME_SLOTS_SCREEN_KEY = "Wash - Time Slot Screen";

    public static final String CLEVERTAP_WATERLESS_WASH_SCREEN_VIEWED_KEY = "Wash - Waterless Viewed";

    public static final String CLEVERTAP_SERVICE_LIST = "Service list";

    public static final String CLEVERTAP_SERVICE_TIME_KEY = "service time";

    public static final String CLEVERTAP_STATUS_KEY = "status";

    public static final String CLEVERTAP_TASK_KEY = "task";

    /**
     * task_position and variant_id below are shared with CLEVERTAP_PROFILE_TASK_POSITION_KEY and
     * CLEVERTAP_PROFILE_VARIANT_ID_KEY.
     */
    public static final String CLEVERTAP_TASK_POSITION_KEY = "task_position";

    public static final String CLEVERTAP_TITLE_KEY = "title";

    public static final String CLEVERTAP_TRACKING_SCREEN_KEY = "Tracking Screen";

    public static final String CLEVERTAP_TRIP_TYPE_ADJUSTED_EVENT = "Trip Type adjusted";

    public static final String CLEVERTAP_VARIANT_ID_KEY = "variant_id";

    /**
     * doorstep in lower case differs from CAT_DOOR_STEP_KEY and RENBELIO_BADGE_DOORSTEP
     * (Doorstep).
     */
    public static final String CONVENIENCE_DOORSTEP = "doorstep";

    //GAS STATION
    public static String GAS_STATION = "gas_station";

    /**
     * Non-final separators such as this one, DASH_CONSTANT, SLASH_CONSTANT and SPACE_CONSTANT are
     * read each time a string is built, so a reassignment changes text built afterwards but not
     * text already built.
     */
    public static String FULL_STOP_CONSTANT = ".";

    public static String DOES_SHAKE = "does_shake";

    /**
     * Non-final screen numbers follow out of order (13, 10, 6, 2, 39); none equals another
     * *_SCREEN value.
     */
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
     * 3m in lower case; CLEVERTAP_3M_CONSTANT is 3M.
     */
    public static final String DU_SHINE_FRESH_CHAT_TAG = "3m";

    public static final String COUPON_COPIED_PLACEHOLDER = "Coupon Code Copied";

    /**
     * five and four are words held as Strings, not ints, so they compare and sort as text rather
     * than as numbers.
     */
    public static final String FIVE = "five";

    public static final String FOUR = "four";

    /**
     * 91 as an int, while COUNTRY_CODE is the letter code IN; a dialling prefix needs the plus
     * sign added, "+" + 91 giving +91.
     */
    public static final int COUNTRY_CODE_INDIA = 91;

    public static final String FIRST_PACKAGE_TITLE = "Pay as you go";

    /**
     * Starts with a space so it can follow a price directly: "₹199" + FIRST_SUBTITLE_SUFFIX gives
     * ₹199 for first hour.
     */
    public static final String FIRST_SUBTITLE_SUFFIX = " for first hour";

    public static final String FAST_PAY_CASH_PAYMENT_PLACEHOLDER = "Please pay driver cash.";

    public static final String ENTER_VALID_EMAIL_ADDRESS = "Please do enter a valid email address";

    public static final String FEEDBACK_SUBMITTED_MESSAGE = "Thank you for your valuable feedback.";

    public static final String DATA_NOT_AVAILABLE = "N/A";

    public static final String ESTIMATED_USAGE_TIME = "est_time";

    /**
     * Non-final key; every read sees the latest assignment.
     */
    public static String FAST_PAY_ACTIVITY_RESULT = "FAST_PAY_ACTIVITY_RESULT_FLAG";

    /**
     * 1200, the same value as SHINE_LOADER_DELAY; both are longs, and changing one leaves the
     * other at 1200.
     */
    public static final long DEBOUNCE_CONSTANT = 1200L;

    public static String CURRENT_LOCATION = "Current_location";

    /**
     * Letter code IN, distinct from the numeric COUNTRY_CODE_INDIA.
     */
    public static final String COUNTRY_CODE = "IN";

    public static String GET_STARTED = "Get_started";

    public static String DEFAULT_LOCATION = "Default_location";

    public static String DRIVER_ASSIGNED = "driver_assigned";

    public static String GCM_TOKEN = "gcm_token";

    public static String GCM_SHOW = "gcm_show";

    public static String DISPLAY_MESSAGE = "display_message";

    public static String DISPLAY_MESSAGE_TEXT = "display_message_text";

    public static String CUSTOMER_SUPPORT_CHAT_TITLE = "CUSTOMER SUPPORT";

    /**
     * 16 and 15 sit in a small-number range, while the game deep links use 2001, 2002 and the
     * negative -2000; the negative value cannot equal any positive code in the group.
     */
    public static final int DEEPLINK_CHECKOUT_CONSTANT = 16;

    public static final int DEEPLINK_DETAILS_CONSTANT = 15;

    public static final int DEEPLINK_DU_GAMES_SPIN = 2001;

    public static final int DEEPLINK_DU_GAMES_PREDICT_N_WIN = 2002;

    public static final int DEEPLINK_DU_GAMES_EMPTY = -2000;

    public static final String DEEPLINKURI = "deep_link_uri";

    public static final String EXPERIMENT_ID = "experimentid";

    public static final String DRIVER_DETAILS_KEY = "DRIVER_DETAILS_KEY_CONSTANT";

    public static final String DRIVE_BOOKING_STATUS_KEY = "BOOKING_STATUS_KEY";

    public static final String DRIVER_STATE_KEY = "DRIVE_STATE_KEY";

    public static final String GOOGLE_WEB_URL = "https://www.google.com";

    public static final String EMPTY_SUMMARY_CTA = "";

    /**
     * Ends with a space so a value can follow directly: DRIVER_DOJ_PREFIX + value gives Driving
     * since followed by the value.
     */
    public static final String DRIVER_DOJ_PREFIX = "Driving since ";

    //For home screen navigation
    public static final String FROM_BOOKING_REVIEW = "FROM_BOOKING_REVIEW";

    public static final String FROM_MAIN_MAP = "FROM_MAIN_MAP";

    /**
     * Non-final, unlike the FROM_* keys around it.
     */
    public static String FROM_OTP = "from_otp";

    public static final String FROM_MORE_ACTIVITY = "from_more_activity";

    /**
     * The FROM_SHINE_* values are camelCase flag names such as isShineHome and isListingPage,
     * unlike the upper-case FROM_BOOKING_REVIEW and FROM_MAIN_MAP.
     */
    public static final String FROM_SHINE_HOME = "isShineHome";

    public static final String FROM_SHINE_MERCHANT = "isShineMerchant";

    public static final String FROM_SHINE_LISTING = "isListingPage";

    public static final String FROM_SHINE_CATEGORY = "isShineCategory";

    public static String FEEDBACK = "Feedback";

    /**
     * DEST_CITY_ID and SRC_CITY_ID are plain names; BUNDLE_SOURCE_CITY_ID is FRAG_SOURCE_CITY_ID,
     * a different key.
     */
    public static final String DEST_CITY_ID = "DEST_CITY_ID";

    public static final String FROM_FRIENDS_LIST = "from_friends_list";

    /**
     * Non-final base URLs that both end in a slash, so a path appended to either should not begin
     * with one or the result carries a double slash.
     */
    public static String DRIVEU_PROD_URL = "https://apps.consumer.example/";

    public static String DRIVEU_QA_URL = "http://beta.consumer.example/";

    public static final String DRIVEU = "driveu";

    /**
     * The drive events use underscores and are non-final, unlike the spaced final event names in
     * the analytics block.
     */
    public static String DRIVE_STARTED = "Drive_started";

    public static String DRIVE_ENDED = "Drive_ended";

    public static String DRIVE_SUMMARY = "Drive_summary";

    public static String DRIVE_LTV = "Drive_LTV";

    public static String DRAWER_OPEN = "Drawer_open";

    public static final String FARE = "fare";

    public static final String FIRST_REVIEW_KEY = "First Review";

    public static final String GOOGLE_API_URL = "https://maps.googleapis.com";

    /**
     * failed in lower case differs from FAILURE_STATUS_CONSTANT (FAILURE); each status must be
     * compared with its own constant.
     */
    public static final String FAILURE = "failed";

    /**
     * drop is also the text of LOCATION_TYPE_DROP_CONSTANT; PICKLOCATION_DATA is pick, not pickup.
     */
    public static final String DROPLOCATION_DATA = "drop";

    public static final String DROP_LOCATION_KEY = "drop location";

    public static final String DROP_ZONE_KEY = "drop zone";

    public static final String DROP_COORDINATES_KEY = "drop coordinates";

    public static final String DRIVER_ID_KEY = "DRIVER_ID_KEY_CONST";

    public static final String DRIVER_NAME_KEY = "DRIVER_NAME_KEY_CONST";

    public static final String DRIVER_RATING_KEY = "DRIVER_RATING_CONST";

    /**
     * Prefix and DRIVER_LIVES_IN_POSTFIX_TEXT wrap a city: "Lives in " + "X" + ", India" gives
     * Lives in X, India.
     */
    public static final String DRIVER_LIVES_IN_PREFIX_TEXT = "Lives in ";

    /**
     * Status values 0, 1 and 2 are contiguous; an int outside that range matches none of them.
     */
    public static final int VELBEZO_STATUS_NO_PASS = 0;

    public static final int VELBEZO_STATUS_ACTIVE = 1;

    public static final int VELBEZO_STATUS_EXPIRED = 2;

    public static final String FAQS_SCREEN = "faqs";

    /**
     * Contains HTML underline and bold tags, so it renders as intended only through an HTML-aware
     * conversion such as HtmlCompat.fromHtml; set as plain text, the tags show literally.
     */
    public static final String FAQ_SUFFIX = "Purchase of the services is governed by the following <u><b>terms and conditions</b></u>.";

    public static final String DURATION = "duration";

    public static final String DU_SHINE_TITLE = "Shine";

    public static final String DU_WALLET_TITLE = "DriveU Money";

    public static final String FASTAG_TITLE = "FASTag";

    public static final String COST = "cost";

    /**
     * Non-final key text source_data.
     */
    public static String CONVERSION_DATA = "source_data";

    public static String DASH_CONSTANT = "-";

    /**
     * Non-final referral base URLs; both end in a slash.
     */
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

    /**
     * du secure with a space differs from TRIP_DETAILS_DU_SECURE_SCREEN (du_secure).
     */
    public static final String DU_SECURE_KEY = "du secure";

    /**
     * Same URL as TERMS_CONDITION_URL; the two constants are edited separately.
     */
    public static final String DU_SECURE_TNC_URL = "https://www.consumer.example/tnc/";

    public static final String FASTR_BACK_PRESS_KEY = "FASTR_BACK_PRESS_KEY";

    public static final String FASTR_DATA_CONST = "FASTR_DATA_KEY";

    public static final String FASTR_PAGE_ONE_TITLE_KEY = "DriveU F.A.S.T.R Safety";

    public static final String DRIVER_NAME_PREFIX_TEXT = "Hi, I'm ";

    public static final String VELBEZO_BENEFITS_PRIORITY_BOOKING = "Priority Driver Assignment";

    /**
     * Holds a literal percent sign, so it is shown as it is; used as a String.format pattern, the
     * % would be read as the start of a format specifier.
     */
    public static final String VELBEZO_BENEFITS_OFF = "10% off on all In City Drives";

    public static final String VELBEZO_BENEFITS_FREE_INSURANCE = "Complimentary Insurance for your drives";

    public static final String VELBEZO_BENEFITS_SUPPORT = "Dedicated Customer Support";

    public static final String VELBEZO_BENEFITS_OFFERS = "Exciting partner offers & more";

    public static final String DRIVER_PHOTO_URL = "driver_photo_url";

    public static final String DRIVER_SERVICE_CATEGORY_TYPE_KEY = "driver service category";

    public static final String CUSTOM_CALENDAR_STARTING_DATE = "2001";

    public static final String CUSTOM_CALENDAR_DOB_STARTING_DATE = "1940";

    public static final String DRIVER_LIVES_IN_POSTFIX_TEXT = ", India";

    /**
     * The field says GARAGE but the value is pickup, the same text as
     * LOCATION_TYPE_PICKUP_CONSTANT.
     */
    public static final String CONVENIENCE_GARAGE = "pickup";

    public static final String DRIVER_ID = "driver_id";

    public static final String DRIVER_NAME = "driver_name";

    public static final String DRIVER_TYPE_KEY = "drivers";

    public static final String CTA_TYPE_KEY = "cta type";

    /**
     * drop_lat and drop_long pair with PICKUP_LATITUDE and PICKUP_LONGITUDE (pick_lat, pick_long).
     */
    public static final String DROP_LATITUDE = "drop_lat";

    public static final String DROP_LONGITUDE = "drop_long";

    public static final String DROP_SEARCH_FLAG = "DROP_FLAG";

    public static final String VELBEZO_FRESHCHAT_TAG = "du_pass_tnc";

    //AF DEEPLINK
    public static final String DEEPLINK_PARAMETER = "af_dp";

    public static final String DEEPLINK_PREFIX = "https://app.onelink.example";

    public static final String DEEPLINK_REWARDS_KEY = "DEEPLINK_REWARDS";

    public static final String DROP_LOCATION_JOURNEY_KEY = "journey";

    /**
     * INR, the same text as RAZOR_PAY_CURRENCY_VALUE.
     */
    public static final String CURRENCY_CONSTANT = "INR";

    public static final String CUSTOMER_SUPPORT_TITLE = "Customer Support";

    // Fallback city and coordinates when no location is available
    public static final String DEFAULT_CITY_NAME = "bangalore";

    /**
     * Decimal degrees held as doubles; a latitude must stay within -90 to 90 and a longitude
     * within -180 to 180 to be a valid position.
     */
    public static final double DEFAULT_LATITUDE = 12.9695432;

    public static final double DEFAULT_LONGITUDE = 77.5909733;

    /**
     * Non-final, starting as done.
     */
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

    /**
     * The DSHP_* values are lower-case spaced event names starting with dshp, except DSHP_SCREEN,
     * which is the bare property name screen.
     */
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

    /**
     * token_amount is also the text of QUERY_DTS_PARAM_PURPOSE_VAL.
     */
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

    /**
     * The DTS_OPEN_* and DTS_SECONDARY_CONTACT values mix should_open_ flags with bare names such
     * as open_pet; each is matched by its exact text.
     */
    public static final String DTS_OPEN_ADVANCED_TOKEN = "should_open_advance_token";

    public static final String DTS_OPEN_DRIVER_PREFERENCE = "driver_preference";

    public static final String DTS_OPEN_LANGUAGE_PREFERENCE = "open_language";

    public static final String DTS_OPEN_PET_PREFERENCE = "open_pet";

    public static final String DTS_OPEN_SHARE = "should_open_share";

    public static final String DTS_SECONDARY_CONTACT = "should_open_secondary_contact";

    public static final String DTS_SERVICE_TYPE_SCREEN_NAME = "service_type";

    public static final String DTS_SUBREASON_LIST = "subreason list";

    public static final String DTS_TRACK_DETAIL = "track_detail";

    /**
     * Ends with a space so the duration follows directly: DURATION_PREFIX + "2 hrs" gives
     * Duration: 2 hrs.
     */
    public static final String DURATION_PREFIX = "Duration: ";

    /**
     * Badge texts; Doorstep is shared with CAT_DOOR_STEP_KEY.
     */
    public static final String RENBELIO_BADGE_BEST_SELLER = "Best Seller";

    public static final String RENBELIO_BADGE_DOORSTEP = "Doorstep";

    public static final String RENBELIO_BADGE_MUST_TRY = "Must Try";

    public static final int RENBELIO_HOME_BRAND_TYPE = 2;

    public static final int RENBELIO_HOME_OFFERS_TYPE = 1;

    public static final int RENBELIO_HOME_SERVICES_TYPE = 3;

    public static final int RENBELIO_ONBOARDING = 2;

    /**
     * Several DU_BLACK_* values equal property names in other groups, for example CTA Name, demand
     * type, Estimated usage and Fare Estimate; whichever constant is used, the same property name
     * results.
     */
    public static final String DU_BLACK_ADDED = "black added";

    public static final String DU_BLACK_BENEFITS_SHOWN = "benefits shown";

    public static final String DU_BLACK_CONTENT = "content";

    public static final String DU_BLACK_CTA_NAME = "CTA Name";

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

    public static final String DU_BLACK_PAYMENT_FAILURE_REASON = "failure reason";

    /**
     * Payment Method, shared with PAYMENT_METHOD_KEY, though the field name says PAYMENT_MODE.
     */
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

    /**
     * du_money is also the text of SCREEN_DU_MONEY and SLUG_DU_WALLET.
     */
    public static final String DU_MONEY = "du_money";

    public static final String DU_MONEY_BALANCE_KEY = "du money balance";

    public static final String DU_SHINE_CAR_NOT_FOUND_TAG = "car_not_found";

    public static final String EDIT_ADDRESS_TITLE = "Edit Address";

    public static final String EXPIRED_PLACEHOLDER_TXT = "Expired";

    /**
     * failure reason is shared with DU_BLACK_PAYMENT_FAILURE_REASON.
     */
    public static final String FAILURE_REASON_KEY = "failure reason";

    public static final String FAILURE_STATUS_CONSTANT = "FAILURE";

    public static final String FASTAG_URL_LINK = "https://m.parkplus.io/api/fastag/buy?partner=driveu";

    public static final String FASTR_VIDEO_LINK = "https://www.youtube.com/watch?v=ozI0XKkx-AU";

    /**
     * Request code 999, inside the 16-bit range and distinct from the other request codes here.
     */
    public static final int FAST_PAY_REQUEST_CODE = 999;

    /**
     * These ids are Strings (-100, 14242, 100 among them), so they compare with equals; an int
     * never equals a String.
     */
    public static final String FCM_ACTION_ID_TRANSACTIONAL_PUSH = "-100";

    public static final String FCM_BLANK_TRANSACTIONAL = "";

    public static final String FCM_CAMPAIGN_TRANSACTIONAL_ID = "14242";

    /**
     * The two channel id strings differ only by one trailing digit; on Android 8 and later a
     * notification channel is identified by its id string, so each id names a separate channel.
     */
    public static final String FCM_CHANNEL_ID = "12345";

    public static final String FCM_CHANNEL_ID_TRANSACTIONAL = "1234";

    public static final String FCM_COMPLETED_BOOKING_CTA_TXT = "Rate Driver";

    public static final String FCM_COMPLETED_BOOKING_TXT = "Thank you for choosing DriveU, Please rate your experience.";

    public static final String FCM_DEEP_LINK_BASE = "android-app://com.gartanex.consumer/screen_name=";

    public static final String FCM_DRAWABLE_NAME = "ic_next_arrow";

    public static final String FCM_DRIVER_ASSIGNMENT_MISSED_MESSAGE = "Unfortunately a driver could not be assigned";

    public static final String FCM_DRIVER_ON_WAY_CTA_TXT = "Track Driver";

    /**
     * One %s for the driver's name, which opens the sentence: String.format(FCM_DRIVER_ON_WAY_TXT,
     * name).
     */
    public static final String FCM_DRIVER_ON_WAY_TXT = "%s is on his way  and will DriveU today.";

    public static final String FCM_DRIVER_REACHED_CTA_TXT = "Track Driver";

    /**
     * Begins with a space before %s, so the formatted text starts with a space, as does
     * FCM_STARTED_DRIVE_TXT.
     */
    public static final String FCM_DRIVER_REACHED_TXT = " %s has reached the pick-up location.";

    public static final String FCM_DRIVEU_TITLE = "DriveU";

    public static final String FCM_ENDED_DRIVE_CTA_TXT = "View Details";

    public static final String FCM_ENDED_DRIVE_TXT = "Thank you for letting us DriveU today, Use the app to go cashless";

    public static final String FCM_HOME_DEEPLINK_CONST = "100";

    /**
     * The FCM_PUSH_* labels vary in capitalisation (Started drive, Driver On Way); each is
     * compared as written.
     */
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
     * The %s takes the booking id: String.format(FCM_REJECTED_BOOKING_TXT, "B123") gives Your
     * Booking B123 has been cancelled.
     */
    public static final String FCM_REJECTED_BOOKING_TXT = "Your Booking %s has been cancelled";

    public static final String FCM_STARTED_DRIVER_CTA_TXT = "View Details";

    public static final String FCM_STARTED_DRIVE_TXT = " %s has started the drive.";

    public static final String FCM_TOKEN_KEY = "FCM_KEY";

    public static final String FEATURE_FLAG = "feature_flag";

    public static final String FEATURE_FLAGS_UPDATED_AT = "feature_flags_updated_at";

    public static final int FIREBASE_REMOTE_CONFIG_REFRESH_TIME_CONSTANT = 43200;

    /**
     * ? opens a query, SECOND_QUERY_PARAM (&) separates later pairs and PARAMS_EQUALS joins name
     * and value: base + "?" + "city_id" + "=" + 5 + "&" + "car_id" + "=" + 9 gives
     * base?city_id=5&car_id=9. Plain concatenation does not encode the values.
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

    /**
     * MORE_PROFILE_CONST is 1, the same as MORE_HEADER_CONST; they belong to different groups and
     * should not be compared with each other.
     */
    public static final int MORE_PROFILE_CONST = 1;

    public static final String MORE_PROFILE_VAL = "Profile";

    public static final String MORE_SAVED_LOC_VAL = "Saved Addresses";

    public static final String MORE_DU_PASS_VAL = "DriveU Black";

    public static final String MORE_MYBOOKINGS_VAL = "My Bookings";

    public static final String MORE_REF_VAL = "Referral";

    /**
     * The label is Refer & Earn, distinct from MORE_REF_VAL (Referral).
     */
    public static final String MORE_refer_earn_VAL = "Refer & Earn";

    public static final String MORE_DU_SECURE_VAL = "DriveU Secure";

    public static final String MORE_SUPPORT_VAL = "Support";

    public static final String MORE_KNOW_MORE_VAL = "Know More";

    public static final String MORE_CONTACT_VAL = "Contact Us";

    public static final String MORE_FARE_VAL = "Fare Chart";

    public static final String MORE_RATE_US= "Rate Us";

    public static final String MORE_CLICKED_KEY = "MORE_ITEM_CLICKED";

    /**
     * 1000 as a long; equals CLICK_THROTTLE_TIME_MEDIUM.
     */
    public static final long HANDLER_DURATION_NORMAL = 1000;

    public static final String KEY = "key";

    /**
     * uuid is also the starting text of the non-final USER_UUID.
     */
    public static final String KEY_UUID = "uuid";

    /**
     * user_id is shared with PARAM_USER_ID, QUERY_PARAM_USER_ID and the non-final
     * PARAM_USER_ID_CONST.
     */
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

    public static final String IS_HOME_ADDRESS_SET = "isHomeAddressSet";

    public static final String IS_WORK_ADDRESS_SET = "isWorkAddressSet";

    /**
     * Home and Work (OFFICE_TITLE) are titles; HOME_TYPE_KEY (home) and OFFICE_TYPE_KEY (work) are
     * their lower-case type values.
     */
    public static final String HOME_TITLE = "Home";

    public static final String MMI_CLIENT_ID_PARAM = "mmi_client_Key";

    public static final String MMI_SECRET_PARAM = "mmi_screct_Key";

    public static final String MAP_MY_INDIA_AUTH_URL = "https://outpost.mapmyindia.com/api/security/oauth/token";

    public static final String MAP_MY_INDIA_ACCESS_TOKEN_VAL = "YOUR_MAP_MY_INDIA_ACCESS_TOKEN";

    public static final String MAP_MY_INDIA_GRANT_TYPE_VAL = "client_credentials";

    public static final String LOCAL = "local";

    public static final String MOBILE_NUMBER = "mobile_number";

    /**
     * A float; assigning it to a double widens, while passing a double where a float is expected
     * needs a cast.
     */
    public static final float MAP_ZOOM_LEVEL = 16.0f;

    public static final String MAP_CONSTANT = "Map";

    /**
     * Marker kinds 0 and 1; TYPE_STEPS and TYPE_DRIVERS use the same two numbers in another group,
     * so only this pair should be compared with a marker value.
     */
    public static final int MARKER_SOURCE = 0;

    public static final int MARKER_DESTINATION = 1;

    /**
     * NEAREST_DRIVER_PREFIX + 5 + NEAREST_DRIVER_SUFFIX gives Nearest driver is 5 mins away.
     */
    public static final String NEAREST_DRIVER_PREFIX = "Nearest driver is ";

    public static final String NEAREST_DRIVER_SUFFIX = " mins away";

    public static final String NEAREST_DRIVER_ETA_TITLE = "Nearest driver's ETA";

    public static final String NEAREST_DRIVER_ETA_SUB_TITLE = "The nearest driver is this close to your location. Just a few minutes away.";

    /**
     * The escaped quotes put the treatment in quotes: HOLD_ON_PREFIX + "Wax" + HOLD_ON_SUFFIX
     * gives We're getting your "Wax treatment".
     */
    public static final String HOLD_ON_PREFIX = "We're getting your \"";

    public static final String HOLD_ON_SUFFIX = " treatment\"";

    /**
     * Non-final event names in Capitalised_snake form, like the other run-time-assignable events.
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
     * Non-final screen number 4.
     */
    public static int MY_DRIVE_SCREEN = 4;

    //HOME FRAGMENT CONSTANTS
    public static int MAIN_MAP_SCREEN = 1;

    /**
     * Non-final screen number 44.
     */
    public static int LABEL_PAGE_SCREEN = 44;

    /**
     * messages_shown is plural while MESSAGES_CLICKED_KEY is message_clicked, singular.
     */
    public static final String MESSAGES_SHOWN_KEY = "messages_shown";

    public static final String MESSAGES_CLICKED_KEY = "message_clicked";

    public static final String MESSAGE_KEY = "Message";

    /**
     * Item kinds 1001 to 1003; 1001 is also the value of REFRESH_TOOLBAR, which belongs to another
     * group.
     */
    public static final int ITEM_EMPTY_KEY = 1001;

    public static final int ITEM_MANUFACTURER_KEY = 1002;

    public static final int ITEM_MANUFACTURER_MODEL_KEY = 1003;

    public static final String HOME_SCREEN_NEWS_NAME = "news";

    public static final String HOME_HIRE_DRIVER_SCREEN_NAME = "hire_driver";

    public static final String HOME_SERVICES_SCREEN_NAME = "services";

    public static final String HOME_BOOKING_STATUS_SCREEN_NAME = "drive_status";

    public static final String HOME_BANNERS_SCREEN_NAME = "banners";

    /**
     * manage_car is shared with MANAGE_CAR_SCREEN_NAME.
     */
    public static final String HOME_CAR_SCREEN_NAME = "manage_car";

    public static final String HOME_NO_SERVICE_SCREEN_NAME = "hire_driver_no_service_area";

    public static final String HOME_STATIC_VARIATION_SCREEN_NAME = "static_variation";

    public static final String HOME_RATING_SCREEN_NAME = "rating";

    public static final String HOME_NON_SERVICEABLE_SCREEN_NAME = "non_serviceable_area";

    public static final String HOME_VARIATION_ONE_SCREEN_NAME = "variation1";

    public static final String HOME_VARIATION_TWO_SCREEN_NAME = "variation2";

    public static final String HOME_VARIATION_FOUR_SCREEN_NAME = "variation4";

    public static final String MANAGE_CAR_SCREEN_NAME = "manage_car";

    public static final String HOME_TYPE_KEY = "home";

    public static final long LOCATION_API = 16992;

    public static final String INTENT_SERVICE_LIST_TYPE = "SERVICE_LIST_TYPE";

    public static final String INTENT_SERVIVE_DATA_TYPE = "SERVICE_LIST_DATA";

    public static final String GOOGLE_SNAP_TO_ROAD_URL = "https://roads.googleapis.com";

    public static final String GOOGLE_SEARCH_KEY = "GOOGLE_KEY";

    public static final String MMI_SEARCH_KEY = "MMI_KEY";

    /**
     * Request code 1230, within the 16-bit range.
     */
    public static final int INTENT_SCRATCH_CARD_REQUEST_KEY = 1230;

    public static final String INTENT_SCRATCH_CARD_REFRESH_SCREEN_KEY = "SCRATCH_CARD_REFRESH_SCREEN_KEY";

    public static final String INTENT_SEARCH_ISROUNDTRIP_DATA = "ISROUND_TRIP_DATA";

    public static final String INTENT_CATEGORY_HEADER = "INTENT_CATEGORY_HEADER_KEY";

    /**
     * CATEGORY_NAME_KEY is the text of both INTENT_CATEGORY_NAME and INTENT_CATEGORY_NAME_KEY, so
     * the two constants address one entry.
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
     * Non-final package item kinds 1 and 2; they can be reassigned and cannot be switch labels,
     * unlike ITEM_PAYMENT_DATA_TYPE and ITEM_PAYMENT_HEADER_TYPE below.
     */
    public static int ITEM_FIRST_PACKAGE = 1;

    public static int ITEM_OTHER_PACKAGE = 2;

    /**
     * Payment list types 120 and 121; the extra spaces around the modifiers do not matter.
     */
    public static  final  int ITEM_PAYMENT_DATA_TYPE =  120;

    public static  final  int ITEM_PAYMENT_HEADER_TYPE =  121;

    public static final String INTENT_FROM_CATEGORY = "FROM_CATEGORY";

    public static final String INTENT_FROM_MERCHANT = "FROM_MERCHANT";

    public static final String INTENT_FROM_OFFER = "FROM_OFFER";

    public static final String INTENT_CAR_SETUP_CONST = "CAR_SETUP_KEY";

    public static final String INTENT_PAYMENT_SCREEN_CONST = "PAYMENT_SCREEN_INTENT";

    /**
     * More-list kinds 1 for header and 2 for item.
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

    /**
     * Channel with a capital C under a field named MEDIASOURCE.
     */
    public static final String MEDIASOURCE = "Channel";

    public static final String KEY_WLAN = "wlan0";

    public static final String KEY_ETHERNET = "eth0";

    /**
     * mobikw is shorter than SLUG_MOBIKWIK (mobikwik); the two never compare equal.
     */
    public static final String MOBIKW = "mobikw";

    public static final String NEED = "need";

    public static final String LOCATION_POSITION_KEY = "location position";

    public static final String MAP_VIEW_SCREEN = "map_view";

    public static final String LOCATION_STATUS_KEY = "location status";

    /**
     * Booking list types 0 to 3; ITEM_TYPE_CAR_CARE_HOME is also 0, in another group.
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

    /**
     * MY REPORTS is in capitals, unlike the other More labels.
     */
    public static final String MORE_MY_REPORTS_VAL = "MY REPORTS";

    public static final String MORE_FAV_DRIVER_TITLE = "Favourite Driver";

    public static final String MORE_FASTAG_TITLE = "FASTag";

    public static final String MORE_DU_SHINE_TITLE = "Shine";

    /**
     * About Us here, while the non-final ABOUT holds About.
     */
    public static final String MORE_ABOUT_VAL = "About Us";

    public static final String MORE_PROMO_CONST = "Promoscreen Fragment";

    public static final String MORE_BUNDLE_OFFER_CONST = "Offers Bundle Screen Const";

    public static final String MORE_BUNDLE_OFFER_TITLE = "Offers";

    public static final String INTENT_SPIN_WHEEL_DATA = "SPIN_WHEEL_DATA";

    public static final String INTENT_SPIN_PROCESSED_DATA = "SPIN_PROCESSED_DATA";

    public static final String KEY_DATA_STRING_FORMAT = "DATA_STRING_FORMAT";

    public static final String KEY_DATA_OBJECT_FORMAT = "DATA_OBJECT_FORMAT";

    /**
     * ipl is shared with REWARDS_IPL_CARD; KEY_CAMPAIGN_TYPE_SPIN_WHEEL holds spinweel exactly as
     * written.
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

    /**
     * The intent keys carry DU_SHINE text while the value OPEN_RENBELIO_VAL carries RENBELIO; pair
     * key and value by constant, not by name.
     */
    public static  final String INTENT_RENBELIO_OPEN_KEY = "OPEN_DU_SHINE_KEY";

    public static  final String INTENT_RENBELIO_OPEN_VAL = "OPEN_RENBELIO_VAL";

    public static  final String INTENT_RENBELIO_RELAUNCH_OPEN_KEY = "DU_SHINE_RELAUNCH_KEY";

    public static  final String INTENT_RENBELIO_RELAUNCH_OPE_VAL = "DU_SHINE_RELAUNCH_VAL";

    public static  final String INTENT_RENBELIO_RELAUNCH_OPEN_SERVICE_LIST = "DU_SHINE_SERVICE_LIST";

    public static final String INTENT_RESULT_WALLET_SELECTED = "WALLET_SELECTED_DATA";

    public static final String INTENT_BOOKING_FROM_KEY = "from";

    public static final String KEY_DU_BUNDLED_OFFERS_DATA = "BUNDLED_DATA_OFFERS";

    /**
     * renbelio, drop and pickup are location type values; pickup is shared with CONVENIENCE_GARAGE
     * and drop with DROPLOCATION_DATA.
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
     * Non-final key text IS_B2B_USER_KEY.
     */
    public static  String INTENT_IS_B2B_USER = "IS_B2B_USER_KEY";

    public static final String INTENT_B2B_USER_DATA = "INTENT_B2B_USER_DATA_KEY";

    /**
     * Non-final, holding pending_not_show; distinct from the final IS_PAYMENT_PENDING
     * (is_payment_pending), whose name differs by one letter.
     */
    public static  String IS_PAYMENTS_PENDING = "pending_not_show";

    public static final String INFO_CHANNEL_ICON_KEY = "info_icon_image";

    public static final String INFO_CHANNEL_NAME_KEY = "info_channel_name";

    public static final String LOCAL_ONBOARDING_SHOWN = "local_onboarding_shown";

    public static final String INTENT_ONBOARDING_DATA = "INTENT_ONBOARDING_DATA_KEY";

    public static final String INTENT_ONBOARDING_CONST = "ONBOARDING_KEY";

    public static final String KEY_ZLICH_OFFER_ID = "SO_ZILCH_7";

    public static final String GREETING_MORNING = "Morning";

    public static final String GREETING_AFTERNOON = "Afternoon";

    public static final String GREETING_EVENING = "Evening";

    public static final String GREETING_MIDNIGHT = "Midnight";

    public static final String INTENT_SPIN_INELIGIBLE_PLACEHOLDER = "You have already played the game today, you can come back and play again tomorrow";

    /**
     * Escaped quotes surround My Orders -> SHINE in the shown text.
     */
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

    /**
     * public final static and public static final mean the same; modifier order has no effect.
     */
    public final static String IS_BOOKING_STATES = "is_booking_states";

    public final static String IS_PAYMENT_PENDING = "is_payment_pending";

    public final static String IS_SUMMARY_PAGE = "is_summary_page";

    public final static String IS_PRE_REVIEW_PICKUP_CUSTOM_AUTOCOMPLETE_KEY = "IS_PRE_REVIEW_PICKUP_CUSTOM_AUTOCOMPLETE";

    public final static String IS_PRE_REVIEW_EDIT_KEY = "PRE_REVIEW_EDIT_KEY";

    public static  final String INTENT_FRAGMENT_CONST = "FRAG_CONST";

    public static  final String IS_LAUNCHED_FROM_DRAWER = "is_launched_from_drawer";

    /**
     * bookingId in camelCase differs from BOOKING_ID (booking_id).
     */
    public static final String INTENT_BOOKING_ID_KEY = "bookingId";

    public static final String IS_DELETE = "Isdelete";

    /**
     * Non-final key text redirection_needed; the space before the semicolon is outside the
     * literal.
     */
    public static String INSTALLED_REDIRECTION_NEEDED = "redirection_needed" ;

    public static final String IS_FROM_SUMMARY = "IS_FROM_SUMMARY_KEY";

    public static final String INTENT_FROM_REVIEW_FLAG = "IS_FROM_REVIEW_FLAG";

    public static final String INTENT_ISDEEPLINKED_DATA_KEY = "INTENT_ISDEEPLINKED_DATA";

    public static final String INTENT_RESULT_MESSAGE = "intent_result_message";

    //NETCORE EVENT KEYS
    public static final String NETCORE_IDV_STATUS_KEY = "idv_status";

    /**
     * The NETCORE_* names are mostly snake_case, except the Fixcraft and service rating names,
     * which use spaced capitalised words; each is used as written.
     */
    public static final String NETCORE_ADD_ON_STATUS_KEY = "addon_status";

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

    public static final String NETCORE_QUOTES_LOADED_KEY = "quotes_loaded";

    /**
     * Service with a capital S is shared with SCREEN_SERVICE and differs from
     * CLEVERTAP_PREF_SERVICE_KEY (service).
     */
    public static final String NETCORE_SERVICE_NAME_KEY = "Service";

    public static final String NETCORE_SERVICE_RATING_INTERACTED_KEY = "Service Rating - Interacted";

    /**
     * Rating differs from RATING (rating) by case and from CLEVERTAP_PREF_RATINGS_KEY (Ratings) by
     * the plural.
     */
    public static final String NETCORE_SERVICE_RATING_KEY = "Rating";

    public static final String NETCORE_SERVICE_RATING_SHOWN_KEY = "Service Rating - Shown";

    public static final String NETCORE_SERVICE_RATING_SUBMITTED_KEY = "Service Rating - Submitted";

    public static final String NETCORE_VEHICLES_IN_GARAGE_KEY = "vehicles_in_garage";

    public static final String NEVER_SHOW = "never_show";

    /**
     * Non-final screen number 43.
     */
    public static int NEWS_PAGE_SCREEN = 43;

    public static final String NEW_CAR_KEY = "new car";

    public static final String NEW_DATE_KEY = "new date";

    public static final String NEW_DEMAND_TYPE_KEY = "new dem type";

    /**
     * Non-final; new is also the text of NEW_KEY, and NEW_INVITE_STATUS_MESSAGE holds the
     * capitalised New.
     */
    public static String NEW_INVITE_STATUS = "new";

    public static String NEW_INVITE_STATUS_MESSAGE = "New";

    public static final String NEW_KEY = "new";

    public static final String NEW_PICKUP_TIME_KEY = "new pickup time";

    public static final String NEW_TIME_KEY = "new time";

    public static final String NEW_TRIP_TYPE_KEY = "new trip type";

    public static final String NEW_USER = "new user";

    /**
     * A single newline character, \n on every platform rather than the system line separator.
     */
    public static final String NEXT_LINE = "\n";

    public static final String NON_ACCEPTANCE_REASON_KEY = "non acceptance reason";

    public static String NON_ORGANIC_REDIRECTION_PAGE = "redirection_page";

    public static final String NOT_APPLICABLE = "N/A";

    /**
     * Two hyphens, shared with BOOKING_DAYS_NA.
     */
    public static final String NO_VALUE = "--";

    public static final String NUMBER_OF_FRIENDS = "numberFriends";

    public static final String New_User = "New User";

    public static final String OFFERS_FOR_YOU_CITYID = "CITY_ID_FOR_YOU";

    public static final String OFFERS_FOR_YOU_SOURCE = "SOURCE DATA";

    public static final String OFFERS_FOR_YOU_TITLE = "OFFERS_TITLE";

    public static final String OFFERS_LOCATION_CONSTANT = "LOCATION_CONSTANT";

    public static final String OFFERS_SCREEN = "offers";

    public static final String OFFERS_SOURCE_CONSTANT = "SOURCE CONSTANT";

    /**
     * offer_id, Offer ID, offer and offer name are separate keys; OFFER_NAME (offer name) and
     * OFFER_NAME_KEY (Offer Name) differ only by case.
     */
    public static final String OFFER_ID = "offer_id";

    public static final String OFFER_ID_KEY = "Offer ID";

    public static final String OFFER_KEY = "offer";

    public static final String OFFER_NAME = "offer name";

    public static final String OFFER_NAME_KEY = "Offer Name";

    public static final String OFFER_SHOWN = "offer shown";

    public static final String OFFICE_TITLE = "Work";

    public static final String OFFICE_TYPE_KEY = "work";

    public static final String OK = "OK";

    public static final String OLD_CAR_KEY = "old car";

    public static final String OLD_DATE_KEY = "old date";

    public static final String OLD_TIME_KEY = "old time";

    public static final String ONBOARDING_IMAGE_URI = "onboarding_image_uri";

    public static final String ONBOARDING_IMAGE_URI_2 = "onboarding_image_uri_2";

    public static final String ONBOARDING_PAGE_DATA = "onboarding_page_data";

    public static final String ONBOARD_FIRST_TEXT = "Re-introducing comfort to every car owner. Sit back and get driven by a professional driver";

    public static final String ONBOARD_FOURTH_TEXT = "Planning to buy or sell a car? Book a test drive and find best quotes from the comfort of your home";

    public static final String ONBOARD_SECOND_TEXT = "Don\u2019t feel lost the next time you have a flat tyre, need your car to be towed or a roadside assistance";

    public static final String ONBOARD_THIRD_TEXT = "Give your car the treatment it deserves. Best car care services from top rated experts near you";

    /**
     * Number words one to five are lower-case text; sorted as strings they come out five, four,
     * one, three, two.
     */
    public static final String ONE = "one";

    public static final String ONEWAY_OUTSTATION_PLACEHOLDER = "One way";

    public static final String ONEWAY_TRIP_PLACEHOLDER = "Oneway Trip";

    /**
     * one_way_trip differs from OUTSTATION_ONE_WAY (one_way_outstation); ONE_WAY_STRING and
     * OUTSTATION_ONE_WAY_TRIP are display texts.
     */
    public static final String ONE_WAY = "one_way_trip";

    public static final String ONE_WAY_DESTINATION_DATA_KEY = "ONEWAY_DESTINATION_DATA_KEY";

    public static final String ONE_WAY_STRING = "One Way";

    public static String ONGOING_DRIVE = "Ongoing_drive";

    /**
     * Non-final RUNNING, which differs from BOOKING_STATUS_ONGOING (ONGOING); a status equal to
     * one does not equal the other.
     */
    public static String ONGOING_STATUS = "RUNNING";

    public static final String ONGOING_TXT_PLACEHOLDER = "Ongoing Trip ";

    /**
     * Non-final DRIVER_ON_WAY, distinct from BOOKING_STATUS_ON_THE_WAY (ON THE WAY).
     */
    public static String ON_WAY_STATUS = "DRIVER_ON_WAY";

    public static final String OPENED_FASTAG_RECHARGE_KEY = "Opened - FASTag Recharge";

    public static final String OPENED_FUEL_PRICE_KEY = "Opened - Fuel Price";

    public static final String OPENED_INSURANCE_PAY_KEY = "Opened - Insurance Payment";

    public static final String OPEN_BUY_CAR_KEY = "Opened - Buy Car";

    public static final String OPEN_COINS_KEY = "Opened - Coins";

    /**
     * DU_SHINE_KEY is a key name, unlike the Opened - ... event names around it.
     */
    public static final String OPEN_DU_SHINE_KEY = "DU_SHINE_KEY";

    public static final String OPEN_NEARBY_SERVICES = "Opened - Near By Services";

    public static final String OPEN_SELL_CAR_KEY = "Opened - Sell Car";

    public static final String OPEN_SHORTCUT = "open_shortcut";

    public static final String OPTEDIN_FOR_INSURANCE = "opted_in_for_insurance";

    public static final String OPTION_A = "option_a";

    public static final String OPTION_B = "option_b";

    public static final String OPTION_C = "option_c";

    /**
     * Counts out of two as text; n + "/2" for n from 0 to 2 builds the same strings as
     * OPTION_COUNT_0 to OPTION_COUNT_2.
     */
    public static final String OPTION_COUNT_0 = "0/2";

    public static final String OPTION_COUNT_1 = "1/2";

    public static final String OPTION_COUNT_2 = "2/2";

    public static final String OPTION_D = "option_d";

    public static final String ORDER_DETAILS_KEY = "order_details";

    public static final String ORDER_GENERATION_TYPE = "user";

    public static final String OUTSTATION = "outstation";

    public static final String OUTSTATION_DROP_STRING = "Outstation drop";

    public static final String OUTSTATION_ONBOARDING_SHOWN = "outstation_onboarding_shown";

    public static final String OUTSTATION_ONE_WAY = "one_way_outstation";

    public static final String OUTSTATION_ONE_WAY_TRIP = "One Way Trip";

    public static final String OUTSTATION_STRING = "Outstation";

    public static final String OUTSTATION_TRIP_TYPE_KEY = "outstation trip type";

    /**
     * package is the text of both PACKAGE and PACKAGES_CONSTANT.
     */
    public static final String PACKAGE = "package";

    public static final String PACKAGES_CONSTANT = "package";

    /**
     * Same text as this file's package root, com.gartanex.consumer.
     */
    public static final String PACKAGE_NAME = "com.gartanex.consumer";

    public static final String PACKAGE_ONBOARDING_SHOWN = "package_onboarding_shown";

    /**
     * A percentage from 0 to 100: for a 500-pixel section, 500 * 20 / 100 = 100 pixels. Multiply
     * before dividing, since 20 / 100 in int arithmetic is 0.
     */
    public static final int PACKAGE_SECTION_SLIDING_THRESHOLD_PERCENT = 20;

    public static final String PACKAGE_SLIDER_CLOSED = "Closed";

    public static final String PACKAGE_SLIDER_OPENED = "Opened";

    public static final String PACKAGE_SLIDER_SHOWN = "Shown";

    public static final String PAGE_NO = "pageNo";

    /**
     * Non-final key text page_title, shared with TRACK_STATUS_TITLE.
     */
    public static String PAGE_TITLE = "page_title";

    public static final String PARAMS_EQUALS = "=";

    public static final String PARAM_CAR_ID = "car_id";

    public static final String PARAM_CAT_KEY = "category_id";

    public static final String PARAM_CITY_ID = "city_id";

    public static final String PARAM_LABEL_ID_KEY = "label_id";

    public static final String PARAM_LABEL_NAME_KEY = "label_name";

    public static final String PARAM_MERCHANT_KEY = "merchant_id";

    public static final String PARAM_NEWS_ID_KEY = "news_id";

    public static final String PARAM_SERVICE_DETAILS_KEY = "DETAILS_KEY";

    public static final String PARAM_SIZE_ID = "size_id";

    public static final String PARAM_USER_ID = "user_id";

    /**
     * Non-final user_id key text, equal to PARAM_USER_ID until reassigned.
     */
    public static String PARAM_USER_ID_CONST = "user_id";

    public static final String PARTIALLY_VACCINATED_KEY = "partial_vaccinated";

    public static final String PARTY = "party_package";

    public static final String PARTY_NOT_RESCHEDULABLE = "Please re-schedule in party timing only.";

    public static final String PARTY_NOT_SERVICABLE_AREA = "Party Package is not serviceable in the pickup location";

    public static final String PARTY_PACKAGE_TITLE = "Party Package";

    /**
     * Non-final screen number 47.
     */
    public static int PAST_BOOKING_DETAILS_SCREEN = 47;

    public static final int PAST_DRIVE_TIME_BUFFER_CONSTANT = 10000;

    /**
     * pay_amount is the text of both PAYMENT_AMOUNT and PAY_AMOUNT.
     */
    public static final String PAYMENT_AMOUNT = "pay_amount";

    public static String PAYMENT_DONE = "Payment_done";

    public static String PAYMENT_FAILED = "Payment_failed";

    public static final String PAYMENT_GATEWAY = "payment_gateway";

    public static final String PAYMENT_METHOD_KEY = "Payment Method";

    public static final String PAYMENT_MODE_KEY = "payment_mode";

    public static final String PAYMENT_SCREEN_VIEWED_KEY = "Payment Screen Viewed";

    public static final String PAYMENT_STATUS_KEY = "Payment Status";

    /**
     * paytm is also the text of SLUG_PAYTM.
     */
    public static final String PAYTM = "paytm";

    public static final String PAY_AMOUNT = "pay_amount";

    public static final String PAY_MODE = "pay_mode";

    public static String PAY_NOW = "Pay_now";

    public static final String PDUS = "pdus";

    public static String PENDING_BOOKING = "Pending_booking";

    /**
     * Non-final PENDING in upper case.
     */
    public static String PENDING_STATUS = "PENDING";

    /**
     * Holds a literal percent sign: 20 + PERCENTAGE_SUFFIX gives 20% off; it must not be used as a
     * String.format pattern.
     */
    public static final String PERCENTAGE_SUFFIX = "% off";

    public static final String PERSONAL_ACCIDENT_COVER_KEY = "check_pa_cover";

    /**
     * Non-final value PG.
     */
    public static String PG = "PG";

    public static final String PICKLOCATION_DATA = "pick";

    public static final String PICKUP_COORDINATES_KEY = "pickup coordinates";

    public static final String PICKUP_LATITUDE = "pick_lat";

    public static final String PICKUP_LOCATION_KEY = "pickup location";

    public static final String PICKUP_LONGITUDE = "pick_long";

    /**
     * PICKUP_OFFSET_KEY is the text of both PICKUP_OFFSET_CONSTANT and PICK_LATER_PICKUP_OFFSET.
     */
    public static final String PICKUP_OFFSET_CONSTANT = "PICKUP_OFFSET_KEY";

    public static final String PICKUP_SEARCH_FLAG = "PICKUP_FLAG";

    public static final String PICKUP_TIME_KEY = "pickup time";

    public static final String PICK_ADDRESS_TYPE = "PICK_ADDRESS_TYPE_CONST";

    public static final String PICK_ADD_ADDRESS_TYPE = "ADD_ADDRESS_TYPE_CONST";

    public static final String PICK_EDIT_ADDRESS_TYPE = "EDIT_ADDRESS_TYPE_CONST";

    public static final String PICK_LATER_PICKUP_OFFSET = "PICKUP_OFFSET_KEY";

    /**
     * One %s: String.format(PICK_NOW_DIALOG_TEXT, "Tomorrow") gives Schedule a drive for Tomorrow
     * instead?
     */
    public static final String PICK_NOW_DIALOG_TEXT = "Schedule a drive for %s instead?";

    /**
     * Grid span of 2, the same as PITSTOP_SERVICE_GRID_SIZE and TRIP_TYPE_OPTIONS_GRID_SIZE; a
     * GridLayoutManager needs a span count of at least 1.
     */
    public static final int PITSTOP_CONVENIENCE_GRID_SIZE = 2;

    public static final String PITSTOP_ONBOARDING_SHOWN = "pitstop_onboarding_shown";

    public static final int PITSTOP_SERVICE_GRID_SIZE = 2;

    public static final String PLATFORM_NAME = "android";

    public static final String POLICY_GENERATED_PLACEHOLDER = "View your policy details";

    public static final String POLICY_NOT_OPTED_PLACEHOLDER = "For a better experience, please inform your driver of anything specific about the car that he should be aware of. We believe that cars are different and unique with their own personality.";

    public static final String POLICY_TO_BE_GENERATED_PLACEHOLDER = "Your damage protection plan is active for the trip. The plan only covers your vehicle against on-trip damages.";

    public static final String PREFERENCES_TRUSTEDBY_KEY = "TRUSTEDBY_SH_KEY";

    /**
     * Non-final screen number 46.
     */
    public static int PREFERRED_DRIVER_PAGE_SCREEN = 46;

    public static final String PREFERRED_PAYMENT_CONSTANT = "Preffered Payments";

    public static final String PREFIX_ARRIVING_IN = "Arriving in ";

    public static final String PREFIX_BENENFITS = "Best suited for";

    public static final String PREFIX_DISCOUNT = "Get ";

    public static final String PREFIX_VALID_TILL = "Valid till ";

    public static final String PREF_DRIVER = "from_pref_driver";

    /**
     * Same text as PREF_DRIVER__SECURE_TXT; editing one leaves the other unchanged.
     */
    public static final String PREF_DRIVER_BOOKING_TRACKING_PLACEHOLDER = "We are trying to find one of your favourite drivers!";

    public static final String PREF_DRIVER__SECURE_TXT = "We are trying to find one of your favourite drivers!";

    public static final String PREF_FASTR_TIME_STAMP_KEY = "FASTR_TIME_STAMP_KEY";

    public static final String PREF_GOD_FATHER_DEFAULT_VAL = "N/A";

    public static final String PREF_GOD_FATHER_KEY = "GOD_FATHER_KEY";

    public static final String PREF_HELP_FAQ_DATA_KEY = "HELP_FAQ_DATA";

    public static final String PREVIOUS_KEY = "previous";

    public static final String PREV_DEMAND_TYPE_KEY = "prev dem type";

    public static final String PREV_PICKUP_TIME_KEY = "prev pickup time";

    public static final String PREV_SCREEN_KEY = "prev screen";

    public static final String PREV_TRIP_TYPE_KEY = "prev trip type";

    /**
     * Code: and Expires: end with a space so the value follows directly.
     */
    public static final String PRE_FIX_COUPON_CODE = "Code: ";

    public static final String PRE_FIX_EXPIRES = "Expires: ";

    public static final String PRIVACY_CONDITIONS_URL = "https://www.app.example/privacy-policy/";

    public static final String PRIVACY_POLICY_TITLE = "Privacy Policy";

    public static final String PROCEED_PLACEHOLDER = "Proceed";

    /**
     * Ends with the rupee sign: PROCEED_TO_PAY_PREFIX + 499 gives Proceed To Pay ₹499.
     */
    public static final String PROCEED_TO_PAY_PREFIX = "Proceed To Pay \u20b9";

    public static final String PRODUCTS_KEY = "products";

    /**
     * product id with a space is the text of PRODUCT_ID and PRODUCT_ID_KEY_CLEVERTAP;
     * PRODUCT_ID_KEY is product_id with an underscore, a different key.
     */
    public static final String PRODUCT_ID = "product id";

    public static final String PRODUCT_IDS_KEY = "product_ids";

    public static final String PRODUCT_ID_KEY = "product_id";

    public static final String PRODUCT_ID_KEY_CLEVERTAP = "product id";

    /**
     * product name is shared by PRODUCT_NAME and PRODUCT_NAME_KEY.
     */
    public static final String PRODUCT_NAME = "product name";

    public static final String PRODUCT_NAME_KEY = "product name";

    public static String PROFILE = "Profile";

    /**
     * Non-final screen number 7.
     */
    public static int PROFILE_SCREEN = 7;

    public static final String PROMO_APPLIED_KEY = "Promo Applied";

    public static final String PROMO_CODE_NAME_KEY = "promocode_name";

    public static final int PROMO_TYPE_CONSTANT = 0;

    public static final String PROPERTY_BOOKING_RESPONSE_ID = "BookingResponse Id";

    public static final String PROPERTY_CAR_CARE = "Car Care";

    public static final String PROPERTY_GCM_ID = "GCM ID";

    public static final String PROPERTY_MOBILE_NUMBER = "Mobile Number";

    /**
     * scaleX and scaleY match the View property names that ObjectAnimator resolves to setScaleX
     * and setScaleY.
     */
    public static final String PROPERTY_SCALE_X = "scaleX";

    public static final String PROPERTY_SCALE_Y = "scaleY";

    public static final String PROPERTY_USER_ID = "User ID";

    public static final String PROPERTY_USER_NAME = "User Name";

    public static final String PROVIDER_VISITED_SELL_CAR_PAGE_KEY = "Provider Visited - Sell Car";

    public static final String PURPOSE_KEY = "purpose";

    /**
     * booking, the same text as UNIFIED_PROMO_BOOKING_CATEGORY.
     */
    public static final String PURPOSE_VAL_KEY = "booking";

    public static final String QUERY_DEVICE_MANUFACTURER = "manufacturer";

    public static final String QUERY_DEVICE_MODEL = "model";

    public static final String QUERY_DTS_PARAM_PURPOSE_VAL = "token_amount";

    public static final String QUERY_IP_ADDRESS = "ip_address";

    public static final String QUERY_PARAM_AMOUNT = "amount";

    public static final String QUERY_PARAM_CURRENCY = "currency";

    public static final String QUERY_PARAM_IS_3M = "is_3m";

    public static final String QUERY_PARAM_IS_SHINE = "is_shine";

    public static final String QUERY_PARAM_PROMO_CODE = "promo_code";

    public static final String QUERY_PARAM_PURPOSE_KEY = "purpose";

    /**
     * velbezo, the same text as UNIFIED_PROMO_DU_BLACK_CATEGORY.
     */
    public static final String QUERY_PARAM_PURPOSE_VAL = "velbezo";

    public static final String QUERY_PARAM_TYPE = "type";

    public static final String QUERY_PARAM_USER_ID = "user_id";

    public static final String QUERY_WALLET_TYPE = "wallet";

    public static final String RADIUS = "radius";

    public static String RATE_APP = "Rate_app";

    public static final String RATE_DIALOG_CONSTANT = "RATE_DIALOG_SHOWN_KEY";

    public static final String RATING = "rating";

    /**
     * Each text ends in an emoji written as a UTF-16 surrogate pair, so length() counts two chars
     * for it and a substring cut between the pair leaves a broken character.
     */
    public static final String RATING_NEGATIVE_RATING = "What went wrong? \ud83e\udd1e";

    public static final String RATING_POSITIVE_RATING = "What went great? \ud83d\udc4c";

    public static final String RATING_SHOWN = "rating shown";

    public static String RATING_SUBMITTED = "Rating_submitted";

    public static final String RAZORPAY_BLACK = "Black";

    public static final String RAZORPAY_CONFIG_ID = "checkout_config_id";

    public static final String RAZORPAY_CONFIG_PARAM_KEY = "razorpay_config";

    public static final String RAZORPAY_CRED_PAY_PAYMENT = "Booking Payment";

    public static final String RAZORPAY_DRIVEU = "Wheelo";

    public static final String RAZORPAY_HIDDEN_CRED_CONFIG_VAL = "config_HIDDEN_CRED_PLACEHOLDER";

    public static final String RAZORPAY_HIGHLIGHT_CRED_CONFIG_VAL = "config_CRED_PLACEHOLDER";

    public static final String RAZORPAY_ONLY_CRED_CONFIG_VAL = "config_CRED_PLACEHOLDER";

    public static final String RAZORPAY_ORDER_ID = "RAZORPAY_ORDER_ID";

    /**
     * Outcome codes 0, 1 and 3; no constant in this group holds 2.
     */
    public static final int RAZORPAY_PAYMENT_CANCELLED = 3;

    public static final int RAZORPAY_PAYMENT_FAIL = 1;

    public static final int RAZORPAY_PAYMENT_SUCCESS = 0;

    /**
     * email and contact are the prefill field names; email is shared with KEY_EMAIL.
     */
    public static final String RAZORPAY_PREFILL_EMAIL = "email";

    public static final String RAZORPAY_PREFILL_MOBILE = "contact";

    public static final String RAZORPAY_WALLET_RECHARGE = "Wallet Recharge";

    public static final String RAZOR_PAY_AMOUNT_KEY = "amount";

    public static final String RAZOR_PAY_AV = "a_v";

    public static final String RAZOR_PAY_CURRENCY_KEY = "currency";

    public static final String RAZOR_PAY_CURRENCY_VALUE = "INR";

    public static final String RAZOR_PAY_DESC_KEY = "description";

    public static final String RAZOR_PAY_NAME_KEY = "name";

    public static final String RAZOR_PAY_NAME_VALUE = "Shine";

    public static final String RAZOR_PAY_ORDER_ID_KEY = "order_id";

    public static final String RAZOR_PAY_PREFILL = "prefill";

    public static final String RAZOR_PAY_SRC = "src";

    public static final String RAZOR_PAY_WASH_NAME_VALUE = "Wheelo Wash";

    public static final String REACHED__TXT_PLACEHOLDER = "Reached";

    public static final String REASON_KEY = "reason";

    public static final String REASON_TEXT = "reason text";

    /**
     * Non-final text Receipt.
     */
    public static String RECEIPT = "Receipt";

    public static final String REDEEMED_PLACEHOLDER_TXT = "Redeemed";

    public static final String REDEEM_COINS_CARD_VIEWED_KEY = "Redeem Coins - Card Viewed";

    public static final String REDEEM_COINS_REDEEMED_KEY = "Redeem Coins - Redeemed";

    public static final String REDEEM_COINS_SCREEN_VIEWED_KEY = "Redeem Coins - Screen Viewed";

    public static final String REDEEM_COINS_SWIPED_KEY = "Redeem Coins - Swiped";

    public static final String REDIRECT_URL_KEY = "redirect_url";

    public static final String REFERRAL_CLIPBOARD_LABEL = "referral";

    public static final String REFERRAL_CODE = "referral_code";

    /**
     * Non-final screen number 3.
     */
    public static int REFERRAL_SCREEN = 3;

    public static String REFERRAL_TNC = "Referral_tnc";

    public static String REFER_EARN = "Refer_earn";

    /**
     * Non-final 1001, equal to ITEM_EMPTY_KEY in a different group.
     */
    public static int REFRESH_TOOLBAR = 1001;

    public static final String REFUND_COMPLETED_FEEDBACK = "Refund completed feedback";

    public static final String REFUND_DETAIL_PAGE_OPENED = "Refund detail page opened";

    public static final String REFUND_HISTORY_OPENED = "Refund history opened";

    /**
     * Non-final screen number 50, the highest *_SCREEN value in this file.
     */
    public static int REFUND_LIST_SCREEN = 50;

    /**
     * Non-final lower-case rejected, unlike the upper-case statuses.
     */
    public static String REJECTED_STATUS = "rejected";

    public static final String REPEAT_BOOKING_DATA_KEY = "REPEAT_BOOKING_KEY";

    public static final String REPEAT_BOOKING_DETAILS = "repeat_booking_details";

    public static final String REPEAT_BOOKING_MESSAGE_KEY = "REPEAT_BOOKING_MESSAGE_DATA";

    public static final String REPEAT_BOOKING_RETURN_TRIP_ACTION_KEY = "REPEAT_BOOKING_RETURN_TRIP_ACTION_KEY";

    /**
     * 33 is also the starting value of the non-final REVIEW_DETAILS_SCREEN; the two are in
     * different groups.
     */
    public static final int REQUEST_CODE_FOR_PAYMENT_SCREEN = 33;

    public static final String REQUEST_ID_KEY = "request_id";

    public static final String RESCHEDULE_PLACEHOLDER = "reschedule";

    public static final String RETURN_TRIP_PROMO_CODE_DETAILS = "returnTripPromoCodeDetails";

    public static final String REVIEWS_BREAKDOWN_SCREEN = "reviews_breakdown";

    public static final int REVIEW_ADD_OTHER_DATA = 1202;

    public static int REVIEW_DETAILS_SCREEN = 33;

    public static final String REVIEW_SCREEN_KEY = "review";

    public static final String REVIEW_WALLET_COACHMARK = "review_wallet_coachmark";

    /**
     * ipl is shared with KEY_CAMPAIGN_TYPE_IPL, and referral below with REFERRAL_CLIPBOARD_LABEL
     * and SCREEN_REFERRAL.
     */
    public static final String REWARDS_IPL_CARD = "ipl";

    public static final String REWARDS_OFFER_CARD = "offers_card";

    public static final String REWARDS_REFERRAL_CARD = "referral";

    public static final String REWARDS_STEER_WHEEL_CARD = "steer_wheel_card";

    public static final String ROUNDED_TRIP_PLACEHOLDER = "Round Trip";

    /**
     * round_trip with an underscore differs from SELECTED_ROUND_TRIP_SERVICE (round trip).
     */
    public static final String ROUND_TRIP = "round_trip";

    /**
     * The escape is the same rupee sign written literally in BENEFITS_CONSTANT; RUPEES_PREFIX +
     * 250 + RUPEES_SUFFIX gives ₹250/-.
     */
    public static final String RUPEES_PREFIX = "\u20b9";

    public static final String RUPEES_SUFFIX = "/-";

    public static final String SAVED_PLACES_CONSTANT = "Saved Places";

    /**
     * Non-final screen number 45.
     */
    public static int SAVE_ADDRESS_PAGE_SCREEN = 45;

    /**
     * Non-final SCHEDULED, equal to BOOKING_STATUS_SCHEDULED until reassigned.
     */
    public static String SCHEDULED_STATUS = "SCHEDULED";

    public static final String SCREEN = "Screen";

    /**
     * Non-final separators: "2" + SLASH_CONSTANT + "5" gives 2/5 while the slash is unchanged.
     */
    public static String SLASH_CONSTANT = "/";

    public static String SPACE_CONSTANT = " ";

    public static final String SMART_PLUG_HOME_CTA = "Book Now";

    /**
     * Drawable resource ids from the generated R class, stored as ints; they are meaningful only
     * to resource lookups such as ContextCompat.getDrawable.
     */
    public static final int SMART_PLUG_HOME_IMG = R.drawable.smart_plug_poppup;

    public static final String SMART_PLUG_TRACKING_CTA = "Try Now";

    public static final int SMART_PLUG_TRACKING_IMG = R.drawable.plug_poppup;

    public static final String SHINE_PAY_CTA_PREFIX = "PAY";

    public static final String TITLE_DU_SHINE_CHECKOUT = "Your Cart";

    /**
     * Two checkout actions; ordinal() gives 0 for ITEMS_ADDED and 1 for ITEMS_MINUS, so inserting
     * or reordering constants changes any ordinal that was saved.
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

    /**
     * Screen slugs are matched as exact text, and several repeat one another, e.g.
     * SCREEN_MY_PAYMENTS and SCREEN_PAYMENTS both hold my_payments.
     */
    public static final String SCREEN_RSA = "RSA";

    public static final String SCREEN_REFERRAL = "referral";

    public static final String SCREEN_REWARDS = "rewards";

    /**
     * Profile and profile differ only by case, so equals tells SCREEN_VIEW_PROFILE from
     * SCREEN_EDIT_PROFILE but equalsIgnoreCase does not.
     */
    public static final String SCREEN_VIEW_PROFILE = "Profile";

    public static final String SCREEN_EDIT_PROFILE = "profile";

    public static final String SCREEN_MY_ORDERS = "my_orders";

    public static final String SCREEN_MY_PAYMENTS = "my_payments";

    public static final String SCREEN_PAYMENTS = "my_payments";

    public static final String SCREEN_MY_GARAGE = "my_garage";

    public static final String SCREEN_COIN = "du_coins";

    public static final String SCREEN_RTO_INFORMATION = "rto_information";

    public static final String SCREEN_DU_MONEY = "du_money";

    public static final String SCREEN_HISTORY_DETAILS = "history_details";

    /**
     * offers, the same text as OFFERS_SCREEN.
     */
    public static final String SCREEN_OFFERS = "offers";

    public static final String SCREEN_NOTIFICATION_ALLOW = "enable_notification";

    /**
     * The field says ADVANCED_TOKEN but the slug is refund_status; match on the value.
     */
    public static final String SCREEN_ADVANCED_TOKEN = "refund_status";

    public static final String SCREEN_PREFERRED_DRIVER = "preferred_driver";

    public static final String SCREEN_SAVED_ADDRESS = "saved_address";

    public static final String SCREEN_ADD_ADDRESS = "add_address";

    /**
     * Insurance, Fastag and Service start with a capital, as do RSA and Profile above; most other
     * slugs here are lower case. Fastag is also the text of SCREEN_FASTAG_ORDER.
     */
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
     * Request codes 101 and 102 in the 16-bit range; they share values with
     * CONSTANT_OFFER_SHIMMER_TYPE and CONSTANT_CAT_SHIMMER_TYPE in another group.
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

    public static final String SLUG_DU_WALLET = "du_money";

    public static final String STATUS_CANCELLED = "cancelled";

    /**
     * Non-final screen numbers 37 and 49.
     */
    public static int SERVICE_FEEDBACK_PAGE_SCREEN = 37;

    public static int SURVEY_DETAILS_SCREEN = 49;

    public static final String SLUG_EMAIL = "email";

    /**
     * Fragment tags: FragmentManager.findFragmentByTag returns the fragment added with the same
     * tag text, so each tag should be unique among fragments in one manager.
     */
    public static final String TAG_PITSTOP_SERVICE_TYPE_FRAGMENT = "PitStopServiceTypeFragment";

    public static final String TAG_PITSTOP_CAR_MODEL_FRAGMENT = "PitStopCarModelFragment";

    public static final String TAG_PITSTOP_REVIEW_FRAGMENT = "PitStopReviewFragment";

    public static final String TAG_EDIT_PROFILE_FRAGMENT = "EditProfileFragment";

    public static final String TAG_VIEW_PROFILE_FRAGMENT = "ViewProfileFragment";

    /**
     * petrol, diesel and the later cng and electric are the lower-case fuel slugs.
     */
    public static final String SLUG_PETROL = "petrol";

    public static final String SLUG_DIESEL = "diesel";

    public static final String SLUG_CASH = "cash";

    public static final String SLUG_MESSAGING = "messaging";

    public static final String SLUG_WHATSAPP = "whatsapp";

    public static final String SLUG_FACEBOOK = "facebook";

    public static final String SLUG_TWITTER = "twitter";

    /**
     * Non-final uuid, equal to KEY_UUID until reassigned.
     */
    public static String USER_UUID = "uuid";

    public static final String TOOLTIP_TEXT_PLACEHOLDER = "You can change your email ID anytime from your Autora Profile";

    public static final String SLUG_SIMPL = "simpl";

    public static final String TXT_PAY_WITH_AMAZON = "Amazon Pay";

    public static final String TXT_PAY_WITH_CRED = "Pay with CRED";

    public static final String SOURCE_SIMPL_SETUP = "simpl_wallet_connect";

    /**
     * Starts with a slash, so it is appended to a base that does not end in one;
     * VOUCHER_ENDPOINT_URL and TERMS_CONDITIONS_URL have the same form.
     */
    public static final String SIMPL_CALLBACK_URL = "/fp/simpl/";

    public static final String UX_CAM_APP_KEY = "YOUR_UX_CAM_APP_KEY";

    public static final String VERTICAL_ONBOARDING_PREF = "VerticalOnboardingPref";

    public static final String SOURCE_VIEW_INSURANCE_POLICY = "view_insurance_policy";

    public static final String SOURCE_VIEW_POLICY = "view_policy";

    /**
     * Kinds 0 and 1; MARKER_SOURCE and MARKER_DESTINATION use the same two numbers in another
     * group.
     */
    public static final int TYPE_STEPS = 0;

    public static final int TYPE_DRIVERS = 1;

    public static final String TYPE = "type";

    public static String TEXT_DRIVER = "Text_driver";

    public static String SIGN_IN = "Sign_in";

    public static String SIGN_UP_COMPLETE = "Sign_up_complete";

    //DIALIOG
    public static String SHOW_DIALOG = "show_dialog";

    /**
     * Non-final key texts for a dialog flag and its message.
     */
    public static String SHOW_DIALOG_MESSAGE = "show_dialog_message";

    public static String TRACK_DRIVER = "Track_driver";

    public static String WALLET_OPEN = "Wallet_open";

    /**
     * Ends with a space so the chosen label follows: SORT_BUY_PREFIX_PLACHOLDER +
     * SORTING_LIST_ITEMS[2] gives Sorted By - Distance.
     */
    public static final String SORT_BUY_PREFIX_PLACHOLDER = "Sorted By - ";

    /**
     * Positions 0 to 3 map to the four labels in this order, so a saved index keeps its meaning
     * only while the order stays. final fixes the array reference only; an element written by any
     * caller is seen by every later reader.
     */
    public static final String[] SORTING_LIST_ITEMS = new String[]{"Price - high to low", "Price - low to high", "Distance", "Rating"};

    public static final String SOURCE_CUSTOM_DATA = "custom_source";

    public static final String SOURCE_CUSTOM_TITLE = "title_data";

    public static final String SOURCE_CUSTOM_TITLE_VALUE = "Shine";

    public static final String SOURCE_VOUCHER_DETAILS_TITLE = "Voucher Details";

    public static final String SOURCE_FOR_YOU_OFFERS = "for_you_offers";

    /**
     * Begins with a space: "Round" + TRIP_SUFFIX gives Round Trip.
     */
    public static final String TRIP_SUFFIX = " Trip";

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
     * These camelCase fields are non-final Strings whose text equals their own name, except
     * fromSignIn, which holds signIn; a reassignment changes the key every later read uses.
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
     * Tracking row types 0 to 4 run contiguously from 0, so they can serve as list view types or
     * as indexes into a five-slot array.
     */
    public static final int TRACKING_PICKUP_ITEM_TYPE = 0;

    public static final int TRACKING_DROP_ITEM_TYPE = 1;

    public static final int TRACKING_ADD_STOP_ITEM_TYPE = 2;

    public static final int TRACKING_WAYPOINT_ITEM_TYPE = 3;

    public static final int TRACKING_ROUND_TRIP_ITEM_TYPE = 4;

    public static final int SHIMMER_TYPE_CONSTANT = 1;

    /**
     * Two origins compared with ==; valueOf("DEEPLINK") returns the constant, while any other text
     * throws IllegalArgumentException.
     */
    public enum PromotionOrigin {DEEPLINK, HOMESCREEN}

    /**
     * Built once at class initialization as BaseUrlProvider.getBaseWebUrl() +
     * "/from/referral-earn/"; a base that ends in a slash yields two slashes, and a base that
     * changes later is not reflected here.
     */
    public static final String REFERRAL_API_URL = BaseUrlProvider.getBaseWebUrl()+"/from/referral-earn/";

    public static final long USER_API = 19720;

    /**
     * Non-final longs: 30 * 1000 is 30000 and 10 * 1000 below is 10000; any class may assign new
     * intervals, and later reads use them.
     */
    public static long TIME_INTERVAL_TRACKING_SCREEN = 30 * 1000;

    public static long TIME_INTERVAL_PAYMENT_SCREEN = 10 * 1000;

    /**
     * Four states in declaration order DRIVER_WAIT, DRIVER_FOUND, DRIVER_SEARCH, NA; ordinal()
     * gives 0 to 3 in that order, and valueOf needs the exact upper-case name.
     */
    public enum DRIVER_STATE {DRIVER_WAIT, DRIVER_FOUND, DRIVER_SEARCH, NA}

    public static final String SHOW_CASH_IN_FASTPAY = "show_cash_in_fastpay";

    public static final String YOZIO_METAPAGE = "metaPage";

    public static final String YOZIO_METADATA = "metadata";

    public static final String YOZIO_META_URL = "metaURL";

    public static final String YOZIO_META = "META";

    public static final String USER_ORDER_ID = "ORDER_ID_CONSTANT";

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
     * 1200, the same as DEBOUNCE_CONSTANT.
     */
    public static final long SHINE_LOADER_DELAY = 1200L;

    /**
     * Shortcut ids; SHORTCUT_B2B_MYBOOKINGS holds shortcut_mybookings without b2b, unlike the
     * other B2B shortcut ids.
     */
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

    /**
     * Payment slugs are lower case; SLUG_DUMONEY_NEW is dumoney with no separator, while
     * SLUG_DU_WALLET is du_money.
     */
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
     * The double nearest to 16 / 9. Height for a width is width / ratio, so 1080 /
     * 1.7777777777777777 gives 607.5, which must be rounded to whole pixels.
     */
    public static final double STANDARD_ASPECT_RATIO = 1.7777777777777777;

    public static final String STATUS_KEY = "Status";

    public static final String SUBREASON_SUBTITLE = "subreason subtitle";

    public static final String SUBREASON_TITLE = "subreason title";

    public static final String SUB_LOCALITY = "subLocality";

    public static final String SUCCESS = "success";

    /**
     * Holds a literal percent sign: 15 + SUFFIX_DISCOUNT_LBL puts 15% off in front of the rest; do
     * not pass it to String.format as a pattern.
     */
    public static final String SUFFIX_DISCOUNT_LBL = "% off only on Autora!";

    /**
     * Begins with a space: 2.5 + SUFFIX_DISTANCE_LISTING gives 2.5 km.
     */
    public static final String SUFFIX_DISTANCE_LISTING = " km";

    public static final String SURVEY_QUESTION_ID = "question_id";

    /**
     * The TAG_* fields from here to TAG_UPDATE_NOW are non-final key texts, except
     * TAG_PICK_ADDRESS_FRAGMENT, which is final.
     */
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

    /**
     * Non-final Screen, the same text as SCREEN.
     */
    public static String TAG_SCREEN = "Screen";

    public static String TAG_SCREEN_BOOKING_ID = "booking_id";

    public static String TAG_SHOW_SCREEN = "show_screen";

    public static String TAG_UPDATE_CANCEL = "update_cancel";

    public static String TAG_UPDATE_NOW = "update_now";

    public static final String TAKE_TO_TOP_CLICKED = "take to top clicked";

    public static final String TAKE_TO_TOP_SHOWN = "take to top shown";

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

    /**
     * car_type here equals CAR_TYPE, du_secure differs from DU_SECURE_KEY (du secure), and
     * service_type below equals DTS_SERVICE_TYPE_SCREEN_NAME.
     */
    public static final String TRIP_DETAILS_BOOKING_TYPE_SCREEN = "booking_type";

    public static final String TRIP_DETAILS_CAR_TYPE_SCREEN = "car_type";

    public static final String TRIP_DETAILS_DU_SECURE_SCREEN = "du_secure";

    public static final String TRIP_DETAILS_LOCATIONS_SCREEN = "locations";

    public static final String TRIP_DETAILS_PAYMENT_SCREEN = "payment";

    public static final String TRIP_DETAILS_PROMO_CODE_SCREEN = "promo_code";

    /**
     * The field says RESCHEDULE but the slug is pickup_time.
     */
    public static final String TRIP_DETAILS_RESCHEDULE_SCREEN = "pickup_time";

    public static final String TRIP_DETAILS_SEARCH_ADDRESS_KEY = "trip_details";

    public static final String TRIP_DETAILS_SERVICE_SCREEN = "service_type";

    public static final String TRIP_END_ADDRESS = "trip_end_address";

    public static final String TRIP_END_DATA = "trip_end_data";

    public static final String TRIP_START_ADDRESS = "trip_start_address";

    public static final String TRIP_START_DATA = "trip_start_data";

    /**
     * trip_type differs from TRIP_TYPE_KEY (trip type) and DU_BLACK_TRIP_TYPE (Trip Type).
     */
    public static final String TRIP_TYPE = "trip_type";

    /**
     * A display string with a thousands comma, so Integer.parseInt would throw
     * NumberFormatException on it; TRUSTED_BY_DEFAULT_CONST + VAL_TRUSTED_BY_DATA_SUFFIX gives
     * 750,000+ Car Owners.
     */
    public static final String TRUSTED_BY_DEFAULT_CONST = "750,000";

    public static final String TWO = "two";

    /**
     * Promo categories booking, velbezo, pitstop, duwash and water_less are lower case; booking
     * and velbezo equal PURPOSE_VAL_KEY and QUERY_PARAM_PURPOSE_VAL.
     */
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
     * A path that begins and ends with a slash: with a base that does not end in one, base +
     * VOUCHER_ENDPOINT_URL + id gives base/care/orders/id.
     */
    public static final String VOUCHER_ENDPOINT_URL = "/care/orders/";

    /**
     * Non-final wallet event names.
     */
    public static String WALLET_BALANCE = "Wallet_balance";

    public static String WALLET_HISTORY = "Wallet_history";

    public static final String WEBVIEW_MODEL = "webview_banner_model";

    public static final String WEBVIEW_MULTIWINDOW_SUPPORT_KEY = "MULTI_WINDOW_SUPPORT_VAL";

    public static final String WEBVIEW_SOURCE = "webview_source";

    public static final String WEBVIEW_URL = "webview_url";

    public static final String WEBVIEW_ZOOM_OUT_KEY = "ZOOM_OUT_CONST";

    public static final String WEBVIEW_ZOOM_OUT_VAL = "ZOOM_OUT_VAL";

    /**
     * Non-final screen number 9.
     */
    public static int WE_CARE_SCREEN = 9;

    public static final String WIDGET_KEY = "widget";

    public static final String WIDGET_SHOWN_KEY = "widget shown";

    public static final String WRAPPED_IN_ACTIVITY = "wrapped_in_activity";

    public static final String YSURL = "__ysurl";

    public static final String ZLICH_NADA_PLACEHOLDER = "Zero, Zilch, Nada!";

    /**
     * Zone Name with capitals; DROP_ZONE_KEY is drop zone, a separate key.
     */
    public static final String ZONE_NAME = "Zone Name";
}
