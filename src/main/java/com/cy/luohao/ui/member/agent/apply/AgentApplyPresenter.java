/*
 * Runs the network calls for the agent application screen and reports results back to
 * IAgentApplyView. getAllAddress and getAddressByCode fetch region data for the pickers.
 * agentApply creates an order and, on success, chains into orderPayParam, which fetches WeChat
 * payment parameters and launches the payment. Each request is wrapped by NetworkTransformer with
 * the view, and its two flags differ: false/false for the lookups, true/false for the apply and
 * false/true for the payment parameters.
 */
package com.cy.luohao.ui.member.agent.apply;

import android.util.Log;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.order.OrderCreateDTO;
import com.cy.luohao.data.order.PayParamDTO;
import com.cy.luohao.data.user.ProviceCodingBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.WeChatHelper;

public class AgentApplyPresenter implements IBasePresenter {

    /**
     * The view is the presenter's only state and is held for its whole lifetime.
     */
    private IAgentApplyView view;

    public AgentApplyPresenter(IAgentApplyView view){
        this.view = view;
    }

    public void getAllAddress(){
        BaseModel.getAllAddress()
                .compose(new NetworkTransformer<>(view,false,false))
                .subscribe(new RxCallback<ProvinceBaseBean>() {
                    @Override
                    public void onSuccess(ProvinceBaseBean data) {
                        Log.e("getAllAddress","onSuccess");
                        // Passes the whole address tree to the view, which builds the pickers from
                        // it.
                        view.setData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getAddressByCode(String code){
        BaseModel.getAddressByCode(code)
                .compose(new NetworkTransformer<>(view,false,false))
                .subscribe(new RxCallback<ProviceCodingBaseBean>() {
                    @Override
                    public void onSuccess(ProviceCodingBaseBean data) {
                        Log.e("getAllAddress","onSuccess");
                        // Hands the town list for the requested area code to the view.
                        view.getAddressByCode(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void agentApply(String province,int agentType,String city,String area,String town){
        BaseModel.agentApply(province,agentType,city,area,town)
                .compose(new NetworkTransformer<>(view,true,false))
                .subscribe(new RxCallback<OrderCreateDTO>() {
                    @Override
                    public void onSuccess(OrderCreateDTO data) {
                        Log.e("agentApply","onSuccess");
                        // The payment step runs only when the response carries a list holding the
                        // order number. Otherwise the chain stops here.
                        if(data != null && data.getList() != null){
                            orderPayParam(data.getList().getOrdersn());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the progress dialog before the shared error handling runs.
                        view.hideProgressDialog();
                        super.onError(e);
                    }
                });
    }

    /**
     * Takes the order number from agentApply and requests the WeChat payment parameters for it.
     */
    public void orderPayParam(String orderId){
        BaseModel.agentPayParam(orderId)
                .compose(new NetworkTransformer<>(view,false,true))
                .subscribe(new RxCallback<PayParamDTO>() {
                    @Override
                    public void onSuccess(PayParamDTO data) {
                        Log.e("orderPayParam","onSuccess");
                        if(data != null && data.getList() != null && data.getList().getWechat() != null){
                            PayParamDTO.ListDTO.WechatDTO wechat = data.getList().getWechat();
                            String noncestr   = wechat.getNoncestr();
                            String prepayid    = wechat.getPrepayid();
                            String time = wechat.getTimestamp();
                            String sign = wechat.getPaysign();
                            // Payment launches only for a non-blank prepay id. The order id is
                            // stored in SPManager before the launch.
                            if (!StringUtil.isTrimEmpty(prepayid)) {
                                SPManager.setPayOrderId(orderId);
                                // WXPayEntryActivity acts on a successful payment only for type 1.
                                BaseApplication.WX_PAY_TYPE = 1;
                                // The last argument is passed as an empty string.
                                WeChatHelper.wechatPay(prepayid,noncestr,time,sign,"");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
