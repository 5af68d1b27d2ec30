package com.gartanex.consumer.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * View helpers: short messages, the soft keyboard and dp conversion.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /** Shows the message as a short toast. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message in an alert with an OK button that closes it. */
    public static void showAlertDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Opens the soft keyboard on the view when show is true, otherwise hides it from the view's window. */
    public static void toggleSoftInput(Context context, View view, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input service or no view, this does nothing.
        if (imm == null || view == null) {
            return;
        }
        if (show) {
            // Focus is requested first so the keyboard serves this view. With SHOW_IMPLICIT, the
            // system may decline if the user did not ask for input.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static float dpToPixel(float dp, Resources resources) {
        // The value scales by display density: 16 dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int dpToPx(Context context, int dp) {
        // The result is rounded to the nearest pixel: 1 dp at density 1.5 gives 1.5, which becomes
        // 2.
        return Math.round(dpToPixel(dp, context.getResources()));
    }
}
