/*
 * Robolectric tests of the home category adapter. Each row shows a title and a counter whose noun
 * follows the title, a zero counter is made invisible, and row clicks report the position. The
 * coupon row shows a badge that depends on the coupon counts stored in PrefsManager.
 * showCategories builds a new list each time, so prefs changed before a call are read when its
 * rows bind.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.row;
import static com.obnezo.TestSupport.show;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.HomeCategories;
import com.obnezo.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeCategoryAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * There are four categories with counters 1, 2, 3 and 0. The first title ends in a newline, so
     * its texts carry an extra empty line.
     */
    private RecyclerView showCategories(List<String> clicks) {
        ArrayList<HomeCategories> categories = new ArrayList<>(Arrays.asList(
                new HomeCategories("My Tenants\n", R.drawable.ic_help_icon, 1),
                new HomeCategories("Membership/Coupons", R.drawable.ic_help_icon, 2),
                new HomeCategories("My Properties", R.drawable.ic_help_icon, 3),
                new HomeCategories("Documents", R.drawable.ic_help_icon, 0)));
        return show(new HomeCategoryAdapter(categories, context, position -> clicks.add("category " + position)));
    }

    @Test
    public void counterPluralFollowsTheTitleAndClicksReport() {
        List<String> clicks = new ArrayList<>();
        RecyclerView list = showCategories(clicks);
        // A count of 1 gives the singular "1 tenant", while larger counts take the plural.
        assertEquals("My Tenants\n\n1 tenant\n", texts(row(list, 0)));
        assertEquals("Membership/Coupons\n2 coupons\n", texts(row(list, 1)));
        assertEquals("My Properties\n3 properties\n", texts(row(list, 2)));
        // A zero counter becomes INVISIBLE, not GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, row(list, 3).findViewById(R.id.counterText).getVisibility());
        row(list, 2).performClick();
        assertEquals(Arrays.asList("category 2"), clicks);
    }

    @Test
    public void couponBadgeShowsWhenCouponsRunOutOrExpireSoon() {
        PrefsManager prefs = new PrefsManager(context);
        prefs.setLatestCouponExpiredRemDays(45);
        prefs.setNumberOfCouponsRemaining(11);
        // With 45 days left and 11 coupons, no badge shows, but 10 coupons are enough to show it.
        // The count threshold therefore falls between 11 and 10.
        assertEquals(View.GONE, row(showCategories(new ArrayList<>()), 1).findViewById(R.id.badge).getVisibility());

        prefs.setNumberOfCouponsRemaining(10);
        assertEquals(View.VISIBLE, row(showCategories(new ArrayList<>()), 1).findViewById(R.id.badge).getVisibility());

        prefs.setNumberOfCouponsRemaining(11);
        // With 11 coupons again, 30 days left is enough to show the badge on its own, while the
        // properties row shows none.
        prefs.setLatestCouponExpiredRemDays(30);
        RecyclerView list = showCategories(new ArrayList<>());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.badge).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.badge).getVisibility());

        // The coupon row's view, bound again for another category or a zero counter, drops the badge.
        HomeCategoryAdapter adapter = (HomeCategoryAdapter) list.getAdapter();
        HomeCategoryAdapter.HomeCategoryViewHolder coupon = (HomeCategoryAdapter.HomeCategoryViewHolder) list.findViewHolderForAdapterPosition(1);
        // Binding must set the visibility each time. Otherwise a holder that came from the coupon
        // row would keep its visible badge.
        adapter.onBindViewHolder(coupon, 2);
        assertEquals(View.GONE, coupon.itemView.findViewById(R.id.badge).getVisibility());
        // Binding to the coupon category first makes the badge visible again, so the following
        // bind to the zero-counter category has to hide it.
        adapter.onBindViewHolder(coupon, 1);
        adapter.onBindViewHolder(coupon, 3);
        assertEquals(View.GONE, coupon.itemView.findViewById(R.id.badge).getVisibility());
    }
}
