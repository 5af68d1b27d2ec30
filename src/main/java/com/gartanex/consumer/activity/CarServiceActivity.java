/*
 * Hosts a car-service booking flow built on framework android.app fragments. It starts on
 * PitStopCarModelFragment, then moves through PitStopServiceTypeFragment to PitStopReviewFragment,
 * tagging each by its simple class name. The fragments store their selections here: vehicle datum,
 * car model id, service type id, service state, and a CarServiceScreen that holds the type
 * response and additional issues. A fragment may inject a view into a bottom sheet, whose slide
 * offset drives a scrim overlay. The back and close buttons check which tagged fragment is
 * visible, then collapse the sheet, pop a step, show the exit dialog or go home.
 */
package com.gartanex.consumer.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.PitStopCarModelFragment;
import com.gartanex.consumer.fragment.PitStopReviewFragment;
import com.gartanex.consumer.fragment.PitStopServiceTypeFragment;
import com.gartanex.consumer.model.pitstop.AdditionalIssue;
import com.gartanex.consumer.model.pitstop.CarServiceScreen;
import com.gartanex.consumer.model.rest.booking.Item;
import com.gartanex.consumer.model.rest.booking.Receipt;
import com.gartanex.consumer.model.rest.config.PitstopVehicleDatum;
import com.gartanex.consumer.model.rest.pitstop.CarServiceType;
import com.gartanex.consumer.model.rest.pitstop.CarServiceTypeResponse;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.CustomerSupportUtil;
import com.gartanex.consumer.util.DataUtil;
import com.gartanex.consumer.view.DragDisableBottomSheetBehavior;
import com.gartanex.consumer.view.PitStopFlowExitDialogView;
import com.gartanex.consumer.view.ServicePriceBreakupDialogView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CarServiceActivity extends AppCompatActivity {

  @BindView(R.id.bottom_sheet_view_container)
    FrameLayout mBottomSheetViewContainer;
  @BindView(R.id.bottom_sheet)
    NestedScrollView mBottomSheet;
  @BindView(R.id.scrim)
    View mScrimLayout;
  @BindView(R.id.img_back)
    ImageView imgBack;
  @BindView(R.id.img_close)
    ImageView imgClose;
  /**
   * Selection state written and read by the fragments through the accessors below. It lives here,
   * not in any one fragment, so it outlives fragment replacement.
   */
  private PitstopVehicleDatum vehicleDatum = null;
  private CarServiceScreen.State serviceState;
  private String carModelId = "";
  private String serviceTypeId = "";

  private CarServiceScreen carServiceScreen = new CarServiceScreen();

  /**
   * Both stay null until a fragment injects a sheet view; expand, collapse and back handling check
   * for that.
   */
  private DragDisableBottomSheetBehavior bottomSheetBehavior;
  private View bottomSheetView;

  /**
   * Kept as fields so the dialog views' callbacks can dismiss them later.
   */
  private android.app.AlertDialog exitDialog;
  private android.app.AlertDialog breakupDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.adjustFontScale(getResources().getConfiguration(), this);
    setContentView(R.layout.activity_car_service);
    ButterKnife.bind(this);
    // The first step is added without a back-stack entry, so popBackStack never removes it. The
    // tag lets onBackPressed find it.
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    transaction.add(R.id.fragment_container, new PitStopCarModelFragment(), "PitStopCarModelFragment");
    transaction.commit();
    setBackButtonHidden(false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // throttleFirst passes the first tap and drops further taps within the next 500 ms.
    com.jakewharton.rxbinding2.view.RxView.clicks(imgBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(v -> onBackClicked(v));
    com.jakewharton.rxbinding2.view.RxView.clicks(imgClose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(v -> onCloseClicked(v));
  }

  private void onBackClicked(Object aVoid) {
    onBackPressed();
  }

  /**
   * On the review step, close shows the exit dialog until booking has started, then goes home
   * unless a confirmation is in progress. On every other step it shows the exit dialog.
   */
  private void onCloseClicked(Object aVoid) {
    FragmentManager manager = getFragmentManager();
    if (manager.findFragmentByTag("PitStopReviewFragment") != null && manager.findFragmentByTag("PitStopReviewFragment").isVisible()) {
      if (!PitStopReviewFragment.getInstance().getBookingStarted()){
        showExitDialog();
        return;
      }
      if (!PitStopReviewFragment.getInstance().getConfirming())
        navigateToHome();
    } else {
      showExitDialog();
    }
  }

  /**
   * The first step asks before exiting. On the service-type step, an expanded sheet is collapsed
   * first and only the next press pops. On review, back pops before booking starts and goes home
   * afterwards unless submitting. If no tagged fragment is visible, nothing happens.
   */
  @Override
  public void onBackPressed() {
    FragmentManager manager = getFragmentManager();
    if (manager.findFragmentByTag("PitStopCarModelFragment") != null && manager.findFragmentByTag("PitStopCarModelFragment").isVisible()) {
      showExitDialog();
    } else if (manager.findFragmentByTag("PitStopServiceTypeFragment") != null && manager.findFragmentByTag("PitStopServiceTypeFragment").isVisible()) {
      if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
        collapseBottomSheet();
      } else {
        // Clearing the state on leaving the service-type step means a later visit starts without
        // the earlier selection.
        serviceState = null;
        manager.popBackStack();
      }
    } else if (manager.findFragmentByTag("PitStopReviewFragment") != null && manager.findFragmentByTag("PitStopReviewFragment").isVisible()) {
      if (!PitStopReviewFragment.getInstance().getBookingStarted()){
        manager.popBackStack();
        return;
      }
      if (!PitStopReviewFragment.getInstance().getSubmitting())
        navigateToHome();
    }
  }

  public CarServiceScreen.State getServiceState() {
    return serviceState;
  }

  public void setServiceState(CarServiceScreen.State serviceState) {
    this.serviceState = serviceState;
  }
  public void setCarServiceTypeResponse(CarServiceTypeResponse carServiceTypes) {
    this.carServiceScreen.setCarServiceTypeResponse(carServiceTypes);
  }

  public String getCarModelId(){
    return carModelId;
  }
  public void setCarModelId(String carModelId){
    this.carModelId = carModelId;
  }
  public PitstopVehicleDatum getVehicleDatum() {
    return vehicleDatum;
  }

  public void setVehicleDatum(PitstopVehicleDatum vehicleDatum) {
    this.vehicleDatum = vehicleDatum;
  }

  public String getServiceTypeId(){
    return serviceTypeId;
  }

  public void setServiceTypeId(String serviceTypeId){
    this.serviceTypeId = serviceTypeId;
  }

  /**
   * Without an injected sheet view the behavior is null, so both expand and collapse do nothing.
   */
  public void expandBottomSheet() {
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  public void collapseBottomSheet() {
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  /**
   * Runs again on every injection so the behavior and callback are bound to the current sheet.
   */
  private void setupBottomSheet() {
    bottomSheetBehavior = DragDisableBottomSheetBehavior.from(mBottomSheet);
    bottomSheetBehavior.setBottomSheetCallback(new DragDisableBottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // The scrim alpha follows the offset only below 0.8, so it freezes just under that value.
        // For example, offset 0.5 gives alpha 0.5, and 0.9 leaves the last value below 0.8.
        if (slideOffset < 0.8) {
          mScrimLayout.setAlpha(slideOffset);
        }
        // The scrim takes taps only when fully expanded, and a tap collapses the sheet.
        if (slideOffset == 1) {
          mScrimLayout.setClickable(true);
        } else {
          mScrimLayout.setClickable(false);
        }
      }
    });
    com.jakewharton.rxbinding2.view.RxView.clicks(mScrimLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(v -> onScrimClicked(v));
    // Starts non-clickable so taps pass through while the sheet is collapsed.
    mScrimLayout.setClickable(false);
  }

  public void showServiceTypeScreen() {
    PitStopServiceTypeFragment fragment = new PitStopServiceTypeFragment();
    replaceFragment(fragment);
  }

  private void onScrimClicked(Object aVoid) {
    collapseBottomSheet();
  }

  public void showPriceBreakup(@NonNull CarServiceType carServiceType) {
    List<List<Item>> itemList = new ArrayList<>();
    // Only a non-empty amount split adds an item group; otherwise the receipt has an empty item
    // list.
    if (carServiceType.getAmountSplit() != null && !carServiceType.getAmountSplit().isEmpty()) {
    itemList.add(DataUtil.getItemListFromAmountSplitList(carServiceType.getAmountSplit()));
    }
    Receipt receipt = new Receipt();
    receipt.setStatus("success");
    receipt.setItems(itemList);
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
    // The dialog view gets a callback that dismisses this dialog, which is why breakupDialog is
    // held in a field.
    builder.setView(new ServicePriceBreakupDialogView(this, carServiceType.getName(), carServiceType.getDetailsText(), receipt, () -> dismissBreakupDialog()));
    breakupDialog = builder.create();
    breakupDialog.show();
  }

  private void dismissBreakupDialog() {
    breakupDialog.dismiss();
  }

  /**
   * Replaces any earlier sheet view, so the container holds at most one at a time.
   */
  public void injectBottomSheetView(View view) {
    if (bottomSheetView != null) {
      mBottomSheetViewContainer.removeView(bottomSheetView);
    }
    mBottomSheetViewContainer.addView(view);
    bottomSheetView = view;
    setupBottomSheet();
  }

  public void removeBottomSheetView() {
    if (bottomSheetView != null) {
      mBottomSheetViewContainer.removeView(bottomSheetView);
      // Nulling the behavior makes expand and collapse no-ops, and back on the service-type step
      // pops straight away.
      bottomSheetView = null;
      bottomSheetBehavior = null;
    }
  }

  public boolean hasBottomSheetView() {
    return bottomSheetView != null;
  }

  public CarServiceScreen getCarServiceScreen() {
    return carServiceScreen;
  }

  public void updateAdditionalIssues(List<AdditionalIssue> additionalIssues) {
    this.carServiceScreen.setAdditionalIssues(additionalIssues);
  }

  /**
   * The simple class name is used as both the tag and the back-stack name, matching the tag
   * lookups in onBackPressed and onCloseClicked. commitAllowingStateLoss does not throw after
   * state is saved, but such a transaction may be lost on restore.
   */
  public void replaceFragment (Fragment fragment) {
    if (fragment != null && getFragmentManager() != null) {
      getFragmentManager()
              .beginTransaction()
              .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
              .replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
              .addToBackStack(fragment.getClass().getSimpleName())
              .commitAllowingStateLoss();
    }
  }

  private void showExitDialog() {
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
    // Not cancelable, so only the view's chat, close and "no" actions dismiss it; "no" also leaves
    // for home.
    builder.setCancelable(false);
    builder.setView(new PitStopFlowExitDialogView(this, AppController.getAppControllerInstance().getUser2().getName(),  new PitStopFlowExitDialogView.ActionListener() {
      @Override
      public void onChatClicked() {
        closeExitDialog();
        CustomerSupportUtil.showFreshchatConversation(CarServiceActivity.this, getString(R.string.car_service), getString(R.string.car_service_chat_tag));
      }

      @Override
      public void onCloseClicked() {
        closeExitDialog();
      }

      @Override
      public void onNoClicked() {
        closeExitDialog();
        navigateToHome();
      }
    }));
    exitDialog = builder.create();
    // A transparent window background lets the custom view draw its own shape over a 0.8 dim.
    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    exitDialog.getWindow().setDimAmount(0.8f);
    exitDialog.show();
  }

  private void closeExitDialog () {
    dismissExitDialog();
  }

  private void dismissExitDialog() {
    if (exitDialog != null && exitDialog.isShowing()) {
      exitDialog.dismiss();
    }
  }

  public void navigateToHome() {
    startActivity(new Intent(this, LaunchBaseDrawerActivity.class));
    finish();
  }

  /**
   * INVISIBLE, not GONE, keeps the button's space so the header layout does not shift.
   */
  public void setBackButtonHidden (boolean backButtonHidden) {
    if (backButtonHidden) {
      imgBack.setVisibility(View.INVISIBLE);
    } else {
      imgBack.setVisibility(View.VISIBLE);
    }
  }
}
