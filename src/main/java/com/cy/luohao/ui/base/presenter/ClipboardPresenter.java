/*
 * Sends clipboard text to BaseModel for parsing and reports a usable result to the view through
 * onTklGet; a result without a list never reaches the view.
 */
package com.cy.luohao.ui.base.presenter;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.system.LinkParseDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.view.IBaseView;

//关联 presenter
public class ClipboardPresenter implements IBasePresenter {

    /**
     * Given once in the constructor and used both by the NetworkTransformer and by the callback.
     */
    private IBaseView view;

    public ClipboardPresenter(IBaseView view) {
        this.view = view;
    }
    
    public void guideIndexParseContent(String content) {
        BaseModel.guideIndexParseContent(content)
                .compose(new NetworkTransformer<LinkParseDTO>(view, false, false))
                .subscribe(new RxCallback<LinkParseDTO>() {
                    @Override
                    public void onSuccess(LinkParseDTO dto) {
                        // A null response, or one whose list is null, is dropped without telling
                        // the view, so onTklGet only ever sees results that carry a list.
                        if (dto!= null && dto.getList() != null){
                            view.onTklGet(dto);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures get only the base RxCallback handling; the view's state is not
                        // reset here.
                        super.onError(e);
                    }
                });
    }

    
}
