/*
 * Loads the followed-shops page and sends follow changes for MyAttentionActivity through
 * BaseModel, with each request composed through NetworkTransformer and answered through an
 * RxCallback. A load answers the view twice, in order: setData for the header, then setLoadMore
 * with the follows list. A follow change answers only with refresh.
 */
package com.cy.luohao.ui.member.attention;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.fans.MyFollowsDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionPresenter implements IBasePresenter {
    private IMyAttentionView view;
    public MyAttentionPresenter(IMyAttentionView view) {
        super();
        this.view = view;
    }

    public void fansFollows(int page, boolean showDialog, boolean showErrorToast) {
        Log.e("GoodsList", "start");
        BaseModel.fansFollows(page).compose(new NetworkTransformer<>(view, showDialog, showErrorToast))
                .subscribe(new RxCallback<MyFollowsDTO>(){
                    @Override
                    public void onSuccess(MyFollowsDTO dto) {
                        // setData gets the raw response, null included, and checks it itself.
                        view.setData(dto);
                        // The list is never null: any missing level yields an empty list, so a
                        // response without follows passes zero items to setLoadMore.
                        List<MyFollowsDTO.ListDTO.FollowsDTO> list = new ArrayList<>();
                        if (dto != null && dto.getList() != null && dto.getList().getFollows() != null) {
                            list.addAll(dto.getList().getFollows());
                        }
                        view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the view's refresh before the base error handling runs.
                        view.finishRefresh();
                        super.onError(e);
                    }
                });
    }

    public void replacementIndexFollow(String targetId, boolean showDialog, boolean showErrorToast) {
        Log.e("GoodsList", "start");
        BaseModel.replacementIndexFollow(targetId).compose(new NetworkTransformer<>(view, showDialog, showErrorToast))
                .subscribe(new RxCallback<Object>(){
                    @Override
                    public void onSuccess(Object object) {
                        // The response body is ignored; refresh is the only reaction.
                        view.refresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
