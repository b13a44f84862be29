/*
 * Shows a list of document files as plain rows that hold only each file's name, and the rows take
 * no clicks. The adapter keeps the caller's list by reference and reads it on each count and bind,
 * so changes to that list appear only after the RecyclerView is notified.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.DocumentFile;

import java.util.ArrayList;

public class DocumentFileAdapter extends RecyclerView.Adapter<DocumentFileAdapter.DocumentFileViewHolder> {

    private ArrayList<DocumentFile> files;

    public DocumentFileAdapter(ArrayList<DocumentFile> files, Context context) {
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentFileViewHolder holder, int position) {
        // The name is set again on every bind because a recycled holder still shows the file it
        // held before.
        holder.nameText.setText(files.get(position).getName());

    }

    @NonNull
    @Override
    public DocumentFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_file, parent, false);
        return new DocumentFileViewHolder(view);
    }

    public class DocumentFileViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        public DocumentFileViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.text_attachment);
        }
    }
}
