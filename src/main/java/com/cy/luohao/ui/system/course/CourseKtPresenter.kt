/*
 * Fetches one page of tutorial videos through BaseModel and gives the items to the view.
 * NetworkTransformer wraps the request with the view, and RxCallback then delivers either the
 * parsed CyTutorialBean or an error.
 */
package com.cy.luohao.ui.system.course

import com.cy.luohao.data.BaseModel
import com.cy.luohao.data.system.CyTutorialBean
import com.cy.luohao.http.NetworkTransformer
import com.cy.luohao.http.RxCallback
import com.cy.luohao.ui.base.presenter.IBasePresenter
import com.cy.luohao.ui.base.view.IBaseView

class CourseKtPresenter(view: IBaseView) : IBasePresenter {
    private var view: IBaseView? = view

    fun helpGetVideoList(page: Int, pSize: Int) {
        BaseModel.helpGetVideoList(page, pSize)
            .compose(NetworkTransformer(view, true, true))
            .subscribe(object : RxCallback<CyTutorialBean?>() {
                override fun onSuccess(data: CyTutorialBean?) {
                    // A null body or a null list gives an empty list, so every successful reply
                    // reaches setLoadMore.
                    val ret = ArrayList<CyTutorialBean.ListDTO.DataDTO>()
                    if (data != null && data.list != null) {
                        ret.addAll(data.list.data)
                    }
                    view?.setLoadMore(ret)
                }

                override fun onError(t: Throwable) {
                    // The stack trace is printed first, and then the base callback's own error
                    // handling runs.
                    t.printStackTrace()
                    super.onError(t)
                }
            })
    }
}
