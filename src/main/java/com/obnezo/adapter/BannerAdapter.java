/*
 * Feeds a list of Banner models to an auto image slider. The slider asks getCount for the page
 * count, creates one holder per page from the banner_item layout, and binds a page by having Glide
 * load that banner's image into the holder's ImageView. setBanners swaps the whole list and tells
 * the slider to redraw.
 */
package com.obnezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnezo.R;
import com.obnezo.model.Banner;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class BannerAdapter extends SliderViewAdapter<BannerAdapter.BannerViewHolder> {

    /**
     * Held by reference, so changes to the caller's list show only after the next redraw.
     */
    ArrayList<Banner> banners;

    public BannerAdapter(ArrayList<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder viewHolder, int position) {
        // Glide is scoped to the page's root view, and the placeholder drawable shows while the
        // image loads.
        Glide.with(viewHolder.rootView)
                .load(banners.get(position).getImage())
                .fitCenter()
                .placeholder(R.drawable.placeholder_img)
                .into(viewHolder.bannerImage);
    }

    @Override
    public BannerAdapter.BannerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_item, viewGroup,  false);
        return new BannerViewHolder(view);
    }

    public void setBanners(ArrayList<Banner> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return banners.size();
    }

    class BannerViewHolder extends SliderViewAdapter.ViewHolder {

        View rootView;
        ImageView bannerImage;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.bannerImage);
            rootView = itemView;
        }
    }


}
