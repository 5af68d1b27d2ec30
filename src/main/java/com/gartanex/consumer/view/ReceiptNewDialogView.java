/*
 * Receipt dialog content that fetches a booking's receipt during construction and shows it in an
 * embedded receipt view. init inflates the layout, applies a title-cased title when one is given,
 * tints the spinner, sets a bold font on the close button and starts the request. On success the
 * progress area is hidden and the receipt view is revealed and filled. A failed request hides the
 * progress area and shows a long snackbar. With no network only the snackbar appears. The close
 * button just notifies the listener.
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
import com.gartanex.consumer.util.StringUtil;

import listeners.ReceiptDialogActionListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/*
 * receipt dialog view layout
 * */
public class ReceiptNewDialogView extends RelativeLayout {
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
   * Id passed to the receipt request. It must be set before init, since the request starts there.
   */
  private String mBookingId;

  private String title;

  private ReceiptDialogActionListener mReceiptDialogActionListener;

  /*
   * receipt dialog view data
   * */
  public ReceiptNewDialogView(Context context, String booking_id, ReceiptDialogActionListener listener) {
    super(context);
    mBookingId = booking_id;
    // An empty title leaves the layout's own title text unchanged.
    title = "";
    mReceiptDialogActionListener = listener;
    init();
  }

  /*
   * receipt dialog view data
   * */
  public ReceiptNewDialogView(Context context, String booking_id, String title, ReceiptDialogActionListener listener) {
    super(context);
    mBookingId = booking_id;
    this.title = title;
    mReceiptDialogActionListener = listener;
    init();
  }

  public ReceiptNewDialogView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ReceiptNewDialogView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  //initialize all views
  private void init() {
    inflate(getContext(), 2131559162, this);
    ButterKnife.bind(this);

    // Null and empty titles both skip this step. Any other title is converted to title case before
    // it is shown.
    if (title != null && !title.equalsIgnoreCase("") && !title.isEmpty()) {
      dilogTitle.setText(StringUtil.toTitleCase(this.title));
    }

    mProgressLoader.getIndeterminateDrawable()
        .setColorFilter(getResources().getColor(2131099801), PorterDuff.Mode.SRC_IN);

    mCloseButton.setTypeface(FontUtil.getFontBold(getContext()));

    // The network call is issued from construction, so the booking-id constructors assign the id
    // and listener before calling init.
    makeFareBreakupApiCall(mBookingId);

    // Only reports the tap. Dismissing the dialog is up to the listener.
    mCloseButton.setOnClickListener(view -> mReceiptDialogActionListener.onCloseSelected());
  }

  //api call to get receipt details
  private void makeFareBreakupApiCall(String bookingId) {
    AppUtils utils = new AppUtils(getContext());
    if (utils.isNetworkAvailable()) {
      AppController.getRestAdapter()
          .getApiService()
          .getReceipt(bookingId, new Callback<Receipt>() {
            @Override
            public void success(Receipt responseModel, Response response) {
              // The spinner area is hidden and the receipt view shown before the response is
              // handed to it for display.
              mProgressLayout.setVisibility(GONE);
              mReceiptView.setVisibility(VISIBLE);
              mReceiptView.populateRecyclerView(responseModel);
            }

            // Failure hides the spinner and shows the error in a snackbar.
            @Override
            public void failure(RetrofitError error) {
              mProgressLayout.setVisibility(GONE);
              // Prefers the error's own message and falls back to a fixed string resource when
              // that message is null.
              String message = error.getMessage() != null ? error.getMessage() : getContext().getString(2132018519);
              com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mProgressLayout.getRootView(), message, Toast.LENGTH_LONG);
            }
          });
    } else {
      // No request is sent. The progress area is left visible under the snackbar.
      com.gartanex.consumer.util.misc.AppUtils.showSnackBar(mProgressLayout.getRootView(), getContext().getString(2132018519), Toast.LENGTH_LONG);
    }
  }
}
