/*
 * Loads one page of point log entries for a month and passes them to the view's setLoadMore. It
 * needs only the base view type. A null response, list or logs array yields an empty list, so the
 * view never receives null.
 */
package com.cy.luohao.ui.integralmarket;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.integralmarket.PointLogsDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录
 */
public class PointLogsPresenter implements IBasePresenter {

    private IBaseView view;

    public PointLogsPresenter(IBaseView view) {
        this.view = view;
    }

    /**
     * timeSet is the yyyy-MM month string; page is passed through unchanged.
     */
    public void pointLogs(int page, String timeSet) {
        BaseModel.pointLogs(page, timeSet)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<PointLogsDTO>() {
                    @Override
                    public void onSuccess(PointLogsDTO data) {
                        Log.e("IntegralSupermarketList", "onSuccess");
                        List<PointLogsDTO.ListDTO.LogsDTO> arr = new ArrayList<>();
                        if (data != null && data.getList() != null && data.getList().getLogs() != null)
                            arr.addAll(data.getList().getLogs());

                        PointLogsPresenter.this.view.setLoadMore(arr);
                    }
                });
    }
}
