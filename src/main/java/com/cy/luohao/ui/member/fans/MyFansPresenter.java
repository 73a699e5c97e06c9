/*
 * Loads the two parts of the fans screen: the filtered, paged fans list and the summary counts.
 * Each request goes through NetworkTransformer with the view, using different flags for each.
 * Results reach IMyFansView as list rows through setLoadMore and as counts through setData.
 */
package com.cy.luohao.ui.member.fans;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.member.fans.MyFansDTO;
import com.cy.luohao.data.member.fans.MyFansDataDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyFansPresenter implements IBasePresenter {

    private IMyFansView view;

    public MyFansPresenter(IMyFansView view){
        this.view = view;
    }

    /**
     * All filter arguments are passed on unchanged; pageNum comes from the activity, which resets
     * it to 1 for each new criterion.
     */
    public void fansMyFansList(String type, String sort, String nickname, String activeType,int pageNum) {

        BaseModel.fansMyFansList(type,sort,nickname,activeType,pageNum)
                .compose(new NetworkTransformer<MyFansDTO>(view, true, true))
                .subscribe(new RxCallback<MyFansDTO>() {
                    @Override
                    public void onSuccess(MyFansDTO data) {
                        Log.e("guideTbMain","onSuccess");
                        List<MyFansDTO.ListDTO.MyFansListDTO> list = new ArrayList<>();
                        // If any level is missing, the result is an empty list that is still
                        // handed to setLoadMore, which lets the activity show its empty layout.
                        if (data!=null&&data.getList()!=null&&data.getList().getMyFansList()!=null){

                            list.addAll(data.getList().getMyFansList());
                        }
                        view.setLoadMore(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Runs the base error handling first, then ends the refresh state.
                        super.onError(throwable);
                        view.finishRefresh();
                    }
                });
    }

    public void fansMyFansData() {

        BaseModel.fansMyFansData()
                .compose(new NetworkTransformer<MyFansDataDTO>(view, false, false))
                .subscribe(new RxCallback<MyFansDataDTO>() {
                    @Override
                    public void onSuccess(MyFansDataDTO data) {
                        // Only a response with a list section reaches setData; otherwise, and on
                        // errors, nothing reaches the view.
                        if (data!=null&&data.getList()!=null){

                            view.setData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

}
