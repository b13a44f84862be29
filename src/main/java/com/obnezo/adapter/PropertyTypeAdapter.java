/*
 * Shows property types as a list of checkboxes whose checked state is read from each PropertyType.
 * A user toggle reports the adapter position and the new state to PropertyTypeListener. The
 * adapter never writes isChecked back, so the model changes only if the listener updates it;
 * otherwise a recycled row goes back to the model's state the next time it is bound.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.PropertyType;

import java.util.ArrayList;

/**
 * Creates property type adapter
 */
public class PropertyTypeAdapter extends RecyclerView.Adapter<PropertyTypeAdapter.PropertyTypeViewHolder> {

    private ArrayList<PropertyType> items;
    private PropertyTypeListener listener;


    //  constructor
    public PropertyTypeAdapter(ArrayList<PropertyType> items, Context context, PropertyTypeListener listener) {
        this.items = items;
        // The context argument is not stored.
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PropertyTypeViewHolder holder, int position) {


        // This reads the item at holder.getAdapterPosition() rather than at position; the two
        // agree during a normal bind.
        holder.checkBox.setText(items.get(holder.getAdapterPosition()).getName());
        // The checked state comes from the model, so a reused row shows its own item's state. The
        // listener is detached meanwhile, so showing it reports no check.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(items.get(holder.getAdapterPosition()).isChecked());
        holder.checkBox.setOnCheckedChangeListener(holder);
    }

    @Override
    public PropertyTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //  handle on create view holder
        return new PropertyTypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_property_type, parent, false));
    }

    //  set items
    public void setItems(ArrayList<PropertyType> list) {
        // Replaces the list and redraws every row, re-reading each checkbox state from the new
        // items.
        this.items = list;

        this.notifyDataSetChanged();
    }

    //  property type view holder
    public class PropertyTypeViewHolder extends RecyclerView.ViewHolder
            implements CompoundButton.OnCheckedChangeListener {

        CheckBox checkBox;

        public PropertyTypeViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkBox);
            // The listener is attached once here and re-attached in onBindViewHolder after the
            // model state is applied.
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            //  handle on checked changed
            switch (buttonView.getId()) {
                case R.id.checkBox:
                    // The position can be -1 if the row is being removed or a data change is
                    // waiting for layout.
                    listener.onPropertyChecked(getAdapterPosition(), isChecked);

                    break;

            }
        }
    }

    //  interface callback listener
    public interface PropertyTypeListener {
        void onPropertyChecked(int pos, boolean isChecked);
    }
}
