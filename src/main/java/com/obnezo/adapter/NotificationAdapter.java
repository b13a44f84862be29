/*
 * Shows a list of Notification models in a RecyclerView and reports taps and long presses on a row
 * to a NotificationClickListener by adapter position. Binding a row fills in its message and a
 * reformatted date. It picks a read or unread background from the isRead flag and shows an icon
 * for a fixed set of type strings. Binding the last row also calls loadMoreNotifications on a
 * hosting NotificationActivity, so scrolling to the end drives paging. setNotifications replaces
 * the whole list and redraws every row.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.NotificationActivity;
import com.obnezo.R;
import com.obnezo.model.Notification;
import com.obnezo.util.AppUtils;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>{

    /**
     * Used for resources, and also to request more items when it is a NotificationActivity.
     */
    private Context context;
    private ArrayList<Notification> notifications;
    private NotificationClickListener listener;


    public NotificationAdapter(ArrayList<Notification> notifications, Context context, NotificationClickListener listener) {
        this.notifications = notifications;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {

        holder.messageText.setText(notifications.get(position).getMessage());

        // Converts the stored yyyy-MM-dd HH:mm:ss text into a month-name form with a 12-hour
        // clock. The next line lowercases the marker only where the locale writes it as AM or PM.
        String originalDate = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy hh:mm a", notifications.get(position).getCreatedDate());
        originalDate = originalDate.replace("AM", "am").replace("PM", "pm");
        holder.dateText.setText(originalDate);

        // The last item was bound: let the activity load more
        if (position == getItemCount() -1) {
            // Only an activity host is asked for more rows; any other context skips the call.
            if (context instanceof NotificationActivity) {
                ((NotificationActivity) context).loadMoreNotifications();
            }
        }

        // Any isRead value other than 0 counts as read, and both branches set a background so a
        // recycled row never keeps the old one.
        if (notifications.get(position).getIsRead() == 0) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.notification_item_background));
        } else {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.notification_item_read_background));
        }


        // Exact, case-sensitive matches on five type strings show the icon. Every other type hides
        // it, which also clears an icon left on a recycled row.
        if (notifications.get(position).getType().equals("ObneZo") || notifications.get(position).getType().equals("ImportantDate") ||
                notifications.get(position).getType().equals("MarketIntel") || notifications.get(position).getType().equals("ObneZoMsg") ||
                notifications.get(position).getType().equals("MarketIntelMSG")) {
            holder.importantIcon.setVisibility(View.VISIBLE);
        } else {
            holder.importantIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new NotificationViewHolder(itemView);
    }

    public void setNotifications(ArrayList<Notification> notifications) {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    /**
     * Listeners sit on the container only, so clicks elsewhere are not reported. Each click
     * reports the row's current adapter position, not the one it had when it was bound.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView importantIcon;
        TextView messageText;
        TextView dateText;
        RelativeLayout container;

        public NotificationViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            messageText = itemView.findViewById(R.id.messageText);
            dateText = itemView.findViewById(R.id.dateText);
            importantIcon = itemView.findViewById(R.id.importantIcon);

            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.container) {
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) while a removal is still
                // waiting for layout, and it is passed on as is.
                listener.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (v.getId() == R.id.container) {
                listener.onItemLongClick(getAdapterPosition());
            }
            // Returning true consumes the long press, so the same touch is not also delivered as a
            // click.
            return true;
        }
    }

    /**
     * Implemented by the host; both methods receive the row's adapter position.
     */
    public interface NotificationClickListener {
        public void onItemClick(int position);
        public void onItemLongClick(int position);
    }
}
