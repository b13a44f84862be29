/*
 * Robolectric tests that drive each list screen against the server TestSupport starts before every
 * test. The four paging tests share pageOneThenTwo, which waits for 10 rows, checks the first
 * row's text, scrolls to row 9 so it gets bound, and then waits for the count to pass 10. The
 * other tests cover the offline toast and MyDocumentActivity's tap, result and row removal.
 */
package com.obnezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.model.MyDocuments;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The four list screens against the server stand-in: page 1 on start, page 2 once the last row is
 * bound.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test, since each screen asks for its first page in onCreate.
        TestSupport.startServer();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    /** Shows page 1, binds its last row, and waits for page 2; returns the screen's text. */
    private static String pageOneThenTwo(Activity activity, String firstRow) throws Exception {
        RecyclerView list = list(activity);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 10);
        // A full first page is exactly 10 rows, the size at which PageLoader still expects more;
        // fewer would mark it as the last page.
        assertEquals(10, list.getAdapter().getItemCount());
        TestSupport.layout(list);
        assertTrue(TestSupport.texts(list.getChildAt(0)).contains(firstRow));

        // Scrolling to row 9 and laying out binds the last row, which leads the screen to ask for
        // page 2.
        list.scrollToPosition(9);
        TestSupport.layout(list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 10);
        assertTrue(list.getAdapter().getItemCount() > 10);
        return TestSupport.texts(list);
    }

    @Test
    public void documentsPageByPage() throws Exception {
        pageOneThenTwo(Robolectric.buildActivity(MyDocumentActivity.class).setup().get(), "12 Harbour St, Suite 400");
    }

    @Test
    public void notificationsPageByPage() throws Exception {
        pageOneThenTwo(Robolectric.buildActivity(NotificationActivity.class).setup().get(), "Notification 1: ObneZo update");
    }

    @Test
    public void importantDatesPageByPage() throws Exception {
        pageOneThenTwo(Robolectric.buildActivity(ImportantDatesActivity.class).setup().get(), "Jan 15, 2025");
    }

    @Test
    public void leaseRequestsPageByPage() throws Exception {
        pageOneThenTwo(Robolectric.buildActivity(MakeMyLeaseBetterActivity.class).setup().get(), "In process");
    }

    @Test
    public void offlineShowsTheErrorAndNoRows() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkChecker reports offline, so PageLoader shows the
        // no-internet toast and sends no request.
        shadowOf(manager).setActiveNetworkInfo(null);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals("No internet connection.", TestSupport.latestToastText());
        // No request was sent, so the adapter still shows the empty list.
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void aTapOpensTheDetailAndADeletedDocumentLeavesTheList() throws Exception {
        MyDocumentActivity activity = Robolectric.buildActivity(MyDocumentActivity.class).setup().get();
        RecyclerView list = list(activity);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 10);
        TestSupport.layout(list);
        // Child 1 is the second row, so the opened document, and later the removed row, sit at
        // position 1.
        list.getChildAt(1).performClick();

        ShadowActivity.IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyDocumentDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        MyDocuments opened = detail.intent.getParcelableExtra("myDocItemData");
        assertEquals("88 King Rd, Floor 2", opened.getLocation());

        int rows = list.getAdapter().getItemCount();
        // Returns RESULT_OK with "deleteData" to the request that opened the detail; this is the
        // branch of onActivityResult that removes the row at openedPosition.
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, new Intent().putExtra("deleteData", opened));
        TestSupport.layout(list);
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        // After the removal, the former third row moves up to position 1.
        assertTrue(TestSupport.texts(list.getChildAt(1)).contains("5 Mill Lane, Unit 7"));
    }
}
