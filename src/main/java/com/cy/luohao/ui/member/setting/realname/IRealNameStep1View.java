/*
 * Marker view for the first real-name step; it adds nothing beyond IBaseView.
 */
package com.cy.luohao.ui.member.setting.realname;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IRealNameStep1View extends IBaseView {
}
