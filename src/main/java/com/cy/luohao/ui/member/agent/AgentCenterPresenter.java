/*
 * Fetches agent center data and hands it to an IAgentCenterView. Each public method starts a
 * BaseModel request, passes it through NetworkTransformer with the view, and subscribes an
 * RxCallback. On success the callback pushes data or a refresh into the view. On error it defers
 * to the callback's base handling. The view reference is the presenter's only state.
 */
package com.cy.luohao.ui.member.agent;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.agent.AgentCenterDTO;
import com.cy.luohao.data.member.agent.AgentSortListDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class AgentCenterPresenter implements IBasePresenter {
    /**
     * Every callback writes into this view. finishRefresh and refresh are inherited from
     * IBaseView, since IAgentCenterView itself declares only the two setData overloads.
     */
    private IAgentCenterView view;

    public AgentCenterPresenter(IAgentCenterView view) {
        this.view = view;
    }

    /**
     * finishRefresh runs in both the success and the error branch, so the view's refresh state
     * ends whichever way the request finishes.
     */
    public void agentCenter(String token) {
        BaseModel.agentCenter(token)
                .compose(new NetworkTransformer<>(view, true,true))
                .subscribe(new RxCallback<AgentCenterDTO>() {
                    @Override
                    public void onSuccess(AgentCenterDTO dto) {
                        view.finishRefresh();
                        view.setData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.finishRefresh();
                        super.onError(e);
                    }
                });
    }

    /**
     * Unlike agentCenter, neither branch calls finishRefresh. The result reaches the view through
     * the AgentSortListDTO overload of setData.
     */
    public void agentSortList(int sortType,String startDate){
        BaseModel.agentSortList(sortType,startDate)
                .compose(new NetworkTransformer<>(view,true,true))
                .subscribe(new RxCallback<AgentSortListDTO>() {
                    @Override
                    public void onSuccess(AgentSortListDTO agentSortListDTO) {
                        view.setData(agentSortListDTO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void agentSuperCode(String superCode){
        BaseModel.agentSuperCode(superCode)
                .compose(new NetworkTransformer<>(view,true,true))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The response body is not used; the view is told to refresh instead.
                        view.refresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
