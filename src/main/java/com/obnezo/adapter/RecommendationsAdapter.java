/*
 * Shows recommendations as rows of a title and a text, with a divider between rows but none after
 * the last row. The rows are display-only, and the list is kept by reference and read at each
 * count and bind.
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
import com.obnezo.model.Recommendations;

import java.util.ArrayList;

public class RecommendationsAdapter extends RecyclerView.Adapter<RecommendationsAdapter.RecommendationViewHolder> {

    private ArrayList<Recommendations> recommendations;

    public RecommendationsAdapter(ArrayList<Recommendations> recommendations, Context context) {
        this.recommendations = recommendations;
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendationViewHolder holder, int position) {

        // Both texts are set on every bind because a recycled holder still holds the previous
        // recommendation's text.
        holder.titleText.setText(recommendations.get(position).getTitle());
        holder.recommendationText.setText(recommendations.get(position).getRecommendation());

        // GONE removes the last divider's space. The else branch puts the divider back on holders
        // recycled from the last position.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public RecommendationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommendations, parent, false);
        return new RecommendationViewHolder(view);
    }

    public class RecommendationViewHolder extends RecyclerView.ViewHolder {

        TextView recommendationText, titleText;
        View divider;

        public RecommendationViewHolder(@NonNull View itemView) {
            super(itemView);

            recommendationText = itemView.findViewById(R.id.text_recommendation);
            titleText = itemView.findViewById(R.id.text_recommendation_title);
            divider = itemView.findViewById(R.id.view_line);
        }
    }
}
