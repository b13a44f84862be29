package com.obnezo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.obnezo.util.AppUtils;
import com.obnezo.util.NetworkChecker;

import java.net.URLDecoder;

/**
 * Activity that shows a web page such as terms & conditions, privacy policy,
 * about us, FAQ or what is premium plus.
 */
public class WebViewActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView titleText;
    WebView webView;
    ContentLoadingProgressBar progressBar;
    NetworkChecker checker;
    LayoutInflater layoutInflater;

    //   variables
    String url = "";
    /**
     * url and title start empty and are filled from saved state or, on a first launch, from one of
     * the intent extras below.
     */
    String title = "";

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        titleText = toolbar.findViewById(R.id.toolbarTitle);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    protected void onCreate(final Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_web_view);
        checker = new NetworkChecker(this);

        //  init views
        initViews();
        layoutInflater = getLayoutInflater();

        //  set up toolbar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Saved state takes precedence over the intent, so a recreated activity reloads the url
        // and title stored in onSaveInstanceState. On a first launch each known extra overwrites
        // url and title in turn, so if several are present the last one checked,
        // whatIsPremiumPlus, wins.
        if (saveInstance != null) {

            //  get url from the savedInstance
            if (saveInstance.containsKey("url")) {
                url = saveInstance.getString("url");
            }

            //  get title from the savedInstance
            if (saveInstance.containsKey("title")) {
                title = saveInstance.getString("title");
            }

        } else {


            //for Terms
            if (getIntent().hasExtra("terms")) {

                //  get url
                url = getIntent().getStringExtra("terms");

                //  get title
                title = getIntent().getStringExtra("title");
            }

            //for PrivacyPolicy
            if (getIntent().hasExtra("privacyPolicy")) {

                //  get url
                url = getIntent().getStringExtra("privacyPolicy");

                //  get title
                title = getIntent().getStringExtra("title");
            }

            //for ABOUT US
            if (getIntent().hasExtra("about")) {

                //  get url
                url = getIntent().getStringExtra("about");

                //  get title
                title = getIntent().getStringExtra("title");
            }

            //for FAQ
            if (getIntent().hasExtra("faq")) {

                //  get url
                url = getIntent().getStringExtra("faq");

                //  get title
                title = getIntent().getStringExtra("title");
            }

            //for What is Premium Plus
            if (getIntent().hasExtra("whatIsPremiumPlus")) {

                //  get url
                url = getIntent().getStringExtra("whatIsPremiumPlus");

                //  get title
                title = getIntent().getStringExtra("title");
            }
        }

        //  set title
        titleText.setText(title);

        //  if the network is available, continue to fetch content.
        if (checker.isConnected()) {

            //  enable javascript
            webView.getSettings().setJavaScriptEnabled(true);

            //  load url
            webView.loadUrl(url);

            //  enable web view client
            webView.setWebViewClient(new WebViewClient() {

                // The progress bar is hidden when a page finishes and shown again by onPageStarted
                // for every new navigation inside the WebView.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    //  check whether the url is phone number and
                    //  navigate using dial intent
                    if (url.startsWith("tel:")) {

                        //  initialize intent
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse(url));

                        //  start intent
                        startActivity(intent);

                        // The link is consumed: the dialer opens with the number and the WebView
                        // stays on the current page.
                        return true;

                    } else if (url.startsWith("mailto:")) {

                        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps;
                        // the recipient travels separately in EXTRA_EMAIL.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);

                        //  set data
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL,
                                new String[]{
                                        URLDecoder.decode(url.substring(7))});

                        //  start intent
                        startActivity(Intent.createChooser(intent,
                                getResources().getString(R.string.email)));

                        return true;
                    }

                    //  open any other site outside the app
                    if (!"www.rentals-site.example".equals(Uri.parse(url).getHost())) {
                        // startActivity throws when no app can open the URI; the error is only
                        // logged and the link still counts as handled.
                        try {

                            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

        } else {

            //  hide progress bar
            progressBar.setVisibility(View.GONE);


            //  show no internet connectivity message
            AppUtils.showToast(layoutInflater,
                    this,
                    getString(R.string.no_internet),
                    Toast.LENGTH_LONG,
                    "toastError");
            // Without a connection nothing is loaded, so the activity closes right after the
            // toast.
            finish();
        }
    }

    /**
     * Stores url and title so that onCreate can rebuild the page from the bundle after recreation,
     * without reading the intent extras again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //  save url
        outState.putString("url", url);

        //  save title
        outState.putString("title", title);
    }

}
