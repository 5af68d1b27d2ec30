/*
 * Holds typed references to the views of the coins_view_model layout so callers need no repeated
 * lookups. inflate builds the layout and hands its root to bind. bind finds each required child
 * beneath that root in a fixed order. It either returns a fully populated instance or throws,
 * naming the first view it could not find. The header and footer includes are wrapped in their own
 * binding objects through their bind methods, and getRoot gives the caller the view to place on
 * screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBindings;

public final class CoinsViewModel {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    /**
     * Wraps the include found under R.id.includedStatus; the field name and the
     * IncludedHeaderBinding type are used as they stand.
     */
    @NonNull
    public final IncludedHeaderBinding includedStatus;

    @NonNull
    public final IncludedFooterBinding2 includedFooter;

    /**
     * Private, so instances come only from bind or inflate, which pass only views that were found
     * and checked for null.
     */
    private CoinsViewModel(@NonNull ConstraintLayout rootView, @NonNull MaterialProgressBar progressBar, @NonNull TextView textView, @NonNull EditText editText, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2, @NonNull IncludedHeaderBinding includedStatus, @NonNull IncludedFooterBinding2 includedFooter) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.editText = editText;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.includedStatus = includedStatus;
        this.includedFooter = includedFooter;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinsViewModel bind(@NonNull View view) {
        // id always holds the resource currently being looked up, so when a lookup fails it still
        // names that view for the error message.
        int id;
        // The labeled block is left only by the break below, which is reached only when some
        // lookup returned null, because a full match returns from inside the nest.
        missingId: {
            id = R.id.progress_bar;
            MaterialProgressBar progressBar = (MaterialProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
                if (textView != null) {
                    id = R.id.editText;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editText);
                    if (editText != null) {
                        id = R.id.layout1;
                        RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout1);
                        if (layout1 != null) {
                            id = R.id.layout2;
                            RelativeLayout layout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout2);
                            if (layout2 != null) {
                                id = R.id.includedStatus;
                                View includedStatus = ViewBindings.findChildViewById(view, R.id.includedStatus);
                                if (includedStatus != null) {
                                    // The header binding is built before the footer is searched,
                                    // so any exception from that bind call comes ahead of a
                                    // missing footer.
                                    IncludedHeaderBinding statusBinding = IncludedHeaderBinding.bind(includedStatus);
                                    id = R.id.includedFooter;
                                    View includedFooter = ViewBindings.findChildViewById(view, R.id.includedFooter);
                                    if (includedFooter != null) {
                                        IncludedFooterBinding2 footerBinding = IncludedFooterBinding2.bind(includedFooter);
                                        // Casting the root to ConstraintLayout throws
                                        // ClassCastException if the top element of the layout is
                                        // another type.
                                        return new CoinsViewModel((ConstraintLayout) view, progressBar, textView, editText, layout1, layout2, statusBinding, footerBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if progress_bar is found but text_view is not, id is R.id.text_view here and
        // the message ends with the full resource name of text_view, in package:id/text_view form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CoinsViewModel inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout params from any parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinsViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself rather
        // than the parent, which bind needs; attaching is then done by hand.
        View view = inflater.inflate(R.layout.coins_view_model, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
