/*
 * Lists PropertyType models as radio buttons in a RecyclerView and reports each check change to a
 * PropertyTypeSelectionListener by adapter position. The adapter never changes a model itself;
 * each row simply shows the model's isChecked flag. setPropertyTypes replaces the list and redraws
 * all rows.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.PropertyType;

import java.util.ArrayList;

public class PropertyTypeAdapter2 extends RecyclerView.Adapter<PropertyTypeAdapter2.PropertyTypeViewHolder>{

    private ArrayList<PropertyType> propertyTypes;
    private PropertyTypeSelectionListener listener;

    /**
     * The context argument is not stored or used.
     */
    public PropertyTypeAdapter2(ArrayList<PropertyType> propertyTypes, Context context, PropertyTypeSelectionListener listener) {
        this.propertyTypes = propertyTypes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return propertyTypes.size();
    }

    @Override
    public void onBindViewHolder(PropertyTypeViewHolder holder, int position) {
        holder.radioButton.setText(propertyTypes.get(holder.getAdapterPosition()).getName());
        // The listener is detached while the stored state is applied, then reattached. Without
        // this, setChecked on a recycled row would report a change the user never made.
        holder.radioButton.setOnCheckedChangeListener(null);
        holder.radioButton.setChecked(propertyTypes.get(holder.getAdapterPosition()).isChecked());
        holder.radioButton.setOnCheckedChangeListener(holder);
    }

    @Override
    public PropertyTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.property_type_item, parent, false);
        return new PropertyTypeViewHolder(itemView);
    }

    public void setPropertyTypes(ArrayList<PropertyType> propertyTypes) {
        this.propertyTypes = propertyTypes;
        notifyDataSetChanged();
    }


    public class PropertyTypeViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        RadioButton radioButton;

        public PropertyTypeViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioButton);
            radioButton.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Runs both when a button becomes checked and when it becomes unchecked, so the
            // listener receives the position for either change.
            if (buttonView.getId() == R.id.radioButton) {
                listener.onItemSelected(getAdapterPosition());
            }
        }


    }

    public interface PropertyTypeSelectionListener {
        public void onItemSelected(int position);
    }
}
