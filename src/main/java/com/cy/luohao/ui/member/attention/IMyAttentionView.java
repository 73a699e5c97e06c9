/*
 * Callback the followed-shops presenter uses to hand one response to its screen.
 */
package com.cy.luohao.ui.member.attention;

import com.cy.luohao.data.member.fans.MyFollowsDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IMyAttentionView extends IBaseView {
    void setData(MyFollowsDTO dto);
}
