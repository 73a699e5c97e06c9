/*
 * Shows the text of one notice. start puts the notice id into the "id" extra, and initialize reads
 * it back and asks a NoticeDetailPresenter for the detail. setData fills contentTv when the
 * response arrives.
 */
package com.cy.luohao.ui.system.notice;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.data.system.NoticeDetailDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter> implements INoticeDetailView {
    @BindView(R.id.contentTv)
    TextView contentTv;
    private String id;

    public static void start(Context activity,String id) {
        Intent intent = new Intent(activity, NoticeDetailActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        id = getIntent().getStringExtra("id");
        mPresenter = new NoticeDetailPresenter(this);
        // If the activity was started without the extra, getStringExtra gives null, and that value
        // is passed on as read.
        mPresenter.myMessageNoticesDetail(id,true,true);

    }

    @Override
    public void setData(NoticeDetailDTO list) {
        // The content sits two levels down in the response, under list and then detail.
        contentTv.setText(list.getList().getDetail().getContent());
    }
}
