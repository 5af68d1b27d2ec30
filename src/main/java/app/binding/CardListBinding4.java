/*
 * Gives typed access to the card_list_4 layout's card and its three children. inflate creates the
 * layout and forwards its root to bind. bind looks up each child in turn and builds the binding
 * only after all are found, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for the header card of the nearby places screen (R.layout.card_list_4, also bound on the card_list sheet): the card itself (rootCard), its heading text, its image and the list of places.
 */
public final class CardListBinding4 {
    @NonNull private final CardView rootView;
    @NonNull public final CardView rootCard;
    @NonNull public final TextView emptyText;
    @NonNull public final RecyclerView itemsList;
    @NonNull public final ImageView thumbnailImage;

    private CardListBinding4(@NonNull CardView rootView, @NonNull TextView emptyText, @NonNull RecyclerView itemsList, @NonNull ImageView thumbnailImage) {
        this.rootView = rootView;
        // rootCard and rootView are the same CardView, so a change made through either field shows
        // on the one card.
        this.rootCard = rootView;
        this.emptyText = emptyText;
        this.itemsList = itemsList;
        this.thumbnailImage = thumbnailImage;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardListBinding4 inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and no attaching. The root's own layout attributes then
        // take effect only once the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardListBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_list_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    @NonNull
    public static CardListBinding4 bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. Reaching the
        // return means all three views exist. For example, if items_list is missing, empty_text
        // was found and thumbnail_image is never looked up.
        missingId: {
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }
            id = R.id.thumbnail_image;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }
            return new CardListBinding4((CardView) rootView, emptyText, itemsList, thumbnailImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
