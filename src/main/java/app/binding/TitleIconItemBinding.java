/*
 * Binds a ConstraintLayout-rooted item holding a title text and an icon. bind, the only factory,
 * finds title and then icon, and throws NullPointerException naming the first missing id; getRoot
 * returns the root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class TitleIconItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView icon;

    private TitleIconItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
    }
    @NonNull
    public static TitleIconItemBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, with title missing, icon is never looked
        // up and the message names R.id.title.
        int id;
        id = R.id.title;
        AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if (title != null){
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (icon != null){
                // Casts the root; any other root type throws ClassCastException.
                return new TitleIconItemBinding((ConstraintLayout) view, title, icon);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(	"Missing required view with ID: ".concat(missingId)	);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
