/*
 * Runs the welcome screen: a swipeable pager with three dot indicators and two buttons that open
 * the sign-up or sign-in screen. onCreate binds views first, then attaches listeners, then sets
 * the adapter and highlights the first dot, because both later steps use the views found in
 * bindViews. Selecting a page redraws the dots through updateIndicators. The back key moves the
 * pager one page back, and only on the first page does it leave the screen the default way.
 */
package com.obnezo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.obnezo.adapter.TabPagerAdapter;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private Button signUpButton, signInButton;
    ImageView dotOne, dotTwo, dotThree;
    Context context = this;
    TabPagerAdapter pagerAdapter;

    private void setListeners() {
        signUpButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void bindViews() {
        viewPager = findViewById(R.id.pager);
        dotOne = findViewById(R.id.dotOne);
        dotTwo = findViewById(R.id.dotTwo);
        dotThree = findViewById(R.id.dotThree);
        signInButton = findViewById(R.id.signInButton);
        signUpButton = findViewById(R.id.signUpButton);
    }

    private void init() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so swiping between nearby
        // pages does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(2);
        // The pager starts on page 0 and selecting it fires no page-change callback, so the first
        // dot has to be set by hand here.
        updateIndicators(0);

    }

    /**
     * Enlarges the dot for pos and shrinks the other two; for example, pos 1 makes dotTwo big and
     * dotOne and dotThree small. Any pos outside 0 to 2 matches no case and leaves the dots as
     * they were.
     */
    public void updateIndicators(int pos) {

        switch (pos) {

            case 0:
                dotOne.setBackground(getResources().getDrawable(R.drawable.dot_with_white_big));
                dotTwo.setBackground(getResources().getDrawable(R.drawable.dot_with_white_small));
                dotThree.setBackground(getResources().getDrawable(R.drawable.dot_with_white_small));
                break;
            case 1:
                dotOne.setBackground(getResources().getDrawable(R.drawable.dot_with_white_small));
                dotTwo.setBackground(getResources().getDrawable(R.drawable.dot_with_white_big));
                dotThree.setBackground(getResources().getDrawable(R.drawable.dot_with_white_small));
                break;

            case 2:
                dotOne.setBackground(getResources().getDrawable(R.drawable.dot_with_white_small));
                dotTwo.setBackground(getResources().getDrawable(R.drawable.dot_with_white_small));
                dotThree.setBackground(getResources().getDrawable(R.drawable.dot_with_white_big));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On page 2, back goes to page 1 and then to page 0; only a back press on page 0 reaches
        // the default behaviour.
        if (this.viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onClick(View v) {

        // Chooses the screen by the clicked view's id; only the two buttons are registered with
        // this listener in setListeners.
        switch (v.getId()) {

            case R.id.signUpButton:
                startActivity(new Intent(context, SignUpActivity.class));
                break;

            case R.id.signInButton:
                startActivity(new Intent(context, SignInActivity.class));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        bindViews();
        setListeners();
        init();
    }
}
