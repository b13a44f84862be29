/*
 * Builds the notification list through PageLoader.showList, with the loader appending each page
 * from "notifications" to the list the adapter shows, and asks for the first page in onCreate.
 */
package com.obnezo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnezo.adapter.NotificationAdapter;
import com.obnezo.model.Notification;
import com.obnezo.service.PageLoader;

import java.util.ArrayList;

/**
 * The user's notifications, page by page.
 */
public class NotificationActivity extends AppCompatActivity implements NotificationAdapter.NotificationClickListener {

    ArrayList<Notification> notifications = new ArrayList<>();
    PageLoader<Notification> pageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageLoader = PageLoader.showList(this, new NotificationAdapter(notifications, this, this), "notifications", "notifications", Notification.class, notifications);
        loadMoreNotifications();
    }

    /**
     * Sends nothing while a page is loading or after a page shorter than 10 items; offline, it
     * shows the no-internet toast instead.
     */
    public void loadMoreNotifications() {
        pageLoader.loadMore();
    }

    // Nothing in the app says what a tap on a notification opens.
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
