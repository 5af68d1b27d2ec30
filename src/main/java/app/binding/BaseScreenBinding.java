/*
 * Abstract ViewDataBinding that keeps six view references: two AppCompatButtons, an
 * AppCompatTextView, an ImageButton, an EditText and an ImageView. It declares no inflate helper,
 * so instances come only from subclass constructors.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView iconImage;

    protected BaseScreenBinding(Object component, View root, int variableCount,
            AppCompatButton confirmButton, AppCompatTextView titleText,
            AppCompatButton cancelButton, ImageButton closeButton, EditText inputField,
            ImageView iconImage) {
        super(component, root, variableCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.inputField = inputField;
        this.iconImage = iconImage;
    }
}
