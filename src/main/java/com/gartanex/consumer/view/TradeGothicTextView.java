/*
 * A text view that draws in the app font, picking the normal, bold or italic face from FontUtil by
 * an integer style attribute. init maps the codes 0, 1 and 2 to those faces, and the two-argument
 * setTypeface override drops the passed typeface and chooses the font by the style code alone,
 * ending in the one-argument setTypeface.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gartanex.consumer.util.FontUtil;

import app.ui.styles.StyleableAttrs;

public class TradeGothicTextView extends AppCompatTextView {
  public static final int FONT_NORMAL = 0;
  public static final int FONT_BOLD = 1;
  public static final int FONT_ITALIC = 2;

  public TradeGothicTextView(Context context) {
    super(context);
    init(0);
  }

  /**
   * A code other than 0, 1 or 2 matches no case and keeps the default typeface.
   */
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
  }

  @Override
  public void setTypeface(final Typeface tf, final int style) {
    // Typeface NORMAL, BOLD and ITALIC equal 0, 1 and 2, so platform styles map onto the FONT_
    // codes; BOLD_ITALIC (3) changes nothing.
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

  public TradeGothicTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a =
        context
            .getTheme()
            .obtainStyledAttributes(attrs, StyleableAttrs.TRADE_GOTHIC_TEXTVIEW, 0, 0);
    try {
      // Index 0 of TRADE_GOTHIC_TEXTVIEW holds the font code, defaulting to 0 when unset; any
      // exception also falls back to normal.
      init(a.getInteger(0, 0));
    } catch (Exception e) {
      init(0);
    } finally {
      a.recycle();
    }
  }

  public TradeGothicTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // No attributes are read here, so the font is always normal.
    init(0);
  }
}
