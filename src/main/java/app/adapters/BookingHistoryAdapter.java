/*
 * Binds Booking records to booking_history_model rows in a RecyclerView. Each row shows type,
 * service, driver name, pickup date and time, a whole-rupee fare, display status and a
 * circle-cropped driver photo loaded with Picasso. A booking whose status equals "cancelled",
 * ignoring case, hides the driver name and gets a bundled default image instead of the driver's.
 * Row clicks go through each holder to a listener kept in a static field. The listener most
 * recently set on any instance therefore receives clicks from every instance's rows.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.history.Booking;
import com.gartanex.consumer.util.FontUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import transform.CircleCropTransform;

public class BookingHistoryAdapter extends RecyclerView.Adapter<BookingHistoryAdapter.BookingViewHolder> {
    private List<Booking> bookings;
    private Context context;
    /**
     * Static, so it is shared by every adapter instance and outlives them. The setter below writes
     * to this one field.
     */
    public static OnItemClickListener itemClickListener;

    public BookingHistoryAdapter(Context context, List<Booking> bookings) {
        this.context = context;
        this.bookings = bookings;
    }

    @Override
    public BookingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_history_model, null);
        BookingViewHolder viewHolder = new BookingViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(BookingViewHolder holder, int position) {
        String type = bookings.get(position).getBookingType();
        String service = bookings.get(position).getServiceType();
        String name = bookings.get(position).getDriverFirstName() + " " + bookings.get(position).getDriverLastName();
        String datetime = bookings.get(position).getPickupDateStr() + "\n" + bookings.get(position).getPickupTimeStr();
        // intValue drops the fraction, so a payable fare of 149.75 shows as the rupee symbol
        // followed by 149.
        int price = bookings.get(position).getPaymentSplit().getPayableFare().intValue();
        String status = bookings.get(position).getBookingStatusDisplay();

        holder.typeText.setText(type);
        holder.serviceText.setText(service);
        holder.nameText.setText(name);
        holder.dateText.setText(datetime);
        holder.priceText.setText(context.getResources().getString(R.string.rupee_symbol) + price);
        holder.statusText.setText(status);
        // Tests the raw status, not the display status shown above. The check ignores case, so
        // "Cancelled" and "CANCELLED" both take the else branch.
        if (!bookings.get(position).getStatus().equalsIgnoreCase("cancelled")) {
            try {
                // Reset on every bind because holders are recycled. Without it, a row last bound
                // to a cancelled booking would keep its name hidden.
                holder.nameText.setVisibility(View.VISIBLE);
                Picasso.get().load(bookings.get(position).getDriverImage()).transform(new CircleCropTransform()).into(holder.driverImage);
            } catch (Exception e) {
                // A failed image request is only logged. The ImageView keeps whatever it showed
                // before.
                Log.e("Exception ", e.toString());
            }
        } else {
            try {
                holder.nameText.setVisibility(View.GONE);
                Picasso.get().load(R.drawable.ic_default_driver_image_tmy).transform(new CircleCropTransform()).into(holder.driverImage);

            } catch (Exception e) {
                Log.e("Exception ", e.toString());
            }
        }
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Assigns the static field through the instance, replacing the listener for all instances.
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Non-static inner class so the constructor can read the adapter's context for fonts and
     * onClick can read the listener.
     */
    public class BookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView typeText, serviceText, nameText, dateText, priceText, statusText;
        public ImageView driverImage;

        public BookingViewHolder(View view) {
            super(view);
            typeText = view.findViewById(R.id.booking_type);
            serviceText = view.findViewById(R.id.booking_service);
            nameText = view.findViewById(R.id.booking_driver_name);
            dateText = view.findViewById(R.id.booking_datetime);
            priceText = view.findViewById(R.id.booking_amount);
            statusText = view.findViewById(R.id.booking_status);
            driverImage = view.findViewById(R.id.booking_driver_image);

            // Only the type, service and name labels get the bold font. Date, amount and status
            // keep the layout's typeface.
            typeText.setTypeface(FontUtil.getFontBold(context));
            serviceText.setTypeface(FontUtil.getFontBold(context));
            nameText.setTypeface(FontUtil.getFontBold(context));

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.d("RecyclerView", "OnClick Called!");
            if (itemClickListener != null) {
                Log.d("RecyclerView", "ItemClickListener Not Null!");
                // Passes the position reported by getPosition, which indexes the bookings list.
                // Nothing is sent if no listener has been set.
                itemClickListener.onItemClick(v, getPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
