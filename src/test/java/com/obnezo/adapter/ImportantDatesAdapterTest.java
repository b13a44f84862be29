/*
 * Binds four ImportantDates into an ImportantDatesAdapter and shows it through TestSupport.show.
 * It then checks the first row's text, the colour of each row's text_date view, and the position
 * that a row click reports. Rows 1 and 2 use day() so that "today" and "tomorrow" always match the
 * clock the adapter reads.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.row;
import static com.obnezo.TestSupport.show;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.CitySelection;
import com.obnezo.model.ImportantDates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ImportantDatesAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns today moved by fromToday days, formatted like the fixed dates ("yyyy-MM-dd").
     * Locale.ENGLISH keeps the digits ASCII on any device locale; for example, day(1) gives
     * tomorrow's date.
     */
    private static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Reads the current text colour of the text_date view in the bound row at that position.
     */
    private int colour(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.text_date)).getCurrentTextColor();
    }

    @Test
    public void rowsShowTheDatesFutureInBlackTodayAndPastInGreyAndClicksReport() {
        List<String> clicks = new ArrayList<>();
        ArrayList<ImportantDates> dates = new ArrayList<>(Arrays.asList(
                new ImportantDates(1, "2031-01-01", "Lease expiry", new CitySelection(2, "Expiry")),
                new ImportantDates(2, day(0), "Today", new CitySelection(3, "Review")),
                new ImportantDates(3, day(1), "Tomorrow", new CitySelection(3, "Review")),
                new ImportantDates(4, "2025-03-15", "Rent review", new CitySelection(3, "Review"))));
        RecyclerView list = show(new ImportantDatesAdapter(dates, context, position -> clicks.add("date " + position)));

        // The row shows the type name, then the title, then the stored "2031-01-01" reformatted as
        // "Jan 01, 2031".
        assertEquals("Expiry\nLease expiry\nJan 01, 2031\n", texts(row(list, 0)));
        int black = context.getResources().getColor(R.color.text_black_001);
        int grey = context.getResources().getColor(R.color.grey_001);
        assertEquals(black, colour(list, 0));
        // Today's date gets the grey colour, like the past date in row 3, while tomorrow in row 2
        // gets black.
        assertEquals(grey, colour(list, 1));
        assertEquals(black, colour(list, 2));
        assertEquals(grey, colour(list, 3));
        // The click goes on the whole row view, and the listener receives that row's adapter
        // position.
        row(list, 3).performClick();
        assertEquals(Arrays.asList("date 3"), clicks);
    }
}
