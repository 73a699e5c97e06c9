package com.cy.luohao.ui.member.earn;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.earn.EarnReportDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

/**
 * Loads the earnings report for MyEarnActivity.
 */
public class MyEarnPresenter implements IBasePresenter {

    private IMyEarnView view;

    public MyEarnPresenter(IMyEarnView view) {
        this.view = view;
    }

    /**
     * @param timeSet  today / yesterday / thisMonth / lastMonth
     * @param gainType 1自购收益 2团队贡献
     */
    public void earnReport(String timeSet, String gainType, boolean showLoading, boolean hideOnSuccess) {
        // BaseModel.earnReport sends its two arguments as timeSet and gainType, in this order.
        BaseModel.earnReport(timeSet, gainType)
                .compose(new NetworkTransformer<>(view, showLoading, hideOnSuccess))
                .subscribe(new RxCallback<EarnReportDTO>() {
                    @Override
                    public void onSuccess(EarnReportDTO data) {
                        view.setData(data);
                    }
                });
    }
}
