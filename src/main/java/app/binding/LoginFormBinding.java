/*
 * Binds a login form: name and email inputs with their TextInputLayouts, an error text, an avatar,
 * two Lottie animations and three rows. inflate builds the view tree and passes it to bind. bind
 * looks up the children one at a time in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing resource. The
 * root ConstraintLayout doubles as rowSecond, so getRoot() and rowSecond return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final AppCompatImageView avatar;
    /**
     * Holds the first Lottie view that bind finds, which the constructor receives as loader2.
     */
    @NonNull
    public final LottieAnimationView progressNewsFeed;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout rowFirst;
    @NonNull
    public final ConstraintLayout rowSecond;
    @NonNull
    public final ConstraintLayout rowThird;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Parameter names differ from the field names: loader2 goes to progressNewsFeed, nameInput2
     * and emailInput2 go to etName and etEmail, and nameLayout2 and emailLayout2 go to tilName and
     * tilEmail. Callers must pass arguments in exactly this order.
     */
    private LoginFormBinding(@NonNull ConstraintLayout rootLayout2, @NonNull LottieAnimationView loader2, @NonNull TextView label2, @NonNull ConstraintLayout container2, @NonNull TextInputEditText nameInput2, @NonNull TextInputEditText emailInput2, @NonNull AppCompatImageView avatar2, @NonNull LottieAnimationView animation2, @NonNull ConstraintLayout rowFirst2, @NonNull ConstraintLayout rowSecond2, @NonNull ConstraintLayout rowThird2, @NonNull TextInputLayout nameLayout2, @NonNull TextInputLayout emailLayout2, @NonNull TextView errorText2) {
        this.rootLayout = rootLayout2;
        this.progressNewsFeed = loader2;
        this.label = label2;
        this.container = container2;
        this.etName = nameInput2;
        this.etEmail = emailInput2;
        this.avatar = avatar2;
        this.animation = animation2;
        this.rowFirst = rowFirst2;
        this.rowSecond = rowSecond2;
        this.rowThird = rowThird2;
        this.tilName = nameLayout2;
        this.tilEmail = emailLayout2;
        this.errorText = errorText2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false, so the returned View is the form root.
        // When z is true the root is added to viewGroup afterwards, so viewGroup must then be
        // non-null.
        View root = inflater.inflate(2131558691, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        // Every lookup first stores its ID in resId. A failed null check therefore leaves resId at
        // the first child not found, and the message below names that resource.
        int resId = 2131362027;
        LottieAnimationView loader2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, resId);
        if (loader2 != null) {
            resId = 2131362286;
            TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, resId);
            if (label2 != null) {
                resId = 2131362586;
                ConstraintLayout container2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId);
                if (container2 != null) {
                    resId = 2131363223;
                    TextInputEditText nameInput2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, resId);
                    if (nameInput2 != null) {
                        resId = 2131363229;
                        TextInputEditText emailInput2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, resId);
                        if (emailInput2 != null) {
                            resId = 2131364108;
                            AppCompatImageView avatar2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId);
                            if (avatar2 != null) {
                                resId = 2131364260;
                                LottieAnimationView animation2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, resId);
                                if (animation2 != null) {
                                    resId = 2131365067;
                                    ConstraintLayout rowFirst2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId);
                                    if (rowFirst2 != null) {
                                        // rowSecond is not looked up: it is the root itself cast
                                        // to ConstraintLayout, which throws ClassCastException for
                                        // any other root type. findChildViewById searches the
                                        // root's children, not the root.
                                        ConstraintLayout rowSecond2 = (ConstraintLayout) rootView;
                                        resId = 2131365694;
                                        ConstraintLayout rowThird2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId);
                                        if (rowThird2 != null) {
                                            resId = 2131366146;
                                            TextInputLayout nameLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, resId);
                                            if (nameLayout2 != null) {
                                                resId = 2131366148;
                                                TextInputLayout emailLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, resId);
                                                if (emailLayout2 != null) {
                                                    // HeaderDetailBinding uses this same ID for label4,
                                                    // and ProgressStatusBinding uses it for
                                                    // secondaryText.
                                                    resId = 2131366452;
                                                    TextView errorText2 = (TextView) ViewBindings.findChildViewById(rootView, resId);
                                                    if (errorText2 != null) {
                                                        // Arguments follow the constructor's parameter
                                                        // order, not the lookup order. Swapping two views of
                                                        // the same type would still compile but would bind
                                                        // the wrong view to a field.
                                                        LoginFormBinding loginFormBinding = new LoginFormBinding(rowSecond2, loader2, label2, container2, nameInput2, emailInput2, avatar2, animation2, rowFirst2, rowSecond2, rowThird2, nameLayout2, emailLayout2, errorText2);
                                                        return loginFormBinding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into its full package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
