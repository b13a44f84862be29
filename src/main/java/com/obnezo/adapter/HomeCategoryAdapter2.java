/*
 * Lists home-screen categories, each with a title, an icon, an optional new-message count and a
 * divider, and reports row taps by position through CategoryClickListener. onCreateViewHolder
 * inflates a row, and the holder's constructor wires the click. onBindViewHolder then fills the
 * row from the categories list, which is read afresh at each bind.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.HomeCategories;

import java.util.ArrayList;

public class HomeCategoryAdapter2 extends RecyclerView.Adapter<HomeCategoryAdapter2.CategoryViewHolder> {
    private ArrayList<HomeCategories> categories;
    private Context context;
    private CategoryClickListener listener;

    public HomeCategoryAdapter2(ArrayList<HomeCategories> categories, Context context, CategoryClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.titleText.setText(categories.get(position).getTitle());
        // getImage is passed straight to setImageResource, so it is treated as a drawable resource
        // id.
        holder.iconImage.setImageResource(categories.get(position).getImage());

        // A count of zero hides the badge with INVISIBLE rather than GONE, so the badge keeps its
        // space in the row's layout.
        if (categories.get(position).getCounter() == 0) {
            holder.counterText.setVisibility(View.INVISIBLE);
        } else {
            holder.counterText.setVisibility(View.VISIBLE);
            // The count both picks the plural form and fills the format argument, so counts of 1
            // and 5 can give differently worded texts from R.plurals.new_message.
            holder.counterText.setText(context.getResources().getQuantityString(R.plurals.new_message, categories.get(position).getCounter(), categories.get(position).getCounter()));
        }

        // Only the last row hides its divider. The else branch is needed because holders are
        // recycled, and a holder that once served as the last row would otherwise keep its divider
        // hidden.
        if (position == categories.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout container;
        TextView titleText, counterText;
        ImageView iconImage;
        View divider;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            titleText = itemView.findViewById(R.id.text_category_title);
            counterText = itemView.findViewById(R.id.text_new_message_count);
            iconImage = itemView.findViewById(R.id.image_icon);
            divider = itemView.findViewById(R.id.divider);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.container) {
                // getAdapterPosition gives the row's current position, which can be
                // RecyclerView.NO_POSITION while the row is being removed; the value goes to the
                // listener unchanged.
                listener.onCategoryClicked(getAdapterPosition());
            }
        }
    }

    public interface CategoryClickListener {
        void onCategoryClicked(int position);
    }
}
