package com.obnezo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.adapter.ImportantDatesDocumentAdapter;
import com.obnezo.model.ImportantDatesDocument;
import com.obnezo.service.PageLoader;

import java.util.ArrayList;

/**
 * Documents with their important dates, page by page.
 */
public class ImportantDatesActivity extends AppCompatActivity implements ImportantDatesDocumentAdapter.DocumentClickListener {

    ArrayList<ImportantDatesDocument> documents = new ArrayList<>();
    PageLoader<ImportantDatesDocument> pageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        ImportantDatesDocumentAdapter adapter = new ImportantDatesDocumentAdapter(documents, this, this);
        list.setAdapter(adapter);
        pageLoader = new PageLoader<>(this, "important-dates", "documents", ImportantDatesDocument.class, documents, adapter);
        loadMoreDates();
    }

    public void loadMoreDates() {
        pageLoader.loadMore();
    }

    // Nothing in the app says what a tap on a document's dates opens.
    @Override
    public void onDocumentClicked(int position) {
    }
}
