/*
 * Shows a dialog body with a single OK button whose tap is passed to the ActionListener given at
 * construction. init inflates the layout, binds the button, gives it the bold font from FontUtil
 * and sets its click handler.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.util.FontUtil;

public class AlreadyFavouriteDialogView extends RelativeLayout {

  private ActionListener mActionListener;

  @BindView(2131364600)
  TextView okButton;

  /**
   * Implemented by whoever shows the dialog; onOkPressed runs on each tap of the OK button.
   */
  public interface ActionListener {

    void onOkPressed();

  }

  public AlreadyFavouriteDialogView(Context context, ActionListener actionListener) {
    super(context);
    mActionListener = actionListener;
    init();
  }

  public AlreadyFavouriteDialogView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AlreadyFavouriteDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), 2131558602, this);
    ButterKnife.bind(this);
    // Runs after ButterKnife.bind, which fills okButton; before that call the field is null.
    okButton.setTypeface(FontUtil.getFontBold(getContext()));
    okButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        mActionListener.onOkPressed();
      }
    });
  }
}
