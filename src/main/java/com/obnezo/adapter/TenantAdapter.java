/*
 * Binds each Tenants entry to an item_contact_tenant row: message timestamp, counter, name,
 * company, email and phone, with empty strings shown as a placeholder value. The message wording
 * depends on who is signed in, read from PrefsManager on each bind. Email and phone become
 * clickable spans that open a mail or dial app, or show an error snackbar on anchorView when no
 * app can handle them. Tapping the row container reports the adapter position to
 * OnTenantClickListener.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.Tenants;
import com.obnezo.util.AppUtils;
import com.obnezo.util.PrefsManager;

import java.util.ArrayList;

/**
 * Tenant Selection Adapter
 */
public class TenantAdapter extends RecyclerView.Adapter<TenantAdapter.TenantViewHolder> {

	private OnTenantClickListener listener;
	private ArrayList<Tenants> tenants;
	private Context context;
	/**
	 * View under which error snackbars appear when no mail or dialer app is available.
	 */
	private View anchorView;

	public TenantAdapter(ArrayList<Tenants> tenants, Context context, OnTenantClickListener listener, View anchorView) {
		this.tenants = tenants;
		this.context = context;
		this.listener = listener;
		this.anchorView = anchorView;
	}

	@Override
	public int getItemCount() {
		return tenants.size();
	}

	@Override
	public void onBindViewHolder(final TenantViewHolder holder, final int position) {

		// Converts the stored 24-hour timestamp to a month-abbreviated 12-hour form, then
		// lowercases the marker, so a time shown as 03:45 PM becomes 03:45 pm.
		String date = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy hh:mm a",
				tenants.get(position).getDate()).replace("AM", "am").replace("PM", "pm");
		holder.dateView.setText(date);

		holder.counterView.setText(String.valueOf(tenants.get(position).getCounter()));
		holder.companyView.setText(tenants.get(position).getCompany());

		// An empty message hides the whole bar; the counter's visibility is only set when a
		// message exists.
		if (!tenants.get(position).getMessage().equals("")) {
			holder.messageBar.setVisibility(View.VISIBLE);

			PrefsManager prefsManager = new PrefsManager(context);
			// If the signed-in user sent the message it is worded as sent to the tenant; otherwise
			// a Tenant user sees it as from the admin when the entry's id is 0 and from the tenant
			// otherwise, and an RE Advisor user sees it as from the advisor.
			if (prefsManager.getUserId().equals(String.valueOf(tenants.get(position).getFromId()))) {
				holder.messageView.setText(context.getString(R.string.placeholder_to_tenant, tenants.get(position).getMessage()));
			} else if (prefsManager.getUserType().equals("Tenant")) {
				if (tenants.get(position).getId() == 0) {
					holder.messageView.setText(context.getString(R.string.placeholder_to_admin_tenant, tenants.get(position).getMessage()));
				} else {
					holder.messageView.setText(context.getString(R.string.placeholder_from_tenant, tenants.get(position).getMessage()));
				}
			} else if (prefsManager.getUserType().equals("RE Advisor")) {
				holder.messageView.setText(context.getString(R.string.placeholder_from_advisor, tenants.get(position).getMessage()));
			}

			// Only a positive count shows the counter.
			if (tenants.get(position).getCounter() > 0) {
				holder.counterView.setVisibility(View.VISIBLE);
			} else {
				holder.counterView.setVisibility(View.GONE);
			}

		} else {
			holder.messageBar.setVisibility(View.GONE);
		}

		if (tenants.get(position).getName().equals("")) {
			holder.nameView.setText(context.getString(R.string.value_empty));
		} else {
			holder.nameView.setText(tenants.get(position).getName());
		}

		if (tenants.get(position).getCompany().equals("")) {
			holder.companyView.setText(context.getString(R.string.value_empty));
		} else {
			holder.companyView.setText(tenants.get(position).getCompany());
		}

		if (tenants.get(position).getEmail().equals("")) {
			holder.emailView.setText(context.getString(R.string.value_empty));
			// Keeps the placeholder text from acting as a link.
			holder.emailView.setClickable(false);
		} else {
			holder.emailView.setClickable(true);

			// Reads the email from the list when tapped, using the position captured at bind time.
			ClickableSpan emailClick = new ClickableSpan() {
				public void onClick(View v) {
					Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
					// A mailto: URI with no address limits handlers to email apps; the recipient
					// goes in EXTRA_EMAIL instead.
					mailIntent.setData(Uri.parse("mailto:"));
					mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { tenants.get(position).getEmail() });

					// resolveActivity returns null when no installed app handles the intent, and
					// startActivity would then throw, so the snackbar is shown instead.
					if (mailIntent.resolveActivity(context.getPackageManager()) != null) {
						context.startActivity(mailIntent);
					} else {
						AppUtils.showErrorSnackbar(context, anchorView, context.getString(R.string.no_apps));
					}
				}
			};

			SpannableStringBuilder sb = new SpannableStringBuilder(tenants.get(position).getEmail());
			// A string's indexOf of itself is 0, so the span runs from 0 to the email's length and
			// covers the whole text.
			sb.setSpan(emailClick, tenants.get(position).getEmail().indexOf(tenants.get(position).getEmail()),
					tenants.get(position).getEmail().indexOf(tenants.get(position).getEmail()) + String.valueOf(tenants.get(position).getEmail()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.emailView.setText(sb);
			// LinkMovementMethod makes the ClickableSpan respond to taps; the transparent
			// highlight hides the press colour.
			holder.emailView.setMovementMethod(LinkMovementMethod.getInstance());
			holder.emailView.setHighlightColor(Color.TRANSPARENT);
		}

		if (tenants.get(position).getPhoneNo().equals("")) {
			holder.phoneView.setText(context.getString(R.string.value_empty));
			holder.phoneView.setClickable(false);
		} else {
			holder.phoneView.setClickable(true);

			ClickableSpan phoneClick = new ClickableSpan() {
				public void onClick(View v) {
					Intent callIntent = new Intent(Intent.ACTION_DIAL);
					// ACTION_DIAL opens the dialer with the number filled in rather than placing
					// the call.
					callIntent.setData(Uri.parse("tel:" + tenants.get(position).getPhoneNo()));

					if (callIntent.resolveActivity(context.getPackageManager()) != null) {
						context.startActivity(callIntent);
					} else {
						AppUtils.showErrorSnackbar(context, anchorView, context.getString(R.string.no_apps));
					}
				}
			};

			SpannableStringBuilder sb = new SpannableStringBuilder(tenants.get(position).getPhoneNo());
			// Same whole-text span as for the email.
			sb.setSpan(phoneClick, tenants.get(position).getPhoneNo().indexOf(tenants.get(position).getPhoneNo()),
					tenants.get(position).getPhoneNo().indexOf(tenants.get(position).getPhoneNo()) + String.valueOf(tenants.get(position).getPhoneNo()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.phoneView.setText(sb);
			holder.phoneView.setMovementMethod(LinkMovementMethod.getInstance());
			holder.phoneView.setHighlightColor(Color.TRANSPARENT);
		}
	}

	@Override
	public TenantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new TenantViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_contact_tenant, parent, false));
	}

	public class TenantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		LinearLayout container;
		LinearLayout messageBar;
		TextView nameView;
		TextView emailView;
		TextView counterView;
		TextView companyView;
		TextView phoneView;
		TextView messageView;
		TextView dateView;

		public TenantViewHolder(View view) {
			super(view);
			container = view.findViewById(R.id.item_contact_tenant_container);
			messageBar = view.findViewById(R.id.item_contact_tenant_message_bar);
			nameView = view.findViewById(R.id.item_contact_tenant_name);
			emailView = view.findViewById(R.id.item_contact_tenant_email);
			counterView = view.findViewById(R.id.item_contact_tenant_counter);
			companyView = view.findViewById(R.id.item_contact_tenant_company);
			phoneView = view.findViewById(R.id.item_contact_tenant_phone);
			messageView = view.findViewById(R.id.item_contact_tenant_message);
			dateView = view.findViewById(R.id.item_contact_tenant_message_timestamp);

			// Only the container triggers the item callback; email and phone taps go to their
			// spans.
			container.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.item_contact_tenant_container:
					// getAdapterPosition can be RecyclerView.NO_POSITION while the row is being
					// removed; it is passed on unchanged.
					listener.onItemClick(getAdapterPosition());
					break;
			}
		}
	}

	/**
	 * Update current list of tenants
	 *
	 * @param tenants new list of tenants
	 */
	public void setTenants(ArrayList<Tenants> tenants) {
		this.tenants = tenants;
		// Full redraw, since the whole list reference is replaced.
		notifyDataSetChanged();
	}

	/**
	 * Item Click Listener
	 */
	public interface OnTenantClickListener {
		void onItemClick(int position);
	}
}
