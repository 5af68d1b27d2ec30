/*
 * Holds typed references to the views of a data-binding layout: an animation, a close icon, a
 * title, an image, a content container and a web view under a relative-layout root. A subclass
 * locates these views and passes them to the protected constructor. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then stores each view in a
 * final public field. Callers can then reach every view directly, without any lookup.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractCoinsBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final WebView webView;

    /**
     * Parameters come in a different order from the fields. The image view and the close icon
     * share one type, so a subclass that swaps those two arguments still compiles.
     */
    protected AbstractCoinsBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   RelativeLayout rootLayout,
                                   LottieAnimationView animationView,
                                   AppCompatTextView titleView,
                                   ConstraintLayout contentLayout,
                                   AppCompatImageView imageView,
                                   AppCompatImageView closeIcon,
                                   WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.closeIcon = closeIcon;
        this.webView = webView;
    }
}
