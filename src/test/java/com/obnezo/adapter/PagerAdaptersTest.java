/*
 * Hosts ViewPagers in an activity from TestSupport.host, once with a TabsPagerAdapter holding two
 * fragments and once with a BannerAdapter. The banner images come from PNG files written to the
 * app's files directory. TestSupport.waitFor polls until work that does not finish during
 * setAdapter is done (fragment views attached, banner images loaded), and only then do the
 * assertions run.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.host;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnezo.R;
import com.obnezo.TestSupport;
import com.obnezo.advisorprofile.ContactFragment;
import com.obnezo.advisorprofile.PrivacyFragment;
import com.obnezo.model.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PagerAdaptersTest {

    /**
     * The pager needs an id because the fragment manager places the tab fragments into it as their
     * container. It becomes the activity's whole content view.
     */
    private static ViewPager pager(AppCompatActivity activity) {
        ViewPager pager = new ViewPager(activity);
        pager.setId(R.id.pager);
        activity.setContentView(pager);
        return pager;
    }

    @Test
    public void tabsPagerAdapterShowsEachTabWithItsTitle() throws Exception {
        AppCompatActivity activity = host();
        ViewPager pager = pager(activity);
        TabsPagerAdapter adapter = new TabsPagerAdapter(activity.getSupportFragmentManager());
        adapter.addTab(new ContactFragment(), "Contact");
        adapter.addTab(new PrivacyFragment(), "Privacy");
        pager.setAdapter(adapter);
        // Waits until both fragment views are attached as pager children before laying out and
        // reading them.
        TestSupport.waitFor(() -> pager.getChildCount() == 2);
        TestSupport.layout(pager);

        assertEquals(2, adapter.getCount());
        assertEquals("Privacy", adapter.getPageTitle(1));
        // Page 0 shows the contact fragment's heading and its body text.
        assertEquals("Contact\nReach your real-estate advisor in the app.\n", texts(pager.getChildAt(0)));
        pager.setCurrentItem(1);
        // Page 1 is read through the fragment the adapter returns for that position, not through a
        // pager child index.
        assertEquals("Privacy\nSee how ObneZo keeps your data.\n", texts(adapter.getItem(1).getView()));
    }

    /**
     * Returns true once the drawable is exactly twice as wide as it is tall, as the 40x20 bitmaps
     * written below are. The null check covers an ImageView with no drawable yet.
     */
    private static boolean isBanner(ImageView view) {
        return view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() == 2 * view.getDrawable().getIntrinsicHeight();
    }

    @Test
    public void bannerAdapterShowsEachBannerImage() throws Exception {
        AppCompatActivity activity = host();
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(activity.getFilesDir(), "banner" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes a 40x20 PNG, so a loaded banner has a 2:1 size.
                Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add("{\"image\": \"" + Uri.fromFile(file) + "\"}");
        }
        ArrayList<Banner> banners = new Gson().fromJson(images.toString(), new TypeToken<ArrayList<Banner>>() {}.getType());
        ViewPager pager = pager(activity);
        BannerAdapter adapter = new BannerAdapter(banners);
        pager.setAdapter(adapter);
        TestSupport.layout(pager);

        assertEquals(2, pager.getChildCount());
        ImageView first = pager.getChildAt(0).findViewById(R.id.bannerImage);
        ImageView second = pager.getChildAt(1).findViewById(R.id.bannerImage);
        // The banners are 2:1, the placeholder is not.
        TestSupport.waitFor(() -> isBanner(first) && isBanner(second));
        assertTrue(isBanner(first));
        assertTrue(isBanner(second));

        // After one banner is removed and passed to setBanners, the pager must drop that page and
        // keep one child.
        banners.remove(1);
        adapter.setBanners(banners);
        TestSupport.layout(pager);
        assertEquals(1, pager.getChildCount());
        assertNotNull(pager.getChildAt(0).findViewById(R.id.bannerImage));
    }
}
