package com.obnezo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign-up screen that Welcome opens. Sign-up itself is not part of this code.
 */
public class SignUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_up);
    }
}
