/*
 * Runs the two favourites requests for MyCollectActivity through BaseModel, each composed with
 * NetworkTransformer and handled by an RxCallback. The list request turns the response into a
 * goods list for setLoadMore. The favourite action passes its response to setData, which the
 * activity answers by reloading the list.
 */
package com.cy.luohao.ui.member.collect;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.goods.MyFavoriteGoodsDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectPresenter implements IBasePresenter {
    private IMyCollectView view;
    public MyCollectPresenter(IMyCollectView view) {
        super();
        this.view = view;
    }

    public void myFavoriteGoodsList(String ptType, int page) {
        // The two false arguments sit where MyAttentionPresenter passes its showDialog and
        // showErrorToast flags.
        BaseModel.myFavoriteGoodsList(ptType, page)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<MyFavoriteGoodsDTO>(){
                    @Override
                    public void onSuccess(MyFavoriteGoodsDTO dto) {
                        Log.e("guideTbMain","onSuccess");
                        // Any missing level of the response yields an empty list, never null, for
                        // setLoadMore.
                        List<MyFavoriteGoodsDTO.ListDTO.GoodsListDTO> list = new ArrayList<>();
                        if (dto != null && dto.getList() != null && dto.getList().getGoodsList() != null) {
                            list.addAll(dto.getList().getGoodsList());
                        }
                        view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the view ends its refresh.
                        super.onError(e);
                        view.finishRefresh();
                    }
                });
    }

    public void myFavoriteAction(String ptType, String goodsId) {
        BaseModel.myFavoriteAction(ptType, goodsId)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<FavoriteActionDTO>(){
                    @Override
                    public void onSuccess(FavoriteActionDTO dto) {
                        Log.e("guideTbMain","onSuccess");
                        // The view decides what to do with the result; MyCollectActivity ignores
                        // the dto and reloads.
                        view.setData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
