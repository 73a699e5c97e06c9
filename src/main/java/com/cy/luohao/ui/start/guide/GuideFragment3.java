/*
 * Third and last guide page, at pager index 2. It inflates fragment_guide_3; initialize and
 * lazyLoad are empty, so it adds no logic of its own.
 */
package com.cy.luohao.ui.start.guide;

import com.cy.luohao.R;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class GuideFragment3 extends BaseFragment<IBasePresenter> {

    public static GuideFragment3 newInstance() {
        return new GuideFragment3();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_3;
    }

    @Override
    protected void initialize() {

    }



    @Override
    protected void lazyLoad() {


    }


}
