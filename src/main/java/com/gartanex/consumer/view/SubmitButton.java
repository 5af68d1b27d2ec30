/*
 * A submit button view that inflates its own layout, binds its child views with ButterKnife and
 * shows one of three looks: enabled, disabled or loading. Disabling swaps the background for a
 * flat gray color and stops clicks. Loading also disables the button and hides the label behind a
 * progress indicator. The disabled and loading flags live in fields, so callers read state through
 * the getters rather than from the views.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gartanex.consumer.R;

import app.ui.styles.StyleableAttrs;

/** Custom Button layout */
public class SubmitButton extends RelativeLayout {

  @BindView(R.id.button_layout)
  RelativeLayout mButtonLayout;

  @BindView(R.id.button_text)
  TradeGothicTextView mButtonText;

  @BindView(R.id.cpv_api_call)
  CircularProgressView mApiCallIndicator;

  private boolean isButtonDisabled;
  private boolean isButtonInLoadingState;
  private String mButtonTextString;

  public SubmitButton(Context context, String buttonText) {
    super(context);
    mButtonTextString = buttonText;
    init();
  }

  public SubmitButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public SubmitButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a =
        context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.SUBMIT_BUTTON, 0, 0);

    try {
      // Index 0 is the text and index 1 the disabled flag, in the order of
      // StyleableAttrs.SUBMIT_BUTTON; any exception falls back to empty text and an enabled
      // button.
      mButtonTextString = a.getString(0);
      isButtonDisabled = a.getBoolean(1, false);
    } catch (Exception e) {
      mButtonTextString = "";
      isButtonDisabled = false;

    } finally {
      a.recycle();
    }

    // init runs after the attributes are read, so the label and the disabled look are taken from
    // them.
    init();
  }

  /**
   * Must run before any other method, because the bound child fields stay null until
   * ButterKnife.bind fills them.
   */
  private void init() {
    inflate(getContext(), R.layout.button_submit, this);
    ButterKnife.bind(this);
    mButtonText.setText(mButtonTextString);
    toggleButtonState(isButtonDisabled);
  }

  private void toggleButtonState(boolean disable) {
    if (disable) {
      mButtonLayout.setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.gray_c6)));
    } else {
      mButtonLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_button_submit));
    }
    // Only clickability changes here; the view's enabled state is left as it is.
    setClickable(!disable);
  }

  public void disableButton() {
    isButtonDisabled = true;
    toggleButtonState(isButtonDisabled);
  }

  public void enableButton() {
    isButtonDisabled = false;
    toggleButtonState(isButtonDisabled);
  }

  public boolean isButtonDisabled() {
    return isButtonDisabled;
  }

  public boolean isButtonInLoadingState() {
    return isButtonInLoadingState;
  }

  public void setText(String btnText) {
    mButtonText.setText(btnText);
  }

  /**
   * Disabling during loading keeps a second tap from firing while a call runs.
   */
  public void switchToLoadingState() {
    mButtonText.setVisibility(View.INVISIBLE);
    mApiCallIndicator.setVisibility(View.VISIBLE);
    isButtonInLoadingState = true;
    disableButton();
  }

  /**
   * Re-enables the button even if it was disabled before loading began.
   */
  public void switchToNormalState() {
    mApiCallIndicator.setVisibility(View.INVISIBLE);
    mButtonText.setVisibility(View.VISIBLE);
    isButtonInLoadingState = false;
    enableButton();
  }
}
