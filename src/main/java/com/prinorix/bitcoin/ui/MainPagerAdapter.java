package com.prinorix.bitcoin.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;
import androidx.fragment.app.q;

import java.util.List;

public class MainPagerAdapter extends q {

    /**
     * Both lists are kept as passed and must have equal length and order. The page count comes
     * from fragments, so a shorter titles list throws.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public MainPagerAdapter(m fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment p(final int position) {
        // position runs from 0 to fragments.size() - 1.
        return fragments.get(position);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        return titles.get(position);
    }
}
