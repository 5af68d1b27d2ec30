/*
 * A text view that draws in the app font chosen by an integer style attribute and scales its text
 * to fit its bounds. init maps 0, 1 or 2 to the normal, bold or italic font from FontUtil, then
 * turns on auto-sizing. The two-argument setTypeface override ignores the passed typeface and
 * picks the font by the style code alone, so every font choice ends in the one-argument
 * setTypeface.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.gartanex.consumer.util.FontUtil;

import app.ui.styles.StyleableAttrs;

public class TradeGothicAutoSizingTextView extends AppCompatTextView {
  public static final int FONT_NORMAL = 0;
  public static final int FONT_BOLD = 1;
  public static final int FONT_ITALIC = 2;

  public TradeGothicAutoSizingTextView(Context context) {
    super(context);
    init(0);
  }

  private void init(int type) {
    switch (type) {
      case FONT_NORMAL:
        setTypeface(FontUtil.getFont(getContext()), Typeface.NORMAL);
        break;
      case FONT_BOLD:
        setTypeface(FontUtil.getFontBold(getContext()), Typeface.BOLD);
        break;
      case FONT_ITALIC:
        setTypeface(FontUtil.getFontItalic(getContext()), Typeface.ITALIC);
        break;
    }
    // 1 is TextViewCompat's uniform auto-size type, so the text scales with the view's width and
    // height.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 1);
  }

  @Override
  public void setTypeface(final Typeface tf, final int style) {
    // The style is read as a FONT_ code; Typeface NORMAL, BOLD and ITALIC are 0, 1 and 2 and match
    // it, while any other style, such as BOLD_ITALIC (3), sets nothing.
    switch (style) {
      case FONT_NORMAL:
        setTypeface(FontUtil.getFont(getContext()));
        break;
      case FONT_BOLD:
        setTypeface(FontUtil.getFontBold(getContext()));
        break;
      case FONT_ITALIC:
        setTypeface(FontUtil.getFontItalic(getContext()));
        break;
    }
  }

  public TradeGothicAutoSizingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a =
        context
            .getTheme()
            .obtainStyledAttributes(attrs, StyleableAttrs.TRADE_GOTHIC_TEXTVIEW, 0, 0);
    try {
      // Index 0 is the font code, default 0; a code outside 0 to 2 leaves the font as is but still
      // turns on auto-sizing, and any exception falls back to normal.
      init(a.getInteger(0, 0));
    } catch (Exception e) {
      init(0);
    } finally {
      a.recycle();
    }
  }

  public TradeGothicAutoSizingTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // This form reads no font attribute and always uses the normal font.
    init(0);
  }
}
