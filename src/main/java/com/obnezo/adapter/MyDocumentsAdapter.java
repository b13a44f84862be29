/*
 * Lists documents, each with its location, type, number of attached files, creation time and
 * property-type name, and reports row taps by position through MyDocumentsClickListener.
 * Property-type names come from a DatabaseHelper list that is read once and matched to each
 * document's property type id at bind time. Binding the last row calls loadMoreDocuments on
 * MyDocumentActivity to request more. setDocuments swaps the list and redraws.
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

import com.obnezo.MyDocumentActivity;
import com.obnezo.R;
import com.obnezo.cache.DatabaseHelper;
import com.obnezo.model.MyDocuments;
import com.obnezo.model.PropertyType;
import com.obnezo.util.AppUtils;

import java.util.ArrayList;

public class MyDocumentsAdapter extends RecyclerView.Adapter<MyDocumentsAdapter.MyDocumentsViewHolder> {

    private ArrayList<MyDocuments> documents;
    private MyDocumentsClickListener listener;
    private Context context;
    /**
     * Snapshot used to turn each document's property type id into a display name. A type added to
     * the store later shows no name until a new adapter is built.
     */
    private ArrayList<PropertyType> propertyTypes;
    private DatabaseHelper propertyTypeStore;

    public MyDocumentsAdapter(ArrayList<MyDocuments> documents, Context context, MyDocumentsClickListener listener) {
        this.documents = documents;
        this.context = context;
        this.listener = listener;
        // Property types are read from the store only here, at construction.
        propertyTypeStore = new DatabaseHelper(context);
        propertyTypes = propertyTypeStore.getPropertyTypes();
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyDocumentsViewHolder holder, int position) {

        // Stored "yyyy-MM-dd HH:mm:ss" timestamps are shown on a 12-hour clock with a lowercased
        // marker, so 21:30 becomes "09:30 pm".
        String date = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy hh:mm a", documents.get(position).getCreatedDate()).replace("AM", "am").replace("PM", "pm");

        holder.locationText.setText(documents.get(position).getLocation());

        // Only the exact type "Draft" is replaced by a localised string; any other type text is
        // shown unchanged.
        if (documents.get(position).getDocumentType().equals("Draft")) {
            holder.typeText.setText(context.getString(R.string.string_draft));
        } else {
            holder.typeText.setText(documents.get(position).getDocumentType());
        }
        // The size of the file list picks the plural form and fills the count, so a document with
        // no files still gets a text with a count of 0.
        holder.sizeText.setText(context.getResources().getQuantityString(R.plurals.attached_files, documents.get(position).getFile().size(), documents.get(position).getFile().size()));
        holder.dateText.setText(date);
        // Linear scan by id. If several types share the id, the last match's name is shown; if
        // none match, the text stays empty.
        holder.propertyText.setText("");
        for (int i = 0; i < propertyTypes.size(); i++) {
            if (propertyTypes.get(i).getId() == documents.get(position).getPropertyTypeId()) {
                holder.propertyText.setText(propertyTypes.get(i).getName());
            }
        }

        // This is the paging trigger. It runs on every bind of the last position, including
        // rebinds, and only when the context is MyDocumentActivity.
        if (position == getItemCount() - 1) {
            if (context instanceof MyDocumentActivity)
                ((MyDocumentActivity) context).loadMoreDocuments();
        }
    }

    @NonNull
    @Override
    public MyDocumentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_documents, parent, false);
        return new MyDocumentsViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row. The property-type snapshot is not
     * reloaded here.
     */
    public void setDocuments(ArrayList<MyDocuments> documents) {
        this.documents = documents;
        notifyDataSetChanged();
    }

    public class MyDocumentsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout container;
        TextView locationText, typeText, sizeText, dateText, propertyText;

        public MyDocumentsViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll_document);
            locationText = itemView.findViewById(R.id.text_title);
            typeText = itemView.findViewById(R.id.text_type);
            sizeText = itemView.findViewById(R.id.text_size);
            dateText = itemView.findViewById(R.id.text_created_date);
            propertyText = itemView.findViewById(R.id.text_property_type);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ll_document) {
                listener.onDocumentClicked(getAdapterPosition());
            }
        }
    }

    public interface MyDocumentsClickListener {
        void onDocumentClicked(int position);
    }
}
