/*
 * Stores a user id and user type through PrefsManager, then binds three Tenants rows in a
 * TenantAdapter inside a host activity. The first test checks that the message prefix depends on
 * who sent the message and on the user's type, along with the unread counter, the dashes for empty
 * fields, the date format and row clicks. The second test taps the email and phone links, first
 * with no app able to handle them and then with a registered activity that accepts mailto and tel
 * intents.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.host;
import static com.obnezo.TestSupport.row;
import static com.obnezo.TestSupport.show;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.TestSupport;
import com.obnezo.model.Tenants;
import com.obnezo.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TenantAdapterTest {

    private final List<String> clicks = new ArrayList<>();

    /**
     * The prefs are written before the adapter is built because the message labels are derived
     * from them. The activity's content view is passed to the adapter as its last argument.
     */
    private RecyclerView showTenants(String userId, String userType) {
        PrefsManager prefs = new PrefsManager(RuntimeEnvironment.getApplication());
        prefs.setUserId(userId);
        prefs.setUserType(userType);
        // The Admin row carries an unread count of 2. Ann has a company, phone, email and a
        // message she sent as id 8. Bo has empty contact fields and no message.
        ArrayList<Tenants> tenants = new ArrayList<>(Arrays.asList(
                new Tenants(0, "Admin", "", "", "", "Welcome", 1, "Admin", "2026-01-05 14:05:00", 2, 1),
                new Tenants(8, "Ann Lee", "Lee & Co", "+15550100", "ann@lee.example", "Hello", 8, "Tenant", "2026-01-05 09:30:00", 0, 1),
                new Tenants(9, "Bo Chan", "", "", "", "", 9, "Tenant", "2026-01-05 09:30:00", 0, 1)));
        AppCompatActivity host = host();
        return show(host, new TenantAdapter(tenants, host, position -> clicks.add("tenant " + position),
                host.findViewById(android.R.id.content)));
    }

    private static String message(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.item_contact_tenant_message)).getText().toString();
    }

    @Test
    public void messageLabelsFollowTheSenderAndUserType() {
        RecyclerView tenant = showTenants("8", "Tenant");
        // For user 8, Ann's own message is labelled "You", and the admin's message keeps "Admin".
        assertEquals("Admin: Welcome", message(tenant, 0));
        assertEquals("You: Hello", message(tenant, 1));
        assertEquals(View.VISIBLE, row(tenant, 0).findViewById(R.id.item_contact_tenant_counter).getVisibility());
        // The counter shows for the admin row's count of 2 and is gone for Ann's 0.
        assertEquals(View.GONE, row(tenant, 1).findViewById(R.id.item_contact_tenant_counter).getVisibility());
        // Bo's empty message hides the whole message bar.
        assertEquals(View.GONE, row(tenant, 2).findViewById(R.id.item_contact_tenant_message_bar).getVisibility());
        // Bo's empty company, phone and email each show as "-".
        assertTrue(texts(row(tenant, 2)).startsWith("Bo Chan\n-\n-\n-\n"));
        // The stored "2026-01-05 09:30:00" is shown as "Jan 05, 2026 09:30 am".
        assertTrue(texts(row(tenant, 1)).contains("Jan 05, 2026 09:30 am"));

        RecyclerView other = showTenants("5", "Tenant");
        // The same message reads "Tenant:" for another tenant and "Advisor:" for a user of type
        // "RE Advisor".
        assertEquals("Tenant: Hello", message(other, 1));
        RecyclerView advisor = showTenants("5", "RE Advisor");
        assertEquals("Advisor: Hello", message(advisor, 1));

        row(advisor, 2).performClick();
        assertEquals(Arrays.asList("tenant 2"), clicks);
    }

    /**
     * Calls the first ClickableSpan in the view's text directly, which is how a tap on that link
     * would reach it.
     */
    private static void tapSpan(View row, int id) {
        TextView view = row.findViewById(id);
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void mailAndPhoneOpenTheirAppsOrSayThatNoneCan() throws Exception {
        RecyclerView list = showTenants("8", "Tenant");
        Activity activity = (Activity) list.getContext();
        View ann = row(list, 1);

        tapSpan(ann, R.id.item_contact_tenant_email);
        tapSpan(ann, R.id.item_contact_tenant_phone);
        // With nothing able to resolve the intents, the screen shows the notice text and no
        // activity is started.
        TestSupport.waitFor(() -> texts(activity.getWindow().getDecorView()).contains("No app can do this."));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("No app can do this."));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Registers one activity with a SENDTO/mailto filter and a DIAL/tel filter in
        // Robolectric's package manager, so both intents now resolve.
        ComponentName apps = new ComponentName("com.example.apps", "com.example.apps.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(apps);
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        mail.addDataScheme("mailto");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(apps, mail);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(apps, dial);

        tapSpan(ann, R.id.item_contact_tenant_email);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The address travels as the first entry of the EXTRA_EMAIL array.
        assertEquals("ann@lee.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tapSpan(ann, R.id.item_contact_tenant_phone);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The phone number becomes a tel: URI on the DIAL intent.
        assertEquals("tel:+15550100", call.getDataString());
    }
}
