/*
 * View contract for the main screens: the presenter hands back the home tab titles and types.
 */
package com.cy.luohao.ui.main;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IMainView extends IBaseView {
    /**
     * 首页标签
     */
    void setHomeTab(String[] title, String[] type);
}
