/*
 * Shows a list of DocumentFile names in a RecyclerView, one item_document row each, and turns taps
 * on each row's two image buttons into DocumentActionListener callbacks carrying the row's
 * position. The adapter reads the list it was handed directly; setDocuments swaps that list and
 * redraws every row.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.DocumentFile;

import java.util.ArrayList;

/**
 * Document list adapter
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

	private DocumentActionListener listener;
	/**
	 * Held by reference, so the RecyclerView only learns of a new list through setDocuments.
	 */
	private ArrayList<DocumentFile> documents;

	public DocumentAdapter(ArrayList<DocumentFile> documents, Context context, DocumentActionListener listener) {
		this.documents = documents;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return documents.size();
	}

	@Override
	public void onBindViewHolder(final DocumentViewHolder holder, final int position) {
		// Only the name is bound; both buttons keep the listeners set once in the view holder
		// constructor.
		holder.nameView.setText(documents.get(position).getName());
	}

	@Override
	public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new DocumentViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_document, parent, false));
	}

	public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView nameView;
		ImageView primaryButton;
		ImageView secondaryButton;

		public DocumentViewHolder(View view) {
			super(view);
			nameView = view.findViewById(R.id.item_document_name);
			primaryButton = view.findViewById(R.id.item_document_action);
			secondaryButton = view.findViewById(R.id.item_document_options);

			primaryButton.setOnClickListener(this);
			secondaryButton.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Routes by the clicked view's id; the action button always passes true as the second
			// argument, while the options button passes only the position.
			switch (view.getId()) {
				case R.id.item_document_action:
					listener.onFileAction(getAdapterPosition(), true);
					break;

				case R.id.item_document_options:
					listener.onFileOption(getAdapterPosition());
					break;
			}
		}
	}

	public void setDocuments(ArrayList<DocumentFile> documents) {
		this.documents = documents;
		// Full refresh, since the new list may differ from the old one in any way.
		notifyDataSetChanged();
	}

	/**
	 * Item Options Listener
	 */
	public interface DocumentActionListener {
		void onFileAction(int position, boolean set);
		void onFileOption(int position);
	}
}
