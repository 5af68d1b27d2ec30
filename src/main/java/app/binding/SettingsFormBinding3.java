/*
 * Abstract data binding base for a form layout with text inputs, a radio group of three choices,
 * two labels, a clear button, a submit button and a progress bar. Subclasses pass the views they
 * have already located through the protected constructor. It forwards the component, root and
 * local field count to ViewDataBinding and stores each view in a public final field. The static
 * inflate methods build the layout through ViewDataBinding, which picks the concrete subclass, and
 * return it typed as this base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding3 extends ViewDataBinding {
	@NonNull
	public final Guideline guideline;

	@NonNull
	public final AppCompatEditText nameInput;

	@NonNull
	public final AppCompatEditText emailInput;

	@NonNull
	public final RadioGroup genderGroup;

	@NonNull
	public final TextView labelFirst;

	@NonNull
	public final TextView labelSecond;

	@NonNull
	public final RadioButton maleButton;

	@NonNull
	public final RadioButton femaleButton;

	@NonNull
	public final RadioButton otherButton;

	@NonNull
	public final AppCompatEditText phoneInput;

	@NonNull
	public final ImageButton clearButton;

	@NonNull
	public final AppCompatEditText addressInput;

	@NonNull
	public final AppCompatEditText cityInput;

	@NonNull
	public final AppCompatButton submitButton;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final AppCompatEditText noteInput;

	protected SettingsFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			Guideline guideline, AppCompatEditText nameInput,
			AppCompatEditText emailInput, RadioGroup genderGroup,
			TextView labelFirst, TextView labelSecond,
			RadioButton maleButton, RadioButton femaleButton,
			RadioButton otherButton, AppCompatEditText phoneInput,
			ImageButton clearButton, AppCompatEditText addressInput,
			AppCompatEditText cityInput, AppCompatButton submitButton,
			ProgressBar progressBar, AppCompatEditText noteInput) {
		// _localFieldCount tells ViewDataBinding how many observable local fields the subclass
		// tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.genderGroup = genderGroup;
		this.labelFirst = labelFirst;
		this.labelSecond = labelSecond;
		this.maleButton = maleButton;
		this.femaleButton = femaleButton;
		this.otherButton = otherButton;
		this.phoneInput = phoneInput;
		this.clearButton = clearButton;
		this.addressInput = addressInput;
		this.cityInput = cityInput;
		this.submitButton = submitButton;
		this.progressBar = progressBar;
		this.noteInput = noteInput;
	}

	@NonNull
	public static SettingsFormBinding3 inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Uses the process-wide default component held by DataBindingUtil, which is null unless
		// one was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SettingsFormBinding3 inflate(@NonNull LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// Unlike the view-binding classes here, attachToRoot is passed straight to inflation, so
		// the inflater does any attaching. The cast assumes this layout resolves to a subclass of
		// this type.
		return (SettingsFormBinding3)ViewDataBinding.inflateInternal(inflater, 2131558715, root, attachToRoot, component);
	}

}
