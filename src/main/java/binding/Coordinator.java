/*
 * Binds the views of the scratch card layout: inflate builds the layout, optionally adds it to a
 * parent and hands it to bind, which casts the root to CoordinatorLayout and has the constructor
 * look up each of the eight child views by id. A missing child throws a NullPointerException that
 * names the resource, so a binding is either created with every field set or not created at all.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

/**
 * View binding of the scratch card screen (scratch_card_screen.xml).
 */
public final class Coordinator {
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    public final ScratchCardLayout scratchCardLayout;
    @NonNull
    public final AppCompatImageView scratchCardConfetti;
    @NonNull
    public final AppCompatTextView cardTitle;
    @NonNull
    public final AppCompatTextView cardSubTitle;
    @NonNull
    public final AppCompatTextView messageTitle;
    @NonNull
    public final AppCompatTextView messageSubTitle;
    @NonNull
    public final AppCompatButton nextCta;
    @NonNull
    public final AppCompatImageView closeCta;

    /**
     * The root comes in twice: typed, for getRoot, and as a plain View for the id lookups.
     */
    private Coordinator(@NonNull CoordinatorLayout root, @NonNull View v) {
        this.root = root;
        this.scratchCardLayout = find(v, R.id.scratchCardLayout);
        this.scratchCardConfetti = find(v, R.id.scratchCardConfetti);
        this.cardTitle = find(v, R.id.cardTitle);
        this.cardSubTitle = find(v, R.id.cardSubTitle);
        this.messageTitle = find(v, R.id.messageTitle);
        this.messageSubTitle = find(v, R.id.messageSubTitle);
        this.nextCta = find(v, R.id.nextCta);
        this.closeCta = find(v, R.id.closeCta);
    }

    /**
     * T is inferred from the field being assigned, so the constructor's calls need no cast; the
     * type check happens at that assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static Coordinator inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Coordinator inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent only supplying layout params, and
        // is added by hand below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.scratch_card_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Coordinator bind(@NonNull View rootView) {
        // A root that is not a CoordinatorLayout fails here with a ClassCastException before any
        // child lookup.
        return new Coordinator((CoordinatorLayout) rootView, rootView);
    }
}
