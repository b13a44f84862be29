/*
 * Lists Video entries in item_connect cards with title, description, a formatted creation date and
 * a YouTube thumbnail derived from the video URL, and reports card taps to VideoClickListener by
 * position. extractVideoId pulls the id out of the URL during each bind; a URL it cannot parse
 * skips only the thumbnail. setVideos replaces the list and redraws every row.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnezo.R;
import com.obnezo.model.Video;
import com.obnezo.util.AppUtils;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Video list adapter
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

	private VideoClickListener listener;
	private ArrayList<Video> videos;
	private Context context;

	public VideoAdapter(ArrayList<Video> videos, Context context, VideoClickListener listener) {
		this.videos = videos;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return videos.size();
	}

	/**
	 * Finds the first text preceded by one of the YouTube path or query markers, plain or
	 * percent-encoded, and takes it up to the next #, &, ? or newline, so a segment such as
	 * embed/abc?x=1 yields abc. Throws MalformedURLException carrying the input when no marker
	 * matches.
	 */
	public String extractVideoId(String url) throws MalformedURLException {
		// Compiled on every call, so once per bound row.
		Pattern playlistPattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
		Matcher matcher = playlistPattern.matcher(url);
		if (matcher.find()) {
			return matcher.group();
		} else {
			throw new MalformedURLException(url);
		}
	}

	@Override
	public void onBindViewHolder(final VideoViewHolder holder, final int position) {
		holder.titleView.setText(videos.get(position).getTitle());

		String url = videos.get(position).getVideo_url();
		try {
			String videoId = extractVideoId(url);

			// Set the thumbnail image
			String img_url = "http://img.youtube.com/vi/" + videoId + "/mqdefault.jpg";
			// Glide shows the placeholder drawable until the image loads, and the request follows
			// the lifecycle of the given context.
			Glide.with(context).load(img_url).placeholder(R.drawable.placeholder).into(holder.thumbnailView);
		} catch (MalformedURLException e) {
			// Only logged; the row still gets its description and date below.
			e.printStackTrace();
		}

		holder.descriptionView.setText(videos.get(position).getDescription());

		// Turns a year-month-day date into abbreviated month, day and year.
		String date = AppUtils.reformatDate("yyyy-MM-dd", "MMM dd, yyyy", videos.get(position).getCreatedDate());
		holder.dateView.setText(date);
	}

	@Override
	public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new VideoViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_connect, parent, false));
	}

	public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		CardView cardView;
		TextView titleView;
		TextView dateView;
		TextView descriptionView;
		ImageView thumbnailView;

		public VideoViewHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.item_connect_card);
			titleView = view.findViewById(R.id.item_connect_title);
			thumbnailView = view.findViewById(R.id.item_connect_thumbnail);
			descriptionView = view.findViewById(R.id.item_connect_description);
			dateView = view.findViewById(R.id.item_connect_date);

			cardView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.item_connect_card:
					// The position may be NO_POSITION while the row is being removed.
					listener.onVideoClick(getAdapterPosition());
					break;
			}
		}
	}

	/**
	 * Update current list of videos
	 *
	 * @param videos new list of videos
	 */
	public void setVideos(ArrayList<Video> videos) {
		this.videos = videos;
		notifyDataSetChanged();
	}

	/**
	 * Item Click Listener
	 */
	public interface VideoClickListener {
		void onVideoClick(int position);
	}
}
