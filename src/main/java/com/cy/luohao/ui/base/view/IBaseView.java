/*
 * Callbacks a presenter drives on its screen: progress dialog, errors, refresh, empty and
 * network-failure states, closing, load-more data and a parsed link result.
 */
package com.cy.luohao.ui.base.view;

import com.cy.luohao.data.system.LinkParseDTO;

import java.util.List;

public interface IBaseView {

    /**
     * 显示进度对话框
     */
    void showProgressDialog();

    /**
     * 隐藏进度对话框
     */
    void hideProgressDialog();

    /**
     * 显示错误信息
     *
     * @param e
     */
    void showError(Throwable e);


    /**
     * 刷新
     */
    void refresh();
    
    void finishRefresh();

    /**
     * 显示空视图
     */
    void showEmptyView();

    /**
     * 显示网络错误页面
     */
    void showNetworkFailView();

    /**
     * 网络请求完成
     */
    void onRequestFinish();

    /**
     * 关闭页面
     */
    void closeView();
    
    void setLoadMore(List<?> data);

    /**
     * ClipboardPresenter calls this only when the parse result and its list are both non-null.
     */
    void onTklGet(LinkParseDTO dto);
}
