/*
 * Sends the add-or-edit address screen's network requests through BaseModel and hands each result
 * back to the view. Each method builds a request, composes it with a NetworkTransformer bound to
 * the view, and subscribes with an RxCallback whose onSuccess forwards the data to one
 * IAddAddressView method. The view reference is the only state, and every callback reports through
 * it. Loading one address ends the view's refresh whether it succeeds or fails. Saving an address
 * shows a toast and closes the screen only on success, so a failed save leaves the form and its
 * input in place.
 */
package com.cy.luohao.ui.member.address.add;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.address.AddressDTO;
import com.cy.luohao.data.address.AddressDetailBean;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.user.ProviceCodingBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.ToastUtil;

public class AddAddressPresenter implements IBasePresenter {
    /**
     * Set once in the constructor. It is also passed to each NetworkTransformer, so request
     * handling and results both go to the same screen.
     */
    private IAddAddressView view;

    public AddAddressPresenter(IAddAddressView view) {
        this.view = view;
    }

    /**
     * Loads one saved address by id to fill the form. finishRefresh is called in both onSuccess
     * and onError, so the refresh indicator stops whether or not the request works.
     */
    public void addressInfo(String id) {
        BaseModel.addressInfo(id)
            .compose(new NetworkTransformer<AddressDTO>(view, false,false))
            .subscribe(new RxCallback<AddressDTO>() {
                @Override
                public void onSuccess(AddressDTO data) {
                    Log.e("addressInfo", "onSuccess");
                    view.setData(data);
                    view.finishRefresh();
                }

                @Override
                public void onError(Throwable e) {
                    // The base callback handles the error first, then the refresh is ended so the
                    // screen does not stay in its loading state.
                    super.onError(e);
                    view.finishRefresh();
                }
            });
    }

    /**
     * Unpacks the bean into separate arguments in this order: realname, mobile, province, city,
     * area, town, street, address, isdefault. No id is sent here, unlike addressUpdate.
     */
    public void addressAdd(AddressDetailBean bean) {
        BaseModel.addressAdd(bean.getRealname(), bean.getMobile(), bean.getProvince(), bean.getCity(), bean.getArea(),
                bean.getTown(), bean.getStreet(), bean.getAddress(), bean.getIsdefault())
            .compose(new NetworkTransformer<Object>(view, false,false))
            .subscribe(new RxCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    Log.e("addressInfo", "onSuccess");
                    ToastUtil.s("添加成功！");
                    // The view closes only after a successful save. A failed save goes to onError,
                    // which leaves the screen open.
                    view.closeView();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
    }

    /**
     * Takes the same fields as addressAdd, with the bean's id placed first so the existing record
     * is changed rather than a new one created.
     */
    public void addressUpdate(AddressDetailBean bean) {
        BaseModel.addressUpdate(bean.getId(), bean.getRealname(), bean.getMobile(), bean.getProvince(), bean.getCity(),
                bean.getArea(), bean.getTown(), bean.getStreet(), bean.getAddress(), bean.getIsdefault())
            .compose(new NetworkTransformer<Object>(view, false,false))
            .subscribe(new RxCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    Log.e("addressInfo", "onSuccess");
                    ToastUtil.s("修改成功！");
                    view.closeView();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
    }

    /**
     * Fetches the full region data for the pickers. On error only the base callback runs, and the
     * view gets no call.
     */
    public void getAllAddress() {
        BaseModel.getAllAddress()
            .compose(new NetworkTransformer<ProvinceBaseBean>(view, false,false))
            .subscribe(new RxCallback<ProvinceBaseBean>() {
                @Override
                public void onSuccess(ProvinceBaseBean data) {
                    Log.e("getAllAddress", "onSuccess");
                    view.getAllAddress(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                }
            });
    }

    /**
     * Looks up region data for one code. The log tag is shared with getAllAddress, so a filter on
     * that tag matches both requests.
     */
    public void getAddressByCode(String code) {
        BaseModel.getAddressByCode(code)
            .compose(new NetworkTransformer<ProviceCodingBaseBean>(view, false,false))
            .subscribe(new RxCallback<ProviceCodingBaseBean>() {
                @Override
                public void onSuccess(ProviceCodingBaseBean data) {
                    Log.e("getAllAddress", "onSuccess");
                    view.getAddressByCode(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                }
            });
    }
}
