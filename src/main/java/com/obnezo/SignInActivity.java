package com.obnezo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign-in screen that Welcome opens. Sign-in itself is not part of this code.
 */
public class SignInActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_in);
    }
}
