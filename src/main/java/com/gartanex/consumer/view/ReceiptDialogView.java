/*
 * Dialog content that loads a booking's receipt as soon as it is built. init inflates the layout,
 * sets a title if one was given, tints the spinner, styles the close button and then starts an
 * asynchronous receipt request for the stored booking id. On success the progress area is hidden
 * and the receipt view is shown and filled. On failure the progress area is hidden and a long
 * snackbar shows the error. With no network the snackbar appears and the progress area stays
 * visible.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.rest.booking.Receipt;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.FontUtil;

import listeners.ReceiptDialogActionListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptDialogView extends RelativeLayout {
  @BindView(2131365183)
  ReceiptView mReceiptView;

  @BindView(2131365029)
  ProgressBar mProgressLoader;

  @BindView(2131365028)
  RelativeLayout mProgressLayout;

  @BindView(2131366164)
  TextView dilogTitle;

  @BindView(2131362639)
  TextView mCloseButton;

  /**
   * Booking whose receipt is requested. It must be assigned before init runs, because init starts
   * the request.
   */
  private String mBookingId;

  private String title;

  private ReceiptDialogActionListener mReceiptDialogActionListener;

  public ReceiptDialogView(Context context, String booking_id, ReceiptDialogActionListener listener) {
    super(context);
    mBookingId = booking_id;
    // An empty title makes init keep the title text defined by the layout.
    title = "";
    mReceiptDialogActionListener = listener;
    init();
  }

  public ReceiptDialogView(Context context, String booking_id, String title, ReceiptDialogActionListener listener) {
    super(context);
    mBookingId = booking_id;
    this.title = title;
    mReceiptDialogActionListener = listener;
    init();
  }

  public ReceiptDialogView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ReceiptDialogView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  //initialize all views
  private void init() {
    inflate(getContext(), 2131558645, this);
    ButterKnife.bind(this);

    // Only a non-empty title replaces the layout's text. Null and empty strings both skip this
    // step.
    if (title != null && !title.equalsIgnoreCase("") && !title.isEmpty()) {
      dilogTitle.setText(title);
    }

    mProgressLoader.getIndeterminateDrawable()
        .setColorFilter(getResources().getColor(2131099801), PorterDuff.Mode.SRC_IN);

    mCloseButton.setTypeface(FontUtil.getFontBold(getContext()));

    // The request is started during construction. This is why the booking-id constructors store
    // the id and listener before calling init.
    makeFareBreakupApiCall(mBookingId);

    mCloseButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The view does not dismiss itself. Closing is left to the listener.
        mReceiptDialogActionListener.onCloseSelected();
      }
    });
  }

  //api call to get recp break up details
  private void makeFareBreakupApiCall(String bookingId) {
    AppUtils utils = new AppUtils(getContext());
    if (utils.isNetworkAvailable()) {
      AppController.getRestAdapter()
          .getApiService()
          .getReceipt(bookingId, new Callback<Receipt>() {
            @Override
            public void success(Receipt responseModel, Response response) {
              // The progress area is hidden and the receipt view made visible before it is filled
              // with the response.
              mProgressLayout.setVisibility(GONE);
              mReceiptView.setVisibility(VISIBLE);
              mReceiptView.populateRecyclerView(responseModel);
            }

            // Failure hides the spinner and shows the error in a snackbar.
            @Override
            public void failure(RetrofitError error) {
              mProgressLayout.setVisibility(GONE);
              // Uses the error's own message when there is one, otherwise a fixed string resource.
              String message = error.getMessage() != null ? error.getMessage() : getContext().getString(2132018519);
              com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mProgressLayout.getRootView(), message, Toast.LENGTH_LONG);
            }
          });
    } else {
      // No request is made here. The spinner stays visible behind the snackbar.
      com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mProgressLayout.getRootView(), getContext().getString(2132018519), Toast.LENGTH_LONG);
    }
  }
}
