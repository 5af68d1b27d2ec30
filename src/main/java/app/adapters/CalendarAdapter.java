/*
 * Binds a list of dates to date_picker_item_model cells that show weekday, day of month, short
 * month and year. Dates before today within the current year are coloured color_rate_card. All
 * other dates, including every date in other years, use colorPrimary. One Calendar is reused for
 * each bind, and a second holds the moment the adapter was created.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DateViewHolder> {
    private List<Date> dates;
    private Context context;
    /**
     * Reused by every bind. Its time is overwritten at the start of onBindViewHolder, so it
     * carries no state between rows.
     */
    private Calendar itemCalendar;
    /**
     * Captured once at construction, so "today" is the day the adapter was created, even if the
     * list is shown later.
     */
    private Calendar todayCalendar;

    public CalendarAdapter(Context context, List<Date> dates) {
        this.context = context;
        this.dates = dates;
        this.itemCalendar = Calendar.getInstance();
        this.todayCalendar = Calendar.getInstance();
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_picker_item_model, null);
        DateViewHolder viewHolder = new DateViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        Date currentDate = dates.get(position);
        itemCalendar.setTime(currentDate);
        // Both patterns use the default locale, giving short names such as "Mon" and "Mar". The
        // formatters are rebuilt on every bind.
        SimpleDateFormat weekDayFormat = new SimpleDateFormat("E");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
        // Only dates in the same year are compared. For example, with today 10 March 2024 (day
        // 70), 5 March 2024 (day 65) is greyed, while 28 December 2023 fails the year test and
        // keeps the primary colour.
        if (itemCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) && itemCalendar.get(Calendar.DAY_OF_YEAR) < todayCalendar.get(Calendar.DAY_OF_YEAR)) {
            holder.weekdayText.setTextColor(context.getResources().getColor(R.color.color_rate_card));
            holder.dayOfMonthText.setTextColor(context.getResources().getColor(R.color.color_rate_card));
            holder.monthText.setTextColor(context.getResources().getColor(R.color.color_rate_card));
        } else {
            holder.weekdayText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.dayOfMonthText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.monthText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        holder.weekdayText.setText(weekDayFormat.format(itemCalendar.getTime()));
        // Concatenating with "" makes a String, so setText takes text rather than treating the int
        // as a resource id.
        holder.dayOfMonthText.setText("" + itemCalendar.get(Calendar.DAY_OF_MONTH));
        holder.monthText.setText(monthFormat.format(itemCalendar.getTime()));
        holder.yearText.setText("" + itemCalendar.get(Calendar.YEAR));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView weekdayText, dayOfMonthText, monthText, yearText;

        public DateViewHolder(View view) {
            super(view);
            weekdayText = view.findViewById(R.id.date_picker_item_week_day);
            dayOfMonthText = view.findViewById(R.id.date_picker_item_day_of_month);
            monthText = view.findViewById(R.id.date_picker_item_month);
            yearText = view.findViewById(R.id.date_picker_item_year);
        }
    }
}
