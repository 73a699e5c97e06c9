/*
 * Empty placeholder page with a fixed layout, no-op initialize and lazyLoad, and an empty
 * arguments bundle from newInstance; it uses BaseFragment as a raw type.
 */
package com.cy.luohao.ui.base.fragment;

import android.os.Bundle;

import com.cy.luohao.R;

public class ForViewpagerNullFragment extends BaseFragment {


    public static ForViewpagerNullFragment newInstance() {
        Bundle args = new Bundle();
        ForViewpagerNullFragment fragment = new ForViewpagerNullFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_for_viewpager_null;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void lazyLoad() {

    }
}
