/*
 * Lets the presenter tell the WeChat entry screen a login or bind result.
 */
package com.cy.luohao.wxapi;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IWXEntryView extends IBaseView {

    void onBindResult(boolean success);
}
