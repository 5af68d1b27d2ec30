/*
 * Connects WeCareFragment to its layout: the constructor finds wecare_list in the source view,
 * requiring it to exist and be a ListView, and unbind nulls the field once, throwing if bindings
 * were already cleared.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class WeCareFragment_ViewBinding implements Unbinder {
    private WeCareFragment target;

    public WeCareFragment_ViewBinding(WeCareFragment target, View source) {
        this.target = target;

        target.wecare_list = Utils.findRequiredViewAsType(source, R.id.wecare_list, "field 'wecare_list'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WeCareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wecare_list = null;
    }
}
