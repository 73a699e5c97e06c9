/*
 * View contract for the earnings screen, which receives a loaded earnings report.
 */
package com.cy.luohao.ui.member.earn;

import com.cy.luohao.data.member.earn.EarnReportDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IMyEarnView extends IBaseView {

    void setData(EarnReportDTO data);

}
