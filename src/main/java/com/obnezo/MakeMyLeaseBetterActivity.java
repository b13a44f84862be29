/*
 * Builds the request list through PageLoader.showList, handing the loader and the adapter the same
 * requests list so each fetched page appears in the adapter, then asks for the first page.
 */
package com.obnezo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnezo.adapter.MakeMyLeaseBetterAdapter;
import com.obnezo.model.MakeMyLeaseBetter;
import com.obnezo.service.PageLoader;

import java.util.ArrayList;

/**
 * The user's lease-improvement requests, page by page.
 */
public class MakeMyLeaseBetterActivity extends AppCompatActivity implements MakeMyLeaseBetterAdapter.MakeMyLeaseBetterClickListener {

    ArrayList<MakeMyLeaseBetter> requests = new ArrayList<>();
    PageLoader<MakeMyLeaseBetter> pageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageLoader = PageLoader.showList(this, new MakeMyLeaseBetterAdapter(requests, this, this), "lease-requests", "leaseRequests", MakeMyLeaseBetter.class, requests);
        loadMore();
    }

    /**
     * A call while a page is in flight, or after a page of fewer than 10 items, sends nothing.
     */
    public void loadMore() {
        pageLoader.loadMore();
    }

    // Nothing in the app says what a tap on a request opens.
    @Override
    public void onItemClicked(int position) {
    }
}
