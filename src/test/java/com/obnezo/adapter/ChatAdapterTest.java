/*
 * Robolectric tests of the chat list adapter. Date rows read "Today", "Yesterday" or a full date,
 * and message rows show their text and a lower-case 12-hour time. Message rows carry an animation,
 * but date rows do not. The second test adds StickyHeaderDecoration and scrolls down. It then
 * checks that the header drawn at the top shows the date row's date and that the list intercepts a
 * touch on that header. The relative dates are computed from the current day, so the test holds on
 * any day.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.host;
import static com.obnezo.TestSupport.layout;
import static com.obnezo.TestSupport.row;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.decoration.StickyHeaderDecoration;
import com.obnezo.model.Chat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

    /**
     * Returns the date that many days before now as yyyy-MM-dd, followed by the given time. This
     * is the same form as the fixed timestamps below, so daysAgo(0, t) is today at t.
     */
    private static String daysAgo(int days, String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime()) + " " + time;
    }

    @Test
    public void rowsShowTodayYesterdayOrTheDateAndLowerCaseTimes() {
        // The fixed 2026-01-05 rows exercise the full date label, while the computed ones exercise
        // the Today and Yesterday labels.
        ArrayList<Chat> chats = new ArrayList<>(Arrays.asList(
                new Chat(1, 0, "", "", "2026-01-05 10:00:00", Chat.MESSAGE_DATE, 0),
                new Chat(2, 7, "Tenant", "Is the lease\nready?", "2026-01-05 14:05:00", Chat.SENDER_MESSAGE, 1),
                new Chat(3, 0, "", "", daysAgo(1, "08:00:00"), Chat.MESSAGE_DATE, 0),
                new Chat(4, 9, "Advisor", "Yes", daysAgo(1, "09:30:00"), Chat.EXPERT_MESSAGE, 0),
                new Chat(5, 0, "", "", daysAgo(0, "08:00:00"), Chat.MESSAGE_DATE, 0)));
        AppCompatActivity activity = host();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ChatAdapter(activity, chats));
        activity.setContentView(list);
        layout(list);

        assertEquals("Jan 05, 2026\n", texts(row(list, 0)));
        // 14:05 shows as "02:05 pm " with a trailing space. The message's own line break is kept,
        // and texts() ends each TextView with a newline.
        assertEquals("Is the lease\nready?\n02:05 pm \n", texts(row(list, 1)));
        assertEquals("Yesterday\n", texts(row(list, 2)));
        assertEquals("Yes\n09:30 am \n", texts(row(list, 3)));
        assertEquals("Today\n", texts(row(list, 4)));
        // Only the sender and expert rows carry an animation, and the date row carries none.
        assertNull(row(list, 0).getAnimation());
        assertNotNull(row(list, 1).getAnimation());
        assertNotNull(row(list, 3).getAnimation());
    }

    @Test
    public void stickyHeaderShowsTheDateOfTheTopRowAndTakesItsTouches() {
        ArrayList<Chat> chats = new ArrayList<>();
        chats.add(new Chat(1, 0, "", "", "2026-01-05 10:00:00", Chat.MESSAGE_DATE, 0));
        // One date row followed by thirty message rows makes a list taller than the 800 px layout,
        // so scrolling to row 20 moves the date row off the screen.
        for (int i = 0; i < 30; i++) chats.add(new Chat(i + 2, 7, "Tenant", "Message " + i, "2026-01-05 10:00:00", Chat.SENDER_MESSAGE, 1));
        AppCompatActivity activity = host();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final List<View> headers = new ArrayList<>();
        // The subclass records every view bound as a header, so the test can read the one drawn
        // last.
        ChatAdapter adapter = new ChatAdapter(activity, chats) {
            @Override
            public void bindHeader(View header, int itemPosition) {
                super.bindHeader(header, itemPosition);
                headers.add(header);
            }
        };
        list.setAdapter(adapter);
        list.addItemDecoration(new StickyHeaderDecoration(list, adapter));
        activity.setContentView(list);
        layout(list);
        list.scrollToPosition(20);
        // A second layout pass is needed to apply the pending scroll.
        layout(list);
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);

        // Drawing onto a bitmap canvas runs the decoration's drawing, which binds the header for
        // the top visible row.
        list.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        View header = headers.get(headers.size() - 1);
        // Every message row falls under the single date row at position 0, so the header shows
        // that row's date.
        assertEquals("Jan 05, 2026\n", texts(header));

        long now = SystemClock.uptimeMillis();
        // This down event at x 10, one pixel above the header's bottom, lands inside the header.
        // The list must claim it rather than let it reach the row beneath.
        MotionEvent onHeader = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, header.getHeight() - 1, 0);
        assertTrue(list.onInterceptTouchEvent(onHeader));
    }
}
