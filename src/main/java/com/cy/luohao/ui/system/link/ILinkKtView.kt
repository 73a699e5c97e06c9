/*
 * Extends the base view with setData, which receives a parsed link result.
 */
package com.cy.luohao.ui.system.link

import com.cy.luohao.data.system.LinkParseDTO
import com.cy.luohao.ui.base.view.IBaseView

interface ILinkKtView : IBaseView {
    fun setData(data: LinkParseDTO)
}
