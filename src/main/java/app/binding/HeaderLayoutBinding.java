/*
 * Holds typed references to the eleven required child views of a header layout rooted at a
 * ConstraintLayout. inflate creates the view tree from the layout resource, optionally adds it to
 * a parent, and hands it to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id not found. Callers that already have the
 * inflated view can call bind directly. Unlike CardActionBinding3, contentLayout here is its own
 * child view, not the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class HeaderLayoutBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView label;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatButton actionButton;

    private HeaderLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView, @NonNull TextView label, @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView titleText, @NonNull RelativeLayout header, @NonNull AppCompatImageView closeIcon, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView listView, @NonNull View dividerView, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatButton actionButton) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.label = label;
        this.animationView = animationView;
        this.titleText = titleText;
        this.header = header;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is passed with attach false so the inflater can build layout params from it
        // while the view stays detached; attaching is then done here with addView. A true
        // attachToRoot with a null root fails at addView with NullPointerException.
        View view = inflater.inflate(2131558494, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Even when attached, the binding wraps the inflated view, not the parent.
        return bind(view);
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View rootLayout) {
        // Lookups are nested so each runs only after the previous one succeeded, and i collects
        // the id of the first missing view. For instance, if every view down to the RecyclerView
        // is present but the divider is not, i becomes the divider's id and the subtitle and
        // button are never searched.
        int i;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootLayout, 2131361872);
        if (iconView != null) {
            TextView label = (TextView) ViewBindings.findChildViewById(rootLayout, 2131361906);
            if (label != null) {
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootLayout, 2131362023);
                if (animationView != null) {
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131363828);
                    if (titleText != null) {
                        RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootLayout, 2131364287);
                        if (header != null) {
                            AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootLayout, 2131364864);
                            if (closeIcon != null) {
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootLayout, 2131364866);
                                if (contentLayout != null) {
                                    RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootLayout, 2131365107);
                                    if (listView != null) {
                                        // No cast: the divider is bound as a plain View, so any
                                        // view type with that id is accepted.
                                        View dividerView = ViewBindings.findChildViewById(rootLayout, 2131365695);
                                        if (dividerView != null) {
                                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131365876);
                                            if (subtitleText != null) {
                                                AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootLayout, 2131366316);
                                                if (actionButton != null) {
                                                    // The root is cast to ConstraintLayout only here,
                                                    // after all eleven lookups; a root of another type
                                                    // throws ClassCastException at this point.
                                                    return new HeaderLayoutBinding((ConstraintLayout) rootLayout, iconView, label, animationView, titleText, header, closeIcon, contentLayout, listView, dividerView, subtitleText, actionButton);
                                                }
                                                i = 2131366316;
                                            } else {
                                                i = 2131365876;
                                            }
                                        } else {
                                            i = 2131365695;
                                        }
                                    } else {
                                        i = 2131365107;
                                    }
                                } else {
                                    i = 2131364866;
                                }
                            } else {
                                i = 2131364864;
                            }
                        } else {
                            i = 2131364287;
                        }
                    } else {
                        i = 2131363828;
                    }
                } else {
                    i = 2131362023;
                }
            } else {
                i = 2131361906;
            }
        } else {
            i = 2131361872;
        }
        // Only reached on a missing view; the message carries the resource's full name from
        // getResourceName rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(i)));
    }
}
