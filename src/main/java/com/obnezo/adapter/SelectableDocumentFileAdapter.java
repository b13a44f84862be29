/*
 * Lists document files by name as tappable rows and reports the tapped position through
 * DocumentFileClickListener, which decides what the tap does. The list is kept by reference and
 * read at each count and bind. The adapter has no setter of its own for the list.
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

import com.obnezo.R;
import com.obnezo.model.DocumentFile;

import java.util.ArrayList;

public class SelectableDocumentFileAdapter extends RecyclerView.Adapter<SelectableDocumentFileAdapter.SelectableDocumentFileViewHolder> {

    private ArrayList<DocumentFile> files;
    private DocumentFileClickListener listener;

    public SelectableDocumentFileAdapter(ArrayList<DocumentFile> files, Context context, DocumentFileClickListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableDocumentFileViewHolder holder, int position) {

        // The name is set again on each bind because holders are recycled across files.
        holder.nameText.setText(files.get(position).getName());
    }

    @NonNull
    @Override
    public SelectableDocumentFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable_document_file, parent, false);
        return new SelectableDocumentFileViewHolder(view);
    }

    public class SelectableDocumentFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout container;
        TextView nameText;

        public SelectableDocumentFileViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll_file);
            nameText = itemView.findViewById(R.id.text_title);

            // The listener sits on the whole row container, and onClick checks that container's id
            // before passing the tap on.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ll_file) {
                // The position is read when the tap happens and can be RecyclerView.NO_POSITION
                // while the row is being removed; it reaches the listener unchanged.
                listener.onFileClicked(getAdapterPosition());
            }
        }
    }

    public interface DocumentFileClickListener {
        void onFileClicked(int position);
    }
}
