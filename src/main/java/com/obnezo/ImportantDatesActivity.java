package com.obnezo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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
        pageLoader = PageLoader.showList(this, new ImportantDatesDocumentAdapter(documents, this, this), "important-dates", "documents", ImportantDatesDocument.class, documents);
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
