/*
 * Shows a list of Friend objects as rows, each with a photo, a name, an invite status text and a
 * remove button, and reports remove taps to a RemoveFriendListener. The adapter itself is the
 * click listener for every row's remove button. Each ViewHolder registers it when created, and
 * onClick maps the tapped button back to its list position through the button's parent row. The
 * list is held by reference, so whoever changes it must also notify the adapter.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.share.Friend;
import transform.CircleCropTransform;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FriendListRecyclerViewAdapter extends RecyclerView.Adapter<FriendListRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<Friend> friends;
    private Context context;
    private RemoveFriendListener listener;
    /**
     * This starts at construction time, so a remove tap within the first second after the adapter
     * is created is ignored too.
     */
    private long lastClickTime = System.currentTimeMillis();

    public FriendListRecyclerViewAdapter(Context context, List<Friend> friends,
                                         RemoveFriendListener friendListener) {
        this.context = context;
        this.friends = friends;
        this.listener = friendListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        Friend friend = friends.get(position);

        // A null or empty photo URL loads a placeholder drawable and hides the ring. Otherwise the
        // URL is loaded cropped to a circle and the ring is shown.
        if (friend.getFriendPhoto() != null && !friend.getFriendPhoto().isEmpty()) {
            Picasso.get().load(
                    friend.getFriendPhoto()).transform(new CircleCropTransform()).into(vh.friendPhoto);
            vh.ring.setVisibility(View.VISIBLE);
        } else {
            Picasso.get().load(R.drawable.ic_user_white).into(vh.friendPhoto);
            vh.ring.setVisibility(View.INVISIBLE);
        }

        // getFriendInviteStatus must not be null here. "declined" in any letter case hides the
        // remove button. Visibility is set in both branches because recycled holders carry over
        // the previous row's state.
        if (friend.getFriendInviteStatus().equalsIgnoreCase("declined")){
            vh.removeFriendButton.setVisibility(View.INVISIBLE);
        }else{
            vh.removeFriendButton.setVisibility(View.VISIBLE);
        }

        vh.friendName.setText(friend.getFriendName());
        vh.friendInviteStatus.setText(friend.getFriendInviteStatusMessage());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.single_item_friend_list,
                viewGroup,
                false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.removeFriendButton:
                // Ignore repeated taps within one second
                long now = System.currentTimeMillis();
                // lastClickTime moves only on accepted taps. Example: a tap at 5000 ms is
                // accepted, a tap at 5700 ms is dropped (700 < 1000), and a tap at 6100 ms passes
                // (1100 since 5000).
                if (now - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = now;

                // The button's parent is treated as the row view and the row's parent as the
                // RecyclerView, so the button must sit directly inside the inflated row root for
                // these casts and the lookup to work.
                int position = ((RecyclerView) ((View) v.getParent()).getParent()).getChildLayoutPosition(
                        (View) v.getParent());
                // The adapter removes nothing itself; the listener decides what happens to the
                // row.
                listener.onFriendRemove(friends.get(position), position);
                break;
        }
    }


    /**
     * This is a non-static inner class, so it can pass the enclosing adapter as the click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.friendPhoto) ImageView friendPhoto;
        @BindView(R.id.friendName) TradeGothicTextView friendName;
        @BindView(R.id.friendInviteStatus) TradeGothicTextView friendInviteStatus;
        @BindView(R.id.removeFriendButton) ImageView removeFriendButton;
        @BindView(R.id.ring) View ring;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind fills the @BindView fields. It has to run before the next line, since
            // removeFriendButton is null until then.
            ButterKnife.bind(this, itemView);
            removeFriendButton.setOnClickListener(FriendListRecyclerViewAdapter.this);
        }
    }

    public interface RemoveFriendListener {
        void onFriendRemove(Friend friend, int position);
    }
}
