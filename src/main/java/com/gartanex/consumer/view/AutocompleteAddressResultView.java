/*
 * Shows one autocomplete address result as a title line and a subtitle line.
 * setAutoCompleteAddress stores the model and at once fills the two text views by splitting its
 * description at the first comma. The views must already be bound, which init does in every
 * constructor except in the layout editor.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.model.AutoCompleteAddress;

public class AutocompleteAddressResultView extends BaseFrame {

    @BindView(2131366325)
    TextView tvAddress;

    @BindView(2131365838)
    TextView subTitle;
    AutoCompleteAddress autoCompleteAddress;

    public AutocompleteAddressResultView(Context context) {
        super(context);
        init(context, null);
    }

    public AutocompleteAddressResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater.from(getContext()).inflate(2131559423, this);
        // In the layout editor the preview stops here, leaving the bound fields null.
        if (isInEditMode()) return;
        ButterKnife.bind(this);
    }

    private void populateView() {

        // A limit of 2 splits only at the first comma, so "12 High St, Old Town, North" gives "12
        // High St" as the title and "Old Town, North" as the subtitle after trim.
        String[] arrayOfAddress = autoCompleteAddress.getDescription().split(",", 2);
        // split never returns an empty array for non-empty text, so a value without a comma takes
        // the single-element branch and the subtitle is cleared.
        if (arrayOfAddress.length == 0) {
            tvAddress.setText(autoCompleteAddress.getDescription());
        } else if (arrayOfAddress.length == 1) {
            tvAddress.setText(autoCompleteAddress.getDescription());
            subTitle.setText("");
        } else {
            tvAddress.setText(arrayOfAddress[0]);
            subTitle.setText(arrayOfAddress[1].trim());
        }


    }

    public AutoCompleteAddress getAutoCompleteAddress() {
        return autoCompleteAddress;
    }

    public void setAutoCompleteAddress(AutoCompleteAddress autoCompleteAddress) {
        this.autoCompleteAddress = autoCompleteAddress;
        populateView();
    }
}
