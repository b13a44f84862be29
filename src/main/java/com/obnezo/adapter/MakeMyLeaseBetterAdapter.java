/*
 * Lists items that are each tied to a document location, with a creation time, a status line and
 * an unread-message badge, and reports row taps by position through
 * MakeMyLeaseBetterClickListener. The status line shows a recommendation count when there are
 * recommendations and falls back to the lease status otherwise. Binding the last row calls
 * loadMore on MakeMyLeaseBetterActivity, which requests further pages. setItems swaps the list and
 * redraws.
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

import com.obnezo.MakeMyLeaseBetterActivity;
import com.obnezo.R;
import com.obnezo.model.MakeMyLeaseBetter;
import com.obnezo.util.AppUtils;

import java.util.ArrayList;

public class MakeMyLeaseBetterAdapter extends RecyclerView.Adapter<MakeMyLeaseBetterAdapter.MakeMyLeaseBetterViewHolder> {

    private ArrayList<MakeMyLeaseBetter> items;
    private MakeMyLeaseBetterClickListener listener;
    private Context context;

    public MakeMyLeaseBetterAdapter(ArrayList<MakeMyLeaseBetter> items, Context context, MakeMyLeaseBetterClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MakeMyLeaseBetterViewHolder holder, int position) {

        // The timestamp is read as "yyyy-MM-dd HH:mm:ss" and shown on a 12-hour clock, then the
        // AM/PM marker is lowercased, so 14:05 becomes "02:05 pm".
        String date = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy hh:mm a", items.get(holder.getAdapterPosition()).getCreatedDateTime()).replace("AM", "am").replace("PM", "pm");
        holder.dateText.setText(date);
        // A non-empty recommendation list takes priority. Its size picks the plural form and fills
        // the count, so 1 and 3 give different wordings.
        if (items.get(position).getRecommendationsList().size() > 0) {
            holder.statusText.setText(context.getResources().getQuantityString(R.plurals.recommendation_found, items.get(holder.getAdapterPosition()).getRecommendationsList().size(), items.get(holder.getAdapterPosition()).getRecommendationsList().size()));
        } else {
            // Only the exact, case-sensitive status "On Process" shows the in-process text. Any
            // other status with no recommendations shows the not-found text.
            if (items.get(position).getLeaseStatus().equals("On Process")) {
                holder.statusText.setText(context.getString(R.string.on_process));
            } else {
                holder.statusText.setText(context.getString(R.string.recommendation_not_found));
            }
        }
        holder.titleText.setText(items.get(holder.getAdapterPosition()).getMyDocuments().getLocation());

        // A count of zero removes the badge with GONE, which frees its space. Any other count,
        // including a negative one, is shown as the number.
        if (items.get(holder.getAdapterPosition()).getUnreadMessageCount() != 0) {
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(String.valueOf(items.get(holder.getAdapterPosition()).getUnreadMessageCount()));
        } else {
            holder.countText.setVisibility(View.GONE);
        }


        // This is the paging trigger. It fires on every bind of the last position, including
        // rebinds after setItems, and only when the context is MakeMyLeaseBetterActivity.
        if (position == getItemCount() - 1) {
            if (context instanceof MakeMyLeaseBetterActivity)
                ((MakeMyLeaseBetterActivity) context).loadMore();
        }

    }

    @NonNull
    @Override
    public MakeMyLeaseBetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_make_my_lease_better, parent, false);
        return new MakeMyLeaseBetterViewHolder(view);
    }

    /**
     * Takes the new list by reference and redraws every row. This rebinds the last row, so
     * loadMore can be called again.
     */
    public void setItems(ArrayList<MakeMyLeaseBetter> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class MakeMyLeaseBetterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout container;
        TextView titleText, countText, statusText, dateText;

        public MakeMyLeaseBetterViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll_lease);
            titleText = itemView.findViewById(R.id.text_title);
            countText = itemView.findViewById(R.id.text_count);
            statusText = itemView.findViewById(R.id.text_status);
            dateText = itemView.findViewById(R.id.text_created_date);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ll_lease) {
                listener.onItemClicked(getAdapterPosition());
            }
        }
    }

    public interface MakeMyLeaseBetterClickListener {
        void onItemClicked(int position);
    }
}
