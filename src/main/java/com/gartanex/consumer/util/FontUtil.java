package com.gartanex.consumer.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.gartanex.consumer.R;

/**
 * The app's typefaces, loaded once and then shared.
 */
public final class FontUtil {
    /**
     * Each face is loaded on first call and kept for the life of the process; the context only
     * matters for that first load.
     */
    private static Typeface regular;
    private static Typeface bold;
    private static Typeface italic;
    private static Typeface handwriting;
    private static Typeface semibold;

    private FontUtil() {
    }

    public static Typeface getFont(Context context) {
        if (regular == null) {
            regular = ResourcesCompat.getFont(context, R.font.app_font_regular);
        }
        return regular;
    }

    public static Typeface getFontBold(Context context) {
        if (bold == null) {
            bold = ResourcesCompat.getFont(context, R.font.app_font_bold);
        }
        return bold;
    }

    /** The regular face slanted: the app has no italic font file. */
    public static Typeface getFontItalic(Context context) {
        if (italic == null) {
            // Derived from the regular face, so that face gets loaded first if it has not been
            // already.
            italic = Typeface.create(getFont(context), Typeface.ITALIC);
        }
        return italic;
    }

    /** The system's cursive family. */
    public static Typeface getFontHandwriting(Context context) {
        if (handwriting == null) {
            // The context is not used here; the face comes from the system by family name.
            handwriting = Typeface.create("cursive", Typeface.NORMAL);
        }
        return handwriting;
    }

    /** The regular face, under the name the tab bar uses. */
    public static Typeface getOpenSans(Context context) {
        return getFont(context);
    }

    public static Typeface getOpenSansSemibold(Context context) {
        if (semibold == null) {
            // Loaded from its own font file, not derived from the regular face.
            semibold = ResourcesCompat.getFont(context, R.font.font_semibold);
        }
        return semibold;
    }
}
