/*
 * Wires a DestinationAddressSearchView. It assigns the view's four fields from children found by
 * id and gives two more children a debouncing click listener, each of which calls
 * onAddressClicked. The two clicked views are kept so that unbind can detach their listeners.
 * Unbind also nulls the fields and may run only once.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DestinationAddressSearchView_ViewBinding implements Unbinder {
    private DestinationAddressSearchView target;

    /**
     * Held only so that unbind can remove the listener set on it.
     */
    private View firstAddressClickView;
    private View secondAddressClickView;

    public DestinationAddressSearchView_ViewBinding(DestinationAddressSearchView target) {
        this(target, target);
    }

    public DestinationAddressSearchView_ViewBinding(final DestinationAddressSearchView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing, and the quoted text names the field
        // or method in that error.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.im_red_icon = Utils.findRequiredViewAsType(source, R.id.im_red_icon, "field 'im_red_icon'", ImageView.class);
        // Kept as a plain View, so no type check is made.
        target.verticalConnectorView = Utils.findRequiredView(source, R.id.vertical_connector_view, "field 'verticalConnectorView'");
        target.addressLoader = Utils.findRequiredViewAsType(source, R.id.address_loader, "field 'addressLoader'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131366599, "method 'onAddressClicked'");
        firstAddressClickView = view;
        // Debouncing stops a rapid second tap from opening the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, 2131362707, "method 'onAddressClicked'");
        secondAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddressClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DestinationAddressSearchView target = this.target;
        // A second unbind throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.im_red_icon = null;
        target.verticalConnectorView = null;
        target.addressLoader = null;

        // Detaching the listeners stops these children from calling back into the released target.
        firstAddressClickView.setOnClickListener(null);
        firstAddressClickView = null;
        secondAddressClickView.setOnClickListener(null);
        secondAddressClickView = null;
    }
}
