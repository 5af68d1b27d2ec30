// Stand-in for androidx.databinding:databinding-adapters: not served by the registry; only the
// members this app calls.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The binding adapter for android:text. */
public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows it, so the cursor and spans are kept. */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
