/*
 * Shows home categories, each with a title, an icon and an optional count. The count text comes
 * from a plural resource chosen by exact title: the tenants title uses tenant plurals,
 * "Membership/Coupons" uses coupon plurals, and every other title uses property plurals. The
 * coupons row can also show a badge, driven by values read from PrefsManager. Tapping a row's
 * container reports its adapter position to HomeCategoryListener.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.HomeCategories;
import com.obnezo.util.PrefsManager;

import java.util.ArrayList;

/**
 * creates home category adapter
 */
public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryViewHolder> {

    //    interface variables
    private HomeCategoryListener listener;
    private ArrayList<HomeCategories> items;
    private Context context;

    //  constructor
    public HomeCategoryAdapter(ArrayList<HomeCategories> items, Context context, HomeCategoryListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HomeCategoryViewHolder holder, int position) {

        // set the text and image
        holder.titleText.setText(items.get(position).getTitle());
        holder.icon.setImageResource(items.get(position).getImage());

        // Only the coupon row may show the badge; a reused row starts with it hidden.
        holder.badge.setVisibility(View.GONE);
        // A count of 0 hides the text but keeps its space. It also skips the badge check, so a
        // coupons row with count 0 never shows a badge.
        if (items.get(position).getCounter()==0){
            holder.counterText.setVisibility(View.INVISIBLE);
        }   else {
            holder.counterText.setVisibility(View.VISIBLE);
            // The title must match exactly, trailing newline included; "My Tenants" without the
            // newline falls through to the property plurals.
            if (items.get(position).getTitle().equals("My Tenants\n")){
                // The count is passed twice: once to pick the plural form and once as the format
                // argument, so a count of 1 gets the singular string with 1 in it.
                holder.counterText.setText(context.getResources().getQuantityString(R.plurals.tenantPlurals, items.get(position).getCounter(), items.get(position).getCounter()));
            } else if(items.get(position).getTitle().equals("Membership/Coupons")) {
                holder.counterText.setText(context.getResources().getQuantityString(R.plurals.couponPlurals, items.get(position).getCounter(), items.get(position).getCounter()));
                // A new PrefsManager is created on every bind of this row.
                PrefsManager prefsManager = new PrefsManager(context);
                // The badge shows when the latest coupon has 30 or fewer days left, or when 10 or
                // fewer coupons remain. For example, 45 days with 12 coupons hides it, while 45
                // days with 10 coupons shows it.
                if(prefsManager.getLatestCouponExpiredRemDays() <= 30
                        || prefsManager.getNumberOfCouponsRemaining() <= 10) {
                    holder.badge.setVisibility(View.VISIBLE);
                } else {
                    holder.badge.setVisibility(View.GONE);
                }
            }else {
                holder.counterText.setText(context.getResources().getQuantityString(R.plurals.propertyPlurals, items.get(position).getCounter(), items.get(position).getCounter()));

            }

        }


    }

    @Override
    public HomeCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        //  handle on create view holder
        return new HomeCategoryViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_home_category, viewGroup, false));
    }

    //  home category view holder
    public class HomeCategoryViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        RelativeLayout container;
        TextView titleText;
        TextView counterText;
        ImageView icon;
        View badge;

        public HomeCategoryViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.categoryContainer);
            titleText = itemView.findViewById(R.id.titleText);
            counterText = itemView.findViewById(R.id.counterText);
            icon = itemView.findViewById(R.id.icon);
            badge = itemView.findViewById(R.id.badge);
            // Only the container takes clicks, so taps on its children reach the listener only if
            // those children do not consume the click themselves.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            //  handle on click
            switch (view.getId()) {
                case R.id.categoryContainer:
                    listener.onCategoryClick(getAdapterPosition());
                    break;
            }
        }
    }

    //  handle home category listener
    public interface HomeCategoryListener {
        void onCategoryClick(int position);
    }
}
