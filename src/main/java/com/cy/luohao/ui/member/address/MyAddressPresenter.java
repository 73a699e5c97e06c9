/*
 * Loads and deletes addresses for the screen passed in as an IBaseView. Both requests go through
 * NetworkTransformer with that view and then into an RxCallback. A successful list is handed to
 * view.setLoadMore, and a successful delete reloads the list from its first page. The view is
 * given in the constructor and used by every callback.
 */
package com.cy.luohao.ui.member.address;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.address.AddressDetailBean;
import com.cy.luohao.data.address.AddressListDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;
import com.cy.luohao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAddressPresenter implements IBasePresenter {

    private IBaseView view;

    public MyAddressPresenter(IBaseView view) {
        this.view = view;
    }

    public void addressList(int page, int pageSize) {
        BaseModel.addressList(page, pageSize)
                .compose(new NetworkTransformer<AddressListDTO>(view, false, false))
                .subscribe(new RxCallback<AddressListDTO>() {
                    @Override
                    public void onSuccess(AddressListDTO dto) {
                        Log.e("IntegralSupermarketList", "onSuccess");
                        // A null DTO or a null list becomes an empty list rather than null, so the
                        // view always receives a list and can show its empty state.
                        List<AddressDetailBean> data = new ArrayList<>();
                        if (dto != null && dto.getList() != null && dto.getList() != null) {
                            data.addAll(dto.getList());
                        }
                        view.setLoadMore(data);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure only the refresh indicator is stopped; setLoadMore is not
                        // called, so the list already shown stays as it is.
                        view.finishRefresh();
                    }
                });
    }

    public void addressDelete(String id) {
        BaseModel.addressDelete(id)
                .compose(new NetworkTransformer<Object>(view, false, false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object dto) {
                        Log.e("addressInfo", "onSuccess");
                        ToastUtil.s("删除成功！");
                        // 刷新列表
                        addressList(1,20);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
