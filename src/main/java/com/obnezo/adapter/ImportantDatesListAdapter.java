/*
 * Shows the dates inside one document card as rows, each with a city name and a formatted date, in
 * black when the date is later than today and in grey otherwise. The constructor is
 * package-private, and ImportantDatesDocumentAdapter creates one per bound card with that
 * document's date list. The rows have no click handling of their own.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.ImportantDates;
import com.obnezo.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ImportantDatesListAdapter extends RecyclerView.Adapter<ImportantDatesListAdapter.DateViewHolder> {

    private ArrayList<ImportantDates> dates;
    private Context context;

    ImportantDatesListAdapter(ArrayList<ImportantDates> dates, Context context) {
        this.dates = dates;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {

        // Stored "yyyy-MM-dd" dates become "MMM dd, yyyy" display text, which is then parsed back
        // for the comparison.
        String date = AppUtils.reformatDate("yyyy-MM-dd", "MMM dd, yyyy", dates.get(position).getDate());
        holder.titleText.setText(dates.get(position).getCitySelection().getCityName());
        holder.dateText.setText(date);

        // Passing today through the display pattern and back drops the time of day, so both sides
        // of the comparison are day-only values.
        Date currentDate = AppUtils.parseDate("MMM dd, yyyy", new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));

        Date importantDate = AppUtils.parseDate("MMM dd, yyyy", date);

        // An entry dated today equals currentDate and is not after it, so it is grey along with
        // past dates.
        if (importantDate.after(currentDate)) {
            holder.dateText.setTextColor(context.getResources().getColor(R.color.text_black_001));
            holder.titleText.setTextColor(context.getResources().getColor(R.color.text_black_001));
        } else {
            holder.dateText.setTextColor(context.getResources().getColor(R.color.grey_001));
            holder.titleText.setTextColor(context.getResources().getColor(R.color.grey_001));
        }

    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_important_dates_date, parent, false);
        return new DateViewHolder(view);
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        TextView titleText, dateText;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);

            // The city name goes into the view with id text_notes, which serves as the title field
            // here.
            titleText = itemView.findViewById(R.id.text_notes);
            dateText = itemView.findViewById(R.id.text_date);
        }
    }
}
