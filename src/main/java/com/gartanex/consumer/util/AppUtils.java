/*
 * Gathers app-wide helpers around an Android Context: keyboard control, date and party-slot
 * checks, device, network and account lookups, and intents that open the dialer, SMS, browser,
 * store and settings screens. Static methods take their context or data as arguments. Instance
 * methods use the context given to the constructor, though a few checks go through AppController's
 * instance instead. The constructor and getGoogleAnalyticsTracker share the tracker field, which
 * is created once and then reused. getIMEI, also used by isRunningOnEmulator, reads the telephony
 * device id below API 29 and otherwise returns a UUID obtained through getUUID.
 */
package com.gartanex.consumer.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.config.PartyTimingDataPojo;
import com.gartanex.consumer.model.rest.dalreRio.Booking;

import logging.AppLogger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * This class contains all methods related to application
 */
public class AppUtils {
    /**
     * API level of Android 10; getIMEI takes the UUID path instead of the telephony device id from
     * this level up.
     */
    public static final int ANDROID_Q_VERSION_CODE = 29;
    /**
     * Null if the constructor's analytics setup threw; getGoogleAnalyticsTracker then creates it
     * on first call and returns the same instance afterwards.
     */
    Tracker tracker;
    Context context;
    GoogleAnalytics analytics;

    /**
     * Only a NullPointerException is caught, such as from newTracker on a null analytics instance;
     * it is logged and construction still succeeds.
     */
    @SuppressLint("MissingPermission")
    public AppUtils(Context context) {
        this.context = context;
        try {
            analytics = AppController.getGoogleAnalyticsInstance();
            tracker = analytics.newTracker("UA-XXXXXXXX-X");
        } catch (NullPointerException e) {
            AppLogger.log("Cannot initialise GoogleAnalytics Tracker");
        }
    }

    /**
     * Pins text scaling to the default size whatever the system font setting is. configuration is
     * changed in place, and the display metrics are refreshed from the default display before both
     * are reapplied.
     */
    public static void adjustFontScale(Configuration configuration, Context context) {

        configuration.fontScale = 1.0F;//0.85 small size, 1 normal size, 1,15 big etc
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // sp units scale by scaledDensity, so setting it to 1.0 × density makes 1sp equal 1dp;
        // with density 3.0, scaledDensity becomes 3.0.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        context.getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Upper-cases only the first character and leaves the rest untouched: samsung gives Samsung,
     * SM-G960 is returned as is, and null or empty input gives an empty string.
     */
    private String capitalize(final String line) {
        if (line == null || line.length() == 0) {
            return "";
        }
        char first = line.charAt(0);
        if (Character.isUpperCase(first)) {
            return line;
        } else {
            return Character.toUpperCase(first) + line.substring(1);
        }
    }

    public static void dismissKeyboard(Context context, IBinder token) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(token, 0);
    }

    public static void forceOpenKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Parses with the given SimpleDateFormat pattern using English month and day names,
     * independent of the device locale; on a ParseException the trace is printed and null is
     * returned, so callers must check for null.
     */
    public static Date formatDate(String date, String format) {
        Date formattedDate = null;
        try {
            formattedDate = new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Converts a 12-hour clock hour to 0–23, with amFlag 0 as AM and 1 as PM: 12 AM gives 0, 12 PM
     * stays 12, 3 PM gives 15 and 3 AM stays 3. Any other amFlag returns hours unchanged.
     */
    public static int get24FormatHour(int hours, int amFlag) {
        if (hours == 12 && amFlag == 0) {
            return 0;
        } else {
            if (amFlag == 1 && hours != 12) {
                return hours + 12;
            } else
                return hours;
        }
    }

    /**
     * Returns the helper's stored UUID, or, when it reports N/A, generates a random UUID, passes
     * it to saveUUID and returns the new value.
     */
    private String getUUID(DeviceUIDUtil deviceUIDUtil) {
        if (deviceUIDUtil.getUUID().equals("N/A")) {
            String uuid = UUID.randomUUID().toString();
            deviceUIDUtil.saveUUID(uuid);
            return uuid;
        } else
            return deviceUIDUtil.getUUID();
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * @param fromDate Date to be checked
     * @param toDate   Date with which to be compared
     * @return True if fromDate is before toDate or both are equal
     */
    public static boolean isFromDateBeforeToDate(Date fromDate, Date toDate) {
        return fromDate.equals(toDate) || fromDate.before(toDate);
    }

    /**
     * Returns true as soon as the selected time lies inside any slot, and false for an empty list.
     * Slot start and end are compared as 24-hour H:mm values, and the selected slot is a 12-hour
     * H:mm string converted with get24FormatHour; a non-numeric part throws NumberFormatException.
     */
    public static boolean isPartySlotValidNew(ArrayList<PartyTimingDataPojo> timeArrayList, String selectedSlot, String meridian) {
        boolean isValidPartySlot = false;
        for (PartyTimingDataPojo partyTimingDataPojo : timeArrayList) {
            String startTime = partyTimingDataPojo.startTime;
            String endTime = partyTimingDataPojo.endTime;

            String[] startTimeSplit = startTime.split(":");
            String[] endTimeSplit = endTime.split(":");
            String[] selectedTimeSplit = selectedSlot.split(":");
            int startTimeHour = Integer.parseInt(startTimeSplit[0]);
            int startTimeMinute = Integer.parseInt(startTimeSplit[1]);
            int endTimeHour = Integer.parseInt(endTimeSplit[0]);
            int endTimeMinute = Integer.parseInt(endTimeSplit[1]);
            // Only AM, in any letter case, maps to amFlag 0; any other meridian string is treated
            // as PM.
            int selectedHour = AppUtils.get24FormatHour(Integer.parseInt(selectedTimeSplit[0]), meridian.equalsIgnoreCase("AM") ? 0 : 1);
            int selectedMinute = Integer.parseInt(selectedTimeSplit[1]);
            // When the selected hour equals a boundary hour, the minutes decide. For slot
            // 10:30–14:15, 14:10 shares the end hour and 10 ≤ 15, so it is valid; 10:20 shares the
            // start hour but 20 < 30, so it is not.
            if (selectedHour == startTimeHour || selectedHour == endTimeHour) {
                if (selectedHour == endTimeHour) {
                    isValidPartySlot = selectedMinute <= endTimeMinute && selectedHour >= startTimeHour;
                } else {
                    isValidPartySlot = selectedMinute >= startTimeMinute && selectedHour <= endTimeHour;
                }
            } else {
                // Hours strictly between the boundary hours are inside the slot whatever the
                // minute, e.g. 12:59 in 10:30–14:15.
                isValidPartySlot = selectedHour >= startTimeHour && selectedHour <= endTimeHour;
            }
            if (isValidPartySlot) {
                break;
            }
        }
        return isValidPartySlot;
    }

    /**
     * @param target CharSequence to be validated as email id
     * @return True if the entered charSequence is valid email else false
     */
    public static boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static void openKeyboard(Context context, EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Opens the dialer with the given number.
     *
     * @param addr Phone number to dial.
     */
    public void call(final String addr) {
        try {
            AppLogger.log("call %s", addr);
            // ACTION_DIAL only opens the dialer with the number filled in and places no call;
            // surrounding spaces are trimmed, and a null addr ends in the catch below.
            String uriString = "tel:" + addr.trim();
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse(uriString));
            // FLAG_ACTIVITY_NEW_TASK lets the held context start the activity even when it is not
            // an Activity, such as the application context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAdroidDeviceID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android Version is : " + sdkVersion + " (" + release + ")";
    }

    public int getAppVersionCode() {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        int versionCode;
        try {
            // Falls back to -1 when the package manager cannot find this app's own package.
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = -1;
            e.printStackTrace();
        }
        return versionCode;
    }

    public String getAppVersionName() {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "not available";
            e.printStackTrace();
        }
        return versionName;
    }

    public float getCurrentBatteryState() {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last intent without registering anything, so nothing has to be unregistered.
        Intent batteryIntent = AppController.getAppControllerInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        float batteryLevel = -1;
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // The result is a fraction, not a percent: level 45 with scale 100 gives 0.45; with no
            // battery intent -1 is returned.
            batteryLevel = ((float) level / (float) scale);
        }
        return batteryLevel;
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix test is case-sensitive: manufacturer Google with model Pixel 4 gives Google
        // Pixel 4, while model Google Pixel gives just Google Pixel.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @SuppressLint("MissingPermission")
    public Tracker getGoogleAnalyticsTracker() {
        // Reuses the tracker from the constructor or an earlier call; otherwise builds the
        // analytics instance from the held context and stores the new tracker in the shared
        // fields.
        if (tracker != null) return tracker;
        analytics = GoogleAnalytics.getInstance(context);
        tracker = analytics.newTracker("UA-XXXXXXXX-X");
        return tracker;
    }

    @SuppressLint("MissingPermission")
    public String getIMEI(Context context) {
        DeviceUIDUtil deviceUIDUtil = new DeviceUIDUtil(context);
        // From API 29 up the telephony device id is not read at all, and the UUID from getUUID is
        // returned instead.
        if (Build.VERSION.SDK_INT >= ANDROID_Q_VERSION_CODE) {
            return getUUID(deviceUIDUtil);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Both the telephony service and the READ_PHONE_STATE grant are required; without
            // either the result is an empty string, which callers must tolerate.
            if (telephonyManager != null && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // A missing device id, or one shorter than 15 characters, is replaced by the persisted UUID.
                String deviceId = telephonyManager.getDeviceId();
                if (deviceId == null || deviceId.length() < 15) {
                    return getUUID(deviceUIDUtil);
                } else {
                    return deviceId;
                }
            } else
                return "";
        }
    }

    public String getIPAddress(boolean useIPv4) {
        try {
            // Returns the first non-loopback address of the requested family in interface
            // enumeration order, so with several networks the result depends on that order. Any
            // exception yields an empty string.
            List<java.net.NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (java.net.NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;
                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // Drops the scope suffix and upper-cases the rest:
                                // fe80::1a2b%wlan0 gives FE80::1A2B.
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } // for now eat exceptions
        return "";
    }

    /**
     * Returns MAC address of the given interface name.
     *
     * @param interfaceName eth0, wlan0 or NULL=use first interface
     * @return mac address or empty string
     */
    public String getMACAddress(String interfaceName) {
        try {
            List<java.net.NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (java.net.NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // An interface without a hardware address, like loopback, returns an empty string
                // at once instead of trying the next interface.
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                int len = mac.length;
                for (int idx = 0; idx < len; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                // Each byte becomes two upper-case hex digits and a colon, and the last colon is
                // removed: bytes 0x0A 0x1B 0xFF give 0A:1B:FF.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ignored) {
        } // for now eat exceptions
        return "";
    }

    public String getName(Context context, String accountName) {
        Cursor cursor;
        if (accountName == null) {
            cursor = getOwner(context, "null");
        } else {
            cursor = getOwner(context, accountName);
        }
        String displayName = "";
        // If several rows match, the display name of the last row is kept; with no rows the name
        // stays empty.
        while (cursor.moveToNext()) {
            displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        }
        AppLogger.log("Name is " + displayName);
        // A display name that is itself an email address is not treated as a name, so an empty
        // string is returned.
        if (displayName.contains("@"))
            return "";
        return displayName;
    }

    /**
     * Queries the contacts provider for email rows whose data1, the address column for email data,
     * equals one of the device's Google account names, returning a cursor the caller owns.
     */
    public Cursor getOwner(Context context, String accountName) {
        AccountManager manager;
        manager = AccountManager.get(context);
        Account[] accounts = manager.getAccountsByType("com.google");
        int accountIndex = 0;
        for (int i = 0; i < accounts.length; i++) {
            accounts[i].toString().contains(accountName);
            accountIndex = i;
        }
        String emailId = accounts[accountIndex].name;
        if (emailId != null) {
            List<String> emailLists = new ArrayList<>();
            emailLists.add(emailId);
            AppLogger.log("Got accountAccount " + emailId);
            // Starts the selection with one placeholder for emailId; the loop below adds one per
            // further account, so the number of ? marks always matches emailSet's length.
            String where = "data1 = ?";

            for (int i = 1; i < accounts.length; i++) {
                where += " or data1 = ?";
                emailLists.add(accounts[i].name);
                AppLogger.log("Got account", "Account " + accounts[i].name);
            }

            String[] emailSet = emailLists.toArray(new String[emailLists.size()]);
            Uri emailUri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
            return context.getContentResolver().query(emailUri, null, where, emailSet, null);
        } else {
            return null;
        }
    }

    /**
     * Collects the names of all accounts whose type equals com.google ignoring case; the list is
     * empty when there are none.
     */
    public List<String> getRegisteredEmailIds() {
        Account[] accounts = AccountManager.get(context).getAccounts();

        int noOfAccounts = accounts.length;

        List<String> emailIds = new ArrayList<>();

        for (Account account : accounts) {
            if (account.type.equalsIgnoreCase("com.google")) {
                emailIds.add(account.name);
            }
        }
        return emailIds;
    }

    public String getStringFromResource(int resourceId) {
        return context.getString(resourceId);
    }

    @SuppressLint("MissingPermission")
    public String getTelephoneNumber() {
        TelephonyManager telephoneManager;
        telephoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephoneManager.getLine1Number();
    }

    public boolean isGpsEnabled() {
        final LocationManager manager = (LocationManager) AppController.getAppControllerInstance().getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) AppController.getAppControllerInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Flags an emulator from build properties or a device id containing six zeros in a row. The id
     * check runs before the remaining property checks, and the result is true if any single test
     * matches.
     */
    public boolean isRunningOnEmulator(Context context) {
        boolean result = false;
        String imei = "";

        result |= Build.FINGERPRINT.startsWith("generic");
        result |= Build.FINGERPRINT.startsWith("unknown");
        result |= Build.MODEL.contains("google_sdk");
        result |= Build.MODEL.contains("Emulator");
        result |= Build.MODEL.contains("Android SDK built for x86");
        result |= Build.MANUFACTURER.contains("Genymotion");
        imei = getIMEI(context);
        if (imei.contains("000000")) {
            return true;
        }
        if (result) return true;
        result |= Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic");
        if (result) return true;
        result |= "google_sdk".equals(Build.PRODUCT);
        return result;
    }

    /**
     * Returns true if any booking is searching for drivers, stopping at the first one; an empty
     * list gives false.
     */
    public boolean isSearchingDriver(List<Booking> bookingDetails) {
        boolean isSearchingForDrivers = false;
        for (Booking bookingIndex : bookingDetails) {
            isSearchingForDrivers = bookingIndex.isIsSearchingForDrivers();
            if (isSearchingForDrivers) {
                break;
            }
        }
        return isSearchingForDrivers;
    }

    public boolean isSearchingDriverActiveCard(ActiveCardsResponse bookingDetails) {
        boolean isSearchingForDrivers = false;
        for (com.gartanex.consumer.model.rest.activecards.Booking bookingIndex : bookingDetails.getBookings()) {
            isSearchingForDrivers = bookingIndex.getIsSearchingForDrivers();
            if (isSearchingForDrivers) {
                break;
            }
        }
        return isSearchingForDrivers;
    }

    public boolean isTelephoneServiceAvailable() {
        TelephonyManager manager = (TelephonyManager)
                AppController.getAppControllerInstance().getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkType() != TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    public void openPlayStoreDescription() {
        String packageName = context.getPackageName();
        if (packageName != null) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Tries the store app's market scheme first; any Throwable, such as no activity
                // handling that scheme, falls back to the store's web page in a browser.
                i.setData(Uri.parse(String.format(Locale.US, "market://details?id=%s", packageName)));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } catch (Throwable e) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    public void openSettings() {
        // Unlike call, sms and openUrl, no FLAG_ACTIVITY_NEW_TASK is set here or in the two
        // settings methods below, so the held context should be an Activity.
        Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(settingsIntent);
    }

    public void openSettingsForLocation() {
        Intent locationSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(locationSettingsIntent);
    }

    public void openSettingsForWiFi() {
        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(wifiSettingsIntent);
    }

    public void openUrl(String url) {
        AppLogger.log("openUrl %s", url);
        // The url is used as given, so it needs a scheme such as https for a browser to be chosen;
        // with no matching activity startActivity throws, uncaught here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void sms(final String addr) {
        AppLogger.log("sms %s", addr);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", addr.trim(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
