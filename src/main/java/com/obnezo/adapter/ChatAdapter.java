/*
 * Binds a chat list in which each Chat's type picks the row: 0 a date header, 1 a sent message, 2
 * a received message. The same code is returned as the view type, picks the layout in
 * onCreateViewHolder and picks the bind method in onBindViewHolder. The adapter also serves a
 * sticky header decoration: isHeader marks header rows, getHeaderPosition walks back to the
 * nearest one, and bindHeader fills the floating header with Today, Yesterday or the date.
 * createdAt is parsed as "yyyy-MM-dd HH:mm:ss" everywhere. lastAnimatedPosition is shared by both
 * message binders, so a row slides in only the first time scrolling reaches it.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.decoration.StickyHeaderDecoration.StickyHeaderAdapter;
import com.obnezo.model.Chat;
import com.obnezo.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * this class extends RecyclerView adapter with custom {@link com.obnezo.decoration.StickyHeaderDecoration.StickyHeaderAdapter}
 * class. it used to display chat messages with sticky date headers.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter {

    /**
     * These constants must equal the values Chat.getType returns, because they are compared with
     * them directly and also used as view types.
     */
    private static final int SENDER = 1;
    private static final int RECEIVER = 2;
    private static final int DATE_HEADER = 0;

    private List<Chat> chats;
    private Context context;
    /**
     * Shared by getHeaderLayout and getHeaderPosition. When getHeaderPosition finds no header, it
     * returns whatever value was stored here last, which is 0 at first.
     */
    private int cachedResult = 0;
    /** The furthest message row bound so far; rows past it are new and slide in. */
    private int lastAnimatedPosition = -1;

    class DateHeaderHolder extends RecyclerView.ViewHolder {

        TextView dateText;

        DateHeaderHolder(View v, int viewType) {
            super(v);
            dateText = v.findViewById(R.id.dateText);

        }
    }

    class ReceiverMessageHolder extends RecyclerView.ViewHolder {

        TextView messageText, timeText;

        ReceiverMessageHolder(View v, int viewType) {
            super(v);
            messageText = v.findViewById(R.id.messageText);
            timeText = v.findViewById(R.id.timeText);
        }
    }

    class SenderMessageHolder extends RecyclerView.ViewHolder {

        TextView messageText, timeText;

        SenderMessageHolder(View v, int viewType) {
            super(v);
            messageText = v.findViewById(R.id.senderMessageText);
            timeText = v.findViewById(R.id.senderTimeText);
        }
    }

    //  constructor
    public ChatAdapter(Context context, List<Chat> chatList) {
        this.context = context;
        this.chats = chatList;
    }


    /**
     * Builds today's and yesterday's dates in the same English "MMM dd, yyyy" form as the message
     * date, then compares the strings. A match shows the Today or Yesterday label; otherwise the
     * formatted date is shown.
     */
    private void bindDateHeader(RecyclerView.ViewHolder holder, int position) {

        // variables
        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        String todayDate = simpleDateFormat.format(new Date());
        String dateParsed = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss",
                "MMM dd, yyyy", chats.get(position).getCreatedAt());

        //  calendar
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month and year, so on the first day of a month, yesterday
        // becomes the last day of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String yesterdayDate = simpleDateFormat.format(calendar.getTime());

        //  initialize holder
        DateHeaderHolder dateHolder = (DateHeaderHolder) holder;

        //  show today, yesterday or the date itself
        if (todayDate.equalsIgnoreCase(dateParsed)) {
            dateHolder.dateText.setText(context.getString(R.string.today));
        } else if (dateParsed.equalsIgnoreCase(yesterdayDate)) {
            dateHolder.dateText.setText(context.getString(R.string.yesterday));
        } else {
            dateHolder.dateText.setText(dateParsed);
        }
    }


    /**
     * The time pattern "hh:mm a " gives a 12-hour time with a trailing space, and AM or PM is then
     * lowercased. The message text goes through convertNewlines and then through Html.fromHtml, so
     * it is shown as HTML.
     */
    private void bindSenderMessage(RecyclerView.ViewHolder holder, int position) {

        // variables
        String time = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss",
                "hh:mm a ", chats.get(position).getCreatedAt());

        //  replace
        time = time.replace("AM", "am").replace("PM", "pm");

        //  initialize holder
        SenderMessageHolder senderHolder = (SenderMessageHolder) holder;

        //  set message and time
        senderHolder.messageText.setText(Html.fromHtml(AppUtils
                .convertNewlines(chats.get(position).getMessage())));
        senderHolder.timeText.setText(time);

        //  animate view
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
            animation.setDuration(400);
            holder.itemView.startAnimation(animation);
        }
    }


    private void bindReceiverMessage(RecyclerView.ViewHolder holder, int position) {
        // variables
        String time = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss",
                "hh:mm a ", chats.get(position).getCreatedAt());

        //  replace
        time = time.replace("AM", "am").replace("PM", "pm");

        //  initialize holder
        ReceiverMessageHolder receiverHolder = (ReceiverMessageHolder) holder;

        //  set message and time
        receiverHolder.messageText.setText(Html.fromHtml(AppUtils
                .convertNewlines(chats.get(position).getMessage())));
        receiverHolder.timeText.setText(time);

        //  animate view
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            // Received messages slide in from the left, while sent messages use slide_in_right.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
            animation.setDuration(400);
            holder.itemView.startAnimation(animation);
        }
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // A negative position returns false without touching the list, so the backward walk and
        // RecyclerView's no-position value of -1 cannot cause an index error.
        return itemPosition >= 0 && chats.get(itemPosition).getType() == DATE_HEADER;
    }

    @Override
    public int getHeaderLayout(int itemPosition) {

        //  the same header layout is cached for every position
        if (isHeader(itemPosition)) {
            // Both branches store the same layout, so every position reports the date header
            // layout.
            cachedResult = R.layout.chat_date_header;
        } else {
            cachedResult = R.layout.chat_date_header;
        }

        return cachedResult;
    }

    /**
     * Header rows only: the text is first set to the raw formatted date, then replaced by Today or
     * Yesterday when the date matches, the same way bindDateHeader does it.
     */
    @Override
    public void bindHeader(View header, int itemPosition) {

        // variables
        if (isHeader(itemPosition)) {
            TextView dateText = header.findViewById(R.id.dateText);
            String dateParsed = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss",
                    "MMM dd, yyyy", chats.get(itemPosition).getCreatedAt());

            dateText.setText(dateParsed);

            SimpleDateFormat simpleDateFormat
                    = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            String todayDate = simpleDateFormat.format(new Date());

            //  calendar
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            String yesterdayDate = simpleDateFormat.format(calendar.getTime());

            //  show today, yesterday or the date itself
            if (todayDate.equalsIgnoreCase(dateParsed)) {
                dateText.setText(context.getString(R.string.today));
            } else if (dateParsed.equalsIgnoreCase(yesterdayDate)) {
                dateText.setText(context.getString(R.string.yesterday));
            } else {
                dateText.setText(dateParsed);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but the other methods read chats without a null check.
        return chats == null ? 0 : chats.size();
    }

    @Override
    public int getItemViewType(int position) {

        //  handle item view type
        switch (chats.get(position).getType()) {

            case DATE_HEADER:
                return DATE_HEADER;

            case SENDER:
                return SENDER;

            case RECEIVER:
                return RECEIVER;

        }

        // Any type other than 0, 1 or 2 gives -1, and onCreateViewHolder has no branch for -1, so
        // it returns null.
        return -1;
    }


    @Override
    public int getHeaderPosition(int itemPosition) {

        // Walks back from itemPosition, itemPosition included, to the nearest header row. For
        // example, with headers at 0 and 4, item 6 gives 4 and item 3 gives 0.
        for (int i = itemPosition; i >= 0; i--) {
            if (isHeader(i)) {
                cachedResult = i;
                break;
            }
        }

        return cachedResult;
    }


    //  set chats
    public void setChats(ArrayList<Chat> chatList) {
        // Replaces the list reference and redraws every row. lastAnimatedPosition is not reset, so
        // rows up to the old highest position do not slide in again.
        this.chats = chatList;

        notifyDataSetChanged();
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //  handle item view type
        switch (chats.get(position).getType()) {

            case SENDER:
                bindSenderMessage(holder, position);
                break;

            case RECEIVER:
                bindReceiverMessage(holder, position);
                break;

            case DATE_HEADER:
                bindDateHeader(holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //  handle on create view holder
        if (viewType == DATE_HEADER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_date_header, parent, false);

            return new DateHeaderHolder(v, viewType);
        }

        else if (viewType == SENDER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_chat_sender, parent, false);

            return new ChatAdapter.SenderMessageHolder(v, viewType);
        }


        else if (viewType == RECEIVER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_chat_receiver, parent, false);

            return new ChatAdapter.ReceiverMessageHolder(v, viewType);
        }


        return null;
    }
}
