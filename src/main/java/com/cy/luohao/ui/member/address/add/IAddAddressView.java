/*
 * Lists the result callbacks that AddAddressPresenter makes on the screen, in addition to the
 * IBaseView methods it also calls.
 */
package com.cy.luohao.ui.member.address.add;

import com.cy.luohao.data.address.AddressDTO;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.user.ProviceCodingBaseBean;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IAddAddressView extends IBaseView {
    void setData(AddressDTO data);
    void getAllAddress(ProvinceBaseBean data);
    void getAddressByCode(ProviceCodingBaseBean data);
}
