package com.gartanex.consumer.binding;

import android.view.View;

/**
 * The app's binding adapters: the view states the data-binding layouts bind to their variables.
 */
public final class ViewBindingAdapter {

    /**
     * Holds only static methods and is never instantiated.
     */
    private ViewBindingAdapter() {
    }

    /**
     * While loading, the view (a submit button) is disabled and dimmed, so it cannot be pressed
     * twice; afterwards it is enabled again at full opacity.
     */
    public static void setLoading(View view, boolean loading) {
        view.setEnabled(!loading);
        // Dims to half opacity while loading.
        view.setAlpha(loading ? 0.5f : 1f);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Whether the view takes taps; a view that does not is also shown disabled. */
    public static void setClickAllowed(View view, boolean allowed) {
        view.setClickable(allowed);
        view.setEnabled(allowed);
    }

    /** Shown when true, gone otherwise. */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
