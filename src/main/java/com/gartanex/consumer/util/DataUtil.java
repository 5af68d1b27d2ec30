/*
 * Static helpers that turn server responses, config lists and saved data into the model objects
 * the app's screens use, and answer small lookup questions about them. Most methods walk a list or
 * response object and copy matching fields, in order, into new objects. No state is kept between
 * calls. The favourite-address helpers all read the same home, work and others sections of a user
 * config response, and they check them in that order. Recent locations are stored in app
 * preferences as one JSON string: saveRecentLocations writes it and getRecentLocations reads it
 * back. Several methods return fixed, hard-coded lists for menus and promotional screens.
 */
package com.gartanex.consumer.util;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.model.Favourite;
import com.gartanex.consumer.model.HelpDialogOptions;
import com.gartanex.consumer.model.OnboardingPage;
import com.gartanex.consumer.model.RecentLocation;
import com.gartanex.consumer.model.RepeatBooking;
import com.gartanex.consumer.model.SavedRecentLocations;
import com.gartanex.consumer.model.TripPackage;
import com.gartanex.consumer.model.mitavo.offers.MitaVoOfferDetailsPojo;
import com.gartanex.consumer.model.velbezo.BenefitsPojo;
import com.gartanex.consumer.model.fastr.FastrCheckListData;
import com.gartanex.consumer.model.fastr.FastrModel;
import com.gartanex.consumer.model.home.DrawerMenuItem;
import com.gartanex.consumer.model.more.MoreListNewPojo;
import com.gartanex.consumer.model.payment.DUPaymentDetailsPojo;
import com.gartanex.consumer.model.pitstop.AdditionalIssue;
import com.gartanex.consumer.model.rest.CancelReason;
import com.gartanex.consumer.model.rest.booking.FareDetail;
import com.gartanex.consumer.model.rest.booking.Item;
import com.gartanex.consumer.model.rest.booking.Receipt;
import com.gartanex.consumer.model.rest.cancellationReasons.CancelReasonContract;
import com.gartanex.consumer.model.rest.cancellationReasons.CancellationReasons;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.FastpayOption;
import com.gartanex.consumer.model.rest.config.NeedHelpOption;
import com.gartanex.consumer.model.rest.config.PitstopOnboardingConfig;
import com.gartanex.consumer.model.rest.config.ServiceType;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.model.rest.favouriteaddress.FavouriteAddress;
import com.gartanex.consumer.model.rest.favouriteaddress.FavouriteAddressType;
import com.gartanex.consumer.model.rest.favouriteaddress.Home;
import com.gartanex.consumer.model.rest.favouriteaddress.Other;
import com.gartanex.consumer.model.rest.favouriteaddress.Work;
import com.gartanex.consumer.model.rest.history.historyrides.Booking;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.model.rest.packages.Package;
import com.gartanex.consumer.model.rest.pitstop.AmountSplit;
import com.gartanex.consumer.model.rest.pitstop.PitstopIssue;
import com.gartanex.consumer.model.wallet.PrepaidWallet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataUtil {
    /**
     * Highest number of entries allowed in the others list before isFavouriteLimitReached reports
     * true. The home and work slots are not counted against it.
     */
    private static final int FAV_LIMIT = 5;
    /**
     * Type code passed to FavouriteAddress for a home match. It is also the type returned when
     * nothing matches.
     */
    private static final int TYPE_HOME = 0;
    /**
     * Type code for a work match. getFavouriteAddress passes 2 directly for entries in the others
     * list.
     */
    private static final int TYPE_WORK = 1;

    /**
     * Copies the city, addresses, booking and service types with their slugs, car type and payment
     * mode of a past booking. It also packs the booking's separate pickup and drop latitude and
     * longitude getters into LatLng objects, so a repeat booking can be prefilled.
     */
    public static RepeatBooking convertBookingDetailsToRepeatBooking(Booking bookingDetails) {
        RepeatBooking repeatBooking = new RepeatBooking();
        repeatBooking.setCityId(bookingDetails.getCityId());
        repeatBooking.setCity(bookingDetails.getCity());
        repeatBooking.setPickupAddress(bookingDetails.getPickupAddress());
        repeatBooking.setDropAddress(bookingDetails.getDropAddress());
        repeatBooking.setBookingType(bookingDetails.getBookingType());
        repeatBooking.setBookingTypeSlug(bookingDetails.getBookingTypeSlug());
        repeatBooking.setServiceType(bookingDetails.getServiceType());
        repeatBooking.setServiceTypeSlug(bookingDetails.getServiceTypeSlug());
        repeatBooking.setCarType(bookingDetails.getCarType());
        repeatBooking.setPickupLatLng(new LatLng(bookingDetails.getPickupLatitude(), bookingDetails.getPickupLongitude()));
        repeatBooking.setDropLatLng(new LatLng(bookingDetails.getDropLatitude(), bookingDetails.getDropLongitude()));
        repeatBooking.setPaymentMode(bookingDetails.getPaymentMode());
        return repeatBooking;
    }

    /**
     * Builds a receipt with exactly one group. Each fare detail becomes one Item, in input order,
     * and that list is the only inner list of items. An empty input gives a receipt with one empty
     * group, not a receipt with no groups.
     */
    public static Receipt convertFareDetailsToReceipt(List<FareDetail> fareDetails) {
        Receipt receipt = new Receipt();
        List<Item> itemList = new ArrayList<>();
        List<List<Item>> lists = new ArrayList<>();

        // Only font size, value, component type and heading are carried over; any other FareDetail
        // fields are dropped.
        for (FareDetail fareDetail : fareDetails) {
            Item i = new Item();
            i.setFontSize(fareDetail.getFontSize());
            i.setComponentValue(fareDetail.getComponentValue());
            i.setComponentType(fareDetail.getComponentType());
            i.setHeading(fareDetail.getHeading());
            itemList.add(i);
        }
        lists.add(itemList);
        receipt.setItems(lists);
        return receipt;
    }

    /**
     * Builds the prepaid wallet choices without cash. Up to two fixed entries, each gated by its
     * own config flag, come first. After them, each non-cash fastpay option follows in server
     * order, with a logo chosen from its slug. A slug with no known logo still gets an entry; only
     * the logo is left unset.
     */
    public static List<PrepaidWallet> convertFastpayOptionToPrepaidWallet(List<FastpayOption> fastpayOptions) {
        List<PrepaidWallet> prepaidWallets = new ArrayList<>();
        // When the application instance is null, the config is not read and both fixed entries are
        // skipped.
        if(AppController.getAppControllerInstance() !=null && AppController.getAppControllerInstance().getConfig().getShowAmazonPay()) {
            PrepaidWallet prepaidWallet = new PrepaidWallet();
            prepaidWallet.setPaymentTitle("Amazon Pay");
            prepaidWallet.setPaymentLogo(R.drawable.ic_amazon);
            prepaidWallet.setPaymentSlug("amazonpay");
            prepaidWallets.add(prepaidWallet);
        }
        if(AppController.getAppControllerInstance() !=null && AppController.getAppControllerInstance().getConfig().getShowCred()){
            PrepaidWallet prepaidWallet = new PrepaidWallet();
            prepaidWallet.setPaymentTitle("Pay with CRED");
            prepaidWallet.setPaymentLogo(R.drawable.ic_cred);
            prepaidWallet.setPaymentSlug("cred");
            prepaidWallets.add(prepaidWallet);
        }

        // Each kept option copies its display name, slug and offers, so titles come from the
        // server rather than from this class.
        for (FastpayOption fastpayOption : fastpayOptions) {

            // Cash is removed by slug, ignoring case, because this list holds only prepaid
            // choices.
            if (!fastpayOption.getSlug().equalsIgnoreCase("cash")) {
                PrepaidWallet prepaidWallet = new PrepaidWallet();
                if (fastpayOption.getSlug().equalsIgnoreCase("paytm")) {
                    prepaidWallet.setPaymentLogo(R.drawable.ic_brand_paytm_wallet);
                } else if (fastpayOption.getSlug().equalsIgnoreCase("simpl")) {
                    prepaidWallet.setPaymentLogo(R.drawable.ic_simpl_colored_svg);
                } else if (fastpayOption.getSlug().equalsIgnoreCase("mobikwik")) {
                    prepaidWallet.setPaymentLogo(R.drawable.ic_mobikwik);
                }
                prepaidWallet.setPaymentTitle(fastpayOption.getDisplayName());
                prepaidWallet.setPaymentSlug(fastpayOption.getSlug());
                prepaidWallet.setOffers(fastpayOption.getOffers());
                // The slug tested on this line is added only when the app controller reports the
                // user as eligible; every other slug is added unconditionally. Example: options
                // with slugs cash, paytm and that slug, with eligibility off, give only the paytm
                // entry after the fixed ones.
                if(!fastpayOption.getSlug().equalsIgnoreCase("simpl" )) {
                    prepaidWallets.add(prepaidWallet);
                }
                else if(AppController.getAppControllerInstance().isSimplEligibleFlagSet()) {
                    prepaidWallets.add(prepaidWallet);
                }
            }
        }
        return prepaidWallets;
    }
    /**
     * Works like convertFastpayOptionToPrepaidWallet with two differences. A hard-coded cash entry
     * is inserted after the config-gated entries. Every non-cash server option is added with no
     * eligibility check.
     */
    public static List<PrepaidWallet> convertFastpayOptionToPrepaidWalletWithCashNDUMoney(List<FastpayOption> fastpayOptions) {
        List<PrepaidWallet> prepaidWallets = new ArrayList<>();
        if(AppController.getAppControllerInstance() !=null && AppController.getAppControllerInstance().getConfig().getShowAmazonPay()) {
            PrepaidWallet prepaidWallet = new PrepaidWallet();
            prepaidWallet.setPaymentTitle("Amazon Pay");
            prepaidWallet.setPaymentLogo(R.drawable.ic_amazon);
            prepaidWallet.setPaymentSlug("amazonpay");
            prepaidWallets.add(prepaidWallet);
        }
        if(AppController.getAppControllerInstance() !=null && AppController.getAppControllerInstance().getConfig().getShowCred()){
            PrepaidWallet prepaidWallet = new PrepaidWallet();
            prepaidWallet.setPaymentTitle("Pay with CRED");
            prepaidWallet.setPaymentLogo(R.drawable.ic_cred);
            prepaidWallet.setPaymentSlug("cred");
            prepaidWallets.add(prepaidWallet);
        }
            // This cash entry is added even when fastpayOptions is empty. It sits after the fixed
            // entries and before the server options.
            PrepaidWallet prepaidWallet = new PrepaidWallet();
            prepaidWallet.setPaymentLogo(R.drawable.ic_money_cash);
            prepaidWallet.setPaymentTitle("Cash");
            prepaidWallet.setPaymentSlug("cash");
            prepaidWallets.add(prepaidWallet);

        for (FastpayOption fastpayOption : fastpayOptions) {

            // The server's own cash option is still skipped, so cash appears only once, as the
            // hard-coded entry above.
            if (!fastpayOption.getSlug().equalsIgnoreCase("cash")) {
                PrepaidWallet prepaidWallet1 = new PrepaidWallet();
                if (fastpayOption.getSlug().equalsIgnoreCase("paytm")) {
                    prepaidWallet1.setPaymentLogo(R.drawable.ic_brand_paytm_wallet);
                } else if (fastpayOption.getSlug().equalsIgnoreCase("simpl")) {
                    prepaidWallet1.setPaymentLogo(R.drawable.ic_simpl_colored_svg);
                } else if (fastpayOption.getSlug().equalsIgnoreCase("mobikwik")) {
                    prepaidWallet1.setPaymentLogo(R.drawable.ic_mobikwik);
                }
                prepaidWallet1.setPaymentTitle(fastpayOption.getDisplayName());
                prepaidWallet1.setPaymentSlug(fastpayOption.getSlug());
                prepaidWallet1.setOffers(fastpayOption.getOffers());
                prepaidWallets.add(prepaidWallet1);
            }
        }
        return prepaidWallets;
    }

    /**
     * Maps each package to a TripPackage in order, copying names, fares, slug, extra minutes and
     * the selected flag. It then marks the first entry selected so the list starts with a choice
     * made.
     */
    public static List<TripPackage> convertPackagesToTripPackages(@NonNull List<Package> packageList) {
        List<TripPackage> tripPackages = new ArrayList<>();
        for (Package p : packageList) {
            tripPackages.add(new TripPackage(p.getDisplayName(),p.getFare(),p.getLocalFare(),p.getEstimatedFare(),p.getEstimatedFareStr(),p.getSlug(),
                    p.getExtraMins(),p.isSelected()));
        }
        // Guards the empty case, where there is no first entry to select and an empty list is
        // returned.
        if (tripPackages.size() > 0) {
            tripPackages.get(0).setSelected(true);
        }
        return tripPackages;
    }


    /**
     * Keeps only the title and slug of each pitstop issue, in the same order.
     */
    public static List<AdditionalIssue> getAdditionalIssuesListFromPitstopIssues(List<PitstopIssue> pitstopIssues) {
        List<AdditionalIssue> list = new ArrayList<>();
        for (PitstopIssue issue : pitstopIssues) {
            AdditionalIssue additionalIssue = new AdditionalIssue(issue.getTitle(), issue.getSlug());
            list.add(additionalIssue);
        }
        return list;
    }

    /**
     * Returns the label of the favourite whose address matches, ignoring case: "Home" for the home
     * slot, "Work" for the work slot, or the saved name of a matching entry in others. If the same
     * address is saved twice, home wins over work and work over others. With no match it returns
     * an empty string.
     */
    public static String getAddressType(UserConfigResponse response, String address) {
        Home home = response.getFavouriteLocations().getHome();
        if (home.getAddress() != null)
            if (home.getAddress().equalsIgnoreCase(address))
                return "Home";


        Work work = response.getFavouriteLocations().getWork();
        if (work.getAddress() != null)
            if (work.getAddress().equalsIgnoreCase(address))
                return "Work";


        // others is checked for null before the loop; the home and work objects are read without
        // such a check.
        List<Other> others = response.getFavouriteLocations().getOthers();
        if (others != null) {
            for (Other other : others) {
                if (other.getAddress() != null)
                    if (other.getAddress().equalsIgnoreCase(address))
                        return other.getName();
            }
        }
        return "";
    }

    /**
     * The full prediction text becomes the description and the place id is copied. Passing null to
     * getFullText asks for plain text with no highlight styling.
     */
    public static AutoCompleteAddress getAutoCompleteAddress(@NonNull AutocompletePrediction autocompletePrediction) {
        AutoCompleteAddress autoCompleteAddress = new AutoCompleteAddress();
        autoCompleteAddress.setDescription(autocompletePrediction.getFullText(null).toString());
        autoCompleteAddress.setPlaceId(autocompletePrediction.getPlaceId());
        return autoCompleteAddress;
    }

    /**
     * Builds the sequence of item view types for the booking tracking list. With a drop address
     * the sequence is 0, an optional waypoint entry, then 1. Without one it is 4, then the
     * optional waypoint entry. The waypoint entry appears only while the status equals the ongoing
     * status and either waypoint updates are allowed or waypoint details exist. It is 3 when a
     * non-empty waypoint address exists, else 2. Example: ongoing, drop set, updates allowed, no
     * waypoint gives [0, 2, 1].
     */
    public static ArrayList<Integer> getBookingTrackingItemType(BookingResponse bookingResponse) {
        ArrayList<Integer> list = new ArrayList<>();
        // A drop address counts as present only when it is non-null and non-empty.
        if (bookingResponse.getDropDetails().getDropAddress() != null && !bookingResponse.getDropDetails().getDropAddress().isEmpty()) {
            list.add(0);
            // The comparison already ignores case, so lowercasing both sides first does not change
            // the result.
            if (bookingResponse.getBookingDetails().getBookingStatus().toLowerCase().
                    equalsIgnoreCase(AppConstants.ONGOING_STATUS.toLowerCase()) &&
                    (bookingResponse.shouldAllowWaypointUpdate() || bookingResponse.getWaypointDetails() != null))
                list.add(bookingResponse.getWaypointDetails() != null && bookingResponse.getWaypointDetails().getWaypointAddress() != null
                        && !bookingResponse.getWaypointDetails().getWaypointAddress().isEmpty() ? 3 : 2);
            list.add(1);
        }
        else {
            list.add(4);
            if (bookingResponse.getBookingDetails().getBookingStatus().toLowerCase().
                    equalsIgnoreCase(AppConstants.ONGOING_STATUS.toLowerCase()) &&
                    (bookingResponse.shouldAllowWaypointUpdate() || bookingResponse.getWaypointDetails() != null))
                list.add(bookingResponse.getWaypointDetails() != null && bookingResponse.getWaypointDetails().getWaypointAddress() != null
                        && !bookingResponse.getWaypointDetails().getWaypointAddress().isEmpty() ? 3 : 2);
        }

        return list;
    }

    /**
     * Finds the booking type config for a service slug and booking slug pair, both matched
     * ignoring case. Only the first service type with a matching slug is searched. If it lacks the
     * booking slug, the result is null and later service types are not tried. Any exception while
     * walking the response is printed and also gives null.
     */
    public static BookingType getBookingTypeDetailsFromTripType(NearestDriverResponse response, String serviceType, String bookingType) {
        BookingType foundBookingType = null;
        try {
            List<ServiceType> serviceTypes = response.getServiceTypes();
            for (ServiceType type : serviceTypes) {
                if (type.getSlug().equalsIgnoreCase(serviceType)) {
                    List<BookingType> bookingTypes = type.getBookingTypes();
                    for (BookingType bType : bookingTypes) {
                        if (bType.getSlug().equalsIgnoreCase(bookingType)) {
                            foundBookingType = bType;
                            break;
                        }
                    }
                    // The search stops at the first service with the matching slug, whether or not
                    // a booking type was found inside it.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return foundBookingType;
    }

    /**
     * Picks the reason list for the booking status, compared ignoring case, and converts it to
     * CancelReason objects. Any status not named here falls back to the cancelled reasons,
     * including an unrecognised value.
     */
    public static List<CancelReason> getCancellationReasons(CancellationReasons reasons, String bookingStatus) {
        List<CancelReason> list = new ArrayList<>();
        if (bookingStatus.equalsIgnoreCase("PENDING")) {
            list = getNormalizedCancelReasons(reasons.getPending());
        } else if (bookingStatus.equalsIgnoreCase("CONFIRMED")) {
            list = getNormalizedCancelReasons(reasons.getConfirmed());
        } else if (bookingStatus.equalsIgnoreCase("driver_assigned")) {
            list = getNormalizedCancelReasons(reasons.getDriverAssigned());
        } else if (bookingStatus.equalsIgnoreCase("DRIVER_ON_WAY")) {
            list = getNormalizedCancelReasons(reasons.getDriverOnWay());
        } else if (bookingStatus.equalsIgnoreCase("disputed")) {
            list = getNormalizedCancelReasons(reasons.getDisputed());
        } else if (bookingStatus.equalsIgnoreCase("RUNNING")) {
            list = getNormalizedCancelReasons(reasons.getRunning());
        } else if (bookingStatus.equalsIgnoreCase("rejected")) {
            list = getNormalizedCancelReasons(reasons.getRejected());
        } else if (bookingStatus.equalsIgnoreCase("done")) {
            list = getNormalizedCancelReasons(reasons.getDone());
        } else {
            list = getNormalizedCancelReasons(reasons.getCancelled());
        }

        return list;
    }

    /**
     * Returns a fixed list of four offer entries, each a description paired with an image address.
     * Nothing here reads server data.
     */
    public static ArrayList<MitaVoOfferDetailsPojo> getMitaVoOffers() {
        ArrayList<MitaVoOfferDetailsPojo> offers = new ArrayList<>();
        offers.add(new MitaVoOfferDetailsPojo("Get 1 week free access to cult.fit center near you ", "https://companies.naukri.com/cultfit-careers/wp-content/uploads/sites/20883/2017/05/logo.png"));
        offers.add(new MitaVoOfferDetailsPojo("Get 30% off on Motor and Mobile insurance", "https://media.glassdoor.com/sqll/1882473/digit-insurance-squarelogo-1558515084275.png"));
        offers.add(new MitaVoOfferDetailsPojo("Get 1+1 on movie tickets", "http://liquiddesigns.in/wp-content/uploads/2017/05/03-PaytmLogo-1800x1137.jpg"));
        offers.add(new MitaVoOfferDetailsPojo("Get 30% discount on all of the services", "https://images-eu.ssl-images-amazon.com/images/I/31XM%2B-RSRfL.jpg"));
        return offers;
    }

    /**
     * Returns a fixed list of five benefit rows, each a text paired with a drawable icon, in
     * display order.
     */
    public static ArrayList<BenefitsPojo> getVelbeZoBenefits() {
        ArrayList<BenefitsPojo> benefits = new ArrayList<>();
        benefits.add(new BenefitsPojo("10% off on all In City Drives", R.drawable.ic_percent));
        benefits.add(new BenefitsPojo("Complimentary Insurance for your drives", R.drawable.ic_check_circle));
        benefits.add(new BenefitsPojo("Priority Driver Assignment", R.drawable.ic_pin_drop));
        benefits.add(new BenefitsPojo("Dedicated Customer Support", R.drawable.ic_dedicated_support));
        benefits.add(new BenefitsPojo("Exciting partner offers & more", R.drawable.ic_gift_white));

        return benefits;
    }

    /**
     * Parses the credits string from the config into a number. A null response or a value that
     * fails number parsing gives 0.
     */
    public static double getDuWalletBalance(UserConfigResponse response) {
        double credits = 0;
        if (response != null) {
            try {
                credits = Double.parseDouble(response.getDuCredits());
            } catch (NumberFormatException ignored) {
            }
        }
        return credits;
    }

    /**
     * Returns the fare details of the first package whose slug equals the given one exactly.
     * Unlike most lookups in this class, the match is case-sensitive. It returns null when no
     * package matches.
     */
    public static List<FareDetail> getFareDetailsForPackage(List<Package> packageList, String slug) {
        List<FareDetail> fareDetails = null;
        for (Package p : packageList) {
            if (p.getSlug().equals(slug)) {
                fareDetails = p.getFareDetails();
                break;
            }
        }
        return fareDetails;
    }

    /**
     * Builds fixed content for four slides, in the order car, FastR, payment and safety. Each
     * slide has a title and subtitle string resource, an image, and its own checklist of string
     * and icon pairs. The checklists hold 5, 1, 3 and 2 items in that order.
     */
    public static ArrayList<FastrModel> getFastRData() {
        ArrayList<FastrModel> list = new ArrayList<>();

        //******************************Car Model*****************
        ArrayList<FastrCheckListData> carModelCheckList = new ArrayList<>();
        carModelCheckList.add(new FastrCheckListData(R.string.fastr_model_car_check_list_title_0, R.drawable.ic_oil_level));
        carModelCheckList.add(new FastrCheckListData(R.string.fastr_model_car_check_list_title_1, R.drawable.ic_tyre_pressure));
        carModelCheckList.add(new FastrCheckListData(R.string.fastr_model_car_check_list_title_2, R.drawable.ic_petrol_engine));
        carModelCheckList.add(new FastrCheckListData(R.string.fastr_model_car_check_list_title_3, R.drawable.ic_horn));
        carModelCheckList.add(new FastrCheckListData(R.string.fastr_model_car_check_list_title_4, R.drawable.ic_elec_fan));

        list.add(new FastrModel(R.string.fastr_model_car_title,
                R.string.fastr_model_car_subtitle,
                R.drawable.ic_slot_car,
                carModelCheckList));

        //******************************FastR Model*****************
        ArrayList<FastrCheckListData> fastRModelCheckList = new ArrayList<>();
        fastRModelCheckList.add(new FastrCheckListData(R.string.fastr_model_fastr_check_list_title_0, R.drawable.ic_phone_at_center));

        list.add(new FastrModel(R.string.fastr_model_fastr_title,
                R.string.fastr_model_fastr_subtitle,
                R.drawable.ic_slot_fastr,
                fastRModelCheckList));

        //******************************Payment Model*****************

        ArrayList<FastrCheckListData> paymentModelCheckList = new ArrayList<>();
        paymentModelCheckList.add(new FastrCheckListData(R.string.fastr_model_payment_check_list_title_0, R.drawable.ic_du_money_black));
        paymentModelCheckList.add(new FastrCheckListData(R.string.fastr_model_payment_check_list_title_1, R.drawable.ic_du_wallet_black));
        paymentModelCheckList.add(new FastrCheckListData(R.string.fastr_model_payment_check_list_title_2, R.drawable.ic_paytm_black));

        list.add(new FastrModel(R.string.fastr_model_payment_title,
                R.string.fastr_model_payment_subtitle,
                R.drawable.ic_slot_payment,
                paymentModelCheckList));

        //******************************Safety Model*****************

        ArrayList<FastrCheckListData> safetyModelCheckList = new ArrayList<>();
        safetyModelCheckList.add(new FastrCheckListData(R.string.fastr_model_safety_check_list_title_0, R.drawable.ic_contact_emergency));
        safetyModelCheckList.add(new FastrCheckListData(R.string.fastr_model_safety_check_list_title_1, R.drawable.ic_soft_du_yellow));

        list.add(new FastrModel(R.string.fastr_model_safety_title,
                R.string.fastr_model_safety_subtitle,
                R.drawable.ic_slot_safety,
                safetyModelCheckList));

        return list;
    }

    /**
     * Looks up the matching favourite, ignoring case, and returns its address id as a string with
     * a type code: TYPE_HOME, TYPE_WORK, or 2 for an entry in others. Home is checked first, then
     * work, then others, and the first match wins.
     */
    public static FavouriteAddress getFavouriteAddress(UserConfigResponse response, String address) {

        Home home = response.getFavouriteLocations().getHome();
        if (home.getAddress() != null)
            if (home.getAddress().equalsIgnoreCase(address))
                return new FavouriteAddress(String.valueOf(home.getAddressId()), TYPE_HOME);


        Work work = response.getFavouriteLocations().getWork();
        if (work.getAddress() != null)
            if (work.getAddress().equalsIgnoreCase(address))
                return new FavouriteAddress(String.valueOf(work.getAddressId()), TYPE_WORK);


        List<Other> others = response.getFavouriteLocations().getOthers();
        if (others != null) {
            for (Other other : others) {
                if (other.getAddress() != null)
                    if (other.getAddress().equalsIgnoreCase(address))
                        return new FavouriteAddress(String.valueOf(other.getAddressId()), 2);
            }
        }
        // A miss returns an empty id with TYPE_HOME. A caller must look at the id, not the type,
        // to tell a miss from a home match.
        return new FavouriteAddress("", TYPE_HOME);
    }

    /**
     * Collects each saved favourite that has an address into a Favourite tagged "home", "work" or
     * "other". Home comes first, then work, then others in list order. Coordinates arrive as
     * strings and are parsed with Double.parseDouble, so a malformed value throws
     * NumberFormatException out of this method.
     */
    public static List<Favourite> getFavouritesFromUserConfig(UserConfigResponse response) {
        List<Favourite> favourites = new ArrayList<>();

        Home home = response.getFavouriteLocations().getHome();
        // A missing slot and a slot with a null address are both skipped, so the result can be
        // empty.
        if (home != null && home.getAddress() != null) {
            double lat = Double.parseDouble(home.getLatitude());
            double lon = Double.parseDouble(home.getLongitude());
            favourites.add(new Favourite("home", home.getName(), home.getAddress(), null, new LatLng(lat, lon)));
        }

        Work work = response.getFavouriteLocations().getWork();
        if (work != null && work.getAddress() != null) {
            double lat = Double.parseDouble(work.getLatitude());
            double lon = Double.parseDouble(work.getLongitude());
            favourites.add(new Favourite("work", work.getName(), work.getAddress(), null, new LatLng(lat, lon)));
        }

        for (Other other : response.getFavouriteLocations().getOthers()) {
            if (other != null && other.getAddress() != null) {
                double lat = Double.parseDouble(other.getLatitude());
                double lon = Double.parseDouble(other.getLongitude());
                favourites.add(new Favourite("other", other.getName(), other.getAddress(), null, new LatLng(lat, lon)));
            }
        }

        return favourites;
    }

    /**
     * Builds two parallel lists in option order, so index i of the titles and index i of the icons
     * describe the same option. The chat_with_us slug gets the smile icon and the faqs slug the
     * FAQ icon. Every other slug falls back to the call icon.
     */
    public static HelpDialogOptions getHelpDialogOptions(List<NeedHelpOption> options) {
        List<Integer> iconList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            titleList.add(options.get(i).getTitle());
            if (options.get(i).getSlug().equalsIgnoreCase("chat_with_us")) {
                iconList.add(R.drawable.ic_smile);
            } else if (options.get(i).getSlug().equalsIgnoreCase("faqs")) {
                iconList.add(R.drawable.ic_faq_duplicate);
            } else {
                iconList.add(R.drawable.ic_call);
            }
        }
        return new HelpDialogOptions(iconList, titleList);
    }

    /**
     * Turns each amount split into a receipt Item, copying heading, subheading, font size and
     * value. The component type is set to an empty string because an amount split carries none.
     */
    public static List<Item> getItemListFromAmountSplitList(List<AmountSplit> amountSplits) {
        List<Item> items = new ArrayList<>();
        for (AmountSplit split : amountSplits) {
            Item item = new Item();
            item.setHeading(split.getHeading());
            item.setSubHeading(split.getSubHeading());
            item.setFontSize(split.getFontSize());
            item.setComponentValue(split.getComponentValue());
            item.setComponentType("");
            items.add(item);
        }
        return items;
    }

    /**
     * Writes only the slugs of the given issues as a JSON array of strings. Example: issues with
     * slugs a and b give ["a","b"], and an empty list gives [].
     */
    public static String getJsonFromListOfSelectedAdditionalIssues(List<AdditionalIssue> issues) {
        Gson gson = new Gson();
        List<String> slugList = new ArrayList<>();
        for (AdditionalIssue additionalIssue : issues) {
            slugList.add(additionalIssue.getSlug());
        }
        // The anonymous TypeToken subclass keeps the generic List<String> type at runtime so Gson
        // can use it despite erasure.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.toJson(slugList, type);
    }

    /**
     * Returns six fixed rows for the more screen. Each row pairs two entry labels, each with its
     * flag set to false, in display order.
     */
    public static ArrayList<MoreListNewPojo> getMoreItems(boolean velbeZoIntroScreenSeen, boolean isUserUDPassActive) {
        ArrayList<MoreListNewPojo> ret = new ArrayList<>();
        ret.add(new MoreListNewPojo("My Bookings", false, "Payments", false));

        ret.add(new MoreListNewPojo("FASTag", false, "DriveU Black", false));
        ret.add(new MoreListNewPojo("Favourite Driver", false, "Referral", false));
        ret.add(new MoreListNewPojo("Saved Addresses", false, "Fare Chart", false));
        ret.add(new MoreListNewPojo("About Us", false, "DriveU for Business", false));
        ret.add(new MoreListNewPojo("Contact Us", false, "Rate Us", false));
        return ret;
    }

    /**
     * Accepts a list of any reason type that implements CancelReasonContract. It copies each title
     * and slug into a plain CancelReason, so every status-specific reason type ends up in one
     * common form.
     */
    private static List<CancelReason> getNormalizedCancelReasons(List<? extends CancelReasonContract> list) {
        List<CancelReason> reasons = new ArrayList<>();
        for (CancelReasonContract reason : list) {
            reasons.add(new CancelReason(reason.getTitle(), reason.getSlug()));
        }
        return reasons;
    }

    /**
     * Builds onboarding pages in config order. Each slide's image is chosen by LogicUtil from the
     * config slug, and the heading and description are copied.
     */
    public static List<OnboardingPage> getOnboardingPagesFromPitstopConfig(List<PitstopOnboardingConfig> list) {
        List<OnboardingPage> pages = new ArrayList<>();
        for (PitstopOnboardingConfig config : list) {
            OnboardingPage onboardingPage = new OnboardingPage(LogicUtil.getPitstopOnboardingSlideImage(config.getSlug()), config.getHeading(), config.getDescription());
            pages.add(onboardingPage);
        }
        return pages;
    }

    /**
     * Joins with commas the names of linked payment modes, skipping du_money, cash and any
     * unlinked entry. Example: A linked at index 0, cash at index 1 and B linked at index 2 give
     * "A,B".
     */
    public static String getPaymentModesLinked(ArrayList<DUPaymentDetailsPojo> list) {
        String linkedModes = "";

        for (int i = 0; i < list.size(); i++) {

            if (!list.get(i).getSlug().equalsIgnoreCase("du_money") && !list.get(i).getSlug().equalsIgnoreCase("cash") && list.get(i).isLinked()) {
                if (i != 0) {
                    linkedModes = linkedModes + "," + list.get(i).getName();
                } else {
                    linkedModes = list.get(i).getName();
                }

            }
        }
        return linkedModes;
    }

    /**
     * Returns the pickup offset in minutes for the service and booking slug pair. It uses the same
     * first-matching-service search as getBookingTypeDetailsFromTripType. A null response, no
     * matching service or no matching booking type leaves the default of 60. Unlike that method,
     * exceptions are not caught here.
     */
    public static long getPickupOffsetTimeFromTripType(NearestDriverResponse nearestDriverResponse, String serviceType, String bookingType) {
        long t = 60L;
        if (nearestDriverResponse != null) {
            List<ServiceType> serviceTypes = nearestDriverResponse.getServiceTypes();
            for (ServiceType type : serviceTypes) {
                if (type.getSlug().equalsIgnoreCase(serviceType)) {
                    List<BookingType> bookingTypes = type.getBookingTypes();
                    for (BookingType bType : bookingTypes) {
                        if (bType.getSlug().equalsIgnoreCase(bookingType)) {
                            t = bType.getPickupOffsetMinutes();
                            break;
                        }
                    }
                    // The search stops at the first matching service even when none of its booking
                    // types matched, so the default can remain.
                    break;
                }
            }
        }
        return t;
    }

    /**
     * Reads the JSON string that saveRecentLocations stored and parses it back into the saved
     * list.
     */
    public static List<RecentLocation> getRecentLocations(Context context) {
        AppPreferences appPreferences = new AppPreferences(context);
        String recentData = appPreferences.getRecentLocation();
        try {
            Gson gson = new Gson();
            SavedRecentLocations savedRecentLocations = gson.fromJson(recentData, SavedRecentLocations.class);
            // A missing stored value makes Gson return null, which falls through to an empty list.
            if (savedRecentLocations != null) {
                return savedRecentLocations.getRecentLocations();
            }
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    /**
     * Reports whether the home slot (type 0) or the work slot (type 1) holds an address, together
     * with that slot's id as a string. The id is returned even when no address is set. Any other
     * type gives false with an empty id.
     */
    public static FavouriteAddressType isAddressTypeAdded(UserConfigResponse response, int type) {
        switch (type) {
            case 0:
                Home home = response.getFavouriteLocations().getHome();
                if (home.getAddress() != null)
                    return new FavouriteAddressType(true, String.valueOf(home.getAddressId()));
                return new FavouriteAddressType(false, String.valueOf(home.getAddressId()));

            case 1:
                Work work = response.getFavouriteLocations().getWork();
                if (work.getAddress() != null)
                    return new FavouriteAddressType(true, String.valueOf(work.getAddressId()));
                return new FavouriteAddressType(false, String.valueOf(work.getAddressId()));
            default:
                return new FavouriteAddressType(false, "");
        }
    }

    /**
     * Measures the diagonal from the south-west corner to the north-east corner with the platform
     * distance calculation, which writes metres into result[0]. It returns true when that diagonal
     * is shorter than minDistance, also read as metres. Example: a 300 m diagonal with minDistance
     * 500 returns true.
     */
    public static boolean isBoundsTooSmall(LatLngBounds bounds, int minDistance) {
        float[] result = new float[1];
        Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude, result);
        return result[0] < minDistance;
    }

    /**
     * Returns true when any saved favourite, whether home, work or others, matches the address
     * ignoring case. A null response returns false.
     */
    public static boolean isFavouriteAddressPresent(UserConfigResponse response, String address) {
        if (response != null) {
            Home home = response.getFavouriteLocations().getHome();
            if (home.getAddress() != null)
                if (home.getAddress().equalsIgnoreCase(address))
                    return true;

            Work work = response.getFavouriteLocations().getWork();
            if (work.getAddress() != null)
                if (work.getAddress().equalsIgnoreCase(address))
                    return true;


            if (response.getFavouriteLocations() != null) {
                List<Other> others = response.getFavouriteLocations().getOthers();
                if (others != null) {
                    for (Other other : others) {
                        if (other.getAddress() != null)
                            if (other.getAddress().equalsIgnoreCase(address))
                                return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only the others list counts against FAV_LIMIT; the method returns true once it holds 5 or
     * more entries.
     */
    public static boolean isFavouriteLimitReached(UserConfigResponse response) {
        return (response.getFavouriteLocations().getOthers().size() >= FAV_LIMIT);
    }

    /**
     * True only when the home slot exists and has an address. A slot object with a null address
     * counts as not added.
     */
    public static boolean isHomeAdded(UserConfigResponse response) {
        return response.getFavouriteLocations().getHome() != null && response.getFavouriteLocations().getHome().getAddress() != null;
    }

    /**
     * Same rule as isHomeAdded, applied to the work slot.
     */
    public static boolean isWorkAdded(UserConfigResponse response) {
        return response.getFavouriteLocations().getWork() != null && response.getFavouriteLocations().getWork().getAddress() != null;
    }

    /**
     * Wraps the list in SavedRecentLocations and stores it as one JSON string in app preferences.
     * getRecentLocations parses that string back.
     */
    public static void saveRecentLocations(Context context, List<RecentLocation> recentLocations) {
        SavedRecentLocations savedRecentLocations = new SavedRecentLocations(recentLocations);
        Gson gson = new Gson();
        String recentData = gson.toJson(savedRecentLocations);
        AppPreferences appPreferences = new AppPreferences(context);
        appPreferences.saveRecentLocation(recentData);
    }

    /**
     * Returns a fixed drawer menu of ten entries, each with an icon, a title and a subtitle, in
     * display order.
     */
    public static ArrayList<DrawerMenuItem> showDrawerItems() {
        ArrayList<DrawerMenuItem> list = new ArrayList<>();
        list.add(new DrawerMenuItem(R.drawable.ic_my_car, "My Garage", "Save and manage your cars"));
        list.add(new DrawerMenuItem(R.drawable.ic_order, "Orders", "View your order details"));
        list.add(new DrawerMenuItem(R.drawable.ic_payment_methods, "Payments", "Wallet and payment methods"));
        list.add(new DrawerMenuItem(R.drawable.ic_du_black, "DriveU Black", "Prime membership benefits"));
        list.add(new DrawerMenuItem(R.drawable.ic_du_coins, "DriveU Coins", "Claim coin rewards, vouchers & offers"));
        list.add(new DrawerMenuItem(R.drawable.ic_refer_earn, "Refer & Earn", "Refer a friend & earn assured cashback"));
        list.add(new DrawerMenuItem(R.drawable.ic_saved_addresses, "Saved Addresses", "Manage your addresses"));
        list.add(new DrawerMenuItem(R.drawable.ic_support, "Support", "Contact for queries and concerns"));
        list.add(new DrawerMenuItem(R.drawable.ic_du_business, "DriveU for Business", "Large volume driver requirements"));
        list.add(new DrawerMenuItem(R.drawable.ic_info, "About Us", "Learn more about DriveU"));
        return list;
    }

    /**
     * Overload for the prediction type from the com.google.android.libraries.places package. It
     * builds the result the same way as the other overload, from the plain full text and the place
     * id.
     */
    public static AutoCompleteAddress getAutoCompleteAddress(com.google.android.libraries.places.api.model.AutocompletePrediction autocompletePrediction) {
        AutoCompleteAddress autoCompleteAddress = new AutoCompleteAddress();
        autoCompleteAddress.setDescription(autocompletePrediction.getFullText(null).toString());
        autoCompleteAddress.setPlaceId(autocompletePrediction.getPlaceId());
        return autoCompleteAddress;
    }

}
