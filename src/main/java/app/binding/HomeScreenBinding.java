/*
 * Wraps an already inflated layout and exposes typed references to its child views, so callers
 * read fields instead of searching the tree each time. The static bind method is the only code
 * that builds an instance. It looks up each child by a fixed numeric id, casts it to the field's
 * type, takes the root itself as a ConstraintLayout, and passes everything to the private
 * constructor. Lookups run in a fixed order and stop at the first one that returns null, and that
 * view is then reported by name in a NullPointerException. The object holds references only, so
 * listener, adapter or lifecycle wiring is left to the caller after bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor private, so instances come only from bind. Every public
 * field is final and set once, so a binding keeps pointing at the views it was bound to even if
 * the view tree changes later.
 */
public final class HomeScreenBinding {

    /**
     * Holds the view bind was called with; it stays private and is read through getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Field names and declared types do not follow one pattern here: emptyText is an image view,
     * favoriteImage is an editable text field and subtitleText is a MapView, so go by the declared
     * type when using a field.
     */
    @NonNull
    public final ConstraintLayout addressText;

    @NonNull
    public final CardView buttonRow;

    @NonNull
    public final LinearLayout clearImage;

    @NonNull
    public final ConstraintLayout closeImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatImageView emptyText;

    @NonNull
    public final AppCompatEditText favoriteImage;

    @NonNull
    public final AppCompatTextView filterImage;

    @NonNull
    public final TabLayout filterLayout;

    @NonNull
    public final ConstraintLayout closeIcon;

    @NonNull
    public final AppCompatImageView clearIcon;

    /**
     * bind sets no adapter on this RecyclerView, nor on summaryCard or tabs, so they show no items
     * until the caller provides one.
     */
    @NonNull
    public final RecyclerView filterIcon;

    @NonNull
    public final AppCompatImageView headerLayout;

    @NonNull
    public final ConstraintLayout infoCard;

    @NonNull
    public final AppCompatTextView loadingLayout;

    @NonNull
    public final AppCompatTextView locateImage;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final AppCompatImageView mapContainer;

    @NonNull
    public final AppCompatImageView mapProgressBar;

    @NonNull
    public final AppCompatImageView menuImage;

    @NonNull
    public final AppCompatImageView mapView;

    @NonNull
    public final CardView placeIcon;

    /**
     * This field is not looked up by id; bind assigns the root view itself here.
     */
    @NonNull
    public final ConstraintLayout searchInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar locateIcon;

    @NonNull
    public final RecyclerView summaryCard;

    @NonNull
    public final RecyclerView tabs;

    @NonNull
    public final ShimmerFrameLayout titleText;

    /**
     * A MapView shows nothing until its owner forwards lifecycle calls such as onCreate, onResume
     * and onPause to it, and bind does none of that.
     */
    @NonNull
    public final MapView subtitleText;

    @NonNull
    public final AppCompatTextView zoomInImage;

    @NonNull
    public final AppCompatTextView zoomOutImage;

    @NonNull
    public final AppCompatImageView actionImage;

    /**
     * Only stores the references it is given, with no null checks or lookups; it relies on bind to
     * have found every view first.
     */
    private HomeScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addressText, @NonNull CardView buttonRow,
            @NonNull LinearLayout clearImage, @NonNull ConstraintLayout closeImage,
            @NonNull RelativeLayout contentLayout, @NonNull AppCompatImageView emptyText,
            @NonNull AppCompatEditText favoriteImage, @NonNull AppCompatTextView filterImage,
            @NonNull TabLayout filterLayout, @NonNull ConstraintLayout closeIcon,
            @NonNull AppCompatImageView clearIcon, @NonNull RecyclerView filterIcon,
            @NonNull AppCompatImageView headerLayout, @NonNull ConstraintLayout infoCard,
            @NonNull AppCompatTextView loadingLayout, @NonNull AppCompatTextView locateImage,
            @NonNull AppCompatImageView lockIcon, @NonNull AppCompatImageView mapContainer,
            @NonNull AppCompatImageView mapProgressBar, @NonNull AppCompatImageView menuImage,
            @NonNull AppCompatImageView mapView, @NonNull CardView placeIcon,
            @NonNull ConstraintLayout searchInput, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar locateIcon, @NonNull RecyclerView summaryCard,
            @NonNull RecyclerView tabs, @NonNull ShimmerFrameLayout titleText,
            @NonNull MapView subtitleText,
            @NonNull AppCompatTextView zoomInImage, @NonNull AppCompatTextView zoomOutImage,
            @NonNull AppCompatImageView actionImage) {
        this.rootLayout = rootView;
        this.addressText = addressText;
        this.buttonRow = buttonRow;
        this.clearImage = clearImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.favoriteImage = favoriteImage;
        this.filterImage = filterImage;
        this.filterLayout = filterLayout;
        this.closeIcon = closeIcon;
        this.clearIcon = clearIcon;
        this.filterIcon = filterIcon;
        this.headerLayout = headerLayout;
        this.infoCard = infoCard;
        this.loadingLayout = loadingLayout;
        this.locateImage = locateImage;
        this.lockIcon = lockIcon;
        this.mapContainer = mapContainer;
        this.mapProgressBar = mapProgressBar;
        this.menuImage = menuImage;
        this.mapView = mapView;
        this.placeIcon = placeIcon;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.locateIcon = locateIcon;
        this.summaryCard = summaryCard;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.zoomInImage = zoomInImage;
        this.zoomOutImage = zoomOutImage;
        this.actionImage = actionImage;
    }

    /**
     * Returns the stored root without any check or copy; the same reference is also public as
     * searchInput.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Expects rootView to be a ConstraintLayout that contains every required child. It returns
     * either a fully filled binding or throws, never a partial one or null. For example, if the
     * first three lookups succeed and the fourth returns null, control breaks out with id still
     * holding the fourth id, and that id's name goes into the exception.
     */
    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {

        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        // Every failed lookup breaks out of this block and every success falls through to the
        // return inside it, so the code after the block runs only when a required view is missing.
        missingId: {
            // The ids are checked in ascending order, so when several views are missing, the one
            // with the lowest id is the one named.
            id = 2131361980;
            // The cast trusts the id: if a view with this id exists but is of another class, a
            // ClassCastException is thrown here instead of the missing-view error.
            ConstraintLayout addressText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = 2131361985;
            CardView buttonRow = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = 2131362210;
            LinearLayout clearImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clearImage == null) {
                break missingId;
            }

            id = 2131362600;
            ConstraintLayout closeImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = 2131362630;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362816;
            AppCompatImageView emptyText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = 2131363252;
            AppCompatEditText favoriteImage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = 2131363839;
            AppCompatTextView filterImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (filterImage == null) {
                break missingId;
            }

            id = 2131363841;
            TabLayout filterLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = 2131363843;
            ConstraintLayout closeIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = 2131363845;
            AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = 2131363847;
            RecyclerView filterIcon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            id = 2131363849;
            AppCompatImageView headerLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131363851;
            ConstraintLayout infoCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }

            id = 2131363853;
            AppCompatTextView loadingLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = 2131363855;
            AppCompatTextView locateImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (locateImage == null) {
                break missingId;
            }

            id = 2131363923;
            AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = 2131363973;
            AppCompatImageView mapContainer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = 2131364098;
            AppCompatImageView mapProgressBar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mapProgressBar == null) {
                break missingId;
            }

            id = 2131364101;
            AppCompatImageView menuImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuImage == null) {
                break missingId;
            }

            id = 2131364258;
            AppCompatImageView mapView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // This id, and the ids used below for locateIcon, titleText, zoomInImage, zoomOutImage
            // and actionImage, are the same ids SearchPanelBinding looks up, with the same view
            // types but under different field names.
            id = 2131364551;
            CardView placeIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (placeIcon == null) {
                break missingId;
            }

            // The root is taken as searchInput without a lookup and without touching id. If
            // rootView is not a ConstraintLayout, this cast throws ClassCastException after the
            // earlier lookups have already passed.
            ConstraintLayout searchInput = (ConstraintLayout) rootView;

            id = 2131365033;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131365037;
            ProgressBar locateIcon = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (locateIcon == null) {
                break missingId;
            }

            id = 2131365423;
            RecyclerView summaryCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            id = 2131365469;
            RecyclerView tabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = 2131365715;
            ShimmerFrameLayout titleText = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365731;
            MapView subtitleText = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131366022;
            AppCompatTextView zoomInImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zoomInImage == null) {
                break missingId;
            }

            id = 2131366033;
            AppCompatTextView zoomOutImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zoomOutImage == null) {
                break missingId;
            }

            id = 2131366218;
            AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            // searchInput is passed twice, as rootView and as the searchInput argument, which is
            // why getRootLayout and the searchInput field return the same object.
            return new HomeScreenBinding(searchInput, addressText, buttonRow,
                                         clearImage, closeImage, contentLayout, emptyText,
                                         favoriteImage, filterImage, filterLayout, closeIcon,
                                         clearIcon, filterIcon, headerLayout, infoCard,
                                         loadingLayout, locateImage, lockIcon, mapContainer,
                                         mapProgressBar, menuImage, mapView, placeIcon, searchInput,
                                         progressBar, locateIcon, summaryCard, tabs, titleText,
                                         subtitleText, zoomInImage, zoomOutImage, actionImage);
        }
        // This line is reached only after a break, with id still holding the first lookup that
        // failed; getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception rather than a null binding, so a layout missing any one of
        // these views fails at bind time instead of on first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
