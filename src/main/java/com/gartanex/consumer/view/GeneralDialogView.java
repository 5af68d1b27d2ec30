/*
 * A titled list dialog. The five-argument constructor stores the title, icon list, item list and
 * GeneralListDialogActionListener. init() then sets the title, attaches an IconListAdapter over
 * both lists and reports each tapped row to the listener with its item text and position.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.IconListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import listener.GeneralListDialogActionListener;

import java.util.List;

public class GeneralDialogView extends RelativeLayout {

    @BindView(R.id.general_dialog_title_textView)
    public TextView dialogTitleTextView;
    @BindView(R.id.general_list_view)
    public ListView generalListView;

    private GeneralListDialogActionListener mGeneralListDialogActionListener;
    /**
     * Both the adapter and the click handler read this list, and the row position indexes it
     * directly. For example, tapping row 2 of ["A", "B", "C"] reports "C" and 2.
     */
    private List<String> mItemsList;
    private List<Integer> mIconsList;
    private String mDialogTitle;

    public GeneralDialogView(Context context, String title, List<Integer> iconsList, List<String> itemsList, GeneralListDialogActionListener generalListDialogActionListener) {
        super(context);
        mDialogTitle = title;
        mGeneralListDialogActionListener = generalListDialogActionListener;
        mIconsList = iconsList;
        mItemsList = itemsList;
        init();
    }

    public GeneralDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GeneralDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void build() {
        this.invalidate();
        this.requestLayout();
    }

    public void init() {
        inflate(getContext(), 2131559044, this);
        ButterKnife.bind(this);
        dialogTitleTextView.setText(mDialogTitle);
        // Requests a redraw and relayout after the title text is set.
        build();
        generalListView.setAdapter(new IconListAdapter(getContext(), mIconsList, mItemsList));
        generalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView,
                                    int position, long id) {
                mGeneralListDialogActionListener.onItemSelected(mItemsList.get(position), position);
            }
        });
    }
}
