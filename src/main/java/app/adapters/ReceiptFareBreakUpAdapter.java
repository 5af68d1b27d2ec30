/*
 * Supplies one receipt row per item for an adapter view, reusing convertView when one is passed
 * in. Each row gets a heading, a value, an optional sub heading and an optional text size. The
 * constructor's two counts set where a gap appears, after at most two positions.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.history.recieptbreakup.ReceiptItems;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a ride receipt's fare break-up: heading and sub heading on the left, the value on
 * the right. A gap follows the fare rows (the first firstGap rows) when showFirstGap is set, and
 * another follows the payment modes (the rows up to secondGap).
 */
public class ReceiptFareBreakUpAdapter extends ArrayAdapter<ReceiptItems> {
    private final int firstGap;
    private final int secondGap;
    private final boolean showFirstGap;

    public ReceiptFareBreakUpAdapter(Context context, List<ReceiptItems> items, int firstGap, int secondGap,
                                     boolean showFirstGap) {
        // A null list is replaced by an empty one, so the adapter starts with no rows.
        super(context, R.layout.item_receipt_breakup_row, items == null ? new ArrayList<>() : items);
        this.firstGap = firstGap;
        this.secondGap = secondGap;
        this.showFirstGap = showFirstGap;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused. Every view below is set in both cases, so nothing from the
        // item the row showed before is left behind.
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.item_receipt_breakup_row, parent, false);
        }
        ReceiptItems item = getItem(position);
        TextView heading = row.findViewById(R.id.receipt_row_heading);
        TextView subHeading = row.findViewById(R.id.receipt_row_sub_heading);
        TextView value = row.findViewById(R.id.receipt_row_value);
        heading.setText(item.getHeading());
        value.setText(item.getComponentValue());
        if (TextUtils.isEmpty(item.getSubHeading())) {
            subHeading.setVisibility(View.GONE);
        } else {
            subHeading.setVisibility(View.VISIBLE);
            subHeading.setText(item.getSubHeading());
        }
        // Sizes are in sp. For example, "14" sets both heading and value to 14sp, while null, ""
        // or "large" all give 0 and leave the layout's size alone.
        float size = parseSize(item.getFontSize());
        if (size > 0) {
            heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            value.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        // firstGap and secondGap are counts, so the gap goes under the last row of each block.
        // With firstGap 3 and secondGap 5, rows 2 and 4 get a gap, and row 2 only when
        // showFirstGap is set. A count of 0 matches no row.
        boolean gapAfter = (showFirstGap && position == firstGap - 1) || position == secondGap - 1;
        row.findViewById(R.id.receipt_row_gap).setVisibility(gapAfter ? View.VISIBLE : View.GONE);
        return row;
    }

    private static float parseSize(String fontSize) {
        if (TextUtils.isEmpty(fontSize)) {
            return 0f;
        }
        try {
            // Negative numbers parse too; the caller's size > 0 check discards them.
            return Float.parseFloat(fontSize);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
