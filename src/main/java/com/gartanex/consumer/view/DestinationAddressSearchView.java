/*
 * Shows the trip's drop-off address in a tappable row, with a loader, a vertical connector and a
 * red icon that callers can reach. setAddress stores the text in an instance field and in a static
 * field shared by all instances. It then renders the text through setAddressTextView, which picks
 * a hint from the current MainMapFragment mode and swaps a saved favourite address for its type
 * label. Tapping either of the two click targets opens the MainMapFragment search screen for the
 * drop point.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.MainMapFragment;
import com.gartanex.consumer.util.DataUtil;

public class DestinationAddressSearchView extends BaseFrame {


    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.im_red_icon)
    ImageView im_red_icon;

    @BindView(R.id.vertical_connector_view)
    View verticalConnectorView;

    @BindView(R.id.address_loader)
    LinearLayout addressLoader;

    boolean isFavorite;
    /**
     * Static, so it holds the last address set on any instance.
     */
    public static String destinations_address="";
    private String address="";
    private Context mContext;

    public DestinationAddressSearchView(Context context) {
        super(context);
        isFavorite=false;
        init(context, null);
    }

    public DestinationAddressSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isFavorite=false;
        init(context, attrs);
    }

    /**
     * Init Layout
     *
     * @param attrs {@link AttributeSet}
     */
    private void init(Context context, AttributeSet attrs) {
        // Inflation must come before binding. Binding is skipped in the layout editor preview.
        LayoutInflater.from(getContext()).inflate(R.layout.destination_address_layout, this);
        mContext=context;

        if (!isInEditMode()) {
            ButterKnife.bind(this); // init ButterKnife
        }
    }

    /**
     * Both ids lead to the same handler.
     */
    @OnClick({2131366599, 2131362707})
    public void onAddressClicked() {
        onEditAddress();
    }

    public void clearAddress(){
        tvAddress.setHint(R.string.drop_prompt);
    }

    private void onEditAddress() {
        // Reads the trip type slug, package mode, car category and trip type from the
        // MainMapFragment instance. It also reads booking details derived from the nearest-driver
        // response, and passes true and the DROP_FLAG marker to the search screen.
        MainMapFragment.getInstance().openSearchScreen(MainMapFragment.getInstance().getTripTypeSlug(), MainMapFragment.getInstance().isPackageModeOn(),true, "DROP_FLAG", DataUtil.getBookingTypeDetailsFromTripType(AppController.getAppControllerInstance().getNearestDriverResponse(), MainMapFragment.getInstance().carCategory, MainMapFragment.getInstance().tripType));
    }

    /**
     * Set Address
     *
     * @param address {@link String}
     */
    public void setAddress(String address) {
        destinations_address=address;
        this.address = address;
        setAddressTextView(address);

    }

    /**
     * true shows the connector through the BaseFrame helper show, and false hides it through
     * hideGone.
     */
    public void isDottedLine(boolean flag) {
        if (flag) {
            show(verticalConnectorView);
        } else {
            hideGone(verticalConnectorView);
        }
    }


    /**
     * INVISIBLE keeps the loader's space in the layout, so the row does not change size as loading
     * toggles.
     */
    public void toggleAddressLoading(boolean isLoading) {
        if(isLoading) {
            addressLoader.setVisibility(View.VISIBLE);
        } else {
            addressLoader.setVisibility(View.INVISIBLE);
        }
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setAddressTextView(String address) {
        // Skips all work when the shown text already equals the address, ignoring case. A
        // favourite label defeats this check. For example, if "12 Main St" is saved as "Home", the
        // row shows "Home", so the next call compares "Home" with "12 Main St", finds them
        // different and runs again.
        if (!tvAddress.getText().toString().equalsIgnoreCase(address)) {

            // Outstation mode comes first, then package mode, then the default drop prompt. A null
            // fragment falls through to the default.
            if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isOutstation()) {
                tvAddress.setHint(getContext().getString(R.string.destination_prompt_outstation));
            } else if(MainMapFragment.getInstance() != null && MainMapFragment.getInstance().isPackageModeOn()) {
                tvAddress.setHint(2132017791);
            } else {
                tvAddress.setHint(getContext().getString(R.string.drop_prompt));
            }

            // A favourite sets isFavorite, and its type label replaces the text only when it is
            // non-empty. Otherwise the previous text stays on screen.
            if (DataUtil.isFavouriteAddressPresent(AppController.getAppControllerInstance().getUserConfig(), address)) {
                setFavorite(true);
                String fav_address = DataUtil.getAddressType(AppController.getAppControllerInstance().getUserConfig(), address);
                if (!fav_address.isEmpty()) {
                    tvAddress.setText(fav_address);
                }
            } else {
                tvAddress.setText(address);
            }
        }
    }

    /**
     * May return a favourite label instead of the stored address that getAddress returns.
     */
    public String getAddressTextViewTxt() {
        return String.valueOf(tvAddress.getText());
    }

    public String getAddress() {
        return address;
    }

    public ImageView getReddot() {
        return im_red_icon;
    }

    public void setTextHint(int hint) {
        tvAddress.setHint(hint);
    }

    public void setTextHint(String hint) {
        tvAddress.setHint(hint);
    }

}
