/*
 * Shows a list of integers as text rows and reports a tap on a number by its position through
 * IntegerClickListener. The list is kept by reference and read at each count and bind.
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

import java.util.ArrayList;

public class IntegerListAdapter extends RecyclerView.Adapter<IntegerListAdapter.IntegerViewHolder> {

    private ArrayList<Integer> numbers;
    private IntegerClickListener listener;

    public IntegerListAdapter(ArrayList<Integer> numbers, Context context, IntegerClickListener listener) {
        this.numbers = numbers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IntegerViewHolder holder, int position) {

        // The argument here is an Integer, so String.valueOf uses its Object overload, and a null
        // element is shown as the text "null" rather than throwing.
        holder.numberText.setText(String.valueOf(numbers.get(position)));
    }

    @NonNull
    @Override
    public IntegerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integer, parent, false);
        return new IntegerViewHolder(view);
    }

    public class IntegerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView numberText;

        public IntegerViewHolder(@NonNull View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.text_number);
            // The listener is set on the number's text view itself, and onClick checks that same
            // id before passing the tap on.
            numberText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.text_number) {
                // The position is read when the tap happens, so it follows any moves made since
                // the row was bound.
                listener.onNumberClicked(getAdapterPosition());
            }
        }
    }

    public interface IntegerClickListener {
        void onNumberClicked(int position);
    }
}
