/*
 * Binds the banner_slider layout through view lookups rather than data binding. bind finds an
 * image, a RecyclerView and a CircleIndicator2 under a ConstraintLayout root and wraps them,
 * throwing if any one is absent. inflate and inflateAndAttach inflate the layout, add it to a
 * parent if asked, and then pass the root to bind, so every instance has passed the same checks.
 * getRoot hands the root back for placing in a hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;
import me.relex.circleindicator.CircleIndicator2;

public final class BannerSliderBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CircleIndicator2 indicator;

    /**
     * Private, so bind is the only way in and every argument has already been found.
     */
    private BannerSliderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull RecyclerView list, @NonNull CircleIndicator2 indicator) {
        this.rootView = rootView;
        this.image = image;
        this.list = list;
        this.indicator = indicator;
    }
    @NonNull
    public static BannerSliderBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so when a lookup fails and control falls out of
        // the nested ifs, the message names the first missing view. For example, with image and
        // list present but indicator absent, the message ends with the resource name of
        // R.id.indicator.
        int id;
        id = R.id.image;
        AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
        if (image != null){
            id = R.id.list;
            RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (list != null){
                id = R.id.indicator;
                CircleIndicator2 indicator = (CircleIndicator2)ViewBindings.findChildViewById(view, id);
                if (indicator != null){
                    // The root itself is cast; a root that is not a ConstraintLayout throws
                    // ClassCastException here, even after all three children were found.
                    return new BannerSliderBinding((ConstraintLayout) view, image, list, indicator);
                }
            }
        }
        // getResourceName returns the full package:type/entry name and throws
        // Resources.NotFoundException for an id it does not know.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(	"Missing required view with ID: ".concat(missingId)	);
    }

    @NonNull
    public static BannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout parameters from
        // a parent.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static BannerSliderBinding inflateAndAttach(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root and not
        // parent, which bind casts to ConstraintLayout; attaching is done separately afterwards.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.banner_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
