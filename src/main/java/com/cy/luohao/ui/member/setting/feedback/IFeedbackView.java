/*
 * Contract for the feedback screen, notified with the path of an uploaded file.
 */
package com.cy.luohao.ui.member.setting.feedback;

import com.cy.luohao.ui.base.view.IBaseView;

public interface IFeedbackView extends IBaseView {
    void onUploadFinish(String ossPath);
}
