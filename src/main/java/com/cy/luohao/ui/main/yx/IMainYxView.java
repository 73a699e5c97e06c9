/*
 * Screen contract that the presenter calls with the filtered home section list, ready to show.
 */
package com.cy.luohao.ui.main.yx;

import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.ui.base.view.IBaseView;

import java.util.List;

public interface IMainYxView extends IBaseView {
    //获取tab数据
    void showYxTabList(List<HomeMainBean> result);
}
