package com.cy.luohao.ui.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments. The pages get setUserVisibleHint, which BaseFragment's lazy loading
 * waits for. A new adapter on the same pager shows its own fragments, as MainActivity.onNewIntent
 * and MainFragment.setHomeTab expect when they rebuild the pages; the old ones are only detached,
 * so a reply still on its way finds their views bound.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Each fragment is its own item, so an old adapter's page is never reused for a new one.
        return System.identityHashCode(fragments.get(position));
    }
}
