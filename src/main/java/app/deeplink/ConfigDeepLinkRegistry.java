/*
 * Maps incoming deep-link URIs to the config screen activity by testing them against a fixed table
 * of URI templates. The static initializer builds the table once, in a set order. parseUri walks
 * that table from the start and returns the first entry whose template matches. All 35 entries
 * target ConfigScreenActivity: two are method entries that name a method to build the result, and
 * the rest are class entries with no method. Brace segments such as {arg} are placeholders filled
 * from the matched URI.
 */
package app.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.gartanex.consumer.activity.ConfigScreenActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConfigDeepLinkRegistry implements Parser {
    /**
     * Read-only view over the table, shared by every caller; its order is the order in which
     * parseUri tries the templates.
     */
    public static final List<DeepLinkEntry> entries;

    static {
        // The array length must match the number of entries assigned below; a slot left unset
        // stays null and parseUri would throw when it reached it.
        DeepLinkEntry[] deepLinkEntryArr = new DeepLinkEntry[35];
        DeepLinkEntry.Type methodType = DeepLinkEntry.Type.METHOD;
        DeepLinkEntry.Type classType = DeepLinkEntry.Type.CLASS;
        // Method entries carry the name of a method on the activity to call; the class entries
        // below pass null in that place instead.
        deepLinkEntryArr[0] = new DeepLinkEntry("android-app://host/somePath/{arbitraryNumber}", methodType, ConfigScreenActivity.class, "intentForComplexMethod");
        // Single-placeholder templates come first, one for each scheme and host the links use.
        // Because the first match wins, if one of these can also match a longer URI, the longer
        // entries below are never reached for it.
        deepLinkEntryArr[1] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[2] = new DeepLinkEntry("android-app://methodDeepLink/{param1}", methodType, ConfigScreenActivity.class, "intentForDeepLinkMethod");
        deepLinkEntryArr[3] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[4] = new DeepLinkEntry("http://sampleapp.example/screen_name={arg}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[5] = new DeepLinkEntry("https://sampleapp.example/screen_name={arg}", classType, ConfigScreenActivity.class, null);
        // Here the placeholder takes the whole path rather than a screen_name value.
        deepLinkEntryArr[6] = new DeepLinkEntry("https://sampleapp.onelink.example/{arg}", classType, ConfigScreenActivity.class, null);
        // Placeholder names are reused across templates for different query keys. For example,
        // {arg2} stands for booking_id, request_id, category_id, label_name or latitude, so its
        // meaning depends on which template matched.
        deepLinkEntryArr[7] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}&add_optional_fare={arg5}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[8] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}&booking_id={arg2}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[9] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}&change_booking_type={arg6}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[10] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}&request_id={arg2}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[11] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[12] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&category_id={arg2}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[13] = new DeepLinkEntry("http://sampleapp.example/screen_name={arg}&booking_id={arg2}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[14] = new DeepLinkEntry("https://sampleapp.example/screen_name={arg}&booking_id={arg2}", classType, ConfigScreenActivity.class, null);
        // Three-part templates follow the two-part ones, keeping the shorter forms ahead of the
        // longer.
        deepLinkEntryArr[15] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}&booking_id={arg2}&driver_photo={arg7}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[16] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}&booking_id={arg2}&should_open_advance_token={arg10}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[17] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}&booking_id={arg2}&should_open_secondary_contact={arg8}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[18] = new DeepLinkEntry("android-app://sampleapp.example/screen_name={arg}&booking_id={arg2}&should_open_share={arg9}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[19] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&add_optional_fare={arg5}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[20] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&change_booking_type={arg6}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[21] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&driver_photo={arg7}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[22] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&driver_preference={arg11}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[23] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&should_open_advance_token={arg10}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[24] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&should_open_secondary_contact={arg8}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[25] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&should_open_share={arg9}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[26] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&track_detail={arg3}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[27] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&category_id={arg2}&car_type={arg3}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[28] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&label_name={arg2}&label_id={arg3}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[29] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&latitude={arg2}&longitude={arg3}", classType, ConfigScreenActivity.class, null);
        // Four-part templates close the table; a new entry needs both its own slot index and a
        // larger array above.
        deepLinkEntryArr[30] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&driver_id={arg3}&booking_status={arg4}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[31] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&driver_preference={arg11}&open_language={arg13}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[32] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&booking_id={arg2}&driver_preference={arg11}&open_pet={arg12}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[33] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&category_id={arg2}&news_id={arg3}&type={arg4}", classType, ConfigScreenActivity.class, null);
        deepLinkEntryArr[34] = new DeepLinkEntry("sampleapp://appsflyer/screen_name={arg}&category_id={arg2}&product_id={arg3}&car_type={arg4}", classType, ConfigScreenActivity.class, null);
        // Arrays.asList keeps the array order, and the unmodifiable wrapper stops callers from
        // reordering or replacing entries.
        entries = Collections.unmodifiableList(Arrays.asList(deepLinkEntryArr));
    }

    /**
     * Linear scan in table order that returns null when no template matches, so callers must
     * handle a missing entry.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : entries) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }
}
