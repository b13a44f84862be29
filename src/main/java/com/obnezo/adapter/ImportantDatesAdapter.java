/*
 * Lists important dates, each with a city name, a note and a formatted date, greys out entries
 * that are not later than today, and reports row taps by position through
 * ImportantDatesClickListener. setImportantDates swaps in a new list and redraws every row, and
 * binding reads whichever list is current. The colour choice compares two Date values that both
 * pass through the "MMM dd, yyyy" pattern, so only the calendar day counts.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class ImportantDatesAdapter extends RecyclerView.Adapter<ImportantDatesAdapter.ImportantDatesViewHolder> {

    private ArrayList<ImportantDates> importantDates;
    private Context context;
    private ImportantDatesClickListener listener;

    public ImportantDatesAdapter(ArrayList<ImportantDates> importantDates, Context context, ImportantDatesClickListener listener) {
        this.importantDates = importantDates;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return importantDates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImportantDatesViewHolder holder, int position) {

        holder.titleText.setText(importantDates.get(position).getCitySelection().getCityName());
        holder.noteText.setText(importantDates.get(position).getNote());
        // The stored date is read with the "yyyy-MM-dd" pattern and shown as "MMM dd, yyyy". The
        // same display string is parsed again below for the colour check.
        String date = AppUtils.reformatDate("yyyy-MM-dd", "MMM dd, yyyy", importantDates.get(position).getDate());
        holder.dateText.setText(date);

        // INVISIBLE on the last row hides the divider but keeps its height. The else branch shows
        // it again on recycled holders.
        if (position == importantDates.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Today is formatted to the day pattern and then parsed back. This drops the time of day,
        // so today is read the same way as the item's date.
        Date currentDate = AppUtils.parseDate("MMM dd, yyyy", new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));

        Date importantDate = AppUtils.parseDate("MMM dd, yyyy", date);

        // after is strict. An item dated today parses to the same instant as currentDate and is
        // greyed along with past entries; only entries from the next day onward stay black.
        if (importantDate.after(currentDate)) {
            holder.dateText.setTextColor(context.getResources().getColor(R.color.text_black_001));
            holder.noteText.setTextColor(context.getResources().getColor(R.color.text_black_001));
            holder.titleText.setTextColor(context.getResources().getColor(R.color.text_black_001));
        } else {
            holder.dateText.setTextColor(context.getResources().getColor(R.color.grey_001));
            holder.noteText.setTextColor(context.getResources().getColor(R.color.grey_001));
            holder.titleText.setTextColor(context.getResources().getColor(R.color.grey_001));
        }

    }

    @NonNull
    @Override
    public ImportantDatesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_important_dates, parent, false);
        return new ImportantDatesViewHolder(view);
    }

    /**
     * Takes the new list reference in place of the old one and redraws every row through
     * notifyDataSetChanged.
     */
    public void setImportantDates(ArrayList<ImportantDates> importantDates) {
        this.importantDates = importantDates;
        notifyDataSetChanged();
    }

    public class ImportantDatesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleText, noteText, dateText;
        LinearLayout container;
        View divider;

        public ImportantDatesViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.text_title);
            divider = itemView.findViewById(R.id.view_divider);
            noteText = itemView.findViewById(R.id.text_notes);
            dateText = itemView.findViewById(R.id.text_date);
            container = itemView.findViewById(R.id.ll_important_date);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ll_important_date) {
                // The position is read when the tap happens, not when the row was bound, so a tap
                // still maps to the right item after the list has shifted.
                listener.onDateClicked(getAdapterPosition());
            }
        }
    }

    public interface ImportantDatesClickListener {
        void onDateClicked(int position);
    }
}
