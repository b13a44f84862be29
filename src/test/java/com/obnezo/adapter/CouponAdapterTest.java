/*
 * A Robolectric test of the coupon list adapter. Each row shows the code, the expiry date
 * reformatted, and the remaining usage. Expired coupons hide both icons and make the divider
 * invisible. Clicks on the row and on each icon reach the listener with the row's position.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.row;
import static com.obnezo.TestSupport.show;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnezo.R;
import com.obnezo.model.Coupons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CouponAdapterTest {

    @Test
    public void rowsShowRemainingUsageExpiredOnesLoseTheirIconsAndClicksReport() {
        final List<String> clicks = new ArrayList<>();
        ArrayList<Coupons> coupons = new ArrayList<>(Arrays.asList(
                new Coupons(1, "SAVE10", "2026-03-31", 90, 10, 5, 2, 0),
                new Coupons(2, "OLD5", "2025-01-31", 30, 5, 3, 3, 1)));
        // The listener records each callback with its position, so the order of the calls can be
        // checked at the end.
        RecyclerView list = show(new CouponAdapter(coupons, RuntimeEnvironment.getApplication(), new CouponAdapter.CouponActionListener() {
            @Override
            public void onCouponClicked(int position) {
                clicks.add("coupon " + position);
            }

            @Override
            public void onSecondaryClick(int position) {
                clicks.add("secondary " + position);
            }

            @Override
            public void onTertiaryClick(int position) {
                clicks.add("tertiary " + position);
            }
        }));
        // The expiry date "2026-03-31" is shown as "Mar 31, 2026".
        assertEquals("Coupon code: SAVE10\nValid through Mar 31, 2026\nRemaining usage: 3\n", texts(row(list, 0)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.primaryIcon).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.divider).getVisibility());
        assertEquals("Coupon code: OLD5\nValid through Jan 31, 2025\nRemaining usage: 0\n", texts(row(list, 1)));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.primaryIcon).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.secondaryIcon).getVisibility());
        // INVISIBLE rather than GONE keeps the divider's space in the expired row.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.divider).getVisibility());

        // A whole-row click reports onCouponClicked. The primary icon reports onTertiaryClick and
        // the secondary icon onSecondaryClick, each with the row's position.
        row(list, 1).performClick();
        row(list, 0).findViewById(R.id.primaryIcon).performClick();
        row(list, 0).findViewById(R.id.secondaryIcon).performClick();
        assertEquals(Arrays.asList("coupon 1", "tertiary 0", "secondary 0"), clicks);
    }
}
