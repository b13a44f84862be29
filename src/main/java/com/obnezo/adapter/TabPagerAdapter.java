/*
 * Supplies a pager's three pages in fixed order (terms, contact, privacy), creating a new fragment
 * each time the pager asks for one.
 */
package com.obnezo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obnezo.advisorprofile.ContactFragment;
import com.obnezo.advisorprofile.PrivacyFragment;
import com.obnezo.advisorprofile.TermsFragment;

/**
 * Fragment adapter with three fixed pages
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return new TermsFragment();
			case 1:
				return new ContactFragment();
			case 2:
				return new PrivacyFragment();
		}
		// Not reached while getCount stays at 3.
		return null;
	}

	@Override
	public int getCount() {
		return 3;
	}
}
