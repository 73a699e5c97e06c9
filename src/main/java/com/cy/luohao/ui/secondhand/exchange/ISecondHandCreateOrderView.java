/*
 * Contract through which the order presenter pushes the order-ready summary to its screen.
 */
package com.cy.luohao.ui.secondhand.exchange;

import com.cy.luohao.data.secondhand.SecondHandOrderReadyDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface ISecondHandCreateOrderView extends IBaseView {
    void setData(SecondHandOrderReadyDTO result);
}
