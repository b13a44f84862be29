/*
 * Shows one card per document, titled with the document's location, and each card holds a nested
 * list of that document's important dates. Card taps are reported by position through
 * DocumentClickListener. Binding the last card calls loadMoreDates when the context is
 * ImportantDatesActivity, which is how further data is requested. Touches on the nested list are
 * intercepted and passed on to the card container.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.ImportantDatesActivity;
import com.obnezo.R;
import com.obnezo.model.ImportantDatesDocument;

import java.util.ArrayList;

public class ImportantDatesDocumentAdapter extends RecyclerView.Adapter<ImportantDatesDocumentAdapter.DocumentViewHolder> {

    private ArrayList<ImportantDatesDocument> documents;
    private Context context;
    private DocumentClickListener listener;
    /**
     * Holds only the nested adapter built for the card bound most recently; each bind replaces it.
     */
    private ImportantDatesListAdapter detailAdapter;

    public ImportantDatesDocumentAdapter(ArrayList<ImportantDatesDocument> documents, Context context, DocumentClickListener listener) {
        this.documents = documents;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {

        holder.titleText.setText(documents.get(position).getMyDocuments().getLocation());
        // A new layout manager and a new nested adapter are built on every bind, because a
        // recycled holder's inner list still points at the previous document's dates.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setHasFixedSize(true);
        detailAdapter = new ImportantDatesListAdapter(documents.get(position).getImportantDates(), context);
        holder.recyclerView.setAdapter(detailAdapter);

        // Reaching the last card at bind time is the paging trigger. It fires on every bind of
        // that position, including rebinds after setDocuments, and does nothing when the context
        // is of another type.
        if (position == getItemCount() - 1) {
            if (context instanceof ImportantDatesActivity)
                ((ImportantDatesActivity) context).loadMoreDates();
        }
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_important_dates_document, parent, false);
        return new DocumentViewHolder(view);
    }

    /**
     * Swaps the list reference and redraws every card. This rebinds the last card, so
     * loadMoreDates can be called again.
     */
    public void setDocuments(ArrayList<ImportantDatesDocument> documents) {
        this.documents = documents;
        notifyDataSetChanged();
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleText;
        RecyclerView recyclerView;
        RelativeLayout container;
        View clickableView;

        public DocumentViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.rlContainer);
            titleText = itemView.findViewById(R.id.text_document_location);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            clickableView = itemView.findViewById(R.id.view_clickable);

            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                    // Returning true claims the gesture, so the nested rows get no touches or
                    // scrolling of their own. An ACTION_UP that reaches this method becomes a
                    // click on the card container, which onClick below handles.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        container.performClick();
                    }

                    return true; // return false to let the event flow to the recycler
                }
            });

            container.setOnClickListener(this);
            clickableView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.rlContainer) {
                listener.onDocumentClicked(getAdapterPosition());
            }
        }
    }

    public interface DocumentClickListener {
        void onDocumentClicked(int position);
    }
}
