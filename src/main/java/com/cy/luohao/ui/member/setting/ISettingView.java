/*
 * Callbacks a settings screen implements to show update availability, apply Taobao deauthorization
 * and display push settings.
 */
package com.cy.luohao.ui.member.setting;

import com.cy.luohao.data.system.PushSettingDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface ISettingView extends IBaseView {

    void toggleUpdateTip(boolean show);//切换新版本提示

    void cancelTaobaoAuth();//解除淘宝授权

    void setPushInfo(PushSettingDTO pushSettingDTO);
}
