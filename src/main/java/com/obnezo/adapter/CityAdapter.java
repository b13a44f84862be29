/*
 * Lists city names from CitySelection items. Tapping a name hands that row's adapter position to
 * CityClickListener, which must look up the item itself. setItems swaps the whole list and redraws
 * every row.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.CitySelection;

import java.util.ArrayList;

/**Creates city adapter
 *
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    // variables
    private ArrayList<CitySelection> items;
    private CityClickListener listener;

    //  constructor
    public CityAdapter(ArrayList<CitySelection> items, Context context, CityClickListener listener) {
        this.items = items;
        // The context argument is not stored.
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {

        //  set the text
        holder.nameText.setText(items.get(position).getCityName());
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //  handle on create view holder
        return new CityViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_city, parent, false));

    }

    //  set items
    public void setItems(ArrayList<CitySelection> citySelection) {
        //  update new content
        this.items = citySelection;

        notifyDataSetChanged();
    }

    //  view holder
    public class CityViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView nameText;

        public CityViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.nameText);
            // Only the name text takes clicks, not the rest of the row.
            nameText.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            //  handle on click
            switch (view.getId()) {

                // getAdapterPosition can be -1 while the row is being removed or while a data
                // change is waiting for layout, and that value goes to the listener unchanged.
                case R.id.nameText:

                    //  on click for city
                    listener.onCityClick(getAdapterPosition());

                    break;
            }
        }

    }

    //  city click listener
    public interface CityClickListener{

        //  on city click
        void onCityClick(int position);
    }
}
