/*
 * Binds the four code boxes of an OtpInputView from a source view into its fields by id, and nulls
 * those fields on unbind. Each lookup fails with an exception naming the field if the id is absent
 * or the view is not an EditText, so the layout must contain all four boxes.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class OtpInputView_ViewBinding implements Unbinder {
    private OtpInputView target;

    public OtpInputView_ViewBinding(OtpInputView target) {
        this(target, target);
    }

    public OtpInputView_ViewBinding(OtpInputView target, View source) {
        this.target = target;

        target.mOtpDigit1 = Utils.findRequiredViewAsType(source, R.id.code_1, "field 'mOtpDigit1'", EditText.class);
        target.mOtpDigit2 = Utils.findRequiredViewAsType(source, R.id.code_2, "field 'mOtpDigit2'", EditText.class);
        target.mOtpDigit3 = Utils.findRequiredViewAsType(source, R.id.code_3, "field 'mOtpDigit3'", EditText.class);
        target.mOtpDigit4 = Utils.findRequiredViewAsType(source, R.id.code_4, "field 'mOtpDigit4'", EditText.class);
    }

    @Override
    public void unbind() {
        OtpInputView target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOtpDigit1 = null;
        target.mOtpDigit2 = null;
        target.mOtpDigit3 = null;
        target.mOtpDigit4 = null;
    }
}
