/*
 * Turns an inflated layout's resource id into a binding object for the androidx data binding
 * library. The static initializer fills a lookup table once, at class load, before any method can
 * read it. The table maps each R.layout id to a small internal id, and several resource ids share
 * one internal id. getDataBinder looks up that id and requires the root view to carry a tag. It
 * then splits the ids into two ranges and calls one of two factory methods, which compare the tag
 * with one expected string per internal id and either construct the matching binding class or
 * throw. collectDependencies names one further mapper for the library to consult.
 */
package com.gartanex.consumer;

import app.binding.LottieLoaderBindingImpl;
import app.binding.BookingFormBinding;
import app.binding.OrderDetailsBindingImpl;
import databinding.ActivityBookingTypeDestinationSelectionBindingImpl;
import databinding.ActivityCarCareBaseBindingImpl;
import databinding.ActivityCarInsuranceBaseBindingImpl;
import app.binding.DetailBindingImpl;
import app.binding.HomeFragmentBinding2;
import app.binding.InputFormBinding;
import app.binding.PaymentSettingsBinding;
import app.binding.CarWashFragmentBinding;
import app.binding.MainContentBinding;
import databinding.ActivityDailyBookingWebViewBindingImpl;
import app.binding.ChatBinding;
import app.binding.ProgressFormBinding;
import databinding.ActivityFastTagReachargeBindingImpl;
import app.binding.FragmentCheckoutBindingImpl;
import app.binding.SearchScreenBindingImpl;
import app.binding.ErrorSnackBarBinding2;
import app.binding.LottieFabBinding;
import databinding.ActivityNewsDescriptionWebviewBindingImpl;
import app.binding.EditorFragmentBinding;
import databinding.ActivityNewsLabelsNewsFeedBindingImpl;
import app.binding.SwipeListBinding;
import app.binding.CoinsItemBinding;
import databinding.ActivityServicesOnboardingBindingImpl;
import app.binding.RadioGuidelineBinding2;
import app.binding.ButtonListBinding;
import databinding.FragmentBottomSheetAddAddressBindingImpl;
import app.binding.HomeBannerBinding;
import app.binding.SettingsDetailBinding;
import app.binding.ListPanelBinding;
import app.binding.LoadingCardBindingImpl;
import app.binding.ItemListBinding;
import app.binding.ProgressListBinding4;
import app.binding.ScrollableFormBinding;
import app.binding.ProfileFormBinding3;
import app.binding.ListItemBindingImpl;
import databinding.FragmentCarInsuranceDetailScreenBindingImpl;
import app.binding.ScrollFormBinding2;
import app.binding.ProgressRecyclerBinding;
import app.binding.LottieCardBinding;
import app.binding.OverlayBinding;
import app.binding.SearchFormBinding;
import app.binding.ProfileFormBinding;
import app.binding.SearchPageBinding;
import app.binding.ContentDataBinding;
import app.binding.ReviewItemBinding;
import databinding.FragmentCarInsurancePlanBottomSheetBindingImpl;
import app.binding.ItemDetailBindingImpl;
import app.binding.SearchBindingImpl;
import app.binding.PickerBinding;
import app.binding.ItemDetailBinding;
import app.binding.DetailScreenBinding5;
import app.binding.ProgressListBinding3;
import app.binding.ProfileFormBinding2;
import app.binding.FormScreenBinding;
import app.binding.ImageButtonListBindingImpl;
import app.binding.LottieBinding;
import app.binding.DetailScreenBinding6;
import app.binding.CartBinding;
import app.binding.LottieCardBinding3;
import app.binding.CoinsRedeemBinding;
import app.binding.CoinsDetailsBinding;
import app.binding.ProductCoinsDetailBinding;
import app.binding.ProductDetailBinding2;
import app.binding.CoinsPredictBinding;
import app.binding.CoinsProductBinding;
import app.binding.ListScreenBinding9;
import app.binding.SearchBarBinding5;
import databinding.FragmentRatingReasonSupportBindingImpl;
import app.binding.ListBinding;
import app.binding.SearchScreenBinding;
import app.binding.RatingFormBinding2;
import app.binding.AddOnItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, whose methods the library calls when it
 * needs a binding for a layout it has inflated. All state is static and final: the integer
 * constants and the lookup table. The static initializer is the only code that writes the table,
 * so after class loading every method here only reads shared data and instances hold no fields of
 * their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 77 with no gaps. None of them is 0, which matters because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as a
   * layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYALLSERVICES = 1;

  /**
   * Only activity_base_drawer maps to id 2, and the case for id 2 builds BookingFormBinding.
   */
  private static final int LAYOUT_ACTIVITYBASEDRAWER = 2;

  /**
   * Id 3 is one of two internal ids whose case builds OrderDetailsBindingImpl. Id 77 builds the
   * same class but checks its own tag string, so the two cases accept different views.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGREVIEWSCREEN = 3;

  private static final int LAYOUT_ACTIVITYBOOKINGTYPEDESTINATIONSELECTION = 4;

  /**
   * Id 5 is shared by activity_car_care_base and du_activity_car_care_base, and both lead to the
   * case that builds ActivityCarCareBaseBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCARCAREBASE = 5;

  private static final int LAYOUT_ACTIVITYCARINSURANCEBASE = 6;

  private static final int LAYOUT_ACTIVITYCARINSURANCEORDERDETAILSSCREEN = 7;

  private static final int LAYOUT_ACTIVITYCARSERVICECATEGORISED = 8;

  private static final int LAYOUT_ACTIVITYCARSERVICECHOOSEONMAP = 9;

  private static final int LAYOUT_ACTIVITYCARSERVICESNEW = 10;

  private static final int LAYOUT_ACTIVITYCARWASH = 11;

  private static final int LAYOUT_ACTIVITYCOMMONSERVICESSCREEN = 12;

  private static final int LAYOUT_ACTIVITYDAILYBOOKINGWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYDRIVERCHAT = 14;

  private static final int LAYOUT_ACTIVITYEDITPICKUPLOCATIONMAP = 15;

  private static final int LAYOUT_ACTIVITYFASTTAGREACHARGE = 16;

  private static final int LAYOUT_ACTIVITYHOMELOCATIONMAPSEARCH = 17;

  private static final int LAYOUT_ACTIVITYHOMELOCATIONSEARCH = 18;

  private static final int LAYOUT_ACTIVITYMAPSEARCH = 19;

  private static final int LAYOUT_ACTIVITYNEWSDESCRIPTIONLANDING = 20;

  private static final int LAYOUT_ACTIVITYNEWSDESCRIPTIONWEBVIEW = 21;

  private static final int LAYOUT_ACTIVITYNEWSFEED = 22;

  private static final int LAYOUT_ACTIVITYNEWSLABELSNEWSFEED = 23;

  private static final int LAYOUT_ACTIVITYORDERSSCREEN = 24;

  private static final int LAYOUT_ACTIVITYSELLCARNEW = 25;

  private static final int LAYOUT_ACTIVITYSERVICESONBOARDING = 26;

  private static final int LAYOUT_COINSADDRESSLAYOUT = 27;

  private static final int LAYOUT_DIALOGCARVARIANTDIALOG = 28;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETADDADDRESS = 29;

  private static final int LAYOUT_FRAGMENTCARCAREHOMESCREEN = 30;

  private static final int LAYOUT_FRAGMENTCARCAREPROMOCODESCREEN = 31;

  private static final int LAYOUT_FRAGMENTCARCARESLOTS = 32;

  private static final int LAYOUT_FRAGMENTCARCARESUMMARY = 33;

  private static final int LAYOUT_FRAGMENTCARINSURANCEADDONBOTTOMSHEET = 34;

  private static final int LAYOUT_FRAGMENTCARINSURANCEBENEFITS = 35;

  private static final int LAYOUT_FRAGMENTCARINSURANCECITYBOTTOMSHEET = 36;

  private static final int LAYOUT_FRAGMENTCARINSURANCECOMMUNICATIONDETAILS = 37;

  private static final int LAYOUT_FRAGMENTCARINSURANCECUSTOMIZEPLAN = 38;

  /**
   * Only fragment_car_insurance_detail_screen maps to id 39, so its case sees views from that one
   * resource.
   */
  private static final int LAYOUT_FRAGMENTCARINSURANCEDETAILSCREEN = 39;

  private static final int LAYOUT_FRAGMENTCARINSURANCEFINANCIERBOTTOMSHEET = 40;

  private static final int LAYOUT_FRAGMENTCARINSURANCEFUELTYPE = 41;

  private static final int LAYOUT_FRAGMENTCARINSURANCEHOMESCREEN = 42;

  private static final int LAYOUT_FRAGMENTCARINSURANCEIDVBOTTOMSHEET = 43;

  private static final int LAYOUT_FRAGMENTCARINSURANCENOMINEERELATION = 44;

  private static final int LAYOUT_FRAGMENTCARINSURANCEOWNERDETAILS = 45;

  private static final int LAYOUT_FRAGMENTCARINSURANCEOWNEROCCUPATIONBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTCARINSURANCEPAYMENTSTATUS = 47;

  private static final int LAYOUT_FRAGMENTCARINSURANCEPLANBENEFITSBOTTOMSHEET = 48;

  private static final int LAYOUT_FRAGMENTCARINSURANCEPLANBOTTOMSHEET = 49;

  /**
   * Id 50 is the highest id that getDataBinder sends to createFirstGroupBinding, because (50 - 1)
   * / 50 = 0 in integer division.
   */
  private static final int LAYOUT_FRAGMENTCARINSURANCEPLANDETAILS = 50;

  /**
   * Id 51 is the lowest id sent to createSecondGroupBinding, because (51 - 1) / 50 = 1. If a
   * constant's value crosses this boundary, its case must move to the other factory method too;
   * otherwise the lookup reaches a switch with no matching case and getDataBinder returns null.
   */
  private static final int LAYOUT_FRAGMENTCARINSURANCEPOLICYINSURERBOTTOMSHEET = 51;

  private static final int LAYOUT_FRAGMENTCARINSURANCEPREVIOUSPOLICYDETAILS = 52;

  private static final int LAYOUT_FRAGMENTCARINSURANCEPRICEBREAKUPBOTTOMSHEET = 53;

  private static final int LAYOUT_FRAGMENTCARINSURANCEREVIEWSCREEN = 54;

  private static final int LAYOUT_FRAGMENTCARINSURANCESTATEBOTTOMSHEET = 55;

  private static final int LAYOUT_FRAGMENTCARINSURANCEVARIANT = 56;

  private static final int LAYOUT_FRAGMENTCARINSURANCEVEHICLEDETAILS = 57;

  private static final int LAYOUT_FRAGMENTCARSERVICEADDRESSDETAILS = 58;

  private static final int LAYOUT_FRAGMENTCARSERVICECANCELLATIONLIST = 59;

  private static final int LAYOUT_FRAGMENTCARSERVICEORDERPLACED = 60;

  private static final int LAYOUT_FRAGMENTCARWASHADDRESSDETAILS = 61;

  private static final int LAYOUT_FRAGMENTCARWASHCANCELLATIONLIST = 62;

  private static final int LAYOUT_FRAGMENTCARWASHORDERPLACED = 63;

  private static final int LAYOUT_FRAGMENTCOINSBURNDETAILSBOTTOMSHEET = 64;

  private static final int LAYOUT_FRAGMENTCOINSDETAILSBOTTOMSHEET = 65;

  private static final int LAYOUT_FRAGMENTCOINSORDERDETAILSBOTTOMSHEET = 66;

  private static final int LAYOUT_FRAGMENTCOINSORDERPLACED = 67;

  private static final int LAYOUT_FRAGMENTCOINSPREDICTWIN = 68;

  private static final int LAYOUT_FRAGMENTCOINSPREDICTWINORDERPLACED = 69;

  private static final int LAYOUT_FRAGMENTFASTTAGRECHARGE = 70;

  private static final int LAYOUT_FRAGMENTFASTAGISSUER = 71;

  private static final int LAYOUT_FRAGMENTRATINGREASONSUPPORT = 72;

  private static final int LAYOUT_FRAGMENTSEEPOLICYCOVERAGESBOTTOMSHEET = 73;

  private static final int LAYOUT_FRAGMENTUNFIEDPROMOCODESCREEN = 74;

  private static final int LAYOUT_FRAGMENTUNIFIEDRATING = 75;

  /**
   * Two resources map to id 76, row_wash_addon_item and car_wash_add_on, and both reach the single
   * case that builds AddOnItemBinding.
   */
  private static final int LAYOUT_ROWWASHADDONITEM = 76;

  /** The review screen's second layout (the same views as activity_booking_review_screen). */
  private static final int LAYOUT_ACTIVITYBOOKINGREVIEWSCREENDMK = 77;

  /**
   * Keys are R.layout resource ids and values are the internal ids declared above. The constructor
   * argument 76 is only a starting capacity: the static block adds more than 76 entries, and
   * SparseIntArray grows as needed. Because the resource id is the key, a second put with the same
   * resource id would replace the earlier value rather than add a new entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Each put links one layout resource to one internal id. Many internal ids are paired with two
    // resources, and such a pair shares one case in the factory methods. That case still accepts
    // only its single expected tag string, so a view from either resource must carry exactly that
    // string as its root tag to get a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_all_services, LAYOUT_ACTIVITYALLSERVICES);
    // home_layout maps to id 1, like activity_all_services. A home_layout view therefore gets
    // LottieLoaderBindingImpl only when its root tag is "layout/activity_all_services_0"; any
    // other non-null tag throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.home_layout, LAYOUT_ACTIVITYALLSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_base_drawer, LAYOUT_ACTIVITYBASEDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_booking_review_screen, LAYOUT_ACTIVITYBOOKINGREVIEWSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_booking_type_destination_selection, LAYOUT_ACTIVITYBOOKINGTYPEDESTINATIONSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_car_care_base, LAYOUT_ACTIVITYCARCAREBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.du_activity_car_care_base, LAYOUT_ACTIVITYCARCAREBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_car_insurance_base, LAYOUT_ACTIVITYCARINSURANCEBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_car_insurance_order_details_screen, LAYOUT_ACTIVITYCARINSURANCEORDERDETAILSSCREEN);
        // item_summary_2 shares id 7, so its views go through the
        // activity_car_insurance_order_details_screen tag check and, on a match, get
        // DetailBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.item_summary_2, LAYOUT_ACTIVITYCARINSURANCEORDERDETAILSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_car_service_categorised, LAYOUT_ACTIVITYCARSERVICECATEGORISED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_car_services_list, LAYOUT_ACTIVITYCARSERVICECATEGORISED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_car_service_choose_on_map, LAYOUT_ACTIVITYCARSERVICECHOOSEONMAP);
        // Worked path for base_screen: the lookup gives 9, and (9 - 1) / 50 = 0, so
        // createFirstGroupBinding runs case 9. That case builds InputFormBinding only when the tag
        // is "layout/activity_car_service_choose_on_map_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.base_screen, LAYOUT_ACTIVITYCARSERVICECHOOSEONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_car_services_new, LAYOUT_ACTIVITYCARSERVICESNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.screen_layout_3, LAYOUT_ACTIVITYCARSERVICESNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_car_wash, LAYOUT_ACTIVITYCARWASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_common_services_screen, LAYOUT_ACTIVITYCOMMONSERVICESSCREEN);
        // activity_common_services shares id 12 with activity_common_services_screen, and both
        // reach the case that builds MainContentBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_common_services, LAYOUT_ACTIVITYCOMMONSERVICESSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_daily_booking_web_view, LAYOUT_ACTIVITYDAILYBOOKINGWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_driver_chat, LAYOUT_ACTIVITYDRIVERCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_edit_pickup_location_map, LAYOUT_ACTIVITYEDITPICKUPLOCATIONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_fast_tag_reacharge, LAYOUT_ACTIVITYFASTTAGREACHARGE);
        // activity_dufast_tag_recharge shares id 16, whose case builds
        // ActivityFastTagReachargeBindingImpl after checking the activity_fast_tag_reacharge tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_dufast_tag_recharge, LAYOUT_ACTIVITYFASTTAGREACHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_home_location_map_search, LAYOUT_ACTIVITYHOMELOCATIONMAPSEARCH);
        // activity_loading_error shares id 17, so it reaches the case that builds
        // FragmentCheckoutBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_loading_error, LAYOUT_ACTIVITYHOMELOCATIONMAPSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_home_location_search, LAYOUT_ACTIVITYHOMELOCATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.search_screen, LAYOUT_ACTIVITYHOMELOCATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_du_search, LAYOUT_ACTIVITYMAPSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_news_description_landing, LAYOUT_ACTIVITYNEWSDESCRIPTIONLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fab_list, LAYOUT_ACTIVITYNEWSDESCRIPTIONLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_news_description_webview, LAYOUT_ACTIVITYNEWSDESCRIPTIONWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_news_feed, LAYOUT_ACTIVITYNEWSFEED);
        // tabbed_list_ui shares id 22, which builds EditorFragmentBinding under the
        // activity_news_feed tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.tabbed_list_ui, LAYOUT_ACTIVITYNEWSFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_news_labels_news_feed, LAYOUT_ACTIVITYNEWSLABELSNEWSFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_orders_screen, LAYOUT_ACTIVITYORDERSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.screen_base, LAYOUT_ACTIVITYORDERSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_sell_car_new, LAYOUT_ACTIVITYSELLCARNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.list_screen_2, LAYOUT_ACTIVITYSELLCARNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_services_onboarding, LAYOUT_ACTIVITYSERVICESONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.coins_address_layout, LAYOUT_COINSADDRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.dialog_car_variant_dialog, LAYOUT_DIALOGCARVARIANTDIALOG);
        // edit_text_screen shares id 28, whose case builds ButtonListBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.edit_text_screen, LAYOUT_DIALOGCARVARIANTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_bottom_sheet_add_address, LAYOUT_FRAGMENTBOTTOMSHEETADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_care_home_screen, LAYOUT_FRAGMENTCARCAREHOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.home_fragment, LAYOUT_FRAGMENTCARCAREHOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_care_promo_code_screen, LAYOUT_FRAGMENTCARCAREPROMOCODESCREEN);
        // fragment_search shares id 31 with fragment_car_care_promo_code_screen, and both reach
        // the case that builds SettingsDetailBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_search, LAYOUT_FRAGMENTCARCAREPROMOCODESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_care_slots, LAYOUT_FRAGMENTCARCARESLOTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.scrollable_list, LAYOUT_FRAGMENTCARCARESLOTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_care_summary, LAYOUT_FRAGMENTCARCARESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.screen_content, LAYOUT_FRAGMENTCARCARESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_add_on_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCEADDONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.list_item_2, LAYOUT_FRAGMENTCARINSURANCEADDONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_benefits, LAYOUT_FRAGMENTCARINSURANCEBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.loader_button, LAYOUT_FRAGMENTCARINSURANCEBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_city_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCECITYBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_communication_details, LAYOUT_FRAGMENTCARINSURANCECOMMUNICATIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.form_fragment, LAYOUT_FRAGMENTCARINSURANCECOMMUNICATIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_customize_plan, LAYOUT_FRAGMENTCARINSURANCECUSTOMIZEPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.list_fragment_2, LAYOUT_FRAGMENTCARINSURANCECUSTOMIZEPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_detail_screen, LAYOUT_FRAGMENTCARINSURANCEDETAILSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_financier_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCEFINANCIERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_fuel_type, LAYOUT_FRAGMENTCARINSURANCEFUELTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.list_dialog, LAYOUT_FRAGMENTCARINSURANCEFUELTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_home_screen, LAYOUT_FRAGMENTCARINSURANCEHOMESCREEN);
        // dashboard shares id 42, so it reaches the case that builds LottieCardBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.dashboard, LAYOUT_FRAGMENTCARINSURANCEHOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_idv_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCEIDVBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.item_footer, LAYOUT_FRAGMENTCARINSURANCEIDVBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_nominee_relation, LAYOUT_FRAGMENTCARINSURANCENOMINEERELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.search_list, LAYOUT_FRAGMENTCARINSURANCENOMINEERELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_owner_details, LAYOUT_FRAGMENTCARINSURANCEOWNERDETAILS);
        // account_edit shares id 45, whose case builds ProfileFormBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.account_edit, LAYOUT_FRAGMENTCARINSURANCEOWNERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_owner_occupation_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCEOWNEROCCUPATIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_payment_status, LAYOUT_FRAGMENTCARINSURANCEPAYMENTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.card_button_0, LAYOUT_FRAGMENTCARINSURANCEPAYMENTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_plan_benefits_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCEPLANBENEFITSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.screen_list, LAYOUT_FRAGMENTCARINSURANCEPLANBENEFITSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_plan_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCEPLANBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_plan_details, LAYOUT_FRAGMENTCARINSURANCEPLANDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_policy_insurer_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCEPOLICYINSURERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_previous_policy_details, LAYOUT_FRAGMENTCARINSURANCEPREVIOUSPOLICYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.number_picker_form, LAYOUT_FRAGMENTCARINSURANCEPREVIOUSPOLICYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_price_break_up_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCEPRICEBREAKUPBOTTOMSHEET);
        // Worked path into the second group: fragment_item maps to id 53, and (53 - 1) / 50 = 1,
        // so createSecondGroupBinding runs case 53. That case builds ItemDetailBinding for the tag
        // "layout/fragment_car_insurance_price_break_up_bottom_sheet_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_item, LAYOUT_FRAGMENTCARINSURANCEPRICEBREAKUPBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_review_screen, LAYOUT_FRAGMENTCARINSURANCEREVIEWSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.detail_screen, LAYOUT_FRAGMENTCARINSURANCEREVIEWSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_state_bottom_sheet, LAYOUT_FRAGMENTCARINSURANCESTATEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.list_sheet, LAYOUT_FRAGMENTCARINSURANCESTATEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_variant, LAYOUT_FRAGMENTCARINSURANCEVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_insurance_vehicle_details, LAYOUT_FRAGMENTCARINSURANCEVEHICLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.number_picker_layout, LAYOUT_FRAGMENTCARINSURANCEVEHICLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_service_address_details, LAYOUT_FRAGMENTCARSERVICEADDRESSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.form_2, LAYOUT_FRAGMENTCARSERVICEADDRESSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_service_cancellation_list, LAYOUT_FRAGMENTCARSERVICECANCELLATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.dialog_list, LAYOUT_FRAGMENTCARSERVICECANCELLATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_service_order_placed, LAYOUT_FRAGMENTCARSERVICEORDERPLACED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.debug_bs, LAYOUT_FRAGMENTCARSERVICEORDERPLACED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_wash_address_details, LAYOUT_FRAGMENTCARWASHADDRESSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.form_screen_3, LAYOUT_FRAGMENTCARWASHADDRESSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_wash_cancellation_list, LAYOUT_FRAGMENTCARWASHCANCELLATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.list_screen_10, LAYOUT_FRAGMENTCARWASHCANCELLATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_car_wash_order_placed, LAYOUT_FRAGMENTCARWASHORDERPLACED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.player_fragment, LAYOUT_FRAGMENTCARWASHORDERPLACED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_coins_burn_details_bottom_sheet, LAYOUT_FRAGMENTCOINSBURNDETAILSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_coins_details_bottom_sheet, LAYOUT_FRAGMENTCOINSDETAILSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.coins_details, LAYOUT_FRAGMENTCOINSDETAILSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_coins_order_details_bottom_sheet, LAYOUT_FRAGMENTCOINSORDERDETAILSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_coins_order_placed, LAYOUT_FRAGMENTCOINSORDERPLACED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_coins_predict_win, LAYOUT_FRAGMENTCOINSPREDICTWIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_coins_predict_win_order_placed, LAYOUT_FRAGMENTCOINSPREDICTWINORDERPLACED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_fast_tag_recharge, LAYOUT_FRAGMENTFASTTAGRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_fastag_issuer, LAYOUT_FRAGMENTFASTAGISSUER);
        // search_bar_4 shares id 71. Since (71 - 1) / 50 = 1, the second group handles it and
        // builds SearchBarBinding5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.search_bar_4, LAYOUT_FRAGMENTFASTAGISSUER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_rating_reason_support, LAYOUT_FRAGMENTRATINGREASONSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_see_policy_coverages_bottom_sheet, LAYOUT_FRAGMENTSEEPOLICYCOVERAGESBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.home_header, LAYOUT_FRAGMENTSEEPOLICYCOVERAGESBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_unfied_promo_code_screen, LAYOUT_FRAGMENTUNFIEDPROMOCODESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.edit_search_0, LAYOUT_FRAGMENTUNFIEDPROMOCODESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.fragment_unified_rating, LAYOUT_FRAGMENTUNIFIEDRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.review_form, LAYOUT_FRAGMENTUNIFIEDRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.row_wash_addon_item, LAYOUT_ROWWASHADDONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.car_wash_add_on, LAYOUT_ROWWASHADDONITEM);
        // The last entry maps to id 77, the only id above 76. Since (77 - 1) / 50 = 1, it lands in
        // the second group, whose last case handles it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartanex.consumer.R.layout.activity_booking_review_screen_dmk, LAYOUT_ACTIVITYBOOKINGREVIEWSCREENDMK);
      }

      /**
       * Tells the data binding library which other mappers to gather alongside this one. The list
       * holds a single mapper, the base-adapters mapper from androidx.databinding.library. Each
       * call creates a new list and a new mapper instance.
       */
      @Override
      public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Removing this entry takes the base-adapters mapper out of the set that the library
        // collects through this method.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
      }

      /**
       * Builds the binding for one inflated root view. It returns null when layoutId is not in the
       * lookup table, and throws RuntimeException when layoutId is known but the view has no tag.
       * Otherwise it returns what the group factory returns: a newly constructed binding, or an
       * IllegalArgumentException for a tag that does not match. componentIn is passed unchanged to
       * the binding's constructor.
       */
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent componentIn, View view, int layoutId) {
        // A resource id with no entry yields 0, SparseIntArray's default for missing keys, and the
        // next test rejects it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids 1 to 77 are stored, so an unknown layout falls through to the null return
        // without its view's tag ever being read.
        if(localizedLayoutId > 0) {
          // The root view's tag carries the string that the factory methods compare against. It is
          // read once here and passed down as expectedTag.
          final Object tag = view.getTag();
          if(tag == null) {
            // A missing tag fails here, before the group dispatch, so the factory methods always
            // receive a non-null expectedTag.
            throw new RuntimeException("view must have a tag");
          }
          // layouts are split into groups of 50 per factory method
          switch((localizedLayoutId-1)/50) {
            // Ids 1 to 50 give (id - 1) / 50 = 0. For example, id 28 gives 27 / 50 = 0, and
            // createFirstGroupBinding builds ButtonListBinding if the tag matches.
            case 0:{
              return createFirstGroupBinding(componentIn, view, localizedLayoutId, tag);
            }
            // Ids 51 to 100 give 1. For example, id 77 gives 76 / 50 = 1, and
            // createSecondGroupBinding runs its last case. An id above 100 would give 2 or more,
            // match neither case, and reach the null return.
            case 1:{
              return createSecondGroupBinding(componentIn, view, localizedLayoutId, tag);
            }
          }
        }
        // Returned for resource ids that are not in the lookup table.
        return null;
      }

      /**
       * Handles internal ids 1 to 50, with one case per id in ascending order. Each case compares
       * expectedTag with the single string "layout/<layout name>_0" for its id. On a match it
       * constructs the listed binding class with componentIn and view; otherwise it throws
       * IllegalArgumentException naming the layout and echoing the tag received. The literal is
       * the receiver of equals, so a tag that is not a String never matches and also leads to the
       * exception.
       */
      private final ViewDataBinding createFirstGroupBinding(DataBindingComponent componentIn, View view,
          int localizedLayoutID, Object expectedTag) {
        switch(localizedLayoutID) {
          // Reached for views from both activity_all_services and home_layout, since both
          // resources map to id 1.
          case LAYOUT_ACTIVITYALLSERVICES: {
            if ("layout/activity_all_services_0".equals(expectedTag)) {
              return new LottieLoaderBindingImpl(componentIn, view);
            }
            // The message names activity_all_services even for a home_layout view, because the
            // case is chosen by internal id and not by resource.
            throw new IllegalArgumentException("The tag for activity_all_services is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYBASEDRAWER: {
            if ("layout/activity_base_drawer_0".equals(expectedTag)) {
              return new BookingFormBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_base_drawer is invalid. Received: " + expectedTag);
          }
          // OrderDetailsBindingImpl is also built by case 77 in the second group. Changing that
          // class therefore affects both activity_booking_review_screen and
          // activity_booking_review_screen_dmk.
          case LAYOUT_ACTIVITYBOOKINGREVIEWSCREEN: {
            if ("layout/activity_booking_review_screen_0".equals(expectedTag)) {
              return new OrderDetailsBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_booking_review_screen is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYBOOKINGTYPEDESTINATIONSELECTION: {
            if ("layout/activity_booking_type_destination_selection_0".equals(expectedTag)) {
              return new ActivityBookingTypeDestinationSelectionBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_booking_type_destination_selection is invalid. Received: " + expectedTag);
          }
          // Reached from activity_car_care_base and du_activity_car_care_base, the two resources
          // mapped to id 5.
          case LAYOUT_ACTIVITYCARCAREBASE: {
            if ("layout/activity_car_care_base_0".equals(expectedTag)) {
              return new ActivityCarCareBaseBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_care_base is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYCARINSURANCEBASE: {
            if ("layout/activity_car_insurance_base_0".equals(expectedTag)) {
              return new ActivityCarInsuranceBaseBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_insurance_base is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYCARINSURANCEORDERDETAILSSCREEN: {
            if ("layout/activity_car_insurance_order_details_screen_0".equals(expectedTag)) {
              return new DetailBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_insurance_order_details_screen is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYCARSERVICECATEGORISED: {
            if ("layout/activity_car_service_categorised_0".equals(expectedTag)) {
              return new HomeFragmentBinding2(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_service_categorised is invalid. Received: " + expectedTag);
          }
          // Reached from activity_car_service_choose_on_map and base_screen, which share id 9.
          case LAYOUT_ACTIVITYCARSERVICECHOOSEONMAP: {
            if ("layout/activity_car_service_choose_on_map_0".equals(expectedTag)) {
              return new InputFormBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_service_choose_on_map is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYCARSERVICESNEW: {
            if ("layout/activity_car_services_new_0".equals(expectedTag)) {
              return new PaymentSettingsBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_services_new is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYCARWASH: {
            if ("layout/activity_car_wash_0".equals(expectedTag)) {
              return new CarWashFragmentBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_wash is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYCOMMONSERVICESSCREEN: {
            if ("layout/activity_common_services_screen_0".equals(expectedTag)) {
              return new MainContentBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_common_services_screen is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYDAILYBOOKINGWEBVIEW: {
            if ("layout/activity_daily_booking_web_view_0".equals(expectedTag)) {
              return new ActivityDailyBookingWebViewBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_booking_web_view is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYDRIVERCHAT: {
            if ("layout/activity_driver_chat_0".equals(expectedTag)) {
              return new ChatBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_driver_chat is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYEDITPICKUPLOCATIONMAP: {
            if ("layout/activity_edit_pickup_location_map_0".equals(expectedTag)) {
              return new ProgressFormBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_pickup_location_map is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYFASTTAGREACHARGE: {
            if ("layout/activity_fast_tag_reacharge_0".equals(expectedTag)) {
              return new ActivityFastTagReachargeBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_fast_tag_reacharge is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYHOMELOCATIONMAPSEARCH: {
            if ("layout/activity_home_location_map_search_0".equals(expectedTag)) {
              return new FragmentCheckoutBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_location_map_search is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYHOMELOCATIONSEARCH: {
            if ("layout/activity_home_location_search_0".equals(expectedTag)) {
              return new SearchScreenBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_location_search is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYMAPSEARCH: {
            if ("layout/activity_map_search_0".equals(expectedTag)) {
              return new ErrorSnackBarBinding2(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYNEWSDESCRIPTIONLANDING: {
            if ("layout/activity_news_description_landing_0".equals(expectedTag)) {
              return new LottieFabBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_news_description_landing is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYNEWSDESCRIPTIONWEBVIEW: {
            if ("layout/activity_news_description_webview_0".equals(expectedTag)) {
              return new ActivityNewsDescriptionWebviewBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_news_description_webview is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYNEWSFEED: {
            if ("layout/activity_news_feed_0".equals(expectedTag)) {
              return new EditorFragmentBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_news_feed is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYNEWSLABELSNEWSFEED: {
            if ("layout/activity_news_labels_news_feed_0".equals(expectedTag)) {
              return new ActivityNewsLabelsNewsFeedBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_news_labels_news_feed is invalid. Received: " + expectedTag);
          }
          // Reached from activity_orders_screen and screen_base, which share id 24; builds
          // SwipeListBinding.
          case LAYOUT_ACTIVITYORDERSSCREEN: {
            if ("layout/activity_orders_screen_0".equals(expectedTag)) {
              return new SwipeListBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_orders_screen is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYSELLCARNEW: {
            if ("layout/activity_sell_car_new_0".equals(expectedTag)) {
              return new CoinsItemBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_sell_car_new is invalid. Received: " + expectedTag);
          }
          case LAYOUT_ACTIVITYSERVICESONBOARDING: {
            if ("layout/activity_services_onboarding_0".equals(expectedTag)) {
              return new ActivityServicesOnboardingBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_services_onboarding is invalid. Received: " + expectedTag);
          }
          case LAYOUT_COINSADDRESSLAYOUT: {
            if ("layout/coins_address_layout_0".equals(expectedTag)) {
              return new RadioGuidelineBinding2(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for coins_address_layout is invalid. Received: " + expectedTag);
          }
          case LAYOUT_DIALOGCARVARIANTDIALOG: {
            if ("layout/dialog_car_variant_dialog_0".equals(expectedTag)) {
              return new ButtonListBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for dialog_car_variant_dialog is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTBOTTOMSHEETADDADDRESS: {
            if ("layout/fragment_bottom_sheet_add_address_0".equals(expectedTag)) {
              return new FragmentBottomSheetAddAddressBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_sheet_add_address is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARCAREHOMESCREEN: {
            if ("layout/fragment_car_care_home_screen_0".equals(expectedTag)) {
              return new HomeBannerBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_care_home_screen is invalid. Received: " + expectedTag);
          }
          // Reached from fragment_car_care_promo_code_screen and fragment_search, which share id
          // 31.
          case LAYOUT_FRAGMENTCARCAREPROMOCODESCREEN: {
            if ("layout/fragment_car_care_promo_code_screen_0".equals(expectedTag)) {
              return new SettingsDetailBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_care_promo_code_screen is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARCARESLOTS: {
            if ("layout/fragment_car_care_slots_0".equals(expectedTag)) {
              return new ListPanelBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_care_slots is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARCARESUMMARY: {
            if ("layout/fragment_car_care_summary_0".equals(expectedTag)) {
              return new LoadingCardBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_care_summary is invalid. Received: " + expectedTag);
          }
          // Reached from fragment_car_insurance_add_on_bottom_sheet and list_item_2, which share
          // id 34.
          case LAYOUT_FRAGMENTCARINSURANCEADDONBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_add_on_bottom_sheet_0".equals(expectedTag)) {
              return new ItemListBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_add_on_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEBENEFITS: {
            if ("layout/fragment_car_insurance_benefits_0".equals(expectedTag)) {
              return new ProgressListBinding4(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_benefits is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCECITYBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_city_bottom_sheet_0".equals(expectedTag)) {
              return new ScrollableFormBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_city_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCECOMMUNICATIONDETAILS: {
            if ("layout/fragment_car_insurance_communication_details_0".equals(expectedTag)) {
              return new ProfileFormBinding3(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_communication_details is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCECUSTOMIZEPLAN: {
            if ("layout/fragment_car_insurance_customize_plan_0".equals(expectedTag)) {
              return new ListItemBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_customize_plan is invalid. Received: " + expectedTag);
          }
          // Only fragment_car_insurance_detail_screen maps to id 39, so no alias resource reaches
          // this case.
          case LAYOUT_FRAGMENTCARINSURANCEDETAILSCREEN: {
            if ("layout/fragment_car_insurance_detail_screen_0".equals(expectedTag)) {
              return new FragmentCarInsuranceDetailScreenBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_detail_screen is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEFINANCIERBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_financier_bottom_sheet_0".equals(expectedTag)) {
              return new ScrollFormBinding2(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_financier_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEFUELTYPE: {
            if ("layout/fragment_car_insurance_fuel_type_0".equals(expectedTag)) {
              return new ProgressRecyclerBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_fuel_type is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEHOMESCREEN: {
            if ("layout/fragment_car_insurance_home_screen_0".equals(expectedTag)) {
              return new LottieCardBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_home_screen is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEIDVBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_idv_bottom_sheet_0".equals(expectedTag)) {
              return new OverlayBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_idv_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCENOMINEERELATION: {
            if ("layout/fragment_car_insurance_nominee_relation_0".equals(expectedTag)) {
              return new SearchFormBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_nominee_relation is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEOWNERDETAILS: {
            if ("layout/fragment_car_insurance_owner_details_0".equals(expectedTag)) {
              return new ProfileFormBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_owner_details is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEOWNEROCCUPATIONBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_owner_occupation_bottom_sheet_0".equals(expectedTag)) {
              return new SearchPageBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_owner_occupation_bottom_sheet is invalid. Received: " + expectedTag);
          }
          // Reached from fragment_car_insurance_payment_status and card_button_0, which share id
          // 47.
          case LAYOUT_FRAGMENTCARINSURANCEPAYMENTSTATUS: {
            if ("layout/fragment_car_insurance_payment_status_0".equals(expectedTag)) {
              return new ContentDataBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_payment_status is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEPLANBENEFITSBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_plan_benefits_bottom_sheet_0".equals(expectedTag)) {
              return new ReviewItemBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_plan_benefits_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEPLANBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_plan_bottom_sheet_0".equals(expectedTag)) {
              return new FragmentCarInsurancePlanBottomSheetBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_plan_bottom_sheet is invalid. Received: " + expectedTag);
          }
          // This is the last case in the group, for id 50. A case added here for id 51 or above
          // would never be reached through getDataBinder, which sends those ids to
          // createSecondGroupBinding.
          case LAYOUT_FRAGMENTCARINSURANCEPLANDETAILS: {
            if ("layout/fragment_car_insurance_plan_details_0".equals(expectedTag)) {
              return new ItemDetailBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_plan_details is invalid. Received: " + expectedTag);
          }
        }
        // Reached only for an id that matches no case above. getDataBinder passes only ids 1 to 50
        // here, and each of them has a case, so along that path every call either returns a
        // binding or throws.
        return null;
      }

      /**
       * Follows the same tag-check-then-construct pattern as createFirstGroupBinding, for internal
       * ids 51 to 77.
       */
      private final ViewDataBinding createSecondGroupBinding(DataBindingComponent componentIn, View view,
          int localizedLayoutID, Object expectedTag) {
        switch(localizedLayoutID) {
          // This is the first case of the group, for id 51. Only
          // fragment_car_insurance_policy_insurer_bottom_sheet maps to id 51.
          case LAYOUT_FRAGMENTCARINSURANCEPOLICYINSURERBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_policy_insurer_bottom_sheet_0".equals(expectedTag)) {
              return new SearchBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_policy_insurer_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEPREVIOUSPOLICYDETAILS: {
            if ("layout/fragment_car_insurance_previous_policy_details_0".equals(expectedTag)) {
              return new PickerBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_previous_policy_details is invalid. Received: " + expectedTag);
          }
          // Reached from fragment_car_insurance_price_break_up_bottom_sheet and fragment_item,
          // which share id 53.
          case LAYOUT_FRAGMENTCARINSURANCEPRICEBREAKUPBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_price_break_up_bottom_sheet_0".equals(expectedTag)) {
              return new ItemDetailBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_price_break_up_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEREVIEWSCREEN: {
            if ("layout/fragment_car_insurance_review_screen_0".equals(expectedTag)) {
              return new DetailScreenBinding5(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_review_screen is invalid. Received: " + expectedTag);
          }
          // Builds SearchBindingImpl, the same class as case 51, but under its own tag. Two
          // resources map to id 55: fragment_car_insurance_state_bottom_sheet and list_sheet.
          case LAYOUT_FRAGMENTCARINSURANCESTATEBOTTOMSHEET: {
            if ("layout/fragment_car_insurance_state_bottom_sheet_0".equals(expectedTag)) {
              return new SearchBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_state_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEVARIANT: {
            if ("layout/fragment_car_insurance_variant_0".equals(expectedTag)) {
              return new ProgressListBinding3(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_variant is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARINSURANCEVEHICLEDETAILS: {
            if ("layout/fragment_car_insurance_vehicle_details_0".equals(expectedTag)) {
              return new ProfileFormBinding2(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_insurance_vehicle_details is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARSERVICEADDRESSDETAILS: {
            if ("layout/fragment_car_service_address_details_0".equals(expectedTag)) {
              return new FormScreenBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_service_address_details is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARSERVICECANCELLATIONLIST: {
            if ("layout/fragment_car_service_cancellation_list_0".equals(expectedTag)) {
              return new ImageButtonListBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_service_cancellation_list is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARSERVICEORDERPLACED: {
            if ("layout/fragment_car_service_order_placed_0".equals(expectedTag)) {
              return new LottieBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_service_order_placed is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARWASHADDRESSDETAILS: {
            if ("layout/fragment_car_wash_address_details_0".equals(expectedTag)) {
              return new DetailScreenBinding6(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_wash_address_details is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARWASHCANCELLATIONLIST: {
            if ("layout/fragment_car_wash_cancellation_list_0".equals(expectedTag)) {
              return new CartBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_wash_cancellation_list is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCARWASHORDERPLACED: {
            if ("layout/fragment_car_wash_order_placed_0".equals(expectedTag)) {
              return new LottieCardBinding3(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_car_wash_order_placed is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCOINSBURNDETAILSBOTTOMSHEET: {
            if ("layout/fragment_coins_burn_details_bottom_sheet_0".equals(expectedTag)) {
              return new CoinsRedeemBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coins_burn_details_bottom_sheet is invalid. Received: " + expectedTag);
          }
          // Reached from fragment_coins_details_bottom_sheet and coins_details, which share id 65.
          case LAYOUT_FRAGMENTCOINSDETAILSBOTTOMSHEET: {
            if ("layout/fragment_coins_details_bottom_sheet_0".equals(expectedTag)) {
              return new CoinsDetailsBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coins_details_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCOINSORDERDETAILSBOTTOMSHEET: {
            if ("layout/fragment_coins_order_details_bottom_sheet_0".equals(expectedTag)) {
              return new ProductCoinsDetailBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coins_order_details_bottom_sheet is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCOINSORDERPLACED: {
            if ("layout/fragment_coins_order_placed_0".equals(expectedTag)) {
              return new ProductDetailBinding2(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coins_order_placed is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCOINSPREDICTWIN: {
            if ("layout/fragment_coins_predict_win_0".equals(expectedTag)) {
              return new CoinsPredictBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coins_predict_win is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTCOINSPREDICTWINORDERPLACED: {
            if ("layout/fragment_coins_predict_win_order_placed_0".equals(expectedTag)) {
              return new CoinsProductBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coins_predict_win_order_placed is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTFASTTAGRECHARGE: {
            if ("layout/fragment_fast_tag_recharge_0".equals(expectedTag)) {
              return new ListScreenBinding9(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fast_tag_recharge is invalid. Received: " + expectedTag);
          }
          // Reached from fragment_fastag_issuer and search_bar_4, which share id 71.
          case LAYOUT_FRAGMENTFASTAGISSUER: {
            if ("layout/fragment_fastag_issuer_0".equals(expectedTag)) {
              return new SearchBarBinding5(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fastag_issuer is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTRATINGREASONSUPPORT: {
            if ("layout/fragment_rating_reason_support_0".equals(expectedTag)) {
              return new FragmentRatingReasonSupportBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rating_reason_support is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTSEEPOLICYCOVERAGESBOTTOMSHEET: {
            if ("layout/fragment_see_policy_coverages_bottom_sheet_0".equals(expectedTag)) {
              return new ListBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_see_policy_coverages_bottom_sheet is invalid. Received: " + expectedTag);
          }
          // Reached from fragment_unfied_promo_code_screen and edit_search_0, which share id 74.
          // The tag string must use the same spelling as the resource name.
          case LAYOUT_FRAGMENTUNFIEDPROMOCODESCREEN: {
            if ("layout/fragment_unfied_promo_code_screen_0".equals(expectedTag)) {
              return new SearchScreenBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unfied_promo_code_screen is invalid. Received: " + expectedTag);
          }
          case LAYOUT_FRAGMENTUNIFIEDRATING: {
            if ("layout/fragment_unified_rating_0".equals(expectedTag)) {
              return new RatingFormBinding2(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unified_rating is invalid. Received: " + expectedTag);
          }
          // Reached from row_wash_addon_item and car_wash_add_on, both mapped to id 76.
          case LAYOUT_ROWWASHADDONITEM: {
            if ("layout/row_wash_addon_item_0".equals(expectedTag)) {
              return new AddOnItemBinding(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for row_wash_addon_item is invalid. Received: " + expectedTag);
          }
          // Id 77 is the highest internal id. It builds OrderDetailsBindingImpl like case 3 but
          // requires the _dmk tag, so a view tagged for activity_booking_review_screen fails here
          // with IllegalArgumentException.
          case LAYOUT_ACTIVITYBOOKINGREVIEWSCREENDMK: {
            if ("layout/activity_booking_review_screen_dmk_0".equals(expectedTag)) {
              return new OrderDetailsBindingImpl(componentIn, view);
            }
            throw new IllegalArgumentException("The tag for activity_booking_review_screen_dmk is invalid. Received: " + expectedTag);
          }
        }
        // Reached only for an id that matches no case above. Every id from 51 to 77 that
        // getDataBinder routes here has a case, so none of them reaches this line along that path.
        return null;
      }

      /**
       * Overload that receives several root views for one layout. A null or empty array yields
       * null. For a known layoutId it reads only the first view's tag and throws RuntimeException
       * if that tag is null. In every other case it returns null and constructs no binding.
       */
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent componentIn, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
          }
        // Uses the same lookup as the single-view overload, where 0 means the layout is not in the
        // table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          // Only the first view's tag is examined; the tags of the other views in the array are
          // not read.
          final Object tag = views[0].getTag();
          if(tag == null) {
            // This is the same failure as in the single-view overload when the view has no tag.
            throw new RuntimeException("view must have a tag");
          }
          }
        // Returned both for an unknown layout id and for a known id whose first view has a
        // non-null tag.
        return null;
      }
    }
