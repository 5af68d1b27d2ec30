package com.gartanex.consumer.util;

/**
 * Holds only static String, int and long constants with no methods. Event names and property keys
 * must match the strings already recorded in the analytics backend, so renaming a value here
 * splits that event's history.
 */
public class AppConstants {
    /**
     * Not final, unlike most fields here, so any code can reassign it at runtime and every later
     * reader sees the new value.
     */
    public static String COLON_CONSTANT = ":";
    public static final String CLEVERTAP_PRODUCT_DISPLAY_PAGE_OPENED_KEY = "Product display page opened";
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
    public static final String CLEVERTAP_RSA_OPENED_KEY = "Opened - RSA";
    public static final String CLEVERTAP_SERVICE_NAME_KEY = "Service Name";
    /**
     * Same value as CLEVERTAP_PROFILE_TASK_ID_KEY, so both record into one property.
     */
    public static final String CLEVERTAP_TASK_ID_KEY = "task_id";
    public static final String CLEVERTAP_PROVIDER_NAME_KEY = "Provider";
    /**
     * Shimmer view types 101 to 103 sit next to CONSTANTS_SHIMMER_TYPE (100). View types in one
     * adapter need distinct ints, so a new type must not reuse any of them.
     */
    public static final int CONSTANT_OFFER_SHIMMER_TYPE = 101;
    public static final int CONSTANT_MERCHANT_SHIMMER_TYPE = 103;
    /**
     * 102 sits between the offer (101) and merchant (103) types. The declaration order differs
     * from the numeric order.
     */
    public static final int CONSTANT_CAT_SHIMMER_TYPE = 102;
    public static final String CONSTANT_ONEWAY_OUTSTATION_BOOKING_TYPE = "one_way_outstation";
    /**
     * Android package names of UPI apps. They must match the installed package exactly, or package
     * lookups and intent targeting find nothing.
     */
    public static final String CONST_BHIM_APP_PACKAGE = "in.org.npci.upiapp";
    public static final String CONST_PHONEPAY_APP_PACKAGE = "com.phonepe.app";
    public static final String CONST_GOOGLE_PAY_APP_PACKAGE = "com.google.android.apps.nbu.paisa.user";
    public static final String CONST_PAYTM_PACKAGE = "net.one97.paytm";

    //BUY CAR CLEVERTAP EVENT(S)
    public static final String CLOSED_BUY_CAR_KEY = "Closed - Buy Car";

    //FASTag R&P  CleverTap keys
    public static final String CLEVERTAP_USER_PRIMED_KEY = "User Primed";
    public static final String CLEVERTAP_VAHAAN_KEY = "Vahaan";
    public static final String CLEVERTAP_REFERRAL_CODE_KEY = "referral code";
    public static final String CLEVERTAP_USER_PROPERTY_SIZE_ID = "Size-ID";

    //User Account Section CleverTap Keys
    public static final String CLEVERTAP_RESCHEDULE_BUTTON_EVENT = "Reschedule Button";
    /**
     * Same value as CLEVERTAP_RESCHEDULE_BUTTON_EVENT, so both constants log the same event.
     * Changing one alone would split reschedule clicks across two event names.
     */
    public static final String CLEVERTAP_RESHEDULE_BUTTON_EVENT = "Reschedule Button";
    public static final String CLEVERTAP_REFER_BUTTON_CLICKED_EVENT = "Refer Button Clicked";

    //SOS calling CleverTap keys
    public static final String CLEVERTAP_SOURCE_KEY = "Source";
    public static final String CLEVERTAP_SOS_CALLING_CTA_CLICKED_KEY = "SOS calling CTA clicked";
    public static final String CLEVERTAP_SOS_PAGE_OPENED_KEY = "SOS page opened";

    //Prime User CleverTap keys
    public static final String CLEVERTAP_SUCCESS_DU_SHINE_PROMO_KEY = "Success";
    public static final String CLEVERTAP_PROMO_CODE_KEY = "Promo Code";
    public static final String CLEVERTAP_PROMO_KEY = "Promo";
    public static final String CLEVERTAP_SHINE_BANNER_KEY = "Shine (Top Banner)";
    public static final String CLEVERTAP_SELECTED_PROVIDER_KEY = "Selected Provider";
    public static final String CLEVERTAP_SHINE_CATEGORY_SELECTED_NAME = "Shine Category Selected";
    public static final String CLEVERTAP_SHINE_BRAND_SELECTED_NAME = "Shine Brand Selected";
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

    public static final String CLEVERTAP_UPSELL_CLICKED_KEY = "Upsell Clicked";
    public static final String CLEVERTAP_UPSELL_SHOWN_KEY = "Upsell Shown";
    public static final String CLEVERTAP_UPSELL_DELTA_PRICE_KEY = "Delta Price";
    public static final String CLEVERTAP_UPSELL_DESTINATION_KEY = "Destination";
    public static final String CLEVERTAP_UPSELL_TYPE_KEY = "Upsell Type";
    public static final String CLEVERTAP_UPSELL_DRIVER_STATUS_KEY = "driver status";
    public static final String CLEVERTAP_UPSELL_TIME_TO_BOOKING_KEY = "Time to booking";
    public static final String CLEVERTAP_UPSELL_SERVICE_TYPE_KEY = "Service Type";
    public static final String CLEVERTAP_UPSELL_DU_MONEY_BALANCE_KEY = "DU Money balance";
    public static final String CLEVERTAP_UPSELL_DRIVER_CHAT_AVAILABILITY_KEY = "driver_chat_availability";
    public static final String CLEVERTAP_UPSELL_CHAT_FEATURE_AVAILABLE_KEY = "chat_feature_available";
    public static final String CLEVERTAP_UPSELL_CHAT_CTA_KEY = "chat_cta";
    public static final String CLEVERTAP_UPSELL_PAYMENT_MODE_KEY = "Payment mode";
    public static final String CLEVERTAP_UPSELL_ESTIMATED_USAGE_KEY = "Estimated Usage";
    public static final String CLEVERTAP_UPSELL_BULK_BOOKING_KEY = "Bulk Booking";
    public static final String CLEVERTAP_UPSELL_BOOKING_TYPE_KEY = "Booking Type";
    public static final String CLEVERTAP_UPSELL_BOOKING_STATUS_KEY = "Booking Status";
    public static final String CLEVERTAP_UPSELL_DU_SECURE_KEY = "DU Secure";
    public static final String CLEVERTAP_UPSELL_NOW_OR_LATER_KEY = "Now or later";
    /**
     * Lowercase with no separator. It must be sent exactly like this to match the existing
     * property.
     */
    public static final String CLEVERTAP_UPSELL_BOOKING_ID_KEY = "bookingid";
    public static final String CLEVERTAP_UPSELL_POSITION_KEY = "position";

    public static final String CLOSED_COINS_KEY = "Closed - Coins";

    //Product Impression CleverTap key
    public static final String CLEVERTAP_PRODUCT_IMPRESSION_KEY = "Product impression";
    public static final String CLEVERTAP_REMOVED_FROM_CART_KEY = "Removed from Cart";

    //Multiple Entry For The Prime Catalogue CleverTap Keys
    public static final String CLEVERTAP_SPECIAL_PROMOTIONS_OPENED_KEY = "Opened - Special Promotions";
    public static final String CLEVERTAP_SPECIAL_PROMOTIONS_CLOSED_KEY = "Closed - Special Promotions";
    public static final String CLEVERTAP_REQUEST_DRIVER_KEY = "Request Driver";

    public static final String CONTENT_ID = "content_id";

    // Click throttle durations in milliseconds
    public static final long CLICK_THROTTLE_TIME = 500;
    public static final long CLICK_THROTTLE_TIME_LONG = 2000;
    public static final long CLICK_THROTTLE_TIME_MEDIUM = 1000;
    /**
     * Placeholder sent in place of a blank size ID, so the property always has a value.
     */
    public static final String CLEVERTAP_USER_SIZE_ID_EMPTY = "N/A";

    /**
     * Not final, so it can be reassigned at runtime. It differs in text and case from
     * CONFIRMED_BOOKING, and the two are not interchangeable in string comparisons.
     */
    public static String CONFIRM_STATUS = "CONFIRMED";
    /**
     * Not final, like CONFIRM_STATUS. Its value is mixed case with an underscore, so equals()
     * against "CONFIRMED" is false.
     */
    public static String CONFIRMED_BOOKING = "Confirmed_booking";

    //plcaeholder Constants
    public static final int CONSTANTS_SERVICE_LIST_TYPE = 1;
    public static final int CONSTANTS_SORT_LIST_TYPE = 2;
    public static final int CONSTANTS_CHECKOUT_LIST_TYPE = 3;
    public static final int CONSTANTS_BRANDS_OFFERS_TYPE = 4;

    /**
     * 100 sits just below the shimmer types 101 to 103, so all four values are distinct.
     */
    public static final int CONSTANTS_SHIMMER_TYPE = 100;

    //Payment constant screen
    public static final String CONST_COINS_TOP_BANNER = "top_banner";
    public static final String CONST_COINS_UPCOMING_OFFERS = "upcoming_offers";
    public static final String CONST_COINS_PREDICT_WIN = "predict_and_win";
    public static final String CONST_COINS_REDEEM_COINS = "redeem_coins";
    public static final String CONST_COINS_SOLD_OUT_OFFERS = "sold_out_offers";
    public static final String CONST_COINS_REWARDS_SUMMARY = "rewards_summary";
    public static final String CONST_COINS_RAFFLE_TICKETS = "raffle_tickets";
    public static final String CONST_COINS_OFFERS_CLAIMED = "offers_claimed";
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
    public static final String CLEVERTAP_TRANSACTION_STATUS_SUCCESS = "Success";
    public static final String CLEVERTAP_TRANSACTION_STATUS_WAIT = "Wait";
    public static final String CLEVERTAP_TRANSACTION_STATUS_COUPON_FAILED = "Coupon failed";
    public static final String CLEVERTAP_TRANSACTION_STATUS_PAYMENT_FAILED = "Payment failed";
    public static final String CLEVERTAP_REVIEW_STARTED_EVENT_NAME = "Review started";
    public static final String CLEVERTAP_SHINE_REVIEW_STARTED_NAME = "Shine Review started";
    public static final String CLEVERTAP_PURCHASE_STARTED_EVENT_NAME = "Purchase start";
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
     * Same values as CLEVERTAP_PROFILE_SMART_CARD_CLICKED_KEY and
     * CLEVERTAP_PROFILE_SMART_CARD_VIEWED_KEY, so profile and generic smart card events are logged
     * under one name.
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

    /**
     * Key and value are the same text, so lookups written with either the constant or the literal
     * agree.
     */
    public static final String CONTRACT_REQUEST_KEY = "CONTRACT_REQUEST_KEY";

    public static final String CLEVERTAP_PREF_SERVICE_KEY = "service";
    public static final String CLEVERTAP_PREF_SCREEN_KEY = "Screen";
    public static final String CLEVERTAP_PREF_RATINGS_KEY = "Ratings";
    public static final String CLEVERTAP_PREF_SEGMENT_KEY = "Segment";
    public static final String CLEVERTAP_PREF_REDIRECTION_CTA_KEY = "Pref driver redirection CTA clicked";
    /**
     * Same value as CLEVERTAP_UPSELL_SERVICE_TYPE_KEY, so both write the same property.
     */
    public static final String CLEVERTAP_PREF_SERVICE_TYPE_KEY = "Service Type";
    public static final String CLEVERTAP_PREF_PREFERRED_INFO_KEY = "preferred_info";
    public static final String CLEVERTAP_PREVIOUS_SCREEN_KEY = "previous_screen";

    public static final String CLEVERTAP_PROFILE_DETAILS_OPENED_KEY = "Profile details Opened";
    public static final String CLEVERTAP_PROFILE_COMPONENT_POSITION_KEY = "component_position";
    public static final String CLEVERTAP_PROFILE_SMART_CARD_CLICKED_KEY = "smart_card_clicked";
    public static final String CLEVERTAP_PROFILE_SMART_CARD_VIEWED_KEY = "smart_card_viewed";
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
    public static final String CLEVERTAP_PROFILE_STATUS_KEY = "status";
    public static final String CLEVERTAP_PROFILE_EMAIL_KEY = "email";
    public static final String CLEVERTAP_PROFILE_CITY_KEY = "City";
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
    public static final String CLEVERTAP_SAVE_ADDRESS_LINE_1_KEY = "line_1";
    public static final String CLEVERTAP_SAVE_ADDRESS_LINE_2_KEY = "line_2";
    public static final String CLEVERTAP_SAVE_ADDRESS_LOCATION_SETTING_OPENED_KEY = "Address location setting page opened";
    /**
     * Lowercase with a space, unlike CLEVERTAP_PROFILE_NEW_USER_KEY ("New User"), so the two are
     * separate properties.
     */
    public static final String CLEVERTAP_SAVE_ADDRESS_NEW_USER_KEY = "new user";
    public static final String CLEVERTAP_SAVE_ADDRESS_SAVE_AS_KEY = "save as";
    public static final String CLEVERTAP_SAVE_ADDRESS_SUBMITTED_KEY = "Address submitted";
    public static final String CLEVERTAP_SAVE_ADDRESS_USE_CASE_KEY = "use case";

    // Survey CleverTap keys
    public static final String CLEVERTAP_SURVEY_CITY_KEY = "city";
    public static final String CLEVERTAP_SURVEY_ID_KEY = "survey_id";
    public static final String CLEVERTAP_SURVEY_NEW_USER_KEY = "new user";
    public static final String CLEVERTAP_SURVEY_PAGE_OPENED_KEY = "Survey page opened";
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
    /**
     * Same value as CLEVERTAP_PROFILE_STATUS_KEY.
     */
    public static final String CLEVERTAP_STATUS_KEY = "status";
    public static final String CLEVERTAP_TASK_KEY = "task";
    public static final String CLEVERTAP_TASK_POSITION_KEY = "task_position";
    public static final String CLEVERTAP_TITLE_KEY = "title";
    public static final String CLEVERTAP_TRACKING_SCREEN_KEY = "Tracking Screen";
    public static final String CLEVERTAP_TRIP_TYPE_ADJUSTED_EVENT = "Trip Type adjusted";
    /**
     * Same value as CLEVERTAP_PROFILE_VARIANT_ID_KEY, and CLEVERTAP_TASK_POSITION_KEY matches
     * CLEVERTAP_PROFILE_TASK_POSITION_KEY.
     */
    public static final String CLEVERTAP_VARIANT_ID_KEY = "variant_id";

    public static final String CONVENIENCE_DOORSTEP = "doorstep";
}
