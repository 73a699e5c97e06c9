/*
 * Screen callback that receives a URL string through getUrlSuccess.
 */
package com.cy.luohao.ui.goods.tb;

import com.cy.luohao.ui.base.view.IBaseView;

public interface ITbWebAuthView extends IBaseView{
    void getUrlSuccess(String url);
}
