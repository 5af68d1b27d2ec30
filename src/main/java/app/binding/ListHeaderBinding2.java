/*
 * Holds a list section made of a title, a subtitle, a RecyclerView and a footer text inside a
 * ConstraintLayout root. Its bind method finds the four children by id and builds the holder. If
 * any child is missing, it throws naming the first absent id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ListHeaderBinding2 {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView footerText;

    private ListHeaderBinding2(@NonNull final ConstraintLayout rootLayout, @NonNull final AppCompatTextView header,
            @NonNull final AppCompatTextView subHeader, @NonNull final RecyclerView list,
            @NonNull final AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.firstText = header;
        this.secondText = subHeader;
        this.list = list;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListHeaderBinding2 bind(@NonNull final View view) {
        int id;
        AppCompatTextView header;
        AppCompatTextView subHeader;
        RecyclerView list;
        AppCompatTextView footerText;
        // titleTV, subTitleTV, list and footerTV fill firstText, secondText, list and footerText
        // in that order. The lookup stops at the first miss, so later ids are not checked.
        id = R.id.titleTV;
        header = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(header != null) {
            id = R.id.subTitleTV;
            subHeader = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if(subHeader != null) {
                id = R.id.list;
                list = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if(list != null) {
                    id = R.id.footerTV;
                    footerText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if(footerText != null) {
                        // Every child is non-null at this point, which matches the @NonNull
                        // fields. The root cast throws ClassCastException if the bound view is not
                        // a ConstraintLayout.
                        return new ListHeaderBinding2((ConstraintLayout)view, header, subHeader, list, footerText);
                    }
                }
            }
        }
        // id names the lookup that failed, so a missing footerTV gives a message ending in its
        // resource name.
        String err = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }
}
