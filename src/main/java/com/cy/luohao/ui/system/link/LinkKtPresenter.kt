/*
 * Sends text to BaseModel to be parsed as a link. When the result carries a list, it shows a
 * success toast and passes the result to the view.
 */
package com.cy.luohao.ui.system.link

import com.cy.luohao.data.BaseModel
import com.cy.luohao.data.system.LinkParseDTO
import com.cy.luohao.http.NetworkTransformer
import com.cy.luohao.http.RxCallback
import com.cy.luohao.ui.base.presenter.IBasePresenter
import com.cy.luohao.utils.ToastUtil

class LinkKtPresenter(view: ILinkKtView) : IBasePresenter {
    /**
     * Starts as null and is set by the init block below. Initializers run in declaration order, so
     * moving init above this line would reset the view to null.
     */
    private var view:ILinkKtView? = null
    fun guideIndexParseContent(content: String) {
        BaseModel.guideIndexParseContent(content)
            .compose<LinkParseDTO>(NetworkTransformer(view, true, true))
            .subscribe(object : RxCallback<LinkParseDTO?>() {
                public override fun onSuccess(t: LinkParseDTO?) {
                    // A null result or a null list ends quietly, with no toast and no call to
                    // setData.
                    if (t != null && t.list != null) {
                        ToastUtil.s("转链成功！")
                        if (view != null) {
                            view!!.setData(t)
                        }
                    }
                }
            })
    }

    init {
        this.view = view
    }
}
