/*
 * Shows the point log for one month, held in timeSet as yyyy-MM and set to the current month at
 * first. Each load sends the current page and timeSet to PointLogsPresenter. Tapping the month
 * label opens a date picker, and a chosen date updates timeSet and the label and then loads again.
 * initialize sets timeSet and mPresenter before it calls setLoadMore, because loadData reads both.
 */
package com.cy.luohao.ui.integralmarket;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.integralmarket.PointLogsDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.helper.DatePickHelper;
import com.cy.luohao.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 积分记录
 */
public class PointLogsActivity extends BaseActivity<PointLogsPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.timeTv)
    TextView timeTv;

    @SingleClick
    @OnClick({R.id.timeTv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.timeTv:
                datePickHelper.showDatePicker(getActivity(), true, true, false, false, false, false);
                break;
        }
    }

    /**
     * Month filter in yyyy-MM form, sent with every page request.
     */
    private String timeSet;
    private DatePickHelper datePickHelper;

    public static void start(Context context) {
        Intent intent = new Intent(context, PointLogsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        datePickHelper = new DatePickHelper();
        datePickHelper.setOnTimeSelected(new DatePickHelper.TimeSelectedListener() {
            @Override
            public void onTimeSelected(Date date) {
                // The format keeps only the year and month, so any day picked within a month gives
                // the same filter.
                timeSet = DateUtil.dateToString(date, "yyyy-MM");
                timeTv.setText(timeSet);
                // Reloads with the new month; the page value passed is whatever mPage holds at
                // this moment.
                loadData();
            }
        });
        // Starts at the current month so that the first load already has a filter.
        timeSet = DateUtil.dateToString(Calendar.getInstance().getTime(), "yyyy-MM");
        timeTv.setText(timeSet);
        mPresenter = new PointLogsPresenter(this);
        initToolbar(null);
        initAdapter();
        setLoadMore(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_logs;
    }

    @Override
    protected void loadData() {
        // mPage comes from the base activity and timeSet from this class, so both must be set
        // before the first call.
        mPresenter.pointLogs(mPage, timeSet);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        autoFixHeight(recyclerView, layoutManager);
        adapter = new BaseRVAdapter<PointLogsDTO.ListDTO.LogsDTO>(R.layout.item_point_logs) {
            @Override
            public void onBindVH(BaseRVHolder holder, PointLogsDTO.ListDTO.LogsDTO item, int pos) {
                holder.setText(R.id.nameTv, item.getRemark());
                holder.setText(R.id.timeTv, item.getCreatetime());
                // The sign and the amount are joined with no space, so a symbol of "+" and a num
                // of 5 show as "+5".
                holder.setText(R.id.pointTv, item.getSymbol() + item.getNum());
            }
        };
        // setEmptyView is called after adapter is assigned and before the adapter is attached to
        // the list.
        setEmptyView();
        recyclerView.setAdapter(adapter);
    }
}
