/*
 * Wires an AddFriendsActivity to its inflated layout by looking up each view by id in the root
 * view passed to the constructor, casting it to the expected widget type and storing it in the
 * activity's fields. Three of those views (the done button, the toolbar close button and the
 * toolbar done button) also get debouncing click listeners that forward to activity methods. The
 * constructor must run after the layout is inflated, since any id not found makes the lookup
 * throw. unbind() is the counterpart: it may run once, and it detaches those three listeners.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.RelativeLayoutThatDetectsSoftKeyboard;
import com.gartanex.consumer.view.CarTypeSnappingRecyclerView;
import com.gartanex.consumer.view.editText.EnhancedEditText;

public class AddFriendsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept so unbind() can reach it; null means the bindings were already
     * cleared.
     */
    private AddFriendsActivity target;

    /**
     * view is the root to search, so every id below must exist under it, or Butterknife's
     * required-view lookup throws IllegalStateException naming the field from the description
     * string.
     */
    public AddFriendsActivity_ViewBinding(AddFriendsActivity addFriendsActivity, View view) {
        this.target = addFriendsActivity;
        addFriendsActivity.mainLayout = Utils.findRequiredViewAsType(view, R.id.main_content, "field 'mainLayout'", RelativeLayoutThatDetectsSoftKeyboard.class);
        addFriendsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        addFriendsActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        addFriendsActivity.separator = Utils.findRequiredViewAsType(view, R.id.separator, "field 'separator'", LinearLayout.class);
        // shadowView is kept as a plain View, so no cast is done and any widget type is accepted
        // for this id.
        addFriendsActivity.shadowView = Utils.findRequiredView(view, R.id.shadow_view, "field 'shadowView'");
        addFriendsActivity.friendsNamesLayout = Utils.findRequiredViewAsType(view, R.id.friends_names_layout, "field 'friendsNamesLayout'", RelativeLayout.class);
        addFriendsActivity.txtNoFriend = Utils.findRequiredViewAsType(view, R.id.no_friends_added_text, "field 'txtNoFriend'", TextView.class);
        addFriendsActivity.snappingRecyclerView = Utils.findRequiredViewAsType(view, R.id.snappingRecyclerView, "field 'snappingRecyclerView'", CarTypeSnappingRecyclerView.class);
        addFriendsActivity.searchBarLayout = Utils.findRequiredViewAsType(view, R.id.search_bar, "field 'searchBarLayout'", LinearLayout.class);
        addFriendsActivity.numberLayout = Utils.findRequiredViewAsType(view, R.id.numberLayout, "field 'numberLayout'", LinearLayout.class);
        addFriendsActivity.contactLayout = Utils.findRequiredViewAsType(view, R.id.contactLayout, "field 'contactLayout'", LinearLayout.class);
        addFriendsActivity.numberListView = Utils.findRequiredViewAsType(view, R.id.numberList, "field 'numberListView'", ListView.class);
        addFriendsActivity.editSearch = Utils.findRequiredViewAsType(view, R.id.editSearch, "field 'editSearch'", EditText.class);
        addFriendsActivity.clearSearchTextButton = Utils.findRequiredViewAsType(view, R.id.clearSearchText, "field 'clearSearchTextButton'", ImageView.class);
        addFriendsActivity.enterNumberLayout = Utils.findRequiredViewAsType(view, R.id.enterNumberLayout, "field 'enterNumberLayout'", LinearLayout.class);
        addFriendsActivity.editMobileNumber = Utils.findRequiredViewAsType(view, R.id.editMobileNumber, "field 'editMobileNumber'", EnhancedEditText.class);
        addFriendsActivity.numberNotifyImage = Utils.findRequiredViewAsType(view, R.id.numberNotifyImage, "field 'numberNotifyImage'", ImageView.class);
        addFriendsActivity.bottomEnterNumberLayout = Utils.findRequiredViewAsType(view, R.id.bottomEnterNumberLayout, "field 'bottomEnterNumberLayout'", LinearLayout.class);
        addFriendsActivity.bottomEditMobileNumber = Utils.findRequiredViewAsType(view, R.id.bottomEditMobileNumber, "field 'bottomEditMobileNumber'", EnhancedEditText.class);
        addFriendsActivity.bottomNumberNotifyImage = Utils.findRequiredViewAsType(view, R.id.bottomNumberNotifyImage, "field 'bottomNumberNotifyImage'", ImageView.class);
        addFriendsActivity.contactListView = Utils.findRequiredViewAsType(view, R.id.contactListView, "field 'contactListView'", ListView.class);
        addFriendsActivity.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        addFriendsActivity.orLayout = Utils.findRequiredViewAsType(view, R.id.or_layout, "field 'orLayout'", LinearLayout.class);
        // The done button is looked up once and reused for both the cast and the listener; the
        // description names both the field and the method so a missing id reports both uses.
        View doneView = Utils.findRequiredView(view, R.id.doneButton, "field 'doneBotton' and method 'doneClick'");
        // castView throws if the view under doneButton is not a RelativeLayout, so changing the
        // layout's widget type needs a matching field type.
        addFriendsActivity.doneBotton = Utils.castView(doneView, R.id.doneButton, "field 'doneBotton'", RelativeLayout.class);
        // The listener captures the constructor parameter, not this.target, so it keeps calling
        // the activity until unbind() removes it; the debouncing base class suppresses rapid
        // repeated clicks before doClick runs.
        doneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addFriendsActivity.doneClick();
            }
        });
        addFriendsActivity.listContent = Utils.findRequiredViewAsType(view, R.id.listContent, "field 'listContent'", RelativeLayout.class);
        // Same lookup, cast and listener pattern as the done button, here forwarding to
        // toolbarCloseClick().
        View closeView = Utils.findRequiredView(view, R.id.toolbarCloseButton, "field 'close' and method 'toolbarCloseClick'");
        addFriendsActivity.close = Utils.castView(closeView, R.id.toolbarCloseButton, "field 'close'", TextView.class);
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addFriendsActivity.toolbarCloseClick();
            }
        });
        addFriendsActivity.loaderScreen = Utils.findRequiredViewAsType(view, R.id.loaderScreen, "field 'loaderScreen'", RelativeLayout.class);
        addFriendsActivity.historyLoader = Utils.findRequiredViewAsType(view, R.id.historyLoader, "field 'historyLoader'", ProgressBar.class);
        // Third and last view with a listener, forwarding to toolbarDoneClick(); unbind() must
        // detach it along with the other two.
        View toolbarDoneView = Utils.findRequiredView(view, R.id.toolbarDoneButton, "field 'toolbarDoneButton' and method 'toolbarDoneClick'");
        addFriendsActivity.toolbarDoneButton = Utils.castView(toolbarDoneView, R.id.toolbarDoneButton, "field 'toolbarDoneButton'", TextView.class);
        toolbarDoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addFriendsActivity.toolbarDoneClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendsActivity target = this.target;
        // A second unbind() call fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the listeners are detached, so the already-cleared state is set
        // even if a detach call below throws.
        this.target = null;
        // Only the three click listeners are detached; the other view fields are not reset here.
        target.doneBotton.setOnClickListener(null);
        target.close.setOnClickListener(null);
        target.toolbarDoneButton.setOnClickListener(null);
    }
}
