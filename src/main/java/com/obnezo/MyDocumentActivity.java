/*
 * Lists the user's documents page by page through PageLoader and keeps that list in step with the
 * detail screen. A tap stores the row's index in openedPosition and opens MyDocumentDetailActivity
 * for request code 1. A RESULT_OK coming back with a "deleteData" extra removes the row at that
 * index. One with an "editData" extra replaces that row with the edited document.
 */
package com.obnezo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnezo.adapter.MyDocumentsAdapter;
import com.obnezo.model.MyDocuments;
import com.obnezo.service.PageLoader;

import java.util.ArrayList;

/**
 * The user's documents, page by page. A tap opens the document's detail, whose edit or delete
 * comes back to this list.
 */
public class MyDocumentActivity extends AppCompatActivity implements MyDocumentsAdapter.MyDocumentsClickListener {

    ArrayList<MyDocuments> documents = new ArrayList<>();
    MyDocumentsAdapter adapter;
    PageLoader<MyDocuments> pageLoader;
    /**
     * Read back in onActivityResult, which changes the row at this index rather than looking the
     * document up.
     */
    int openedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MyDocumentsAdapter(documents, this, this);
        pageLoader = PageLoader.showList(this, adapter, "documents", "documents", MyDocuments.class, documents);
        loadMoreDocuments();
    }

    public void loadMoreDocuments() {
        pageLoader.loadMore();
    }

    @Override
    public void onDocumentClicked(int position) {
        openedPosition = position;
        startActivityForResult(new Intent(this, MyDocumentDetailActivity.class).putExtra("myDocItemData", documents.get(position)), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, cancels and result intents without data leave the list as it
        // is.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) return;
        if (data.hasExtra("deleteData")) {
            documents.remove(openedPosition);
            adapter.notifyItemRemoved(openedPosition);
        } else if (data.hasExtra("editData")) {
            documents.set(openedPosition, data.getParcelableExtra("editData"));
            adapter.notifyItemChanged(openedPosition);
        }
    }
}
