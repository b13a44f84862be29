/*
 * Robolectric tests of the in-app web page screen. Started with a "faq" URL extra and a "title"
 * extra, it loads that page, shows the title, and shows the progress bar only while a page loads.
 * Tel, mailto and foreign links go out to other apps, while a page on the FAQ's own site stays in
 * the WebView. With no network it shows a toast and finishes without loading anything. Each test
 * builds the screen through start() and drives the WebViewClient by calling its callbacks
 * directly.
 */
package com.obnezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * The page the screen is asked to open. Its site is also the one whose links must stay inside
     * in the link test.
     */
    private static final String FAQ = "https://www.rentals-site.example/faq";

    /**
     * setup() takes the activity through create, start and resume. The controller is returned so
     * that a test can also recreate the same activity.
     */
    private ActivityController<WebViewActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("faq", FAQ).putExtra("title", "FAQ");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void loadsThePageWithItsTitleAndKeepsThemOnRecreation() {
        ActivityController<WebViewActivity> controller = start();
        WebViewActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.webView);
        View progressBar = activity.findViewById(R.id.progressBar);
        // The shadow records the URL given to loadUrl, so this proves that the extra reached the
        // WebView.
        assertEquals(FAQ, shadowOf(webView).getLastLoadedUrl());
        assertEquals("FAQ", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());

        // Robolectric's WebView loads nothing, so page start and finish are driven by calling the
        // client by hand.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, FAQ, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        client.onPageFinished(webView, FAQ);
        assertEquals(View.GONE, progressBar.getVisibility());

        // recreate() destroys and rebuilds the activity as on a configuration change. Both the
        // page and the title must come back afterwards.
        WebViewActivity recreated = controller.recreate().get();
        assertEquals(FAQ, shadowOf((WebView) recreated.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("FAQ", ((TextView) recreated.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    @Test
    public void linksOpenTheDialerMailOrBrowserAndOwnSiteStaysInside() {
        WebViewActivity activity = start().get();
        WebView webView = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Returning true keeps the WebView from loading the link itself. Each handled link must
        // also leave one started intent, which getNextStartedActivity takes off the queue in
        // order.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:+15550100"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());

        // The address arrives percent-encoded as %40. The mail intent, wrapped in a chooser, must
        // carry it decoded.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:help%40rentals-site.example"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"help@rentals-site.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example/page"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://other.example/page", view.getDataString());

        // Returning false lets the WebView follow the link itself, and the queue of started
        // intents must then be empty.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.rentals-site.example/about"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheErrorAndCloses() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the screen must see that it is offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        WebViewActivity activity = start().get();
        assertEquals("No internet connection.", TestSupport.latestToastText());
        assertTrue(activity.isFinishing());
        // A null last URL proves that loadUrl was never called before the screen finished.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
