/*
 * Shows an error text taken from the intent and closes when the cross is tapped, reporting
 * RESULT_OK to the caller. The main area's bottom padding follows the system bar inset, so the
 * content stays clear of the bottom system bar.
 */
package com.gartanex.consumer.activity;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.AppUtils;

/**
 * Activity to show an error message passed in the intent
 */
public class ErrorMessageActivity extends Activity {

  @BindView(R.id.cross_button)
  ImageView crossButton;
  @BindView(R.id.main_error_message_area)
  ConstraintLayout mainErrorMessageArea;
  @BindView(R.id.error_message)
  TextView errorMessage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.adjustFontScale(getResources().getConfiguration(),this);
    setContentView(R.layout.activity_error_message);
    ButterKnife.bind(this);

    // to add bottom padding
    ViewCompat.setOnApplyWindowInsetsListener(mainErrorMessageArea,
        (v, insets) -> {
          return applyBottomInset(v, insets);
        });

    Intent intent = getIntent();
    // With no error_message extra, the text view keeps whatever text the layout sets.
    String error = intent.getStringExtra("error_message");
    if(error!=null){
      errorMessage.setText(error);
    }

    crossButton.setOnClickListener(view -> onCrossClick(view));

  }

  private void onCrossClick(View view) {
    // The result is RESULT_OK every time the cross closes the screen; no data is attached.
    setResult(Activity.RESULT_OK);
    finish();
  }

  /**
   * Padding on the other three sides is set to 0, which replaces any padding the layout gave them.
   * The insets are returned unchanged, so they are not consumed.
   */
  private static WindowInsetsCompat applyBottomInset(View v, final WindowInsetsCompat insets) {
    // Apply the bottom inset as padding to the view.
    v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
    return insets;
  }
}
