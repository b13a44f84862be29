package com.obnezo.service;

import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.obnezo.R;
import com.obnezo.util.AppUtils;
import com.obnezo.util.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a server list page by page into the list that an adapter shows. No request is sent while
 * one is under way, nor after a page came back with fewer than 10 items.
 */
public class PageLoader<T> {

    private static final int PAGE_SIZE = 10;

    private final Activity activity;
    private final String path, key;
    private final Class<T> itemClass;
    private final ArrayList<T> items;
    private final RecyclerView.Adapter<?> adapter;
    private int page = 0;
    private boolean loading, lastPage;

    /**
     * Shows the adapter's list as the activity's screen and returns the loader of its pages. path
     * is the list's address on the server, key the name of the array in its answer.
     */
    public static <T> PageLoader<T> showList(Activity activity, RecyclerView.Adapter<?> adapter, String path, String key, Class<T> itemClass, ArrayList<T> items) {
        activity.setContentView(R.layout.activity_list);
        RecyclerView list = activity.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return new PageLoader<>(activity, path, key, itemClass, items, adapter);
    }

    private PageLoader(Activity activity, String path, String key, Class<T> itemClass, ArrayList<T> items, RecyclerView.Adapter<?> adapter) {
        this.activity = activity;
        this.path = path;
        this.key = key;
        this.itemClass = itemClass;
        this.items = items;
        this.adapter = adapter;
    }

    public void loadMore() {
        if (loading || lastPage) return;
        if (!new NetworkChecker(activity).isConnected()) {
            showError(activity.getString(R.string.no_internet));
            return;
        }
        loading = true;
        new ApiRequest(activity, "GET", path + "?page=" + (page + 1), null, new ApiCallback() {
            @Override
            public void onSuccess(JsonElement jsonObject) {
                loading = false;
                List<T> pageItems = new Gson().fromJson(jsonObject.getAsJsonObject().get(key),
                        TypeToken.getParameterized(List.class, itemClass).getType());
                page++;
                lastPage = pageItems.size() < PAGE_SIZE;
                items.addAll(pageItems);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                loading = false;
                showError(error);
            }
        }).execute();
    }

    private void showError(String message) {
        AppUtils.showToast(activity.getLayoutInflater(), activity, message, Toast.LENGTH_LONG, "toastError");
    }
}
