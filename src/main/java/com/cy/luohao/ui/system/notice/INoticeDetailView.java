/*
 * Contract through which NoticeDetailPresenter hands one fetched notice detail to its screen.
 */
package com.cy.luohao.ui.system.notice;

import com.cy.luohao.data.system.NoticeDetailDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface INoticeDetailView extends IBaseView {
    void setData(NoticeDetailDTO noticeDetailDTO);
}
