/*
 * One page of the guide pager. It supplies the fragment_guide_1 layout and leaves initialize and
 * lazyLoad empty, so the page adds no behaviour beyond its layout.
 */
package com.cy.luohao.ui.start.guide;

import com.cy.luohao.R;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class GuideFragment1 extends BaseFragment<IBasePresenter> {

    public static GuideFragment1 newInstance() {
        return new GuideFragment1();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_1;
    }

    @Override
    protected void initialize() {

    }



    @Override
    protected void lazyLoad() {


    }


}
