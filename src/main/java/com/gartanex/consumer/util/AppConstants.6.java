package com.gartanex.consumer.util;

/**
 * Static constants and static fields used across the app, such as analytics keys,
 * screen identifiers, Razorpay settings, offer and trip labels, and status strings.
 */
public class AppConstants {
    public static final String NETCORE_QUOTES_LOADED_KEY = "quotes_loaded";
    public static final String NETCORE_SERVICE_NAME_KEY = "Service";
    public static final String NETCORE_SERVICE_RATING_INTERACTED_KEY = "Service Rating - Interacted";
    public static final String NETCORE_SERVICE_RATING_KEY = "Rating";
    public static final String NETCORE_SERVICE_RATING_SHOWN_KEY = "Service Rating - Shown";
    public static final String NETCORE_SERVICE_RATING_SUBMITTED_KEY = "Service Rating - Submitted";
    public static final String NETCORE_VEHICLES_IN_GARAGE_KEY = "vehicles_in_garage";
    public static final String NEVER_SHOW = "never_show";
    /**
     * Fields declared static but not final, like this one, can be reassigned anywhere at runtime,
     * and every reader sees the new value. Because they are not compile-time constants, they
     * cannot be used as switch case labels and are read when used rather than copied into callers.
     */
    public static int NEWS_PAGE_SCREEN = 43;
    public static final String NEW_CAR_KEY = "new car";
    public static final String NEW_DATE_KEY = "new date";
    public static final String NEW_DEMAND_TYPE_KEY = "new dem type";
    public static String NEW_INVITE_STATUS = "new";
    /**
     * The status code and its display label are separate fields, and both can be reassigned, so
     * changing one does not change the other.
     */
    public static String NEW_INVITE_STATUS_MESSAGE = "New";
    public static final String NEW_KEY = "new";
    public static final String NEW_PICKUP_TIME_KEY = "new pickup time";
    public static final String NEW_TIME_KEY = "new time";
    public static final String NEW_TRIP_TYPE_KEY = "new trip type";
    public static final String NEW_USER = "new user";
    /**
     * This is a literal newline, not the platform line separator.
     */
    public static final String NEXT_LINE = "\n";
    public static final String NON_ACCEPTANCE_REASON_KEY = "non acceptance reason";
    public static String NON_ORGANIC_REDIRECTION_PAGE = "redirection_page";
    public static final String NOT_APPLICABLE = "N/A";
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
     * OFFER_ID and OFFER_ID_KEY are different strings, one snake case and one title case, so using
     * the wrong one writes a different key.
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
    public static final String ONE = "one";
    public static final String ONEWAY_OUTSTATION_PLACEHOLDER = "One way";
    public static final String ONEWAY_TRIP_PLACEHOLDER = "Oneway Trip";
    public static final String ONE_WAY = "one_way_trip";
    public static final String ONE_WAY_DESTINATION_DATA_KEY = "ONEWAY_DESTINATION_DATA_KEY";
    public static final String ONE_WAY_STRING = "One Way";
    public static String ONGOING_DRIVE = "Ongoing_drive";
    /**
     * The status strings are upper case, except REJECTED_STATUS, which is lower case. Comparisons
     * with equals are case-sensitive, so a server value must match this exact case.
     */
    public static String ONGOING_STATUS = "RUNNING";
    public static final String ONGOING_TXT_PLACEHOLDER = "Ongoing Trip ";
    public static String ON_WAY_STATUS = "DRIVER_ON_WAY";
    public static final String OPENED_FASTAG_RECHARGE_KEY = "Opened - FASTag Recharge";
    public static final String OPENED_FUEL_PRICE_KEY = "Opened - Fuel Price";
    public static final String OPENED_INSURANCE_PAY_KEY = "Opened - Insurance Payment";
    public static final String OPEN_BUY_CAR_KEY = "Opened - Buy Car";
    public static final String OPEN_COINS_KEY = "Opened - Coins";
    public static final String OPEN_DU_SHINE_KEY = "DU_SHINE_KEY";
    public static final String OPEN_NEARBY_SERVICES = "Opened - Near By Services";
    public static final String OPEN_SELL_CAR_KEY = "Opened - Sell Car";
    public static final String OPEN_SHORTCUT = "open_shortcut";
    public static final String OPTEDIN_FOR_INSURANCE = "opted_in_for_insurance";
    public static final String OPTION_A = "option_a";
    public static final String OPTION_B = "option_b";
    public static final String OPTION_C = "option_c";
    /**
     * These counters are fixed text with a denominator of 2, so they only fit a choice of at most
     * two items.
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
    public static final String PACKAGE = "package";
    /**
     * This has the same value as PACKAGE, "package", so a check against either name matches the
     * other.
     */
    public static final String PACKAGES_CONSTANT = "package";
    /**
     * This must equal the application's package name wherever it is used to build intents or look
     * up the app.
     */
    public static final String PACKAGE_NAME = "com.gartanex.consumer";
    public static final String PACKAGE_ONBOARDING_SHOWN = "package_onboarding_shown";
    /**
     * This is a percentage, not pixels. For example, on a 500 px tall section the threshold is 100
     * px.
     */
    public static final int PACKAGE_SECTION_SLIDING_THRESHOLD_PERCENT = 20;
    public static final String PACKAGE_SLIDER_CLOSED = "Closed";
    public static final String PACKAGE_SLIDER_OPENED = "Opened";
    public static final String PACKAGE_SLIDER_SHOWN = "Shown";
    public static final String PAGE_NO = "pageNo";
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
     * Unlike PARAM_USER_ID, this holds the same "user_id" text but is not final, so it can be
     * reassigned at runtime.
     */
    public static String PARAM_USER_ID_CONST = "user_id";
    public static final String PARTIALLY_VACCINATED_KEY = "partial_vaccinated";
    public static final String PARTY = "party_package";
    public static final String PARTY_NOT_RESCHEDULABLE = "Please re-schedule in party timing only.";
    public static final String PARTY_NOT_SERVICABLE_AREA = "Party Package is not serviceable in the pickup location";
    public static final String PARTY_PACKAGE_TITLE = "Party Package";
    public static int PAST_BOOKING_DETAILS_SCREEN = 47;
    public static final int PAST_DRIVE_TIME_BUFFER_CONSTANT = 10000;
    /**
     * This equals PAY_AMOUNT, "pay_amount", so both names address the same extra or parameter.
     */
    public static final String PAYMENT_AMOUNT = "pay_amount";
    public static String PAYMENT_DONE = "Payment_done";
    public static String PAYMENT_FAILED = "Payment_failed";
    public static final String PAYMENT_GATEWAY = "payment_gateway";
    public static final String PAYMENT_METHOD_KEY = "Payment Method";
    public static final String PAYMENT_MODE_KEY = "payment_mode";
    public static final String PAYMENT_SCREEN_VIEWED_KEY = "Payment Screen Viewed";
    public static final String PAYMENT_STATUS_KEY = "Payment Status";
    public static final String PAYTM = "paytm";
    public static final String PAY_AMOUNT = "pay_amount";
    public static final String PAY_MODE = "pay_mode";
    public static String PAY_NOW = "Pay_now";
    public static final String PDUS = "pdus";
    public static String PENDING_BOOKING = "Pending_booking";
    public static String PENDING_STATUS = "PENDING";
    /**
     * This is appended after a number, so 20 becomes "20% off". It contains a bare %, so it must
     * not be used as a String.format pattern.
     */
    public static final String PERCENTAGE_SUFFIX = "% off";
    public static final String PERSONAL_ACCIDENT_COVER_KEY = "check_pa_cover";
    public static String PG = "PG";
    public static final String PICKLOCATION_DATA = "pick";
    public static final String PICKUP_COORDINATES_KEY = "pickup coordinates";
    public static final String PICKUP_LATITUDE = "pick_lat";
    public static final String PICKUP_LOCATION_KEY = "pickup location";
    public static final String PICKUP_LONGITUDE = "pick_long";
    /**
     * This has the same string as PICK_LATER_PICKUP_OFFSET. Writes through either name go to the
     * same key, so one overwrites the other.
     */
    public static final String PICKUP_OFFSET_CONSTANT = "PICKUP_OFFSET_KEY";
    public static final String PICKUP_SEARCH_FLAG = "PICKUP_FLAG";
    public static final String PICKUP_TIME_KEY = "pickup time";
    public static final String PICK_ADDRESS_TYPE = "PICK_ADDRESS_TYPE_CONST";
    public static final String PICK_ADD_ADDRESS_TYPE = "ADD_ADDRESS_TYPE_CONST";
    public static final String PICK_EDIT_ADDRESS_TYPE = "EDIT_ADDRESS_TYPE_CONST";
    /**
     * This is the same key as PICKUP_OFFSET_CONSTANT, so the two names are interchangeable.
     */
    public static final String PICK_LATER_PICKUP_OFFSET = "PICKUP_OFFSET_KEY";
    /**
     * This is a format pattern with one %s placeholder, so it needs exactly one argument when
     * formatted. For example, formatting it with "10:30 AM" gives "Schedule a drive for 10:30 AM
     * instead?".
     */
    public static final String PICK_NOW_DIALOG_TEXT = "Schedule a drive for %s instead?";
    public static final int PITSTOP_CONVENIENCE_GRID_SIZE = 2;
    public static final String PITSTOP_ONBOARDING_SHOWN = "pitstop_onboarding_shown";
    public static final int PITSTOP_SERVICE_GRID_SIZE = 2;
    public static final String PLATFORM_NAME = "android";
    public static final String POLICY_GENERATED_PLACEHOLDER = "View your policy details";
    public static final String POLICY_NOT_OPTED_PLACEHOLDER = "For a better experience, please inform your driver of anything specific about the car that he should be aware of. We believe that cars are different and unique with their own personality.";
    public static final String POLICY_TO_BE_GENERATED_PLACEHOLDER = "Your damage protection plan is active for the trip. The plan only covers your vehicle against on-trip damages.";
    public static final String PREFERENCES_TRUSTEDBY_KEY = "TRUSTEDBY_SH_KEY";
    public static int PREFERRED_DRIVER_PAGE_SCREEN = 46;
    public static final String PREFERRED_PAYMENT_CONSTANT = "Preffered Payments";
    public static final String PREFIX_ARRIVING_IN = "Arriving in ";
    public static final String PREFIX_BENENFITS = "Best suited for";
    public static final String PREFIX_DISCOUNT = "Get ";
    public static final String PREFIX_VALID_TILL = "Valid till ";
    public static final String PREF_DRIVER = "from_pref_driver";
    public static final String PREF_DRIVER_BOOKING_TRACKING_PLACEHOLDER = "We are trying to find one of your favourite drivers!";
    /**
     * This text is identical to PREF_DRIVER_BOOKING_TRACKING_PLACEHOLDER. Editing one does not
     * change the other.
     */
    public static final String PREF_DRIVER__SECURE_TXT = "We are trying to find one of your favourite drivers!";
    public static final String PREF_FASTR_TIME_STAMP_KEY = "FASTR_TIME_STAMP_KEY";
    /**
     * This default equals NOT_APPLICABLE, "N/A". A stored "N/A" cannot be told apart from an unset
     * value that fell back to this default.
     */
    public static final String PREF_GOD_FATHER_DEFAULT_VAL = "N/A";
    public static final String PREF_GOD_FATHER_KEY = "GOD_FATHER_KEY";
    public static final String PREF_HELP_FAQ_DATA_KEY = "HELP_FAQ_DATA";
    public static final String PREVIOUS_KEY = "previous";
    public static final String PREV_DEMAND_TYPE_KEY = "prev dem type";
    public static final String PREV_PICKUP_TIME_KEY = "prev pickup time";
    public static final String PREV_SCREEN_KEY = "prev screen";
    public static final String PREV_TRIP_TYPE_KEY = "prev trip type";
    public static final String PRE_FIX_COUPON_CODE = "Code: ";
    public static final String PRE_FIX_EXPIRES = "Expires: ";
    public static final String PRIVACY_CONDITIONS_URL = "https://www.app.example/privacy-policy/";
    public static final String PRIVACY_POLICY_TITLE = "Privacy Policy";
    public static final String PROCEED_PLACEHOLDER = "Proceed";
    public static final String PROCEED_TO_PAY_PREFIX = "Proceed To Pay \u20b9";
    public static final String PRODUCTS_KEY = "products";
    public static final String PRODUCT_ID = "product id";
    public static final String PRODUCT_IDS_KEY = "product_ids";
    public static final String PRODUCT_ID_KEY = "product_id";
    /**
     * This string equals PRODUCT_ID, so either name produces the same event property.
     */
    public static final String PRODUCT_ID_KEY_CLEVERTAP = "product id";
    public static final String PRODUCT_NAME = "product name";
    /**
     * This equals PRODUCT_NAME, "product name".
     */
    public static final String PRODUCT_NAME_KEY = "product name";
    public static String PROFILE = "Profile";
    public static int PROFILE_SCREEN = 7;
    public static final String PROMO_APPLIED_KEY = "Promo Applied";
    public static final String PROMO_CODE_NAME_KEY = "promocode_name";
    public static final int PROMO_TYPE_CONSTANT = 0;
    public static final String PROPERTY_BOOKING_RESPONSE_ID = "BookingResponse Id";
    public static final String PROPERTY_CAR_CARE = "Car Care";
    public static final String PROPERTY_GCM_ID = "GCM ID";
    public static final String PROPERTY_MOBILE_NUMBER = "Mobile Number";
    public static final String PROPERTY_SCALE_X = "scaleX";
    public static final String PROPERTY_SCALE_Y = "scaleY";
    public static final String PROPERTY_USER_ID = "User ID";
    public static final String PROPERTY_USER_NAME = "User Name";
    public static final String PROVIDER_VISITED_SELL_CAR_PAGE_KEY = "Provider Visited - Sell Car";
    public static final String PURPOSE_KEY = "purpose";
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
     * This is the default purpose value, while QUERY_DTS_PARAM_PURPOSE_VAL and PURPOSE_VAL_KEY
     * give other values for the same "purpose" key.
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
     * Each rating prompt ends with a surrogate pair. That pair is one visible character, but
     * String.length() counts it as two chars, which matters when truncating or measuring these
     * strings.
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
    /**
     * This shares its value with RAZORPAY_HIGHLIGHT_CRED_CONFIG_VAL, so choosing one instead of
     * the other sends the same config id.
     */
    public static final String RAZORPAY_ONLY_CRED_CONFIG_VAL = "config_CRED_PLACEHOLDER";
    public static final String RAZORPAY_ORDER_ID = "RAZORPAY_ORDER_ID";
    public static final int RAZORPAY_PAYMENT_CANCELLED = 3;
    public static final int RAZORPAY_PAYMENT_FAIL = 1;
    /**
     * The three Razorpay result codes are 0, 1 and 3. They must stay distinct for callers to tell
     * the outcomes apart. No code uses 2.
     */
    public static final int RAZORPAY_PAYMENT_SUCCESS = 0;
    public static final String RAZORPAY_PREFILL_EMAIL = "email";
    public static final String RAZORPAY_PREFILL_MOBILE = "contact";
    public static final String RAZORPAY_WALLET_RECHARGE = "Wallet Recharge";
    public static final String RAZOR_PAY_AMOUNT_KEY = "amount";
    public static final String RAZOR_PAY_AV = "a_v";
    public static final String RAZOR_PAY_CURRENCY_KEY = "currency";
    /**
     * This is the currency code sent with the Razorpay amount. It must match QUERY_PARAM_CURRENCY
     * handling wherever the order is created.
     */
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
    public static String RECEIPT = "Receipt";
    public static final String REDEEMED_PLACEHOLDER_TXT = "Redeemed";
    public static final String REDEEM_COINS_CARD_VIEWED_KEY = "Redeem Coins - Card Viewed";
    public static final String REDEEM_COINS_REDEEMED_KEY = "Redeem Coins - Redeemed";
    public static final String REDEEM_COINS_SCREEN_VIEWED_KEY = "Redeem Coins - Screen Viewed";
    public static final String REDEEM_COINS_SWIPED_KEY = "Redeem Coins - Swiped";
    public static final String REDIRECT_URL_KEY = "redirect_url";
    public static final String REFERRAL_CLIPBOARD_LABEL = "referral";
    public static final String REFERRAL_CODE = "referral_code";
    public static int REFERRAL_SCREEN = 3;
    public static String REFERRAL_TNC = "Referral_tnc";
    public static String REFER_EARN = "Refer_earn";
    /**
     * This value is not final and can be reassigned at runtime. Any code that matches it must read
     * the current value.
     */
    public static int REFRESH_TOOLBAR = 1001;
    public static final String REFUND_COMPLETED_FEEDBACK = "Refund completed feedback";
    public static final String REFUND_DETAIL_PAGE_OPENED = "Refund detail page opened";
    public static final String REFUND_HISTORY_OPENED = "Refund history opened";
    public static int REFUND_LIST_SCREEN = 50;
    /**
     * This status is lower case, while the others are upper case, and it is mutable.
     */
    public static String REJECTED_STATUS = "rejected";
    public static final String REPEAT_BOOKING_DATA_KEY = "REPEAT_BOOKING_KEY";
    public static final String REPEAT_BOOKING_DETAILS = "repeat_booking_details";
    public static final String REPEAT_BOOKING_MESSAGE_KEY = "REPEAT_BOOKING_MESSAGE_DATA";
    public static final String REPEAT_BOOKING_RETURN_TRIP_ACTION_KEY = "REPEAT_BOOKING_RETURN_TRIP_ACTION_KEY";
    /**
     * This has the same value as REVIEW_DETAILS_SCREEN, 33. The two cannot be told apart if both
     * are compared against the same code.
     */
    public static final int REQUEST_CODE_FOR_PAYMENT_SCREEN = 33;
    public static final String REQUEST_ID_KEY = "request_id";
    public static final String RESCHEDULE_PLACEHOLDER = "reschedule";
    public static final String RETURN_TRIP_PROMO_CODE_DETAILS = "returnTripPromoCodeDetails";
    public static final String REVIEWS_BREAKDOWN_SCREEN = "reviews_breakdown";
    public static final int REVIEW_ADD_OTHER_DATA = 1202;
    /**
     * This shares the value 33 with REQUEST_CODE_FOR_PAYMENT_SCREEN, and it is not final, so it
     * can be reassigned at runtime.
     */
    public static int REVIEW_DETAILS_SCREEN = 33;
    public static final String REVIEW_SCREEN_KEY = "review";
    public static final String REVIEW_WALLET_COACHMARK = "review_wallet_coachmark";
    public static final String REWARDS_IPL_CARD = "ipl";
    public static final String REWARDS_OFFER_CARD = "offers_card";
    public static final String REWARDS_REFERRAL_CARD = "referral";
    public static final String REWARDS_STEER_WHEEL_CARD = "steer_wheel_card";
    public static final String ROUNDED_TRIP_PLACEHOLDER = "Round Trip";
    public static final String ROUND_TRIP = "round_trip";
    /**
     * These two wrap an amount, so 500 becomes "₹500/-". The prefix is the Unicode rupee sign
     * U+20B9, the same one used in PROCEED_TO_PAY_PREFIX.
     */
    public static final String RUPEES_PREFIX = "\u20b9";
    public static final String RUPEES_SUFFIX = "/-";
    public static final String SAVED_PLACES_CONSTANT = "Saved Places";
    public static int SAVE_ADDRESS_PAGE_SCREEN = 45;
    public static String SCHEDULED_STATUS = "SCHEDULED";
    public static final String SCREEN = "Screen";
}
