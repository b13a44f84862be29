/*
 * Inflates fragment_terms unattached, because the fragment manager adds the returned view to the
 * container; the page has no behaviour beyond its layout.
 */
package com.obnezo.advisorprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obnezo.R;

/**
 * The terms page of the Welcome screen.
 */
public class TermsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms, container, false);
    }
}
