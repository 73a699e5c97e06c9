/*
 * Extends the base view with a call that takes the whole waimai response.
 */
package com.cy.luohao.ui.goods.waimai;

import com.cy.luohao.data.goods.WaimaiDTO;
import com.cy.luohao.ui.base.view.IBaseView;

public interface IWaimaiView extends IBaseView {
  void setData(WaimaiDTO waimaiDTO);
}
