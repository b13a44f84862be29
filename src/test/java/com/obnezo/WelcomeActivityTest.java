/*
 * Robolectric tests of the welcome pager, which has three pages held as fragments and a row of
 * three dots in which the current page's dot is drawn bigger. Back steps one page at a time and
 * finishes the screen only from the first page. The sign-up and sign-in buttons open their
 * screens. The activity and pager are fields, and JUnit makes a new test instance per method, so
 * every test starts fresh on the first page.
 */
package com.obnezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * setup() runs the activity up to resumed, so its pager and dots are ready when each test
     * begins.
     */
    private final WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    private final ViewPager pager = activity.findViewById(R.id.pager);

    /** The index of the dot drawn big: the widest of the three. */
    private int bigDot() {
        int[] ids = {R.id.dotOne, R.id.dotTwo, R.id.dotThree};
        int big = 0;
        // Starting from dot 0, this keeps the index of the widest dot, and a tie keeps the earlier
        // one.
        for (int i = 1; i < 3; i++) {
            if (width(ids[i]) > width(ids[big])) big = i;
        }
        // The winner must be strictly wider than the next dot, wrapping from 2 to 0, so three
        // equal dots fail rather than report dot 0. For example, widths 8, 16, 8 give index 1, and
        // 16 > 8 passes.
        assertTrue(width(ids[big]) > width(ids[(big + 1) % 3]));
        return big;
    }

    private int width(int dotId) {
        // This reads the background drawable's intrinsic width, not the laid-out view width, so
        // the size comes from whichever drawable the activity sets.
        return ((ImageView) activity.findViewById(dotId)).getBackground().getIntrinsicWidth();
    }

    @Test
    public void firstPageShowsWithTheFirstDotBig() {
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, bigDot());
        // The first fragment in the manager is taken as the first page, whose texts must include
        // "Terms".
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TestSupport.texts(first.getView()).contains("Terms"));
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void theBigDotFollowsThePage() {
        pager.setCurrentItem(2);
        assertEquals(2, bigDot());
        pager.setCurrentItem(1);
        assertEquals(1, bigDot());
    }

    @Test
    public void backStepsToThePreviousPageAndLeavesFromTheFirst() {
        pager.setCurrentItem(2);
        // Back from page 2 must move to page 1 and keep the screen open. Only from page 0 does
        // back finish it.
        activity.onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        pager.setCurrentItem(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachButtonStartsItsScreen() {
        activity.findViewById(R.id.signUpButton).performClick();
        Intent signUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // Building the target screen from the captured intent checks that the intent alone can
        // start it and that the screen sets its title.
        assertEquals("Sign up", Robolectric.buildActivity(SignUpActivity.class, signUp).setup().get().getTitle());

        activity.findViewById(R.id.signInButton).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("Sign in", Robolectric.buildActivity(SignInActivity.class, signIn).setup().get().getTitle());
    }
}
