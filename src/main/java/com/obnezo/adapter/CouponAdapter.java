/*
 * Shows coupons with their code, expiry date and remaining uses, and hides the divider on the last
 * row. For expired coupons it also hides the two action icons. Clicks on the row container and on
 * the two icons are told apart by view id and routed to the three CouponActionListener callbacks
 * with the row's adapter position.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.Coupons;
import com.obnezo.util.AppUtils;
import com.obnezo.util.Logger;

import java.util.ArrayList;

/**
 * this class creates an adapter for coupon
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    //    variables
    private ArrayList<Coupons> coupons;
    private CouponActionListener listener;
    private Context context;


    //  constructor
    public CouponAdapter(ArrayList<Coupons> couponsList, Context context, CouponActionListener listener) {
        this.coupons = couponsList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {

        // validThrough is parsed as "yyyy-MM-dd" and shown as "MMM dd, yyyy".
        String expiryDate = AppUtils.reformatDate("yyyy-MM-dd", "MMM dd, yyyy", coupons.get(position).getValidThrough());

        holder.codeText.setText(context.getString(R.string.coupon_code, coupons.get(position).getCouponCode()));
        holder.validText.setText(context.getString(R.string.valid_through, expiryDate));
        // Remaining uses is usageLimit minus usedCounter; for example, a limit of 10 with 3 used
        // shows 7. The result is not clamped, so a counter above the limit shows a negative
        // number.
        holder.usageText.setText(context.getString
                (R.string.remaining_usage, String.valueOf(coupons.get(position).getUsageLimit()- coupons.get(position).getUsedCounter())));
        Logger.logInfo("Usage Limit : "+coupons.get(position).getUsageLimit());
        Logger.logInfo("Used Counter : "+coupons.get(position).getUsedCounter());

        // check pos and set visibity of divider
        if (position == coupons.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        //  check those coupon which are expired
        if(coupons.get(position).getIsExpired() == 1) {

            holder.primaryIcon.setVisibility(View.GONE);
            holder.secondaryIcon.setVisibility(View.GONE);

        } else {

            holder.primaryIcon.setVisibility(View.VISIBLE);
            holder.secondaryIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        //  handle on create view holder
        return new CouponViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_coupon, viewGroup, false));
    }

    //  coupon view holder
    public class CouponViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        LinearLayout container;
        TextView codeText, validText, usageText;
        ImageView primaryIcon, secondaryIcon;
        View divider;

        public CouponViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.couponContainer);
            codeText = itemView.findViewById(R.id.codeText);
            validText = itemView.findViewById(R.id.validText);
            usageText = itemView.findViewById(R.id.usageText);
            divider = itemView.findViewById(R.id.divider);
            primaryIcon = itemView.findViewById(R.id.primaryIcon);
            secondaryIcon = itemView.findViewById(R.id.secondaryIcon);
            container.setOnClickListener(this);
            primaryIcon.setOnClickListener(this);
            secondaryIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            //  handle on click
            switch (view.getId()) {

                // The mapping crosses over: secondaryIcon calls onSecondaryClick and primaryIcon
                // calls onTertiaryClick.
                case R.id.couponContainer:
                    listener.onCouponClicked(getAdapterPosition());
                    break;



                case R.id.secondaryIcon:
                    listener.onSecondaryClick(getAdapterPosition());
                    break;

                case R.id.primaryIcon:
                    listener.onTertiaryClick(getAdapterPosition());
                    break;
            }
        }
    }

    //handle on coupon listener
    public interface CouponActionListener {

        //  on coupon click
        void onCouponClicked(int position);

        //  handles on action 01
        void onSecondaryClick(int position);

        //  handles on action 02
        void onTertiaryClick(int position);

    }
}
